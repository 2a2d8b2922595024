package oracle.bi.presentation.test;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import example.BIADFExample;

/**
 * The example web app, started once for all tests of the JVM, and a browser-like
 * client of it keeping its own cookies (one HTTP session per client).
 */
public final class ExampleClient
{
  /**
   * One app for every test in the JVM; it is only created inside the synchronized example().
   */
  private static BIADFExample _example;

  /**
   * Each client has its own CookieManager and so its own session cookie: two clients are two HTTP
   * sessions.
   */
  private final HttpClient _http =
    HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

  public static synchronized BIADFExample example() throws Exception
  {
    if (_example == null)
    {
      _example = BIADFExample.start();
      BIADFExample started = _example;
      // Stopped only at JVM exit, and any failure while stopping is ignored.
      Runtime.getRuntime().addShutdownHook(new Thread(() -> {
        try { started.stop(); } catch (Exception e) { }
      }));
    }
    // tests of the BI stand-in alone (BITestSupport) may have repointed or cleared the connection's port since
    System.setProperty("biadf." + BITestSupport.CONNECTION_ID + ".port", String.valueOf(_example.getBIServer().getPort()));
    return _example;
  }

  /** http://127.0.0.1:port/app */
  public static String appUrl() throws Exception
  {
    String pageUrl = example().getUrl();
    return pageUrl.substring(0, pageUrl.indexOf("/app/") + 4);
  }

  public HttpResponse<String> get(String url) throws Exception
  {
    return _http.send(_request(url).GET().build(), HttpResponse.BodyHandlers.ofString());
  }

  /** Posts a form; pairs are name, value, name, value, ... */
  public HttpResponse<String> post(String url, String... pairs) throws Exception
  {
    StringBuilder body = new StringBuilder();
    for (int i = 0; i < pairs.length; i += 2)
    {
      // Pairs must come in an even number, or pairs[i + 1] throws ArrayIndexOutOfBoundsException;
      // URLEncoder writes spaces as "+".
      body.append(i == 0 ? "" : "&").append(URLEncoder.encode(pairs[i], StandardCharsets.UTF_8))
          .append('=').append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
    }
    return _http.send(_request(url).header("Content-Type", "application/x-www-form-urlencoded")
                        .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build(),
                      HttpResponse.BodyHandlers.ofString());
  }

  /** The value of a hidden input of a page, by name. */
  public static String hidden(String page, String name)
  {
    // Takes the first input whose name attribute comes before its value in the same tag; only
    // "&amp;" is unescaped; null when there is no match.
    Matcher m = Pattern.compile("name=\"" + Pattern.quote(name) + "\"[^>]*value=\"([^\"]*)\"").matcher(page);
    return m.find() ? m.group(1).replace("&amp;", "&") : null;
  }

  private static HttpRequest.Builder _request(String url)
  {
    // Trinidad wants a browser-like agent
    return HttpRequest.newBuilder(URI.create(url))
                      .header("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 Chrome/120 Safari/537.36");
  }
}
