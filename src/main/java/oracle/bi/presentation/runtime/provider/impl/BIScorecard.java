/*
 * Builds the HTML that shows a scorecard view in an IFRAME whose source is the bridge path,
 * preceded by a hidden div that holds a pinnings expression inside an HTML comment. Each
 * path-based constructor computes _bridgePath first and then calls _generateContent, which reads
 * _bridgePath, _width and _height and stores _initDiv. setSize later reuses _initDiv and
 * _bridgePath to rebuild the markup with new dimensions, so it depends on that order. The binding
 * constructor also reads the size from the attributes and turns the binding parameters into
 * dimension pinnings XML.
 */
package oracle.bi.presentation.runtime.provider.impl;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.Random;

import oracle.bi.presentation.common.BIADFException;
import oracle.bi.presentation.runtime.binding.BIRegionBinding;
import oracle.bi.presentation.runtime.binding.BIRegionParameter;
import oracle.bi.presentation.runtime.provider.HtmlContent;
import oracle.bi.presentation.servlet.BIRegionServlet;

/**
 * Single Scorecard Rendering
 *
 */

public class BIScorecard implements HtmlContent {
  private static final String BSC_PATH = "saw.dll?generateInteractiveView";
  private static final String ENC_UTF8 = "UTF-8";
  private static final String ATTR_WIDTH = "width";
  private static final String ATTR_HEIGHT = "height";
  /**
   * Used until _initSize finds width or height attributes; it is written out as an HTML height
   * attribute, so it carries no unit.
   */
  private static final String DEFAULT_WIDTH = "100%";
  private static final String DEFAULT_HEIGHT = "450";
  
  private String _width = DEFAULT_WIDTH;
  private String _height = DEFAULT_HEIGHT;
  private String _bridgePath;

  private String _bridgeURL;
  private String _sessionID;  
  private String _bindingId;
  private String _pagePath;
  private String _bscViewPath;
  private String _proxyPath;
  private String _encodedURL;

  
  private String _content = null;
  private String _scorecardID = null;
  private String _initDiv;
  
  private static Random _randomNumber = new Random();
  
  /**
   * Constructor
   *
   *
   * @param aPath
   * @param aPage
   * @param aBridgeURL
   * @param aSessionId
   * @param aPromptsExpression
   * @throws BIADFException
   */
  public BIScorecard(String aPath, String aPage, String aBridgeURL, String aSessionId, String aPromptsExpression)
                  throws BIADFException {
      try {
          // Without a binding, a random id such as "biScorecardff" (from 255) prefixes the
          // generated element ids.
          _bindingId = "biScorecard" + Integer.toHexString(_randomNumber.nextInt());
          // The session id is appended as NQID both before and after the encoded redirect path,
          // and the view path is URL-encoded so characters such as & or spaces stay inside its own
          // parameter.
          _bridgePath = aBridgeURL + "&NQID=" + aSessionId + "&RedirectURL=" + URLEncoder.encode(_getScorecardURL(), ENC_UTF8) +
             "&NQID=" + aSessionId + "&scorecardViewPath=" + URLEncoder.encode(aPath, ENC_UTF8) + "&bindingID=" + _bindingId;
          _content  = _generateContent(aPath, aPage, aBridgeURL, aSessionId, aPromptsExpression);
                      
      } catch (UnsupportedEncodingException ueex) {
          throw new BIADFException("Unable to get Scorecard content", ueex);
      }
  }
  
  /**
   * The content is used as given; no ids, bridge path or init div are set, so getContainerID
   * returns null.
   */
  public BIScorecard(String content) {
      _content  = content;
  }

  
  public BIScorecard(String aPath, String aPage, String aBridgeURL, String aSessionId) throws BIADFException {
      try {  
          _bindingId = "biScorecard" + Integer.toHexString(_randomNumber.nextInt());
          _bridgePath = aBridgeURL + "&NQID=" + aSessionId + "&RedirectURL=" + URLEncoder.encode(_getScorecardURL(), ENC_UTF8) +
             "&NQID=" + aSessionId + "&scorecardViewPath=" + URLEncoder.encode(aPath, ENC_UTF8) + "&bindingID=" + _bindingId;
          // Passes an empty pinnings expression, so the hidden div holds an empty comment.
          _content = _generateContent(aPath, aPage, aBridgeURL, aSessionId, "");
      } catch (UnsupportedEncodingException ueex) {
          throw new BIADFException("Unable to get Scorecard content", ueex);
      }
  }

