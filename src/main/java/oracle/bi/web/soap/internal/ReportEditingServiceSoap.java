/*
 * SOAP interface for report editing: getReportElements lists a report path's parameters, and
 * generateReportSQL takes a ReportRef and a parameter XML string; each call carries a sessionID.
 */
package oracle.bi.web.soap.internal;

import javax.jws.WebParam;
import javax.jws.WebService;

@WebService(targetNamespace = "urn://oracle.bi.webservices/v6")
public interface ReportEditingServiceSoap {
    ReportADFParameters getReportElements(String path, @WebParam(name = "sessionID") String sessionID);

    String generateReportSQL(ReportRef report, String reportParamsXml, @WebParam(name = "sessionID") String sessionID);
}
