/*
 * Listener contract for BIAdfContextualEvent; each delivered event arrives through
 * processTagSelect.
 */
package oracle.bi.presentation.view.faces.event;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesListener;

public interface BIAdfContextualListener extends FacesListener {
  public void processTagSelect(BIAdfContextualEvent event)  throws AbortProcessingException;
}
