package oracle.bi.presentation.servlet;

import HTTPClient.CookieModule;
import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;
import HTTPClient.NVPair;
import HTTPClient.URI;

import java.io.EOFException;
import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bi.presentation.soap.connection.impl.Location;

/**
 * Caches HTTPConnection instances keyed by protocol, host and port.
 */
public class HttpConnectionManager implements Serializable
{
    /**
     * Only _maximumNumberOfConnections survives serialization. readResolve rebuilds the transient
     * state.
     */
    static final long serialVersionUID = 1L;

    private transient HashMap<String, HTTPConnection> _connectionStore;
    private int _maximumNumberOfConnections;
    private transient int _connectionTimeout = -1;
    private transient int _requestTimeout = -1;
    /**
     * The property name comes from the runtime class name plus ".alwaysUseNewConnections" and
     * defaults to "true". Unless it is set to false, every request opens a new connection.
     */
    private transient boolean _alwaysUseANewConnections=
        Boolean.parseBoolean(System.getProperty(getClass().getName()+
        ".alwaysUseNewConnections", "true"));

    private static Logger _log = Logger.getLogger(HttpConnectionManager.class.getName());


    
    /**
     * Constructor
     * 
     * @param maximumNumberOfConnections The maximum amount of connections to
     * maintain.  This number is used to limit the cache store size.
     */
    public HttpConnectionManager(final int maximumNumberOfConnections)
    {
        _maximumNumberOfConnections = maximumNumberOfConnections;
        // Insertion order drives eviction. With a maximum of 2, the third put removes the first
        // entry. A maximum of 0 or less caches nothing.
        _connectionStore =
                new LinkedHashMap<String, HTTPConnection>() {
            @Override
            protected boolean removeEldestEntry(Map.Entry eldest)
            {
                // Eviction only drops the map entry. Only stopAll calls stop() on a connection.
                return size() > maximumNumberOfConnections;
            }
        };
    }

    /**
     * A deserialized manager starts with its own empty connection store and
     * the settings a new one reads.
     */
    private Object readResolve()
    {
        // Going through the constructor restores the eviction rule, the timeouts and the property
        // lookup. Field initializers do not run on deserialization.
        return new HttpConnectionManager(_maximumNumberOfConnections);
    }

    /**
     * This method is implemented to ensure that every HttpConnection that
     * is open when the HttpConnectionManager instance is garbage collected
     * will be terminated.
     */
    @Override
    public void finalize()
    {
        stopAll();
    }

    /**
     * Method to stop all HttpConnection instances currently being tracked
     * by the HttpConnectionManager instance.
     */
    public synchronized void stopAll()
    {
        // Stops every cached connection, then empties the store so later calls connect anew.
        Iterator<String> keys = _connectionStore.keySet().iterator();
        while (keys.hasNext()) {
            String key = keys.next();
            HTTPConnection connection = _connectionStore.get(key);
            if (connection != null) {
                connection.stop();
            }
        }
        _connectionStore.clear();
    }

    /**
     * Get an HTTPConnection based on a Location, connecting if necessary.
     *
     * This method also ensures that the new HTTPConnection being created
     * has the CookieModule unassigned so that the application's cookie
     * handling is used instead of HTTPClient.CookieModule.
     *
     * @param aLocation Properties specifying protocol, host and port
     * @return the HTTPConnection
     * @throws IOException If there is an error upon connection.
     */
    public synchronized HTTPConnection getConnection(Location aLocation) throws IOException
    {
        String connectionKey = _getConnectionKey(aLocation);
        HTTPConnection connection = _connectionStore.get(connectionKey);

        if (_alwaysUseANewConnections) {
            _log.finest("Always using new connections");
        }

        // In always-new mode a fresh connection is created and replaces the cached one under the
        // same key.
        if ((connection != null) && (!_alwaysUseANewConnections)) {
            _log.finer("Using existing connection."+
                connectionKey);
        } else {
            _log.finer("Connecting..."+
                connectionKey);
            connection =
                    new HTTPConnection(aLocation.getProtocol(), aLocation.getHost(),
                                       aLocation.getPort());
            connection.setAllowUserInteraction(false);

            //remove cookie module and allow APP level cookie manager to take precedence                
            _log.fine("Removing CookieModule...");
            // Removed before connect so HTTPClient neither stores response cookies nor adds its
            // own. Cookie headers come only from the caller.
            connection.removeModule(CookieModule.class);
            if (_log.isLoggable(Level.FINEST)) {
                _log.finest("New module list...");
                Class[] cls = connection.getModules();
                for (Class currClass:cls) {
                    _log.finest(currClass.getName());
                }
            }

            // Connect runs before put, so a failed connect leaves nothing cached.
            connection.connect();
            _connectionStore.put(connectionKey, connection);

        }

        return connection;
    }
   
