package oracle.bi.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpResponse;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.bi.presentation.test.BITestSupport;
import oracle.bi.presentation.test.ExampleClient;

import org.junit.Test;

/**
 * The example's page, through real requests: the report, dashboard and scorecard regions of its page definition,
 * its form and a client event of the report region.
 */
public class ExamplePageTest
{
  /**
   * The client event type that the report region posts; the page definition's event map consumers
   * react to it.
   */
  private static final String EVENT_TYPE = "oracle.bi.presentation.view.FireBIADFContextualEvent";

  @Test
  public void pageRendersTheThreeRegionsWithWhatBIComputed() throws Exception
  {
    ExampleClient client = new ExampleClient();
    HttpResponse<String> response = client.get(ExampleClient.example().getUrl());
    assertEquals(200, response.statusCode());
    String page = response.body();

    // report: BI's table for all years (no year entered yet), the binding's hidden inputs, the script loader
    String report = _group(page, "<div id=\"report\"[^>]*><div id=\"(\\w+)ADFResults\"[^>]*bindingid=\"biContent1\"");
    // With no year entered, East shows the all-years total of 9500.
    assertTrue(page, page.contains("<td>East</td><td>9500</td></tr>"));
    assertEquals("biContent1", ExampleClient.hidden(page, "biContent1_bd"));
    assertEquals("/main.jsp", ExampleClient.hidden(page, "biContent1_pp"));
    assertEquals("/app/BIProxy/?cid=BIConnection1", ExampleClient.hidden(page, "biContent1_bu"));
    // report is the id prefix captured above; the script loader is called as
    // "src<prefix>BIScripts();".
    assertTrue(page.contains("src" + report + "BIScripts();"));

    // dashboard: the iframe sized from the tag, the helper script, the init div with the prompts expression BI computed
    assertTrue(page, page.matches("(?s).*<iframe id=\"biDashboard\\w+_biContent2_iframe\"[^>]*style=\"width:800px;height:400px\".*"));
    assertTrue(page, page.matches("(?s).*<script src=\"http://localhost:\\d+/analytics/res/b_mozilla/common/obips.biadf.js\">.*"));
    String expr = _group(page, "<div id=\"biContent2_promptsExpr\" style=\"display: none;\"><!-- (.*?) --></div>");
    // This expression is appended unchanged to the bridge path in the request below.
    assertEquals("P0=1&P1=eq&P2=%22Markets%22.%22Region%22&P3=1+East", expr);
    // the bridge path with that expression (what obips.biadf.js loads) shows the dashboard page through the proxy
    String dashboard = client.get(_host() + ExampleClient.hidden(page, "biContent2_bridgePath") + "&" + expr).body();
    // The dashboard echoes the prompt with its quotes HTML-escaped.
    assertTrue(dashboard, dashboard.contains("&quot;Markets&quot;.&quot;Region&quot;: in East"));
    assertTrue(dashboard, dashboard.contains("<td>East</td><td>9500</td></tr></table>"));

    // scorecard: the pinnings div and the iframe on the interactive view, sized from the tag
    assertTrue(page, page.contains("<div id=\"biContent3_pinningsExpr\" style=\"display: none;\"><!-- <sawd:dimensionPinnings"));
    assertTrue(page, page.contains("<sawd:value>West</sawd:value></sawd:member><sawd:kpiRef>/shared/Sample/Revenue KPI</sawd:kpiRef>"));
    String src = _group(page, "<IFRAME id=\"biContent3_iframe\" src=\"([^\"]*)\" width=\"100%\" height=\"300px\"");
    // src is relative to the host, so _host() is prepended when it is fetched.
    assertTrue(src, src.startsWith("/app/BIProxy/?cid=BIConnection1&NQID="));
    String view = client.get(_host() + src).body();
    assertTrue(view, view.contains("data-binding-id=\"biContent3\""));
  }

  @Test
  public void postingANewYearChangesTheReportResult() throws Exception
  {
    // A new client gives a new session, so the year posted here does not reach other tests.
    ExampleClient client = new ExampleClient();
    String url = ExampleClient.example().getUrl();
    String page = client.get(url).body();
    assertTrue(page.contains("<td>East</td><td>9500</td>"));

    // The ViewState must come from the page this same client just fetched, since it belongs to its
    // session.
    page = client.post(url, "year", "2010", "org.apache.myfaces.trinidad.faces.FORM", "form",
                       "javax.faces.ViewState", ExampleClient.hidden(page, "javax.faces.ViewState"), "source", "go").body();
    assertTrue(page, page.contains("<td>East</td><td>2250</td>"));
    assertTrue(page, page.contains("<td>West</td><td>1800</td>"));
    // The all-years total no longer appears anywhere on the page.
    assertFalse(page.contains("<td>9500</td>"));
  }

  @Test
  public void reportClientEventWithQdrReachesTheEventMapConsumers() throws Exception
  {
    ExampleClient client = new ExampleClient();
    String url = ExampleClient.example().getUrl();
    String page = client.get(url).body();
    // Starting state: the dashboard is prompted on East and the scorecard does not bypass the
    // cache.
    assertTrue(page.contains("P3=1+East -->"));
    assertTrue(page.contains("&BypassCache=false\" width=\"100%\""));

    // "event" names the report region; event.type and event.qdr are the client event and its
    // payload.
    page = client.post(url, "org.apache.myfaces.trinidad.faces.FORM", "form",
                       "javax.faces.ViewState", ExampleClient.hidden(page, "javax.faces.ViewState"),
                       "event", "report", "event.type", EVENT_TYPE, "event.qdr", "West").body();
    // biContent2.setParameters with ${payLoad}: the dashboard's prompts on the QDR; biContent3.refreshQuery: bypass once
    assertTrue(page, page.contains("<!-- P0=1&P1=eq&P2=%22Markets%22.%22Region%22&P3=1+West -->"));
    assertTrue(page, page.contains("&BypassCache=true\" width=\"100%\""));

    // the value set by the event stands on the next request
    assertTrue(client.get(url).body().contains("P3=1+West -->"));
  }

  @Test
  public void regionThatCannotReachBIFailsThePage() throws Exception
  {
    // example() runs before the port is broken because it sets the port itself; called afterwards,
    // it would undo the bad port.
    String url = ExampleClient.example().getUrl();
    // A system property is seen by the whole JVM, so the finally block must restore it or later
    // tests would fail.
    System.setProperty("biadf." + BITestSupport.CONNECTION_ID + ".port", "1"); // nothing listens there
    try
    {
      // The region's failure to reach BI is not caught inside the page; the whole response is a
      // 500.
      assertEquals(500, new ExampleClient().get(url).statusCode());
    }
    finally
    {
      ExampleClient.example(); // points the connection at the BI stand-in again
    }
  }

  private static String _host() throws Exception
  {
    String app = ExampleClient.appUrl();
    return app.substring(0, app.length() - "/app".length());
  }

  private static String _group(String page, String regex)
  {
    // DOTALL lets "." cross line breaks; group 1 comes from the first match, and the test fails
    // when there is none.
    Matcher m = Pattern.compile(regex, Pattern.DOTALL).matcher(page);
    assertTrue(regex, m.find());
    return m.group(1);
  }
}
