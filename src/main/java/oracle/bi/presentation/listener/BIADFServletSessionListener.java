/*
 * Closes the BI SOAP connections tied to an HTTP session when the container destroys that session,
 * and logs session creation. At teardown it reads the BISoapConnectionHolder stored under
 * SessionHandler.SESSION_KEY and passes it to BISoapConnectionFactory. All log lines go through
 * getSessionId, which never fails, so logging cannot interrupt the callback.
 */
package oracle.bi.presentation.listener;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

import oracle.bi.presentation.soap.connection.BISoapConnectionFactory;
import oracle.bi.presentation.soap.connection.BISoapConnectionHolder;
import oracle.bi.presentation.soap.connection.BISoapException;
import oracle.bi.presentation.soap.connection.internal.SessionHandler;
import oracle.bi.presentation.soap.rt.res.Bundle;

public class BIADFServletSessionListener implements HttpSessionListener
{
  /**
   * One shared logger for all instances; creation and the no-holder case log only at FINER and
   * FINEST, so they are silent at default levels.
   */
  private final static Logger _logger = Logger.getLogger(BIADFServletSessionListener.class.getName());
  
  public BIADFServletSessionListener()
  {
    super();
  }

  // Implement the interface with the methods: sessionCreated, sessionDestroyed 
  public void sessionCreated(HttpSessionEvent httpSessionEvent) 
  {
    _logger.finer("[Session Created SESSION_ID=" + getSessionId(httpSessionEvent) + "]");
  }

  public void sessionDestroyed(HttpSessionEvent httpSessionEvent) 
  {
    HttpSession ses = httpSessionEvent.getSession();        
    // The cast sits outside the try, so an attribute of another type under this key throws
    // ClassCastException out of the callback.
    BISoapConnectionHolder soapConnectionHolder = (BISoapConnectionHolder)ses.getAttribute(SessionHandler.SESSION_KEY);   
    try
    {
      if (null != soapConnectionHolder)
      {
        // Only reached when a holder exists; a session that never opened a SOAP connection skips
        // the factory entirely.
        BISoapConnectionFactory.closeOpenConnectionsForSession (soapConnectionHolder);
      }
      else
      {
        _logger.finest("No BISoapConnectionHolder in http session, so there is no need to close connections for session.  SESSION_ID=" + getSessionId(httpSessionEvent));
      }
    }
    catch (BISoapException biSoapException)
    {
      // A close failure is logged at INFO with its stack trace and not rethrown, so session
      // destruction still completes.
      _logger.log(Level.INFO,"[" + Bundle.get("UNABLE_CLOSE_CONNECTION") + " SESSION_ID=" + getSessionId(httpSessionEvent) + " , " + biSoapException.getLocalizedMessage() + "]", biSoapException);
    } 
  }
  
  /**
   * Returns the session id, or the text CANNOT_DETERMINE_SESSION_ID when the event, its session or
   * the id is null; it never returns null.
   */
  private String getSessionId(HttpSessionEvent httpSessionEvent)
  {
    String result = "CANNOT_DETERMINE_SESSION_ID";
    HttpSession ses;
    String s;
    
    if (null == httpSessionEvent)
      return result;
    
    ses = httpSessionEvent.getSession();
    if (null == ses)
      return result;
    
    s = ses.getId();
    if (null == s)
      return result;
      
    return s;
  }
}
