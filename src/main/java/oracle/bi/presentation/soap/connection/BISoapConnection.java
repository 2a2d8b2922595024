/*
 * Builds one logged-on connection to BI Presentation Services from the settings of a connection
 * id, and hands out SOAP client ports for its services. The constructor reads each setting through
 * _setting, builds the remote Location and the bridge URL, and then logs on; a failed logon makes
 * construction throw. Ports are created on first request and cached per interface in _ports. The
 * session token lives in _logonToken, which reconnect replaces. BI cookies are kept by name in
 * _biCookies.
 */
package oracle.bi.presentation.soap.connection;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.jws.WebService;
import javax.servlet.http.Cookie;
import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.soap.SOAPBinding;

import oracle.bi.presentation.common.BIADFConstants;
import oracle.bi.presentation.soap.connection.impl.Location;
import oracle.bi.presentation.soap.rt.res.Bundle;
import oracle.bi.web.soap.internal.DashboardServiceSoap;
import oracle.bi.web.soap.internal.HtmlViewServiceSoap;
import oracle.bi.web.soap.internal.KPIAssessmentServiceSoap;
import oracle.bi.web.soap.internal.ReportEditingServiceSoap;
import oracle.bi.web.soap.internal.SAWSessionServiceSoap;
import oracle.bi.web.soap.internal.ScorecardAssessmentServiceSoap;
import oracle.bi.web.soap.internal.SessionEnvironment;
import oracle.bi.web.soap.internal.WebCatalogServiceSoap;

/**
 * A logged on connection of one HTTP session to BI Presentation Services, made from the settings of a connection id.
 * Settings come from the classpath resource bi-connections.properties (keys &lt;connectionId&gt;.&lt;key&gt;), each
 * overridable by the system property biadf.&lt;connectionId&gt;.&lt;key&gt;. Keys: host, port, context, protocol,
 * user, password, staticResourcesLocation (empty: the BI server's own URL), skipBICookies, maintainBICookies,
 * skipAdfCookies (comma separated cookie names).
 */
public class BISoapConnection
{
  public static final String SETTINGS_RESOURCE = "bi-connections.properties";
  public static final String SYSTEM_PROPERTY_PREFIX = "biadf.";

  /**
   * Loaded once for the class on first use and then kept, so later changes to the resource are not
   * seen. System properties, in contrast, are read on every _setting call.
   */
  private static Properties _settingsFile;

  private final String _connectionId;
  private final Location _location;
  private final String _user;
  private final String _password;
  private final String _staticResourcesLocation;
  private final Set<String> _skipBICookies;
  private final Set<String> _maintainBICookies;
  private final Set<String> _skipAdfCookies;
  private final String _bridgeUrl;
  private final ConcurrentHashMap<Class<?>, Object> _ports = new ConcurrentHashMap<Class<?>, Object>();
  private final ConcurrentHashMap<String, Cookie> _biCookies = new ConcurrentHashMap<String, Cookie>();
  /**
   * Volatile, so a token replaced by reconnect on one thread is seen by other threads on their
   * next read.
   */
  private volatile LogonToken _logonToken;

  /**
   * Reads the connection's settings and logs on.
   * @param aConnectionId id of the connection in the settings
   * @param anAppContextPath context path of the application, for the bridge URL
   */
  public BISoapConnection(String aConnectionId, String anAppContextPath) throws BISoapException
  {
    if (aConnectionId == null || aConnectionId.trim().isEmpty())
      throw new BISoapException(Bundle.get("NO_CONNECTION_ID"));
    // Assigned before any _setting call, because every settings key is prefixed with the
    // connection id.
    _connectionId = aConnectionId;
    String host = _setting("host");
    // A missing host is how an unknown id is detected: neither source has the key <id>.host.
    if (host == null)
      throw new BISoapException(Bundle.format("UNKNOWN_CONNECTION", aConnectionId));
    String protocol = _setting("protocol");
    String port = _setting("port");
    int portNumber = -1;
    try
    {
      // A missing or empty port stays -1 and is passed to Location as it is. A non-numeric port
      // fails construction with INVALID_PORT.
      if (port != null && !port.isEmpty())
        portNumber = Integer.parseInt(port);
    }
    catch (NumberFormatException nfe)
    {
      throw new BISoapException(Bundle.format("INVALID_PORT", aConnectionId, port), nfe);
    }
    _location = new Location(protocol == null || protocol.isEmpty() ? "http" : protocol, host, portNumber, _setting("context"));
    _user = _setting("user");
    _password = _setting("password");
    _staticResourcesLocation = _setting("staticResourcesLocation");
    _skipBICookies = _list("skipBICookies");
    _maintainBICookies = _list("maintainBICookies");
    _skipAdfCookies = _list("skipAdfCookies");
    try
    {
      String proxyPath = BIADFConstants.BIREGION_SERVLET_MAPPING.replace("*", "");
      // The id is URL encoded, so "my conn" becomes cid=my+conn. A null context path is treated as
      // "".
      _bridgeUrl = (anAppContextPath == null ? "" : anAppContextPath) + proxyPath + "?cid=" + URLEncoder.encode(aConnectionId, "UTF-8");
    }
    catch (UnsupportedEncodingException uee)
    {
      // Every Java platform supports UTF-8, so this checked exception is only rethrown unchecked.
      throw new IllegalStateException(uee);
    }
    // Logon runs last, once every field it reads is set; if it fails, the exception propagates and
    // no connection object is produced.
    _logonToken = _logon();
  }