  /**
   * Constructor
   *
   *
   * @param aPath         scorecard view path
   * @param aPage
   * @param aBridgeURL
   * @param aSessionId
   * @param attributes    application attributes, used for iframe resizing
   * @param aBinding
   * @param params        parameters used to build the dimension pinnings
   * @param conn          connection id
   * @param bClearQuery
   * @throws BIADFException
   */
  public BIScorecard(String aPath, String aPage, String aBridgeURL, String aSessionId, 
                  Map<String, Object> attributes, BIRegionBinding aBinding, List<BIRegionParameter> params, String conn, boolean bClearQuery)
                  throws BIADFException {
      try {  
          // Element ids are prefixed with the binding's id instead of a random one.
          _bindingId = aBinding.getId();
          _pagePath = aBinding.getPagePath();
          _proxyPath = aBinding.getBIProxyPath();
          //set the default sizing
          _width = DEFAULT_WIDTH;
          _height = DEFAULT_HEIGHT;
            
          _bscViewPath = aPath;
          // Holds only the session and redirect parameter pairs, ending with an empty redirect
          // value, and is later passed URL-encoded as the bridgeURL parameter.
          _bridgeURL = BIRegionServlet.NQID_URL_PARAM + "=" + aSessionId + "&" +
             BIRegionServlet.REDIRECT_URL_PARAM+ "=";

          // Only the scorecard path and each value are encoded, so the raw & separators that
          // follow make these pairs parameters of the bridge request itself rather than part of
          // the redirect value.
          _encodedURL = URLEncoder.encode(_getScorecardURL(), ENC_UTF8) + "&" +
             BIRegionServlet.NQID_URL_PARAM + "=" + aSessionId + "&" + 
             "scorecardViewPath=" + URLEncoder.encode(_bscViewPath, ENC_UTF8) + "&connID=" + 
             URLEncoder.encode(conn, ENC_UTF8) + "&bindingID=" + _bindingId +
             "&bridgeURL=" + URLEncoder.encode(_bridgeURL, ENC_UTF8);
      
             _encodedURL = _encodedURL + "&BypassCache=" + Boolean.toString(bClearQuery);
          
          // The redirect value here is _encodedURL as already built, without a second encoding of
          // the whole string.
          _bridgePath = aBridgeURL + "&" + BIRegionServlet.NQID_URL_PARAM + "=" + aSessionId + "&" +                     
                  BIRegionServlet.REDIRECT_URL_PARAM + "=" + _encodedURL;   
         
              
          // Runs before _generateContent so the IFRAME markup uses the attribute sizes rather than
          // the defaults.
          _initSize(attributes);
          
          StringBuffer expr = new StringBuffer();
          
          // Build the dimension pinnings expression from the parameters
          expr.append("<sawd:dimensionPinnings" +
                    " xmlns:sawd=\"com.siebel.analytics.web/dashboard/v1.1\"" +
                    " xmlns:saw=\"com.siebel.analytics.web/report/v1.1\">");

          // params is used without a null check, so it must not be null; an empty list yields an
          // empty dimensionPinnings element.
          for( int i = 0; i < params.size(); i++ ) {
              List<String> values = params.get(i).getRawValues();
              String eval = params.get(i).getValue();
              // The evaluated value decides the variable type: exactly "[ALL]" gives REQUEST, and
              // anything else, including "[all]", gives NONE, since compareTo is case-sensitive.
              String val = params.get(i).bscEvalValue(eval);
              String type;
              if( val.compareTo("[ALL]") == 0 ) {
                  type = "REQUEST";
              } else {
                  type ="NONE";
              }
              
              // Each attribute and text is HTML-encoded; dimensionID comes from the name,
              // variableName from the data type and subjectArea from the operator.
              expr.append("<sawd:dimensionValue dimensionID=\"").append(htmlEncodeString(params.get(i).getName()));
              expr.append("\" variableType=\"").append(htmlEncodeString(type));
              expr.append("\" variableName=\"").append(htmlEncodeString(params.get(i).getDataType()));
              expr.append("\" subjectArea=\"").append(htmlEncodeString(params.get(i).getOperator())).append("\">");
              expr.append("<sawd:member levelID=\"\"><sawd:value>").append(htmlEncodeString(val)).append("</sawd:value></sawd:member>");
              expr.append("<sawd:kpiRef>");
              // Only the first raw value becomes the kpiRef; with no raw values the element is
              // left empty.
              if( values.size() > 0 ) {
                  expr.append(htmlEncodeString(values.get(0)));
              }
              expr.append("</sawd:kpiRef>");
              expr.append("</sawd:dimensionValue>");
          }
          expr.append("</sawd:dimensionPinnings>");
          _content = _generateContent(aPath, aPage, aBridgeURL, aSessionId, expr.toString());
                      
      } catch (UnsupportedEncodingException ueex) {
          throw new BIADFException("Unable to get Scorecard content", ueex);
      }
  }
  
  
  public String getContainerID() {
    return _scorecardID;
  }
  
