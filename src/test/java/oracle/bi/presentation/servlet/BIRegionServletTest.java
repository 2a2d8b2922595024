/*
 * Drives the running example application over HTTP through its BI proxy servlet at /BIProxy/. Each
 * ExampleClient keeps its own cookies and so its own HTTP session. loadPage must run first in a
 * test, because rendering the page creates the session's BI connection that proxy requests name by
 * cid. Requests add a RedirectURL or use the page's bridge path. Responses are checked for status,
 * headers, cookies, rewritten stylesheets, posted forms, SOAP calls, error pages and logging on
 * again. connection() reads the session's BI connection through JMX, and two tests check
 * BICookieTokenizer and HttpConnectionManager directly.
 */
package oracle.bi.presentation.servlet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.management.ManagementFactory;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.servlet.http.Cookie;

import oracle.bi.presentation.common.runtime.BIResourceBundleUtil;
import oracle.bi.presentation.runtime.res.BIADFRuntimeBundle;
import oracle.bi.presentation.soap.connection.BISoapConnection;
import oracle.bi.presentation.soap.connection.impl.Location;
import oracle.bi.presentation.soap.connection.internal.SessionHandler;
import oracle.bi.presentation.test.ExampleClient;

import org.apache.catalina.Manager;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The BI proxy servlet at /BIProxy/*, through the running example and its BI stand-in.
 */
public class BIRegionServletTest
{
  /**
   * Format with three arguments: the operation name, the session id, and the operation name again
   * for the closing tag.
   */
  private static final String SOAP = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
    + " xmlns:v6=\"urn://oracle.bi.webservices/v6\"><soapenv:Body><v6:%s><sessionID>%s</sessionID></v6:%s></soapenv:Body></soapenv:Envelope>";

  /**
   * An instance field, and JUnit makes a new instance for each test, so each test starts a new
   * HTTP session.
   */
  private final ExampleClient _client = new ExampleClient();
  /**
   * Kept so connection() can take the session cookie from the response that started the session.
   */
  private HttpResponse<String> _pageResponse;
  private String _page;

  /** Loads the example page (creating the session's BI connection); returns the proxy's bridge URL with cid. */
  private String loadPage() throws Exception
  {
    _pageResponse = _client.get(ExampleClient.example().getUrl());
    _page = _pageResponse.body();
    assertEquals(_page, 200, _pageResponse.statusCode());
    // The URL has no RedirectURL yet; tests append "&RedirectURL=..." to it, and leaving it out is
    // itself tested.
    return ExampleClient.appUrl() + "/BIProxy/?cid=BIConnection1";
  }

  private static String host() throws Exception
  {
    String app = ExampleClient.appUrl();
    return app.substring(0, app.length() - "/app".length());
  }

  private static String find(String text, String regex)
  {
    Matcher m = Pattern.compile(regex).matcher(text);
    // Returns the first group of the first match, or null when nothing matches.
    return m.find() ? m.group(1) : null;
  }

