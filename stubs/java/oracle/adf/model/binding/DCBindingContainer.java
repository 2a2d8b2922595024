/* Stand-in for Oracle ADF's DCBindingContainer (ADF is not served by any registry): the bindings
   of one page definition. As a map it holds each executable's binding under its id, so that
   #{bindings.<id>} resolves to it. */
package oracle.adf.model.binding;

import java.util.HashMap;
import java.util.Map;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.events.EventMapDef;
import oracle.adf.model.events.AbstractEventDispatcher;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.uicli.binding.JUBindingDefFactoryImpl;
import oracle.jbo.uicli.mom.JUMetaObjectManager;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DCBindingContainer extends HashMap<String, Object>
{
    private final String _name;
    private final BindingContext _context;
    private final Map<String, DCExecutableBinding> _executables = new HashMap<String, DCExecutableBinding>();
    private EventMapDef _eventMap;
    private AbstractEventDispatcher _dispatcher;

    /**
     * Builds the container from a page definition element: its event map, then each
     * executable whose namespace has a registered definition factory.
     */
    public DCBindingContainer(String name, BindingContext context, Element pageDefinition)
    {
        _name = name;
        _context = context;
        NodeList eventMaps = pageDefinition.getElementsByTagNameNS("*", "eventMap");
        if (eventMaps.getLength() > 0)
            _eventMap = new EventMapDef((Element)eventMaps.item(0));
        NodeList executables = pageDefinition.getElementsByTagNameNS("*", "executables");
        if (executables.getLength() == 0)
            return;
        for (Node n = executables.item(0).getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (!(n instanceof Element))
                continue;
            DefElement element = new DefElement((Element)n);
            JUBindingDefFactoryImpl factory =
                JUMetaObjectManager.getJUMom().getDefinitionFactory(element.getNamespaceURI());
            DCDefBase def = factory == null ? null : factory.createDefinition(element);
            if (!(def instanceof DCExecutableBindingDef))
                continue;
            DCExecutableBindingDef execDef = (DCExecutableBindingDef)def;
            execDef.retrieveFromXML(element, new HashMap());
            Object adaptee = execDef.createExecutableBinding(context, this);
            DCExecutableBinding binding = new DCExecutableBinding(execDef.getName(), adaptee);
            _executables.put(execDef.getName(), binding);
            put(execDef.getName(), adaptee);
            execDef.initializeExecutableBinding(context, this, binding);
        }
    }

    public String getName()
    {
        return _name;
    }

    public BindingContext getBindingContext()
    {
        return _context;
    }

    public EventMapDef getEventMapDef()
    {
        return _eventMap;
    }

    public AbstractEventDispatcher getEventDispatcher()
    {
        return _dispatcher;
    }

    public void setEventDispatcher(AbstractEventDispatcher dispatcher)
    {
        _dispatcher = dispatcher;
    }

    /** The enclosing region's container: none, regions are not nested here. */
    public DCBindingContainer getRegionContainer()
    {
        return null;
    }

    public DCExecutableBinding findExecutableBinding(String id)
    {
        return _executables.get(id);
    }
}