    /**
     * Execute a GET request against the destination, retrying once if the
     * connection reports an EOF.
     *
     * @param aDestination The destination location.
     * @param absoluteRequestPath The target request path.
     * @param additionalParams The additional GET parameters to send.
     * @param headers The headers to send.
     * @return The HTTPResponse containing the response.
     * @throws IOException If there is a problem with the request.
     */
    public HTTPResponse get(Location aDestination, String absoluteRequestPath, NVPair[] additionalParams,
                            NVPair[] headers) throws IOException
    {
        return _get(aDestination, absoluteRequestPath, additionalParams, headers, true);
    }
    /**
     * Execute a POST request against the destination, retrying once if the
     * connection reports an EOF.
     *
     * @param aDestination The destination location.
     * @param absoluteRequestPath The target request path.
     * @param body The post body.
     * @param headers The headers to send.
     * @return The HTTPResponse containing the response.
     * @throws IOException If there is a problem with the request.
     */
    public HTTPResponse post(Location aDestination, String absoluteRequestPath, String body,
                             NVPair[] headers) throws IOException
    {
        return _post(aDestination, absoluteRequestPath, body, headers, true);
    }
    /**
     * Execute a POST request against the destination, retrying once if the
     * connection reports an EOF.
     *
     * @param aDestination The destination location.
     * @param absoluteRequestPath The target request path.
     * @param body The post parameters to send via the body.
     * @param headers The headers to send.
     * @return The HTTPResponse containing the response.
     * @throws IOException If there is a problem with the request.
     */
    public HTTPResponse post(Location aDestination, String absoluteRequestPath, NVPair[] body,
                             NVPair[] headers) throws IOException
    {
        return _post(aDestination, absoluteRequestPath, body, headers, true);
    }


    /**
     * Method to 'expire' the cached connection if the latest attempt to
     * contact the endpoint IO problem has occurred.
     * @param aLocation The corresponding Location for the connection to
     * expire.
     */
    private synchronized void _expireConnection(Location aLocation)
    {
        String connectionKey =_getConnectionKey(aLocation);
        _connectionStore.remove(connectionKey);
    }

