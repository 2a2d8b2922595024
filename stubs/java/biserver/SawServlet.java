/* Stand-in for Oracle BI Presentation Services' saw.dll and static resources (a server no registry serves):
   saw.dll?SoapImpl=<service> goes to the SOAP endpoint; the dashboard page (SyndicatePages / Dashboard, with
   PortalPath, Page, a prompts expression P0.. and ADFSelectionsXML), the scorecard / KPI watchlist interactive
   view (generateInteractiveView, with scorecardViewPath, bindingID and dimension pinnings) need a session
   (NQID parameter or ORA_BIPS_NQID cookie); res/... is served from biserver/res on the classpath. */
package biserver;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.bi.web.soap.internal.ScorecardViewType;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

class SawServlet extends HttpServlet {
    private static final String SAWD = "com.siebel.analytics.web/dashboard/v1.1";
    private static final String STYLESHEET = "res/s_blafp/b_mozilla/views.css";
    // links the stylesheet from the page's own address: through the BI proxy (cid) when framed by it
    private static final String HEAD_SCRIPT = "<script type=\"text/javascript\">(function () {"
        + " var m = /[?&]cid=([^&]*)/.exec(location.search), l = document.createElement('link'); l.rel = 'stylesheet';"
        + " l.href = m ? '?cid=' + m[1] + '&RedirectURL=" + STYLESHEET + "' : '" + STYLESHEET + "';"
        + " document.head.appendChild(l); })();</script>";

    private final BIPresentationServer _bi;

    SawServlet(BIPresentationServer bi) {
        _bi = bi;
    }

    @Override
    protected void service(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        if ("/res".equals(req.getServletPath())) {
            resource(req.getPathInfo(), resp);
            return;
        }
        if (req.getCharacterEncoding() == null) {
            req.setCharacterEncoding("UTF-8");
        }
        String soapImpl = req.getParameter("SoapImpl");
        if (soapImpl != null) {
            req.getRequestDispatcher("/soap/" + soapImpl).forward(req, resp);
            return;
        }
        String[] nqid = req.getParameterValues("NQID");
        String sessionID = nqid != null ? nqid[nqid.length - 1] : null;
        boolean routed = false;
        for (Cookie c : req.getCookies() == null ? new Cookie[0] : req.getCookies()) {
            sessionID = sessionID == null && "ORA_BIPS_NQID".equals(c.getName()) ? c.getValue() : sessionID;
            routed |= "ORA_BIPS_LBINFO".equals(c.getName());
        }
        if (!_bi.isLoggedOn(sessionID)) {
            resp.setStatus(HttpServletResponse.SC_FORBIDDEN);
            resp.setContentType("text/plain");
            resp.getWriter().write("OBIPSNotLoggedIn");
            return;
        }
        // one cookie per response (HTTPClient joins repeated Set-Cookie headers, which BI ADF's proxy then reads as
        // one cookie): the host-wide load-balancing node until the client sends it back, then the session
        Cookie cookie = routed ? new Cookie("ORA_BIPS_NQID", sessionID) : new Cookie("ORA_BIPS_LBINFO", BIPresentationServer.NODE);
        cookie.setPath(routed ? BIPresentationServer.CONTEXT : "/");
        cookie.setHttpOnly(true);
        resp.addCookie(cookie);
        String query = req.getQueryString() == null ? "" : req.getQueryString();
        String command = query.split("[&=]", 2)[0];
        resp.setContentType("text/html;charset=UTF-8");
        try {
            if (command.equals("SyndicatePages") || command.equals("Dashboard")) {
                dashboard(req, resp);
            } else if (command.equals("generateInteractiveView")) {
                interactiveView(req, resp);
            } else {
                resp.sendError(HttpServletResponse.SC_NOT_FOUND, "Unknown command " + command);
            }
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            resp.sendError(HttpServletResponse.SC_BAD_REQUEST, String.valueOf(e.getMessage()));
        }
    }

