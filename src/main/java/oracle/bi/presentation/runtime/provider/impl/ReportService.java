/*
 * Renders BI reports as HTML through the HTML view SOAP service. A report is described by a
 * ReportRef holding a path and report XML, either read from the catalog through a private
 * CatalogService or supplied directly. Caller filters are first spliced into that XML as text.
 * getHtmlContent(BIReportRef, ...) then rewrites the report id in the saved view state, adds
 * non-empty parameters and a BypassCache flag, and wraps the returned HTML in a BIReport. Report
 * parameters and generated SQL come from the report editing service. Public methods other than
 * trimFilterTags and setGetHeader are synchronized on the instance.
 */
package oracle.bi.presentation.runtime.provider.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;

import oracle.bi.presentation.common.BIADFException;
import oracle.bi.presentation.report.Parameter;
import oracle.bi.presentation.report.impl.ParameterImpl;
import oracle.bi.presentation.runtime.binding.BIRegionBinding;
import oracle.bi.presentation.runtime.binding.BIRegionParameter;
import oracle.bi.presentation.runtime.provider.HtmlContent;
import oracle.bi.presentation.runtime.provider.HtmlContentService;
import oracle.bi.presentation.soap.connection.BISoapConnection;
import oracle.bi.presentation.soap.connection.BISoapException;
import oracle.bi.web.soap.internal.CatalogObject;
import oracle.bi.web.soap.internal.HtmlViewServiceSoap;
import oracle.bi.web.soap.internal.NameValuePair;
import oracle.bi.web.soap.internal.ReportADFParameter;
import oracle.bi.web.soap.internal.ReportADFParameters;
import oracle.bi.web.soap.internal.ReportEditingServiceSoap;
import oracle.bi.web.soap.internal.ReportRef;
import oracle.bi.web.soap.internal.StartPageParams;

public class ReportService implements HtmlContentService {

    private BISoapConnection _conn;

    private HtmlViewServiceSoap _viewService;
    private CatalogService _catalogService;
    private ReportEditingServiceSoap _editService;
    private boolean _bgetHeader = false;
    private boolean _bClearQuery = false;

    /**
     * Fragments used to find and build filter markup by plain string search, not XML parsing. The
     * start tag is matched without its closing bracket, so a filter element with attributes is
     * also found.
     */
    static String filter_startSubTag = "<saw:filter";
    static String filter_startTag = filter_startSubTag + ">";
    static String filter_endTag = "</saw:filter>";
    static String criteria_endTag = "</saw:criteria>";
    static String filter_andOp_startTag = "<sawx:expr xsi:type=\"sawx:logical\" op=\"and\">";
    static String filter_andOp_endTag = "</sawx:expr>";

    public ReportService(BISoapConnection aConn) throws BISoapException {
        _conn = aConn;
        _viewService = _conn.getHtmlViewService();
        _editService = _conn.getReportEditingService();
        _catalogService = new CatalogService(aConn);
    }

    public synchronized BIReportRef getBIReportRef(String aPath) throws BIADFException {
        try {
            // The catalog object's XML is copied into a fresh ReportRef with the path; a lookup
            // failure such as a missing object surfaces as BIADFException.
            CatalogObject catalogObject = _catalogService.readObject(aPath);
            ReportRef reportRef = new ReportRef();
            reportRef.setReportPath(aPath);
            reportRef.setReportXml(catalogObject.getCatalogObject());
            return new BIReportRef(reportRef);
        }
        catch (NamingException nex) {
            throw new BIADFException(nex);
        }
    }

    @Override
    public synchronized BIReport getHtmlContent(String aPath, String aSubItem, List<BIRegionParameter> someParameters,
        String someState, String filters, String viewResultLinks, boolean isInteractive, boolean bClearQuery) throws BIADFException {

        BIReportRef reportRef = getBIReportRef(aPath);

        // A null or empty filter string leaves the report XML untouched.
        if (filters != null && !filters.equals("")) {
            updateReportFilter(reportRef, filters);
        }

        return getHtmlContent(reportRef, aSubItem, someParameters, someState, viewResultLinks, isInteractive, bClearQuery);
    }

