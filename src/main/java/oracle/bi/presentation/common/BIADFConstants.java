/*
 * Holds the string constants shared across the BI ADF integration: attribute names read from
 * binding XML, tag prefix and namespaces, binding type names, servlet, filter and session listener
 * registration values, task flow parameter names and prompt XML attribute names. Because it is an
 * interface, every field is implicitly public static final, and a class that implements it can use
 * the names unqualified. The viewer and editor task flow paths are built by concatenating their
 * ids, and BIADFComposerCoupler chooses between the two sets depending on whether the Composer
 * class loads.
 */
package oracle.bi.presentation.common;

/**
 * Constant could be used when working with BIADF 
 * 
 */
public interface BIADFConstants 
{
    //BI's constants for binding xml's 
    public static final String BI_BINDING_PATH_ATTR_NAME = "path";
    /**
     * Has the same value as BITASKFLOW_SUBITEM, so a binding attribute and the task flow parameter
     * share one name.
     */
    public static final String BI_BINDING_SUBITEM_ATTR_NAME = "subItem";
    public static final String BI_BINDING_TYPE_ATTR_NAME = "type";
    /**
     * Equals BITASKFLOW_CONNECTIONID; changing one without the other makes the binding and task
     * flow names differ.
     */
    public static final String BI_CONNECTION_ID = "connectionId";
    public static final String BI_FILTER_XML = "filterXml";
    /**
     * Uses "promptFilterXml" with a capital F, while BITASKFLOW_PROMPTFILTERXML is all lower case;
     * Java string comparison is case-sensitive, so the two never match each other.
     */
    public static final String BI_TASKFLOW_PARAMETER_XML = "promptFilterXml";
    /**
     * Width, height and sizing have the same values as the task flow constants BITASKFLOW_WIDTH,
     * BITASKFLOW_HEIGHT and BITASKFLOW_SIZING.
     */
    public static final String BI_WIDTH = "width";
    public static final String BI_HEIGHT = "height";
    public static final String BI_SIZING = "sizing";
    public static final String BI_COMPONENTID = "componentid";
    public static final String BI_REPORT_XML = "reportXml";
    public static final String BI_BINDING_VIEW_REPORT_LINKS = "viewReportLinks";
    /**
     * A dotted property key, kept separate from the short binding attribute name on the line
     * above.
     */
    public static final String BI_BINDING_VIEW_REPORT_LINKS_PROP = "oracle.bi.presentation.viewReportLinks";
    public static final String BI_BINDING_ENABLE_PERSONALIZATION = "enableCustomization";
    public static final String BI_BINDING_IS_CONTENT_INTERACTIVE = "isInteractive";
    public static final String BI_BINDING_NAME = "biContent";
    public static final String TAG_NAME = "content";
    public static final String TAG_HEAD_NAME = "head";
    
    //BI's constants for tag fragments 
    public static final String TAG_PREFIX = "adfbi";
    /**
     * Namespace URI bound to TAG_PREFIX in page markup.
     */
    public static final String TAG_NAMESPACE = "http://xmlns.oracle.com/adf/bi/report";
    public static final String TAG_REPRESENTATIVE_NAMESPACE = "http://xmlns.oracle.com/adf/faces/rich";
    /**
     * Each of these three binding type values names a different kind of catalog content.
     */
    public static final String BI_REPORT_BINDING_TYPE = "biReportContent";
    public static final String BI_DASHBOARD_BINDING_TYPE = "biDashboardContent";
    public static final String BI_SCORECARD_BINDING_TYPE = "biScorecardContent";
    public static final String BI_BINDING_NAMESPACE = "http://xmlns.oracle.com/bi/report/bindings";
    /**
     * Scorecard bindings use their own namespace rather than BI_BINDING_NAMESPACE.
     */
    public static final String BI_SCORECARD_BINDING_NAMESPACE = "http://xmlns.oracle.com/bi/scorecard/bindings";
    
