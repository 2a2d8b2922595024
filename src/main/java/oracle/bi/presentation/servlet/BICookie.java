package oracle.bi.presentation.servlet;

import javax.servlet.http.Cookie;

/**
 * Subclass of Cookie to track "HttpOnly" capability when setting and
 * unsetting the flag.
 */
public class BICookie
    extends Cookie
{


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
     * Update the value to reflect httponly flag capability.  The goal of this
     * implementation is to avoid the existition of multiple httponly flags
     * appended to the value.
     * 
     * @param isHttpOnly Specifies whether http only should be set.
     */
    public void setHttpOnly(boolean isHttpOnly)
    {
        if (isHttpOnly) {
            if (!isHttpOnlySet) {
                setValue(getValue()+"; HttpOnly");
                isHttpOnlySet=true;
            }
        }
        else {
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
