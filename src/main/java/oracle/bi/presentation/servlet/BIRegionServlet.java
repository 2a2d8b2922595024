package oracle.bi.presentation.servlet;

import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;
import HTTPClient.NVPair;
import HTTPClient.ParseException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.bi.presentation.common.runtime.BIResourceBundleUtil;
import oracle.bi.presentation.runtime.res.BIADFRuntimeBundle;
import oracle.bi.presentation.runtime.styles.BIStylesheet;
import oracle.bi.presentation.soap.connection.BISoapConnection;
import oracle.bi.presentation.soap.connection.BISoapConnectionFactory;
import oracle.bi.presentation.soap.connection.BISoapException;
import oracle.bi.presentation.soap.connection.LogonToken;
import oracle.bi.presentation.soap.connection.impl.Location;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Proxies requests for BI resources to the BI server and copies the responses back to the requester.
 */
public class BIRegionServlet extends HttpServlet
{
  static final long serialVersionUID = 1;

  public static final String REDIRECT_URL_PARAM = "RedirectURL"; // URL of the requested resource

  public static final String BI_CONNECTION_ID_PARAM = "cid"; // URL encoded connection id

  public static final String PAGE_PATH_PARAM = "pp";

  public static final String BINDING_ID_PARAM = "bd";

  public static final String VIEW_STATE_PARAM = "vx";

  public static final String NQID_URL_PARAM = "NQID";

  public static final String PROXY_URL_PARAM = "bu";

  public static final String QDR_PARAM = "qdr";

  public static final String REGIONID_PARAM = "regionid";

  public static final String DASHBOARD_VIEWSTATE_PARAM = "ADFSelectionsXML";

  public static final String PAGE_BYPASSCACHE_PARAM = "BypassCache";

  public static final String ADF_UPDATE_PERSONALIZATION = "adfupdp";

  public static final String SESSIONVAR_ADFCSS = "oracle.bi.presentation.view.adfcss";

  public static final String SESSIONVAR_BI_STYLESHEET = "oracle.bi.presentation.runtime.styles.biStylesheet";

  private static final String RES_ADFCSS = "biadf.css";

  private static final String ADF_PERS_UPDATED = "<updated>true</updated>";
  
  private static final String SERVLET_PARAM_MAX_CONNS_TOTAL = "maxConnectionsTotal";
  
  private static final String SERVLET_PARAM_RESOURCE_PATH = "resourcePath";
  
  private static final String SERVLET_PARAM_RESOURCE_LOCATION_TYPE = "resourceLocationType";

  

  private static Logger   _log        = Logger.getLogger(BIRegionServlet.class.getName());

  /**
   * Transient because the servlet is Serializable. Both fields are rebuilt in init instead of
   * being restored.
   */
  private transient HttpConnectionManager _connectionManager;

  private transient RequestBuilder _requestBuilder;

  
  public BIRegionServlet()
  {
  } // end constructor


  public void init(ServletConfig aServletConfig)
  {
    String maxConsTotalStr = aServletConfig.getInitParameter(SERVLET_PARAM_MAX_CONNS_TOTAL);
    String resourceContextPath = aServletConfig.getInitParameter(SERVLET_PARAM_RESOURCE_PATH);
    String resourceLocationType = aServletConfig.getInitParameter(SERVLET_PARAM_RESOURCE_LOCATION_TYPE);
    
    int maxConsTotal = 200;
    
    // Only values strictly between 0 and 50000 replace the default of 200. "0" and "50000" both
    // keep 200, and "49999" is used. A non-numeric value makes parseInt throw
    // NumberFormatException out of init.
    if (maxConsTotalStr != null && Integer.parseInt(maxConsTotalStr) > 0 && Integer.parseInt(maxConsTotalStr) < 50000)
    {
      maxConsTotal = Integer.parseInt(maxConsTotalStr);
    }
    _log.fine("Max Total Connections: " + maxConsTotal);
    _connectionManager = new HttpConnectionManager(maxConsTotal);
    _requestBuilder = new RequestBuilder(resourceLocationType, resourceContextPath);
  } // end method init 


