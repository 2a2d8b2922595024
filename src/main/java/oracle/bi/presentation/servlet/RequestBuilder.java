/*
 * Turns an incoming servlet request into the URL, headers and form pairs for a request to the
 * remote target reached through a BISoapConnection, then copies the target's response headers back
 * onto the servlet response. GET traffic goes through buildRequestURL and
 * buildRequestHeaderNVPairs, and POST traffic through getPostBody, which also merges pairs parsed
 * from the raw body. The connection's logon token is re-added as the nqid parameter, and cookies
 * are routed through BICookieManager in both directions. The only instance state is the builder
 * type and optional local context path, both fixed in the constructor. Both getPostBodyAsString
 * and getPostBody read the request input stream, so whichever runs first consumes the body.
 */
package oracle.bi.presentation.servlet;

import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;
import HTTPClient.NVPair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.bi.presentation.soap.connection.BISoapConnection;
import oracle.bi.presentation.soap.connection.BISoapException;
import oracle.bi.presentation.soap.connection.LogonToken;
import oracle.bi.presentation.soap.connection.impl.Location;

/**
 * The specialized logic of building redirect urls and revised request headers.
 * 
 */
public class RequestBuilder {
  /**
   * LOCAL only when the constructor got "local" in any case; null or any other text gives PROXIED.
   * Only getFinalDestination reads it.
   */
  private RequestBuilderType _type;
  /**
   * When non-null, buildRequestURL uses this in place of the remote location's context.
   */
  private String _localContextPath;
  
  /**
   * Compared case-sensitively with the text after the URL's last dot, so ".JS" is not treated as a
   * resource.
   */
  private static final String[] RESOURCE_EXTENSIONS = new String[] { ".js", ".css", ".png", ".jpg", ".jpeg", ".swf" };
  public static final String EXPIRES_HDR = "Expires";
  public static final String CONTENT_LENGTH_HDR = "Content-Length";
  public static final String CACHE_HDR = "Cache-Control";
  public static final String PRAGMA_HDR = "Pragma";
  /**
   * Lowercase, but every comparison against it uses equalsIgnoreCase.
   */
  public static final String SET_COOKIE_HDR = "set-cookie";
  public static final String COOKIE_HDR = "cookie";
  private static Logger _log = Logger.getLogger(RequestBuilder.class.getName());
  
  public RequestBuilder(String aType, String aContextPath) {
    _type = RequestBuilderType.parseType(aType);
    _localContextPath = aContextPath;
  }

  /**
   * @param aRequest request
   * @param proxiedLocation location returned unless a local resource is requested
   */
  public Location getFinalDestination(HttpServletRequest aRequest, Location proxiedLocation, String redirectURL) throws IOException {
    // Only a resource URL under a LOCAL builder is served from this server. For example
    // "res/app.js" gives the incoming request's own scheme, host, port and context, while PROXIED
    // always returns proxiedLocation. A BISoapException from building the Location is rethrown as
    // IOException.
    if (_isResourceRequest(redirectURL) && _type != RequestBuilderType.PROXIED) {
      try {
        String context = aRequest.getContextPath();
        return new Location(aRequest.getScheme(), aRequest.getServerName(), aRequest.getServerPort(), context);
      } catch (BISoapException e) {
        throw new IOException(e);
      }
    }
    
    return proxiedLocation;
  }

