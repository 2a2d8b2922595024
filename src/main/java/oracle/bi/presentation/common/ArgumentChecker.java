package oracle.bi.presentation.common;

/**
 * <p>
 * Use this class to ensure your methods are free of invalid arguments.
 * </p>
 * 
 * 
 */
public final class ArgumentChecker
{

  /**
   * Constructor.
   */
  private ArgumentChecker() {}

  /**
   * <p>
   * Use this method to ensure the input is not null; otherwise an error is
   * thrown.
   * </p>
   * 
   * @param anObject
   *          the object to check
   * @throws ArgumentException
   */
  public  static void disallowNull( Object anObject ) throws ArgumentException
  {
    // Only null is rejected; empty strings pass.
    if ( anObject == null )
    {
      throw new ArgumentException(
        ArgumentCheckerMessageKeys.NULL_NOT_ALLOWED );
    }
  }

  /**
   * <p>
   * Use this method to ensure the length of a string does not exceed a
   * given maximum length.
   * </p>
   * 
   * @param aValueToTest
   *          the string to check
   * @param aMaxLength
   *          the maximum length of the string
   * @throws ArgumentException
   */
  public  static void disallowLengthGreaterThan( 
    String aValueToTest,
    int aMaxLength ) throws ArgumentException
  {
    // The maximum is inclusive: length 10 with a maximum of 10 passes, and 11 fails. A null string
    // throws NullPointerException, not ArgumentException.
    if ( aValueToTest.length() > aMaxLength )
    {
      throw new ArgumentException(
       ArgumentCheckerMessageKeys.VALUE_TOO_LONG );
    }
  }

  /**
   * <p>
   * Use this method to ensure a string contains none of the given invalid
   * characters.
   * </p>
   * 
   * @param aStringToTest
   *          the string to check
   * @param someInvalidCharacters
   *          a list of invalid characters
   * @throws ArgumentException
   */
  public  static void disallowCharactersIn( 
    String aStringToTest,
    String someInvalidCharacters ) throws ArgumentException
  {
    // Both null checks run before the loop, so null input gives ArgumentException rather than
    // NullPointerException.
    disallowNull( aStringToTest );

    disallowNull( someInvalidCharacters );

    // An empty invalid-character list accepts every string. The first listed character found in
    // the string is reported as the single token.
    for ( int i = 0; i < someInvalidCharacters.length(); i++ )
    {
      Character myCharacter = 
       new Character( someInvalidCharacters.charAt( i ) );
      if ( aStringToTest.indexOf( myCharacter.toString() ) != -1 )
      {
        throw new ArgumentException(
            ArgumentCheckerMessageKeys.CHARACTER_NOT_ALLOWED,
            String.valueOf( myCharacter ), null );
      }
    }
  }

  /**
   * <p>
   * Use this method to ensure a string contains only the given valid
   * characters.
   * </p>
   * 
   * @param aStringToTest
   *          the string to check
   * @param someValidCharacters
   *          a list of valid characters
   * @throws ArgumentException
   */
  public  static void disallowCharactersNotIn( 
    String aStringToTest,
    String someValidCharacters ) throws ArgumentException
  {
    disallowNull( aStringToTest );

    disallowNull( someValidCharacters );

    // An empty string always passes. Characters are checked left to right: "ab1" against "abc"
    // fails with token "1".
    for ( int i = 0; i < aStringToTest.length(); i++ )
    {
      Character myCharacter = 
       new Character( aStringToTest.charAt( i ) );
      if ( someValidCharacters.indexOf( myCharacter.toString() ) == -1 )
      {
        throw new ArgumentException(
          ArgumentCheckerMessageKeys.CHARACTER_NOT_ALLOWED,
          String.valueOf( myCharacter ), null );
      }
    }
  }

  /**
   * <p>
   * Use this method to ensure a string is one of the given valid strings.
   * </p>
   * 
   * @param aStringToTest
   *          the string to check
   * @param someValidStrings
   *          a list of valid strings
   * @throws ArgumentException
   */


  public  static void disallowStringsNotIn( 
    String aStringToTest,
    String[] someValidStrings ) throws ArgumentException
  {

    // An empty array always throws, and matching is case-sensitive. A null aStringToTest never
    // equals an element, so it throws STRING_NOT_ALLOWED, while a null array or null element
    // throws NullPointerException.
    for ( int i = 0; i < someValidStrings.length; i++)
    {
       String myCurrentString = someValidStrings[ i ];
       if ( myCurrentString.equals(aStringToTest ) )
       {
         return;
       }
    }

    throw new ArgumentException(
        ArgumentCheckerMessageKeys.STRING_NOT_ALLOWED );

  }



  /**
   * <p>
   * Use this method to check for null and empty strings. 
   * </p>
   * 
   * @param aStringToTest
   *          the string to check
   *          
   * @throws ArgumentException
   */
  public  static void disallowZeroLengthOrNull( 
    String aStringToTest ) throws ArgumentException
  {
    disallowNull( aStringToTest );

    // Null is rejected above with NULL_NOT_ALLOWED. Only the empty string reaches the
    // ZERO_LENGTH_AND_NULL_NOT_ALLOWED key.
    if ( aStringToTest.length() == 0 )
    {
      throw new ArgumentException(
          ArgumentCheckerMessageKeys.ZERO_LENGTH_AND_NULL_NOT_ALLOWED );
    }
  }

  /**
   * <p>
   * Use this method to ensure a given value is not negative. 
   * </p>
   * 
   * @param aValueToTest
   *          the value to check
   * @throws ArgumentException
   */
  public  static void disallowNegative( int aValueToTest )
    throws ArgumentException
  {
    // Zero is accepted.
    if ( aValueToTest < 0 )
    {
      throw new ArgumentException(
        ArgumentCheckerMessageKeys.NEGATIVE_NOT_ALLOWED );
    }
  }