    /**
     * Private  method, wrapped by accessible get method.  
     *
     * @param aDestination The destination location.
     * @param absoluteRequestPath The target request path.
     * @param additionalParams The additional GET parameters to send.
     * @param headers The headers to send.
     * @param retry Boolean to indicate if we should try again in the case of
     * an IO problem.
     * @return The HTTPResponse containing the response.
     * @throws IOException If there is a problem with the request.
     */
    private HTTPResponse _get(Location aDestination, String absoluteRequestPath, NVPair[] additionalParams,
                              NVPair[] headers, boolean retry)
        throws IOException
    {
        try {
            HTTPConnection connection = getConnection(aDestination);
            _log.fine(absoluteRequestPath);

            if (_log.isLoggable(Level.FINEST)) {
                // headers must be non-null when FINEST logging is enabled.
                for (NVPair cp:headers) {
                    String name = cp.getName();
                    _log.log(Level.FINEST, "GET request header {0}, {1}",
                             new Object[]{name, cp.getValue()});
                }
            }

            HTTPResponse response =
                connection.Get(absoluteRequestPath, additionalParams, headers);
            _log.fine(String.valueOf(response.getStatusCode()));
            return response;

        } catch (EOFException e) {
            // Expiring first makes the retry build a new connection. A second EOF is rethrown.
            // Other IOExceptions propagate without expiring the entry.
            _expireConnection(aDestination);
            if (retry) {
                //try again, eof is a "fail once" exception
                return _get(aDestination, absoluteRequestPath, additionalParams, headers, false);
            }
            throw e;
        } catch (ModuleException e) {
            // Callers see module failures only as IOException, and these are not retried.
            throw new IOException(e);
        }
    }
    /**
     * Method wrapped by the accessible post method.  Executes a POST request
     * against the destination, retrying once on EOF if requested.
     *
     * @param aDestination The destination location.
     * @param absoluteRequestPath The target request path.
     * @param body The post body.
     * @param headers The headers to send.
     * @param retry Boolean to indicate if we should try again in the case of
     * an IO problem.
     * @return The HTTPResponse containing the response.
     * @throws IOException If there is a problem with the request.
     */
    public HTTPResponse _post(Location aDestination, String absoluteRequestPath, String body,
                              NVPair[] headers, boolean retry) throws IOException
    {
        try {

            // Headers are logged before getConnection, so they are logged even when connecting
            // fails. headers must be non-null at FINEST.
            if (_log.isLoggable(Level.FINEST)) {
                for (NVPair cp:headers) {
                    String name = cp.getName();
                    _log.log(Level.FINEST, "POST request header {0}, {1}",
                             new Object[]{name, cp.getValue()});
                }
            }

            HTTPConnection connection = getConnection(aDestination);
            return connection.Post(absoluteRequestPath, body, headers);

        } catch (EOFException e) {
            // Same single retry as _get. The body string is sent again unchanged.
            _expireConnection(aDestination);
            if (retry) {
                //try again, eof is a "fail once" exception
                return _post(aDestination, absoluteRequestPath, body, headers, false);
            }
            throw e;
        } catch (ModuleException e) {
            throw new IOException(e);
        }
    }
    /**
     * Method wrapped by the accessible post method.  Executes a POST request
     * against the destination, retrying once on EOF if requested.
     *
     * @param aDestination The destination location.
     * @param absoluteRequestPath The target request path.
     * @param body The post parameters to send via the body.
     * @param headers The headers to send.
     * @param retry Boolean to indicate if we should try again in the case of
     * an IO problem.
     * @return The HTTPResponse containing the response.
     * @throws IOException If there is a problem with the request.
     */
    public HTTPResponse _post(Location aDestination, String absoluteRequestPath, NVPair[] body,
                              NVPair[] headers, boolean retry) throws IOException
    {
        try {

            // headers must be non-null when FINEST logging is enabled.
            if (_log.isLoggable(Level.FINEST)) {
                for (NVPair cp:headers) {
                    String name = cp.getName();
                    _log.log(Level.FINEST, "POST request header {0}, {1}",
                             new Object[]{name, cp.getValue()});
                }
            }

            HTTPConnection connection = getConnection(aDestination);
            return connection.Post(absoluteRequestPath, body, headers);

        } catch (EOFException e) {
            // Same single retry as _get. The same body pairs are posted again.
            _expireConnection(aDestination);
            if (retry) {
                //try again, eof are "fail once" exceptions
                return _post(aDestination, absoluteRequestPath, body, headers, false);
            }
            throw e;
        } catch (ModuleException e) {
            throw new IOException(e);
        }
    }

    private String _getConnectionKey(Location aLocation)
    {
        // Port -1 is replaced by the protocol's default port, so it shares an entry with an
        // explicit default port. Protocol http, host h and port 8080 give "http_h_8080".
        return aLocation.getProtocol() + "_" + 
                aLocation.getHost() + "_" +
                (aLocation.getPort() == -1 ? URI.defaultPort(aLocation.getProtocol()) : 
                    aLocation.getPort());
    }
    
}
