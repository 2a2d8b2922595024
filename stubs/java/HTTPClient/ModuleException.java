/* Stand-in for the HTTPClient library's ModuleException (Oracle's variant of HTTPClient is not served
   by any registry): the checked exception its request and response methods declare. */
package HTTPClient;

public class ModuleException extends Exception {
    public ModuleException(String message) {
        super(message);
    }
}
