/*
 * Renders the example app's page and checks that its adfbi:head tag yields exactly one BIHead,
 * whose value is the region binding biContent1. A PreRenderComponentEvent listener is subscribed
 * on the web app's own JSF Application. That Application is reached through Tomcat's context class
 * loader, because FactoryFinder keeps factories per class loader. The listener is removed in
 * finally because the example app is started once and shared by all tests in the JVM.
 */
package oracle.bi.presentation.view.faces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.faces.FactoryFinder;
import javax.faces.application.Application;
import javax.faces.application.ApplicationFactory;
import javax.faces.event.PreRenderComponentEvent;
import javax.faces.event.SystemEvent;
import javax.faces.event.SystemEventListener;

import example.BIADFExample;

import oracle.bi.presentation.runtime.binding.BIRegionBinding;
import oracle.bi.presentation.test.ExampleClient;
import oracle.bi.presentation.view.faces.component.BIHead;

import org.apache.catalina.startup.Tomcat;

import org.junit.Test;

/** The adfbi:head tag creates a BIHead bound to its region binding, and writes nothing. */
public class BIHeadTest
{
  @Test
  public void headIsBoundToTheRegionAndWritesNothing() throws Exception
  {
    // Events fire on Tomcat's request thread while the test thread reads the list, so a
    // thread-safe list is used.
    final List<Object> values = new CopyOnWriteArrayList<Object>();
    SystemEventListener listener = new SystemEventListener()
    {
      public boolean isListenerForSource(Object aSource) { return aSource instanceof BIHead; }
      public void processEvent(SystemEvent anEvent) { values.add(((BIHead)anEvent.getSource()).getValue()); }
    };
    Application application = _application();
    application.subscribeToEvent(PreRenderComponentEvent.class, listener);
    try
    {
      String page = new ExampleClient().get(ExampleClient.example().getUrl()).body();
      // the head tag stands between the document's body preamble and the form
      assertTrue(page, page.contains("</noscript><form"));
      // Exactly one BIHead must be rendered in the request.
      assertEquals(1, values.size());
      assertEquals("biContent1", ((BIRegionBinding)values.get(0)).getName());
    }
    finally
    {
      application.unsubscribeFromEvent(PreRenderComponentEvent.class, listener);
    }
  }

  /** The example web app's JSF application (factories are kept per web app class loader). */
  private static Application _application() throws Exception
  {
    // Reads the private Tomcat instance that BIADFExample holds.
    Field field = BIADFExample.class.getDeclaredField("_tomcat");
    field.setAccessible(true);
    Tomcat tomcat = (Tomcat)field.get(ExampleClient.example());
    Thread thread = Thread.currentThread();
    ClassLoader previous = thread.getContextClassLoader();
    // With the web app's loader as context loader, FactoryFinder returns that app's factory and
    // not one for the test's loader.
    thread.setContextClassLoader(((org.apache.catalina.Context)tomcat.getHost().findChild("/app"))
                                   .getLoader().getClassLoader());
    try
    {
      return ((ApplicationFactory)FactoryFinder.getFactory(FactoryFinder.APPLICATION_FACTORY)).getApplication();
    }
    finally
    {
      // Restores the test thread's loader so later code resolves factories as before.
      thread.setContextClassLoader(previous);
    }
  }
}