  public void destroy()
  {
    // Null when init did not finish, for example when a non-numeric maxConnectionsTotal made it
    // throw.
    if (null != _connectionManager )
      _connectionManager.stopAll();
  } // end method destroy 

  
  public void doGet(HttpServletRequest aRequest, HttpServletResponse aResponse) throws IOException, ServletException
  {    
    // The charset must be set before any getParameter call, or the parameters are decoded with the
    // container default.
    String encoding = aRequest.getCharacterEncoding();
    if (encoding == null)
    {
      aRequest.setCharacterEncoding("UTF-8");
    }

    // GET forwards the request parameters in the URL. doPost passes false because it sends them in
    // the body.
    boolean shouldAppendParams = true;
    //check to see if this is a request for the biadf.css file
    boolean isBIADFStylesheetRequest = _isBIADFStylesheetRequest(aRequest);
    // Handled before the session and connection checks, because the stylesheet comes from the
    // session or is empty. Every request must carry RedirectURL, or _getRedirectURL throws
    // ServletException here.
    if(isBIADFStylesheetRequest)
    {
      _log.log(Level.FINE, "biadf.css request, returning biadf.css stylesheet");
      _getGeneratedCss(aRequest, aResponse);
      return;
    }
   
    
    String redirectUrl = _getRedirectURL(aRequest);        
    //get the session to see if it is null
    HttpSession sessionTester = aRequest.getSession(false);
    // getSession(false) only checks for a session and never creates one.
    if(sessionTester == null)
    {
      _log.log(Level.FINE, "WARNING!  The user session timed out.  The http session was null in doGet.");    
     
      //check the request type for allowed requests
      if (!_requestBuilder.shouldAllowRequestToCreateNewSession(redirectUrl))
      {
        _log.log(Level.FINE, "ERROR! The user http session timed out or was incorrectly replaced due to an application/configuration problem.  " +
          "This could be due to an http session timeout set too low.  This request was a static resource request or a DocPart request.  " +
          "Returning empty content with Expires set to 0." );
        //return dummy response
        aResponse.setDateHeader(RequestBuilder.EXPIRES_HDR, 0);
        aResponse.setHeader(RequestBuilder.CONTENT_LENGTH_HDR, "0");
        return;
      }      
    }
    
    
    BISoapConnection conn = _getConnection(aRequest);
    Location remoteLocation = conn.getRemoteLocation();
    Location finalDestination = _requestBuilder.getFinalDestination(aRequest, remoteLocation, redirectUrl);
    
    String requestURL = _getRequestURL(conn, aRequest, shouldAppendParams);
    NVPair[] headers = _requestBuilder.buildRequestHeaderNVPairs(conn, aRequest);
    HTTPResponse httpClientResponse = null;
    try
    {
      httpClientResponse = _connectionManager.get(finalDestination, requestURL, new NVPair[0], headers);
      
      try
      {
        int numTries = 0;
        // Retries at most 3 times, so at most 4 requests are sent. It retries on a 403 whose body
        // is "OBIPSNotLoggedIn" (any case), or on any 500. After each reconnect the URL is
        // rebuilt, because it is built from the connection.
        while (numTries < 3 && httpClientResponse != null && ((httpClientResponse.getStatusCode() == HttpURLConnection.HTTP_FORBIDDEN && httpClientResponse.getText().equalsIgnoreCase("OBIPSNotLoggedIn")) || httpClientResponse.getStatusCode() == HttpURLConnection.HTTP_INTERNAL_ERROR))
        {
          numTries++;
          _log.log(Level.FINE, "403 received due to OBIPSNotLoggedIn, or 500, reconnecting, attempting request again, " + numTries);
          conn.reconnect();
          requestURL = _getRequestURL(conn, aRequest, shouldAppendParams);
          httpClientResponse = _connectionManager.get(finalDestination, requestURL, new NVPair[0], headers);
        }
      }
      catch (Throwable t)
      {
        // Any failure during the retries, from reconnect or from reading the body, is only logged.
        // The loop then stops, and the last response received is the one used below.
        _log.log(Level.SEVERE, BIResourceBundleUtil.getString(BIADFRuntimeBundle.class, BIADFRuntimeBundle.HTTP_STATUS_403_ERROR), t);
      }
      if (httpClientResponse == null)
      {
        throw new IOException (BIResourceBundleUtil.getString(BIADFRuntimeBundle.class,
                                                                BIADFRuntimeBundle.REQUEST_INVALID));
      }    
      // Other statuses are logged but still passed on to the requester with their own status code
      // and headers.
      if (httpClientResponse.getStatusCode() != HttpURLConnection.HTTP_OK && httpClientResponse.getStatusCode() != HttpURLConnection.HTTP_NOT_MODIFIED)
      {
        try
        {
          _log.log(Level.SEVERE, "Unexpected response: {0} Reason: {1} Response text: {2}", 
                                    new Object[]{httpClientResponse.getStatusCode(), 
                                                 httpClientResponse.getReasonLine(), 
                                                 httpClientResponse.getText()});
  
        }
        catch (Throwable t)
        {
          _log.log(Level.SEVERE, "Unable to generate log", t);
        }
      }
      
      // The status is set before headers and body are written, so it is in place before the
      // response can be committed.
      aResponse.setStatus(httpClientResponse.getStatusCode());
      int responseLength = _requestBuilder.copyResponseHeadersAndReturnLength(conn, httpClientResponse, aResponse, redirectUrl);
     
      // only a 200 (OK) response has its body copied back to the requester
      if (httpClientResponse.getStatusCode() == HttpURLConnection.HTTP_OK)
      {
        this._copyAndCloseResponse(conn, httpClientResponse, aResponse, responseLength);
      }
    }
    catch (ModuleException e)
    {
      throw new ServletException(e);
    }
  } // end doGet()

