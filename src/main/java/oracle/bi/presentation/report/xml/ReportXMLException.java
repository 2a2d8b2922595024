package oracle.bi.presentation.report.xml;

import oracle.bi.presentation.common.BIADFException;

/**
 * A report XML document could not be parsed or changed.
 */
public class ReportXMLException extends BIADFException
{
  public ReportXMLException( String aMessageOrKey)
  {
    super( aMessageOrKey);
  }

  public ReportXMLException( Throwable e)
  {
    super( e);
  }
}
