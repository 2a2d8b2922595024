/*
 * Renders a report component from the markup its BI region binding produces, and turns a matching
 * client event into a contextual event. encodeAll resolves the binding from the component's
 * "value" attribute and asks it for HTML content. It writes an outer div with the client ID and an
 * inner results div holding hidden inputs, the content and a generated loader script. Any failure
 * during this is wrapped in an IOException. The loader re-creates each script element found inside
 * the results div so the browser runs them one at a time in document order. decodeInternal reads
 * the QDR parameter of the client event and queues a BIAdfContextualEvent on the component, which
 * ReportBase.broadcast later forwards to the binding.
 */
package oracle.bi.presentation.view.faces.renderkit;

import java.io.IOException;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import oracle.adf.view.rich.render.ClientComponent;
import oracle.adf.view.rich.render.ClientEvent;
import oracle.adf.view.rich.render.RichRenderer;
import oracle.bi.presentation.runtime.binding.BIRegionBinding;
import oracle.bi.presentation.runtime.provider.HtmlContent;
import oracle.bi.presentation.runtime.provider.impl.BIDashboard;
import oracle.bi.presentation.runtime.provider.impl.BIDashboardIframe;
import oracle.bi.presentation.servlet.BIRegionServlet;
import oracle.bi.presentation.view.faces.component.ReportBase;
import oracle.bi.presentation.view.faces.event.BIAdfContextualEvent;

import org.apache.myfaces.trinidad.bean.FacesBean;
import org.apache.myfaces.trinidad.context.PartialPageContext;
import org.apache.myfaces.trinidad.context.RenderingContext;

/**
*  The function of this renderer is to render the region's HTML together with JS that loads
*  the scripts of the rendered HTML one after another; for a BI Dashboard the dashboard inline frame is encoded as well.
*  
*/

public class ReportBaseRenderer extends RichRenderer 
{
  private static final Logger _log  = Logger.getLogger(ReportBaseRenderer.class.getName());


  /** 
   * The client side component name.
   */
  private static final String _CLIENT_COMPONENT = "BIAdf";

  /** 
   * Client event that fires the BI ADF contextual event.
   */
  private static final String _FIRE_BIADF_CONTEXTUAL_EVENT_EVENT = "oracle.bi.presentation.view.FireBIADFContextualEvent";

  /** 
   * Name of the QDR parameter sent from the client.
   */
  private static final String _FIRE_BIADF_CONTEXTUAL_EVENT_QDR = "qdr";


  public ReportBaseRenderer() 
  {
    // Ties this renderer to the report component's bean type, so property keys resolve against it.
    super(ReportBase.TYPE);
  }

