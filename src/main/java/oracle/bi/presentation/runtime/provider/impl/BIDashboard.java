package oracle.bi.presentation.runtime.provider.impl;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Random;
import java.util.logging.Logger;

import javax.faces.application.Application;
import javax.faces.context.FacesContext;

import oracle.bi.presentation.common.BIADFConstants;
import oracle.bi.presentation.common.BIADFException;
import oracle.bi.presentation.common.runtime.BIResourceBundleUtil;
import oracle.bi.presentation.runtime.binding.BIRegionBinding;
import oracle.bi.presentation.runtime.provider.HtmlContent;
import oracle.bi.presentation.runtime.res.BIADFRuntimeBundle;
import oracle.bi.presentation.servlet.BIRegionServlet;
import oracle.bi.presentation.soap.connection.BISoapConnection;

/**
 * Single Dashboard Rendering
 *
 */

public class BIDashboard implements HtmlContent {
    /**
     * Chosen unless the oracle.bi.presentation.syndicate system property is exactly "false".
     */
    private static final String DASHBOARD_SYNDICATE = "saw.dll?SyndicatePages&Syndicate=adf";
    private static final String ANALYTICS_ALL = "saw.dll?Dashboard&Syndicate=adf";
    private static final String PORTAL_PATH = "&PortalPath=";
    private static final String HELPER_PATH = "res/b_mozilla/common/obips.biadf.js";
    private static final String ENC_UTF8 = "UTF-8";
    private static final String ATTR_WIDTH = "width";
    private static final String ATTR_HEIGHT = "height";
    private static final String DEFAULT_WIDTH = "90%";
    private static final String DEFAULT_HEIGHT = "90%";
    private static final String SCRIPT_ONLOAD = "biadf.DashboardHandler.onIFrameLoad";
    
    private String _width;
    private String _height;
    private String _bridgePath;
    private String _helperScript;
    private String _inputs;
    private String _initDiv;
        
    private String _bindingId;
    private String _pagePath;
    private String _proxyPath;
    private String _viewState;
    private String _dashboardID;
    
    /**
     * Shared by all instances. Container ids are "biDashboard" plus the hex of nextInt, for
     * example "biDashboard1a2b3c4d".
     */
    private static Random _randomNumber = new Random();

    private boolean _bClearQuery = false;    

    private String _content = null;
    private String _iframediv=null;
    private BIDashboardIframe _inlineframe = null;
    /**
     * Stays SIZE until checkStretching reads a sizing attribute or finds both dimensions at
     * "100%".
     */
    private BIDashboardSizingType _sizingType = BIDashboardSizingType.SIZE;
    
    private BISoapConnection _conn = null;
    private static Logger _log = 
        Logger.getLogger(BIDashboard.class.getName());
    
    /**
     * Constructor
     *
     *
     * @param aPath     Dashboard path
     * @param aPage
     * @param conn
     * @param aPromptsExpression
     * @param aViewState
     * @param bClearQuery
     */
    public BIDashboard(String aPath, String aPage, BISoapConnection conn,
                       String aPromptsExpression, String aViewState, boolean bClearQuery) throws BIADFException {

        // _bindingId and _pagePath stay null in this constructor, so the dashboard URL carries an
        // empty pp value.
        _conn = conn;
        _content = _generateContent(aPath, aPage, _conn.getBridgeUrl(), _conn.getLogonToken().getStringToken(),
                                    aPromptsExpression, aViewState,
                                    bClearQuery);
                
    }

    /**
     * Constructor
     *
     *
     * @param aPath     Dashboard path
     * @param aPage
     * @param conn
     * @param bClearQuery
     */
    public BIDashboard(String aPath, String aPage, 
                       BISoapConnection conn, boolean bClearQuery) throws BIADFException {

        _conn = conn;
        _content = _generateContent(aPath, aPage, _conn.getBridgeUrl(), _conn.getLogonToken().getStringToken(), "",
                                    "", bClearQuery);
    }
    
    /**
     * Constructor
     *
     *
     * @param aPath     Dashboard path
     * @param aPage
     * @param conn
     * @param attributes    application attributes, used for iframe resizing
     * @param aBinding
     * @param aPromptsExpression
     * @param aViewState
     * @param bClearQuery
     * @throws BIADFException
     */
    public BIDashboard(String aPath, String aPage, BISoapConnection conn, Map<String, Object> attributes,
                       BIRegionBinding aBinding, String aPromptsExpression, String aViewState,
                       boolean bClearQuery) throws BIADFException {
        // The binding fields are read first because _generateContent builds element ids from
        // _bindingId and the URL from _pagePath.
        _bindingId = aBinding.getId();
        _pagePath = aBinding.getPagePath();
        _proxyPath = aBinding.getBIProxyPath();
        _viewState = aBinding.getViewState();
        //set the default sizing
        _width = DEFAULT_WIDTH;
        _height = DEFAULT_HEIGHT;
        
        // Must run before _generateContent, because createIframe there reads _width, _height and
        // _sizingType.
        checkStretching(attributes);
        // Must be set before _generateContent, because genHelperScript reads the static resources
        // location from it.
        _conn = conn;
        _content = _generateContent(aPath, aPage, _conn.getBridgeUrl(),_conn.getLogonToken().getStringToken(),
                                     aPromptsExpression, aViewState, bClearQuery);
    }

