package oracle.bi.presentation.common;

/**
 * Base exception of BIADF, carrying a message or message key and optional
 * replacement tokens.
 * 
 */
public class BIADFException extends Exception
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
     * @param aMessageOrKey
     */
    public BIADFException( String aMessageOrKey )
    {
      super( aMessageOrKey );
    }

    /**
     * For wrapping another throwable.
     * @param aThrowable Will be used to initialize the base class.
     */
    public BIADFException( Throwable aThrowable  )
    {
      // The message becomes the cause's toString(), or null when the cause is null.
      super( aThrowable );
    }

    public BIADFException( String aMessageOrKey, 
                              Throwable aCause )
    {
      super( aMessageOrKey, aCause );
    }

    public BIADFException( String aMessageOrKey, 
                              String aToken,
                              Throwable aCause )
    {
      super( aMessageOrKey, aCause );
      // A single token is wrapped in a one-element array, even when it is null.
      _replacementTokens = new String[] { aToken };
    }

    public BIADFException( String aMessageOrKey, 
                              String[] aSetOfTokens,
                              Throwable aCause )
    {
      super( aMessageOrKey, aCause );
      // The caller's array is stored without copying.
      _replacementTokens = aSetOfTokens;
    }

    public final String[] getReplacementTokens()
    {
      // Null unless a token constructor was used with a non-null array; callers must check.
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
