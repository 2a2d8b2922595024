/*
 * Describes one scorecard or KPI dimension: its qualified ID, the KPI paths that use it, a default
 * value of "[ALL]" with variable type "REQUEST", and column details read from the dimension's XML
 * definition. Both constructors copy these fields from their reference type and then call
 * loadColumnInfo. That method parses the definition, keeps the DOM root, records the root's xmlns
 * prefixes for XPath lookups, and derives the subject area, column type and column attributes.
 * getString then evaluates XPath expressions against the stored root through selectNode.
 */
package oracle.bi.presentation.scorecard;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.bi.web.soap.internal.KPIDimensionReferences;
import oracle.bi.web.soap.internal.ScorecardDimensionReferences;
import oracle.xml.parser.v2.NSResolver;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ScorecardDimensions
{
	private String _dimensionID;
	private String _unqualifiedDimensionID;
	private String _value;
	private String _variableType;
	
	private String _levelID;
	private String _subjectArea;
	
	private String _columnType;
	private String _columnID;
	private String _formula;
	private String _pinning;
	private String _tableName;
	private String _hierarchyID;
	
	/**
	 * Stays false unless the column is hierarchical and the root's isTimeDimension attribute
	 * equals "true" in any letter case.
	 */
	private Boolean _isTimeDimension;
	
	// List of String of kpi path for this dimension
	private List<String> _kpiPaths;
	
	public String getSubjectArea()
  {
    return _subjectArea;
  }

  public String getUnqualifiedDimensionID()
  {
    return _unqualifiedDimensionID;
  }  
	
	public String getDimensionID()
  {
    return _dimensionID;
  }
	
	public List<String> getKPIs()
	{
		return _kpiPaths;
	}
	
	public String getValue()
	{
		return _value;
	}
	
	public String getVariableType()
	{
		return _variableType;
	}


	// Constructor from Scorecard Dimension Reference
	public ScorecardDimensions( ScorecardDimensionReferences.ScorecardDimensionReference uparam)throws ScorecardXMLException
	{
		_dimensionID    = uparam.getDimensionID();
		_kpiPaths       = uparam.getKpiPath();
		_value          = "[ALL]";
		_variableType   = "REQUEST";
		_pinning        = "";
		
		_isTimeDimension   = false;		
		String columnDef = uparam.getDimensionDef();
		loadColumnInfo(columnDef);		
	}
	
	// Constructor from KPI Dimension Reference
	public ScorecardDimensions( KPIDimensionReferences.KPIDimensionReference uparam)throws ScorecardXMLException
	{
		_dimensionID    = uparam.getDimensionID();
		_kpiPaths       = uparam.getKpiPath();
		_value          = "[ALL]";
		_variableType   = "REQUEST";
		_pinning        = "";
		
		_isTimeDimension   = false;		
		String columnDef = uparam.getDimensionDef();
		loadColumnInfo(columnDef);		
	}

	private void loadColumnInfo(String anXMLDocument) throws ScorecardXMLException
	{
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Refuse DOCTYPE declarations so external entities are never resolved.
			try
			{
				factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			}
			catch (ParserConfigurationException unsupported)
			{
				// The parser does not support this feature; continue with its defaults.
			}
			DocumentBuilder builder = factory.newDocumentBuilder();
			StringReader reader = new StringReader(anXMLDocument);
			InputSource inputSource = new InputSource(reader);
			_document = builder.parse(inputSource);
			// The cast requires the configured DOM implementation to produce Oracle XMLNode
			// objects. With any other implementation it throws ClassCastException, which is not
			// wrapped below.
			_rootNode= (XMLNode) _document.getDocumentElement(); 
			
			buildNamespaceResolver();
			
			// If an attribute is missing, getNamedItem returns null and the next line throws
			// NullPointerException, which escapes the catches below. The same holds for every
			// attribute read in this method.
			Node attrDimensionID = _rootNode.getAttributes().getNamedItem("dimensionID");
			_unqualifiedDimensionID = attrDimensionID.getNodeValue();
			
			// Removes the unqualified ID and one separator character from the end. For
			// "Sales.Region" with unqualified ID "Region", the end index is 12 - 6 - 1 = 5, giving
			// "Sales". If the unqualified ID is not shorter than the qualified one, the index goes
			// negative and substring throws.
			_subjectArea = _dimensionID.substring(0, _dimensionID.length() - _unqualifiedDimensionID.length() - 1);			
			
			// This takes the first child node, so the column element must come first with no
			// whitespace text before it; a text node has null attributes.
			XMLNode columnNode = (XMLNode) _rootNode.getFirstChild();
			Node xsiTypeAttr = columnNode.getAttributes().getNamedItem("xsi:type");
			String xsiType = xsiTypeAttr.getNodeValue();
			// The test matches the literal attribute name "xsi:type" and the value
			// "saw:regularColumn", so other prefixes are not recognised, and every other value is
			// treated as a hierarchical column.
			if (xsiType.compareTo("saw:regularColumn") == 0)
			{
				_columnType = "regularColumn";
				_columnID = columnNode.getAttributes().getNamedItem("columnID").getNodeValue();
			}
			else
			{
				// A hierarchical column also requires an isTimeDimension attribute on the root,
				// and tableName and hierarchyID attributes on the column.
				_columnType = "hierarchicalColumn";
				_columnID = columnNode.getAttributes().getNamedItem("columnID").getNodeValue();
				String isTimeAttr = _rootNode.getAttributes().getNamedItem("isTimeDimension").getNodeValue();
				if (isTimeAttr.compareToIgnoreCase("true") == 0)
				{
				  _isTimeDimension = true;
				}				
				_tableName = columnNode.getAttributes().getNamedItem("tableName").getNodeValue();
				_hierarchyID = columnNode.getAttributes().getNamedItem("hierarchyID").getNodeValue();
			}
		}
		catch (SAXException ex)
		{
			throw new ScorecardXMLException(ex);
		}
		catch (IOException ex)
		{
			throw new ScorecardXMLException(ex);
		}
		catch (ParserConfigurationException ex)
		{
			throw new ScorecardXMLException(ex);
		}
	}
	
	/**
	 * Returns the node value of the first node the expression selects, or null when nothing
	 * matches. Element nodes have a null DOM node value, so an expression should end at an
	 * attribute or text node. With check true, a null result throws "value required" instead of
	 * being returned.
	 */
	public String getString( String expression,
			 boolean         check)
    throws 
    	ScorecardXMLException
	{
    String  value = null;
    XMLNode node  = null;

    try
    {
      node = (XMLNode) selectNode(expression);
    }
    catch( XSLException e )
    {
    	throw new ScorecardXMLException("xsl expression error",
                       				 	    expression,
                       				 	    e);
    }

    if( node != null )
      value = node.getNodeValue();

    if( check )
      checkValueNotNull( expression,
                         value);

    return( value);
	}

  // Throw an exception if the value is null.
  private void checkValueNotNull( String expression,
                                  Object value)
    throws ScorecardXMLException
  {
    if( value == null)
      throw new ScorecardXMLException("value required",
                       				 	    expression);
  }

	

  // Build a namespace resolver from root attributes.
  private void buildNamespaceResolver()
  {
    // Only the root's declarations are gathered; declarations on descendant elements are not. The
    // length test skips a bare "xmlns:" name.
    NamedNodeMap map = _rootNode.getAttributes();
    int          length = map.getLength();

    for( int i = 0; i < length; i++)
    {
      Node   node   = map.item(i);
      String name   = node.getNodeName();

      if( name.startsWith("xmlns:") && name.length() > 6)
      {
        String prefix = name.substring( 6);
        String value  = node.getNodeValue();

        // Created lazily, so a null resolver tells selectNode and selectNodes that no prefixes
        // were declared and they call the overloads that take no resolver.
        if( _namespaces == null)
          _namespaces = new NamespaceResolver();

        _namespaces.add(
          prefix,
          value);

      }
    }
  }

  // Implementation of NSResolver to enable namespace resolution for
  // select expressions on xml nodes.
  private final class NamespaceResolver
    implements NSResolver
  {
    public NamespaceResolver()
    {
      _namespaces = new Hashtable(5);
    }

    protected void finalize()
      throws Throwable
    {
      _namespaces.clear();
    }

    public void add( String prefix,
                      String namespace)
    {
      _namespaces.put( prefix,
                       namespace);
    }

    public String resolveNamespacePrefix( String prefix)
    {
      return (String) _namespaces.get(prefix);
    }

    /**
     * Maps each prefix to its namespace URI. Inside this class, this field shadows the outer field
     * of the same name. As a Hashtable, it rejects null keys and values.
     */
    private Hashtable _namespaces;
  }

  private NodeList selectNodes( String expression)
    throws XSLException
  {
    NodeList nodes;

    if( _namespaces == null)
    {
      nodes = _rootNode.selectNodes(expression);
    }
    else
    {
      nodes = _rootNode.selectNodes(
        expression,
        _namespaces);
    }

    return nodes;
  }

  private Node selectNode( String expression)
    throws XSLException
  {
    Node node;

    if( _namespaces == null)
    {
      node = _rootNode.selectSingleNode(expression);
    }
    else
    {
      node = _rootNode.selectSingleNode(
        expression,
        _namespaces);
    }

    return( node);
  }


  // Release the parsed document references.
  protected void finalize() throws Throwable
  {
    _document = null;
    _rootNode = null;
    _namespaces = null;
  }

  private NamespaceResolver _namespaces = null;
  private XMLNode _rootNode;
  private Document _document;	
}