  /**
   * The result is "/" + context + "/" + redirectURL, so context "analytics" and redirectURL
   * "saw.dll?Go" give "/analytics/saw.dll?Go". When shouldAppendParameters is false, neither
   * request parameters nor the nqid token are added.
   */
  public String buildRequestURL(BISoapConnection conn, HttpServletRequest aRequest, String redirectURL,
                                boolean shouldAppendParameters) throws ServletException, UnsupportedEncodingException {
    //Build up the request for the destination url
    Location remoteLocation = conn.getRemoteLocation();
    String remoteContextPath = remoteLocation.getContext();
    LogonToken token = conn.getLogonToken();
    // Bind to redirectUrl
    String contextPath = _localContextPath == null ? remoteContextPath : _localContextPath;
    String requestURL = "/" + contextPath + "/" + redirectURL; //never null
    if (shouldAppendParameters) {
      Enumeration requestParameters = aRequest.getParameterNames();
      while (requestParameters.hasMoreElements()) {
        String parameterName = (String)requestParameters.nextElement();
        // Routing parameters, including the incoming nqid, are never forwarded. The nqid is
        // re-added from the connection token further down.
        if (parameterName.equals(BIRegionServlet.REDIRECT_URL_PARAM) == false && parameterName.equals(BIRegionServlet.BI_CONNECTION_ID_PARAM) ==
            false && parameterName.equals(BIRegionServlet.PAGE_PATH_PARAM) == false && parameterName.equals(BIRegionServlet.BINDING_ID_PARAM) ==
            false && parameterName.equals(BIRegionServlet.NQID_URL_PARAM) == false) {
          String[] parameterValues = aRequest.getParameterValues(parameterName);
          // A multi-valued parameter yields one UTF-8 encoded name=value pair per value.
          // getURLParamOp picks "?" for the first pair and "&" after it, so
          // "/analytics/saw.dll?Go" plus a=1 becomes "/analytics/saw.dll?Go&a=1".
          for (String currValue : parameterValues) {
            requestURL +=
                (getURLParamOp(requestURL) + URLEncoder.encode(parameterName, "UTF-8") + "=" + URLEncoder.encode(currValue,
                                                                                                                "UTF-8"));
          }
        }

        // A mismatch between the request's nqid and the connection token is only logged, with the
        // values hidden; the request value is not used.
        if (parameterName.equals(BIRegionServlet.NQID_URL_PARAM)) {
          if (!(aRequest.getParameterValues(parameterName)[0].equals(token.getStringToken()))) {
            _log.fine("request has nqid: <hidden>");
            _log.fine("provider has nqid: <hidden>");
          }
        }
      }
      // The token is appended whenever "saw.dll" appears anywhere in the built string, which
      // includes encoded parameter values as well as the path.
      if (requestURL.indexOf("saw.dll") != -1) {
        _log.fine("Adding NQID to GET request");
        requestURL = requestURL + getURLParamOp(requestURL) + BIRegionServlet.NQID_URL_PARAM + "=" + token.getStringToken();
      } else {
        _log.fine("Get Request has nqid or it doesn't need it because it is not a request to saw.dll.");
      }
    }
    // getSession(false) keeps this logging from creating a session.
    HttpSession aSession = aRequest.getSession(false);
    _log.fine("BIRegionServlet is now serving: " + requestURL +
                 " for j2ee session=" + (aSession != null ? aSession.getId() : "<no valid session>"));
    return requestURL;
  }

  /**
   * A Content-Length of 0 returns "" at once. A negative length (unknown size) reads the stream to
   * its end, and a positive one reads at most that many bytes. The bytes are decoded with the
   * request's declared character encoding.
   */
  public String getPostBodyAsString(HttpServletRequest aRequest) throws IOException {
    int length = aRequest.getContentLength();
    ServletInputStream instream = aRequest.getInputStream();
    if (length == 0) {
      return "";
    }
    // a body of unknown length (chunked) is read to its end
    byte[] postedBytes = length < 0 ? instream.readAllBytes() : _readBody(instream, length);
    return new String(postedBytes, aRequest.getCharacterEncoding());
  }

