/*
 * Checks two behaviours of BISoapConnectionFactory against a BI server that BITestSupport starts
 * once for the class. First, a session-destroyed event given to the listener ends only that HTTP
 * session's BI session, leaving another session's connection usable. Second, a bad connection id,
 * a wrong password and an unreachable port each surface as a BISoapException whose message names
 * the cause. The second test edits the connection's system properties and restores them in a
 * finally block.
 */
package oracle.bi.presentation.soap.connection;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.ServerSocket;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;

import biserver.BIPresentationServer;

import oracle.bi.presentation.listener.BIADFServletSessionListener;
import oracle.bi.presentation.soap.connection.internal.SessionHandler;
import oracle.bi.presentation.test.BITestSupport;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The session listener logs the session's BI sessions off; connection errors. */
public class SessionEndTest
{
  /**
   * Shared by both tests and set only by startBI. It may be null in stopBI if startup failed,
   * which stopBI tolerates.
   */
  private static BIPresentationServer _bi;

  @BeforeClass
  public static void startBI() throws Exception
  {
    _bi = BITestSupport.startBI();
  }

  @AfterClass
  public static void stopBI() throws Exception
  {
    BITestSupport.stopBI(_bi);
  }

  @Test
  public void sessionEndLogsItsBISessionOff() throws Exception
  {
    HttpSession session = BITestSupport.session();
    BISoapConnection conn = BISoapConnectionFactory.getConnection(BITestSupport.request(session), BITestSupport.CONNECTION_ID);
    // Connections are cached per HTTP session, so a second request in the same session must get
    // the identical object.
    assertSame(conn, BISoapConnectionFactory.getConnection(BITestSupport.request(session), BITestSupport.CONNECTION_ID));
    // The cached connection must live in the session under SESSION_KEY, which the listener later
    // reads.
    assertNotNull(session.getAttribute(SessionHandler.SESSION_KEY));
    BISoapConnection other = BISoapConnectionFactory.getConnection(BITestSupport.request(BITestSupport.session()), BITestSupport.CONNECTION_ID);
    // A fresh session must get its own connection, so that logging one session off cannot affect
    // the other.
    assertNotSame(conn, other);
    assertNotNull(conn.getSessionEnvironment());

    // Raises the event a servlet container would fire on session expiry or invalidation.
    new BIADFServletSessionListener().sessionDestroyed(new HttpSessionEvent(session));

    try
    {
      conn.getSessionEnvironment();
      fail("BI session still open");
    }
    catch (BISoapException expected)
    {
      // The server must reject the old BI session id, which shows it was really logged off and not
      // just dropped from the cache.
      assertTrue(expected.getMessage(), expected.getMessage().contains("Invalid session ID"));
    }
    // Only the destroyed session's BI session ends.
    assertNotNull(other.getSessionEnvironment());
  }

  @Test
  public void connectionErrorsAreBISoapExceptions() throws Exception
  {
    _assertConnectionFails("NoSuchConnection", "NoSuchConnection");
    // For the id BIConnection1 this is "biadf.BIConnection1.", so the properties read are
    // biadf.BIConnection1.port and biadf.BIConnection1.password.
    String key = "biadf." + BITestSupport.CONNECTION_ID + ".";
    String port = System.getProperty(key + "port");
    try
    {
      System.setProperty(key + "password", "wrong");
      // The failure message must contain weblogic, the user the server was started with.
      _assertConnectionFails(BITestSupport.CONNECTION_ID, "weblogic");
      System.clearProperty(key + "password");
      // Port 0 lets the OS pick a free port. Because the socket is closed when the block ends,
      // nothing listens there afterwards.
      try (ServerSocket closed = new ServerSocket(0))
      {
        System.setProperty(key + "port", String.valueOf(closed.getLocalPort()));
      }
      _assertConnectionFails(BITestSupport.CONNECTION_ID, "Unable to connect");
    }
    finally
    {
      System.clearProperty(key + "password");
      // Puts back the port startBI set, so that later tests still reach the server.
      System.setProperty(key + "port", port);
    }
  }

  private static void _assertConnectionFails(String aConnectionId, String aMessagePart)
  {
    try
    {
      BISoapConnectionFactory.getConnection(BITestSupport.request(BITestSupport.session()), aConnectionId);
      fail(aConnectionId);
    }
    catch (BISoapException expected)
    {
      assertTrue(expected.getMessage(), expected.getMessage().contains(aMessagePart));
    }
  }
}
