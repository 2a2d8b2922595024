/*
 * Holds one BI region's settings and state, and turns them into HTML through getHtmlContent. That
 * method picks the dashboard, scorecard or report service by binding type, and keeps the result in
 * _content until a refresh, a changed parameter or a clearing call drops it. Parameters come from
 * the page definition list, unless the promptFilterXml attribute parses to at least one parameter,
 * which then takes its place. The constructor installs an EventHandlerImpl on the container and
 * registers three consumers named after this binding. Through them, the setParameters,
 * refreshQuery and clearCustomizations events reach the binding; fireAdfContextualEvent sends
 * events out through the same dispatcher.
 */
package oracle.bi.presentation.runtime.binding;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.model.binding.events.EventMapDef;
import oracle.adf.model.events.AbstractEventDispatcher;
import oracle.adf.model.events.Event;
import oracle.adf.model.events.EventConsumer;
import oracle.adf.model.events.EventDefinition;
import oracle.adf.model.events.EventProducer;
import oracle.bi.presentation.common.BIADFConstants;
import oracle.bi.presentation.common.BIADFException;
import oracle.bi.presentation.common.runtime.BIRuntimeUtil;
import oracle.bi.presentation.runtime.binding.events.BIContextualEvent;
import oracle.bi.presentation.runtime.binding.events.ClearCustomizationsEvent;
import oracle.bi.presentation.runtime.binding.events.RefreshQueryEvent;
import oracle.bi.presentation.runtime.binding.events.SetParametersEvent;
import oracle.bi.presentation.runtime.provider.HtmlContent;
import oracle.bi.presentation.runtime.provider.impl.DashboardService;
import oracle.bi.presentation.runtime.provider.impl.ReportService;
import oracle.bi.presentation.runtime.provider.impl.ScorecardService;
import oracle.bi.presentation.runtime.styles.BIStylesheet;
import oracle.bi.presentation.servlet.BIRegionServlet;
import oracle.bi.presentation.soap.connection.BISoapConnection;
import oracle.bi.presentation.soap.connection.BISoapConnectionFactory;
import oracle.bi.presentation.soap.connection.BISoapException;
import oracle.bi.presentation.view.faces.event.BIAdfContextualEvent;

import org.apache.myfaces.trinidad.context.RenderingContext;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Executable binding of a biContent region: asks BI Presentation Services for
 * the region's HTML, holds its parameters and view state, and takes part in
 * ADF contextual events as producer and consumer.
 */
public class BIRegionBinding implements EventProducer
{
  private static Logger _log = Logger.getLogger(BIRegionBinding.class.getName());

  private BindingContext _bindingContext;
  private DCBindingContainer _container;
  private String _connectionId;
  private String _id;
  private String _name;
  private String _path;
  private String _type;
  private String _subItem;
  private List<BIRegionParameter> _parameters;
  private List<BIRegionParameter> _taskflowParameters;
  private String _servletPath;
  private String _pagePath;
  private String _viewState;
  /**
   * Copy of the constructor's view state. clearViewStatePersonalization restores it after
   * setViewState has changed _viewState.
   */
  private String _initialViewState;
  private String _filters;
  private String _taskflowParameterXml;
  private String _reportXml;
  private String _viewReportLinks;
  private String _isContentInteractive;
  private String _enablePersonalization;
  private String _componentId;
  /**
   * One-shot flag: set by bypassCache, read by getHtmlContent, and reset there after a successful
   * BI call.
   */
  private boolean _bypassCache = false;
  private boolean _contextualEventParametersMode = false;
  /**
   * HTML kept between renders; null means the next getHtmlContent call asks BI.
   */
  private HtmlContent _content;
  /**
   * Connection used by the last getHtmlContent call; it stays null until then, which
   * getBIProxyPath relies on.
   */
  private BISoapConnection _conn;

  public BIRegionBinding(BindingContext aContext, DCBindingContainer aContainer,
                         String aConnectionId, String anId, String aName,
                         String aPath, String aType,
                         List<BIRegionParameter> someParameters,
                         String aServletPath, String aPagePath, String aViewState,
                         String someFilters, String aTaskflowParameterXml,
                         String aReportXml, String aViewReportLinks,
                         String isContentInteractive, String anEnablePersonalization)
  {
    _bindingContext = aContext;
    _container = aContainer;
    _connectionId = aConnectionId;
    _id = anId;
    _name = aName;
    _path = aPath;
    _type = aType;
    _parameters = someParameters;
    _servletPath = aServletPath;
    _pagePath = aPagePath;
    _viewState = aViewState;
    _initialViewState = aViewState;
    _filters = someFilters;
    _taskflowParameterXml = aTaskflowParameterXml;
    _reportXml = aReportXml;
    _viewReportLinks = aViewReportLinks;
    _isContentInteractive = isContentInteractive;
    _enablePersonalization = anEnablePersonalization;
    // Registration comes last because the consumer ids are built from _name and the dispatcher is
    // taken from _container, both assigned above.
    _registerEventConsumers();
  }

