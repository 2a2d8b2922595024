/*
 * SOAP interface reading a scorecard view's dimensions, picked by view type, catalog path and view
 * id, within a session.
 */
package oracle.bi.web.soap.internal;

import javax.jws.WebParam;
import javax.jws.WebService;

@WebService(targetNamespace = "urn://oracle.bi.webservices/v6")
public interface ScorecardAssessmentServiceSoap {
    ScorecardDimensionReferences getScorecardViewDimensions(ScorecardViewType viewType, String path, String viewID, @WebParam(name = "sessionID") String sessionID);
}