    private void resource(String path, HttpServletResponse resp) throws IOException {
        try (InputStream in = path == null || path.contains("..") ? null : getClass().getResourceAsStream("/biserver/res" + path)) {
            if (in == null) {
                resp.sendError(HttpServletResponse.SC_NOT_FOUND);
                return;
            }
            String ext = path.substring(path.lastIndexOf('.') + 1);
            resp.setContentType(ext.equals("js") ? "application/javascript" : ext.equals("css") ? "text/css"
                                : ext.equals("png") ? "image/png" : "application/octet-stream");
            resp.setHeader("Cache-Control", "max-age=86400");
            in.transferTo(resp.getOutputStream());
        }
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><title>" + ReportEngine.escape(title) + "</title>" + HEAD_SCRIPT + "</head><body>"
            + body + "</body></html>";
    }

    /** A dashboard page: each of its analyses computed for the prompts expression and the posted selections. */
    private void dashboard(HttpServletRequest req, HttpServletResponse resp) throws Exception {
        Element dashboard = _bi.catalog.dashboard(String.valueOf(req.getParameter("PortalPath")));
        if (dashboard == null) {
            resp.sendError(HttpServletResponse.SC_NOT_FOUND, "No dashboard at " + req.getParameter("PortalPath"));
            return;
        }
        String pageName = req.getParameter("Page");
        Element page = null;
        StringBuilder tabs = new StringBuilder("<div class=\"DashboardTabs\">");
        for (Element p : _bi.catalog.children(dashboard.getAttribute("path"), null)) {
            if ("dashboardpageitem1".equals(p.getAttribute("signature"))) {
                boolean selected = page == null && (pageName == null || pageName.isEmpty() || pageName.equals(Catalog.name(p)));
                page = selected ? p : page;
                tabs.append("<span class=\"").append(selected ? "Selected" : "Tab").append("\">")
                    .append(ReportEngine.escape(Catalog.info(p).getCaption())).append("</span>");
            }
        }
        if (page == null) {
            resp.sendError(HttpServletResponse.SC_NOT_FOUND, "No page " + pageName);
            return;
        }
        Map<String, ReportEngine.Binding> bindings = ReportEngine.parsePromptsExpression(req::getParameter);
        String selections = req.getParameter("ADFSelectionsXML");
        Element selection = null;
        if (selections != null && !selections.isBlank()) {
            Element root = ReportEngine.parse(selections).getDocumentElement();
            List<Element> exprs = ReportEngine.children(root, ReportEngine.SAWX, "expr");
            selection = ReportEngine.SAWX.equals(root.getNamespaceURI()) ? root : exprs.isEmpty() ? null : exprs.get(0);
        }
        StringBuilder body = new StringBuilder("<div id=\"dashboard\" class=\"DashboardPage\" data-portal-path=\"")
            .append(ReportEngine.escape(dashboard.getAttribute("path"))).append("\" data-page=\"").append(ReportEngine.escape(Catalog.name(page)))
            .append("\" data-bypass-cache=\"").append("true".equals(req.getParameter("BypassCache"))).append("\">")
            .append("<h1>").append(ReportEngine.escape(Catalog.info(dashboard).getCaption())).append("</h1>")
            .append(tabs).append("</div><div class=\"DashboardPrompts\">");
        for (Element p : _bi.catalog.parts(dashboard, "prompt")) {
            ReportEngine.Binding b = bindings.get(p.getAttribute("name"));
            body.append("<div class=\"Prompt\">").append(ReportEngine.escape(p.getAttribute("name") + ": " + (b == null ? "(all)" : b)))
                .append("</div>");
        }
        body.append("</div>");
        for (Element section : _bi.catalog.parts(page, "section")) {
            String report = section.getAttribute("report");
            Document doc = SoapServices.analysis(_bi, report);
            body.append("<div class=\"Section\"><h3>").append(ReportEngine.escape(report.substring(report.lastIndexOf('/') + 1)))
                .append("</h3>").append(ReportEngine.table(_bi.engine.run(doc, bindings, selection))).append("</div>");
        }
        resp.getWriter().write(page(Catalog.info(dashboard).getCaption(), body.append("</div>").toString()));
    }

