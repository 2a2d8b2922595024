package oracle.bi.presentation.servlet;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class BICookieTokenizer
{

    private static Logger _logger = Logger.getLogger(BICookieTokenizer.class.getName());

    /**
     * Generate a List of Cookies from a header value.
     *
     * @param headerValue the headerValue to inspect.
     * @return List<Cookie> the List of Cookies.
     */
    public List<BICookie> parseSetCookieValueIntoCookieObjects(String headerValue)
    {
        // HttpCookie.parse throws NullPointerException on a null header and
        // IllegalArgumentException on a malformed one. It can return several cookies for one
        // Set-Cookie2 value.
        List<HttpCookie> httpCookies = HttpCookie.parse(headerValue);
        List<BICookie> cookies = new ArrayList<BICookie>();
        for (HttpCookie httpCookie : httpCookies) {
            BICookie cookie = new BICookie(httpCookie.getName(), httpCookie.getValue());
            if (httpCookie.getComment()!=null) {
                cookie.setComment(httpCookie.getComment());
            }
            if (httpCookie.getDomain()!=null) {
                cookie.setDomain(httpCookie.getDomain());
            }
            //Cookie only takes an int max age, HttpCookie provides a long
            cookie.setMaxAge((int)Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, httpCookie.getMaxAge())));
            if (httpCookie.getPath()!=null) {
                cookie.setPath(httpCookie.getPath());
            }
            cookie.setSecure(httpCookie.getSecure());
            cookie.setVersion(httpCookie.getVersion());
            // Goes through BICookie.setHttpOnly so its tracking flag is set too. A false flag is
            // never passed on.
            if (httpCookie.isHttpOnly()) {
                cookie.setHttpOnly(true);
            }
            cookies.add(cookie);
        }

        return cookies;
    }

}
