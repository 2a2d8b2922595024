/*
 * Keeps one HTTP session's BI connections in a map keyed by connection id; every method locks the
 * holder, the same monitor the factory holds around its get-then-put.
 */
package oracle.bi.presentation.soap.connection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The BI connections of one HTTP session, by connection id.
 */
public class BISoapConnectionHolder
{
  private final Map<String, BISoapConnection> _connections = new HashMap<String, BISoapConnection>();

  public synchronized BISoapConnection getConnection(String aConnectionId)
  {
    return _connections.get(aConnectionId);
  }

  public synchronized void putConnection(String aConnectionId, BISoapConnection aConnection)
  {
    _connections.put(aConnectionId, aConnection);
  }

  /**
   * Removes and returns all connections held.
   */
  public synchronized List<BISoapConnection> removeAllConnections()
  {
    // Copies the values before clearing, so the returned list survives the clear and callers can
    // log each one off outside the lock.
    List<BISoapConnection> all = new ArrayList<BISoapConnection>(_connections.values());
    _connections.clear();
    return all;
  }
}
