/* Stand-in for Oracle ADF's resource catalog ResourceType (ADF is not served by any registry):
   a resource type named by its id. */
package oracle.adf.rc.resource;

public class ResourceType
{
    private final String _id;

    public ResourceType(String id)
    {
        _id = id;
    }

    public String getId()
    {
        return _id;
    }
}