  /**
   * False after the content-only constructor, which never calls _generateContent.
   */
  public boolean hasContainerID() {
    return _scorecardID != null && _scorecardID.length() > 0;
  }

  /**
   * These header and body accessors always report no content, while hasContent returns true
   * whatever _content holds.
   */
  public String getHeaderContent() {
      return null;
  }

  public boolean hasHeaderContent() {
      return false;
  }

  public String getCommonBodyContent() {
      return null;
  }

  public boolean hasCommonBodyContent() {
      return false;
  }

  /**
   * Get the content HTML
   * @return content HTML is being iframed
   */
  public String getContent() {
      return _content;
  }

  public boolean hasContent() {
      return true;
  }

  /**
   * Set the iframe size when attributes are defined on the component
   * @param attributes
   */
  public void setSize(Map<String, Object> attributes) {
      // Missing attributes keep the previous width and height, so a call with null only rebuilds
      // the markup.
      _initSize(attributes);
      // Reuses _initDiv and _bridgePath from construction and draws no new _scorecardID, so only
      // the dimensions change.
      _content = _initDiv + "<div id=\"" + _bindingId + "_iframediv\" height=\"" + _height + "\" width=\"" + _width + "\">" +
          "<IFRAME id=\"" + _bindingId + "_iframe" + 
          "\" src=\"" + _bridgePath +"\"" +
          " width=\"" + _width +
          "\" height=\"" + _height + "\"" + " frameborder=" + "\"" + "0" + "\" scrolling=\"no\">" + 
          "</IFRAME></div>";
      
  }

  /*
   * Builds the hidden pinnings div followed by a div wrapping the scorecard IFRAME.
   */
  private String _generateContent(String aPath, String aPage, String aBridgeURL,
                                  String aSessionId, String aPinningXML) throws UnsupportedEncodingException {          
      // A fresh random id on each call, separate from _bindingId; only getContainerID exposes it,
      // and the generated markup does not contain it.
      _scorecardID = "biScorecard" + Integer.toHexString(_randomNumber.nextInt());
      // The pinnings XML sits inside an HTML comment, so _escapeCommentEnd keeps a "-->" within it
      // from closing the comment early.
      _initDiv =  new StringBuilder().append("<div id=\"").append(_bindingId).append("_pinningsExpr\" style=")
      .append("\"display: none;\"><!-- ").append(_escapeCommentEnd(aPinningXML)).append(" --></div>").toString();
      // The same width and height go on both the wrapper div and the IFRAME; with the defaults
      // this gives width="100%" and height="450".
      return _initDiv + new StringBuilder().append("<div id=\"").append(_bindingId)
      .append("_iframediv\" height=\"").append(_height).append("\" width=\"").append(_width).append("\">")
        .append("<IFRAME id=\"").append(_bindingId).append("_iframe").append("\" src=\"").append(_bridgePath)
        .append("\"").append(" width=\"").append(_width).append("\" height=\"").append(_height)
        .append("\" frameborder=\"0\" scrolling=\"no\">").append("</IFRAME></div>").toString();
  }
  
  /*
   * Replaces the closing bracket of any comment terminator in the text with
   * its character reference, so the text stays inside the enclosing comment.
   */
  private static String _escapeCommentEnd(String aText) {
      if (aText == null) {
          return null;
      }
      // For example "a-->b" becomes "a--&gt;b".
      return aText.replace("-->", "--&gt;").replace("--!>", "--!&gt;");
  }

  private String _getScorecardURL() {             
      return BSC_PATH;    
  }
  
 
  /**
   * Initialize the width and height from the region's attributes.
   *
   * @param attributes attributes from the region
   */
  private void _initSize(Map<String, Object> attributes) {
      if (attributes != null) {
          // Values are cast to String, so a non-String width or height attribute throws
          // ClassCastException; a missing key leaves the current value.
          String tempWidth = (String)attributes.get(ATTR_WIDTH);
          String tempHeight = (String)attributes.get(ATTR_HEIGHT);
          if ((tempWidth != null)) {
              _width = tempWidth;
          }
          if ((tempHeight != null)) {
              _height = tempHeight;
          }
      }
  }
  
  public static String htmlEncodeString (String orgStr) {
      if (orgStr == null) return null;
      String encStr = orgStr;
      // The ampersand is replaced first so the entities added after it are not encoded twice; for
      // example a<b&c becomes a&lt;b&amp;c.
      encStr = encStr.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");
      // Turns an encoded "&nbsp;" into a plain space: "x&nbsp;y" becomes "x&amp;nbsp;y" in the
      // step above and then "x y".
      encStr = encStr.replaceAll("&amp;nbsp;", " ");
      return encStr;
  }
}