  /**
   * Gets the region's HTML from BI, or the content kept from the last call.
   * @param someAttributes the attributes of the adfbi:content component
   * @param bRefresh ask BI again even when content is kept
   */
  public synchronized HtmlContent getHtmlContent(Map<String, Object> someAttributes,
                                                 boolean bRefresh) throws BIADFException
  {
    // The component id is kept for getComponentId; a null map leaves the previous id in place.
    if (someAttributes != null)
    {
      _componentId = (String)someAttributes.get(BIADFConstants.BI_COMPONENTID);
    }
    HttpServletRequest request =
      (HttpServletRequest)BIRuntimeUtil.getADFContext().getEnvironment().getRequest();
    // The stylesheet is stored before the early return below, so it is in place even when kept
    // content is served.
    _keepStylesheet(request);

    List<BIRegionParameter> parameters = _getEffectiveParameters();
    // The parameter check runs only when content is kept and no refresh is asked, because && stops
    // at the first false operand. A refresh or an empty cache always goes to BI.
    if (_content != null && !bRefresh && !_parametersChanged(parameters))
    {
      return _content;
    }
    // The flag is read before the call. If the call throws, the reset below is not reached, so the
    // next call still bypasses the cache.
    boolean bypassCache = _bypassCache;
    // A null view state is sent as "". The interactivity string counts as true only for "true" in
    // any letter case; anything else, null included, is false.
    String viewState = (_viewState == null) ? "" : _viewState;
    boolean isInteractive = Boolean.parseBoolean(_isContentInteractive);
    try
    {
      _conn = BISoapConnectionFactory.getConnection(request, _connectionId);
      // The type decides first: dashboard, then scorecard, both compared ignoring case. Any other
      // type is a report, built from the stored report XML when it is non-empty and otherwise from
      // _path.
      if (BIADFConstants.BI_DASHBOARD_BINDING_TYPE.equalsIgnoreCase(_type))
      {
        _content = new DashboardService(_conn).getHtmlContent(_path, _subItem, parameters, viewState,
                                                              someAttributes, this, _filters,
                                                              _viewReportLinks, isInteractive, bypassCache);
      }
      else if (BIADFConstants.BI_SCORECARD_BINDING_TYPE.equalsIgnoreCase(_type))
      {
        _content = new ScorecardService(_conn).getHtmlContent(_path, _subItem, parameters, viewState,
                                                              someAttributes, this, _connectionId,
                                                              _viewReportLinks, isInteractive, bypassCache);
      }
      else if (_reportXml != null && !_reportXml.equals(""))
      {
        _content = new ReportService(_conn).getHtmlContentFromReportXml(_reportXml, _subItem, parameters,
                                                                        viewState, _filters, _viewReportLinks,
                                                                        isInteractive, bypassCache);
      }
      else
      {
        _content = new ReportService(_conn).getHtmlContent(_path, _subItem, parameters, viewState, _filters,
                                                           _viewReportLinks, isInteractive, bypassCache);
      }
    }
    catch (BISoapException e)
    {
      // A SOAP failure leaves _content as it was and reaches the caller wrapped in BIADFException.
      throw new BIADFException(e);
    }
    _bypassCache = false;
    HtmlContent content = _content;
    if (bypassCache)
    {
      // content that asks BI to bypass its cache (a dashboard's or scorecard's frame) is not kept
      _content = null;
    }
    return content;
  }

  /**
   * Parameters bound by EL ask BI again when their value has changed, unless
   * contextual events have set the parameters.
   */
  private boolean _parametersChanged(List<BIRegionParameter> someParameters)
  {
    // While contextual events drive the parameters, EL-bound values are not rechecked, so kept
    // content stands until something clears it.
    if (_contextualEventParametersMode)
    {
      return false;
    }
    for (BIRegionParameter parameter : someParameters)
    {
      // The first parameter whose refreshValues reports a change ends the loop; the parameters
      // after it are not checked.
      if (parameter.refreshValues())
      {
        return true;
      }
    }
    return false;
  }

  private void _keepStylesheet(HttpServletRequest aRequest)
  {
    // outside JSF, Trinidad is not asked: its first request-scoped thread local would tie Trinidad's
    // per-request cleanup to the calling thread's class loader instead of the web application's
    if (FacesContext.getCurrentInstance() == null || aRequest == null)
    {
      return;
    }
    RenderingContext renderingContext = RenderingContext.getCurrentInstance();
    if (renderingContext == null)
    {
      return;
    }
    // getSession creates a session when none exists. The stylesheet is built from the current
    // rendering context only once per session, and later calls find it already stored.
    HttpSession session = aRequest.getSession();
    if (session.getAttribute(BIRegionServlet.SESSIONVAR_BI_STYLESHEET) == null)
    {
      session.setAttribute(BIRegionServlet.SESSIONVAR_BI_STYLESHEET, new BIStylesheet(renderingContext));
    }
  }

