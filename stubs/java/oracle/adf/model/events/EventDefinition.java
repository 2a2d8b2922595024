/* Stand-in for Oracle ADF's EventDefinition (ADF is not served by any registry). */
package oracle.adf.model.events;

public class EventDefinition
{
    private final String _eventName;

    public EventDefinition(String eventName)
    {
        _eventName = eventName;
    }

    public String getEventName()
    {
        return _eventName;
    }
}
