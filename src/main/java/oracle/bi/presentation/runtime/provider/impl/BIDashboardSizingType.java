/*
 * Maps a sizing attribute string to one of two dashboard sizing modes, with SIZE as the fallback.
 */
package oracle.bi.presentation.runtime.provider.impl;

import java.util.logging.Logger;

import oracle.bi.presentation.common.BIADFException;
import oracle.bi.presentation.common.runtime.BIResourceBundleUtil;
import oracle.bi.presentation.runtime.res.BIADFRuntimeBundle;

/**
 * Types of sizes for dashboards.
 *
 */
public enum BIDashboardSizingType {
  STRETCH, SIZE;
  
  public static  final String STRETCH_STR = "stretch";
  public static  final String SIZING_STR = "size";
  private static Logger _log = 
    Logger.getLogger(BIDashboardSizingType.class.getName());
  
  
  /**
   * Matching ignores case, so "Stretch" gives STRETCH. Null gives SIZE. Any other text, such as
   * "auto", logs a severe message ending in ":auto" and still returns SIZE, so a bad value is not
   * rejected here.
   */
  public static BIDashboardSizingType parseType(String aType) throws BIADFException{
    
    if(aType!=null && aType.equalsIgnoreCase(STRETCH_STR)){
      return STRETCH;
    }else if(aType!=null && aType.equalsIgnoreCase(SIZING_STR)){
      return SIZE;
    }else if(aType==null){
      return SIZE;
    }else{
      String sErrmsg = 
        BIResourceBundleUtil.getString(BIADFRuntimeBundle.class, BIADFRuntimeBundle.ERROR_VALID_SIZING_PARAM)+ ":" + aType;
      _log.severe(sErrmsg);
      return SIZE;
    }
  }
  
  /**
   * True only for STRETCH.
   */
  public boolean isStretch(){
    if(this==STRETCH){
      return true;
    }else{
      return false;
    }
  }
 
}
