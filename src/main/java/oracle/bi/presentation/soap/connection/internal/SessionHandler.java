package oracle.bi.presentation.soap.connection.internal;

import javax.servlet.http.HttpSession;

import oracle.bi.presentation.soap.connection.BISoapConnectionHolder;

/**
 * Keeps the BI connections of an HTTP session in the session.
 */
public final class SessionHandler
{
  /** Session attribute holding the session's BISoapConnectionHolder. */
  public static final String SESSION_KEY = "oracle.bi.presentation.soap.connection.BISoapConnectionHolder";

  private SessionHandler()
  {
  }

  /**
   * @return the session's connection holder, created on first use
   */
  public static BISoapConnectionHolder getConnectionHolder(HttpSession aSession)
  {
    synchronized (SessionHandler.class)
    {
      BISoapConnectionHolder holder = (BISoapConnectionHolder) aSession.getAttribute(SESSION_KEY);
      if (holder == null)
      {
        holder = new BISoapConnectionHolder();
        aSession.setAttribute(SESSION_KEY, holder);
      }
      return holder;
    }
  }
}
