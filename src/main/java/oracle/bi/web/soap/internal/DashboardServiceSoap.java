/*
 * SOAP interface for dashboard prompts: getDashboardPrompts fetches a path's prompts, which can be
 * fed back to getDashboardPromptsExpression; each call carries a sessionID.
 */
package oracle.bi.web.soap.internal;

import javax.jws.WebParam;
import javax.jws.WebService;

@WebService(targetNamespace = "urn://oracle.bi.webservices/v6")
public interface DashboardServiceSoap {
    DashboardPrompts getDashboardPrompts(String path, @WebParam(name = "sessionID") String sessionID);

    String getDashboardPromptsExpression(DashboardPrompts prompts, @WebParam(name = "sessionID") String sessionID);
}
