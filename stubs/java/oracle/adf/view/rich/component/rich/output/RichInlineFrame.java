/* Stand-in for Oracle ADF Faces' RichInlineFrame (ADF is not served by any registry): a Trinidad
   component that writes an <iframe>; client attributes become attributes of the element and an
   "inlineFrameLoad" client listener its onload handler. */
package oracle.adf.view.rich.component.rich.output;

import java.io.IOException;
import java.util.Set;

import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import oracle.adf.view.rich.event.ClientListenerSet;

import org.apache.myfaces.trinidad.component.UIXObject;

public class RichInlineFrame extends UIXObject
{
    /**
     * Properties sit in plain fields, so value expressions for them are never evaluated; ADF Faces
     * keeps them in the component's FacesBean.
     */
    private String _source;
    private String _name;
    private String _styleClass;
    private String _inlineStyle;
    private boolean _visible = true;
    private Set<String> _clientAttributes;
    private ClientListenerSet _clientListeners;

    public void setSource(String source)
    {
        _source = source;
    }

    public void setName(String name)
    {
        _name = name;
    }

    public void setStyleClass(String styleClass)
    {
        _styleClass = styleClass;
    }

    public void setInlineStyle(String inlineStyle)
    {
        _inlineStyle = inlineStyle;
    }

    public void setVisible(boolean visible)
    {
        _visible = visible;
    }

    public Set<String> getClientAttributes()
    {
        return _clientAttributes;
    }

    public void setClientAttributes(Set<String> clientAttributes)
    {
        _clientAttributes = clientAttributes;
    }

    public void setClientListeners(ClientListenerSet clientListeners)
    {
        _clientListeners = clientListeners;
    }

    /**
     * This stub writes the iframe itself, whereas ADF Faces components leave encoding to their
     * render kit's renderer.
     */
    @Override
    public void encodeAll(FacesContext context) throws IOException
    {
        if (!_visible || !isRendered())
            return;
        ResponseWriter writer = context.getResponseWriter();
        writer.startElement("iframe", this);
        writer.writeAttribute("id", getId(), null);
        writer.writeAttribute("name", _name, null);
        if (_source != null)
            writer.writeURIAttribute("src", _source, null);
        if (_styleClass != null)
            writer.writeAttribute("class", _styleClass, null);
        if (_inlineStyle != null)
            writer.writeAttribute("style", _inlineStyle, null);
        if (_clientAttributes != null)
            for (String attribute : _clientAttributes)
                writer.writeAttribute(attribute, getAttributes().get(attribute), null);
        String onLoad = _clientListeners == null ? null : _clientListeners.getListeners().get("inlineFrameLoad");
        if (onLoad != null)
            writer.writeAttribute("onload", onLoad + "(event)", null);
        writer.endElement("iframe");
    }
}
