/*
 * Contract for a catalog report that exposes its views, criteria, parameters and XML text. In
 * ReportImpl, hasParameter matches only the parameter name against the expression, and
 * setParameterValue rewrites a prompt expression in the parsed XML.
 */
package oracle.bi.presentation.report;

import oracle.bi.presentation.catalog.BICatalogObject;
import oracle.bi.presentation.report.view.View;
import oracle.bi.presentation.report.xml.ReportXMLException;

public interface Report extends BICatalogObject{
    public String getName();
    public View[] getViews();
    public Criteria getCriteria();
    public void setParameterValue(String aSubjectArea, String anExpression, String aNewExpression) throws ReportXMLException;
    public String getReportAsXML();
    public Parameter[] getParameters();
    public boolean hasParameter(String aSubjectArea, String anExpression);
}
