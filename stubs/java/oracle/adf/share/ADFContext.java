/* Stand-in for Oracle ADF's ADFContext (ADF is not served by any registry): the per-thread
   context that ADFBindingFilter sets for each request. */
package oracle.adf.share;

public class ADFContext
{
    private static final ThreadLocal<ADFContext> CURRENT = new ThreadLocal<ADFContext>();

    private final Environment _environment;

    private ADFContext(Object servletContext, Object request)
    {
        _environment = new Environment(servletContext, request);
    }

    /** Makes a new context current for this thread and returns the previous one (or null). */
    public static ADFContext initADFContext(Object servletContext, Object session,
                                            Object request, Object response)
    {
        ADFContext previous = CURRENT.get();
        CURRENT.set(new ADFContext(servletContext, request));
        return previous;
    }

    public static void resetADFContext(ADFContext previous)
    {
        if (previous == null)
            CURRENT.remove();
        else
            CURRENT.set(previous);
    }

    /** The thread's context; outside a request, an empty one. */
    public static ADFContext getCurrent()
    {
        ADFContext current = CURRENT.get();
        return current != null ? current : new ADFContext(null, null);
    }

    public Environment getEnvironment()
    {
        return _environment;
    }
}
