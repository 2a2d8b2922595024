/* Stand-in for Oracle ADF Faces' ClientListenerSet (ADF is not served by any registry): the
   JavaScript methods listening to a component's client events, by event type. */
package oracle.adf.view.rich.event;

import java.util.LinkedHashMap;
import java.util.Map;

public class ClientListenerSet
{
    private final Map<String, String> _listeners = new LinkedHashMap<String, String>();

    public void addListener(String type, String method)
    {
        _listeners.put(type, method);
    }

    /** Event type -> JavaScript method. */
    public Map<String, String> getListeners()
    {
        return _listeners;
    }
}