    //BI's constant for registration of region servlet
    public static final String BIREGION_SERVLET_NAME = "biregionservlet";
    public static final String BIREGION_SERVLET_CLASS = "oracle.bi.presentation.servlet.BIRegionServlet";
    /**
     * The trailing wildcard maps every request path under /BIProxy to the region servlet.
     */
    public static final String BIREGION_SERVLET_MAPPING = "/BIProxy/*"; 
    
    //BI's constant for registration of region filter
    public static final String BIREGION_FILTER_NAME = "BIRegionFilter";
    public static final String BIREGION_FILTER_CLASS = "oracle.bi.presentation.runtime.binding.BIRegionBindingFilter"; 
    /**
     * The filter is mapped by servlet name, so this must equal that servlet's declared name
     * exactly.
     */
    public static final String BIREGION_FILTER_MAPPING_SERVLET_NAME = "Faces Servlet";
    
    public static final String BI_ADF_SESSION_LISTENER = "oracle.bi.presentation.listener.BIADFServletSessionListener";
    
    /**
     * Standard servlet dispatcher type names, so the filter can run on forwarded requests as well
     * as direct ones.
     */
    public static final String DISPATCHER_FORWARD = "FORWARD";
    public static final String DISPATCHER_REQUEST = "REQUEST";
    
    //BI's constant for taskflow param names
    public static final String BITASKFLOW_OBIPSTYPE = "obipsType";
    public static final String BITASKFLOW_BICATALOGPATH = "biCatalogPath";
    public static final String BITASKFLOW_PROMPTFILTERXML = "promptfilterxml";
    public static final String BITASKFLOW_CONNECTIONID = "connectionId";
    public static final String BITASKFLOW_WIDTH = "width";
    public static final String BITASKFLOW_HEIGHT = "height";
    public static final String BITASKFLOW_RESOURCEID = "resourceId";
    public static final String BITASKFLOW_SUBITEM = "subItem";
    
    //properties on the BITASKFLOW_OBIPSTYPE param
    public static final String BITASKFLOW_VIEWSTATE = "viewState";
    public static final String BITASKFLOW_SIZING = "sizing";
    
    //BI's constant for prompt xml attribute names
    public static final String BIPARAM_NAME = "name";
    public static final String BIPARAM_OPERATOR = "operator";
    public static final String BIPARAM_VALUE = "value";
    public static final String BIPARAM_TYPE = "type";
    public static final String BIPARAM_DATATYPE = "dataType";
    public static final String BIPARAM_VALUE2 = "value2";
    public static final String BIPARAM_VARIABLE = "variable";
    public static final String BIPARAM_KPIREF = "kpiRef";
    
    //BI's viewer taskflow id 
    public static final String BITASKFLOW_VIEWER_ID = "task-flow-definition";
    //BI's viewer path with taskflow id, without leading slash 
    public static final String BITASKFLOW_VIEWER_PATH = 
      "WEB-INF/oracle/bi/presentation/taskflow/"+BITASKFLOW_VIEWER_ID+".xml#"+BITASKFLOW_VIEWER_ID;
    //BI's task flow path with id completed 
    public static final String BITASKFLOW_VIEWER_NAME = "/"+BITASKFLOW_VIEWER_PATH;
    
    //BI's editor tackflow id and name 
    public static final String BITASKFLOW_EDITOR_ID = "BIWebCenterTF";
    //BI's editor path with taskflow id, without leading slash 
    public static final String BITASKFLOW_EDITOR_PATH = 
      "WEB-INF/oracle/bi/adf/apps/answers/webcenter/flow/"+BITASKFLOW_EDITOR_ID+".xml#"+BITASKFLOW_EDITOR_ID;
    //BI's task flow path with id completed
    public static final String BITASKFLOW_EDITOR_NAME = "/"+BITASKFLOW_EDITOR_PATH;
}