  public void doPost(HttpServletRequest aRequest, HttpServletResponse aResponse) throws IOException, ServletException
  {
    String encoding = aRequest.getCharacterEncoding();
    if (encoding == null)
    {
      aRequest.setCharacterEncoding("UTF-8");
    }
    
    // Answered locally without contacting the BI server. Content-Length is 23, the length of
    // ADF_PERS_UPDATED, and it is ASCII, so characters equal bytes.
    if(aRequest.getParameter(ADF_UPDATE_PERSONALIZATION) != null && (aRequest.getParameter(ADF_UPDATE_PERSONALIZATION).equals("true")))
    {
      _log.log(Level.FINE, "BI ADF Personalization request");
      aResponse.setHeader(RequestBuilder.CONTENT_LENGTH_HDR, String.valueOf(ADF_PERS_UPDATED.length()));
      aResponse.setHeader("Content-Type", "text/xml");
      PrintWriter writer = aResponse.getWriter();
      writer.write(ADF_PERS_UPDATED);
      writer.flush();
      writer.close();
      return;
    }
    
    //return an empty response if the session timed out
    HttpSession sessionTester = aRequest.getSession(false);
    if(sessionTester == null)
    {
      _log.log(Level.FINE, "WARNING!  The user session timed out.  The http session was null in doPost.");
      
      String redirectURL = _getRedirectURL(aRequest);
      //only allow a new session on an allowed request type
      if(!_requestBuilder.shouldAllowRequestToCreateNewSession(redirectURL))
      {
        _log.log(Level.FINE, "ERROR! The user http session timed out or was incorrectly replaced due to an application/configuration problem." +
          "  Request: " + redirectURL);  
        //return dummy response
        aResponse.setDateHeader(RequestBuilder.EXPIRES_HDR, 0);
        aResponse.setHeader(RequestBuilder.CONTENT_LENGTH_HDR, "0");
        return;
      }     
    }
    
    boolean shouldAppendParams = false;
    
    BISoapConnection conn = _getConnection(aRequest);
    String requestURL = _getRequestURL(conn, aRequest, shouldAppendParams);
    Location remoteLocation = conn.getRemoteLocation();
    NVPair[] headers = _requestBuilder.buildRequestHeaderNVPairs(conn, aRequest);
    HTTPResponse httpClientResponse = null;
    // SOAP posts get the connection's session ID written into the XML body. They are not retried.
    // A Content-Length of 0 sends nothing, so the null check below throws IOException. An unknown
    // length (-1) is still read.
    if (requestURL.indexOf("SoapImpl")!= -1)
    {
      int length = aRequest.getContentLength();
      if (length != 0)
      {
        
        String postedBody = this._requestBuilder.getPostBodyAsString(aRequest);
        String newPostedBody = this._addSessionID(postedBody, conn);
        httpClientResponse = _connectionManager.post(remoteLocation, requestURL, newPostedBody, headers);
      }
    }
    else
    {
      // Form posts carry the NQID in the body rather than in the URL. So a retry updates the body
      // after reconnecting, and the URL stays as it is.
      NVPair[] requestBody = this._requestBuilder.getPostBody(conn, aRequest);
      httpClientResponse = _connectionManager.post(remoteLocation, requestURL, requestBody, headers);
    
     try
    {
      int numTries = 0;
      while (numTries < 3 && httpClientResponse != null && ((httpClientResponse.getStatusCode() == HttpURLConnection.HTTP_FORBIDDEN && httpClientResponse.getText().equalsIgnoreCase("OBIPSNotLoggedIn")) || httpClientResponse.getStatusCode() == HttpURLConnection.HTTP_INTERNAL_ERROR))
      {
        numTries++;
        _log.log(Level.FINE, "403 received due to OBIPSNotLoggedIn, or 500, reconnecting, attempting request again, " + numTries);
        conn.reconnect();
        // Reassigned so the next post and any later retry use the updated NQID.
        requestBody = this._requestBuilder.updateNQID(conn, requestBody);
        httpClientResponse = _connectionManager.post(remoteLocation, requestURL, requestBody, headers);
      }
    }
      catch (Throwable t)
      {
        _log.log(Level.SEVERE, BIResourceBundleUtil.getString(BIADFRuntimeBundle.class, BIADFRuntimeBundle.HTTP_STATUS_403_ERROR), t);
      }
    }  
    if (httpClientResponse == null)
    {
      throw new IOException (BIResourceBundleUtil.getString(BIADFRuntimeBundle.class,
                                                                BIADFRuntimeBundle.REQUEST_INVALID));
    }    
      try
      {
        
        if (httpClientResponse.getStatusCode() != HttpURLConnection.HTTP_OK && httpClientResponse.getStatusCode() != HttpURLConnection.HTTP_NOT_MODIFIED)
        {
          try
          {
            _log.log(Level.SEVERE, "Unexpected response: {0} Reason: {1} Response text: {2}", 
                                      new Object[]{httpClientResponse.getStatusCode(), 
                                                   httpClientResponse.getReasonLine(), 
                                                   httpClientResponse.getText()});
    
          }
          catch (Throwable t)
          {
            _log.log(Level.SEVERE, "Unable to generate log", t);
          }
        }
        
        aResponse.setStatus(httpClientResponse.getStatusCode());
        // RedirectURL was already required by _getRequestURL above, so this call cannot throw
        // here.
        String redirectUrl = _getRedirectURL(aRequest);
        int responseLength = this._requestBuilder.copyResponseHeadersAndReturnLength(conn, httpClientResponse, aResponse, redirectUrl);
       
        // only a 200 (OK) response has its body copied back to the requester
        if (httpClientResponse.getStatusCode() == HttpURLConnection.HTTP_OK)
        {
          this._copyAndCloseResponse(conn, httpClientResponse, aResponse, responseLength);
        }
      }
      catch (ModuleException e)
      {
        throw new ServletException(e);
      }
  } // end doPost

