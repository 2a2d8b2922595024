/* Stand-in for Oracle BI Presentation Services' SOAP web services (a server no registry serves): the seven
   endpoints the BI ADF connection calls, answered from the stand-in's catalog, sessions and query engine. */
package biserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.jws.WebService;
import javax.xml.ws.WebServiceException;

import oracle.bi.web.soap.internal.CatalogObject;
import oracle.bi.web.soap.internal.DashboardPrompt;
import oracle.bi.web.soap.internal.DashboardPrompts;
import oracle.bi.web.soap.internal.DashboardServiceSoap;
import oracle.bi.web.soap.internal.GetSubItemsParams;
import oracle.bi.web.soap.internal.HtmlViewServiceSoap;
import oracle.bi.web.soap.internal.ItemInfo;
import oracle.bi.web.soap.internal.ItemInfoType;
import oracle.bi.web.soap.internal.KPIAssessmentServiceSoap;
import oracle.bi.web.soap.internal.KPIDimensionReferences;
import oracle.bi.web.soap.internal.NameValuePair;
import oracle.bi.web.soap.internal.ReportADFParameter;
import oracle.bi.web.soap.internal.ReportADFParameters;
import oracle.bi.web.soap.internal.ReportEditingServiceSoap;
import oracle.bi.web.soap.internal.ReportRef;
import oracle.bi.web.soap.internal.SAWSessionServiceSoap;
import oracle.bi.web.soap.internal.ScorecardAssessmentServiceSoap;
import oracle.bi.web.soap.internal.ScorecardDimensionReferences;
import oracle.bi.web.soap.internal.ScorecardViewType;
import oracle.bi.web.soap.internal.SessionEnvironment;
import oracle.bi.web.soap.internal.StartPageParams;
import oracle.bi.web.soap.internal.WebCatalogServiceSoap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

class SoapServices {
    static final String NS = "urn://oracle.bi.webservices/v6";

    private final BIPresentationServer _bi;

    SoapServices(BIPresentationServer bi) {
        _bi = bi;
    }

    /** The service objects to publish, by service name. */
    Map<String, Object> all() {
        return Map.of("nQSessionService", new Session(), "webCatalogService", new WebCatalog(), "htmlViewService", new HtmlView(),
                      "reportEditingService", new ReportEditing(), "dashboardService", new Dashboard(),
                      "scorecardAssessmentService", new Scorecard(), "kpiAssessmentService", new KPIAssessment());
    }

    static WebServiceException fault(String message, Exception cause) {
        return new WebServiceException(message + (cause == null ? "" : ": " + cause.getMessage()), cause);
    }

    /** The analysis of a report reference: its XML when given, else the stored analysis at its path. */
    static Document analysis(BIPresentationServer bi, ReportRef ref) {
        String xml = ref == null ? null : ref.getReportXml();
        if (xml == null || xml.isBlank()) {
            return analysis(bi, ref == null ? null : ref.getReportPath());
        }
        try {
            return ReportEngine.parse(xml);
        } catch (Exception e) {
            throw fault("Invalid analysis XML", e);
        }
    }

    static Document analysis(BIPresentationServer bi, String path) {
        Element item = path == null ? null : bi.catalog.item(path);
        if (item == null || !"queryitem1".equals(item.getAttribute("signature"))) {
            throw fault("No analysis at " + path, null);
        }
        try {
            return ReportEngine.parse(bi.catalog.content(item));
        } catch (Exception e) {
            throw fault("Invalid analysis " + path, e);
        }
    }

    @WebService(endpointInterface = "oracle.bi.web.soap.internal.SAWSessionServiceSoap", targetNamespace = NS)
    public class Session implements SAWSessionServiceSoap {
        public String logon(String name, String password) {
            return _bi.logon(name, password);
        }

        public void logoff(String sessionID) {
            _bi.check(sessionID);
            _bi.logoff(sessionID);
        }

