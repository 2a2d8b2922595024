package oracle.bi.presentation.view.faces.renderkit;

import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import oracle.bi.presentation.runtime.binding.BIRegionBinding;

import org.apache.myfaces.trinidadinternal.uinode.UINodeRendererBase;

/**
 * BIHeadRenderer implementation
 */
public class BIHeadRenderer extends UINodeRendererBase {
  /**
   * Key for the flag telling whether the common head section is rendered
   */
  private final static String COMMON_HEAD_RENDERED = BIHeadRenderer.class.getName() + "KEY";
  /**
   * Default Constructor
   */
  public BIHeadRenderer() {
  }

  /**
   * Renders nothing
   * @param aContext The FacesContext corresponding to this request
   * @param aComponent The UIComponent corresponding to this request
   */
  public void encodeBegin(FacesContext aContext,
                          UIComponent   aComponent) {
    if (!aComponent.isRendered())
      return;
  }

  /**
   * Renders nothing
   * @param aContext The FacesContext corresponding to this request
   * @param aComponent The UIComponent corresponding to this request
   */
  public void encodeChildren(FacesContext aContext,
                             UIComponent   aComponent) {
    if (!aComponent.isRendered())
      return;
  }

  /**
   * Renders nothing
   * @param aContext The FacesContext corresponding to this request
   * @param aComponent The UIComponent corresponding to this request
   */
  public void encodeEnd(FacesContext aContext,
                        UIComponent   aComponent) {
    if (!aComponent.isRendered())
      return;
  }

  /**
   * Checks if the head is already rendered
   * @param aContext The FacesContext corresponding to this request
   * @return Always true
   */
  private boolean _isHeadSectionRendered(FacesContext aContext) {
    return true;
  }

  private void _setHeadSectionRendered(FacesContext aContext) {
  }

  /**
   * Utility method, returning the region binding stored as the value attribute of the component
   * @param aComponent The component for which the binding is required
   * @throws Exception if the binding is null or if the binding is not of the type BIRegionBinding
   * @return The BIRegionBinding corresponding to the stored binding
   */
  private BIRegionBinding _getReportBinding(UIComponent aComponent) throws Exception {
    Map attributes = aComponent.getAttributes();
    Object valueObject = attributes.get("value");

    // Both a missing value and a value of another type raise a checked Exception, so callers never
    // receive null.
    if (valueObject == null) {
      throw new Exception("ReportBinding is null");
    } else if (valueObject instanceof BIRegionBinding) {
      return (BIRegionBinding)valueObject;
    } else {
      throw new Exception("ReportBinding is not of type BIReportBinding");
    }
  }
}