  @Test
  public void getForwardsPagesAndResourcesWithNQIDHeadersAndCookies() throws Exception
  {
    String base = loadPage();
    String bridge = ExampleClient.hidden(_page, "biContent2_bridgePath");
    // The prompts sit in an HTML comment inside the element named after the hidden field.
    String prompts = find(_page, "biContent2_promptsExpr\"[^>]*><!-- (.*?) -->");
    // the dashboard page of the bridge path with the region's prompts, as obips.biadf.js loads it; NQID left to the proxy
    HttpResponse<String> dashboard = _client.get(host() + bridge.replaceAll("&NQID=[^&]*", "") + "&" + prompts);
    assertEquals(200, dashboard.statusCode());
    assertTrue(dashboard.body().contains("data-portal-path=\"/shared/Sample/_portal/Overview\" data-page=\"Sales\""));
    assertTrue(dashboard.body().contains("&quot;Markets&quot;.&quot;Region&quot;: in East"));
    assertTrue(dashboard.body().contains("<td>East</td><td>9500</td>"));
    // The prompts select East, so the other region's row must be filtered out.
    assertFalse(dashboard.body().contains("<td>West</td>"));
    // a page is never cached
    assertEquals("0", dashboard.headers().firstValue("Expires").get());
    assertEquals("private, no-store, no-cache, must-revalidate", dashboard.headers().firstValue("Cache-Control").get());
    assertEquals("no-cache", dashboard.headers().firstValue("Pragma").get());
    assertEquals("text/html;charset=UTF-8", dashboard.headers().firstValue("Content-Type").get());
    // BI's cookies per the connection's lists: the load-balancing one maintained (and passed on), the session one skipped
    assertEquals(List.of("ORA_BIPS_LBINFO=obips1; Path=/; HttpOnly"), dashboard.headers().allValues("Set-Cookie"));
    assertTrue(_client.get(host() + bridge).headers().allValues("Set-Cookie").isEmpty()); // BI sets ORA_BIPS_NQID now
    // The page response is used because its Set-Cookie carries the JSESSIONID of the session that
    // owns the connection.
    Map<String, Cookie> kept = connection(_pageResponse).getAllBICookies();
    assertEquals(Set.of("ORA_BIPS_LBINFO"), kept.keySet());
    assertEquals("obips1", kept.get("ORA_BIPS_LBINFO").getValue());
    // BI's resource with its own cache headers
    HttpResponse<String> script = _client.get(base + "&RedirectURL=res/b_mozilla/common/obips.biadf.js");
    assertTrue(script.body().contains("biadf.DashboardHandler = {"));
    assertEquals("max-age=86400", script.headers().firstValue("Cache-Control").get());
    assertEquals("application/javascript", script.headers().firstValue("Content-Type").get());
    // off the connection's maintain list, it is only passed on
    System.setProperty("biadf.BIConnection1.maintainBICookies", "");
    try
    {
      // A new client means a new session and a new connection, which reads the property as it is
      // now.
      HttpResponse<String> ferried = new ExampleClient().get(host() + bridge);
      assertTrue(ferried.headers().allValues("Set-Cookie").contains("ORA_BIPS_LBINFO=obips1; Path=/; HttpOnly"));
      assertTrue(connection(ferried).getAllBICookies().isEmpty());
    }
    finally
    {
      System.clearProperty("biadf.BIConnection1.maintainBICookies");
    }
  }

  @Test
  public void stylesheetsAreRewrittenOrGenerated() throws Exception
  {
    String base = loadPage();
    HttpResponse<String> css = _client.get(base + "&RedirectURL=res/s_blafp/b_mozilla/views.css");
    // The relative image URL is turned into a proxy URL that keeps the "../" inside RedirectURL
    // for BI to resolve.
    String image = "/app/BIProxy/?cid=BIConnection1&RedirectURL=res/s_blafp/b_mozilla/../images/tab_bg.png";
    assertTrue(css.body().contains(".DashboardTabs { background: #e4ecf4 url('" + image + "') repeat-x;"));
    assertFalse(css.body().contains("url(../"));
    HttpResponse<String> png = _client.get(host() + image);
    assertEquals("image/png", png.headers().firstValue("Content-Type").get());
    // A PNG file starts with a non-text byte followed by "PNG", hence the search from index 1.
    assertTrue(png.body().startsWith("PNG", 1));
    // the stylesheet generated from the session's BIStylesheet, built while the page was rendered
    HttpResponse<String> biadf = _client.get(base + "&RedirectURL=biadf.css");
    assertTrue(biadf.body(), biadf.body().contains(".biadf .PTChildPivotTable, .biadf .ResultsTable{border-collapse:collapse;}"));
    assertEquals("Thu, 01 Jan 1970 00:00:00 GMT", biadf.headers().firstValue("Expires").get());
    // a session that rendered no region has none: empty, expiring now
    ExampleClient other = new ExampleClient();
    // This client only visits a dashboard through the proxy, so its session renders no region and
    // builds no stylesheet; RedirectURL is percent-encoded so its own query survives.
    other.get(base + "&RedirectURL=saw.dll%3FDashboard%26PortalPath%3D%252Fshared%252FSample%252F_portal%252FOverview");
    HttpResponse<String> empty = other.get(base + "&RedirectURL=biadf.css");
    assertEquals("", empty.body());
    // Expires equal to Last-Modified means the empty stylesheet expires immediately.
    assertEquals(empty.headers().firstValue("Last-Modified").get(), empty.headers().firstValue("Expires").get());
  }

