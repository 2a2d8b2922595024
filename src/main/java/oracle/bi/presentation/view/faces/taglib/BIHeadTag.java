package oracle.bi.presentation.view.faces.taglib;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.webapp.UIComponentTag;

import oracle.bi.presentation.view.faces.component.BIHead;

/**
 * BIHeadTag implementation
 */
public class BIHeadTag extends UIComponentTag {

  /**
   * The value binding string
   */
  private String _value;

  /**
   * The default Constructor
   */
  public BIHeadTag() {
    super();
  }

  /**
   * Gets the renderer type  for this component
   * @return The renderer type
   */
  public String getRendererType() {
    return BIHead.RENDERER_TYPE;
  }

  /**
   * Gets the component type  for this component
   * @return The component type
   */
  public String getComponentType() {
    return BIHead.COMPONENT_TYPE;
  }

  /**
   * This is the setter for the expression represented by the component
   * @param aValue The value binding of the component
   */
  public void setValue(String aValue) {
    _value = aValue;
  }

  /**
   * This method sets the value binding on the component
   *
   * @param aComponent The component represented by this tag
   */
  protected void setProperties(UIComponent aComponent) {
    super.setProperties(aComponent);

    FacesContext context = FacesContext.getCurrentInstance();
    // When the attribute is absent, no binding is set and the component keeps any value it already
    // had.
    if (_value != null) {
      // The attribute is always treated as an EL expression and is never stored as a literal. A
      // malformed expression makes createValueBinding throw.
      ValueBinding vb = context.getApplication().createValueBinding(_value);
      // BIHead accepts a binding only under the name "value".
      aComponent.setValueBinding("value", vb);
    }
  }
}
