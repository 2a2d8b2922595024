/*
 * Scorecard XML error type; each constructor hands its message or key, and its cause or token
 * where given, to a BIADFException constructor, so parser, I/O and XPath failures in
 * ScorecardDimensions surface under one exception type.
 */
package oracle.bi.presentation.scorecard;

import oracle.bi.presentation.common.BIADFException;

public class ScorecardXMLException extends BIADFException
{
  public ScorecardXMLException( String aMessageOrKey)
  {
    super( aMessageOrKey);
  }

  public ScorecardXMLException( Throwable e)
  {
    super( e);
  }

  public ScorecardXMLException( String    aMessageOrKey,
                          Throwable e)
  {
    super( aMessageOrKey,
           e);
  }

  public ScorecardXMLException( String    aMessageOrKey,
                          String    aToken,
                          Throwable e)
  {
    super( aMessageOrKey,
           e);
  }

  public ScorecardXMLException( String     aMessageOrKey,
                          String[]  aSetOfTokens,
                          Throwable e)
  {
    super( aMessageOrKey,
           e);
  }

  public ScorecardXMLException( String aMessageOrKey,
                          String aToken)
  {
    super( aMessageOrKey,
           aToken,
           null);
  }
}
