/* Stand-in for Oracle ADF design time's FactoryManager (ADF is not served by any registry): the
   element object factories by namespace. */
package oracle.adfdt.model.managers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.adfdt.model.objects.ElementObjectFactory;

public class FactoryManager
{
    private static final FactoryManager INSTANCE = new FactoryManager();

    private final Map<String, ElementObjectFactory> _factories = new ConcurrentHashMap<String, ElementObjectFactory>();

    public static FactoryManager getInstance()
    {
        return INSTANCE;
    }

    public void registerFactory(ElementObjectFactory factory)
    {
        _factories.put(factory.getNameSpaceUrl(), factory);
    }

    /** The factory for the namespace, or null. */
    public ElementObjectFactory getFactory(String namespace)
    {
        return _factories.get(namespace);
    }
}