  /**
   *  get the BISoapConnection object for a request.  Use the connection Id to find the connection object
   *  from the BISoapConnectionFactory.
   *         
   *  @param aRequest the HttpServletRequest
   *
   *  @return a BISoapConnection
   *  @throws  ServletException if the connection id is missing or no connection is found
   */
  private BISoapConnection _getConnection(HttpServletRequest aRequest) throws ServletException
  {
    BISoapConnection conn = null;

    try
    {
      //get the connectionId from the request parameter
      String connectionId = _getConnectionId(aRequest);
      conn = BISoapConnectionFactory.getConnection(aRequest, connectionId);
      // The factory may return null for an unknown id. That is turned into a ServletException so
      // callers never get a null connection.
      if (conn == null)
      {
        throw new ServletException(BIResourceBundleUtil.getString(BIADFRuntimeBundle.class,
           BIADFRuntimeBundle.UNABLE_RETRIEVE_OBIPS_FROM_SOAP));
      }

    }
    catch (BISoapException bex)
    {
      throw new ServletException(bex);
    }

    return conn;

  }

  /**
   * Get the BI binding ID from the request.
   * 
   * @param aRequest
   *          the HttpServletRequest
   * 
   * @return binding ID string
   * @throws ServletException
   */
  private String _getBindingId(HttpServletRequest aRequest) throws ServletException
  {
    return aRequest.getParameter(BINDING_ID_PARAM);
  }