  public String getConnectionId()
  {
    return _connectionId;
  }

  /**
   * @return the token of the current BI session
   */
  public LogonToken getLogonToken()
  {
    return _logonToken;
  }

  /**
   * Logs on again, replacing the BI session (e.g. after BI answered "not logged in").
   */
  public void reconnect() throws BISoapException
  {
    _logonToken = _logon();
  }

  /**
   * Ends the BI session.
   */
  public void logoff() throws BISoapException
  {
    // The token is read once, so a concurrent reconnect cannot swap it between the read and the
    // call.
    LogonToken token = _logonToken;
    try
    {
      _port(SAWSessionServiceSoap.class, "nQSessionService").logoff(token.getStringToken());
    }
    catch (WebServiceException wse)
    {
      throw _callFailed("logoff", wse);
    }
  }

  public SessionEnvironment getSessionEnvironment() throws BISoapException
  {
    try
    {
      return _port(SAWSessionServiceSoap.class, "nQSessionService").getSessionEnvironment(_logonToken.getStringToken());
    }
    catch (WebServiceException wse)
    {
      throw _callFailed("getSessionEnvironment", wse);
    }
  }

  public WebCatalogServiceSoap getCatalogService() throws BISoapException
  {
    return _port(WebCatalogServiceSoap.class, "webCatalogService");
  }

  public HtmlViewServiceSoap getHtmlViewService() throws BISoapException
  {
    return _port(HtmlViewServiceSoap.class, "htmlViewService");
  }

  public ReportEditingServiceSoap getReportEditingService() throws BISoapException
  {
    return _port(ReportEditingServiceSoap.class, "reportEditingService");
  }

  public DashboardServiceSoap getDashboardService() throws BISoapException
  {
    return _port(DashboardServiceSoap.class, "dashboardService");
  }

  public ScorecardAssessmentServiceSoap getScorecardAssessmentService() throws BISoapException
  {
    return _port(ScorecardAssessmentServiceSoap.class, "scorecardAssessmentService");
  }

  public KPIAssessmentServiceSoap getKPIAssessmentService() throws BISoapException
  {
    return _port(KPIAssessmentServiceSoap.class, "kpiAssessmentService");
  }

  /**
   * @return the (cached) client port of a service at &lt;BI location&gt;/saw.dll?SoapImpl=&lt;service&gt;
   */
  private <T> T _port(Class<T> aServiceInterface, String aServiceName) throws BISoapException
  {
    // A port cached by an earlier call is returned without building a new Service.
    Object port = _ports.get(aServiceInterface);
    if (port == null)
    {
      try
      {
        // The port and service names come from the interface's @WebService namespace and its
        // simple name. For example, HtmlViewServiceSoap gives HtmlViewServiceSoapPort and
        // HtmlViewServiceSoapService.
        String ns = aServiceInterface.getAnnotation(WebService.class).targetNamespace();
        String name = aServiceInterface.getSimpleName();
        QName portName = new QName(ns, name + "Port");
        Service service = Service.create(new QName(ns, name + "Service"));
        // The endpoint is the Location's string form plus /saw.dll?SoapImpl= and the service name,
        // for example ending in SoapImpl=htmlViewService.
        service.addPort(portName, SOAPBinding.SOAP11HTTP_BINDING, _location + "/saw.dll?SoapImpl=" + aServiceName);
        port = service.getPort(portName, aServiceInterface);
      }
      catch (WebServiceException wse)
      {
        throw new BISoapException(Bundle.format("UNABLE_CONNECT", _location, wse.getMessage()), wse);
      }
      // Two threads may both build a port. putIfAbsent keeps whichever was stored first and the
      // other thread switches to it, so callers end up sharing one port per interface.
      Object known = _ports.putIfAbsent(aServiceInterface, port);
      if (known != null)
        port = known;
    }
    return aServiceInterface.cast(port);
  }

  public Location getRemoteLocation()
  {
    return _location;
  }

  /**
   * @return &lt;application context&gt;/BIProxy/?cid=&lt;url encoded connection id&gt;
   */
  public String getBridgeUrl()
  {
    return _bridgeUrl;
  }

