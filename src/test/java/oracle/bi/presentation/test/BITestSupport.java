package oracle.bi.presentation.test;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import biserver.BIPresentationServer;

/**
 * Shared test fakes: an HTTP session and request (java.lang.reflect.Proxy, only the members the code under test
 * calls) and the BI Presentation Services stand-in started for the settings of BIConnection1.
 */
public final class BITestSupport
{
  /**
   * The port property is named after this id as "biadf.<id>.port", and the example page's proxy
   * URLs carry cid=BIConnection1, so the two must match.
   */
  public static final String CONNECTION_ID = "BIConnection1";
  public static final String APP_CONTEXT = "/app";

  private BITestSupport()
  {
  }

  /** Starts the BI stand-in (user weblogic / welcome1) and points BIConnection1 at its port. */
  public static BIPresentationServer startBI() throws Exception
  {
    BIPresentationServer server = BIPresentationServer.start("weblogic", "welcome1");
    System.setProperty("biadf." + CONNECTION_ID + ".port", String.valueOf(server.getPort()));
    return server;
  }

  public static void stopBI(BIPresentationServer server) throws Exception
  {
    // The property is cleared even when server is null; ExampleClient.example() sets it again for
    // the page tests.
    System.clearProperty("biadf." + CONNECTION_ID + ".port");
    if (server != null)
      server.stop();
  }

  /** A session keeping its attributes in a map. */
  public static HttpSession session()
  {
    // ConcurrentHashMap rejects null keys and values, so setAttribute with a null value throws
    // NullPointerException here.
    Map<String, Object> attributes = new ConcurrentHashMap<String, Object>();
    String id = UUID.randomUUID().toString();
    return (HttpSession) Proxy.newProxyInstance(BITestSupport.class.getClassLoader(), new Class<?>[] { HttpSession.class },
      (proxy, method, args) -> {
        switch (method.getName())
        {
          case "getId": return id;
          case "getAttribute": return attributes.get(args[0]);
          case "setAttribute": attributes.put((String) args[0], args[1]); return null;
          case "removeAttribute": attributes.remove(args[0]); return null;
          case "getAttributeNames": return Collections.enumeration(attributes.keySet());
          case "invalidate": attributes.clear(); return null;
          // Proxies send hashCode, equals and toString through the handler too, so these cases are
          // needed for the fake to work as a map key or in messages; identity keeps each proxy
          // equal only to itself.
          case "hashCode": return System.identityHashCode(proxy);
          case "equals": return proxy == args[0];
          case "toString": return "session " + id;
          // Any member not listed fails loudly, naming the method, when the code under test starts
          // calling it.
          default: throw new UnsupportedOperationException(method.getName());
        }
      });
  }

  /** A request of the application at APP_CONTEXT in the given session. */
  public static HttpServletRequest request(HttpSession session)
  {
    return (HttpServletRequest) Proxy.newProxyInstance(BITestSupport.class.getClassLoader(), new Class<?>[] { HttpServletRequest.class },
      (proxy, method, args) -> {
        switch (method.getName())
        {
          // getSession with any arguments, getSession(false) included, returns the given session
          // and never null.
          case "getSession": return session;
          case "getContextPath": return APP_CONTEXT;
          case "hashCode": return System.identityHashCode(proxy);
          case "equals": return proxy == args[0];
          case "toString": return "request in " + session;
          default: throw new UnsupportedOperationException(method.getName());
        }
      });
  }
}
