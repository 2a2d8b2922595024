package oracle.bi.presentation.runtime.provider;

import java.util.List;
import java.util.Map;

import oracle.bi.presentation.common.BIADFException;
import oracle.bi.presentation.runtime.binding.BIRegionBinding;
import oracle.bi.presentation.runtime.binding.BIRegionParameter;

/**
 * Builds HTML for report and dashboard regions. One overload takes a single object path. The
 * others take a dashboard path and a page path, and one of those also takes application attributes
 * and the region binding for sizing the IFRAME. bypassCache asks the server to skip cached
 * results.
 */
public interface HtmlContentService {
  /**
   * Requesting a drill on a specific binding.
   *
   * @return new content object for the binding
   * @throws BIADFException
   */
    public HtmlContent getHtmlContent(String aPath, List<BIRegionParameter> bindingParameters,
                                      String viewState, String filters, String viewReportLinks,
                                      boolean isInteractive, boolean bypassCache) throws BIADFException;
    
  /**
   * Getting the HTML content for a region which is a dashboard.
   *
   * @param region BIRegionBinding for the binding with the dashboard
   * @param appAttrs used to size the IFRAME around the dashboard
   * @param pagePromptsExpression page prompts string
   * @param viewState string which is stored in client
   * @return new content object for the dashboard within an IFRAME
   * @throws BIADFException
   */
    public HtmlContent getHtmlContent(String dashboardPath, String pagePath, 
                                      List<BIRegionParameter> bindingParameters, String viewState,
                                      Map<String, Object> appAttrs, BIRegionBinding region, String filters, 
                                      String viewReportLinks, boolean isInteractive, 
                                      boolean bypassCache) throws BIADFException;

  /**
   * Getting the initial html for the region
   * 
   * @param pagePromptsExpression page prompts string
   * @return new content object for the region
   * @throws BIADFException
   */
    public HtmlContent getHtmlContent(String dashboardPath, String pagePath,
                                      List<BIRegionParameter> bindingParameters, String viewState, 
                                      String filters, String viewReportLinks, boolean isInteractive, 
                                      boolean bypassCache) throws BIADFException;
}
