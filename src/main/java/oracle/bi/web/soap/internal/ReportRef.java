/*
 * Carries a report path and report XML text for generateReportSQL; both are plain string
 * properties, neither required nor checked here.
 */
package oracle.bi.web.soap.internal;

public class ReportRef {
    private String reportPath;
    private String reportXml;

    public String getReportPath() {
        return reportPath;
    }

    public void setReportPath(String reportPath) {
        this.reportPath = reportPath;
    }

    public String getReportXml() {
        return reportXml;
    }

    public void setReportXml(String reportXml) {
        this.reportXml = reportXml;
    }
}
