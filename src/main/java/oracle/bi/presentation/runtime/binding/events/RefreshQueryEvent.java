/*
 * Contextual event handler that drops the region binding's cached content and then makes it bypass
 * the cache; the event and parameters are ignored.
 */
package oracle.bi.presentation.runtime.binding.events;

import java.util.HashMap;

import oracle.adf.model.events.Event;
import oracle.bi.presentation.runtime.binding.BIRegionBinding;

public class RefreshQueryEvent extends BIContextualEvent 
{
    public RefreshQueryEvent(BIRegionBinding aRegionBinding)
    {
      super(aRegionBinding);
    }

    public void handleEvent(Event anEventObject, HashMap aConsumerParamsMap)
    {
        getRegionBinding().clearCachedContent();
        getRegionBinding().bypassCache();
    }
}
