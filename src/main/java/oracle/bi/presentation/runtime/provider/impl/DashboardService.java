/*
 * Builds dashboard content for HtmlContent callers. Region parameters are turned into a dashboard
 * prompts expression by the dashboard SOAP service. That expression is handed, with the path,
 * page, connection and state, to a new BIDashboard. getDashboardPrompts reads a dashboard's
 * prompts back as Parameter objects. Every public method is synchronized on the instance, so calls
 * on one service object run one at a time.
 */
package oracle.bi.presentation.runtime.provider.impl;

import java.util.List;
import java.util.Map;

import oracle.bi.presentation.common.BIADFException;
import oracle.bi.presentation.report.Parameter;
import oracle.bi.presentation.report.impl.ParameterImpl;
import oracle.bi.presentation.runtime.binding.BIRegionBinding;
import oracle.bi.presentation.runtime.binding.BIRegionParameter;
import oracle.bi.presentation.runtime.provider.HtmlContent;
import oracle.bi.presentation.runtime.provider.HtmlContentService;
import oracle.bi.presentation.soap.connection.BISoapConnection;
import oracle.bi.presentation.soap.connection.BISoapException;
import oracle.bi.web.soap.internal.ADFParameterValues;
import oracle.bi.web.soap.internal.DashboardPrompt;
import oracle.bi.web.soap.internal.DashboardPrompts;
import oracle.bi.web.soap.internal.DashboardServiceSoap;

public class DashboardService implements HtmlContentService {
    
    private BISoapConnection _conn;
    private DashboardServiceSoap _dashboardService;

    public DashboardService(BISoapConnection aConn) throws BISoapException {
        _conn = aConn;
        _dashboardService = _conn.getDashboardService();
    }

    @Override
    public synchronized HtmlContent getHtmlContent(String aPath, String aPage, List<BIRegionParameter> someParameters,
        String someState, Map<String, Object> attributes, BIRegionBinding binding, String filters,
        String viewReportLinks, boolean isInteractive, boolean bClearQuery) throws BIADFException {
        // The server computes the prompts expression first, so each content request makes a SOAP
        // call even when no parameter has a value.
        String expr = getPromptsExpression(someParameters);
        return new BIDashboard(aPath, aPage, _conn, attributes, binding, expr, someState, bClearQuery);
    }
    
    @Override
    public synchronized HtmlContent getHtmlContent(String aPath, String aPage, List<BIRegionParameter> someParameters,
        String someState, String filters, String viewReportLinks, boolean isInteractive, boolean bClearQuery) throws BIADFException {
        String expr = getPromptsExpression(someParameters);
        return new BIDashboard(aPath, aPage, _conn, expr, someState, bClearQuery);
    }
    
    @Override
    public synchronized HtmlContent getHtmlContent(String aPath, List<BIRegionParameter> someParameters, String someState, String filters, String viewReportLinks, boolean isInteractive, boolean bClearQuery) throws BIADFException {
        // Without a page argument the call goes to the overload above with a null page.
        return this.getHtmlContent(aPath, null, someParameters, someState, filters, viewReportLinks, isInteractive, bClearQuery);
    }


    public synchronized Parameter[] getDashboardPrompts(String path) throws BIADFException {
        DashboardPrompts dprompts = _dashboardService.getDashboardPrompts(path, _conn.getLogonToken().getStringToken());
        
        List<DashboardPrompt> prompts = dprompts.getPrompt();
        // Each server prompt becomes one ParameterImpl in the same order; a null prompt list gives
        // an empty array rather than null.
        if (prompts != null) {
            Parameter[] params = new Parameter[prompts.size()];
            for (int i = 0; i < params.length; i++) {
                params[i] = new ParameterImpl(prompts.get(i));
            }
            return params;
        }
        
        return new Parameter[0];
    }
    
    public synchronized String getPromptsExpression(List<BIRegionParameter> someParameters) throws BIADFException {

        // Prompts are appended to the list returned by getPrompt() and dprompts is sent below, so
        // the code relies on that list belonging to dprompts.
        DashboardPrompts dprompts = new DashboardPrompts();
        List<DashboardPrompt> prompts = dprompts.getPrompt();
        for(int i = 0; i < someParameters.size(); i++) {
            BIRegionParameter param = someParameters.get(i);
            DashboardPrompt prompt = new DashboardPrompt();
            boolean bValue = false;
            
            prompt.setName(param.getName());
            prompt.setType(param.getType());
            prompt.setDataType(param.getDataType());
            prompt.setOperator(param.getOperator());
            prompt.setVariable(param.getVariable());

            ADFParameterValues values = new ADFParameterValues();
            List<String> value = values.getValue();
            // Only parameters with at least one value become prompts; one with an empty value list
            // is left out of the request entirely.
            if (param.getValues().size() > 0) {
                value.addAll(param.getValues()); 
                bValue = true;
                String sValueString = param.getValues().get(0);
                // When the first value is the none-specified or unspecified marker and the
                // operator is not between, the operator becomes OP_PROMPTED while the values are
                // still sent. A between prompt keeps its operator even with such a value.
                if(!Parameter.OP_BETWEEN.equals(prompt.getOperator()) && sValueString != null && (sValueString.equals(Parameter.OP_VALUE_KSNONESPECIFIED) || sValueString.equals(Parameter.OP_VALUE_KSUNSPECIFIED))) 
                {
                    prompt.setOperator(Parameter.OP_PROMPTED);
                }
            }
            prompt.setValues(values);

            if (bValue) {
                prompts.add(prompt);
            }

        }
        
        // With no valued parameters an empty prompts object is still sent, and the server's
        // expression string is returned as is.
        return _dashboardService.getDashboardPromptsExpression(dprompts, _conn.getLogonToken().getStringToken());
    }
}
