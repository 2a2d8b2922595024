/*
 * The parameters of a report as returned by getReportElements; getParameters creates the list on
 * first call and returns it live.
 */
package oracle.bi.web.soap.internal;

import java.util.ArrayList;
import java.util.List;

public class ReportADFParameters {
    private List<ReportADFParameter> parameters;

    public List<ReportADFParameter> getParameters() {
        if (parameters == null) {
            parameters = new ArrayList<>();
        }
        return parameters;
    }
}