        public SessionEnvironment getSessionEnvironment(String sessionID) {
            String user = _bi.check(sessionID);
            SessionEnvironment env = new SessionEnvironment();
            Element home = _bi.catalog.item("/users/" + user);
            ItemInfo homeInfo = home != null ? Catalog.info(home) : new ItemInfo();
            if (home == null) {
                homeInfo.setPath("/users/" + user);
                homeInfo.setCaption(user);
                homeInfo.setType(ItemInfoType.FOLDER);
            }
            env.setHomeDirectory(homeInfo);
            for (Element e : _bi.catalog.children("/shared", null)) {
                env.getSharedDirectories().add(Catalog.info(e));
            }
            return env;
        }
    }

    @WebService(endpointInterface = "oracle.bi.web.soap.internal.WebCatalogServiceSoap", targetNamespace = NS)
    public class WebCatalog implements WebCatalogServiceSoap {
        /**
         * Paths with no catalog item are skipped, and resolveLinks, errorMode and returnOptions
         * are never read, so the list can be shorter than paths; Oracle BI's service returns one
         * object per path, with error details shaped by errorMode, and resolves links when
         * resolveLinks is true.
         */
        public List<CatalogObject> readObjects(List<String> paths, boolean resolveLinks, String errorMode, String returnOptions,
                                               String sessionID) {
            _bi.check(sessionID);
            List<CatalogObject> objects = new ArrayList<>();
            for (String path : paths) {
                Element item = _bi.catalog.item(path);
                if (item != null) {
                    CatalogObject o = new CatalogObject();
                    try {
                        o.setCatalogObject(_bi.catalog.content(item));
                    } catch (Exception e) {
                        throw fault("Unreadable object " + path, e);
                    }
                    objects.add(o);
                }
            }
            return objects;
        }

        public ItemInfo getItemInfo(String path, boolean resolveLinks, String sessionID) {
            _bi.check(sessionID);
            Element item = _bi.catalog.item(path);
            return item == null ? null : Catalog.info(item);
        }

        /**
         * Only the mask reaches the catalog; resolveLinks and options are not read here, whereas
         * Oracle BI's service uses them to resolve links and to shape the returned items.
         */
        public List<ItemInfo> getSubItems(String path, String mask, boolean resolveLinks, GetSubItemsParams options, String sessionID) {
            _bi.check(sessionID);
            List<ItemInfo> items = new ArrayList<>();
            for (Element e : _bi.catalog.children(path, mask)) {
                items.add(Catalog.info(e));
            }
            return items;
        }
    }

