package oracle.bi.presentation.common;

/**
 * <p>
 * This class consists exclusively of message keys, such as those used by
 * <code>ArgumentChecker</code>.
 * </p>
 * 
 */
public final class ArgumentCheckerMessageKeys
{
  /**
   * Key for the error message when the string's length is greater
   * than the maximum value.
   */
  public static final String VALUE_TOO_LONG = "error.value.too.long";
  
  /**
   * Key for the error message when a number is less than the minimum value.
   */
  public static final String NUMBER_LESS_THAN_ALLOWED = 
    "error.num.less.than.allowed";
  
  /**
   * Key for the error message when a number is greater than the maximum value.
   */
  public static final String NUMBER_GREATER_THAN_ALLOWED = 
    "error.num.greater.than.allowed";
  
  /**
   * Key for the error message when a number is negative and the problem
   * exists because it was non-negative was expected.
   */
  public static final String NEGATIVE_NOT_ALLOWED = "error.negative.not.allowed";

  /**
   * Key for the error message when a string has zero length or it is null.
   */
  public static final String ZERO_LENGTH_AND_NULL_NOT_ALLOWED = 
    "error.zero.null.not.allowed";
  
  /**
   * Key for the error message when a character is not allowed.
   */
  public static final String CHARACTER_NOT_ALLOWED = 
    "error.character.not.allowed";
  
  /**
   * Key for the error message when null is not allowed.
   */
  public static final String NULL_NOT_ALLOWED = "error.null.not.allowed";
 
  /**
   * Key for the error message when a character is required.
   */
  public static final String CHARACTER_REQUIRED = "error.character.required";
  
  /**
   * Key for the error message when a string is not allowed.
   */
  public static final String STRING_NOT_ALLOWED = "string.not.allowed";
  
  /**
   * Key for the error message to indicate Init from file based configuration failed.
   */
  public static final String INIT_CONFIGURATION_FAILED = "error.init.config.failed";
}
