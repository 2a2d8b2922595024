/*
 * Turns a BI region binding element in page definition XML into a definition and then into a live
 * BIRegionBinding. retrieveFromXML runs first: it copies attributes into string fields, applying
 * defaults for the link, personalization and interactive flags, and builds a list of
 * BIRegionParameter objects from the parameters child element. createExecutableBinding then reads
 * the request paths from the current ADF environment and passes them with these fields to the
 * BIRegionBinding constructor. It also points every shared parameter at the binding container so
 * EL in their values can resolve. initializeExecutableBinding afterwards reapplies the view state
 * to the wrapped binding.
 */
package oracle.bi.presentation.runtime.binding;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.model.binding.DCExecutableBinding;
import oracle.adf.model.binding.DCExecutableBindingDef;
import oracle.adf.share.ADFContext;
import oracle.adf.share.Environment;
import oracle.bi.presentation.common.BIADFConstants;
import oracle.bi.presentation.common.runtime.BIRuntimeUtil;
import oracle.jbo.mom.xml.DefElement;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Definition for a BIRegionBinding executable binding
 */
public class BIRegionBindingDef extends DCExecutableBindingDef
{
  
  // Logger
  private Logger _log= Logger.getLogger(BIRegionBindingDef.class.getName());
  
  private String _id = "";
  private String _path = "";
  private String _subItem = "";
  private String _type = "";
  private String _connectionId;
  private String _viewState;
  private List<BIRegionParameter> _parameters;
  private String _filters;
  private String _taskflowParameterXml = null;
  private String _reportXml;
  private String _viewReportLinks = "";
  private String _enablePersonalization = "false";
  private String _isContentInteractive = "true";

  
  public int getExecutableType()
  {
    return 0;
    
  }

  @Override
  public Object createExecutableBinding(BindingContext aContext, 
                                        DCBindingContainer aContainer)
  {
    
    // The page path and servlet path come from the current request, so each binding records the
    // page it was created for rather than anything parsed from XML.
    ADFContext adfContext = BIRuntimeUtil.getADFContext();
    Environment adfEnv = adfContext.getEnvironment();
    String pagePath = adfEnv.getRequestPathInfo();
    String servletPath = adfEnv.getRequestServletPath();
  
    // Put the BC into the parameterImpl so it can evaluate EL
    for(BIRegionParameter currentParameter : _parameters)
    {
       // _parameters is only assigned in retrieveFromXML, so this loop needs that method to have
       // run first. The same parameter objects are shared by every binding made from this
       // definition, so each call re-points them at the newest container.
       currentParameter.setBindingContainer(aContainer);
    }
    
    // The arguments are positional strings, so their order must match the BIRegionBinding
    // constructor exactly; swapping two would pass silently.
    BIRegionBinding reportBinding = new BIRegionBinding(aContext, aContainer, 
                                                        _connectionId,
                                                        _id, 
                                                        getName(), _path, 
                                                        _type, 
                                                        _parameters, 
                                                        servletPath, pagePath,
                                                        _viewState,
                                                        _filters,
                                                        _taskflowParameterXml,
                                                        _reportXml,
                                                        _viewReportLinks,
                                                        _isContentInteractive,
                                                        _enablePersonalization);
    // The sub-item is not a constructor argument and is set after construction.
    reportBinding.setSubItemName(_subItem);
    return reportBinding;
  }

  /**
   *Do anything you want with the executable binding after it's been created/initialized
   */
  public void initializeExecutableBinding(BindingContext ctx, 
                                          DCBindingContainer bindingContainer, 
                                          Object binding)
  {
    // The object handed in is a DCExecutableBinding wrapper; the BIRegionBinding built above is
    // stored in it under the "adaptee" key.
    DCExecutableBinding passedBinding = (DCExecutableBinding)binding;
    Object realBinding = passedBinding.get("adaptee");
    // If the adaptee is missing or of another type, nothing is done and the view state is not
    // applied.
    if(realBinding instanceof BIRegionBinding)
    {
      BIRegionBinding reportBinding = (BIRegionBinding)realBinding;
      reportBinding.setViewState(_viewState);
    }
  }
  
