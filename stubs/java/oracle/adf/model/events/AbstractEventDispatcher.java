/* Stand-in for Oracle ADF's AbstractEventDispatcher (ADF is not served by any registry): routes
   contextual events from producers to the consumers an event map names. */
package oracle.adf.model.events;

import java.util.ArrayList;

public abstract class AbstractEventDispatcher
{
    public abstract void fireEvent(EventProducer producer, Object payLoad);

    public abstract void dispatchEvent(ArrayList eventDefinitions, Event event, String qualifiedProducerName);

    public abstract void registerEventConsumer(EventConsumer consumer);

    public abstract EventConsumer getRegisteredEventConsumer(String consumerName);
}