  /**
   * Get the request Page Path from the request
   * 
   * @param aRequest
   *          the HttpServletRequest
   * 
   * @return Page Path if it exists or null if not set
   * 
   * @throws ServletException
   */
  private String _getPagePath(HttpServletRequest aRequest) throws ServletException
  {
    return aRequest.getParameter(PAGE_PATH_PARAM);
  }
  
  /**
   * Get the request View XML
   * 
   * @param aRequest
   *          the HttpServletRequest
   * 
   * @return View XML if it exists or null if not set
   * 
   * @throws ServletException
   */
  private String _getViewXML(HttpServletRequest aRequest) throws ServletException
  {
    return aRequest.getParameter(VIEW_STATE_PARAM);
  }  

  /**
   * Get the BI connection id from the request parameter.
   * 
   * @param aRequest
   *          the HttpServletRequest
   * 
   * @return connection ID string
   * 
   * @throws ServletException
   */
  private String _getConnectionId(HttpServletRequest aRequest) throws ServletException
  {
    // A missing cid stops the request with ServletException before any connection lookup.
    String encodedConnectionId = aRequest.getParameter(BI_CONNECTION_ID_PARAM);
    if (encodedConnectionId == null)
    {
      throw new ServletException(BIResourceBundleUtil.getString(BIADFRuntimeBundle.class,
                                                                BIADFRuntimeBundle.CID_QUERY_STRING_NOT_FOUND));
    }
    // the connection ID needs to be decoded before it is passed to BISoapConnectionFactory
    String decodedID = encodedConnectionId;
    try
    {
      // Every Java platform supports UTF-8, so this catch is never expected to run. If it did, the
      // raw value would be returned.
      decodedID = URLDecoder.decode(decodedID, "UTF-8");
    }
    catch (UnsupportedEncodingException ueex)
    {
      ueex.printStackTrace();

    } // end catch

    return decodedID;
  }

  /**
   * Get the RedirectURL from the request parameter.
   * 
   * @param aRequest
   *          the HttpServletRequest
   * 
   * @return RedirectURL
   * 
   * @throws ServletException
   */
  private String _getRedirectURL(HttpServletRequest aRequest) throws ServletException
  {
    String redirectURL = aRequest.getParameter(REDIRECT_URL_PARAM);
    if (redirectURL == null)
    {
      throw new ServletException(BIResourceBundleUtil.getString(BIADFRuntimeBundle.class,
                                                                BIADFRuntimeBundle.REDIRECTURL_NOT_FOUND));
    }
    return redirectURL;
  }
  
  private String _getRequestURL(BISoapConnection conn, HttpServletRequest aRequest, boolean shouldAppendParameters)
    throws ServletException, UnsupportedEncodingException
  {
    String redirectURL = _getRedirectURL(aRequest);   
    return this._requestBuilder.buildRequestURL(conn, aRequest, redirectURL, shouldAppendParameters);   
  }  

  

