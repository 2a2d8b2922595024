/* Stand-in for Oracle ADF's DCExecutableBinding (ADF is not served by any registry): wraps the
   object an executable definition created (its "adaptee"). */
package oracle.adf.model.binding;

public class DCExecutableBinding
{
    private final String _name;
    private final Object _adaptee;

    public DCExecutableBinding(String name, Object adaptee)
    {
        _name = name;
        _adaptee = adaptee;
    }

    public String getName()
    {
        return _name;
    }

    /** "adaptee" gives the wrapped binding; other keys give null. */
    public Object get(String key)
    {
        return "adaptee".equals(key) ? _adaptee : null;
    }
}
