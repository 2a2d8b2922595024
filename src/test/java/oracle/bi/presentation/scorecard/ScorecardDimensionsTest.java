/*
 * Builds a ScorecardDimensions from a dimension reference that holds a fixed dimension ID and a
 * hand-written XML definition. It checks the subject area, getString's XPath lookups with the saw
 * and sawx prefixes declared in that definition, and the ScorecardXMLException thrown for a
 * missing required node, a broken expression or malformed XML. _reference builds the reference for
 * each definition.
 */
package oracle.bi.presentation.scorecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import oracle.bi.web.soap.internal.ScorecardDimensionReferences.ScorecardDimensionReference;

import org.junit.Test;

/** getString's XPath lookups and the definition's error paths, which ScorecardService does not reach. */
public class ScorecardDimensionsTest
{
  /**
   * Declares the saw, sawx and xsi prefixes on the root element; quotes inside attribute values
   * are written as &quot; entities.
   */
  private static final String DEF =
      "<saw:dimension xmlns:saw=\"com.siebel.analytics.web/report/v1.1\" xmlns:sawx=\"com.siebel.analytics.web/expression/v1.1\""
    + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" dimensionID=\"&quot;Time&quot;.&quot;Year&quot;\" isTimeDimension=\"true\">"
    + "<saw:column xsi:type=\"saw:hierarchicalColumn\" columnID=\"c2\" tableName=\"&quot;Time&quot;\" hierarchyID=\"Calendar\">"
    + "<saw:columnFormula><sawx:expr xsi:type=\"sawx:sqlExpression\">\"Time\".\"Year\"</sawx:expr></saw:columnFormula>"
    + "</saw:column></saw:dimension>";

  @Test
  public void getStringSelectsWithTheDefinitionsPrefixesAndChecksValues() throws Exception
  {
    ScorecardDimensions dimension = new ScorecardDimensions(_reference(DEF));
    // The definition never names the subject area, so it can only come from the reference's
    // dimension ID.
    assertEquals("\"Sample Sales\"", dimension.getSubjectArea());
    assertEquals("Calendar", dimension.getString("saw:column/@hierarchyID", true));
    assertEquals("\"Time\".\"Year\"", dimension.getString("saw:column/saw:columnFormula/sawx:expr/text()", true));
    // With false as the second argument, a node that is absent yields null.
    assertNull(dimension.getString("saw:column/@levelID", false));
    // Two failures: the same absent attribute with the check turned on, and an expression that is
    // not valid XPath.
    for (String expression : new String[] { "saw:column/@levelID", "saw:column[" }) {
      try {
        dimension.getString(expression, true);
        fail(expression);
      } catch (ScorecardXMLException expected) {
      }
    }
    try {
      // Unterminated XML already fails in the constructor, before any lookup.
      new ScorecardDimensions(_reference("<saw:dimension"));
      fail("malformed definition");
    } catch (ScorecardXMLException expected) {
    }
  }

  /**
   * Only the definition varies between uses; the dimension ID is always the same three-part name.
   */
  private static ScorecardDimensionReference _reference(String aDefinition)
  {
    ScorecardDimensionReference reference = new ScorecardDimensionReference();
    reference.setDimensionID("\"Sample Sales\".\"Time\".\"Year\"");
    reference.setDimensionDef(aDefinition);
    return reference;
  }
}
