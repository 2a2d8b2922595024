package oracle.bi.presentation.runtime.binding.events;

import java.util.HashMap;

import oracle.adf.model.events.Event;
import oracle.bi.presentation.runtime.binding.BIRegionBinding;

/**
 * Defines event handling capabilities for dispatching contextual events.
 */
public abstract class BIContextualEvent 
{
    private BIRegionBinding _regionBinding;

    /**
     * The constructor is package-private, so only classes in this package can subclass it. The
     * region binding is set once here and never changed.
     */
    BIContextualEvent(BIRegionBinding aRegionBinding)
    { 
      _regionBinding = aRegionBinding;
    }

    /**
     * Handles the event.
     *
     * @param anEventObject The event that is being handled.
     * @param aConsumerParamsMap The parameters.
     */
    public abstract void handleEvent(Event anEventObject, HashMap aConsumerParamsMap);

    public final BIRegionBinding getRegionBinding()
    {
      return _regionBinding;
    }
}
