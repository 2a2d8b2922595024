package oracle.bi.presentation.common.runtime;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.servlet.ServletRequest;

import oracle.adf.share.ADFContext;

/**
 * Reads translated strings from the BI ADF resource bundles in the
 * locale of the current request.
 */
public class BIResourceBundleUtil
{
  /**
   * Gets a string of a resource bundle in the current request's locale.
   * @param aBundleClass the bundle class, e.g. BIADFRuntimeBundle.class
   * @param aKey the message key
   * @return the message
   */
  public static String getString(Class aBundleClass, String aKey)
  {
    return ResourceBundle.getBundle(aBundleClass.getName(), getLocale()).getString(aKey);
  }

  /**
   * @return the locale of the JSF view, else of the servlet request, else the default one
   */
  public static Locale getLocale()
  {
    FacesContext facesContext = FacesContext.getCurrentInstance();
    if (facesContext != null)
    {
      UIViewRoot viewRoot = facesContext.getViewRoot();
      if (viewRoot != null && viewRoot.getLocale() != null)
      {
        return viewRoot.getLocale();
      }
    }
    ADFContext adfContext = ADFContext.getCurrent();
    if (adfContext != null &&
        adfContext.getEnvironment().getRequest() instanceof ServletRequest)
    {
      return ((ServletRequest)adfContext.getEnvironment().getRequest()).getLocale();
    }
    return Locale.getDefault();
  }
}
