/* Stand-in for the HTTPClient library's ProtocolNotSuppException (Oracle's variant of HTTPClient is not
   served by any registry): an HTTPConnection was asked for a protocol other than http or https. */
package HTTPClient;

import java.io.IOException;

public class ProtocolNotSuppException extends IOException {
    public ProtocolNotSuppException(String message) {
        super(message);
    }
}
