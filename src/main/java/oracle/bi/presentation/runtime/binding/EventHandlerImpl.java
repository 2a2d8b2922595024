/*
 * Routes contextual events from a producer to the consumers subscribed to it in the binding
 * container's event map, then repeats the lookup in each enclosing region container. The fireEvent
 * overloads gather event definitions and wrap the payload in an Event. dispatchEvent matches each
 * definition against the current container's subscriptions, then passes the event to the parent
 * dispatcher under a container-qualified producer name. For each matching subscription, the
 * payload is placed in the binding context under "payLoad". Each consumer is then resolved through
 * the name resolver and invoked with its parameter expressions.
 */
package oracle.bi.presentation.runtime.binding;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.model.binding.events.ConsumerDef;
import oracle.adf.model.binding.events.DefaultEventNameResolver;
import oracle.adf.model.binding.events.EventMapDef;
import oracle.adf.model.binding.events.ParameterDef;
import oracle.adf.model.binding.events.ProducerDef;
import oracle.adf.model.events.AbstractEventDispatcher;
import oracle.adf.model.events.Event;
import oracle.adf.model.events.EventConsumer;
import oracle.adf.model.events.EventDefinition;
import oracle.adf.model.events.EventNameResolver;
import oracle.adf.model.events.EventProducer;

public class EventHandlerImpl extends AbstractEventDispatcher
{
    /**
     * Container whose event map is searched for subscriptions and whose region container receives
     * the event next.
     */
    DCBindingContainer bndContainer;
    /**
     * Consumers added by registerEventConsumer and searched by id in getRegisteredEventConsumer;
     * the shown code never removes entries.
     */
    ArrayList eventConsumerList = new ArrayList();
    /**
     * Resolver that maps qualified producer names and finds consumers by reference name and
     * handler; the constructor fills it, and setEventNameResolver can replace it.
     */
    EventNameResolver eventNameResolverInstance = null;

    public EventHandlerImpl(DCBindingContainer container)
    {
        this.bndContainer = container;
        // The resolver is built here so getEventNameResolver returns a value before any dispatch,
        // unless a later setter call stores another one.
        createNameResolverInstance();
    }
   
    /**
     * Lazily creates a DefaultEventNameResolver bound to this container; an already set resolver,
     * including one from setEventNameResolver, is kept and returned.
     */
    protected EventNameResolver createNameResolverInstance()
    {
       if (this.eventNameResolverInstance == null) 
       {
            this.eventNameResolverInstance = new DefaultEventNameResolver(this.bndContainer);
       }
       return eventNameResolverInstance;
    }

    public EventNameResolver getEventNameResolver()
    {
        return eventNameResolverInstance;
    }

    public void setEventNameResolver(EventNameResolver myEventNameResolver)
    {
        eventNameResolverInstance = myEventNameResolver;
    }

    /**
     * Fires the producer's own event definitions; a null producer or a null or empty definition
     * list fires nothing.
     */
    public void fireEvent(EventProducer producer, Object payLoad)
    {
       if (producer != null)
       {
          ArrayList eventDefsList = producer.getEventDefinitionsList();
          if (eventDefsList != null && eventDefsList.size() > 0)
          {
              fireEvent(eventDefsList, new Event(producer, payLoad));
          }
       }
    }

    /**
     * Copies the array into a list so the same list-based path is used; a null producer, a null
     * array or an empty array fires nothing.
     */
    public void fireEvent(EventProducer producer, Object payLoad, EventDefinition[] eventDefs)
    {
       if (producer != null && eventDefs != null)
       {
           ArrayList eventDefsList = new ArrayList();
           for (int i = 0; i < eventDefs.length; i++)
           {
               eventDefsList.add(eventDefs[i]);
           }
           if (eventDefsList != null && eventDefsList.size() > 0)
           {
               fireEvent(eventDefsList, new Event(producer, payLoad));
           }
       }
    }

    /**
     * The producer id is the starting qualified name; dispatchEvent adds container-name prefixes
     * only as the event moves outward.
     */
    protected void fireEvent(ArrayList eventDefList, Event eventObject)
    {
        // Producer name may change due to name mapping. But use orginal producer ID here.
        dispatchEvent(eventDefList, eventObject, eventObject.getEventProducer().getId());
    }

    /**
     * Handles the event in this container first, then forwards it to the region container,
     * prefixing this container's name. Example: container "page1" and producer "btn" give the
     * parent mapProducerName("page1.btn"). If that parent also sits in a region, it prefixes its
     * own name again. The chain stops when getRegionContainer returns null.
     */
    public void dispatchEvent(ArrayList eventsDefsToHandle, Event eventObject, String qualifiedProducerName)
    {
        dispatchEventForCurrentContainer(eventsDefsToHandle, eventObject, qualifiedProducerName);
        DCBindingContainer parentBindContainer = this.bndContainer.getRegionContainer();
        if (parentBindContainer != null)
        {
            parentBindContainer.getEventDispatcher().dispatchEvent(eventsDefsToHandle, eventObject,  
                getEventNameResolver().mapProducerName(this.bndContainer.getName()+"." +qualifiedProducerName));
        }
     }

