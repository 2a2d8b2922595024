/*
 * At init, registers BIRegionBindingDefFactoryImpl for the BI binding namespace with the metadata
 * object manager and adds a RegionBindingFactory to the design-time factory manager. An ADF
 * context is set up only for this registration and reset afterwards. Per request, the filter just
 * passes control down the chain.
 */
package oracle.bi.presentation.runtime.binding;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import oracle.adf.model.servlet.ADFBindingFilter;
import oracle.adf.share.ADFContext;
import oracle.adfdt.model.managers.FactoryManager;
import oracle.bi.presentation.common.BIADFConstants;
import oracle.jbo.uicli.mom.JUMetaObjectManager;

/**
 * Extends ADFBindingFilter to register the BI definition factory
 * and the region binding factory.
 */
public class BIRegionBindingFilter extends ADFBindingFilter
{
  public BIRegionBindingFilter()
  {
    super();
  }

  public void doFilter(ServletRequest aRequest, ServletResponse aResponse, 
                       FilterChain aChain) throws IOException, ServletException
  {
    // The chain is called directly instead of super.doFilter, so the inherited per-request binding
    // filter work does not run in this filter.
    aChain.doFilter(aRequest,aResponse);
  }

  @Override
  public void init(FilterConfig aConfig)
  {
    ADFContext adfCtx = 
      ADFContext.initADFContext(aConfig.getServletContext(), null, null, null);
    try
    {
      // Mom registration for the BIRegionBindingDefFactoryImpl
      JUMetaObjectManager.getJUMom()
                         .registerDefinitionFactory(BIADFConstants.BI_BINDING_NAMESPACE, 
                                                    new BIRegionBindingDefFactoryImpl());

      // Register the region binding factory in ADT too
      FactoryManager adtFactory = FactoryManager.getInstance();
      adtFactory.registerFactory(new RegionBindingFactory());
    }
    finally 
    {
      // The context is reset even when a registration throws, so the temporary context does not
      // outlive init.
      ADFContext.resetADFContext(adfCtx);
    }
  }

  /**
   * Empty, so the parent's destroy logic is not invoked.
   */
  @Override
  public void destroy()
  {
  }
}