  /**
   * Copy the output stream from the clientResponse back to the original requester, then close the 
   * httpClientResponse streams. Stylesheets have their urls rewritten before they are returned.
   * 
   */
  private void _copyAndCloseResponse(BISoapConnection aConn, HTTPResponse aHttpClientResponse, HttpServletResponse aResponse, int aResponseLength)
    throws ModuleException, IOException  
  {
    
    boolean isStyleResource = false;
    
    String resourcePath = "";
    String path = aHttpClientResponse.getEffectiveURI().getPath();
    // Example: path "/analytics/res/v2/css/skin/x.css" gives relativePath "res/v2/css/skin/x.css"
    // and resourcePath "res/v2/css/skin". A path like "/a.css" has no slash after index 1, and
    // "/analytics/x.css" has no slash in its relative part, so both are copied as they are. ".css"
    // is matched anywhere in the path, directories included.
    if (path.length() > 3 && path.indexOf("/", 2) > 0) // if not root or only one path part....
    {
      // the path after the first path part, it could be something like res/v2/images/ship.png
      String relativePath = path.substring(path.indexOf("/", 2) + 1);
      
      // fix the stylesheet urls, relative to this servlet
      if (path.indexOf(".css") >= 0 && relativePath.lastIndexOf("/") >= 0)
      {
        resourcePath = relativePath.substring(0, relativePath.lastIndexOf("/"));
        isStyleResource = true;
      }
    }
    if (isStyleResource)
    {
      _copyAndCloseResponseStyleSheet(aConn, aHttpClientResponse, aResponse, resourcePath);
    }
    else
    {
      _copyAndCloseResponseAsOriginal(aHttpClientResponse, aResponse, aResponseLength);
    }
  }
  
  /**
   * Replaces any urls in the stylesheet contents in the response with urls pointing to this servlet so css 
   * images don't come back with siteminder/bi auth errors.
   * @param aConn connection needed to create bridge url function
   * @param aHttpClientResponse
   * @param aResponse
   * @param aResourcePath resource path of this css file, like 'res/v2/css/skin_v2/skywave'
   */
  private void _copyAndCloseResponseStyleSheet(BISoapConnection aConn, HTTPResponse aHttpClientResponse, HttpServletResponse aResponse, String aResourcePath)
    throws IOException, ModuleException
  {
    PrintWriter writer = null;

    try
    {
      // this could have whitespace before and after the url, and possibly quotes, but not html entities
      // putting what we're searching for in a group lets us use the group in the replace, so we can replace the url in place
      // absolute urls (with a scheme, data: included) are left as they are
      String regex = "url\\(['\"]?(?![a-zA-Z][a-zA-Z0-9+.-]*:)([^\\)|^'|^\"]*)['\"]?\\)";

      String responseString = aHttpClientResponse.getText();

      String bridgeURL = aConn.getBridgeUrl();
      
      // Example: with resourcePath "res/v2/css/skin", url('../img/a.png') becomes
      // url('<bridgeURL><op>RedirectURL=res/v2/css/skin/../img/a.png'). replaceAll treats '$' and
      // '\' in the replacement as special, and the bridge URL and resource path are part of it.
      responseString = responseString.replaceAll(regex, "url('" + bridgeURL + RequestBuilder.getURLParamOp(bridgeURL) + REDIRECT_URL_PARAM + "=" + aResourcePath + "/$1')");

      // Set after rewriting because the rewritten urls change the size. The value counts
      // characters of the rewritten text.
      int newResponseLength = responseString.length();
      aResponse.setHeader(RequestBuilder.CONTENT_LENGTH_HDR, String.valueOf(newResponseLength));
      writer = aResponse.getWriter();
      writer.write(responseString);
      writer.flush();
      // The writer is closed here on success. Each catch below closes it before rethrowing, and a
      // ParseException is passed on wrapped in an IOException.
      writer.close();
    }
    catch (IOException ioex)
    {
       if (writer != null)
       {
         writer.close();
       }
       throw ioex;
    } // end catch(IOException)
    catch (ModuleException e)
    {
      if (writer != null)
      {
        writer.close();
      }
      throw e;
    }
    catch (ParseException e)
    {
      if (writer != null)
      {
        writer.close();
      }
      throw new IOException(e);
    }
  }
  
  
  /**
   * Copy the output stream from the clientResponse back to the original requester, then close the 
   * httpClientResponse streams.
   * 
   */  
  private void _copyAndCloseResponseAsOriginal(HTTPResponse aHttpClientResponse, HttpServletResponse aResponse, int aResponseLength)
    throws IOException, ModuleException
  {    
    //set the max length we're going to stream
    aResponse.setHeader(RequestBuilder.CONTENT_LENGTH_HDR, String.valueOf(aResponseLength));
        
    BufferedInputStream bufferedResponseStream = null;
    BufferedOutputStream bos = null;

    try
    {
      InputStream responseStream = aHttpClientResponse.getInputStream();
      bufferedResponseStream = new BufferedInputStream(responseStream);
      OutputStream os = aResponse.getOutputStream();
      bos = new BufferedOutputStream(os);

      // read in streamed bytes from the client connection and write directly to the original requestee
      
      //TODO: are we getting if modified events when the rev is older (ie a browser reload) or is this just reading garbage out (if there is a non empty stream)?
      byte[] chunk = new byte[16384];
      // Copies in 16 KB chunks until read returns -1, so the body is never held in memory whole.
      for (int len = bufferedResponseStream.read(chunk); len != -1; len = bufferedResponseStream.read(chunk))
      {
        bos.write(chunk, 0, len);
      }

      bos.flush();
    }
    finally
    {
      // The output is closed before the input. A failure while closing is only logged, so it
      // cannot replace an exception from the copy.
      try
      {
        if (bos != null)
        {
          bos.close();
        }
        if (bufferedResponseStream != null)
        {
          bufferedResponseStream.close();
        }

      }
      catch (IOException ioex)
      {
        _log.severe(BIResourceBundleUtil.getString(BIADFRuntimeBundle.class, BIADFRuntimeBundle.IO_ERROR)+ ioex.getMessage());

      } // end catch

    }
  } // end method _copyAndCloseResponseAsOriginal