    /** A scorecard view or KPI watchlist: each KPI's actual value under the posted dimension pinnings. */
    private void interactiveView(HttpServletRequest req, HttpServletResponse resp) throws Exception {
        String path = String.valueOf(req.getParameter("scorecardViewPath"));
        Element item = _bi.catalog.item(path);
        ScorecardViewType type = null;
        for (Map.Entry<ScorecardViewType, String> e : SoapServices.VIEW_SIGNATURES.entrySet()) {
            type = item != null && e.getValue().equals(item.getAttribute("signature")) ? e.getKey() : type;
        }
        if (type == null) {
            resp.sendError(HttpServletResponse.SC_NOT_FOUND, "No scorecard view at " + path);
            return;
        }
        Map<String, String> pinned = new LinkedHashMap<>();
        String pinnings = req.getParameter("pinnings");
        if (pinnings != null && !pinnings.isBlank()) {
            for (Element v : ReportEngine.all(ReportEngine.parse(pinnings), SAWD, "dimensionValue")) {
                pinned.put(v.getAttribute("dimensionID"), ReportEngine.all(v, SAWD, "value").get(0).getTextContent().trim());
            }
        }
        Map<String, Map<String, ReportEngine.Binding>> kpis = new LinkedHashMap<>();
        StringBuilder pins = new StringBuilder("<ul class=\"DimensionPinnings\">");
        for (String[] d : SoapServices.dimensions(_bi, type, path, "")) {
            Document def = ReportEngine.parse(d[1]);
            String id = d[0]; // the dimension ID getScorecardViewDimensions gives, which pinnings name
            String value = pinned.getOrDefault(id, "[ALL]");
            Map<String, ReportEngine.Binding> bindings = kpis.computeIfAbsent(d[2], k -> new LinkedHashMap<>());
            if (!value.equals("[ALL]")) {
                bindings.put(ReportEngine.all(def, ReportEngine.SAWX, "expr").get(0).getTextContent(), new ReportEngine.Binding("in", List.of(value)));
            }
            pins.append("<li>").append(ReportEngine.escape(id + " = " + value)).append("</li>");
        }
        ReportEngine.Result result = new ReportEngine.Result(List.of("KPI", "Actual"));
        for (Map.Entry<String, Map<String, ReportEngine.Binding>> k : kpis.entrySet()) {
            Element kpi = _bi.catalog.item(k.getKey());
            String measure = ReportEngine.all(ReportEngine.parse(_bi.catalog.content(kpi)), ReportEngine.SAWX, "expr").get(0).getTextContent();
            BigDecimal actual = _bi.engine.sum(measure, k.getValue());
            result.rows.add(new ArrayList<>(List.of(Catalog.info(kpi).getCaption(), actual.toPlainString())));
        }
        String bindingID = String.valueOf(req.getParameter("bindingID"));
        String caption = Catalog.info(item).getCaption();
        StringBuilder body = new StringBuilder("<div id=\"scorecard\" class=\"ScorecardView\" data-path=\"").append(ReportEngine.escape(path))
            .append("\" data-binding-id=\"").append(ReportEngine.escape(bindingID)).append("\" data-bypass-cache=\"")
            .append("true".equals(req.getParameter("BypassCache"))).append("\"><h2>").append(ReportEngine.escape(caption)).append("</h2>")
            .append(ReportEngine.table(result)).append(pins).append("</ul></div>");
        if (pinnings == null) {
            // the host page keeps the region's pinnings in <bindingID>_pinningsExpr: post them back to this view
            body.append("<script type=\"text/javascript\">(function () { try {")
                .append(" var d = parent != window && parent.document.getElementById('").append(bindingID.replaceAll("[^\\w-]", ""))
                .append("_pinningsExpr'), c = d && d.firstChild, x = c && c.nodeType == 8 ? c.data.trim() : '';")
                .append(" if (!x) return; var f = document.createElement('form'), i = document.createElement('input');")
                .append(" f.method = 'post'; f.action = location.href; i.type = 'hidden'; i.name = 'pinnings'; i.value = x;")
                .append(" f.appendChild(i); document.body.appendChild(f); f.submit(); } catch (e) {} })();</script>");
        }
        resp.getWriter().write(page(caption, body.toString()));
    }
}
