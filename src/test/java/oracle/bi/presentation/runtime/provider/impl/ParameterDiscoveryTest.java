/*
 * Checks parameter discovery against a BI presentation server that BITestSupport starts once for
 * the class, over one SOAP connection shared by all tests. Each test asks one of ReportService,
 * DashboardService or ScorecardService about a sample catalog item. It then compares the returned
 * Parameter names, operators, data types and values, plus an analysis's SQL text. _names flattens
 * a Parameter array into its names in array order.
 */
package oracle.bi.presentation.runtime.provider.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import biserver.BIPresentationServer;

import oracle.adf.rc.resource.ResourceType;
import oracle.bi.presentation.report.Parameter;
import oracle.bi.presentation.soap.connection.BISoapConnection;
import oracle.bi.presentation.soap.connection.BISoapConnectionFactory;
import oracle.bi.presentation.test.BITestSupport;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Parameters of analyses, dashboards, KPI watchlists and scorecard views, against the BI stand-in. */
public class ParameterDiscoveryTest
{
  /**
   * Static so that one server serves every test; stopped in stopBI.
   */
  private static BIPresentationServer _bi;
  /**
   * Shared by all tests and opened only after the server is running.
   */
  private static BISoapConnection _conn;

  @BeforeClass
  public static void startBI() throws Exception
  {
    _bi = BITestSupport.startBI();
    _conn = BISoapConnectionFactory.getConnection(BITestSupport.request(BITestSupport.session()), BITestSupport.CONNECTION_ID);
  }

  @AfterClass
  public static void stopBI() throws Exception
  {
    BITestSupport.stopBI(_bi);
  }

  @Test
  public void reportParametersAndSQL() throws Exception
  {
    ReportService reports = new ReportService(_conn);
    List<String> names = new ArrayList<String>();
    for (Parameter parameter : reports.getReportParameters("/shared/Sample/Revenue"))
      names.add(parameter.getName());
    // The collected names are the failure message, and only containment is checked, so other
    // parameters of the analysis are allowed.
    assertTrue(names.toString(), names.contains("\"Time\".\"Year\""));

    String sql = reports.getReportSQL("/shared/Sample/Revenue");
    // The SQL is only checked for holding both the prompted column and the measure; its exact text
    // is free.
    assertTrue(sql, sql.contains("\"Markets\".\"Region\"") && sql.contains("\"Base Facts\".\"Revenue\""));
  }

  @Test
  public void dashboardPrompts() throws Exception
  {
    List<String> names = new ArrayList<String>();
    for (Parameter parameter : new DashboardService(_conn).getDashboardPrompts("/shared/Sample/_portal/Overview"))
      names.add(parameter.getName() + " " + parameter.getOperator());
    // Each prompt is written as its name, a space and its operator, in the dashboard's order.
    assertEquals(Arrays.asList("\"Time\".\"Year\" in", "\"Markets\".\"Region\" in"), names);
  }

  @Test
  public void scorecardDimensionsOfWatchlistAndView() throws Exception
  {
    ScorecardService scorecards = new ScorecardService(_conn);
    // The ResourceType tells the service what kind of item the path names.
    Parameter[] watchlist = scorecards.getScorecardViewDimensions("/shared/Sample/Revenue Watchlist", new ResourceType("KPI_WATCHLIST"));
    // PREFERRED_CURRENCY comes after the column dimensions, in the order the service returns them.
    assertEquals(Arrays.asList("\"Markets\".\"Region\"", "\"Time\".\"Year\"", "PREFERRED_CURRENCY"), _names(watchlist));
    // the subject area comes out of the dimension definition, the KPIs pinned by the dimension as values
    assertEquals("\"Sample Sales\"", watchlist[0].getOperator());
    // The data type joins the subject area with the dimension's column, here Sample Sales before
    // Markets.Region.
    assertEquals("\"Sample Sales\".\"Markets\".\"Region\"", watchlist[0].getDataType());
    assertEquals(Arrays.asList("/shared/Sample/Revenue KPI"), watchlist[0].getValues());

    // For the strategy tree only Region plus PREFERRED_CURRENCY are expected, without the Year
    // dimension the watchlist has.
    Parameter[] tree = scorecards.getScorecardViewDimensions("/shared/Sample/Sales Scorecard/Strategy Tree", new ResourceType("STRATEGY_TREE"));
    assertEquals(Arrays.asList("\"Markets\".\"Region\"", "PREFERRED_CURRENCY"), _names(tree));
  }

  /**
   * Keeps array order, so list comparisons also check order.
   */
  private static List<String> _names(Parameter[] parameters)
  {
    List<String> names = new ArrayList<String>();
    for (Parameter parameter : parameters)
      names.add(parameter.getName());
    return names;
  }
}
