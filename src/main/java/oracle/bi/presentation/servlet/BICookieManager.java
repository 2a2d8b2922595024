package oracle.bi.presentation.servlet;

import HTTPClient.NVPair;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.Cookie;

import oracle.bi.presentation.common.runtime.BIResourceBundleUtil;
import oracle.bi.presentation.runtime.res.BIADFRuntimeBundle;
import oracle.bi.presentation.soap.connection.BISoapConnection;
import oracle.bi.presentation.soap.connection.LogonToken;
import oracle.bi.presentation.soap.connection.impl.Location;

/**
 * Class to manage logic surrounding BI Cookies and ADF cookies and their
 * interplay between the two systems.
 */
public class BICookieManager
{

    private static final Logger _log = Logger.getLogger(BICookieManager.class.getName());
    private BISoapConnection _connection;

    
    /**
     * Constructor
     * @param aConnection The BISoapConnection object used for the request in question.
     */
    public BICookieManager(BISoapConnection aConnection)
    {
        // Rejecting null here lets every other method use _connection without a check.
        if (aConnection==null) {
            throw new RuntimeException(
                BIResourceBundleUtil.getString(BIADFRuntimeBundle.class, 
                    BIADFRuntimeBundle.BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION));
        }
        _connection = aConnection;
    }

    /**
     * Convenience method to encapsulate the logic for whether or not
     * to skip BI cookies.  This method is not static because the
     * BISoapConnection object specifies behavior surrounding handling
     * of cookies.
     * 
     * @param aCookie The cookie to examine for skipping.
     * @return True if the cookie should be included with a request to BI,
     * otherwise false.
     */
    public boolean shouldFerryBICookie(Cookie aCookie)
    {
        // The skip list is checked before the token check, so a listed cookie is dropped whatever
        // its value.
        boolean isBICookieToSkip = 
            _connection.shouldSkipBICookie(aCookie.getName());
        if (isBICookieToSkip) {
            _log.finest("Skipping original response cookie from BI "+
                "(bi skip list) "+
                aCookie.getName() + "="+
                aCookie.getValue());
            return false;
        }
        
        
        //Never pass a cookie whose value is the current NQID to BI
        LogonToken logonToken = _connection.getLogonToken();
        // Compares the token with the cookie value, not the name, so a cookie of any name carrying
        // the current token is held back. A null cookie value never matches.
        if (logonToken.getStringToken().equals(aCookie.getValue())) {
            _log.finest("Response cookie from BI matches NQID, skipping");
            return false;
        }

        
        
        return true;
    }

    /**
     * Convenience method to encapsulate the logic suurrounding processing BI
     * returned cookies to determine whether they are subject to maintenance.
     * Encapsulated here to abstract common logic.  This method is not static
     * because the BISoapConnection object provides configuration of maintenance
     * behavior and also utilizes as a storage repository for maintained cookies.
     * 
     * @param aCookie The BI cookie to examine
     * @return True if the cookie matches the BI context path and is not on the
     * skip list, otherwise false.
     */
    public boolean shouldStoreAndMaintainBICookie(Cookie aCookie)
    {
        // Normalizes the path for comparison. Null becomes "", and one leading slash is dropped,
        // so "/analytics" equals a context of "analytics". Only one slash is removed.
        String contextComparablePath = aCookie.getPath();
        if (contextComparablePath==null) {
            contextComparablePath = "";
        }
        
        if (contextComparablePath.startsWith("/")) {
            contextComparablePath = 
                    contextComparablePath.substring(1);
        }
        
        _log.finest("Response cookie from BI context path: "+
            contextComparablePath+
            "_"+_connection.getRemoteLocation().getContext());
        
        // Cookies scoped to the BI context are passed back unless skip-listed and are not stored.
        // The maintain list is consulted only when the path does not match, so a context-path
        // cookie is never stored.
        if (contextComparablePath.
                equals(_connection.getRemoteLocation().getContext())) {
            boolean isBICookieToSkip = 
                _connection.shouldSkipBICookie(aCookie.getName());
            if (isBICookieToSkip) {
                _log.finest("Skipping original response cookie from BI "+
                    "(bi skip list) "+
                    aCookie.getName() + "="+
                    aCookie.getValue());
                return false;
            }
            _log.finest("Allowing original response cookie from BI "+
                "(context path matches) "+
                aCookie.getName() + "="+
                aCookie.getValue());
            return true;
        }
        
        if (_connection.isBICookieToMaintain(aCookie.getName())) {
            _log.finest("Storing and skipping original response cookie from BI "+
                "(bi maintain list) "+
                aCookie.getName() + "="+
                aCookie.getValue());
            // Stored cookies are read back through getAllBICookies when the next request's Cookie
            // header is built.
            _connection.setBICookie(aCookie); //export for subsequent requests
            return false;
        }
        
        _log.finest("Skipping original response cookie from BI "+
            "(Does not match BI context path, does not match maintain list) "+
            aCookie.getName() + "="+
            aCookie.getValue());
        
        return false;
    }
    
