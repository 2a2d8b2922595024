/*
 * Phase listener registered for the JSF invoke-application phase that does nothing before or after
 * it.
 */
package oracle.bi.presentation.runtime.binding;

import javax.faces.event.PhaseEvent;
import javax.faces.event.PhaseId;
import javax.faces.event.PhaseListener;

public class RegionBindingPhaseListener implements PhaseListener 
{
    public RegionBindingPhaseListener() 
    {
    }

    public PhaseId getPhaseId() 
    {
        return PhaseId.INVOKE_APPLICATION;
    }

    public void beforePhase(PhaseEvent aPhaseEvent) 
    {
    }

    public void afterPhase(PhaseEvent aPhaseEvent) 
    {
    }
}