  private List<BIRegionParameter> _getEffectiveParameters()
  {
    List<BIRegionParameter> taskflowParameters = getTaskflowParameters();
    // Task flow parameters replace the page definition parameters rather than merge with them, as
    // soon as at least one was parsed.
    return taskflowParameters.isEmpty() ? _parameters : taskflowParameters;
  }

  public void clearCachedContent()
  {
    _content = null;
  }

  /**
   * The next request to BI bypasses BI's cache, once.
   */
  public void bypassCache()
  {
    _bypassCache = true;
  }

  /**
   * Goes back to the page definition's view state.
   */
  public void clearViewStatePersonalization()
  {
    _viewState = _initialViewState;
    // Dropping the content makes the next render ask BI with the restored view state.
    clearCachedContent();
  }

  public List<BIRegionParameter> getParameters()
  {
    return _parameters;
  }

  public void setParameters(List<BIRegionParameter> someParameters)
  {
    _parameters = someParameters;
    // Setting the list clears kept content even when the new list equals the old one. This list is
    // used only while there are no task flow parameters.
    clearCachedContent();
  }

  /**
   * Sets the value of the named parameter; a changed value clears the kept content.
   */
  public void setParameter(String aName, String aValue)
  {
    // Works on the effective list, so when task flow parameters exist the page definition ones are
    // not touched. Every parameter with the name is updated, not only the first; parameters with a
    // null name are skipped.
    for (BIRegionParameter parameter : _getEffectiveParameters())
    {
      if (parameter.getName() != null && parameter.getName().equals(aName))
      {
        List<String> values = parameter.getValues();
        // A single value equal to aValue leaves the content kept. Otherwise the list is reduced to
        // the one value and the content cleared; for example, values [A, B] set to "A" become [A].
        if (values.size() != 1 || !values.get(0).equals(aValue))
        {
          // the value replaces all values: setValue alone replaces only the first
          parameter.setValues(new ArrayList<String>());
          parameter.setValue(aValue);
          clearCachedContent();
        }
      }
    }
  }

  /**
   * @return the parameters of the promptFilterXml attribute, empty when there is none
   */
  public synchronized List<BIRegionParameter> getTaskflowParameters()
  {
    // Built once, under this method's lock. An empty list is stored first, so null or blank XML
    // yields an empty list that is never parsed again.
    if (_taskflowParameters == null)
    {
      _taskflowParameters = new ArrayList<BIRegionParameter>();
      if (_taskflowParameterXml != null && !_taskflowParameterXml.trim().equals(""))
      {
        _taskflowParameters = _parseParameters(_taskflowParameterXml);
      }
    }
    return _taskflowParameters;
  }

  private List<BIRegionParameter> _parseParameters(String someXml)
  {
    List<BIRegionParameter> parameters = new ArrayList<BIRegionParameter>();
    try
    {
      // The factory is not namespace-aware, so "parameter" elements are matched at any depth by
      // their plain tag name.
      Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                       .parse(new InputSource(new StringReader(someXml))).getDocumentElement();
      NodeList parameterNodes = root.getElementsByTagName("parameter");
      for (int p = 0; p < parameterNodes.getLength(); p++)
      {
        Map<String, String> fields = new HashMap<String, String>();
        List<String> values = new ArrayList<String>();
        NodeList valNodes = parameterNodes.item(p).getChildNodes();
        for (int j = 0; j < valNodes.getLength(); j++)
        {
          Node valNode = valNodes.item(j);
          if (valNode.getNodeType() != Node.ELEMENT_NODE)
          {
            continue;
          }
          // Newlines are removed and the text trimmed before HTML decoding; for example, "
          // &lt;10\n" becomes "<10".
          String text = htmlDecodeString(valNode.getTextContent().replaceAll("\n", "").trim());
          // Each value child, matched ignoring case, adds one value. Any other child becomes a
          // field keyed by its exact node name; a repeated name keeps its last text.
          if (valNode.getNodeName().equalsIgnoreCase(BIADFConstants.BIPARAM_VALUE))
          {
            values.add(text);
          }
          else
          {
            fields.put(valNode.getNodeName(), text);
          }
        }
        // Fields missing from the XML reach the constructor as null; the third argument is always
        // "".
        BIRegionParameter parameter =
          new BIRegionParameter(fields.get(BIADFConstants.BIPARAM_NAME), fields.get(BIADFConstants.BIPARAM_OPERATOR), "",
                                fields.get(BIADFConstants.BIPARAM_TYPE), fields.get(BIADFConstants.BIPARAM_DATATYPE),
                                fields.get(BIADFConstants.BIPARAM_VARIABLE), _container);
        // A parameter with no value children keeps whatever values its constructor gave it.
        if (values.size() > 0)
        {
          parameter.setValues(values);
        }
        parameters.add(parameter);
      }
    }
    catch (Exception e)
    {
      // A failure is logged, and the parameters parsed before it are still returned. A broken
      // entry therefore truncates the list, while a document that does not parse at all leaves it
      // empty.
      _log.log(Level.WARNING, "Unable to parse the prompt filter parameters", e);
    }
    return parameters;
  }