    public boolean hasContainerID() {
      return _dashboardID != null && _dashboardID.length() > 0;
    }

    public String getContainerID() {
      return _dashboardID;
    }
    
    public String getBindingId() {
      return _bindingId;
    }
        
    /**
     * Get the content HTML
     * @return content HTML is being iframed
     */
    public String getContent() {
        return _content;
    }
    
    public String getIframeDiv() {
        return _iframediv;
    }
    
    public BIDashboardIframe getInlineFrame(){
        return _inlineframe;
    }

    
    /**
     * Set the iframe size when attributes are defined on the component
     * @param attributes
     */
    public void setSize(Map<String, Object> attributes) throws BIADFException {
        //set the changes to the width and and hight and set the content
        checkStretching(attributes);
        // Reassembles the parts cached by _generateContent, so this only works after a constructor
        // has run.
        _content = _inputs + _helperScript + _initDiv;
        // Construction outside a faces request leaves no frame, so creation is retried here.
        if(_inlineframe==null){
            _inlineframe = createIframe();
        } 
        if(_inlineframe!=null){
            _inlineframe.setSize(_width, _height,_sizingType);
        }
    }
    
    /*
     * Builds the hidden view state input, the helper script tag and the hidden
     * init div holding the bridge path and the prompts expression.
     */
    private String _generateContent(String aPath, String aPage, String aBridgeURL,
                                    String aSessionId, 
                                    String aPromptsExpression, String aViewState,
                                    boolean bClearQuery) throws BIADFException { 

        try {
            
            // A new random container id is made on every call.
            _dashboardID = "biDashboard" + Integer.toHexString(_randomNumber.nextInt());
            
            String pathToDashboard = _getDashboardURL() + URLEncoder.encode(aPath, ENC_UTF8);
            
            // If user wanted to bring up a specific page besides the initial
            if( aPage!= null && aPage.length() > 0 ){
                pathToDashboard =  pathToDashboard + "&Page=" +  URLEncoder.encode(aPage, ENC_UTF8);
            }
            // pp is always sent, and is empty when there is no page path.
            pathToDashboard =  pathToDashboard + "&pp=" + URLEncoder.encode(_pagePath == null ? "" : _pagePath, ENC_UTF8); 
            pathToDashboard = pathToDashboard + "&BypassCache=" + Boolean.toString(bClearQuery);
            
            // The whole dashboard URL is encoded again so its own & and = stay inside the single
            // redirect value. For example "&Page=" becomes "%26Page%3D".
            String encodedPathToDashboard  = 
                URLEncoder.encode(pathToDashboard, ENC_UTF8);
            
            _bridgePath = aBridgeURL + "&" + BIRegionServlet.NQID_URL_PARAM + "=" + aSessionId + "&" +                     
                    BIRegionServlet.REDIRECT_URL_PARAM + "=" + encodedPathToDashboard;
                  
            //the helper script is loaded from the static resources location, or through the bridge URL if none is set
            _helperScript = genHelperScript(aBridgeURL, aSessionId);

            // Element ids are prefixed with the binding id. Binding "r1" gives "r1_vx",
            // "r1_bridgePath", "r1_init" and "r1_promptsExpr".
            String sIdViewState = _bindingId + "_" +                   
                  "vx";
            
           //hidden input carrying the view state
            _inputs =  "<input type=\"hidden\" name=\"" + sIdViewState + 
                "\" id=\"" + sIdViewState + "\" value=\"" + 
                URLEncoder.encode(aViewState, ENC_UTF8) + "\"></input>";
         
            //prepare the div for the init handler
            String sIdBridgePath = _bindingId + "_" + 
                    "bridgePath";
            // The prompts expression sits inside an HTML comment in a hidden div, so the comment
            // terminators in it are escaped first.
            _initDiv =  new StringBuilder().append("<div id=\"").append(_bindingId).append("_init\" style=")
                .append("\"display: none;\">").append("<input type=\"hidden\" name=\"").append(sIdBridgePath)
                .append("\" id=\"").append(sIdBridgePath).append("\" value=\"").append(_bridgePath).append("\"></input>")                      
                .append("<div id=\"").append(_bindingId).append("_promptsExpr\" style=\"display: none;\">")
                .append("<!-- ").append(_escapeCommentEnd(aPromptsExpression)).append(" -->").append("</div>").append("</div>").toString();
            
                        // Returns null when there is no FacesContext or Application. setSize
                        // creates the frame later in that case.
                        _inlineframe = createIframe();
            return  _inputs + _helperScript + _initDiv;
        } catch (UnsupportedEncodingException ueex) {
            // Every Java platform supports UTF-8, so this path is not reached in practice.
            throw new BIADFException(
                                     BIResourceBundleUtil.getString(BIADFRuntimeBundle.class, BIADFRuntimeBundle.UNABLE_RETRIEVE_DASHBOARD),
                                                   ueex);
        }
    }
    
