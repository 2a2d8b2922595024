/*
 * End-to-end tests of BI region bindings against a BI test server started once for the class. Each
 * test writes a page definition as XML, builds a DCBindingContainer from it after the filter has
 * registered its factories, and reads the HTML that BI returns for a biContent executable. An
 * ADFContext set before each test supplies a request with a fixed servlet path and path info. The
 * tests cover three kinds of content: reports, dashboards and scorecards. They also cover where
 * parameter values come from, contextual events from one region reaching handlers on others, cache
 * bypass and view state reset.
 */
package oracle.bi.presentation.runtime.binding;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.StandardELContext;
import javax.faces.application.Application;
import javax.faces.application.ApplicationWrapper;
import javax.faces.component.UIOutput;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextWrapper;
import javax.servlet.FilterConfig;
import javax.servlet.http.HttpServletRequest;
import javax.xml.parsers.DocumentBuilderFactory;

import biserver.BIPresentationServer;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.model.events.EventDefinition;
import oracle.adf.share.ADFContext;
import oracle.bi.presentation.runtime.provider.impl.BIDashboard;
import oracle.bi.presentation.runtime.provider.impl.BIScorecard;
import oracle.bi.presentation.runtime.provider.impl.DashboardService;
import oracle.bi.presentation.runtime.provider.impl.ScorecardService;
import oracle.bi.presentation.soap.connection.BISoapConnection;
import oracle.bi.presentation.soap.connection.BISoapConnectionFactory;
import oracle.bi.presentation.test.BITestSupport;
import oracle.bi.presentation.view.faces.event.BIAdfContextualEvent;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Region bindings built from page definitions as ADFBindingFilter builds them, and their events. */
public class BIRegionBindingTest
{
  /**
   * Attribute fragments that the tests splice into biContent elements to choose the content type
   * and catalog path.
   */
  private static final String REPORT = "type='biReportContent' path='/shared/Sample/Revenue'";
  private static final String DASHBOARD = "type='biDashboardContent' path='/shared/Sample/_portal/Overview' subItem='Sales'";
  private static final String YEAR = "\"Time\".\"Year\"", REGION = "\"Markets\".\"Region\"";
  /**
   * The view state a page definition gives to a region. The test that resets customizations checks
   * that BI receives it with a new report id in place of r:old.
   */
  private static final String STATE = "<state cid=\"r:old\" v=\"page\"/>";
  /**
   * Sizes passed to every getHtmlContent call; the scorecard iframe shows them.
   */
  private static final Map<String, Object> ATTRIBUTES = Map.of("width", "800px", "height", "400px");

  /**
   * One server shared by all tests, started in startBI and stopped in stopBI.
   */
  private static BIPresentationServer _bi;
  private ADFContext _previous;

  @BeforeClass
  public static void startBI() throws Exception
  {
    _bi = BITestSupport.startBI();
    // Registers the binding factories once, so every container built later can create biContent
    // executables.
    new BIRegionBindingFilter().init((FilterConfig)Proxy.newProxyInstance(
      BIRegionBindingTest.class.getClassLoader(), new Class<?>[] { FilterConfig.class }, (p, m, a) -> null));
  }

  @AfterClass
  public static void stopBI() throws Exception
  {
    BITestSupport.stopBI(_bi);
  }

  @Before
  public void setADFContext()
  {
    // A request on a new BITestSupport session. The page request below answers path info and
    // servlet path itself and hands every other call to this request.
    HttpServletRequest request = BITestSupport.request(BITestSupport.session());
    // the page's request: servlet path and path info, as ADFBindingFilter sees them
    HttpServletRequest pageRequest = (HttpServletRequest)Proxy.newProxyInstance(
      getClass().getClassLoader(), new Class<?>[] { HttpServletRequest.class }, (p, m, a) ->
        m.getName().equals("getPathInfo") ? "/main.jsp" : m.getName().equals("getServletPath") ? "/faces"
        : m.invoke(request, a));
    // The replaced context is kept so resetADFContext can restore it after each test.
    _previous = ADFContext.initADFContext(null, null, pageRequest, null);
  }

  @After
  public void resetADFContext()
  {
    ADFContext.resetADFContext(_previous);
  }

  @Test
  public void reportRegionShowsWhatBIComputedForItsParameters() throws Exception
  {
    // A report region whose only parameter restricts Year to 2011.
    String html = _content(_container(_biContent("biContent1", REPORT, _param(YEAR, "2011"))), "biContent1");
    assertTrue(html, html.contains("<td>East</td><td>2500</td>"));
    assertTrue(html, html.contains("<td>West</td><td>2070</td>")); // 2011 only (all years: East 9500, West 7750)
  }

