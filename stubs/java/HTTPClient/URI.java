/* Stand-in for the HTTPClient library's URI (Oracle's variant of HTTPClient is not served by any
   registry): a response's request URI, and the default ports of the protocols HTTPConnection speaks. */
package HTTPClient;

import java.net.URL;

public class URI {
    private final URL url;

    URI(URL url) {
        this.url = url;
    }

    /** The port a protocol uses when none is given; 0 for a protocol this stand-in does not speak. */
    public static int defaultPort(String protocol) {
        if ("http".equalsIgnoreCase(protocol)) {
            return 80;
        }
        return "https".equalsIgnoreCase(protocol) ? 443 : 0;
    }

    /** The path, as sent (still encoded), without the query. */
    public String getPath() {
        return url.getPath();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
