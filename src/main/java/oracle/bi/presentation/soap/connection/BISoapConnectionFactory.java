package oracle.bi.presentation.soap.connection;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;

import oracle.bi.presentation.soap.connection.internal.SessionHandler;
import oracle.bi.presentation.soap.rt.res.Bundle;

/**
 * Gives the BI connection of an HTTP session for a connection id, logging on at first use.
 */
public final class BISoapConnectionFactory
{
  private static final Logger _log = Logger.getLogger(BISoapConnectionFactory.class.getName());

  private BISoapConnectionFactory()
  {
  }

  /**
   * @return the connection of the request's session for the id, created (and logged on) when the session has none
   */
  public static BISoapConnection getConnection(HttpServletRequest request, String connectionId) throws BISoapException
  {
    if (connectionId == null || connectionId.trim().isEmpty())
      throw new BISoapException(Bundle.get("NO_CONNECTION_ID"));
    BISoapConnectionHolder holder = SessionHandler.getConnectionHolder(request.getSession(true));
    synchronized (holder)
    {
      BISoapConnection conn = holder.getConnection(connectionId);
      if (conn == null)
      {
        conn = new BISoapConnection(connectionId, request.getContextPath());
        holder.putConnection(connectionId, conn);
      }
      return conn;
    }
  }

  /**
   * Logs off on BI every connection of the holder and empties it.
   * @throws BISoapException the last failure, after trying all connections
   */
  public static void closeOpenConnectionsForSession(BISoapConnectionHolder holder) throws BISoapException
  {
    BISoapException failure = null;
    for (BISoapConnection conn : holder.removeAllConnections())
    {
      try
      {
        conn.logoff();
      }
      catch (BISoapException bse)
      {
        _log.log(Level.FINE, Bundle.get("UNABLE_CLOSE_CONNECTION") + " " + conn.getConnectionId(), bse);
        failure = bse;
      }
    }
    if (failure != null)
      throw failure;
  }
}