  protected void retrieveFromXML(DefElement anXmlElement, HashMap aMap)
  {
    // The parent reads the common attributes first, including the name that getName returns in
    // createExecutableBinding.
    super.retrieveFromXML(anXmlElement, aMap);
    _type = anXmlElement.getAttribute(BIADFConstants.BI_BINDING_TYPE_ATTR_NAME);
    _id = anXmlElement.getAttribute("id");
    _path = anXmlElement.getAttribute(BIADFConstants.BI_BINDING_PATH_ATTR_NAME);
    _subItem = anXmlElement.getAttribute(BIADFConstants.BI_BINDING_SUBITEM_ATTR_NAME);
    _reportXml = anXmlElement.getAttribute(BIADFConstants.BI_REPORT_XML);
    _viewReportLinks = anXmlElement.getAttribute(BIADFConstants.BI_BINDING_VIEW_REPORT_LINKS);
    // A missing or empty links attribute becomes "-", so the binding never receives an empty value
    // here.
    if (_viewReportLinks == null || _viewReportLinks.equals(""))
    {
      _viewReportLinks = "-";
    }
    _filters = anXmlElement.getAttribute(BIADFConstants.BI_FILTER_XML);
    _taskflowParameterXml = anXmlElement.getAttribute(BIADFConstants.BI_TASKFLOW_PARAMETER_XML);
    try
    {
      // The view state is stored URL-encoded in the XML; for example "a%20b+c" decodes to "a b c".
      // UTF-8 is a required Java charset, so the catch is not expected to run, but if it did,
      // _viewState would keep its earlier value.
      _viewState = 
          URLDecoder.decode(anXmlElement.getAttribute("viewState"), 
                                     "UTF-8");
    }
    catch (UnsupportedEncodingException ueex)
    {
      // Ignore encoding exception
      _log.log(Level.FINEST, "Unable to decode view state", ueex);
    }
    
    // Personalization enabled/disabled flag, defaults to "false"
    _enablePersonalization = anXmlElement.getAttribute(BIADFConstants.BI_BINDING_ENABLE_PERSONALIZATION);
    // Missing or empty becomes "false", so personalization is off unless the XML turns it on.
    if(_enablePersonalization == null || _enablePersonalization.equals("") )
    {
      _enablePersonalization = "false";
    }
    // Interactive content flag, defaults to "true"
    _isContentInteractive = anXmlElement.getAttribute(BIADFConstants.BI_BINDING_IS_CONTENT_INTERACTIVE);
    // Missing or empty becomes "true", so content is interactive unless the XML turns it off.
    if(_isContentInteractive == null || _isContentInteractive.equals("") )
    {
      _isContentInteractive = "true";
    }
    
    // Push parameters
    _parameters = new ArrayList<BIRegionParameter>();
    // The parameter list is replaced on every parse, so reading the XML again discards the
    // parameters from any earlier read.
    _connectionId = anXmlElement.getAttribute(BIADFConstants.BI_CONNECTION_ID);
    try
    {
      NodeList childNodes = anXmlElement.getChildNodes();
      int childNodeLength = childNodes.getLength();

      // Only direct children are scanned, and the name test ignores case; if there are several
      // parameters elements, all of their entries are appended.
      for(int i=0;i<childNodeLength;i++)
      {
        Node currNode = childNodes.item(i);
        
        if(currNode.getNodeName().equalsIgnoreCase("parameters"))
        {
          /*
             <parameters>
                  <parameter>
                     <name><![CDATA[q1.&lt;QL=Base Path=Sample Data.%20KPIs&gt;]]></name>
                     <type><![CDATA[0]]></type>
                     <dataType><![CDATA[0]]></dataType>
                     <operator><![CDATA[0]]></operator>
                     <value><![CDATA[]]></value>
                     <variable><![CDATA[]]></variable>
                  </parameter>
                  <parameter>
                     <name><![CDATA[_RemoteDis_Mode]]></name>
                     <type><![CDATA[0]]></type>
                     <dataType><![CDATA[0]]></dataType>
                     <operator><![CDATA[0]]></operator>
                     <value><![CDATA[]]></value>
                     <variable><![CDATA[]]></variable>
                  </parameter>
           */
          NodeList parameterNodes = currNode.getChildNodes();
          int paramNodeLength = parameterNodes.getLength();
          
          // Each child of parameters is treated as one parameter; whitespace text nodes have no
          // children and are skipped by the length test below.
          for(int p=0;p<paramNodeLength;p++)
          {
            Node paramNode = parameterNodes.item(p);
            NodeList valNodes = paramNode.getChildNodes();
            int valNodeLength = valNodes.getLength();
            if (valNodeLength > 0 )
            {
              // A field whose child element is absent stays null and is passed to the constructor
              // as null.
              String strName = null;
              String strValue = null;
              String strOperator= null;
              String strType = null;
              String strDataType = null;
              String strVariable = null;
              String strKpiRef = null;
              List<String> values = new ArrayList<String>();
              for(int j=0;j<valNodeLength;j++)
              {
                Node valNode = valNodes.item(j);
                String sName = valNode.getNodeName();
                if (sName.equalsIgnoreCase(BIADFConstants.BIPARAM_NAME))
                {
                  // Line breaks are stripped and the text is trimmed before HTML decoding, so a
                  // name split across lines is joined back into one.
                  strName = 
                      BIRegionBinding.htmlDecodeString(valNode.getTextContent().replaceAll("\n", "").trim());
                }
                else if (sName.equalsIgnoreCase(BIADFConstants.BIPARAM_VALUE))
                {
                  strValue =
                      BIRegionBinding.htmlDecodeString(valNode.getTextContent().replaceAll("\n", "").trim());
                  // For non-scorecard types, every value element is appended to the list and the
                  // scalar is cleared. Two values "A" and "B" give values [A, B] and a scalar of
                  // "". For scorecards the last value element stays the scalar, and the list holds
                  // KPI references instead.
                  if (!_type.equalsIgnoreCase(BIADFConstants.BI_SCORECARD_BINDING_TYPE))
                  {
                    values.add(strValue);
                    strValue = "";
                  }
                }
                else if (sName.equalsIgnoreCase(BIADFConstants.BIPARAM_OPERATOR))
                {
                  strOperator =
                      BIRegionBinding.htmlDecodeString(valNode.getTextContent().replaceAll("\n", "").trim());
                }
                else if (sName.equalsIgnoreCase(BIADFConstants.BIPARAM_TYPE))
                {
                  strType =
                      BIRegionBinding.htmlDecodeString(valNode.getTextContent().replaceAll("\n", "").trim());
                }
                else if (sName.equalsIgnoreCase(BIADFConstants.BIPARAM_DATATYPE))
                {
                  strDataType =
                      BIRegionBinding.htmlDecodeString(valNode.getTextContent().replaceAll("\n", "").trim());
                }
                else if (sName.equalsIgnoreCase(BIADFConstants.BIPARAM_VARIABLE))
                {
                  strVariable =
                      BIRegionBinding.htmlDecodeString(valNode.getTextContent().replaceAll("\n", "").trim());
                }
                else if (sName.equalsIgnoreCase(BIADFConstants.BIPARAM_KPIREF) && _type.equalsIgnoreCase(BIADFConstants.BI_SCORECARD_BINDING_TYPE))
                {
                  // KPI references are trimmed but not HTML-decoded, unlike the other fields, and
                  // are collected only for scorecard bindings.
                  strKpiRef = valNode.getTextContent().replaceAll("\n", "").trim();
                  values.add(strKpiRef);
                }
              }
              
              BIRegionParameter parameter = 
                new BIRegionParameter(strName, strOperator, strValue, strType, strDataType, strVariable);
              
              // With an empty list the values stay as the constructor set them;
              // BIRegionParameter.setValues keeps any existing raw entry that starts with "#{" or
              // "${".
              if (values.size() > 0)
              {
                parameter.setValues(values);
              }
              
              _parameters.add(parameter);
            }
          }
        }
      }
    }
    catch (UnsupportedOperationException uoex)
    {
      // A DOM call that does not support its operation ends the parse here; parameters added
      // before it stay in the list, and the problem is logged only at FINEST.
      _log.log(Level.FINEST, "Unsupported operation", uoex);
    }
    
  }

}