  /**
   * Method writes the region content.
   * @param aContext The Faces Context
   * @param arc The Rendering Context
   * @param aComponent The Component Instance
   * @param client The client component
   * @param bean The current view as Facesbean  
   * @throws IOException    
   */
  protected void encodeAll(
    FacesContext         aContext, 
    RenderingContext     arc,
    UIComponent          aComponent, 
    ClientComponent      client,
    FacesBean            bean
    ) throws IOException 
  {    
    if (!aComponent.isRendered()) 
    {
      return;
    }

    ResponseWriter writer = aContext.getResponseWriter();
    try 
    {
      // Existing children are removed on every render, so any child added to the component is
      // discarded before the content is written.
      if ( aComponent.getChildren().size() > 0 )
      {
        aComponent.getChildren().clear();
      }

      BIRegionBinding  biRegionBinding = _getReportBinding(aComponent);
        
      // The binding receives the component's attribute map and returns both the markup and the
      // container ID that names every generated script identifier below.
      HtmlContent reportContents = biRegionBinding.getHtmlContent(aComponent.getAttributes(),false);

      String content = reportContents.getContent();

      // Get Component ID
      // This ID is used as the key to determine if during rendering
      // we need to perform a partial rendering of the component
      RenderingContext currentArc = RenderingContext.getCurrentInstance();

      PartialPageContext partialPageContext = currentArc.getPartialPageContext();
      String sComponentId = biRegionBinding.getComponentId();
      boolean isPPR = false;

      // isPPR becomes true only when the content has a container ID and rendering is either inside
      // a partial target or targets this binding's component ID directly.
      if ((currentArc != null) && 
          (currentArc.getPartialPageContext() != null)  &&
          (reportContents.hasContainerID()) &&
          ( partialPageContext.isInsidePartialTarget() ||
            partialPageContext.isPartialTarget(sComponentId)
          )
         ) {
        isPPR = true;
      }

      StringBuilder sDashboardOnIFrameLoadScript  = new StringBuilder();

      // Every generated variable and function name is prefixed with the container ID, so several
      // reports on one page keep separate loader state. For a container ID c1 this yields c1Index,
      // c1Scripts, Loadc1JSScripts and a results div id of c1ADFResults.
      StringBuilder onLoadBIContentScript  = new StringBuilder();
      onLoadBIContentScript.append(
          "var " + reportContents.getContainerID() + "Index = 0;\n");
      onLoadBIContentScript.append(
          "var " + reportContents.getContainerID() + "Scripts = null;\n");
      onLoadBIContentScript.append(
          "var " + reportContents.getContainerID() + "1stinlineScripts = true;\n");
      onLoadBIContentScript.append(
          "function load" + reportContents.getContainerID() + "JSFunction() {\n");
      // This handler is attached as a readystatechange or load listener. It ignores intermediate
      // ready states and advances to the next script only once the state is loaded or complete.
      onLoadBIContentScript.append(
          "    if (this.readyState != undefined && this.readyState != \"loaded\" && " +
          "this.readyState != \"complete\")\n");
      onLoadBIContentScript.append(
          "        return;\n");
      onLoadBIContentScript.append(
          "    Load" + reportContents.getContainerID() + "JSScripts();\n");
      onLoadBIContentScript.append(
          "};\n");
      onLoadBIContentScript.append(
          "function Load" + reportContents.getContainerID() + "JSScripts() {\n");
      onLoadBIContentScript.append(
          "    var i = " + reportContents.getContainerID() + "Index;\n");
      // The recursion stops once the index has passed the last collected script element.
      onLoadBIContentScript.append(
          "    if (i >= " + reportContents.getContainerID() + "Scripts.length) {\n");
      onLoadBIContentScript.append(sDashboardOnIFrameLoadScript.toString());
      onLoadBIContentScript.append(
          "        return;\n");
      onLoadBIContentScript.append(
          "    }\n");
      onLoadBIContentScript.append(
          reportContents.getContainerID() + "Index++;\n");
      onLoadBIContentScript.append(
          "    var tScript = document.createElement('SCRIPT');\n");
      onLoadBIContentScript.append(
          "    tScript.setAttribute('type', 'text/javascript');\n");
      onLoadBIContentScript.append(
          "    tScript.async = true;\n");
      // Inline scripts run synchronously. The first is appended to the head as a new element and
      // later ones go through window.eval. The loader then continues at once without waiting for
      // any event.
      onLoadBIContentScript.append(
          "    if (" + reportContents.getContainerID() + "Scripts[i].innerHTML) {\n");
      onLoadBIContentScript.append(
          "        tScript.text = " + reportContents.getContainerID() + "Scripts[i].innerHTML;\n");
      onLoadBIContentScript.append(
          "        if (" + reportContents.getContainerID() + "1stinlineScripts == true) { \n");
      onLoadBIContentScript.append(
          reportContents.getContainerID() + "1stinlineScripts = false;\n");
      onLoadBIContentScript.append(
          "           document.getElementsByTagName('head')[0].appendChild(tScript);\n");
      onLoadBIContentScript.append(
          "        } else\n");
      onLoadBIContentScript.append(
          "            window.eval(" + reportContents.getContainerID() + "Scripts[i].innerHTML);\n");
      onLoadBIContentScript.append(
          "        Load" + reportContents.getContainerID() + "JSScripts();\n");
      onLoadBIContentScript.append(
          "        return;\n");
      // External scripts get their src copied, and the loader waits for the element's load
      // notification before continuing. This keeps execution in order even though async is set.
      onLoadBIContentScript.append(
          "    } else if (" + reportContents.getContainerID() + "Scripts[i].src)\n");
      onLoadBIContentScript.append(
          "        tScript.src = " + reportContents.getContainerID() + "Scripts[i].src;\n");
      onLoadBIContentScript.append(
          "    var agent = navigator.userAgent.toLowerCase();\n");
      onLoadBIContentScript.append(
          "    var is_ieindex = agent.indexOf('msie');\n");
      onLoadBIContentScript.append(
          "    var is_ie = is_ieindex != -1;\n");
      onLoadBIContentScript.append(
          "    var is_webkit = agent.indexOf('webkit') != -1;\n");
      // The listener hookup depends on the user agent. An msie match uses onreadystatechange, a
      // webkit match uses addEventListener, and any other agent uses onload.
      onLoadBIContentScript.append(
          "    if (is_ie)\n");
      onLoadBIContentScript.append(
          "        tScript.onreadystatechange = load" + reportContents.getContainerID() + "JSFunction;\n");
      onLoadBIContentScript.append(
          "    else if (is_webkit)\n");
      onLoadBIContentScript.append(
          "        tScript.addEventListener('load', load" + reportContents.getContainerID() + "JSFunction);\n");
      onLoadBIContentScript.append(
          "    else\n");
      onLoadBIContentScript.append(
          "        tScript.onload = load" + reportContents.getContainerID() + "JSFunction;\n");
      onLoadBIContentScript.append(
          "    document.getElementsByTagName('head')[0].appendChild(tScript);\n");
      onLoadBIContentScript.append(
          "};\n");
      onLoadBIContentScript.append(
          "function src" + reportContents.getContainerID() + "BIScripts() {\n");
      // Returns silently when the results div is absent, so the loader does nothing if that markup
      // is not on the page.
      onLoadBIContentScript.append(
          "    var biDivTag = document.getElementById('" + reportContents.getContainerID() + "ADFResults');\n");
      onLoadBIContentScript.append(
          "    if (biDivTag == null) return;\n");
      onLoadBIContentScript.append(
          reportContents.getContainerID() + "Scripts = biDivTag.getElementsByTagName('script');\n");

      onLoadBIContentScript.append(
          "    Load" + reportContents.getContainerID() + "JSScripts();\n");

      onLoadBIContentScript.append(
          "};\n");

      // The loader starts as soon as its script block is parsed. It is written after the results
      // div, so that div already exists at that point.
      onLoadBIContentScript.append(
          "src" + reportContents.getContainerID() + "BIScripts();\n");

      if (_log.isLoggable(Level.FINEST))
        _log.log(Level.FINEST, onLoadBIContentScript.toString());

      // The outer div carries the component's full client ID, while the inner div is keyed by the
      // container ID that the loader script looks up.
      String sFullComponentId = aComponent.getClientId(aContext);

      writer.startElement("div", aComponent);

      writer.writeAttribute("id", sFullComponentId, null);

      // Non-dashboard content gets full-size styling and a scrollable inner div. Dashboard content
      // is sized to full width and height but is not given overflow:auto.
      if (!(reportContents instanceof BIDashboard)) {
        writer.writeAttribute("style", "width:100%;height:100%", null);
      }

      writer.startElement("div", aComponent);

      writer.writeAttribute("id", reportContents.getContainerID() + "ADFResults", null);
      if (!(reportContents instanceof BIDashboard)) {
        writer.writeAttribute("style", "width:100%;height:100%;overflow:auto", null);
      } else {
        writer.writeAttribute("style", "width:100%;height:100%", null);
      }
    
      String sBindingId = biRegionBinding.getId();

      // The binding ID is also the prefix for the hidden input IDs written below.
      writer.writeAttribute("bindingid", sBindingId, null);
      
      if (reportContents instanceof BIDashboard)
      {
        // The inline frame is encoded only when a current FacesContext exists and the dashboard
        // supplies a frame.
        FacesContext fCtx = FacesContext.getCurrentInstance();

        if (fCtx != null)
        {
          BIDashboardIframe bidsbIframe = ((BIDashboard)reportContents).getInlineFrame();
          if (bidsbIframe != null)
            bidsbIframe.encodeAll(fCtx);
        }
      }
      
      // These hidden inputs inside the results div carry the syndication marker, region ID,
      // binding ID, page path and proxy path.
      createHiddenInputElement(writer, aComponent, "syndicate", "syndicate", "adf");

      createHiddenInputElement(writer, aComponent, BIRegionServlet.REGIONID_PARAM, BIRegionServlet.REGIONID_PARAM, biRegionBinding.getRegionId());

      // Each ID joins the binding ID and a parameter name with an underscore. For binding b1 this
      // gives b1_ followed by the binding-ID parameter name, so inputs of different bindings on
      // one page stay distinct.
      String sIdBinding = new StringBuilder().append(sBindingId).append("_").append(BIRegionServlet.BINDING_ID_PARAM).toString();
      String sIdPagePath = new StringBuilder().append(sBindingId).append("_").append(BIRegionServlet.PAGE_PATH_PARAM).toString();
      String sIdProxyPath = new StringBuilder().append(sBindingId).append("_").append(BIRegionServlet.PROXY_URL_PARAM).toString();

      createHiddenInputElement(writer, aComponent, sIdBinding, sIdBinding, biRegionBinding.getId());

      createHiddenInputElement(writer, aComponent, sIdPagePath, sIdPagePath, biRegionBinding.getPagePath());

      createHiddenInputElement(writer, aComponent, sIdProxyPath, sIdProxyPath, biRegionBinding.getBIProxyPath());
 
      if (_log.isLoggable(Level.FINEST))
         _log.log(Level.FINEST, "&nbsp;" + content );
 
      // The content goes out through write rather than writeText, so the binding's markup is
      // emitted as HTML, not as text.
      writer.write(content);
      writer.endElement("div");
 
      writer.startElement("script", aComponent);
      writer.writeAttribute("type", "text/javascript", null);
      writer.writeText(onLoadBIContentScript.toString(), null);
      writer.endElement("script");
 
      writer.endElement("div");
    }   
    catch (Exception e) 
    {
      // Any failure, including a missing or wrongly typed binding, reaches JSF as an IOException
      // that wraps the cause.
      throw new IOException(e);
    }
  }
 
