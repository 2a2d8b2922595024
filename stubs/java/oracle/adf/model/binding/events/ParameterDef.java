/* Stand-in for Oracle ADF's ParameterDef (ADF is not served by any registry): a consumer's
   <parameter name="..." value="${...}"/>. */
package oracle.adf.model.binding.events;

public class ParameterDef
{
    private final String _name;
    private final String _expression;

    ParameterDef(String name, String expression)
    {
        _name = name;
        _expression = expression;
    }

    public String getName()
    {
        return _name;
    }

    public String getExpression()
    {
        return _expression;
    }
}
