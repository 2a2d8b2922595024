/* Stand-in for Oracle ADF's DefaultEventNameResolver (ADF is not served by any registry): finds
   an event map's consumer among those registered with the container's event dispatcher. */
package oracle.adf.model.binding.events;

import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.model.events.EventConsumer;
import oracle.adf.model.events.EventNameResolver;

public class DefaultEventNameResolver implements EventNameResolver
{
    private final DCBindingContainer _container;

    public DefaultEventNameResolver(DCBindingContainer container)
    {
        _container = container;
    }

    public EventConsumer resolveEventConsumer(String refName, String handler)
    {
        return _container.getEventDispatcher() == null ? null
            : _container.getEventDispatcher().getRegisteredEventConsumer(handler);
    }

    public String mapProducerName(String name)
    {
        return name;
    }
}