  @Test
  public void inlineReportXmlIsUsedWithTheFilterXmlMergedIntoItsFilter() throws Exception
  {
    // An inline analysis with Product and Revenue columns and a prompted Year filter. It does not
    // select by Region, which the path's report would.
    String report = "<saw:report xmlns:saw='com.siebel.analytics.web/report/v1.1' xmlns:sawx='com.siebel.analytics.web/expression/v1.1'"
      + " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'><saw:criteria xsi:type='saw:simpleCriteria' subjectArea='\"Sample Sales\"'>"
      + "<saw:columns><saw:column><saw:columnFormula>" + _sql("\"Products\".\"Product\"") + "</saw:columnFormula></saw:column>"
      + "<saw:column><saw:columnFormula>" + _sql("\"Base Facts\".\"Revenue\"") + "</saw:columnFormula></saw:column></saw:columns>"
      + "<saw:filter><sawx:expr xsi:type='sawx:special' op='prompted'>" + _sql(YEAR) + "</sawx:expr></saw:filter>"
      + "</saw:criteria><saw:views currentView='0'><saw:view xsi:type='saw:tableView' name='tableView!1'/></saw:views></saw:report>";
    // An extra filter keeping Region equal to West, to be merged into the inline analysis's
    // filter.
    String filter = "<saw:filter><sawx:expr xsi:type=\"sawx:comparison\" op=\"equal\">" + _sql(REGION)
      + "<sawx:value>West</sawx:value></sawx:expr></saw:filter>";
    // the filter elements as written, then carrying attributes
    for (String tag : new String[] { "<saw:filter>", "<saw:filter xmlns:sawx='com.siebel.analytics.web/expression/v1.1'>" })
    {
      // Both XML strings go into single-quoted attributes, so they are escaped. The second loop
      // pass puts a namespace declaration on each filter element, to show that attributes on it do
      // not stop the merge.
      String attributes = REPORT + " reportXml='" + _escape(report.replace("<saw:filter>", tag)) + "' filterXml='"
        + _escape(filter.replace("<saw:filter>", tag)) + "'";
      // Year 2012 comes from the page definition's parameter.
      String html = _content(_container(_biContent("biContent1", attributes, _param(YEAR, "2012"))), "biContent1");
      // products, not regions: the inline analysis; West only: the filter; 2012 only: the parameter
      assertTrue(html, html.contains("<td>Phones</td><td>1400</td>"));
      assertTrue(html, html.contains("<td>Tablets</td><td>930</td>"));
    }
  }

  @Test
  public void promptFilterXmlParametersReachBIInsteadOfThePageDefinitionOnes() throws Exception
  {
    // promptFilterXml supplies Year 2012 while the page definition says 2009. The expected East
    // figure is the 2012 one.
    String prompts = "<parameters>" + _param(YEAR, "2012") + "</parameters>";
    String attributes = REPORT + " promptFilterXml='" + _escape(prompts) + "'";
    String html = _content(_container(_biContent("biContent1", attributes, _param(YEAR, "2009"))), "biContent1");
    assertTrue(html, html.contains("<td>East</td><td>2750</td>"));
  }

  @Test
  public void dashboardRegionCarriesThePromptsExpressionBIComputedAndTheBridgePath() throws Exception
  {
    // A dashboard page region whose Region parameter is West.
    DCBindingContainer container = _container(_biContent("biContent2", DASHBOARD, _param(REGION, "West")));
    // For a dashboard, getHtmlContent returns a BIDashboard, which also exposes the iframe and
    // resize calls.
    BIDashboard dashboard = (BIDashboard)((BIRegionBinding)container.get("biContent2")).getHtmlContent(ATTRIBUTES, false);
    String html = dashboard.getContent();
    assertTrue(html, html.contains("<div id=\"biContent2_init\""));
    // P3 holds the value count followed by the values; two values later give P3=2+East+West.
    assertTrue(html, html.contains("<!-- P0=1&P1=eq&P2=%22Markets%22.%22Region%22&P3=1+West -->"));
    // The bridge path goes through BIProxy with the connection id and a BI session id. Its
    // RedirectURL encodes the portal path twice, and its pp is the page request's path info,
    // /main.jsp.
    assertTrue(html, html.matches("(?s).*id=\"biContent2_bridgePath\" value=\"/app/BIProxy/\\?cid=BIConnection1&NQID=\\w+"
                                  + "&RedirectURL=saw.dll%3FSyndicatePages%26Syndicate%3Dadf%26PortalPath%3D%252Fshared%252FSample"
                                  + "%252F_portal%252FOverview%26Page%3DSales%26pp%3D%252Fmain.jsp%26BypassCache%3Dfalse\".*"));
    assertNull(dashboard.getInlineFrame()); // the iframe component exists only inside JSF
    // Resizing after the content is built leaves the dashboard HTML unchanged, unlike the
    // scorecard below.
    dashboard.setSize(Map.of("width", "600px"));
    assertEquals(html, dashboard.getContent());
  }

