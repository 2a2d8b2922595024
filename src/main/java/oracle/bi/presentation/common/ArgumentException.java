package oracle.bi.presentation.common;

/**
 * <p>
 * This class models exceptions which occur when an object is passed bad
 * values in field setter method(s) or bad arguments passed to method(s).
 * </p>
 * <p>
 * All message keys used by instances of ArgumentException are listed
 * under {@link ArgumentCheckerMessageKeys}.
 * </p>
 * 
 * 
 */
public class ArgumentException extends Exception
{
	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across rebuilds that do not
	 * change the fields.
	 */
	private static final long serialVersionUID = 1L;
  
  /**
   * Holds the replacement token's for this Exception's error message.
   */
  private String _replacementTokens[];

  /**
   * Constructor. The value for argument <code>aMessageOrKey</code> will be
   * used for <code>Exception#getMessage()</code>.
   * 
   * @param aMessageOrKey
   *          the text which will be used as the message in the Exception
   */
  public ArgumentException( String aMessageOrKey )
  {
    // The one- and two-argument constructors leave the replacement tokens null.
    super( aMessageOrKey );
  }

  /**
   * Constructor. The value for argument <code>aMessageOrKey</code> will be
   * used for <code>Exception#getMessage()</code>. Information about the 'cause'
   * of this Exception is specified by <code>aCause</code>, which is
   * also made available via {@link #getCause()}.
   * 
   * @param aMessageOrKey
   *          the text which will be used as the message in the Exception
   * @param aCause
   *          a <code>Throwable</code> which holds information about the 'cause'
   *          of this Exception
   */
  public ArgumentException( String aMessageOrKey, Throwable aCause )
  {
    super( aMessageOrKey, aCause );
  }
  
  /**
   * <p>
   * Constructor. The value for argument <code>aMessageOrKey</code> will be
   * used for <code>Exception#getMessage()</code>. Information about the 'cause'
   * of this Exception is specified by <code>aCause</code>, which is
   * also made available via {@link #getCause()}.
   * </p>
   * 
   * @param aMessageOrKey the text to be used as the message in this Exception
   * @param aToken the replacement token for this Exception message
   * @param aCause
   *          a <code>Throwable</code> which holds information about the 'cause'
   *          of this Exception. Can be {@code null}
   */
  public ArgumentException( String aMessageOrKey,
                         String aToken,
                         Throwable aCause )
  {
    super( aMessageOrKey, aCause );
    // A single token is always wrapped in a one-element array. A null token gives an array holding
    // null, not a null array.
    _replacementTokens = new String[] { aToken };
  }

  /**
   * <p>
   * Constructor. The value for argument <code>aMessageOrKey</code> will be
   * used for <code>Exception#getMessage()</code>. Information about the 'cause'
   * of this Exception is specified by <code>aCause</code>, which is
   * also made available via {@link #getCause()}.
   * </p>
   * 
   * @param aMessageOrKey
   *          the text which will be used as the message in the Exception
   *          
   * @param aSetOfTokens
   *          the replacement tokens which will be used in the message
   *          corresponding to <code>aMessageOrKey</code>
   *          
   * @param aCause a <code>Throwable</code> which holds information about the
   *          'cause' of this Exception. Can be {@code null}
   */
  public ArgumentException( String aMessageOrKey,
                         String[] aSetOfTokens,
                         Throwable aCause )
  {
    super( aMessageOrKey, aCause );
    // The caller's array is stored as given, so later changes to it show through
    // getReplacementTokens.
    _replacementTokens = aSetOfTokens;
  }
  /**
   * Returns the replacement tokens used to replace the message
   * tokens with their values.
   */
  public final String[] getReplacementTokens()
  {
    // Returns null unless a token constructor was used with a non-null array. Callers must check
    // before indexing. The stored array itself is returned.
    if ( _replacementTokens != null )
    {
      return _replacementTokens;
    }
    else
    {
      return null;
    }
  }
}