  /**
   * generates the BI ADF Stylesheet, does not cache it
   *
   */
  private void _getGeneratedCss(HttpServletRequest aRequest, HttpServletResponse aResponse)
          throws IOException, ServletException
  {
    long currentDateAsLong = System.currentTimeMillis();
    //tell the browser that this css was just created
    aResponse.setDateHeader("Last-Modified", currentDateAsLong);
    aResponse.setHeader(RequestBuilder.CACHE_HDR, "no-cache");
    aResponse.setHeader("Content-Type", "text/css");
    BIStylesheet biStylesheet = _getBIStylesheet(aRequest);
    // With no session, or no stylesheet stored in it, the stylesheet is empty and expires at once,
    // so the browser asks again.
    if( biStylesheet == null)
    {
      //tell browser to expire this css right away and return empty content
      aResponse.setDateHeader(RequestBuilder.EXPIRES_HDR, currentDateAsLong);
      aResponse.setHeader(RequestBuilder.CONTENT_LENGTH_HDR, String.valueOf(0));
      return;
    }
    //tell the browser not to cache this on reloads
    aResponse.setDateHeader(RequestBuilder.EXPIRES_HDR, 0);
    String fullStylesheet = biStylesheet.generateStylesheet();
    // The Content-Length counts characters of the generated stylesheet.
    aResponse.setHeader(RequestBuilder.CONTENT_LENGTH_HDR, String.valueOf(fullStylesheet.length()));
    PrintWriter writer = aResponse.getWriter();
    writer.write(fullStylesheet);
    writer.flush();
    writer.close();

  }

  /**
   * determines if the request is for biadf.css based on the redirect url
   */
  private boolean _isBIADFStylesheetRequest(HttpServletRequest aRequest)
          throws ServletException
  {

    String redirectUrl = _getRedirectURL(aRequest);
    // Matches "biadf.css" anywhere in RedirectURL, query string included.
    if (redirectUrl.contains(RES_ADFCSS))
    {
      return true;
    }
    return false;
  }