  @Test
  public void scorecardRegionCarriesTheDimensionPinningsAndItsSizedIframe() throws Exception
  {
    // A pinned dimension. As the assertion below expects, its dataType becomes variableName, its
    // operator becomes subjectArea, and its value and kpiRef become a member and a kpiRef.
    String pin = "<parameter><name>\"Sample Sales\".\"Markets\".\"Region\"</name><type>NONE</type>"
      + "<dataType>\"Sample Sales\".\"Markets\".\"Region\"</dataType><operator>\"Sample Sales\"</operator>"
      + "<value>West</value><kpiRef>/shared/Sample/Revenue KPI</kpiRef></parameter>";
    String all = "<parameter><name>\"Sample Sales\".\"Time\".\"Year\"</name><value>[ALL]</value></parameter>";
    // A value that already holds XML entities, to check it is escaped once in the output and not
    // twice.
    String product = "<parameter><name>\"Sample Sales\".\"Products\".\"Product\"</name><value>R&amp;D &lt;2&gt;</value></parameter>";
    DCBindingContainer container = _container(_biContent("biContent3", "type='biScorecardContent' path='/shared/Sample/Sales Scorecard/Strategy Tree'",
                                                         pin + all + product));
    String html = _content(container, "biContent3");
    // The quotes in the names come out as &quot; because they sit inside HTML attribute values.
    assertTrue(html, html.contains("variableType=\"NONE\" variableName=\"&quot;Sample Sales&quot;.&quot;Markets&quot;.&quot;Region&quot;\""
                                   + " subjectArea=\"&quot;Sample Sales&quot;\"><sawd:member levelID=\"\"><sawd:value>West</sawd:value>"
                                   + "</sawd:member><sawd:kpiRef>/shared/Sample/Revenue KPI</sawd:kpiRef>"));
    assertTrue(html, html.contains("variableType=\"REQUEST\"")); // [ALL] is not pinned
    // The iframe URL encodes the scorecard path with + for spaces and carries the connection and
    // binding ids.
    assertTrue(html, html.contains("scorecardViewPath=%2Fshared%2FSample%2FSales+Scorecard%2FStrategy+Tree&connID=BIConnection1"
                                   + "&bindingID=biContent3"));
    // The iframe takes its width and height from ATTRIBUTES.
    assertTrue(html, html.contains("width=\"800px\" height=\"400px\""));
    assertTrue(html, html.contains("<sawd:value>R&amp;D &lt;2&gt;</sawd:value>"));
    BIScorecard scorecard = (BIScorecard)((BIRegionBinding)container.get("biContent3")).getHtmlContent(ATTRIBUTES, false);
    scorecard.setSize(Map.of("width", "600px"));
    // Unlike the dashboard, a resized scorecard rebuilds its content with the new width.
    assertEquals(html.replace("800px", "600px"), scorecard.getContent());
  }

  @Test
  public void dashboardAndScorecardWithoutABindingTakeTheirArguments() throws Exception
  {
    // Uses the services directly on a session's connection, with no page definition or binding.
    BISoapConnection conn = BISoapConnectionFactory.getConnection(BITestSupport.request(BITestSupport.session()), BITestSupport.CONNECTION_ID);
    String dashboard = new DashboardService(conn).getHtmlContent("/shared/Sample/_portal/Overview", "Sales", new ArrayList<BIRegionParameter>(),
                                                                 "", null, null, false, false).getContent();
    // With no page path given, pp is empty in the redirect.
    assertTrue(dashboard, dashboard.contains("%26pp%3D%26BypassCache"));
    String scorecard = new ScorecardService(conn).getHtmlContent("/shared/Sample/Sales Scorecard/Strategy Tree", null,
                                                                 new ArrayList<BIRegionParameter>(), "", null, null, false, false).getContent();
    // Arguments left null must not appear as the text "null". The regex backreference requires the
    // generated biScorecard iframe id to be sent again as bindingID, and with no size given the
    // iframe is 100% wide and 450 high.
    assertFalse(scorecard, scorecard.contains("null"));
    assertTrue(scorecard, scorecard.matches("(?s).*<IFRAME id=\"(biScorecard\\w+)_iframe\" src=\"/app/BIProxy/\\?cid=BIConnection1&NQID=\\w+"
                                            + "&RedirectURL=saw.dll%3FgenerateInteractiveView&NQID=\\w+&scorecardViewPath=%2Fshared%2FSample"
                                            + "%2FSales\\+Scorecard%2FStrategy\\+Tree&bindingID=\\1\" width=\"100%\" height=\"450\".*"));
  }

