/* Stand-in for Oracle ADF's DCExecutableBindingDef (ADF is not served by any registry): the
   definition of a page definition executable, which creates its binding. */
package oracle.adf.model.binding;

import oracle.adf.model.BindingContext;

public abstract class DCExecutableBindingDef extends DCDefBase
{
    public abstract int getExecutableType();

    public abstract Object createExecutableBinding(BindingContext context, DCBindingContainer container);

    /** Called with the DCExecutableBinding that wraps the created binding. */
    public void initializeExecutableBinding(BindingContext context, DCBindingContainer container,
                                            Object binding)
    {
    }
}