    public synchronized BIReport getHtmlContentFromReportXml(String reportXml, String view,
        List<BIRegionParameter> someParameters, String someState, String filters, String viewResultLinks, boolean isInteractive, boolean bClearQuery) throws BIADFException {
        ReportRef reportRef = new ReportRef();
        // No catalog path here; the report is described only by the XML passed in.
        reportRef.setReportPath("");
        reportRef.setReportXml(reportXml);
        BIReportRef biReportRef = new BIReportRef(reportRef);

        if (filters != null && !filters.equals("")) {
            updateReportFilter(biReportRef, filters);
        }

        return getHtmlContent(biReportRef, view, someParameters, someState, viewResultLinks, isInteractive, bClearQuery);
    }

    private void updateReportFilter(BIReportRef biReportRef, String newfilters) throws BIADFException {
        
        if (newfilters == null)
            return;

        ReportRef reportRef = biReportRef.getReportRef();
        String reportXML = reportRef.getReportXml();
        String sFinalReport = null;

        try {

            String subFilter = trimFilterTags(newfilters);

            // An index above zero means the report already has a filter, and its body and the new
            // filter are wrapped together in an and-expression inside it. For example
            // <saw:filter><A/></saw:filter> with new filter <B/> becomes <saw:filter><sawx:expr
            // ... op="and"><A/><B/></sawx:expr></saw:filter>. Only the first filter element is
            // edited.
            int startIndex = reportXML.indexOf(filter_startSubTag);
            if (startIndex > 0) {
                int endIndex = reportXML.indexOf(filter_endTag);
                int bodyIndex = reportXML.indexOf(">", startIndex) + 1;
                String SubStringBegin = reportXML.substring(0, bodyIndex);
                String SubStringFilterBody = reportXML.substring(bodyIndex, endIndex);
                String SubStringEnd = reportXML.substring(endIndex);
                sFinalReport =
                        SubStringBegin + filter_andOp_startTag + SubStringFilterBody + subFilter + filter_andOp_endTag +
                        SubStringEnd;
            } else {
                // Otherwise a new filter element holding the trimmed filter is inserted just
                // before the criteria closing tag. If that tag is absent, the substring call
                // throws and the exception is rethrown as BIADFException.
                startIndex = reportXML.indexOf(criteria_endTag);
                String SubStringBegin = reportXML.substring(0, startIndex);
                String SubStringEnd = reportXML.substring(startIndex);
                sFinalReport = SubStringBegin + filter_startTag + subFilter + filter_endTag + SubStringEnd;
            }
        } catch (Exception e) {
            throw new BIADFException(e);
        }

        // The path is cleared so the ReportRef, changed in place on the caller's BIReportRef,
        // carries only the edited XML.
        reportRef.setReportPath(null);
        reportRef.setReportXml(sFinalReport);
    }

    public String trimFilterTags(String sFilterString) {
        int index;
        String result = sFilterString;

        // Cuts everything up to and including the first > after the opening filter tag, then
        // everything from the closing tag on. So <saw:filter x="1"><B/></saw:filter> gives <B/>,
        // and a string with neither tag comes back unchanged.
        index = result.indexOf(filter_startSubTag);
        if (index != -1) {
            result = result.substring(result.indexOf(">", index) + 1);
        }

        index = result.indexOf(filter_endTag);
        if (index != -1) {
            result = result.substring(0, index);
        }

        return result;
    }

    @Override
    public synchronized BIReport getHtmlContent(String aPath, List<BIRegionParameter> someParameters, String someState,
        String filters, String viewReportLinks, boolean isInteractive, boolean bClearQuery) throws BIADFException {
        return getHtmlContent(aPath, null, someParameters, someState, filters, viewReportLinks, isInteractive, bClearQuery);
    }
    
