/* Stand-in for Oracle ADF Faces' RichRenderer (ADF is not served by any registry): a Trinidad
   CoreRenderer that encodes with its client component and decodes client events sent as request
   parameters event=<clientId>, event.type=<type>, event.<name>=<value>. */
package oracle.adf.view.rich.render;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import org.apache.myfaces.trinidad.bean.FacesBean;
import org.apache.myfaces.trinidad.context.RenderingContext;
import org.apache.myfaces.trinidad.render.CoreRenderer;

public class RichRenderer extends CoreRenderer
{
    /** The bean type is that of the components rendered; nothing here needs it. */
    public RichRenderer(FacesBean.Type type)
    {
    }

    @Override
    public boolean getRendersChildren()
    {
        return true;
    }

    @Override
    protected void encodeAll(FacesContext context, RenderingContext rc, UIComponent component,
                             FacesBean bean) throws IOException
    {
        encodeAll(context, rc, component,
                  new ClientComponent(getClientConstructor(), getDefaultClientComponentType()), bean);
    }

    protected void encodeAll(FacesContext context, RenderingContext rc, UIComponent component,
                             ClientComponent client, FacesBean bean) throws IOException
    {
    }

    @Override
    protected void decode(FacesContext context, UIComponent component, FacesBean bean, String clientId)
    {
        // Trinidad's final decode passes null unless the component has client behaviors
        decodeInternal(context, component, clientId != null ? clientId : component.getClientId(context));
    }

    public void decodeInternal(FacesContext context, UIComponent component, String clientId)
    {
    }

    /** The client event of that type sent for the component in this request, or null. */
    protected ClientEvent getClientEvent(FacesContext context, String clientId, String eventType)
    {
        Map<String, String> parameters = context.getExternalContext().getRequestParameterMap();
        if (!clientId.equals(parameters.get("event")) || !eventType.equals(parameters.get("event.type")))
            return null;
        Map<String, Object> eventParameters = new HashMap<String, Object>();
        for (Map.Entry<String, String> parameter : parameters.entrySet())
        {
            String name = parameter.getKey();
            if (name.startsWith("event.") && !name.equals("event.type"))
                eventParameters.put(name.substring("event.".length()), parameter.getValue());
        }
        return new ClientEvent(eventType, eventParameters);
    }

    /** The JavaScript constructor of the client component. */
    protected String getClientConstructor()
    {
        return null;
    }

    protected ClientComponent.Type getDefaultClientComponentType()
    {
        return ClientComponent.Type.CREATE_WITH_REQUIRED_ATTRS;
    }
}