    @WebService(endpointInterface = "oracle.bi.web.soap.internal.HtmlViewServiceSoap", targetNamespace = NS)
    public class HtmlView implements HtmlViewServiceSoap {
        public String getHtmlForADFIntegration(String reportID, ReportRef report, String viewName, ReportADFParameters reportParams,
                                               String reportParamsXml, StartPageParams startPage, String viewState,
                                               boolean isInteractive, String viewReportLinks, List<NameValuePair> options,
                                               String sessionID) {
            _bi.check(sessionID);
            Document doc = analysis(_bi, report);
            Element view = null;
            List<Element> views = ReportEngine.all(doc, ReportEngine.SAW, "view");
            for (Element v : views) {
                view = view == null && v.getAttribute("name").equals(viewName) ? v : view;
            }
            if (view == null && viewName != null) {
                throw fault("No view " + viewName, null);
            }
            if (view == null && !views.isEmpty()) {
                String current = ((Element)views.get(0).getParentNode()).getAttribute("currentView");
                view = views.get(current.isEmpty() ? 0 : Integer.parseInt(current));
            }
            Map<String, ReportEngine.Binding> params = new LinkedHashMap<>();
            if (reportParams != null) {
                for (ReportADFParameter p : reportParams.getParameters()) {
                    List<String> values = new ArrayList<>();
                    if (p.getValues() != null) {
                        values.addAll(p.getValues().getValue());
                    } else if (p.getValue() != null && !p.getValue().isEmpty()) {
                        values.add(p.getValue());
                    }
                    params.put(p.getName().trim(), new ReportEngine.Binding(p.getOperator(), values));
                }
            }
            ReportEngine.Result result = _bi.engine.run(doc, params, null);
            boolean bypassCache = false;
            for (NameValuePair o : options == null ? List.<NameValuePair>of() : options) {
                bypassCache |= "BypassCache".equals(o.getName()) && "true".equals(o.getValue());
            }
            String prefix = startPage == null || startPage.getIdsPrefix() == null ? "bi" : startPage.getIdsPrefix();
            String path = report == null || report.getReportPath() == null ? "" : report.getReportPath();
            String viewType = view == null ? "tableView" : view.getAttributeNS(ReportEngine.XSI, "type").replace("saw:", "");
            StringBuilder html = new StringBuilder("<div id=\"").append(prefix).append("ViewContainer\" class=\"BIResult\"")
                .append(" data-report-id=\"").append(ReportEngine.escape(String.valueOf(reportID))).append('"')
                .append(" data-view=\"").append(view == null ? "" : ReportEngine.escape(view.getAttribute("name"))).append('"')
                .append(" data-bypass-cache=\"").append(bypassCache).append('"')
                .append(" data-interactive=\"").append(isInteractive).append('"')
                .append(" data-view-state=\"").append(ReportEngine.escape(viewState == null ? "" : viewState)).append("\">");
            if ("titleView".equals(viewType)) {
                html.append("<div class=\"TitleView\">").append(ReportEngine.escape(path.substring(path.lastIndexOf('/') + 1))).append("</div>");
            } else {
                html.append(ReportEngine.table(result));
            }
            html.append("<script type=\"text/javascript\">window.").append(prefix).append("BIResult = {rows: ").append(result.rows.size())
                .append(", view: '").append(viewType).append("'};</script></div>");
            return html.toString();
        }
    }

    @WebService(endpointInterface = "oracle.bi.web.soap.internal.ReportEditingServiceSoap", targetNamespace = NS)
    public class ReportEditing implements ReportEditingServiceSoap {
        public ReportADFParameters getReportElements(String path, String sessionID) {
            _bi.check(sessionID);
            ReportADFParameters params = new ReportADFParameters();
            for (Map.Entry<String, String[]> c : ReportEngine.promptedColumns(analysis(_bi, path)).entrySet()) {
                ReportADFParameter p = new ReportADFParameter();
                p.setName(c.getKey());
                p.setOperator(c.getValue()[0]);
                p.setType(c.getValue()[1]);
                p.setDataType(_bi.engine.dataType(c.getKey()));
                p.setValue("");
                params.getParameters().add(p);
            }
            return params;
        }

        public String generateReportSQL(ReportRef report, String reportParamsXml, String sessionID) {
            _bi.check(sessionID);
            return ReportEngine.sql(analysis(_bi, report));
        }
    }

    @WebService(endpointInterface = "oracle.bi.web.soap.internal.DashboardServiceSoap", targetNamespace = NS)
    public class Dashboard implements DashboardServiceSoap {
        public DashboardPrompts getDashboardPrompts(String path, String sessionID) {
            _bi.check(sessionID);
            Element dashboard = _bi.catalog.dashboard(path);
            if (dashboard == null) {
                throw fault("No dashboard at " + path, null);
            }
            DashboardPrompts prompts = new DashboardPrompts();
            for (Element e : _bi.catalog.parts(dashboard, "prompt")) {
                DashboardPrompt p = new DashboardPrompt();
                p.setName(e.getAttribute("name"));
                p.setOperator(e.getAttribute("operator"));
                p.setType(e.getAttribute("type"));
                p.setDataType(_bi.engine.dataType(e.getAttribute("name")));
                p.setValue("");
                p.setVariable("");
                prompts.getPrompt().add(p);
            }
            return prompts;
        }