  /**
   * Method writes the hidden elements for the component.
   * 
   * @param writer The Response Writer
   * @param aComponent The Component instance
   * @param sName The name of the element
   * @param sId The ID of the element
   * @param sValue The value of the element
   * @throws IOException   
   */
  private void createHiddenInputElement(
          ResponseWriter writer, 
          UIComponent aComponent, 
          String sName,
          String sId,
          String sValue)       
       throws java.io.IOException
  {

    writer.startElement("input", aComponent);
      writer.writeAttribute("type", "hidden", null);

    writer.writeAttribute("name", sName, null);
    writer.writeAttribute("id", sId, null);

    writer.writeAttribute("value", sValue, null);

    writer.endElement("input");
  }
 
  /**
   * Gets the Report Binding.
   * 
   * @param aComponent
   */
  private BIRegionBinding _getReportBinding(
     UIComponent aComponent
     ) throws Exception
  {
    // A checked exception is thrown when the value is missing or is not a BIRegionBinding;
    // encodeAll converts either case into an IOException.
    Map attributes = aComponent.getAttributes();
    Object valueObject = attributes.get("value");
     
    if ( valueObject == null )
    {
      throw new Exception("ReportBinding is null");
    }
    else
    {
    	if(!(valueObject instanceof BIRegionBinding))
    	{
    		throw new Exception("ReportBinding is not of type BIReportBinding");
    	}
    }

    return (BIRegionBinding)valueObject;
  }

