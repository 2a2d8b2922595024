/* Stand-in for Oracle's variant of the HTTPClient library's HTTPConnection (not served by any registry;
   the served HTTPClient 0.3-3 lacks connect()): each request goes through java.net.HttpURLConnection
   with the headers given, follows no redirects and keeps no cookies (the callers handle both). */
package HTTPClient;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class HTTPConnection {
    private final String protocol;
    private final String host;
    private final int port;
    private final List<Class> modules = new ArrayList<Class>(List.of(CookieModule.class));
    private boolean allowUserInteraction;
    private volatile HttpURLConnection current;

    public HTTPConnection(String protocol, String host, int port) throws ProtocolNotSuppException {
        if (URI.defaultPort(protocol) == 0) {
            throw new ProtocolNotSuppException("Unsupported protocol: " + protocol);
        }
        this.protocol = protocol.toLowerCase();
        this.host = host;
        this.port = port <= 0 ? URI.defaultPort(protocol) : port;
    }

    public void setAllowUserInteraction(boolean allow) {
        allowUserInteraction = allow;
    }

    public boolean removeModule(Class module) {
        return modules.remove(module);
    }

    public Class[] getModules() {
        return modules.toArray(new Class[0]);
    }

    /** Resolves the host, so that an unknown one fails here; HttpURLConnection opens (and keeps alive) the sockets. */
    public void connect() throws IOException {
        InetAddress.getByName(host);
    }

    public HTTPResponse Get(String file, NVPair[] query, NVPair[] headers) throws IOException, ModuleException {
        String encoded = encode(query);
        if (!encoded.isEmpty()) {
            file += (file.indexOf('?') < 0 ? "?" : "&") + encoded;
        }
        return send("GET", file, headers, null, null);
    }

    /** Posts the body as it is; without a Content-Type header it is sent as XML (the callers post SOAP bodies). */
    public HTTPResponse Post(String file, String body, NVPair[] headers) throws IOException, ModuleException {
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        return send("POST", file, headers, bytes, "text/xml; charset=utf-8");
    }

    public HTTPResponse Post(String file, NVPair[] form, NVPair[] headers) throws IOException, ModuleException {
        byte[] bytes = encode(form).getBytes(StandardCharsets.US_ASCII);
        return send("POST", file, headers, bytes, "application/x-www-form-urlencoded");
    }

    /** Closes the socket of the last request. */
    public void stop() {
        HttpURLConnection last = current;
        if (last != null) {
            last.disconnect();
        }
    }

    private HTTPResponse send(String method, String file, NVPair[] headers, byte[] body,
                              String defaultType) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(protocol, host, port, file).openConnection();
        connection.setRequestMethod(method);
        connection.setInstanceFollowRedirects(false);
        connection.setAllowUserInteraction(allowUserInteraction);
        boolean typed = false;
        for (NVPair header : headers == null ? new NVPair[0] : headers) {
            connection.addRequestProperty(header.getName(), header.getValue());
            typed |= header.getName().equalsIgnoreCase("Content-Type");
        }
        if (body != null) {
            if (!typed) {
                connection.setRequestProperty("Content-Type", defaultType);
            }
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        current = connection;
        return new HTTPResponse(connection);
    }

    private static String encode(NVPair[] pairs) {
        StringBuilder encoded = new StringBuilder();
        for (NVPair pair : pairs == null ? new NVPair[0] : pairs) {
            encoded.append(encoded.length() == 0 ? "" : "&")
                   .append(URLEncoder.encode(pair.getName(), StandardCharsets.UTF_8)).append('=')
                   .append(URLEncoder.encode(pair.getValue(), StandardCharsets.UTF_8));
        }
        return encoded.toString();
    }
}