  /**
   * Once contextual events have set parameters, their values stand on later renders.
   */
  public void setContextualEventParametersMode(boolean bMode)
  {
    _contextualEventParametersMode = bMode;
  }

  /**
   * Fires the binding's contextual events with the QDR of the client event as payload.
   */
  public void fireAdfContextualEvent(BIAdfContextualEvent anEvent)
  {
    ((EventHandlerImpl)_container.getEventDispatcher()).fireEvent(this, anEvent.getQdr());
  }

  /**
   * @return the events of the event map that name this binding, or any, as producer
   */
  public ArrayList getEventDefinitionsList()
  {
    ArrayList eventDefinitions = new ArrayList();
    EventMapDef eventMap = _container.getEventMapDef();
    if (eventMap != null)
    {
      for (String eventName : eventMap.getEventNames())
      {
        // An event counts only if the event map has a producer entry for it under this binding's
        // name. A container without an event map gives an empty list.
        if (eventMap.getProducerDef(eventName, _name) != null)
        {
          eventDefinitions.add(new EventDefinition(eventName));
        }
      }
    }
    return eventDefinitions;
  }

  private void _registerEventConsumers()
  {
    AbstractEventDispatcher dispatcher = _container.getEventDispatcher();
    // An existing EventHandlerImpl is reused, so bindings of one container share one dispatcher.
    // Any other dispatcher is replaced, which the cast in fireAdfContextualEvent depends on.
    if (!(dispatcher instanceof EventHandlerImpl))
    {
      dispatcher = new EventHandlerImpl(_container);
      _container.setEventDispatcher(dispatcher);
    }
    // Consumer ids are the binding name plus the event name; a binding named region1 registers
    // region1.setParameters, for example.
    dispatcher.registerEventConsumer(new Consumer(_name + ".setParameters", new SetParametersEvent(this)));
    dispatcher.registerEventConsumer(new Consumer(_name + ".refreshQuery", new RefreshQueryEvent(this)));
    dispatcher.registerEventConsumer(new Consumer(_name + ".clearCustomizations",
                                                  new ClearCustomizationsEvent(this)));
  }

  /**
   * Event consumer running one of the binding's contextual event handlers.
   */
  private static class Consumer implements EventConsumer
  {
    private String _consumerId;
    private BIContextualEvent _handler;

    Consumer(String aConsumerId, BIContextualEvent aHandler)
    {
      _consumerId = aConsumerId;
      _handler = aHandler;
    }

    public String getId()
    {
      return _consumerId;
    }

    public void handleEvent(Event anEvent, HashMap someConsumerParams)
    {
      // Passes the event and consumer parameters unchanged to the handler, which was given the
      // binding it acts on when it was created.
      _handler.handleEvent(anEvent, someConsumerParams);
    }
  }

  /**
   * Reverses the HTML escaping of the page definition's values.
   */
  public static String htmlDecodeString(String aString)
  {
    if (aString == null)
    {
      return null;
    }
    // &amp; is decoded last, so an escaped entity loses only one level of escaping: "&amp;lt;"
    // becomes "&lt;", not "<". A null input gives null.
    return aString.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                  .replace("&apos;", "'").replace("&#39;", "'").replace("&amp;", "&");
  }

  public void setSubItemName(String aSubItem)
  {
    _subItem = aSubItem;
  }

  public String getViewState()
  {
    return _viewState;
  }

  public void setViewState(String aViewState)
  {
    _viewState = aViewState;
  }

  public String getId()
  {
    return _id;
  }

  public String getName()
  {
    return _name;
  }

  public String getPagePath()
  {
    return _pagePath;
  }

  /**
   * @return the bridge URL of the BI proxy servlet for this binding's connection
   */
  public String getBIProxyPath()
  {
    // Before the first getHtmlContent call there is no connection, so the page definition's
    // servlet path is returned; after it, the connection's bridge URL is.
    return (_conn == null) ? _servletPath : _conn.getBridgeUrl();
  }

  public String getComponentId()
  {
    return _componentId;
  }

  public String getRegionId()
  {
    // The region id is the binding container's name, so all bindings of one container report the
    // same id.
    return _container.getName();
  }

  public BindingContext getBindingContext()
  {
    return _bindingContext;
  }
}
