/* Stand-in for Oracle ADF's ADFBindingFilter (ADF is not served by any registry): for each request
   it sets the ADFContext and the session's BindingContext, finds the page's page definition
   through the classpath's DataBindings.cpx (plainest subset of ADF's format), builds its binding
   container once per session and puts it in the request as "bindings". */
package oracle.adf.model.servlet;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.share.ADFContext;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ADFBindingFilter implements Filter
{
    private ServletContext _servletContext;
    /** Page path -> page definition usage id. */
    private final Map<String, String> _pageMap = new HashMap<String, String>();
    /** Usage id -> page definition path ("pageDefs.mainPageDef" is pageDefs/mainPageDef.xml). */
    private final Map<String, String> _pageDefinitions = new HashMap<String, String>();

    public void init(FilterConfig config) throws ServletException
    {
        _servletContext = config.getServletContext();
        // With no DataBindings.cpx at the classpath root, this stub maps no pages and puts no
        // bindings in requests; ADF instead finds its .cpx files through META-INF/adfm.xml.
        if (Thread.currentThread().getContextClassLoader().getResource("DataBindings.cpx") == null)
            return;
        Element application = _parse("DataBindings.cpx");
        _readPages(application, "pageMap", "path", "usageId", _pageMap);
        _readPages(application, "pageDefinitionUsages", "id", "path", _pageDefinitions);
    }

    /** Reads the key and value attributes of each page element in the section. */
    private static void _readPages(Element application, String section, String key, String value,
                                   Map<String, String> map)
    {
        NodeList sections = application.getElementsByTagNameNS("*", section);
        for (int i = 0; i < sections.getLength(); i++)
        {
            NodeList pages = ((Element)sections.item(i)).getElementsByTagNameNS("*", "page");
            for (int j = 0; j < pages.getLength(); j++)
            {
                Element page = (Element)pages.item(j);
                map.put(page.getAttribute(key), page.getAttribute(value));
            }
        }
    }

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
        throws IOException, ServletException
    {
        HttpServletRequest httpRequest = (HttpServletRequest)request;
        HttpSession session = httpRequest.getSession();
        ADFContext previous = ADFContext.initADFContext(_servletContext, session, request, response);
        try
        {
            String page = httpRequest.getPathInfo() != null ? httpRequest.getPathInfo() : httpRequest.getServletPath();
            String usageId = _pageMap.get(page);
            synchronized (this)
            {
                BindingContext context = (BindingContext)session.getAttribute(BindingContext.SESSION_KEY);
                if (context == null)
                {
                    context = new BindingContext();
                    session.setAttribute(BindingContext.SESSION_KEY, context);
                }
                if (usageId != null)
                {
                    DCBindingContainer container = context.findBindingContainer(usageId);
                    String path = _pageDefinitions.get(usageId);
                    if (container == null && path != null)
                    {
                        container = new DCBindingContainer(usageId, context, _parse(path.replace('.', '/') + ".xml"));
                        context.put(usageId, container);
                    }
                    request.setAttribute("bindings", container);
                }
            }
            chain.doFilter(request, response);
        }
        finally
        {
            ADFContext.resetADFContext(previous);
        }
    }

    public void destroy()
    {
    }

    /** The root element of a classpath XML resource. */
    private static Element _parse(String resource) throws ServletException
    {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try (InputStream in = loader.getResourceAsStream(resource))
        {
            if (in == null)
                throw new IOException("not found");
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return factory.newDocumentBuilder().parse(in).getDocumentElement();
        }
        catch (Exception e)
        {
            throw new ServletException("Unable to read " + resource, e);
        }
    }
}
