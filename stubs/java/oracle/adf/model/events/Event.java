/* Stand-in for Oracle ADF's contextual Event (ADF is not served by any registry): a payload
   fired by a producer. */
package oracle.adf.model.events;

public class Event
{
    private final EventProducer _producer;
    private final Object _payload;
    private String _eventName;

    public Event(EventProducer producer, Object payload)
    {
        _producer = producer;
        _payload = payload;
    }

    public EventProducer getEventProducer()
    {
        return _producer;
    }

    public Object getPayload()
    {
        return _payload;
    }

    public String getEventName()
    {
        return _eventName;
    }

    public void setEventName(String eventName)
    {
        _eventName = eventName;
    }
}
