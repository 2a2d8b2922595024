package oracle.bi.presentation.servlet;

/**
 * Determine how a request builder should behave.
 *
 */
enum RequestBuilderType {
  LOCAL, PROXIED;

  /**
   * Only "local", in any case, gives LOCAL; null or anything else gives PROXIED.
   */
  public static RequestBuilderType parseType(String aType) {
    if (aType != null && aType.equalsIgnoreCase("local")) {
      return LOCAL;
    }
    
    // default
    return PROXIED;
  }
}
