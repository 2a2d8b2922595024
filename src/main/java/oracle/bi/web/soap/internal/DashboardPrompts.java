/*
 * List of dashboard prompts passed to and from DashboardServiceSoap; getPrompt creates the list on
 * first call and never returns null.
 */
package oracle.bi.web.soap.internal;

import java.util.ArrayList;
import java.util.List;

public class DashboardPrompts {
    private List<DashboardPrompt> prompt;

    public List<DashboardPrompt> getPrompt() {
        if (prompt == null) {
            prompt = new ArrayList<>();
        }
        return prompt;
    }
}
