/*
 * Holds already rendered report HTML, its report id and an id prefix, all fixed at construction;
 * the report id doubles as the container id.
 */
package oracle.bi.presentation.runtime.provider.impl;

import oracle.bi.presentation.runtime.provider.HtmlContent;

/**
 * Report Query Results
 *
 */


public class BIReport implements HtmlContent {

    private String _reportContent;
    private String _reportID;
    private String _idPrefix;

    public BIReport(String someReportContent, String reportID, String idPrefix) {
        _reportContent = someReportContent;
        _reportID = reportID;
        _idPrefix = idPrefix;
    }
    
  public String getContainerID() {
    return _reportID;
  }
  
  /**
   * False for a null or empty report id, which is also what getContainerID and getReportID return.
   */
  public boolean hasContainerID() {
    return _reportID != null && _reportID.length() > 0;
  }
  
    public String getReportID(){
      return _reportID;
    }

    public String getIDPrefix() {
        return _idPrefix;
    }

    public String getContent() {
        return _reportContent;
    }
}