  /**
   * @return the static resources location of the settings or, when automatic, the BI server's own URL
   */
  public String getStaticResourcesLocation()
  {
    return isStaticResourcesLocationAutomatic() ? _location.toString() : _staticResourcesLocation;
  }

  public boolean isStaticResourcesLocationAutomatic()
  {
    return _staticResourcesLocation == null || _staticResourcesLocation.trim().isEmpty();
  }

  /**
   * Keeps a BI cookie to send with later requests to BI.
   */
  public void setBICookie(Cookie aCookie)
  {
    // A cookie whose name is already kept replaces the earlier one.
    _biCookies.put(aCookie.getName(), aCookie);
  }

  public ConcurrentHashMap<String, Cookie> getAllBICookies()
  {
    // Returns the live map itself, not a copy, so changes made by callers are seen by this
    // connection.
    return _biCookies;
  }

  public boolean shouldSkipBICookie(String aCookieName)
  {
    return _skipBICookies.contains(aCookieName);
  }

  public boolean isBICookieToMaintain(String aCookieName)
  {
    return _maintainBICookies.contains(aCookieName);
  }

  public boolean shouldSkipAdfCookie(String aCookieName)
  {
    return _skipAdfCookies.contains(aCookieName);
  }

  private LogonToken _logon() throws BISoapException
  {
    try
    {
      // Logs on with the configured user and password, and wraps the session id BI returns in a
      // new LogonToken.
      String sessionId = _port(SAWSessionServiceSoap.class, "nQSessionService").logon(_user, _password);
      return new LogonToken(sessionId);
    }
    catch (WebServiceException wse)
    {
      // a fault is BI refusing the logon; an I/O failure is BI out of reach
      for (Throwable cause = wse; cause != null; cause = cause.getCause())
      {
        // Any IOException in the cause chain is reported as BI being unreachable (UNABLE_CONNECT).
        // Without one, the failure is reported as a refused logon for the user.
        if (cause instanceof IOException)
          throw new BISoapException(Bundle.format("UNABLE_CONNECT", _location, _rootMessage(wse)), wse);
      }
      throw new BISoapException(Bundle.format("UNABLE_LOGON", _user, _rootMessage(wse)), wse);
    }
  }

  private BISoapException _callFailed(String aCall, WebServiceException wse)
  {
    return new BISoapException(Bundle.format("SOAP_CALL_FAILED", aCall, _rootMessage(wse)), wse);
  }

  private static String _rootMessage(Throwable aThrowable)
  {
    Throwable root = aThrowable;
    // The walk stops at a null cause or one that points to itself, so a self-referencing cause
    // cannot loop. The root's message is returned, or its toString when the message is null.
    while (root.getCause() != null && root.getCause() != root)
      root = root.getCause();
    return root.getMessage() != null ? root.getMessage() : root.toString();
  }

  private Set<String> _list(String aKey)
  {
    Set<String> names = new HashSet<String>();
    String value = _setting(aKey);
    if (value != null)
    {
      // Values are split on commas, trimmed, and blanks dropped, so " a, ,b" gives {a, b}. An
      // absent key gives an empty set.
      for (String name : value.split(","))
      {
        if (!name.trim().isEmpty())
          names.add(name.trim());
      }
    }
    return names;
  }

  private String _setting(String aKey)
  {
    String key = _connectionId + "." + aKey;
    // The system property biadf.<id>.<key> overrides the file's <id>.<key>; for example,
    // biadf.BIConnection1.port wins over BIConnection1.port. Values are trimmed, and a key absent
    // from both gives null.
    String value = System.getProperty(SYSTEM_PROPERTY_PREFIX + key, _loadSettingsFile().getProperty(key));
    return value != null ? value.trim() : null;
  }

  private static synchronized Properties _loadSettingsFile()
  {
    if (_settingsFile == null)
    {
      Properties settings = new Properties();
      // The thread's context class loader is tried first. When it is null or lacks the resource,
      // this class's own loader is tried.
      ClassLoader loader = Thread.currentThread().getContextClassLoader();
      InputStream in = loader == null ? null : loader.getResourceAsStream(SETTINGS_RESOURCE);
      if (in == null)
        in = BISoapConnection.class.getClassLoader().getResourceAsStream(SETTINGS_RESOURCE);
      // With no resource at all, the settings stay empty, so only system properties can define
      // connections.
      if (in != null)
      {
        try (InputStream stream = in)
        {
          settings.load(stream);
        }
        catch (IOException ioe)
        {
          // A read failure is thrown unchecked before _settingsFile is assigned, so the next call
          // tries loading again.
          throw new IllegalStateException(SETTINGS_RESOURCE, ioe);
        }
      }
      _settingsFile = settings;
    }
    return _settingsFile;
  }
}