    protected void dispatchEventForCurrentContainer(ArrayList eventsDefsToHandle, Event eventObject, String qualifiedProducerName)
    {
        EventMapDef eMap = this.bndContainer.getEventMapDef();
        // Without an event map or definitions nothing is handled here, but dispatchEvent still
        // forwards the event upward.
        if (eMap != null && eventsDefsToHandle != null)
        {
            for (int j = 0; j < eventsDefsToHandle.size(); j++)
            {
                EventDefinition eventDef = (EventDefinition) eventsDefsToHandle.get(j);
                // A null result means no subscription for this event name and qualified producer
                // name in this container.
                ProducerDef prodDef = findMatchingSubscription(eMap, eventDef.getEventName(), qualifiedProducerName);
                if (prodDef != null)
                {
                    // Reset the eventName to just what was requested.
                    // This is to remove the produceref.name sent in the event
                    // while routing events up the binding container chain.
                    eventObject.setEventName(eventDef.getEventName());
                    // The same Event object serves every matched definition and every container,
                    // so its name is reset before each subscription runs.
                    dispatchEventForSubscription(prodDef, eventDef, eventObject);
                }
            }
        }
    }

    protected void dispatchEventForSubscription(ProducerDef prodDef, EventDefinition eventDef, Event eventObject)
    {
        ConsumerDef[] subDefs = prodDef.getConsumerDefs();
        // With no consumers the binding context is left untouched.
        if (subDefs != null && subDefs.length > 0)
        {
            BindingContext ctx = retriveBindingContext(this.bndContainer);
            // The payload is stored before any consumer runs so their parameter expressions can
            // read it. A null payload removes the previous value so an earlier event's payload is
            // not seen.
            if (eventObject.getPayload() != null)
            {
                ctx.put("payLoad", eventObject.getPayload());
            }
            else
            {
                if (ctx != null && ctx.containsKey("payLoad"))
                {
                    ctx.remove("payLoad");
                }
            }

            // Consumers run in declaration order; null entries are skipped.
            for (int i = 0; i < subDefs.length; i++)
            {
                ConsumerDef consumeDef = subDefs[i];
                if (consumeDef != null)
                {
                    dispatchEventToConsumer(consumeDef, eventObject);
                }
            }
        }
    }

    protected void dispatchEventToConsumer(ConsumerDef consumerDef, Event eventObject)
    {
        EventConsumer consumer = null;
        // A consumer is resolved only when a non-empty handler is declared; if the resolver
        // returns null, this consumer is skipped.
        if ((consumerDef.getHandler() != null) && (consumerDef
                                                          .getHandler()
                                                          .length() > 0))
        {
            consumer = getEventNameResolver().resolveEventConsumer(consumerDef
                                                                       .getRefName(),
                                                                   consumerDef
                                                                       .getHandler());
        }

        if (consumer != null)
        {
            invokeEvent(consumer, eventObject,
                        getConsumerParamMap(consumerDef));
        }
    }

    /**
     * Maps each parameter name to its unevaluated expression; a later definition with the same
     * name overwrites an earlier one. With no definitions the map is empty rather than null.
     */
    private HashMap getConsumerParamMap(ConsumerDef consumerDef)
    {
        ParameterDef[] paramDefs = consumerDef.getParameterDefs();
        HashMap paramMap = new HashMap();
        for (int i = 0; (paramDefs != null) && (i < paramDefs.length); i++)
        {
            paramMap.put(paramDefs[i].getName(), paramDefs[i].getExpression());
        }
        return paramMap;
    }

    /**
     * Overridable point where the consumer's handleEvent is called.
     */
    protected void invokeEvent(EventConsumer consumer, Event eventObject,
                             HashMap consumerParamMap)
    {
        consumer.handleEvent(eventObject, consumerParamMap);
    }

    protected ProducerDef findMatchingSubscription(EventMapDef eMap, String eventName, String producerRefName)
    {
        // Lookup by event name plus qualified producer name; subclasses may override the matching.
        return eMap.getProducerDef(eventName,  producerRefName);
    }

    public BindingContext retriveBindingContext(DCBindingContainer container)
    {
        return container.getBindingContext();
    }

    /**
     * No duplicate check; the same consumer can be added more than once.
     */
    public void registerEventConsumer(EventConsumer consumer)
    {
        this.eventConsumerList.add(consumer);
    }

    public void unRegisterEventConsumer(EventConsumer oConsumer)
    {
        // For now do nothing.
    }

    /**
     * Returns the first registered consumer whose id equals the name, or null if none matches.
     */
    public EventConsumer getRegisteredEventConsumer(String consumerName)
    {
        for (int i=0; (eventConsumerList != null) && (i < eventConsumerList.size()); i++)
        {
          if (((EventConsumer)eventConsumerList.get(i)).getId().equals(consumerName))
          {
              return (EventConsumer)eventConsumerList.get(i);
          }
        }
        return null;
    }

}
