/*
 * Trinidad show-detail component that holds a BI region binding as its value and forwards
 * parameters and contextual events to that binding. The value is read from the locally set
 * property first, and otherwise from the "value" value expression. Both setParameter and broadcast
 * cast that value to BIRegionBinding and log any runtime failure at FINE instead of throwing it.
 * Contextual events queued by the renderer's decode arrive at broadcast, which passes them to the
 * binding before normal listener delivery.
 */
package oracle.bi.presentation.view.faces.component;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.el.ValueExpression;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesEvent;

import oracle.bi.presentation.runtime.binding.BIRegionBinding;
import oracle.bi.presentation.view.faces.event.BIAdfContextualEvent;

import org.apache.myfaces.trinidad.bean.FacesBean;
import org.apache.myfaces.trinidad.bean.PropertyKey;
import org.apache.myfaces.trinidad.component.UIXShowDetail;

public class ReportBase extends UIXShowDetail 
{
    private static Logger _log = Logger.getLogger(ReportBase.class.getName());
    public static final String COMPONENT_TYPE = "oracle.adf.bi.report";
    public static final String RENDERER_TYPE = "oracle.adf.bi.report";
    
    /**
     * Built from the show-detail bean type, so the keys registered there are inherited; the
     * renderer is constructed on this same type.
     */
    static public final FacesBean.Type TYPE = 
    new FacesBean.Type(UIXShowDetail.TYPE);
    
    public final static PropertyKey VALUE_KEY = 
        TYPE.registerKey("value", Object.class);

    public static final PropertyKey PARTIAL_TRIGGERS_KEY = 
        TYPE.registerKey("partialTriggers", String[].class);

    public static final PropertyKey CLIENT_COMPONENT_KEY = 
        TYPE.registerKey("clientComponent", Boolean.class);
 
    public ReportBase() 
    {
        super(COMPONENT_TYPE);  
        setRendererType(RENDERER_TYPE);
        setDisclosed(true);
        // New instances start disclosed and marked as having a client-side component.
        setBooleanProperty(CLIENT_COMPONENT_KEY, Boolean.TRUE);
    }

    public String getRendererType() 
    {
        return RENDERER_TYPE;
    }
 
    public String getFamily() 
    {
        return "oracle.adf.bi.report";
    }

    public Object getValue() 
    {
        // A locally set value takes precedence, and the expression is evaluated only when there is
        // none. If neither is present, null is returned.
        if (getProperty(VALUE_KEY) != null) 
        {
            return getProperty(VALUE_KEY);
        }
        ValueExpression ve = getValueExpression("value");
        if (ve != null) 
        {
            return ve.getValue(getFacesContext().getELContext());
        }
        return null;
    }

    public void setValue(Object aValue) 
    {
        setProperty(VALUE_KEY, aValue);
    }
    
    @Override
    protected  FacesBean.Type getBeanType()
    {
        return TYPE;
    }
    
    @Override
	public void processUpdates(FacesContext context) 
    {
		super.processUpdates(context);
	}
    
    /**
     * Passes a parameter to the bound BIRegionBinding. Runtime failures,
     * such as a missing binding, are logged and not rethrown.
     * 
     * @param key Name
     * @param paramValue Value
     */
    public void setParameter(String key,String paramValue) 
    {
        try {
            // A null value fails with NullPointerException and a non-binding value with
            // ClassCastException. Both are RuntimeExceptions, so they are caught and logged below
            // rather than reaching the caller.
            BIRegionBinding biRegionBinding = (BIRegionBinding) getValue();
            biRegionBinding.setParameter(key, paramValue);
        } catch (RuntimeException e) {
            _log.log(Level.FINE, "Error setting BIRegionBinding parameter",  e);
        } 
    } 
    
    public void setPartialTriggers(String[] newpartialTriggers) 
    {
        setProperty(PARTIAL_TRIGGERS_KEY, newpartialTriggers);
    }

    public String[] getPartialTriggers() 
    {
        return (String[])getProperty(PARTIAL_TRIGGERS_KEY);
    }
    
    /**
     * Fires BI ADF Contextual Event.
     * 
     * @param facesEvent
     * @throws AbortProcessingException
     */
    @Override
    public void broadcast(FacesEvent facesEvent) throws AbortProcessingException
    {
        if (facesEvent instanceof BIAdfContextualEvent)
        {
            BIAdfContextualEvent event = (BIAdfContextualEvent)facesEvent;

            try {
                BIRegionBinding biRegionBinding = (BIRegionBinding) getValue();
                biRegionBinding.fireAdfContextualEvent(event);
            } catch (RuntimeException e) {
                _log.log(Level.FINE, "Error firing BI ADF contextual event",  e);
            } 
        }
        // Runs for every event, including contextual ones after the binding has fired them, so
        // registered listeners still receive them.
        super.broadcast(facesEvent);
    }
}