  /**
   * returns the constructor for the client side component.
   */

  protected String getClientConstructor( )
  {
    return _CLIENT_COMPONENT;
  }

  protected ClientComponent.Type getDefaultClientComponentType()
  {
    return ClientComponent.Type.CREATE_WITH_REQUIRED_ATTRS;
  }

  /**
   * Decodes client side event and converts to BI ADF Contextual Event.
   *
   * @param facesContext The Faces Context instance
   * @param component The Component Instance
   * @param clientId The Client ID   
   */
  @SuppressWarnings("unchecked")
  @Override
  public void decodeInternal( 
                FacesContext facesContext, 
                UIComponent component, 
                String clientId)
  {
    // The superclass decode runs first, and the contextual event is handled in addition to it.
    super.decodeInternal(facesContext, component, clientId);

    _log.entering(ReportBaseRenderer.class.getName(), "decodeInternal");

    // A null result means the request has no such event for this client ID; the else branch then
    // only logs, and nothing is queued.
    ClientEvent clientEvent = getClientEvent(facesContext,
                  clientId,
                  _FIRE_BIADF_CONTEXTUAL_EVENT_EVENT);
    if (clientEvent != null) {
      if (_log.isLoggable(Level.FINEST))
        _log.log(Level.FINEST,"Found client event " + 
          "\"" + _FIRE_BIADF_CONTEXTUAL_EVENT_EVENT + "\"" + " in ReportBaseRender::decodeInternal(...)");

      // The QDR is taken from the event parameters as is and may be null if the client omitted it.
      String qdr = (String)clientEvent.getParameters().get(_FIRE_BIADF_CONTEXTUAL_EVENT_QDR);
       
      if (_log.isLoggable(Level.FINEST))
        _log.log(Level.FINEST, "Client event payload: " + qdr);

      // Create BI ADF Contextual Event and queue.
      BIAdfContextualEvent event = new BIAdfContextualEvent(component, qdr);
      // Queuing on the component means the event is broadcast during invoke application, where
      // ReportBase.broadcast fires it through the binding.
      event.queue();
    } else {
      // No matching client event.
      if (_log.isLoggable(Level.FINEST))
        _log.log(Level.FINEST, "No client event in ReportBaseRender::decodeInternal(...)");
    }
  }
}