    @Override
    public synchronized HtmlContent getHtmlContent(String aPath, String aPage, List<BIRegionParameter> someParameters,
            String someState, Map<String, Object> attributes, BIRegionBinding aBinding, String filters, String viewReportLinks, boolean isInteractive, boolean bClearQuery) throws BIADFException {
            // Delegates to the path-based overload, passing the page as the view name.
            return getHtmlContent(aPath, aPage, someParameters, someState, filters, viewReportLinks, isInteractive, bClearQuery);
    }

    public synchronized BIReport getHtmlContent(BIReportRef aReportRef, String aView,
        List<BIRegionParameter> someParameters, String someState, String viewReportLinks, boolean isInteractive, boolean bClearQuery) throws BIADFException {

        // A blank or whitespace-only view name is treated as null.
        String view = (aView != null && aView.trim().equals("")? null: aView);
        ReportRef reportRef = aReportRef.getReportRef();
        String prefix = aReportRef.getIdPrefix();
        String reportId = aReportRef.getReportId();
        StartPageParams params = new StartPageParams();
        params.setIdsPrefix(prefix);

        //there is new cln object created from webservice. we need to update old view state with new content.
        String stateWithNewReportID = null;
        // The saved state names the report in a cid="r:..." attribute, and the text between that
        // marker and the next quote-space pair is replaced with the current report id. With id
        // new9, cid="r:old1" a="b" becomes cid="r:new9" a="b". If the marker is absent, no state
        // is sent at all.
        int reportIDStartPos = someState.indexOf("cid=\"r:");

        if (reportIDStartPos >= 0) {
            int reportIDEndPos = someState.indexOf("\" ", reportIDStartPos + "cid=\"r:".length());
            String viewStateStrSub1 = someState.substring(0, reportIDStartPos + "cid=\"r:".length());
            String viewStateStrSub2 = someState.substring(reportIDEndPos);
            stateWithNewReportID = viewStateStrSub1 + reportId + viewStateStrSub2;
        }

        ReportADFParameters soapParamsObj = new ReportADFParameters();
        List<ReportADFParameter> listParams = soapParamsObj.getParameters();

        for (int i = 0; i < someParameters.size(); i++) {
            BIRegionParameter regionParam = someParameters.get(i);
            // Parameters whose value is empty are not sent.
            if (!regionParam.isValueEmpty()) {
                listParams.add(regionParam.toSoapReportParameter());
            }
        }

        List pairLists = new ArrayList();
        // bClearQuery travels as a BypassCache name-value pair with value "true" or "false".
        NameValuePair nameValuePair = new NameValuePair();
        nameValuePair.setName("BypassCache");
        nameValuePair.setValue(Boolean.toString(bClearQuery));
        pairLists.add(nameValuePair);
        String reportHtml =
            _viewService.getHtmlForADFIntegration(reportId, reportRef, view, soapParamsObj, null, params,
                                                  stateWithNewReportID, isInteractive, viewReportLinks, pairLists, _conn.getLogonToken().getStringToken()); 
        
        // The returned HTML is wrapped with the same report id and id prefix used for the request.
        return new BIReport(reportHtml, reportId, prefix);
    }

    public synchronized Parameter[] getReportParameters(String path) throws BIADFException {
        ReportADFParameters reportElements =
            _editService.getReportElements(path, _conn.getLogonToken().getStringToken());
        List<ReportADFParameter> arrParams = reportElements.getParameters();
        // One ParameterImpl per report element parameter, in order; a null list gives an empty
        // array.
        if (arrParams != null) {
            Parameter[] params = new Parameter[arrParams.size()];
            for (int i = 0; i < params.length; i++) {
                params[i] = new ParameterImpl(arrParams.get(i));
            }
            return params;
        }

        return new Parameter[0];
    }
    
    public synchronized String getReportSQL(String path) throws BIADFException {
        
        // The SQL request carries a ReportRef holding both the path and the report XML read from
        // the catalog.
        BIReportRef biReportRef = getBIReportRef(path);
        ReportRef reportRef = biReportRef.getReportRef();
        return _editService.generateReportSQL( reportRef, null, _conn.getLogonToken().getStringToken());
    }

    public void setGetHeader(boolean bgetHeader) {
        _bgetHeader = bgetHeader;
    }
}
