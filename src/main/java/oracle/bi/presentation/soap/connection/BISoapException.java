package oracle.bi.presentation.soap.connection;

import oracle.bi.presentation.common.BIADFException;

/**
 * A failure to reach, log on to or call BI Presentation Services.
 */
public class BISoapException extends BIADFException
{
  private static final long serialVersionUID = 1L;

  public BISoapException(String aMessage)
  {
    super(aMessage);
  }

  public BISoapException(String aMessage, Throwable aCause)
  {
    super(aMessage, aCause);
  }
}
