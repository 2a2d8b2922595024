/*
 * Tests ReportImpl against a small analysis in saw XML. Parsing must yield its views, filters,
 * parameters (filters first, then prompts) and prompts. Changing a prompt's formula must survive
 * writing the XML back and parsing it again. Two parameter operators must reach the SOAP form by
 * name, and both an unknown prompt formula and malformed XML must raise ReportXMLException.
 */
package oracle.bi.presentation.report.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import oracle.bi.presentation.report.Filter;
import oracle.bi.presentation.report.Parameter;
import oracle.bi.presentation.report.Prompt;
import oracle.bi.presentation.report.Report;
import oracle.bi.presentation.report.view.View;
import oracle.bi.presentation.report.xml.ReportXMLException;
import oracle.bi.presentation.report.xml.ReportXMLTree;

import org.junit.Test;

public class ReportImplTest
{
  /**
   * One analysis whose filter ANDs three conditions: Year prompted, Revenue greater than 100, and
   * Region in East or West. It has two views and one column filter prompt on Region that allows a
   * single choice.
   */
  private static final String REPORT =
      "<saw:report xmlns:saw=\"com.siebel.analytics.web/report/v1.1\" xmlns:sawx=\"com.siebel.analytics.web/expression/v1.1\""
    + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
    + "<saw:criteria xsi:type=\"saw:simpleCriteria\" subjectArea=\"&quot;Sample Sales&quot;\"><saw:filter>"
    + "<sawx:expr xsi:type=\"sawx:logical\" op=\"and\">"
    + "<sawx:expr xsi:type=\"sawx:special\" op=\"prompted\"><sawx:expr xsi:type=\"sawx:sqlExpression\">\"Time\".\"Year\"</sawx:expr></sawx:expr>"
    + "<sawx:expr xsi:type=\"sawx:comparison\" op=\"greater\"><sawx:expr xsi:type=\"sawx:sqlExpression\">\"Base Facts\".\"Revenue\"</sawx:expr>"
    + "<sawx:value>100</sawx:value></sawx:expr>"
    + "<sawx:expr xsi:type=\"sawx:list\" op=\"in\"><sawx:expr xsi:type=\"sawx:sqlExpression\">\"Markets\".\"Region\"</sawx:expr>"
    + "<sawx:value>East</sawx:value><sawx:value>West</sawx:value></sawx:expr>"
    + "</sawx:expr></saw:filter></saw:criteria>"
    + "<saw:views currentView=\"0\"><saw:view xsi:type=\"saw:tableView\" name=\"tableView!1\"/>"
    + "<saw:view xsi:type=\"saw:titleView\" name=\"titleView!1\"/></saw:views>"
    + "<saw:prompts><saw:prompt xsi:type=\"saw:columnFilterPrompt\" subjectArea=\"&quot;Sample Sales&quot;\" operator=\"in\" maxChoices=\"1\">"
    + "<saw:formula><sawx:expr xsi:type=\"sawx:sqlExpression\">\"Markets\".\"Region\"</sawx:expr></saw:formula>"
    + "</saw:prompt></saw:prompts></saw:report>";

  @Test
  public void parsesViewsPromptsFiltersAndSetsAPromptExpression() throws Exception
  {
    ReportImpl report = (ReportImpl)ReportImpl.parse(REPORT);

    View[] views = report.getViews();
    assertEquals(2, views.length);
    assertEquals("tableView!1", views[0].getName());
    assertEquals("saw:titleView", views[1].getType());

    // Renders each filter as name, expression and value. The prompted filter has no value, hence
    // its trailing space, and the list filter's two values come back joined by a semicolon.
    List<String> filters = new ArrayList<String>();
    for (Filter filter : report.getFilters())
      filters.add(filter.getName() + " " + filter.getExpression() + " " + filter.getValue());
    assertEquals(List.of("\"Time\".\"Year\" prompted ", "\"Base Facts\".\"Revenue\" greater 100",
                         "\"Markets\".\"Region\" in East;West"), filters);

    Parameter[] parameters = report.getParameters();
    // Four parameters: the three filters in document order, then the prompt. Index 2 is the Region
    // list filter and index 3 the Region prompt.
    assertEquals(4, parameters.length);
    assertEquals("filter", parameters[2].getType());
    assertEquals("East;West", parameters[2].getValue());
    assertEquals("\"Markets\".\"Region\"", parameters[3].getName());
    assertEquals("prompt", parameters[3].getType());
    // An empty first argument with a formula finds the prompted Year filter, while a formula the
    // report never uses is not found.
    assertTrue(report.hasParameter("", "\"Time\".\"Year\""));
    assertFalse(report.hasParameter("", "\"Products\".\"Brand\""));

    // Reads the prompt straight from the XML tree to check each of its attributes and its formula.
    Prompt prompt = new ReportXMLTree(REPORT).getPrompts()[0];
    assertEquals("saw:columnFilterPrompt \"Sample Sales\" \"Markets\".\"Region\" in 1",
                 prompt.getType() + " " + prompt.getSubjectArea() + " " + prompt.getFormula() + " "
                 + prompt.getOperator() + " " + prompt.getMaxChoices());

    // Swaps the Region prompt's formula for District, then parses the written XML to show the
    // change persisted and the views were kept.
    report.setParameterValue("", "\"Markets\".\"Region\"", "\"Markets\".\"District\"");
    Report changed = ReportImpl.parse(report.getReportAsXML());
    assertEquals("\"Markets\".\"District\"", changed.getParameters()[3].getName());
    assertEquals(2, changed.getViews().length);
  }

  @Test
  public void endsWithAndNotLikeParametersReachBIWithTheirOperators()
  {
    // OP_ENDS and OP_NOT_LIKE must become the SOAP operators "endsWith" and "notLike"; the other
    // constructor arguments do not matter here.
    assertEquals("endsWith", new ParameterImpl("c", Parameter.OP_ENDS, "x", null, null, null).toSoapReportParameter().getOperator());
    assertEquals("notLike", new ParameterImpl("c", Parameter.OP_NOT_LIKE, "x", null, null, null).toSoapReportParameter().getOperator());
  }

  @Test
  public void unknownPromptExpressionAndMalformedXmlAreReportXMLExceptions() throws Exception
  {
    Report report = ReportImpl.parse(REPORT);
    try {
      // No prompt has the Brand formula, so setting it must throw rather than change nothing
      // silently.
      report.setParameterValue("", "\"Products\".\"Brand\"", "\"Products\".\"Type\"");
      fail("no prompt has that formula");
    } catch (ReportXMLException expected) {
    }
    try {
      // The views element is never closed, so parsing fails and must surface as a
      // ReportXMLException.
      ReportImpl.parse("<saw:report xmlns:saw=\"com.siebel.analytics.web/report/v1.1\"><saw:views>");
      fail("malformed XML");
    } catch (ReportXMLException expected) {
    }
  }
}
