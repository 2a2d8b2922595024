package oracle.bi.presentation.common;

import java.util.logging.Logger;

/**
 *  This class decouples BIADF from Composer at dynamic load-time
 *  When Composer module is not in deployment library BIADF will 
 *  reference 'task-flow-definition' as its viewer 
 *  When Composer module is in deployment library BIADF will 
 *  reference 'BIWebCenterTF' as its Composer/viewer 
 *  
 */
public final class BIADFComposerCoupler
{
  /**
   * Logger. 
   * 
   */
  private final static Logger logger 
    = Logger.getLogger(BIADFComposerCoupler.class.getName());
  
  /**
   * The presence of this class on the classpath is the only signal that Composer is deployed.
   */
  private static final String COMPOSER_CLS_NAME = 
    "oracle.bi.adf.apps.answers.ui.bean.BIWizardBean";
  
  /**
   * Checks if Composer is in library 
   * 
   * @return boolean 
   */
  public static boolean isComposerAvailable()
  {
    boolean answer = false;
    
    try
    {
      // forName also initialises the class, so a failing static initialiser surfaces as
      // ExceptionInInitializerError.
      Class.forName(COMPOSER_CLS_NAME);
      answer = true;
      logger.fine("Composer available");
    }
    //ClassNotFoundException 
    catch (ClassNotFoundException e)
    {
      logger.fine("Composer un-available; " + e.getMessage());
    }
    //might not happen, but should it: 
    catch (ExceptionInInitializerError ie)
    {
      // ExceptionInInitializerError is a LinkageError, so it must be caught before the
      // LinkageError clause or the code does not compile.
      logger.fine("Composer un-available; " + ie.getMessage());
    }
    //might not happen, but should it:
    catch (LinkageError le)
    {
      logger.fine("Composer un-available; " + le.getMessage());
    }
    
    // Every failure above yields false, which selects the viewer task flow.
    return answer;
  }
  
  //helper taskflow identifiers 
  public static String getTaskflowId()
  {
    // The result is not cached; each getter repeats the class lookup.
    return isComposerAvailable()
             ? BIADFConstants.BITASKFLOW_EDITOR_ID
             : BIADFConstants.BITASKFLOW_VIEWER_ID;
  }
  
  public static String getTaskflowName()
  {
    return isComposerAvailable()
             ? BIADFConstants.BITASKFLOW_EDITOR_NAME
             : BIADFConstants.BITASKFLOW_VIEWER_NAME;
  }
  
  public static String getTaskflowPath()
  {
    // Viewer example:
    // "WEB-INF/oracle/bi/presentation/taskflow/task-flow-definition.xml#task-flow-definition".
    // getTaskflowName returns the same value with a leading "/".
    return isComposerAvailable()
             ? BIADFConstants.BITASKFLOW_EDITOR_PATH
             : BIADFConstants.BITASKFLOW_VIEWER_PATH;
  }

}
