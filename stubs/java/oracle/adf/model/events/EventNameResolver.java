/* Stand-in for Oracle ADF's EventNameResolver (ADF is not served by any registry). */
package oracle.adf.model.events;

public interface EventNameResolver
{
    EventConsumer resolveEventConsumer(String refName, String handler);

    String mapProducerName(String name);
}
