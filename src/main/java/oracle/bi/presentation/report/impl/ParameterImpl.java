/*
 * Holds one report parameter and converts it to and from the SOAP-layer types. Constructors fill
 * the fields from plain strings, a ReportADFParameter, a DashboardPrompt or a ScorecardDimensions,
 * and the two SOAP sources pass names, values and prompt variables through unescapeUnicode.
 * toSoapReportParameter goes the other way, building a ReportADFParameter and switching the
 * operator to prompted when the first listed value is a marker value.
 */
package oracle.bi.presentation.report.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.bi.presentation.report.Parameter;
import oracle.bi.presentation.scorecard.ScorecardDimensions;
import oracle.bi.web.soap.internal.ADFParameterValues;
import oracle.bi.web.soap.internal.DashboardPrompt;
import oracle.bi.web.soap.internal.ReportADFParameter;

public class ParameterImpl implements Parameter {
    private String  _name;
    private String  _operator;
    private String  _type; 
    private String  _dataType;
    private String  _variable;
    private String  _value;
    /**
     * Every constructor except the ScorecardDimensions one starts this as a new empty list.
     */
    private List<String> _values;
    private static Logger _log = Logger.getLogger(ParameterImpl.class.getName());
    
    public ParameterImpl(String aName, String anOperator, String aValue, String aType, String aDataType, String aVariable){
        _name = aName;
        _values = new ArrayList<String>(); 
        _value = aValue ;
        _operator = anOperator;
        _type = aType;
        _dataType = aDataType;
        _variable = aVariable;
    }
    
    /**
     * Leaves _variable null; only the plain-string and DashboardPrompt constructors set it.
     */
    public ParameterImpl(ReportADFParameter uparam){
        _name = unescapeUnicode(uparam.getName());
        _values = new ArrayList<String>(); 
        _value = unescapeUnicode(uparam.getValue());
        _operator = uparam.getOperator();
        _type = uparam.getType();
        _dataType = uparam.getDataType();
    }
    
    public ParameterImpl(DashboardPrompt uparam){
        _name = unescapeUnicode(uparam.getName());
        _values = new ArrayList<String>(); 
        _value = unescapeUnicode(uparam.getValue());
        _operator = uparam.getOperator();
        _type = uparam.getType();
        _dataType = uparam.getDataType();
        _variable = unescapeUnicode(uparam.getVariable());
    }
    
    /**
     * The name is the unqualified dimension ID, the value list is what getKPIs returns, and no
     * unescaping is applied, unlike the SOAP constructors.
     */
    public ParameterImpl(ScorecardDimensions dim){
        _name = dim.getUnqualifiedDimensionID();
        _operator = dim.getSubjectArea();  // set the subject area to the operator for now
        _values = dim.getKPIs();
        _value = dim.getValue();
        _type = dim.getVariableType();
        // set the dimension ID into the dataType for now
        _dataType = dim.getDimensionID(); 
    }
    
    /**
     * Turns each backslash-u followed by four hex digits into one char, and for any other
     * backslash pair keeps just the second char; for example backslash,u,0,0,4,1 becomes A and
     * backslash,n becomes n. Any exception, including one from a null input, is logged at fine
     * level, and the input is then returned unchanged.
     */
    public String unescapeUnicode(String escapedStr){
      String decodedString = null;
      try {
        int i = 0;
        int len = escapedStr.length();
        StringBuffer sb = new StringBuffer(len);
        
        while (i < len) 
        {
            char c = escapedStr.charAt(i++);
            // The i < len test keeps a trailing lone backslash as itself.
            if (c == '\\' && i < len) {
                c = escapedStr.charAt(i++);
                // With fewer than four chars left after the u, only the u is kept.
                if (c == 'u' && i+4 <= len) {
                    // A non-hex digit makes parseInt throw, so the whole string falls back to its
                    // escaped form.
                    c = (char) Integer.parseInt(escapedStr.substring(i,i+4), 16);
                    i += 4;
                }
            }
            sb.append(c);
        }        
        decodedString = sb.toString();
      }catch (Exception e){
          _log.fine("ParameterImpl::unescapeUnicode exception for String:"+escapedStr+", exception="+e);
          decodedString = escapedStr;
      }
      
      return decodedString;
    }
    
    public String getOperator(){
        return _operator;
    }
    
    public String getName() {
        return _name;
    }


    public String getType() {
        return _type;
    }


    public String getDataType() {
        return _dataType;
    }


    public String getVariable() {
        return _variable;
    }

    public String getValue() {
        return _value;
    }

    public void setValue(String aValue) {
        _value = aValue;
    }

    public List<String> getValues() {
        return _values;
    }
    
    public void setValues(List<String> values){
        _values = values;
    }
    
    
    public  String[] getValuesArray(){
        // An empty value list gives a zero-length array.
        return getValues().toArray(new String[0]);
    }
    
    /**
     * Copies name, operator, value, type and data type; the variable field is not carried across.
     */
    public ReportADFParameter toSoapReportParameter(){
        ReportADFParameter uparam = new ReportADFParameter();

        uparam.setName(getName());      
        uparam.setOperator(getOperator());
        
        uparam.setValue(getValue());
        uparam.setType(getType());
        uparam.setDataType(getDataType());
        
        // The SOAP values holder is only attached when the list is non-empty, so an empty list
        // leaves it unset.
        if (getValues().size() > 0)
        {
          ADFParameterValues values = new ADFParameterValues();
          // The values are appended to the list the new holder returns, and that holder is then
          // set on the parameter.
          List<String> value = values.getValue();
          value.addAll(getValues());
          
          // Special check for prompted header: if header promp, set different operator
          uparam.setValues(values);
          // Only the first entry is tested; for example, operator in with values [the unspecified
          // marker, x] becomes prompted, while between keeps its operator whatever the values are.
          String sValueString = value.get(0);
          if (!Parameter.OP_BETWEEN.equals(getOperator()) &&
              sValueString !=null &&  ( sValueString.equals(Parameter.OP_VALUE_KSNONESPECIFIED) || sValueString.equals(Parameter.OP_VALUE_KSUNSPECIFIED)))
          {
            uparam.setOperator(OP_PROMPTED);
          }
        }
        
        return uparam;
    }
    
}
