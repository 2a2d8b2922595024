/* Stand-in for Oracle ADF's JUMetaObjectManager (ADF is not served by any registry): the
   definition factories registered for page definition namespaces. */
package oracle.jbo.uicli.mom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.jbo.uicli.binding.JUBindingDefFactoryImpl;

public class JUMetaObjectManager
{
    private static final JUMetaObjectManager MOM = new JUMetaObjectManager();

    private final Map<String, JUBindingDefFactoryImpl> _factories =
        new ConcurrentHashMap<String, JUBindingDefFactoryImpl>();

    public static JUMetaObjectManager getJUMom()
    {
        return MOM;
    }

    public void registerDefinitionFactory(String namespace, JUBindingDefFactoryImpl factory)
    {
        _factories.put(namespace, factory);
    }

    /** The factory registered for the namespace, or null. */
    public JUBindingDefFactoryImpl getDefinitionFactory(String namespace)
    {
        return namespace == null ? null : _factories.get(namespace);
    }
}
