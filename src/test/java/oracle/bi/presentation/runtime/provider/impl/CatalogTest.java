/*
 * Checks catalog lookup, folder search, readObject and the catalog object factory against a BI
 * presentation server that BITestSupport starts once for the whole class. Every test shares one
 * SOAP connection opened after the server starts, and the server is stopped after the last test.
 * Each test wraps that connection in a new CatalogService or BICatalogObjectFactory. It then
 * compares paths, signatures, item properties, views, parameters and object types with the sample
 * catalog's contents. _paths reduces ItemInfo lists to their paths, in order, so they can be
 * compared.
 */
package oracle.bi.presentation.runtime.provider.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.naming.NamingException;

import biserver.BIPresentationServer;

import oracle.bi.presentation.catalog.BICatalogObjectFactory;
import oracle.bi.presentation.catalog.BICatalogObjectType;
import oracle.bi.presentation.catalog.UnknownCatalogObjectImpl;
import oracle.bi.presentation.report.Parameter;
import oracle.bi.presentation.report.impl.ReportImpl;
import oracle.bi.presentation.report.view.View;
import oracle.bi.presentation.soap.connection.BISoapConnection;
import oracle.bi.presentation.soap.connection.BISoapConnectionFactory;
import oracle.bi.presentation.test.BITestSupport;
import oracle.bi.web.soap.internal.ItemInfo;
import oracle.bi.web.soap.internal.NameValuePair;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Catalog lookup, search, readObject and catalog objects, against the BI stand-in. */
public class CatalogTest
{
  /**
   * Static so that one server serves every test; set in startBI and handed back to BITestSupport
   * in stopBI.
   */
  private static BIPresentationServer _bi;
  /**
   * One connection shared by all tests, opened from a request of a new test session under the
   * fixed connection id.
   */
  private static BISoapConnection _conn;

  @BeforeClass
  public static void startBI() throws Exception
  {
    // The server is started before the connection is requested from it.
    _bi = BITestSupport.startBI();
    _conn = BISoapConnectionFactory.getConnection(BITestSupport.request(BITestSupport.session()), BITestSupport.CONNECTION_ID);
  }

  @AfterClass
  public static void stopBI() throws Exception
  {
    BITestSupport.stopBI(_bi);
  }

  @Test
  public void lookupFindsItemsAndDashboardsUnderPortal() throws Exception
  {
    CatalogService catalog = new CatalogService(_conn);
    // A full path with a leading slash resolves straight to the analysis item.
    assertEquals("queryitem1", catalog.lookup("/shared/Sample/Revenue").getSignature());

    // The path has no leading slash and names no item in the folder itself, yet it resolves to the
    // dashboard under the folder's _portal subfolder.
    ItemInfo dashboard = catalog.lookup("shared/Sample/Overview");
    assertEquals("/shared/Sample/_portal/Overview", dashboard.getPath());
    // The flag is ORed over every property, so the dashboard property only has to appear once,
    // anywhere in the list, with the value "true".
    boolean flagged = false;
    for (NameValuePair prop : dashboard.getItemProperties())
      flagged |= "dashboard".equals(prop.getName()) && "true".equals(prop.getValue());
    assertTrue(flagged);

    // An unknown path must throw NamingException; fail() is reached only if lookup returns
    // normally.
    try
    {
      catalog.lookup("/shared/Sample/Nothing");
      fail();
    }
    catch (NamingException expected)
    {
    }
  }

  @Test
  public void searchListsRootSharedAndFilteredFolder() throws Exception
  {
    CatalogService catalog = new CatalogService(_conn);
    // "/" reaches BI as "" (CatalogService strips the trailing slash), the catalog root; /users is a system folder
    assertEquals(Arrays.asList("/users/weblogic", "/shared"), _paths(catalog.search("/", null)));
    // Only containment is checked, so other folders under /shared do not break this assertion.
    assertTrue(_paths(catalog.search("/shared", null)).contains("/shared/Sample"));
    // hidden (Revenue Draft), system (Usage Tracking) and KPI (Revenue KPI) items are left out
    assertEquals(new HashSet<String>(Arrays.asList("/shared/Sample/Revenue", "/shared/Sample/Revenue Watchlist",
                                                   "/shared/Sample/Sales Scorecard", "/shared/Sample/_portal")),
                 new HashSet<String>(_paths(catalog.search("/shared/Sample/", null))));
  }

  /**
   * readObject on an unknown path fails the same way lookup does.
   */
  @Test(expected = NamingException.class)
  public void readObjectOfUnknownPathFails() throws Exception
  {
    new CatalogService(_conn).readObject("/shared/Sample/Nothing");
  }

  @Test
  public void factoryGivesReportsAndTypesItems() throws Exception
  {
    BICatalogObjectFactory factory = new BICatalogObjectFactory();
    // The cast is part of the check: for an analysis path the factory must hand back a ReportImpl,
    // or the test fails with a ClassCastException.
    ReportImpl report = (ReportImpl) factory.getCatalogObject("/shared/Sample/Revenue", _conn);
    List<String> views = new ArrayList<String>();
    for (View view : report.getViews())
      views.add(view.getName());
    assertEquals(Arrays.asList("tableView!1", "titleView!1"), views);
    List<String> parameters = new ArrayList<String>();
    for (Parameter parameter : report.getParameters())
      parameters.add(parameter.getType() + " " + parameter.getName());
    // Each parameter is written as its type, a space and its name, and compared in the order
    // getParameters returns them.
    assertEquals(Arrays.asList("filter \"Time\".\"Year\"", "prompt \"Markets\".\"Region\""), parameters);

    // For a KPI the factory returns an UnknownCatalogObjectImpl rather than failing.
    assertTrue(factory.getCatalogObject("/shared/Sample/Revenue KPI", _conn) instanceof UnknownCatalogObjectImpl);

    CatalogService catalog = new CatalogService(_conn);
    // getCatalogObjectType works on the ItemInfo from lookup, not on a path.
    assertEquals(BICatalogObjectType.Report, factory.getCatalogObjectType(catalog.lookup("/shared/Sample/Revenue")));
    assertEquals(BICatalogObjectType.KPIWatchlist, factory.getCatalogObjectType(catalog.lookup("/shared/Sample/Revenue Watchlist")));
    assertEquals(BICatalogObjectType.Unknown, factory.getCatalogObjectType(catalog.lookup("/shared/Sample/Revenue KPI")));
  }

  /**
   * Keeps the input order, so callers comparing with a List also check the order.
   */
  private static List<String> _paths(List<ItemInfo> items)
  {
    List<String> paths = new ArrayList<String>();
    for (ItemInfo item : items)
      paths.add(item.getPath());
    return paths;
  }
}
