package oracle.bi.web.soap.internal;

import javax.jws.WebService;

@WebService(targetNamespace = "urn://oracle.bi.webservices/v6")
public interface DashboardServiceSoap {
    DashboardPrompts getDashboardPrompts(String path, String sessionID);

    String getDashboardPromptsExpression(DashboardPrompts prompts, String sessionID);
}
