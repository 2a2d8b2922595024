/*
 * Holds a parameter's values; getValue creates the list lazily and returns it live for adding.
 */
package oracle.bi.web.soap.internal;

import java.util.ArrayList;
import java.util.List;

public class ADFParameterValues {
    private List<String> value;

    public List<String> getValue() {
        if (value == null) {
            value = new ArrayList<>();
        }
        return value;
    }
}
