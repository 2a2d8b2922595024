/*
 * Contextual event handler that clears view-state personalization on its region binding, whatever
 * the event or parameters carry.
 */
package oracle.bi.presentation.runtime.binding.events;

import java.util.HashMap;

import oracle.adf.model.events.Event;
import oracle.bi.presentation.runtime.binding.BIRegionBinding;

public class ClearCustomizationsEvent extends BIContextualEvent 
{
    public ClearCustomizationsEvent(BIRegionBinding aRegionBinding)
    {
      super(aRegionBinding);
    }

    public void handleEvent(Event anEventObject, HashMap aConsumerParamsMap)
    {
        getRegionBinding().clearViewStatePersonalization();
    }    
}
