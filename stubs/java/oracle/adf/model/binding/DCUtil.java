/* Stand-in for Oracle ADF's DCUtil (ADF is not served by any registry): EL evaluation against a
   binding context, with "bindings", "data" and "payLoad" defined. */
package oracle.adf.model.binding;

import javax.el.ExpressionFactory;
import javax.el.PropertyNotFoundException;
import javax.el.StandardELContext;
import javax.el.VariableMapper;

import oracle.adf.model.BindingContext;

public class DCUtil
{
    private static final ExpressionFactory FACTORY = ExpressionFactory.newInstance();

    /**
     * Evaluates an expression such as ${bindings.x} or ${payLoad.y}: "bindings" is the given
     * container (or object), "data" the binding context, "payLoad" the context's payLoad entry;
     * an unknown name gives null.
     */
    public static Object elEvaluate(BindingContext context, Object bindingContainer, String expression)
    {
        StandardELContext el = new StandardELContext(FACTORY);
        VariableMapper variables = el.getVariableMapper();
        variables.setVariable("bindings", FACTORY.createValueExpression(bindingContainer, Object.class));
        variables.setVariable("data", FACTORY.createValueExpression(context, Object.class));
        variables.setVariable("payLoad",
                              FACTORY.createValueExpression(context == null ? null : context.get("payLoad"), Object.class));
        try
        {
            return FACTORY.createValueExpression(el, expression, Object.class).getValue(el);
        }
        catch (PropertyNotFoundException e)
        {
            return null; // an unknown name evaluates to null, as in ADF
        }
    }

    /** The object registered in the context under that name, or null. */
    public static Object findContextObject(BindingContext context, String name)
    {
        return context == null ? null : context.get(name);
    }
}
