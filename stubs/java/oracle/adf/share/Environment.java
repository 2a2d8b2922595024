/* Stand-in for Oracle ADF's Environment (ADF is not served by any registry): the servlet
   context and request of the current ADFContext. */
package oracle.adf.share;

import javax.servlet.http.HttpServletRequest;

public class Environment
{
    private final Object _context;
    private final Object _request;

    Environment(Object servletContext, Object request)
    {
        _context = servletContext;
        _request = request;
    }

    public Object getContext()
    {
        return _context;
    }

    public Object getRequest()
    {
        return _request;
    }

    public String getRequestPathInfo()
    {
        return _request instanceof HttpServletRequest ? ((HttpServletRequest)_request).getPathInfo() : null;
    }

    public String getRequestServletPath()
    {
        return _request instanceof HttpServletRequest ? ((HttpServletRequest)_request).getServletPath() : null;
    }
}
