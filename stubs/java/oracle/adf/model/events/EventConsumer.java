/* Stand-in for Oracle ADF's EventConsumer (ADF is not served by any registry): a handler named
   in an event map, registered with an event dispatcher under its id. */
package oracle.adf.model.events;

import java.util.HashMap;

public interface EventConsumer
{
    String getId();

    void handleEvent(Event event, HashMap consumerParams);
}