        public String getDashboardPromptsExpression(DashboardPrompts prompts, String sessionID) {
            _bi.check(sessionID);
            Map<String, ReportEngine.Binding> bindings = new LinkedHashMap<>();
            for (DashboardPrompt p : prompts == null ? List.<DashboardPrompt>of() : prompts.getPrompt()) {
                bindings.put(p.getName().trim(), new ReportEngine.Binding(p.getOperator(),
                    p.getValues() == null ? List.of() : p.getValues().getValue()));
            }
            String expr = ReportEngine.promptsExpression(bindings);
            return "P0=0".equals(expr) ? "" : expr;
        }
    }

    static final Map<ScorecardViewType, String> VIEW_SIGNATURES = Map.of(
        ScorecardViewType.KPI_WATCHLIST, "scorecardkpiwatchlist1",
        ScorecardViewType.CUSTOM_VIEW, "scorecardcustomview1",
        ScorecardViewType.STRATEGY_MAP_VIEW, "scorecardstrategymapview1",
        ScorecardViewType.STRATEGY_TREE_VIEW, "scorecardstrategytreeview1",
        ScorecardViewType.CAUSE_AND_EFFECT_VIEW, "scorecardcausesandeffectsmapview1");

    /** The dimensions of the scorecard view of a type at a path (the view itself, or the scorecard's view of that type,
        named viewID if given): {qualified dimension ID, definition XML, KPI path} each. */
    static List<String[]> dimensions(BIPresentationServer bi, ScorecardViewType type, String path, String viewID) {
        String signature = VIEW_SIGNATURES.get(type);
        Element item = bi.catalog.item(path);
        if (item != null && "scorecard1".equals(item.getAttribute("compositeSignature"))) {
            for (Element v : bi.catalog.children(path, viewID == null || viewID.isEmpty() ? null : viewID)) {
                item = signature.equals(v.getAttribute("signature")) ? v : item;
            }
        }
        if (item == null || !signature.equals(item.getAttribute("signature"))) {
            throw fault("No " + type + " at " + path, null);
        }
        List<String[]> dims = new ArrayList<>();
        for (Element d : bi.catalog.parts(item, "dimension")) {
            try {
                String[] def = bi.catalog.dimensionDef(d);
                dims.add(new String[] {def[0], def[1], d.getAttribute("kpi")});
            } catch (Exception e) {
                throw fault("Unreadable dimensions of " + path, e);
            }
        }
        return dims;
    }

    @WebService(endpointInterface = "oracle.bi.web.soap.internal.ScorecardAssessmentServiceSoap", targetNamespace = NS)
    public class Scorecard implements ScorecardAssessmentServiceSoap {
        public ScorecardDimensionReferences getScorecardViewDimensions(ScorecardViewType viewType, String path, String viewID,
                                                                       String sessionID) {
            _bi.check(sessionID);
            ScorecardDimensionReferences refs = new ScorecardDimensionReferences();
            for (String[] d : dimensions(_bi, viewType, path, viewID)) {
                ScorecardDimensionReferences.ScorecardDimensionReference r = new ScorecardDimensionReferences.ScorecardDimensionReference();
                r.setDimensionID(d[0]);
                r.setDimensionDef(d[1]);
                r.getKpiPath().add(d[2]);
                refs.getScorecardDimensionReference().add(r);
            }
            return refs;
        }
    }

    @WebService(endpointInterface = "oracle.bi.web.soap.internal.KPIAssessmentServiceSoap", targetNamespace = NS)
    public class KPIAssessment implements KPIAssessmentServiceSoap {
        public KPIDimensionReferences getKPIWatchlistDimensions(String path, String viewID, String sessionID) {
            _bi.check(sessionID);
            KPIDimensionReferences refs = new KPIDimensionReferences();
            for (String[] d : dimensions(_bi, ScorecardViewType.KPI_WATCHLIST, path, viewID)) {
                KPIDimensionReferences.KPIDimensionReference r = new KPIDimensionReferences.KPIDimensionReference();
                r.setDimensionID(d[0]);
                r.setDimensionDef(d[1]);
                r.getKpiPath().add(d[2]);
                refs.getKPIDimensionReference().add(r);
            }
            return refs;
        }
    }
}