    /**
     * Utility method to process a List of Cookie objects to derive a 
     * '; ' delimited Cookie style header string to fully be sent via 'Cookie'
     * header in a request.  This method processes both ADF and BI cookies
     * that are previously imported in the current stack frame.  This method
     * also encapsulates logic surrounding exclusions of certain ADF cookies
     * from being ferried to BI by way of the BISoapConnection object.
     * Additionally, special logic surrounding OAM cookies is taken into
     * account such that the OAM cookie is ferried both with its 'as is' name
     * along with a duplicated name built from the remote host name and port
     * along with matching value.
     * 
     * @param hostHeader The 'Host' value for the current request
     * @param currCookies The array of Cookie objects present in the current
     * stack frame of the current request for ADF.
     * @param someCookies The List of cookie pairs to which the ADF and BI
     * cookies for the current request are added.
     * @return The complete cookie header string, or an empty string if either
     * argument is null.
     */
    public String processRequestFromADFCookieHeaderValue(String hostHeader,
                                                        Cookie[] currCookies,
                                                        List<NVPair> someCookies)
    {
        // A null in either list argument yields "" before hostHeader is touched. hostHeader must
        // be non-null once an OAMAuthnCookie_ cookie reaches the host check.
        if ((currCookies == null) || (someCookies == null)) {
            return "";
        }
        
        StringBuilder cookieString = new StringBuilder();
        
        //Process current request's cookies
        _log.log(Level.FINEST, "Cookie from ADF value: "+currCookies);
        for (int i = 0; i < currCookies.length; i++) {
            boolean shouldPassCookie = true;
            String cookieName = currCookies[i].getName();
            String cookieValue = currCookies[i].getValue();
            // The prefix test on name=value amounts to a test on the name. contains(hostHeader)
            // searches both name and value.
            String currentCookie = cookieName+"="+cookieValue;
            
            if (_connection.shouldSkipAdfCookie(cookieName)) {
                shouldPassCookie = false;
            }
            
            if (shouldPassCookie) {
                // A matching OAM cookie is added twice with the same value: once under its own
                // name, and once under a name built from the remote host and port. For example,
                // host bihost and port 9502 give "OAMAuthnCookie_bihost:9502". An empty hostHeader
                // accepts every OAM cookie.
                if (currentCookie.startsWith("OAMAuthnCookie_")) {
                    if (currentCookie.contains(hostHeader) || hostHeader.length() == 0) {
                        _log.finer("Passing oam cookie to bi: "+cookieName);
                        NVPair newPair = new NVPair(cookieName, cookieValue);
                        someCookies.add(newPair);
                        Location hostPortContextEndpoint = _connection.getRemoteLocation();
                        String oamCookieName = "OAMAuthnCookie_" +
                                                hostPortContextEndpoint.getHost() + 
                                                ":" + 
                                                hostPortContextEndpoint.getPort();
                        _log.finer("Duplicating OAMAuthnCookie_ for bi.  Final name:"+oamCookieName);
                        NVPair oamCookiePair = new NVPair(oamCookieName,
                            cookieValue);
                        someCookies.add(oamCookiePair);
                    }
                    else {
                        _log.finer("Skipping oam cookie because it did not match the host ("+hostHeader+") header: "+cookieName);
                    }
        
                }
                else {
                    _log.finer("Passing adf cookie to bi: "+cookieName+" "+cookieValue);
                    NVPair newPair = new NVPair(cookieName, cookieValue);
                    someCookies.add(newPair);
                }
            }
            else {
                _log.finer("Skipping passing cookie to bi (adf exclusion list): "+cookieName+" "+cookieValue);
            }
        }
        
        //Process maintained BI request cookies
        ConcurrentHashMap<String, Cookie> biCookieMap = _connection.getAllBICookies();
        Iterator<String> cookieKeys = biCookieMap.keySet().iterator();
        while (cookieKeys.hasNext()) {
            String currentCookieKey = cookieKeys.next();
            Cookie rawCookie = biCookieMap.get(currentCookieKey);
            if (rawCookie instanceof BICookie) {
                BICookie cookie = (BICookie)rawCookie;
                _log.finer("Passing bi cookie to bi: "+cookie.getName()+" "+cookie.getBaseValue());
                // Sends the construction-time value, not any value set later on the cookie.
                NVPair currentPair = new NVPair(cookie.getName(), cookie.getBaseValue());
                someCookies.add(currentPair);
            }
            else {
                // Entries that are not BICookie instances are logged and left out of the list and
                // the header.
                _log.log(Level.SEVERE, "The passed cookied was not of type BICookie.  Unable to pass cookie to bi: "+rawCookie.getName());
            }
        }

        // The token filter runs over the whole list, including pairs the caller put in someCookies
        // before this call. Pairs it drops stay in someCookies; they are only left out of the
        // returned string.
        Iterator<NVPair> cookiePairsIterator = someCookies.iterator();
        while (cookiePairsIterator.hasNext()) {
            NVPair currentCookieNVPair = cookiePairsIterator.next();
            String currentCookieKey = currentCookieNVPair.getName();
            String currentCookieValue = currentCookieNVPair.getValue();
            
            //Never pass a cookie whose value is the current NQID to BI
            LogonToken token = _connection.getLogonToken();
            if (token.getStringToken().equals(currentCookieValue)) {
                _log.finest("Cookie value matches NQID value.  Skipping "+
                    "adding cookie to complete cookie to bi string: "+
                    currentCookieKey);
                continue;
            }
            
            _log.finest("Adding cookie to complete cookie to bi string: "+
                currentCookieKey+" "+currentCookieValue);
            // Pairs (a,1) and (b,2) give "a=1; b=2". A null value is appended as the text "null".
            if (cookieString.length() > 0) {
                cookieString.append("; ");
            }
            cookieString.append(currentCookieKey);
            cookieString.append("=");
            cookieString.append(currentCookieValue);
        }

        return cookieString.toString().trim();
    }
}