  @Test
  public void postsFormsAndSoapRequests() throws Exception
  {
    String base = loadPage();
    String bridge = ExampleClient.hidden(_page, "biContent2_bridgePath");
    // the region's view state, URL-encoded as the page keeps it, selects the West on the dashboard page
    String selection = "<sawx:expr xmlns:sawx=\"com.siebel.analytics.web/expression/v1.1\""
      + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:type=\"sawx:list\" op=\"in\">"
      + "<sawx:expr xsi:type=\"sawx:sqlExpression\">\"Markets\".\"Region\"</sawx:expr><sawx:value>West</sawx:value></sawx:expr>";
    // The selection XML is posted URL-encoded, the same way the page keeps it.
    HttpResponse<String> posted = _client.post(host() + bridge, "ADFSelectionsXML", URLEncoder.encode(selection, StandardCharsets.UTF_8));
    assertEquals(200, posted.statusCode());
    assertTrue(posted.body().contains("data-page=\"Sales\""));
    assertTrue(posted.body().contains("<td>West</td><td>7750</td>"));
    assertFalse(posted.body().contains("<td>East</td>"));
    // a SOAP call with a wrong session id gets the connection's (a client without session: the proxy makes one)
    HttpResponse<String> soap = soap(base + "&RedirectURL=saw.dll%3FSoapImpl%3DnQSessionService",
                                     String.format(SOAP, "getSessionEnvironment", "wrong", "getSessionEnvironment"));
    assertEquals(soap.body(), 200, soap.statusCode());
    assertTrue(soap.body(), soap.body().contains("<path>/users/weblogic</path>"));
    // a personalization update is acknowledged by the proxy itself
    HttpResponse<String> pers = _client.post(base + "&RedirectURL=saw.dll", "adfupdp", "true");
    assertEquals("<updated>true</updated>", pers.body());
    // Only the media type is compared; any charset parameter after the semicolon is ignored.
    assertEquals("text/xml", pers.headers().firstValue("Content-Type").get().split(";")[0]);
  }

  @Test
  public void errorsAndReconnect() throws Exception
  {
    String base = loadPage();
    // Logger of the servlet in the embedded container; it is switched off while the two 500
    // responses are produced.
    Logger valve = Logger.getLogger("org.apache.catalina.core.ContainerBase.[Tomcat].[localhost].[/app].[biregionservlet]");
    valve.setLevel(Level.OFF); // the two expected servlet exceptions
    try
    {
      HttpResponse<String> noCid = _client.get(ExampleClient.appUrl() + "/BIProxy/?RedirectURL=saw.dll");
      assertEquals(500, noCid.statusCode());
      assertTrue(noCid.body().contains(BIResourceBundleUtil.getString(BIADFRuntimeBundle.class, BIADFRuntimeBundle.CID_QUERY_STRING_NOT_FOUND)));
      HttpResponse<String> noRedirect = _client.get(base);
      assertEquals(500, noRedirect.statusCode());
      // The bundle text is trimmed before the search, so surrounding whitespace in the message
      // cannot stop the match.
      assertTrue(noRedirect.body().contains(BIResourceBundleUtil.getString(BIADFRuntimeBundle.class, BIADFRuntimeBundle.REDIRECTURL_NOT_FOUND).trim()));
    }
    finally
    {
      // null makes the logger inherit its parent's level again.
      valve.setLevel(null);
    }
    // a static resource without a session: empty, already expired
    HttpResponse<String> timedOut = new ExampleClient().get(base + "&RedirectURL=res/s_blafp/b_mozilla/views.css");
    assertEquals(200, timedOut.statusCode());
    assertEquals("", timedOut.body());
    assertEquals("0", timedOut.headers().firstValue("Content-Length").get());
    assertEquals("Thu, 01 Jan 1970 00:00:00 GMT", timedOut.headers().firstValue("Expires").get());
    // the BI session logged off behind the proxy's back: BI answers OBIPSNotLoggedIn, the proxy logs on again
    String bridge = ExampleClient.hidden(_page, "biContent2_bridgePath");
    String nqid = find(bridge, "NQID=([^&]*)");
    // Addresses the BI server directly on its own port, bypassing the proxy.
    String bi = "http://127.0.0.1:" + ExampleClient.example().getBIServer().getPort() + "/analytics/saw.dll?";
    // Logs off the BI session with the connection's NQID, without the proxy knowing.
    assertEquals(200, soap(bi + "SoapImpl=nQSessionService", String.format(SOAP, "logoff", nqid, "logoff")).statusCode());
    assertEquals("OBIPSNotLoggedIn", new ExampleClient().get(bi + "Dashboard&PortalPath=/shared/Sample/_portal/Overview&NQID=" + nqid).body());
    // The same bridge path, with the now stale NQID, still has to render through the proxy.
    HttpResponse<String> dashboard = _client.get(host() + bridge);
    assertEquals(200, dashboard.statusCode());
    assertTrue(dashboard.body().contains("<td>West</td><td>7750</td>"));
    // The connection now holds a logon token different from the one that was logged off.
    assertNotEquals(nqid, connection(_pageResponse).getLogonToken().getStringToken());
  }

