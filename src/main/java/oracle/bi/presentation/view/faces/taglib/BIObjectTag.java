package oracle.bi.presentation.view.faces.taglib;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.webapp.UIComponentELTag;

import oracle.bi.presentation.common.BIADFConstants;
import oracle.bi.presentation.runtime.binding.BIRegionBinding;
import oracle.bi.presentation.view.faces.component.ReportBase;

/**
 *  This class represents the JSP tag for "biObject" tag.
 */


public class BIObjectTag extends UIComponentELTag
{

  /**
   * Creates a new instance of BIObjectTag
   */
  public BIObjectTag ()
  {
    super();
  }

  /**
   * Returns the renderer type string for this tag.
   * @return the renderer type string
   */
  @Override
  public String getRendererType()
  {
    // This renderer type and the component type below tie the tag to ReportBase.
    return ReportBase.RENDERER_TYPE;
  }

  /**
   * Returns the component type string for this tag.
   * @return the component type string
   */
  @Override
  public String getComponentType()
  {
    return ReportBase.COMPONENT_TYPE;
  }
  
  /**
   * Used to bind the "partialTriggers" attribute in tag API to .jsp/jsff
   * 
   * @param partialTriggers
   */
  public void setPartialTriggers(ValueExpression partialTriggers) 
    {
      this._partialTriggers = partialTriggers;
    }
    
    public ValueExpression getPartialTriggers() 
    {
      return _partialTriggers;
    }

    /**
     * Sets the value binding for the Value property. 
     * @param aValue  value binding for the Value property.
     */
    public void setValue(String aValue)
    {
        _value = aValue;
    }

    /**
     * Returns the value binding for the Width property.
     * @return the value binding for the Width property.
     */
    public String getWidth()
    {
        return _width;
    }
    

    /**
     * Sets the value binding for the Width property.
     * @param width  value binding for the Width property.
     */
     public void setWidth(String width)
    {
      _width = width;
    }
    /**
     * Returns the value binding for the Height property.
     * @return the value binding for the Height property.
     */
    public String getHeight()
    {
        return _height;
    }

    /**
     * Sets the value binding for the Height property. 
     * @param height  value binding for the Height property.
     */
    public void setHeight(String height)
    {
        _height = height;
    }

    /**
     * Returns the value binding for the sizing property.
     * @return the value binding for the sizing property.
     */
    public String getSizing()
    {
        return _sizing;
    }

    /**
     * Sets the value binding for the sizing property. 
     * @param sizing value binding for the sizing property.
     */
    public void setSizing(String sizing)
    {
        _sizing = sizing;
    }

    /**
     * Releases any allocated resources.
     */
    @Override
    public void release()
    {
        // Clearing every field lets a reused handler start without values from a previous tag use.
        super.release();      
        _partialTriggers     = null;
        _value = null;          
        _width   = null;
        _height  = null;
        _sizing  = null;
    }

    /**
     * Sets the various properties for the UIComponent.
     * @param aComponent the component for which the properties need to be set.
     */
    @Override
    protected void setProperties(UIComponent aComponent)
    {
        super.setProperties(aComponent);
        // Without a value attribute, no value expression is set on the component.
        if (_value != null )
        {
          ExpressionFactory ef = FacesContext.getCurrentInstance().getApplication().getExpressionFactory();
          // The value string is compiled as an EL expression that expects a BIRegionBinding, and
          // it is stored unevaluated so the component resolves it on each use.
          ValueExpression vb = ef.createValueExpression(FacesContext.getCurrentInstance().getELContext(),_value,BIRegionBinding.class); 
          aComponent.setValueExpression("value", vb);
        }
        // Width, height and sizing are copied as plain strings, not expressions, and are put even
        // when unset, so the component sees null entries.
        aComponent.getAttributes().put(BIADFConstants.BI_COMPONENTID, this.getId());
        aComponent.getAttributes().put(BIADFConstants.BI_WIDTH, _width);
        aComponent.getAttributes().put(BIADFConstants.BI_HEIGHT, _height);
        aComponent.getAttributes().put(BIADFConstants.BI_SIZING, _sizing);
        if (_partialTriggers != null)
        {
           String  tempStr        = _partialTriggers.getExpressionString();
           // The expression text itself is split on single spaces and never evaluated, so "a b"
           // gives {"a","b"}; two spaces in a row yield an empty entry.
           String [] tempstrArray = (tempStr == null)? null: tempStr.split(" ");
           
           // The loop runs only when FINEST logging is on, so normal requests skip it.
           if(_log.isLoggable(Level.FINEST))
           {
            for (String currValue: tempstrArray)
            {
              _log.log(Level.FINEST, "BIObject tag Partial target: "+ currValue);            
            }
           }
           // Stored as a String array of trigger ids, not as the original expression.
           aComponent.getAttributes().put("partialTriggers",   tempstrArray); 
                                    
        }  
    }
    
    private static Logger _log = Logger.getLogger(BIObjectTag.class.getName());

    private String _value;   
    private String _width;
    private String _height;
    private String _sizing;
    
    private ValueExpression _partialTriggers = null;
}
