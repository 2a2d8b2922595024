package oracle.bi.web.soap.internal;

import javax.jws.WebService;

@WebService(targetNamespace = "urn://oracle.bi.webservices/v6")
public interface SAWSessionServiceSoap {
    /** Returns the BI session id. */
    String logon(String name, String password);

    void logoff(String sessionID);

    SessionEnvironment getSessionEnvironment(String sessionID);
}