  @Test
  public void reportQdrFiredAsContextualEventSetsTheDashboardParameter() throws Exception
  {
    DCBindingContainer container = _eventsContainer();
    // The dashboard starts with the East parameter from its page definition.
    assertTrue(_content(container, "biContent2").contains("P3=1+East"));
    ((BIRegionBinding)container.get("biContent1")).fireAdfContextualEvent(new BIAdfContextualEvent(new UIOutput(), "West"));
    // The event fired from biContent1 with West reached biContent2.setParameters through the event
    // map and replaced East.
    assertTrue(_content(container, "biContent2").contains("P3=1+West"));
  }

  @Test
  public void listAndMapPayloadsSetTheConsumerParameters() throws Exception
  {
    DCBindingContainer container = _eventsContainer();
    // A list payload sets both values on the single Region parameter.
    _fire(container, "biSelection", Arrays.asList("East", "West"));
    assertTrue(_content(container, "biContent2").contains("P3=2+East+West"));
    HashMap<String, Object> selection = new HashMap<String, Object>();
    // A map payload is routed through the parameter named "payload". The value with a space comes
    // back quoted and URL encoded.
    selection.put(REGION, "North America");
    _fire(container, "biMapSelection", selection);
    assertTrue(_content(container, "biContent2").contains("P3=1+%22North+America%22 -->")); // the value replaces both
    selection.put(REGION, 7); // not a string
    _fire(container, "biMapSelection", selection);
    // A non-string value is sent in its text form.
    assertTrue(_content(container, "biContent2").contains("P3=1+7 -->"));
  }

  @Test
  public void refreshQueryBypassesBICacheOnTheNextFetchOnly() throws Exception
  {
    DCBindingContainer container = _eventsContainer();
    // The first fetch uses BI's cache.
    assertTrue(_content(container, "biContent3").contains("data-bypass-cache=\"false\""));
    _fire(container, "biRefresh", null);
    // biRefresh makes the next fetch bypass the cache. The fetch after it is back to false, so one
    // fetch uses up the flag.
    assertTrue(_content(container, "biContent3").contains("data-bypass-cache=\"true\""));
    assertTrue(((BIRegionBinding)container.get("biContent3")).getHtmlContent(ATTRIBUTES, true).getContent().contains("data-bypass-cache=\"false\""));
  }

  @Test
  public void clearCustomizationsRestoresThePageDefinitionViewState() throws Exception
  {
    DCBindingContainer container = _eventsContainer();
    BIRegionBinding target = (BIRegionBinding)container.get("biContent3");
    // A user's customized state, set directly on the binding.
    target.setViewState(STATE.replace("page", "personal"));
    // The view state is HTML-escaped into an attribute of the content.
    assertTrue(_content(container, "biContent3").contains("v=&quot;personal&quot;"));
    _fire(container, "biReset", null);
    // biReset puts back the page definition's decoded state.
    assertEquals(STATE, target.getViewState());
    // The negative lookahead in the regex requires a cid other than r:old.
    String html = _content(container, "biContent3");
    // BI gets the page definition's state, with the id of the report it runs
    assertTrue(html, html.matches("(?s).*data-view-state=\"&lt;state cid=&quot;r:(?!old)\\w+&quot; v=&quot;page&quot;/&gt;\".*"));
  }

  @Test
  public void htmlDecodeStringDecodesAmpersandLast()
  {
    // Because &amp; is decoded last, &amp;amp; becomes &amp; and not &. Both &apos; and &#39;
    // become an apostrophe.
    assertEquals("<a title=\"x\">'&amp;'</a>", BIRegionBinding.htmlDecodeString("&lt;a title=&quot;x&quot;&gt;&apos;&amp;amp;&#39;&lt;/a&gt;"));
    // A null input gives null rather than an exception.
    assertNull(BIRegionBinding.htmlDecodeString(null));
  }

