package oracle.bi.presentation.runtime.provider.impl;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

import oracle.adf.view.rich.component.rich.output.RichInlineFrame;
import oracle.adf.view.rich.event.ClientListenerSet;

/**
 * Inline Frame Implementation for Dashboards
 *
 */
public class BIDashboardIframe extends RichInlineFrame {
    
    /**
     * Component type that BIDashboard passes to createComponent.
     */
    public static final String COMPONENT_TYPE = "oracle.adf.bi.report.BIDashboardIframeType";
    
    /**
     * This name is used as the system property, the client attribute name and the attribute key.
     */
    public static final String SCROLL2TOP_SYSVAR = "oracle.bi.presentation.ScrollBrowserContentToTop";

    private static Logger _log =  Logger.getLogger(BIDashboardIframe.class.getName());
  
    /**
     *Initialize the dashboard iframe
     * @param sURLStr the source URL of the iframe, ignored when empty
     */
    public void init(String sURLStr, String sDsbId, String sBindingId, String width,
                     String height, BIDashboardSizingType sizingType){
        
        // A null or empty source leaves the source unset. BIDashboard always passes "".
        if(sURLStr!=null && !sURLStr.equals("")){
            setSource(sURLStr);
        }
        //iframe will be visible and transient
        setVisible(true);
        setTransient(true);
        
        // Id and name are equal, for example "biDashboard1f_r1_iframe".
        String id = sDsbId+"_"+sBindingId+"_iframe";
        //set the id and names
        setId(id);
        setName(id);
        //initial the size and styling
        setSize(width, height, sizingType);
                
        // set flag to scroll browser content to the top of the page when dashboard appears.
        String scroll2topflag = System.getProperty(SCROLL2TOP_SYSVAR);
        _log.finer("system env variable obips.ScrollBrowserContentToTop="+scroll2topflag);

        // Only the value "true", in any letter case, turns scrolling on.
        if(scroll2topflag!=null && scroll2topflag.equalsIgnoreCase("true")){
          Set<String> clientAttributes = getClientAttributes();
          // An existing client attribute set is reused and added to.
          if(clientAttributes==null){
            //create only if necessary;
            clientAttributes= new HashSet<String>(1);
            setClientAttributes(clientAttributes);
          }
          clientAttributes.add(SCROLL2TOP_SYSVAR);
          getAttributes().put(SCROLL2TOP_SYSVAR,"true");
        }
                
        //set the inline frame load handler
        ClientListenerSet cls = new ClientListenerSet();
        cls.addListener("inlineFrameLoad", "BIAdfPeer.inlineFrameLoadListener");
        setClientListeners(cls);
    }
    
    /**
     * Set the "size" of the IFRAME by setting style properties on it.  When the width is 100% or
     * the sizing type is stretch, the stretch width style class is added.
     *
     * @param width
     * @param height
     * @param sizingType
     */    
    public void setSize(String width, String height, BIDashboardSizingType sizingType) {
        
        // width, height and sizingType must be non-null, or the calls below throw
        // NullPointerException.
        _log.finest("BIDashboardIframe::setSize: width="+width+", height="+height + ", sizingType=" + sizingType);
        //if the sizing type is stretching we will set the IFRAME to stretch as well
        boolean isStretch = sizingType.isStretch();
        //If the width or sizing type indicates stretching, stretch the width
        if (isStretch || width.equalsIgnoreCase("100%")) {
            setStyleClass("AFStretchWidth");
        } 
          
        // When stretching, only the height is set inline and the width is left to the style class.
        if (isStretch || height.equalsIgnoreCase("100%")) {
            setInlineStyle("height:100%");
        } else {
                setInlineStyle("width:" + width + ";height:"+height);
        }
        
    }


}
