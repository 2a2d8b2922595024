/*
 * Renders the example page once before all tests and follows the page's link to its cached skin
 * stylesheet. It then fetches that stylesheet and biadf.css through the BI proxy with the same
 * client, so the proxy serves the stylesheet of the session that rendered the page. Tests compare
 * rules in biadf.css with the skin's rule for .AFDataText, or look for single declarations in
 * generated rules. _block cuts out the body of one generated rule and _declarations turns a body
 * into a set of declarations.
 */
package oracle.bi.presentation.runtime.styles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.bi.presentation.test.ExampleClient;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The BIStylesheet built while the example page renders generates biadf.css from
 * META-INF/biadf-css-map.xml and the styles of Trinidad's skin.
 */
public class BIStylesheetTest
{
  /**
   * Text of the skin stylesheet the rendered page links to.
   */
  private static String _skinCss;
  /**
   * Text of the generated stylesheet served through the proxy for the rendering session.
   */
  private static String _biadfCss;

  @BeforeClass
  public static void renderThenGetBiadfCss() throws Exception
  {
    ExampleClient client = new ExampleClient();
    String page = client.get(ExampleClient.example().getUrl()).body();
    // Captures the root-relative href of the skin's cached stylesheet, which already starts with
    // the /app context path.
    Matcher skinLink = Pattern.compile("href=\"(/app/adf/styles/cache/[^\"]*)\"").matcher(page);
    assertTrue(skinLink.find());
    String appUrl = ExampleClient.appUrl();
    // Removes the four characters "/app" from the app URL, because the captured path already
    // begins with the context path; otherwise the request would go to /app/app/adf/....
    _skinCss = client.get(appUrl.substring(0, appUrl.length() - 4) + skinLink.group(1)).body();
    // The same client is used as for the page, so the request carries the session that built the
    // stylesheet.
    _biadfCss = client.get(appUrl + "/BIProxy/?cid=BIConnection1&RedirectURL=biadf.css").body();
  }

  @Test
  public void biStylesTakeTheSkinsPropertiesAndTheSetStyles()
  {
    assertTrue(_biadfCss, _biadfCss.contains(
      "/** set styles **/\n.biadf .PTChildPivotTable, .biadf .ResultsTable{border-collapse:collapse;}\n"));
    // the BI style holds the properties Trinidad's skin serves for .AFDataText
    Matcher served = Pattern.compile("\\.AFDataText,[^{]*\\{([^}]*)\\}").matcher(_skinCss);
    assertTrue(served.find());
    // The last match of the selector is taken, because the same selector text also opens the "set
    // styles" rule earlier in the file. Both sides are sets, so declaration order does not matter.
    assertEquals(_declarations(served.group(1)),
                 _declarations(_block(".biadf .PTChildPivotTable, .biadf .ResultsTable{", true)));
  }

  @Test
  public void bordersFlipOnlyWhereTheMapSaysSo()
  {
    String flipped = _block(".biadf .TitleCell{", false);
    assertTrue(flipped, flipped.contains("border-top:1px solid;"));
    assertFalse(flipped, flipped.contains("border-bottom"));
    // the next entry of the map asks for no flipping
    String kept = _block(".biadf .SectionTitle{", false);
    assertTrue(kept, kept.contains("border-bottom:1px solid;"));
    assertFalse(kept, kept.contains("border-top"));
  }

  @Test
  public void quotedRootRelativeUrlsGetTheContextPath()
  {
    String close = _block(".biadf .CloseButton{", false);
    assertTrue(close, close.contains("background-image:url('/app/adf/images/close.gif');"));
    // No URL may be left pointing at /adf/ without the context path in front.
    assertFalse(_biadfCss, _biadfCss.contains("url('/adf/"));
  }

  /** The declarations of the generated rule starting with the given text (the last one if asked). */
  private static String _block(String aStart, boolean bLast)
  {
    // bLast picks lastIndexOf for selectors that occur more than once; a missing selector fails
    // the assertion below.
    int start = bLast ? _biadfCss.lastIndexOf(aStart) : _biadfCss.indexOf(aStart);
    assertTrue(_biadfCss, start >= 0);
    start += aStart.length();
    // The body runs from just after the opening brace to the next closing brace. For ".biadf
    // .TitleCell{border-top:1px solid;}" it returns "border-top:1px solid;".
    return _biadfCss.substring(start, _biadfCss.indexOf('}', start));
  }

  private static Set<String> _declarations(String aBlock)
  {
    // String.split drops trailing empty strings but keeps leading or inner ones, and an empty
    // block splits into a single "".
    Set<String> declarations = new HashSet<String>(Arrays.asList(aBlock.split(";")));
    // Dropping "" means a doubled semicolon or an empty block adds no declaration to the set.
    declarations.remove("");
    return declarations;
  }
}