  /**
   * Reads in 8192-byte chunks until length bytes arrive or the stream ends, so the array can be
   * shorter than length. For example, length 20000 takes reads of 8192, 8192 and 3616.
   */
  private static byte[] _readBody(ServletInputStream instream, int length) throws IOException {
    byte[] buffer = new byte[8192];
    ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, buffer.length));
    int remaining = length;
    while (remaining > 0) {
      int inputLen = instream.read(buffer, 0, Math.min(buffer.length, remaining));
      // read returns -1 at end of stream; stopping on 0 as well keeps the loop from spinning.
      if (inputLen <= 0) {
        break;
      }
      out.write(buffer, 0, inputLen);
      remaining -= inputLen;
    }
    return out.toByteArray();
  }

  /**
   * Returns the first value of the first header whose name matches "host" ignoring case, or ""
   * when there is none.
   */
  private String getHostHeaderValue(HttpServletRequest aRequest) {
    Enumeration requestHeaders = aRequest.getHeaderNames();
    while (requestHeaders.hasMoreElements()) {
      String headerName = (String)requestHeaders.nextElement();
      if (headerName.equalsIgnoreCase("host")) {
        Enumeration headerValues = aRequest.getHeaders(headerName);
        return (String)headerValues.nextElement();
      }
    }
    return "";
  }

  /**
   * Builds the outgoing header list. With a connection, each Cookie header value is replaced by
   * the cookie manager's combined string. IS_SSL is dropped when the target protocol is http.
   * Content-Length, Content-Type, Host and Referer are never copied, and every other header is
   * copied value by value. With a null connection, the Cookie header falls to the generic branch
   * and is copied unchanged.
   */
  public NVPair[] buildRequestHeaderNVPairs(BISoapConnection aConnection, HttpServletRequest aRequest) {
    long startTime = System.currentTimeMillis();
    List<NVPair> pairList = new ArrayList<NVPair>();
    Enumeration requestHeaders = aRequest.getHeaderNames();
    Cookie[] cookies = aRequest.getCookies();
    BICookieManager cookieManager = null;
    if (aConnection != null) {
      cookieManager = new BICookieManager(aConnection);
    }
    String hostHeaderValue = getHostHeaderValue(aRequest);
    
    Location location = (aConnection == null) ? null : aConnection.getRemoteLocation();
    String sProtocol = (location == null) ? null : location.getProtocol();
    if (_log.isLoggable(Level.FINEST)) {
        _log.finest("buildRequestHeaderNVPairs: location=" + location + ", protocol=" + sProtocol);
    }
    
    while (requestHeaders.hasMoreElements()) {
      String headerName = (String)requestHeaders.nextElement();
      if (headerName.equalsIgnoreCase(COOKIE_HDR) && aConnection != null && cookieManager != null) {
        List<NVPair> allCookies = new ArrayList<NVPair>();
        Enumeration headerValues = aRequest.getHeaders(headerName);
        while (headerValues.hasMoreElements()) {
          headerValues.nextElement();
          // The header value itself is discarded. The combined string comes from the Host value
          // and the parsed cookies array, so the call repeats with the same inputs and the shared
          // allCookies list for each Cookie header value.
          String completeCookie =
            cookieManager.processRequestFromADFCookieHeaderValue(hostHeaderValue, cookies,
                                                                        allCookies);
          // An empty result sends no Cookie header at all rather than an empty one.
          if (completeCookie.length() > 0) {
            _log.fine("Complete and final cookie string sent to the BI domain (length " + completeCookie.length() + ")");

            NVPair newPair = new NVPair(headerName, completeCookie);
            pairList.add(newPair);
          } else {
            _log.finer("No cookie for this request sent to the BI domain");
          }
          
        }
      }
      else
      {
          // sProtocol is null without a connection, so IS_SSL is only stripped for a known http
          // target.
          if (sProtocol != null && sProtocol.equalsIgnoreCase("http") && headerName.equalsIgnoreCase("IS_SSL"))
          {
              // if the target uses plain HTTP then strip off the IS_SSL header from ADF to BI
              if (_log.isLoggable(Level.FINEST))
              {
                _log.finest("skip IS_SSL request header from ADF to the target: " + location);
              }
          }
          else 
          {
              if (headerName.equalsIgnoreCase(CONTENT_LENGTH_HDR) ||
                  headerName.equalsIgnoreCase("content-type") ||
                  headerName.equalsIgnoreCase("host") ||
                  headerName.equalsIgnoreCase("referer"))
              {
                  // continue moves to the next header name, so none of these values is copied.
                  continue;
              }
              Enumeration headerValues = aRequest.getHeaders(headerName);
              while (headerValues.hasMoreElements()) {
                  String currValue = (String)headerValues.nextElement();
                  _log.finest("Ferrying request header from ADF  to the target (typically BI but may be ADF in the case of a personalization update) domain: " +
                              headerName + " value: " + currValue);
                  NVPair newPair = new NVPair(headerName, currValue);
                  pairList.add(newPair);
              }
          }
      }
    }
    long endTime = System.currentTimeMillis();
    _log.finest("Request header processing time " + (endTime - startTime) + "ms");
    return pairList.toArray(new NVPair[pairList.size()]);
  }

  /**
   * Returns the target's Content-Length as an int, or -1 when it has none. Set-Cookie values are
   * parsed into cookies. Those the manager keeps are stored on the connection and not sent to the
   * browser, those it ferries are added to the servlet response, and any others are dropped.
   */
  public int copyResponseHeadersAndReturnLength(BISoapConnection aConnection, HTTPResponse httpClientResponse, 
                                                HttpServletResponse aResponse, String redirectUrl)
    throws IOException {
    long startTime = System.currentTimeMillis();
    int length = -1;
    boolean bResourceRequest = _isResourceRequest(redirectUrl);
    try {
      Enumeration headers = httpClientResponse.listHeaders();
      while (headers.hasMoreElements()) {
        String headerName = (String)headers.nextElement();
        String headerValue = httpClientResponse.getHeader(headerName);
        if (headerName.equalsIgnoreCase(SET_COOKIE_HDR) && headerValue != null) {
          // A new manager and tokenizer are made for each Set-Cookie header seen.
          BICookieManager cookieManager = new BICookieManager(aConnection);
          BICookieTokenizer tokenizer = new BICookieTokenizer();
          List<BICookie> cookies = tokenizer.parseSetCookieValueIntoCookieObjects(headerValue);
          for (BICookie currentCookie : cookies) {
            if (cookieManager.shouldStoreAndMaintainBICookie(currentCookie)) {
              if (_log.isLoggable(Level.FINER)) {
                _log.finer("Storing and skipping original response cookie from BI " +
                           "(context path matches) " + currentCookie.getName());
              }
              aConnection.setBICookie(currentCookie);
            } else if (cookieManager.shouldFerryBICookie(currentCookie)) {
              if (_log.isLoggable(Level.FINER)) {
                _log.finer("Ferrying original cookie from BI to the ADF domain " +
                           currentCookie.getName() +
                           "; path=" + currentCookie.getPath() + "; domain=" +
                           currentCookie.getDomain());
              }
              aResponse.addCookie(currentCookie);
            }
          }
        } else {
          // For non-resource requests the target's caching headers are discarded here and replaced
          // by the no-cache set after the loop. Resource requests keep the target's caching
          // headers.
          if (!bResourceRequest && 
              (headerName.equalsIgnoreCase(EXPIRES_HDR) || 
              headerName.equalsIgnoreCase(CACHE_HDR) ||
              headerName.equalsIgnoreCase(PRAGMA_HDR))
              ) {
            continue;
          }

          // Transfer-Encoding and Content-Length are never copied; only the length is kept. A
          // non-numeric length makes parseInt throw NumberFormatException, which the catch below
          // does not handle.
          if (headerName.toLowerCase().equals("transfer-encoding") ||
              headerName.equalsIgnoreCase(CONTENT_LENGTH_HDR)) {
            if (headerName.equalsIgnoreCase(CONTENT_LENGTH_HDR)) {
              length = Integer.parseInt(headerValue);
            }
          } else if (headerName != null && headerValue != null)  {
            _log.finest("Adding response header from BI to the respose for ADF: " + headerName +
                       " value: " + headerValue);
            aResponse.addHeader(headerName, headerValue);
          } else {
            _log.finest("Skipping response from BI header: " + headerName + " " + headerValue);
          }
        }
      }
      
      // Added after the loop, so for non-resource requests these are the only caching headers on
      // the response.
      if (!bResourceRequest) {
        aResponse.addHeader(EXPIRES_HDR, "0");
        aResponse.addHeader(CACHE_HDR, "private, no-store, no-cache, must-revalidate");
        aResponse.addHeader(PRAGMA_HDR, "no-cache");
      }
      
    } catch (ModuleException e) {
      throw new IOException(e);
    }
    long endTime = System.currentTimeMillis();
    _log.finest("Response header processing time " + (endTime - startTime) + "ms");
    return length; 
  }

  /**
   * Builds the POST form pairs. The skipped names are the routing parameters, any name containing
   * "oracle.adf", the dashboard view state and the nqid. The nqid pair is then always added from
   * the token, with no check on the URL as buildRequestURL has. Next comes the decoded view state,
   * and last the pairs from the raw body.
   */
  public NVPair[] getPostBody(BISoapConnection aConn, HttpServletRequest aRequest) throws UnsupportedEncodingException {
    List<NVPair> pairList = new ArrayList<NVPair>();
    LogonToken token = aConn.getLogonToken();
    Enumeration requestParameters = aRequest.getParameterNames();
    boolean hasDashboardViewState = false;
    while (requestParameters.hasMoreElements()) {
      String parameterName = (String)requestParameters.nextElement();
      if (parameterName.equals(BIRegionServlet.DASHBOARD_VIEWSTATE_PARAM)) {
        hasDashboardViewState = true;
      }
      if (parameterName.equals(BIRegionServlet.REDIRECT_URL_PARAM) == false && parameterName.indexOf("oracle.adf") ==
          -1 && parameterName.equals(BIRegionServlet.BI_CONNECTION_ID_PARAM) == false && parameterName.equals(BIRegionServlet.PAGE_PATH_PARAM) ==
          false && parameterName.equals(BIRegionServlet.BINDING_ID_PARAM) == false && parameterName.equals(BIRegionServlet.DASHBOARD_VIEWSTATE_PARAM) ==
          false && parameterName.equals(BIRegionServlet.NQID_URL_PARAM) == false) {
        String[] parameterValues = aRequest.getParameterValues(parameterName);
        for (String currValue : parameterValues) {
          NVPair currPair = new NVPair(parameterName, currValue);
          _log.finest("Post Request Param: \"" + parameterName + "\" value: \"" + currValue + "\"");
          pairList.add(currPair);
        }
      }
      if (parameterName.equals(BIRegionServlet.NQID_URL_PARAM)) {
        if (!(aRequest.getParameterValues(parameterName)[0].equals(token.getStringToken()))) {
          _log.fine("request has nqid: <hidden>");
          _log.fine("provider has nqid: <hidden>");
        }
      }
    }
    _log.fine("Adding NQID to POST request");
    NVPair nqidPair = new NVPair(BIRegionServlet.NQID_URL_PARAM, token.getStringToken());
    pairList.add(nqidPair);
    //Add the Dashboard View State from the ADF page to the request.
    if (hasDashboardViewState) {
      // Only the first view-state value is used, URL-decoded once as UTF-8. A malformed percent
      // sequence makes URLDecoder throw IllegalArgumentException.
      String viewState = aRequest.getParameterValues(BIRegionServlet.DASHBOARD_VIEWSTATE_PARAM)[0];
      viewState = URLDecoder.decode(viewState, "UTF-8");
      _log.fine("Adding Dashboard ViewState to POST request: " + viewState);
      NVPair nvPair = new NVPair(BIRegionServlet.DASHBOARD_VIEWSTATE_PARAM, viewState);
      pairList.add(nvPair);
    }
    _extractPostContent(aRequest, pairList);
    return pairList.toArray(new NVPair[pairList.size()]);
  }

  /**
   * Returns a new array in the same order, with every pair named nqid (ignoring case) replaced by
   * the connection's current token. For example [a=1, nqid=old] becomes [a=1, nqid=new]. With no
   * nqid pair present, nothing is added.
   */
  public NVPair[] updateNQID(BISoapConnection aConn, NVPair[] currentParams) {
    List<NVPair> newPairList = new ArrayList<NVPair>();
    for (NVPair currPair : currentParams) {
      if (currPair.getName().equalsIgnoreCase(BIRegionServlet.NQID_URL_PARAM)) {
        LogonToken token = aConn.getLogonToken();
        NVPair nqidPair = new NVPair(BIRegionServlet.NQID_URL_PARAM, token.getStringToken());
        newPairList.add(nqidPair);
      } else {
        newPairList.add(currPair);
      }
    }
    return newPairList.toArray(new NVPair[newPairList.size()]);
  }

  /**
   * Runs only for a known positive Content-Length, and a body shorter than that length is ignored
   * entirely. Each body pair replaces the first list entry with the same name, or is appended.
   * Body pairs are not filtered, so a name skipped by getPostBody can enter the list here, and a
   * later duplicate in the body overwrites an earlier one.
   */
  private void _extractPostContent(HttpServletRequest aRequest, List<NVPair> pairList) {
    int length = aRequest.getContentLength();
    if (length <= 0) {
      return;
    }

    try {
      ServletInputStream instream = aRequest.getInputStream();
      byte[] postedBytes = _readBody(instream, length);
      if (postedBytes.length < length) {
        return;
      }

      //The postContent is in the form 'name=value&name2=value2' etc.
      String postedBody = new String(postedBytes);
      StringTokenizer st = new StringTokenizer(postedBody, "&");
      NVPair np = null;
      while (st.hasMoreTokens()) {
        String pair = st.nextToken();
        np = splitNameValuePair(pair);
        if (np != null) {

          boolean bExists = false;
          for (int i = 0; i < pairList.size(); i++) {
            NVPair pairElement = pairList.get(i);
            if (np.getName().equals(pairElement.getName())) {
              bExists = true;
              //overwrite it with the newer value.
              pairList.set(i, np);
              break;
            }
          }
          if (!bExists) {
            pairList.add(np);
          }
        }
      }
    } catch (IOException e) {
      // an unreadable body leaves the parameters as they are
    }
  }

  /**
   * Splits on "=" with StringTokenizer, which skips empty tokens. "a=b" gives (a, b), "a==b" also
   * gives (a, b), and "a=b=c" keeps only b. "a=" and "=v" both return null, so such pairs are
   * dropped.
   */
  private NVPair splitNameValuePair(String sBuffer) {
    StringTokenizer st = new StringTokenizer(sBuffer, "=");
    try {
      if (!st.hasMoreTokens()) {
        return null;
      }
      String sName = URLDecoder.decode(st.nextToken(), "UTF-8");
      if (!st.hasMoreTokens()) {
        return null;
      }
      String sValue = URLDecoder.decode(st.nextToken(), "UTF-8");
      return new NVPair(sName, sValue);
    } catch (UnsupportedEncodingException ueex) {
      ueex.printStackTrace();
      return null;
    }
  }
  
  /**
   * Returns false when "DocPart" appears anywhere (case-sensitive) or the URL is a resource
   * request, and true otherwise.
   */
  public boolean shouldAllowRequestToCreateNewSession(String redirectURL) {
    if (redirectURL.indexOf("DocPart") >=0) {
      return false;
    }
    if (_isResourceRequest(redirectURL)) {
      return false;
    }
    
    return true;
  }
  
  /**
   * The extension runs from the last dot, cut at a later "?". "res/app.js?v=2" gives ".js" and
   * matches, but "app.js?v=1.2" gives ".2" and does not. questionPos > 0 holds because position 0
   * is the dot itself.
   */
  private boolean _isResourceRequest(String redirectURL) {
    int dotPos = redirectURL.lastIndexOf(".");
    if (dotPos >= 0) {
      String ext = redirectURL.substring(dotPos);
      int questionPos = ext.lastIndexOf("?");
      if (questionPos > 0) {
        ext = ext.substring(0, questionPos);
      }
      for (String currentExt : RESOURCE_EXTENSIONS) {
        if (currentExt.equals(ext)) {
          return true;
        }
      }      
    }

    return false;
  }
  
  /**
   * Returns "?" while the path has no query yet and "&" once it has one.
   */
  public static String getURLParamOp(String requestPath) {
    return requestPath.indexOf("?") < 0 ? "?" : "&";
  }
}