    /*
     * Replaces the closing bracket of any comment terminator in the text with
     * its character reference, so the text stays inside the enclosing comment.
     */
    private static String _escapeCommentEnd(String aText) {
        // Null passes through, and StringBuilder then appends the text "null".
        if (aText == null) {
            return null;
        }
        // "a-->b" becomes "a--&gt;b".
        return aText.replace("-->", "--&gt;").replace("--!>", "--!&gt;");
    }

    private String genHelperScript(String aBridgeURL, String aSessionId) {
        String sStaticResourcesLocation = _conn.getStaticResourcesLocation();  
        String shelperURL = sStaticResourcesLocation + "/" + HELPER_PATH;
        // Falls back to the bridge only when the location is not automatic and is null or blank.
        // Otherwise the helper is loaded from the static location.
        if (!_conn.isStaticResourcesLocationAutomatic() &&
            (sStaticResourcesLocation == null || sStaticResourcesLocation.trim().equals("")))
        {
            shelperURL = aBridgeURL+ "&" + BIRegionServlet.REDIRECT_URL_PARAM + "=" +HELPER_PATH;
        }
                      
        return  "<script src=\"" + shelperURL + "\"></script>";
    }


    /**
     * Also stores the frame in _inlineframe. The source is left empty, so init sets no src.
     */
    private BIDashboardIframe createIframe() { 
        FacesContext fCtx = FacesContext.getCurrentInstance();

        if(fCtx != null){ 
            Application app = fCtx.getApplication();
            if(app!=null){
                _inlineframe = (BIDashboardIframe)app.createComponent(BIDashboardIframe.COMPONENT_TYPE);
                if(_inlineframe!=null)
                _inlineframe.init("", _dashboardID, _bindingId, _width, _height,_sizingType);
            }
            
        }
        return _inlineframe;
    }
    
    private String _getDashboardURL() {
            // Any value other than "false", including an unset property, selects the syndicated
            // pages URL.
            String syndicate = System.getProperty("oracle.bi.presentation.syndicate");
            if(syndicate!=null && syndicate.equals("false")){
              return  ANALYTICS_ALL + PORTAL_PATH;
            }else{ 
              return  DASHBOARD_SYNDICATE + PORTAL_PATH;
            }
    }

    
    private void checkStretching(Map<String, Object> attributes) throws BIADFException{
        //get the width and height from the attributes
        _initSize(attributes);
        //if the with and height are both 100% we will stretch the dashboard
        if(_width.equals("100%") && _height.equals("100%")){
          _sizingType = BIDashboardSizingType.STRETCH;
        } 
      
        
    }

    
  /**
   * Initialize the width and height from the region's attributes.
   *
   * @param attributes attributes from the region
   */
  private void _initSize(Map<String, Object> attributes) throws BIADFException{
    // Null attributes keep the current size and sizing type. Values must be Strings, or the casts
    // throw ClassCastException.
    if (attributes != null) {
      String tempWidth = (String) attributes.get(ATTR_WIDTH);
      String tempHeight = (String) attributes.get(ATTR_HEIGHT);
      if ((tempWidth != null)) {
        _width = tempWidth;
      }
      if ((tempHeight != null)) {
        _height = tempHeight;
      }
      //read the sizing type from the sizing attribute
      String tempStretch = (String)attributes.get(BIADFConstants.BI_SIZING);
      _log.finest("BIDashboard::_initSize: tempWidth=" + tempWidth   + ", tempHeight=" + tempHeight+ 
                  ", tempStretch=" + tempStretch);
      // A missing sizing attribute resets the type to SIZE, even if it was STRETCH before.
      _sizingType = BIDashboardSizingType.parseType(tempStretch);
      _log.finest("BIDashboard::_initSize: _sizingType=" + _sizingType );
          
    }
  }

}
