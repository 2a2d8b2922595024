/* Stand-in for the HTTPClient library's ParseException (Oracle's variant of HTTPClient is not served
   by any registry): a header (here the response's charset) could not be understood. */
package HTTPClient;

public class ParseException extends Exception {
    public ParseException(String message) {
        super(message);
    }
}
