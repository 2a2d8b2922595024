package oracle.bi.presentation.servlet;

import javax.servlet.http.Cookie;

/**
 * Subclass of Cookie to track "HttpOnly" capability when setting and
 * unsetting the flag.
 */
public class BICookie
    extends Cookie
{


    /**
     * Holds the constructor value; setHttpOnly(false) writes it back, so any later setValue is
     * undone when the flag is cleared.
     */
    private String _baseValue=null;
    private boolean isHttpOnlySet=false;
    
    /**
     * Constructor
     * @param name The cookie name.
     * @param value The cookie value.
     */
    public BICookie(String name, String value)
    {
        super(name, value);
        _baseValue=value;
    }

    /**
     * Set the cookie's httponly flag, which the container writes as the
     * HttpOnly attribute (a value holding "; HttpOnly" is rejected by
     * RFC 6265 cookie processors).
     * 
     * @param isHttpOnly Specifies whether http only should be set.
     */
    public void setHttpOnly(boolean isHttpOnly)
    {
        if (isHttpOnly) {
            // Repeated setHttpOnly(true) calls after the first change nothing.
            if (!isHttpOnlySet) {
                super.setHttpOnly(true);
                isHttpOnlySet=true;
            }
        }
        else {
            super.setHttpOnly(false);
            // Clearing the flag also restores the construction-time value, even if HttpOnly was
            // never set.
            setValue(getBaseValue());
            isHttpOnlySet=false;
        }
    }

    /**
     * Get the base value.
     * 
     * @return The value the cookie was created with, without any flags.
     */
    public String getBaseValue()
    {
        return _baseValue;
    }

}
