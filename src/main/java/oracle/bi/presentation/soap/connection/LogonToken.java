package oracle.bi.presentation.soap.connection;

/**
 * The BI Presentation Services session of a logged on connection.
 */
public class LogonToken
{
  private final String _sessionId;

  public LogonToken(String aSessionId)
  {
    _sessionId = aSessionId;
  }

  /**
   * @return the BI session id (NQID)
   */
  public String getStringToken()
  {
    return _sessionId;
  }
}
