/* Stand-in for Oracle ADF's BindingContext (ADF is not served by any registry): the session's
   map of binding containers (by page definition id) and context objects, kept by
   ADFBindingFilter in the HTTP session under "data". */
package oracle.adf.model;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.share.ADFContext;

public class BindingContext extends HashMap<String, Object>
{
    /** Session attribute holding the BindingContext. */
    public static final String SESSION_KEY = "data";

    /** The binding context of the current request's session, or null. */
    public static BindingContext getCurrent()
    {
        Object request = ADFContext.getCurrent().getEnvironment().getRequest();
        if (!(request instanceof HttpServletRequest))
            return null;
        HttpSession session = ((HttpServletRequest)request).getSession(false);
        return session == null ? null : (BindingContext)session.getAttribute(SESSION_KEY);
    }

    public DCBindingContainer findBindingContainer(String pageDefId)
    {
        Object container = get(pageDefId);
        return container instanceof DCBindingContainer ? (DCBindingContainer)container : null;
    }

    /** Bindings are not kept when a session is persisted: the filter builds them again. */
    private Object writeReplace()
    {
        return new BindingContext();
    }
}
