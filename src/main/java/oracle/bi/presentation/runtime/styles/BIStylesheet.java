/*
 * Builds a CSS stylesheet string from the style mappings held by BIStylesheetManager. Construction
 * needs a live Trinidad rendering context: it computes and caches the CSS text of every ADF skin
 * selector in the manager's map. generateStylesheet later reads only that cache, so it does not
 * need a rendering context. Its output first has one rule per entry of the set-style map, then one
 * rule per BI style, built from the cached CSS of that style's selectors.
 */
package oracle.bi.presentation.runtime.styles;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.apache.myfaces.trinidad.context.RenderingContext;

public class BIStylesheet implements Serializable
{
  private static final long serialVersionUID=0L;

  public BIStylesheet(RenderingContext aRenderingContext)
  {
    BIStylesheetManager manager = BIStylesheetManager.getInstance();
    _populateStyles(manager, aRenderingContext);
  }

  public void processStyleUpdates(RenderingContext aRenderingContext)
  {
  }

  private void _populateStyles(BIStylesheetManager aManager, RenderingContext aRenderingContext)
  {
    Map<String, List<ADFSkinSelector>> map = aManager.getBIStyleToAdfSelectorMap();
    Set<String> keySet = map.keySet();
    for(String key : keySet)
    {
      List<ADFSkinSelector> skinSelectorList = map.get(key);
      // Cache the CSS content for each skin selector
      for( ADFSkinSelector selector : skinSelectorList )
      {
        // Keys are ADFSkinSelector instances, which do not override equals or hashCode, so lookups
        // match by identity. A selector list shared by several BI styles from one map entry is
        // therefore computed only once.
        String currentValue=_adfSelectorToCssMap.get(selector);
        // If there is already a value, then there is already
        // CSS cached for this selector, and we don't have to 
        // regenerate CSS
        if(currentValue == null)
        {
          String cssContent = selector.getCssContent(aRenderingContext);
          _adfSelectorToCssMap.put(selector, cssContent);
        }
      }
    }
  }

  public String generateStylesheet()
  {
    StringBuffer stylesheetBuffer = new StringBuffer();
    BIStylesheetManager manager = BIStylesheetManager.getInstance();
    stylesheetBuffer.append("/** set styles **/\n");
    Map<String,List<String>> biStylesToSetMap = manager.getBIStylesToSetMap();
    for(String key : biStylesToSetMap.keySet() )
    {
      stylesheetBuffer.append(key);
      stylesheetBuffer.append("{");
      List<String> stylesToSet = biStylesToSetMap.get(key);
      // Items are appended exactly as stored, so each must carry its own ";". For example, key
      // ".title" with ["color:red;"] yields ".title{color:red;}".
      for(String currentCSSStyle : stylesToSet)
      {
        if(currentCSSStyle != null)
        {
          stylesheetBuffer.append(currentCSSStyle);
        }
      }
      stylesheetBuffer.append("}\n");
     }
    stylesheetBuffer.append("/** end set styles.  Set adf skins... **/\n");

    Map<String,List<ADFSkinSelector>> biSkinSelectorMap = manager.getBIStyleToAdfSelectorMap();
    
    for(String key : biSkinSelectorMap.keySet() )
    {
      stylesheetBuffer.append(key);
      stylesheetBuffer.append("{");
      List<ADFSkinSelector> adfSelectors = biSkinSelectorMap.get(key);
      // Append the cached CSS of each ADF skin selector mapped to this BI style.
      for(ADFSkinSelector currentSelector : adfSelectors )
      {
        // This is null only for a selector that was not in the manager's map when this object was
        // built, and such a selector adds nothing to the rule.
        String content = _adfSelectorToCssMap.get(currentSelector);
        if(content != null)
        {
          stylesheetBuffer.append(content);
        }
      }
      stylesheetBuffer.append("}\n");
    }
    return stylesheetBuffer.toString();
  }

  /**
   * Filled by the constructor and only read afterwards by generateStylesheet.
   */
  private Map<ADFSkinSelector,String> _adfSelectorToCssMap = new HashMap<ADFSkinSelector,String>();

  private static final Logger _log =
    Logger.getLogger(BIStylesheet.class.getName());
}
