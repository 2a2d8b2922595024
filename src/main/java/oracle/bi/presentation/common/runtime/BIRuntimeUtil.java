package oracle.bi.presentation.common.runtime;

import oracle.adf.share.ADFContext;

/**
 * Runtime helpers shared by the BI ADF bindings.
 */
public class BIRuntimeUtil
{
  /**
   * @return the ADF context of the current request
   */
  public static ADFContext getADFContext()
  {
    return ADFContext.getCurrent();
  }
}
