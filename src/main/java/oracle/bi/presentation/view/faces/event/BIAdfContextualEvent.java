/*
 * Faces event that carries a QDR string from a report component to BIAdfContextualListener
 * implementations, which receive it through processTagSelect. Delivery is scheduled for the
 * invoke-application phase, and the QDR may be null.
 */
package oracle.bi.presentation.view.faces.event;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;
import javax.faces.event.PhaseId;

public class BIAdfContextualEvent extends FacesEvent {
  private String qdr = null;

  public BIAdfContextualEvent(UIComponent source, String qdr) {
    super(source);

    this.qdr = qdr;
  }

  public boolean isAppropriateListener(FacesListener facesListener) {
    return (facesListener instanceof BIAdfContextualListener);
  }

  public void processListener(FacesListener facesListener) {
    ((BIAdfContextualListener)facesListener).processTagSelect(this);
  }

  public PhaseId getPhaseId() {
    return PhaseId.INVOKE_APPLICATION;
  }
  
  public String getQdr() {
    return qdr;
  }
}
