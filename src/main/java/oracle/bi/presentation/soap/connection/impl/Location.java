package oracle.bi.presentation.soap.connection.impl;

import oracle.bi.presentation.soap.connection.BISoapException;
import oracle.bi.presentation.soap.rt.res.Bundle;

/**
 * Protocol, host, port and context path of a web server (BI Presentation Services or the local application).
 * The context is kept without leading or trailing slash.
 */
public class Location
{
  private final String _protocol;
  private final String _host;
  private final int _port;
  private final String _context;

  public Location(String aProtocol, String aHost, int aPort, String aContext) throws BISoapException
  {
    if (aHost == null || aHost.trim().isEmpty() ||
        !("http".equalsIgnoreCase(aProtocol) || "https".equalsIgnoreCase(aProtocol)))
    {
      throw new BISoapException(Bundle.format("INVALID_LOCATION", aProtocol, aHost));
    }
    _protocol = aProtocol.toLowerCase();
    _host = aHost.trim();
    _port = aPort;
    String context = aContext == null ? "" : aContext.trim();
    while (context.startsWith("/"))
      context = context.substring(1);
    while (context.endsWith("/"))
      context = context.substring(0, context.length() - 1);
    _context = context;
  }

  public String getProtocol()
  {
    return _protocol;
  }

  public String getHost()
  {
    return _host;
  }

  /**
   * @return the port, -1 for the protocol's default port
   */
  public int getPort()
  {
    return _port;
  }

  public String getContext()
  {
    return _context;
  }

  /**
   * @return protocol://host[:port][/context]
   */
  public String toString()
  {
    return _protocol + "://" + _host + (_port == -1 ? "" : ":" + _port) + (_context.isEmpty() ? "" : "/" + _context);
  }
}
