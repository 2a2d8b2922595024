package oracle.bi.presentation.view.faces.component;

import javax.faces.el.ValueBinding;

import org.apache.myfaces.trinidad.bean.FacesBean;
import org.apache.myfaces.trinidad.bean.PropertyKey;
import org.apache.myfaces.trinidad.component.UIXComponentBase;

/**
 * BIHead component implementation
 */
public class BIHead extends UIXComponentBase {

  /**
   * The component type
   */
  public final static String COMPONENT_TYPE = "oracle.adf.bi.head";

  /**
   * The renderer type
   */
  public final static String RENDERER_TYPE = "oracle.adf.bi.head";

  /**
   * The bean Type
   */
  public static final FacesBean.Type TYPE = new FacesBean.Type(UIXComponentBase.TYPE);

  /**
   * The key for value property
   */
  public static final PropertyKey VALUE_KEY =
    TYPE.registerKey("value", Object.class);

  /**
   * Default constructor
   */
  public BIHead() {
    super(COMPONENT_TYPE);
    // getRendererType is overridden to return the constant, so this renderer type is always the
    // one used.
    setRendererType(RENDERER_TYPE);
  }

  /**
   * Get the renderer type of this component
   * @return the renderer type of this component
   */
  public String getRendererType() {
    return RENDERER_TYPE;
  }

  /**
   * Get the family type for this component
   * @return the family type of this component
   */
  public String getFamily() {
    // The family string is the same as the component type. The renderer must be registered under
    // this family and RENDERER_TYPE.
    return COMPONENT_TYPE;
  }

  /**
   * Get the value property
   * @return the value property
   */
  public Object getValue() {
    // A locally set value wins over the "value" binding. A null local value falls through to the
    // binding, so setValue(null) re-exposes the bound value rather than hiding it.
    if (getProperty(VALUE_KEY) != null)
      return getProperty(VALUE_KEY);

    ValueBinding vb = getValueBinding("value");
    if (vb != null)
      return vb.getValue(getFacesContext());
    // Returns null when there is neither a local value nor a binding.
    return null;
  }

  /**
   * Sets the value property
   * @param aValue the value property
   */
  public void setValue(Object aValue) {
    setProperty(VALUE_KEY, aValue);
  }

  /**
   * Sets the value binding for the passed value; only the "value" name is accepted
   * @param aName the name to be bound
   * @param aBinding the value binding
   */
  public void setValueBinding(String aName, ValueBinding aBinding) {
    // Bindings under any other name are silently dropped, so only "value" can be EL-bound on this
    // component.
    if ("value".equals(aName))
      super.setValueBinding(aName, aBinding);
  }

  /**
   * Get the type for this component
   * @return The type
   */
  protected FacesBean.Type getBeanType() {
    // TYPE is derived from UIXComponentBase.TYPE, so the inherited property keys stay registered
    // alongside VALUE_KEY.
    return TYPE;
  }
}