  @Test
  public void deferredParameterValueOfAnUnknownPropertyIsKeptAsWritten()
  {
    BIRegionParameter parameter = new BIRegionParameter(YEAR, "in", "", "prompted", null, null);
    // A deferred expression that asks a String for a property it does not have, so evaluating it
    // fails.
    parameter.setValue("#{'2011'.year}");
    ExpressionFactory el = ExpressionFactory.newInstance();
    // A minimal FacesContext giving a real ExpressionFactory and ELContext, so the parameter does
    // try to evaluate. The initializer makes it the current instance, and end clears that in the
    // finally block.
    var faces = new FacesContextWrapper()
    {
      { setCurrentInstance(this); }
      public FacesContext getWrapped() { return null; }
      public ELContext getELContext() { return new StandardELContext(el); }
      public Application getApplication()
      {
        return new ApplicationWrapper()
        {
          public Application getWrapped() { return null; }
          public ExpressionFactory getExpressionFactory() { return el; }
        };
      }
      void end() { setCurrentInstance(null); }
    };
    try
    {
      // The failed evaluation leaves the expression text as the only value.
      assertEquals(Arrays.asList("#{'2011'.year}"), parameter.getValues());
    }
    finally
    {
      faces.end();
    }
  }

  /** Report biContent1 produces events for the dashboard biContent2 and the report biContent3. */
  private static DCBindingContainer _eventsContainer() throws Exception
  {
    // The viewState attribute is URL encoded and then XML escaped; getViewState later returns the
    // plain STATE.
    String state = " viewState='" + _escape(URLEncoder.encode(STATE, "UTF-8")) + "'";
    // Report biContent3 has no parameters and only the page definition's view state.
    return _container(_biContent("biContent1", REPORT, _param(YEAR, "2011"))
      + _biContent("biContent2", DASHBOARD, _param(REGION, "East"))
      + _biContent("biContent3", REPORT + state, ""),
      "<eventMap xmlns='http://xmlns.oracle.com/adfm/contextualEvent'>"
      + _event("biSelection", "biContent2.setParameters", _escape(REGION)) + _event("biMapSelection", "biContent2.setParameters", "payload")
      + _event("biRefresh", "biContent3.refreshQuery", null) + _event("biReset", "biContent3.clearCustomizations", null) + "</eventMap>");
  }

  /**
   * Builds one event map entry in which biContent1 is the producer and the named handler is the
   * consumer. When a parameter name is given, it receives the event payload through ${payLoad}.
   */
  private static String _event(String name, String handler, String parameter)
  {
    return "<event name='" + name + "'><producer region='biContent1'><consumer region='' handler='" + handler + "'>"
      + (parameter == null ? "" : "<parameters><parameter name='" + parameter + "' value='${payLoad}'/></parameters>")
      + "</consumer></producer></event>";
  }

  /**
   * Fires the named event through the container's dispatcher as if biContent1 had raised it with
   * the payload.
   */
  private static void _fire(DCBindingContainer container, String event, Object payload)
  {
    ((EventHandlerImpl)container.getEventDispatcher())
      .fireEvent((BIRegionBinding)container.get("biContent1"), payload, new EventDefinition[] { new EventDefinition(event) });
  }

  /**
   * Wraps the executables, plus an optional event map, in a page definition and parses it
   * namespace aware. The binding elements are matched by namespace, so this is required.
   */
  private static DCBindingContainer _container(String executables, String... eventMap) throws Exception
  {
    String xml = "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' id='testPageDef'><executables>" + executables
      + "</executables>" + String.join("", eventMap) + "</pageDefinition>";
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    return new DCBindingContainer("testPageDef", new BindingContext(), factory.newDocumentBuilder()
      .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement());
  }

  /**
   * Every region uses the connection BIConnection1, which shows up in the URLs as cid and connID.
   */
  private static String _biContent(String id, String attributes, String parameters)
  {
    return "<biContent xmlns='http://xmlns.oracle.com/bi/report/bindings' id='" + id + "' connectionId='BIConnection1' "
      + attributes + "><parameters>" + parameters + "</parameters></biContent>";
  }

  /**
   * CDATA keeps the formula's text as written. The value is inserted raw, so callers must escape
   * any markup in it themselves.
   */
  private static String _param(String name, String value)
  {
    return "<parameter><name><![CDATA[" + name + "]]></name><type>prompted</type><operator>in</operator><value>" + value
      + "</value></parameter>";
  }

  /**
   * Fetches the region's HTML with the standard sizes and the second argument false.
   */
  private static String _content(DCBindingContainer container, String id) throws Exception
  {
    return ((BIRegionBinding)container.get(id)).getHtmlContent(ATTRIBUTES, false).getContent();
  }

  private static String _sql(String formula)
  {
    return "<sawx:expr xsi:type=\"sawx:sqlExpression\">" + formula + "</sawx:expr>";
  }

  /**
   * Ampersands are replaced first so the entities added afterwards are not escaped again.
   */
  private static String _escape(String s)
  {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&apos;").replace("\"", "&quot;");
  }
}
