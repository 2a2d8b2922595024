/* Stand-in for Oracle ADF Faces' ClientComponent (ADF is not served by any registry): the client
   side component a rich renderer declares (its JavaScript constructor and creation type). */
package oracle.adf.view.rich.render;

public class ClientComponent
{
    public enum Type
    {
        CREATE_WITH_REQUIRED_ATTRS
    }

    private final String _constructor;
    private final Type _type;

    public ClientComponent(String constructor, Type type)
    {
        _constructor = constructor;
        _type = type;
    }

    public String getConstructor()
    {
        return _constructor;
    }

    public Type getType()
    {
        return _type;
    }
}
