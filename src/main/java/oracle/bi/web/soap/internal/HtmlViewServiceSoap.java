/*
 * JAX-WS interface in BI's v6 web services namespace whose one operation returns a view's HTML for
 * ADF integration; only the session id parameter carries an explicit WebParam name.
 */
package oracle.bi.web.soap.internal;

import java.util.List;

import javax.jws.WebParam;
import javax.jws.WebService;

@WebService(targetNamespace = "urn://oracle.bi.webservices/v6")
public interface HtmlViewServiceSoap {
    String getHtmlForADFIntegration(String reportID, ReportRef report, String viewName, ReportADFParameters reportParams,
                                    String reportParamsXml, StartPageParams startPage, String viewState, boolean isInteractive,
                                    String viewReportLinks, List<NameValuePair> options, @WebParam(name = "sessionID") String sessionID);
}