  @Test
  public void scorecardIframeLoadsInteractiveView() throws Exception
  {
    loadPage();
    // The iframe src is HTML-escaped in the page, so &amp; is turned back into & before the
    // request.
    String src = host() + find(_page, "<IFRAME id=\"biContent3_iframe\" src=\"([^\"]*)\"").replace("&amp;", "&");
    HttpResponse<String> view = _client.get(src);
    assertEquals(200, view.statusCode());
    assertTrue(view.body().contains("data-path=\"/shared/Sample/Sales Scorecard/Strategy Tree\" data-binding-id=\"biContent3\""));
    assertTrue(view.body().contains("<td>Revenue KPI</td><td>19230</td>"));
    // its script posts the region's pinnings back to the view, through the proxy
    String pinnings = find(_page, "biContent3_pinningsExpr\"[^>]*><!-- (.*?) -->");
    // Posts the pinnings to the same proxied view URL, as the view's script does.
    HttpResponse<String> pinned = _client.post(src, "pinnings", pinnings);
    assertTrue(pinned.body().contains("<td>Revenue KPI</td><td>7750</td>"));
    assertTrue(pinned.body().contains("<li>&quot;Sample Sales&quot;.&quot;Markets&quot;.&quot;Region&quot; = West</li>"));
  }

  @Test
  public void biCookieMaxAgePastIntRangeIsClamped() throws Exception
  {
    // The Max-Age 9999999999 exceeds Integer.MAX_VALUE (2147483647), so it must be capped at that
    // value rather than wrapping around.
    List<BICookie> cookies = new BICookieTokenizer().parseSetCookieValueIntoCookieObjects("ORA_BIPS_LBINFO=obips1; Max-Age=9999999999");
    assertEquals(Integer.MAX_VALUE, cookies.get(0).getMaxAge());
  }

  @Test
  public void connectionManagerWorksAfterDeserialization() throws Exception
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes))
    {
      // The manager is written out and read back, so getConnection is tested on a deserialized
      // instance.
      out.writeObject(new HttpConnectionManager(2));
    }
    HttpConnectionManager manager = (HttpConnectionManager)
      new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    assertNotNull(manager.getConnection(new Location("http", "127.0.0.1", 80, "analytics")));
    // Stops the manager's connections so the test leaves none open.
    manager.stopAll();
  }

  private HttpResponse<String> soap(String url, String envelope) throws Exception
  {
    // A plain HttpClient sends no cookies, so the request reaches the proxy without an HTTP
    // session; SOAPAction is an empty quoted string.
    return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).header("Content-Type", "text/xml; charset=utf-8")
      .header("SOAPAction", "\"\"").POST(HttpRequest.BodyPublishers.ofString(envelope)).build(), HttpResponse.BodyHandlers.ofString());
  }

  /** The BI connection of the HTTP session a response started, from the example's session manager (same JVM, through JMX). */
  private static BISoapConnection connection(HttpResponse<String> aResponse) throws Exception
  {
    // Takes the JSESSIONID from the response's Set-Cookie headers, so the response must be the one
    // that started the session.
    String sessionId = find(aResponse.headers().allValues("Set-Cookie").toString(), "JSESSIONID=([0-9A-F]+)");
    MBeanServer server = ManagementFactory.getPlatformMBeanServer();
    // Finds the /app web module in the platform MBean server; this works only because the example
    // server runs in the test's JVM.
    ObjectName app = server.queryNames(new ObjectName("*:j2eeType=WebModule,name=//localhost/app,*"), null).iterator().next();
    Manager manager = (Manager) server.getAttribute(app, "manager");
    // Looks up the connection stored in that HTTP session under the example's connection id
    // BIConnection1.
    return SessionHandler.getConnectionHolder(manager.findSession(sessionId).getSession()).getConnection("BIConnection1");
  }
}
