/* Stand-in for the HTTPClient library's HTTPResponse (Oracle's variant of HTTPClient is not served by any
   registry): status, headers (repeated ones, such as Set-Cookie, joined by ", " as HTTPClient does) and the
   body, read whole when the request completes (the error body for statuses of 400 and above). */
package HTTPClient;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HTTPResponse {
    private final int status;
    private final String reason;
    private final URI uri;
    private final Map<String, List<String>> headers = new TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER);
    private final byte[] data;

    HTTPResponse(HttpURLConnection connection) throws IOException {
        status = connection.getResponseCode();
        reason = connection.getResponseMessage();
        uri = new URI(connection.getURL());
        // by index: keeps the order of repeated headers, which getHeaderFields() does not promise
        for (int i = 1; connection.getHeaderField(i) != null; i++) {
            String name = connection.getHeaderFieldKey(i);
            if (name != null) {
                headers.computeIfAbsent(name, n -> new ArrayList<String>()).add(connection.getHeaderField(i));
            }
        }
        InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        if (in == null) {
            data = new byte[0];
        } else {
            try (InputStream body = in) {
                data = body.readAllBytes();
            }
        }
    }

    public int getStatusCode() throws IOException, ModuleException {
        return status;
    }

    public String getReasonLine() throws IOException, ModuleException {
        return reason;
    }

    public URI getEffectiveURI() throws IOException, ModuleException {
        return uri;
    }

    public Enumeration<String> listHeaders() throws IOException, ModuleException {
        return Collections.enumeration(headers.keySet());
    }

    /** The header's value, repeated values joined by ", "; null when absent. */
    public String getHeader(String name) throws IOException, ModuleException {
        List<String> values = headers.get(name);
        return values == null ? null : String.join(", ", values);
    }

    public InputStream getInputStream() throws IOException, ModuleException {
        return new ByteArrayInputStream(data);
    }

    /** The body decoded with the Content-Type's charset, ISO-8859-1 when it names none. */
    public String getText() throws IOException, ModuleException, ParseException {
        String type = getHeader("Content-Type");
        int at = type == null ? -1 : type.toLowerCase().indexOf("charset=");
        String charset = at < 0 ? "ISO-8859-1" : type.substring(at + 8).split(";")[0].replace("\"", "").trim();
        try {
            return new String(data, Charset.forName(charset));
        } catch (IllegalArgumentException e) {
            throw new ParseException("Unknown charset in Content-Type: " + type);
        }
    }
}
