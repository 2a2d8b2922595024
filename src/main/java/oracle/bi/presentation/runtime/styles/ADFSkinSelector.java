package oracle.bi.presentation.runtime.styles;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import javax.faces.context.FacesContext;

import org.apache.myfaces.trinidad.context.RenderingContext;
import org.apache.myfaces.trinidad.style.Selector;
import org.apache.myfaces.trinidad.style.Style;
import org.apache.myfaces.trinidad.style.Styles;

/**
 * Crude representation of a Trinidad style which can be part of skin.
 * Example is "af|panelGroupLayout::top-content" which can have
 * properties like "padding-left:11px" and "color:red".
 */
public class ADFSkinSelector implements Serializable
{
  private static final long serialVersionUID=0L;

  /**
   * The flip flags given here may be overwritten later through the setters. The stylesheet manager
   * does that once a whole map entry has been read.
   */
  public ADFSkinSelector(String aSkinSelectorName, 
                         boolean shouldFlipHorizontalBorders,
                         boolean shouldFlipVerticalBorders)
  {
    _shouldFlipHorizontalBorders = shouldFlipHorizontalBorders;
    _shouldFlipVerticalBorders   = shouldFlipVerticalBorders;
    _skinSelectorName            = aSkinSelectorName;
  }

  public void setShouldFlipHorizontalBorders(boolean shouldFlipHorizontalBorders)
  {
    this._shouldFlipHorizontalBorders = shouldFlipHorizontalBorders;
  }
  
  public void setShouldFlipVerticalBorders(boolean shouldFlipVerticalBorders)
  {
    this._shouldFlipVerticalBorders = shouldFlipVerticalBorders;
  }

  /**
   * Get the CSS content in text form, (e.g. "color:red;border:blue;padding:5px" )
   * for this skin selector.
   * The styles are looked up through the given ADF rendering context,
   * so this has to be called while rendering.
   */
  public String getCssContent(RenderingContext aRenderingContext)
  {
    // Returns an empty string when the current skin has no style for this selector. Properties
    // come out in the iteration order of the style's key set.
    StringBuilder content = new StringBuilder();
    Styles someStyles = aRenderingContext.getStyles();
    Map<Selector, Style> selectorStyleMap = someStyles.getSelectorStyleMap();
    Selector requiredSelector = Selector.createSelector(_skinSelectorName);
    Style style = selectorStyleMap.get(requiredSelector);
    if(style == null)
    {
      return "";
    }
    Map<String,String> styleProperties = style.getProperties();
    Set<String> keys = styleProperties.keySet();
    for(String key : keys )
    {
      // A vertical flip swaps left and right, and a horizontal flip swaps top and bottom. When
      // both sides are present their values trade places, e.g. "border-left:1px solid" is emitted
      // as "border-right:1px solid".
      String value = styleProperties.get(key);
      // Swap the opposite border properties when flipping is requested.
      if(_shouldFlipVerticalBorders && key.equals("border-right"))
      {
        key = "border-left";
      } 
      else if(_shouldFlipVerticalBorders && key.equals("border-left"))
      {
        key = "border-right";
      }
      else if(_shouldFlipHorizontalBorders && key.equals("border-top"))
      {
        key = "border-bottom";
      }
      else if(_shouldFlipHorizontalBorders && key.equals("border-bottom"))
      {
        key = "border-top";
      }


      // Check if this is a background image url style attribute.  If it is
      // a root-relative path, i.e. one that starts with a single forward
      // slash, "/", the request context path is prepended to it, e.g.
      // "/images/someimage.gif" becomes "/ctx/images/someimage.gif" if
      // "/ctx" is the context path.  Other urls are left unchanged.
      if(value.startsWith("url("))
      {
        // Group 1 is the part after the leading forward slash, up to
        // (but not including) the closing right paren.
        value = value.replaceAll(
          "url\\('/([^\\)]*)", 
          "url('" + 
          FacesContext.getCurrentInstance().getExternalContext().getRequestContextPath() +
          "/$1");
      }
      // Only the single-quoted form url('/...') is rewritten above; url("/x") and url(/x) pass
      // through unchanged. Every pair ends with ";", so the result fits directly inside a rule's
      // braces.
      content.append(key+":"+value+";");
    }
    return content.toString();
  }

  /**
   * Only the selector name; the flip flags are not part of it.
   */
  public String toString()
  {
    return _skinSelectorName;
  }

  private boolean _shouldFlipHorizontalBorders;
  private boolean _shouldFlipVerticalBorders;
  private String _skinSelectorName;
}