  /**
   * Get the BIStylesheet stored in the session
   * 
   * @param aRequest
   *          the request
   * @return the styles stored in the session or null if they don't exist
   * @throws javax.servlet.ServletException
   */
  private BIStylesheet _getBIStylesheet(HttpServletRequest aRequest) throws ServletException
  {
    HttpSession aSession = aRequest.getSession(false);
    if (aSession == null)
    {
      return null;
    }
    return (BIStylesheet) aSession.getAttribute(SESSIONVAR_BI_STYLESHEET);
  }
  /**
   * Sets the session ID of the connection's logon token in the posted SOAP body
   * @param postedBody
   *          the posted SOAP body
   * @param conn
   *          the connection holding the logon token
   * @return the post body in String format, unchanged if it could not be processed
   */
   private String _addSessionID(String postedBody, BISoapConnection conn)
  {
    String xmlString = postedBody;
    try {
      // parse the XML
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      try {
        // Refusing DOCTYPE declarations keeps the posted body from pulling in external entities.
        // Parsers that do not know the feature at least leave entity references unexpanded.
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      } catch (ParserConfigurationException pcex) {
        // the parser does not know this feature, at least do not expand entities
        factory.setExpandEntityReferences(false);
      }
      DocumentBuilder builder = factory.newDocumentBuilder();
      StringReader reader = new StringReader(postedBody);
      InputSource inputSource = new InputSource(reader);
      Document soapDocument = builder.parse(inputSource);
      // The casts to XMLNode require the JAXP factory to produce Oracle's parser DOM. A
      // ClassCastException is not caught by the handlers below.
      XMLNode rootNode = (XMLNode) soapDocument.getDocumentElement();
      LogonToken token = conn.getLogonToken();
      String strSessionID = token.getStringToken();
      // look for sessionID in parsed XML
      NodeList nodes = soapDocument.getElementsByTagNameNS("*", "sessionID");
      int nodeLength = nodes.getLength();
      // if there is one or more sessionID's update the value
      if (nodeLength > 0) {
         for(int i = 0; i < nodeLength; i++) {
           Node node = nodes.item(i);
           // add or replace the existing session
           node.setTextContent(strSessionID);
         }
      }
      else if (rootNode.getLocalName().equalsIgnoreCase("envelope")){
        // the body's first element is the operation, whatever prefixes and whitespace surround it
        Node body = soapDocument.getElementsByTagNameNS("*", "Body").item(0);
        // getElementsByTagName returns descendants in document order, so item(0) is the first
        // element inside Body, the operation.
        Node operation = body == null ? null : ((Element)body).getElementsByTagName("*").item(0);
        if (operation != null){
          // Created without a namespace, so it is added as an unqualified sessionID child at the
          // end of the operation.
          XMLNode sNode = (XMLNode)soapDocument.createElement("sessionID");
          sNode.setTextContent(strSessionID);
          operation.appendChild(sNode);
        }
      }
      // parsing is completed, convert back to XML for return
      StringWriter result = new StringWriter();
      // convert the XML as DOM to xml
      TransformerFactory transformerFactory = TransformerFactory.newInstance();
      Transformer transformer = transformerFactory.newTransformer();
      // configure to not include an xml declaration
      transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      // Only the document element is serialized, without an XML declaration. Comments or
      // processing instructions outside the root are dropped.
      DOMSource domSource = new DOMSource(soapDocument.getDocumentElement());
      StreamResult streamResult = new StreamResult(result);
      transformer.transform(domSource, streamResult);
      xmlString = result.toString();
    } catch (SAXException ex) {
        _log.severe(ex.getMessage());
    } catch (IOException ex) {
        _log.severe(ex.getMessage());
    } catch (ParserConfigurationException ex) {
       _log.severe(ex.getMessage());
    } catch (TransformerConfigurationException ex) {
       _log.severe(ex.getMessage());
    } catch (TransformerException ex) {
      _log.severe(ex.getMessage());
    }
    // On any parse or transform failure the original body is returned unchanged, and the error is
    // only logged.
    return xmlString;
  }

}