  /**
   * <p>
   * Use this method to check for valid numerical values and range 
   * parameters. 
   * </p>
   * 
   * @param aValueToTest
   *          the value to check
   *          
   * @param aMaxNumber
   *          the max value
   *          
   * @throws ArgumentException
   */
  public  static void disallowNumbersGreaterThan( 
    double aValueToTest, double aMaxNumber ) 
    throws ArgumentException
  {
    // The bound is inclusive. NaN compares false, so NaN passes this check.
    if ( aValueToTest > aMaxNumber )
    {
      throw new ArgumentException(
       ArgumentCheckerMessageKeys.NUMBER_GREATER_THAN_ALLOWED );
    }
  }


  /**
   * <p>
   * Use this method to check for valid numerical values and range 
   * parameters. 
   * </p>
   * 
   * @param aValueToTest
   *          the value to check
   *          
   * @param aMaxNumber
   *          the max value
   *          
   * @throws ArgumentException
   */
  public  static void disallowNumbersGreaterThan( 
    int aValueToTest, int aMaxNumber ) 
    throws ArgumentException 
  {
    // The bound is inclusive: 5 with a maximum of 5 passes.
    if ( aValueToTest > aMaxNumber )
    {
      throw new ArgumentException(
       ArgumentCheckerMessageKeys.NUMBER_GREATER_THAN_ALLOWED );
    }
  }

  /**
   * <p>
   * Use this method to check for valid numerical values and range 
   * parameters. 
   * </p>
   * 
   * @param aValueToTest
   *          the value to check
   *          
   * @param aMinNumber
   *          the min value
   *          
   * @throws ArgumentException
   */
  public  static void disallowNumbersLessThan( 
    double aValueToTest, double aMinNumber ) 
    throws ArgumentException
  {
    // The bound is inclusive. NaN compares false, so NaN passes this check.
    if ( aValueToTest < aMinNumber )
    {
      throw new ArgumentException(
       ArgumentCheckerMessageKeys.NUMBER_LESS_THAN_ALLOWED);
    }
  }

  /**
   * <p>
   * Use this method to check for valid numerical values and range 
   * parameters. 
   * </p>
   * 
   * @param aValueToTest
   *          the value to check
   *          
   * @param aMinNumber
   *          the min value
   *          
   * @throws ArgumentException
   */
  public  static void disallowNumbersLessThan( 
    int aValueToTest, int aMinNumber ) 
    throws ArgumentException
  {
    if ( aValueToTest < aMinNumber )
    {
      throw new ArgumentException(
       ArgumentCheckerMessageKeys.NUMBER_LESS_THAN_ALLOWED);
    }
  }

  /**
   * <p>
   * Use this method to check for valid numerical values and range 
   * parameters. 
   * </p>
   * 
   * @param aValueToTest
   *          the value to check
   *          
   * @param aMinNumber
   *          the min value
   *          
   * @throws ArgumentException
   */
  public  static void disallowNumbersLessThan( 
    long aValueToTest, long aMinNumber ) 
    throws ArgumentException
  {
    // The bound is inclusive: 0 with a minimum of 0 passes.
    if ( aValueToTest < aMinNumber )
    {
      throw new ArgumentException(
       ArgumentCheckerMessageKeys.NUMBER_LESS_THAN_ALLOWED);
    }
  }

  /**
   * <p>
   * Use this method to ensure a given value is not negative. 
   * </p>
   * 
   * @param aValue
   *          the value to check
   * @throws ArgumentException
   */
  public  static void disallowNegative( long aValue )
    throws ArgumentException
  {
    if ( aValue < 0 )
    {
      throw new ArgumentException(
        ArgumentCheckerMessageKeys.NEGATIVE_NOT_ALLOWED );
    }
  }

  /**
   * <p>
   * Use this method to ensure a given set of characters are contained in a string. 
   * </p>
   * 
   * @param aStringToTest
   *          the string to check
   * @param someRequiredCharacters
   *          a list of required characters
   * @throws ArgumentException
   */
  public  static void requireCharactersIn( String aStringToTest, 
                                            String someRequiredCharacters ) 
      throws ArgumentException
  {
    //Verify the param aStringToTest
    disallowNull( aStringToTest );
    
    //Verify the param someRequiredCharacters
    disallowNull( someRequiredCharacters );
    
    //for each character in the someRequiredCharacters param
    for (int x = 0; x < someRequiredCharacters.length(); x++ )
    {
      //Create a Character object from the character in someRequiredCharacters
      Character myRequiredCharacter = 
        new Character( someRequiredCharacters.charAt( x ) );
      
      // Reset for each required character. An empty required list means no iterations, so any
      // string passes.
      boolean foundRequired = false;

      //For each of the characters present in aStringToTest
      for (int i = 0; i < aStringToTest.length(); i++)
      {
        //Create a Character object from the character in aStringToTest
        Character myCharacter = 
          new Character( aStringToTest.charAt( i ) );
  
        //Verify if the characters match
        if ( myCharacter.equals( myRequiredCharacter ))
        {
          // The scan continues after a match; finding the character once is enough.
          foundRequired = true;
        }
      }

      // Required characters are checked in the given order. The first missing one becomes the
      // token: "ab" against "a" fails with "b".
      if ( !foundRequired )
      {
        throw new ArgumentException(
          ArgumentCheckerMessageKeys.CHARACTER_REQUIRED,
          String.valueOf( myRequiredCharacter ), null );
      }
    }

  }

}
