package oracle.bi.presentation.runtime.binding;

/**
 * Exception specific to the BIRegionBindingDef
 */
public class BIRegionBindingException extends Exception
{
  /**
   * This is a checked exception, so callers must catch or declare it.
   */
  public BIRegionBindingException()
  {
    super();
  }

  /**
   * Ctor for passing in aMessage and Throwable
   * @param aMessage
   * @param aCause
   */
  public BIRegionBindingException(String aMessage, Throwable aCause)
  {
    // The cause is kept, so stack traces show the underlying failure.
    super(aMessage, aCause);
  }
}
