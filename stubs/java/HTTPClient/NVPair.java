/* Stand-in for the HTTPClient library's NVPair (Oracle's variant of HTTPClient is not served by any
   registry): a name and value, for headers and form or query parameters. */
package HTTPClient;

public class NVPair {
    private final String name;
    private final String value;

    public NVPair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
