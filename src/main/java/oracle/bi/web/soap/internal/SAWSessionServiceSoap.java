/*
 * SOAP session interface: logon gives the session id that logoff ends and that
 * getSessionEnvironment and the other services' sessionID parameters take.
 */
package oracle.bi.web.soap.internal;

import javax.jws.WebParam;
import javax.jws.WebService;

@WebService(targetNamespace = "urn://oracle.bi.webservices/v6")
public interface SAWSessionServiceSoap {
    /** Returns the BI session id. */
    String logon(String name, String password);

    void logoff(@WebParam(name = "sessionID") String sessionID);

    SessionEnvironment getSessionEnvironment(@WebParam(name = "sessionID") String sessionID);
}
