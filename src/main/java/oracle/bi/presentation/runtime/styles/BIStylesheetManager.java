/*
 * Loads, once per class loader, a classpath XML file that maps BI style names to ADF skin
 * selectors and to literal CSS declarations, and exposes both maps. getInstance creates the single
 * instance lazily under a lock, and the constructor parses the file with the instance itself as
 * the SAX handler. startElement resets the text buffer, characters accumulates text, and
 * endElement files that text according to the element name. A css-map-entry start clears the
 * per-entry lists and flip flags, and its end copies them into the two static maps for every
 * bi-style named in that entry.
 */
package oracle.bi.presentation.runtime.styles;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Singleton which manages all of the CSS and 
 * ADF skin information.
 * This is a startup stage where we load a mapping
 * between BI Styles, and a set of ADF Skins.
 * Anyone needing to know about styles should look here
 * first.
 */
public class BIStylesheetManager extends DefaultHandler
{
  private static Map<String,List<ADFSkinSelector>>  _biStyleToADFSelectorMap     ;
  private static Map<String,List<String>>           _biStylesToSetMap            ;
  private static BIStylesheetManager _instance;
  private static String PATH_MAPFILE = "/META-INF/biadf-css-map.xml";

  public static synchronized BIStylesheetManager getInstance()
  {
    if(_instance == null)
    {
      _instance = new BIStylesheetManager();
    }
    return _instance;
  }

  protected BIStylesheetManager()
  {
    _biStyleToADFSelectorMap = new HashMap<String,List<ADFSkinSelector>>();
    _biStylesToSetMap = new HashMap<String,List<String>>();
    // getResourceAsStream returns null when the file is absent. Parsing then throws, the catch
    // below prints the trace, and both maps stay empty instead of the failure reaching the caller.
    InputStream streamMapFile = BIStylesheetManager.class.getResourceAsStream(PATH_MAPFILE);
    SAXParserFactory factory = SAXParserFactory.newInstance();
    try (streamMapFile)
    {
      SAXParser saxParser = factory.newSAXParser();
      saxParser.parse( streamMapFile, this );
    } 
    catch( Throwable t )
    {
      // Every error is swallowed here, so entries that ended before the failure remain in the maps
      // and later ones are lost.
      t.printStackTrace();
    }

  } 

  /**
   * Both getters hand out the static maps themselves, so changes made by callers are seen by every
   * user of the manager.
   */
  public Map<String,List<String>>  getBIStylesToSetMap(){ return _biStylesToSetMap ; }
  public Map<String,List<ADFSkinSelector>> getBIStyleToAdfSelectorMap(){ return _biStyleToADFSelectorMap; }

  public void printStyles()
  {
    Set<String> biStyletoAdfSelectorKeys = _biStyleToADFSelectorMap.keySet();
    for(String biStyle : biStyletoAdfSelectorKeys )
    {
      List<ADFSkinSelector> adfSelectors = _biStyleToADFSelectorMap.get(biStyle);
      for(ADFSkinSelector adfSelector : adfSelectors )
      {
      }
    }
  }

  private static String EL_BIADF_CSS_MAP      =  "biadf-css-map";
  private static String EL_CSS_MAP_ENTRY      =  "css-map-entry";
  private static String EL_BISTYLE            =  "bi-style";
  private static String EL_ADFSELECTOR        =  "adf-selector";
  private static String EL_HORIZ              =  "flip-horizontal-borders";
  private static String EL_VERT               =  "flip-vertical-borders";
  private static String EL_SET_STYLE          =  "set-bi-style";

  /**
   * Holds the text of the element currently open. It is reset at every element start, so it holds
   * only the text that follows the most recent start tag.
   */
  private StringBuffer  _temporaryElementTextContent;
  private List<String>           _biStyles;
  private List<ADFSkinSelector>  _adfSelectors;
  private List<String>           _biStylesToSet;
  private boolean                _flipVerticalBorders=false;
  private boolean                _flipHorizontalBorders=false;
  
  public void startDocument() throws SAXException 
  {
  }

  public void startElement( String namespaceURI, 
                            String lName, 
                            String qName, 
                            Attributes attrs)
   throws SAXException
  {
    _temporaryElementTextContent = new StringBuffer(); 
    if(qName.equals(EL_CSS_MAP_ENTRY))
     
    {
      _biStyles = new ArrayList<String>();
      _adfSelectors = new ArrayList<ADFSkinSelector>();
      _biStylesToSet = new ArrayList<String>();
      _flipHorizontalBorders = _flipVerticalBorders = false;
    }
  }

  public void characters(char[] buf, 
                         int offset, 
                         int len)
    throws SAXException
  {
    String s = new String(buf, offset, len);
    _temporaryElementTextContent.append(s);
  }

  public void endElement( String namespaceURI, 
                          String lName, 
                          String qName)
  {
    if(qName.equals(EL_CSS_MAP_ENTRY))
    {
      for(String currentBIStyle : _biStyles)
      {
        if( _adfSelectors.size() > 0 )
        {
          // Every bi-style in the entry maps to this same list object. A bi-style repeated in a
          // later entry replaces the earlier mapping.
          _biStyleToADFSelectorMap.put(currentBIStyle, _adfSelectors);
          for(ADFSkinSelector currentSelector: _adfSelectors)
          {
            // Flags are applied at entry end rather than when each selector is created, so a flip
            // element anywhere in the entry affects all of that entry's selectors.
            currentSelector.setShouldFlipHorizontalBorders( _flipHorizontalBorders);
            currentSelector.setShouldFlipVerticalBorders( _flipVerticalBorders);
          }
        }
        // An entry with no set-bi-style elements leaves any earlier set-style mapping for the same
        // bi-style in place.
        if(_biStylesToSet.size() > 0)
        {
          _biStylesToSetMap.put(currentBIStyle, _biStylesToSet);
        }
      }
    }
    else if(qName.equals(EL_BISTYLE))
    {
      // Text is stored untrimmed, so any surrounding whitespace in the file becomes part of the
      // style name.
      _biStyles.add(_temporaryElementTextContent.toString());
    }
    else if(qName.equals(EL_ADFSELECTOR))
    {
      // Created unflipped; the entry's flags are set on it when the entry ends.
      _adfSelectors.add(new ADFSkinSelector(_temporaryElementTextContent.toString(),
                                            false, 
                                            false));
    }
    else if(qName.equals(EL_HORIZ))
    {
      // Boolean.valueOf accepts only "true", ignoring case. So "True" gives true, but " true "
      // with padding gives false.
      _flipHorizontalBorders = Boolean.valueOf(_temporaryElementTextContent.toString());
    }
    else if(qName.equals(EL_VERT))
    {
      _flipVerticalBorders = Boolean.valueOf(_temporaryElementTextContent.toString());
    }
    else if(qName.equals(EL_SET_STYLE))
    {
      _biStylesToSet.add(_temporaryElementTextContent.toString());
    }
  }
}
