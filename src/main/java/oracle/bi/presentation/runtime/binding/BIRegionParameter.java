package oracle.bi.presentation.runtime.binding;

import java.util.ArrayList;
import java.util.List;

import javax.el.ELContext;
import javax.el.ELException;
import javax.el.ExpressionFactory;
import javax.el.PropertyNotFoundException;
import javax.el.ValueExpression;
import javax.faces.context.FacesContext;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.model.binding.DCUtil;
import oracle.bi.presentation.report.impl.ParameterImpl;

/**
 * Extends the ParameterImpl class provided out the box by BI
 * to add ADF binding EL support to the report parameter values.
 */
public class BIRegionParameter extends ParameterImpl
{

  /**
   * This is used only for ${...} expressions. #{...} expressions are evaluated through the current
   * FacesContext instead.
   */
  private DCBindingContainer _bindingContainer = null;
  
  /**
   * _evalValues caches the last evaluated list, and both setters clear it.
   */
  private String     _evalValue;
  private List<String> _evalValues = null;
  
  public BIRegionParameter(String aName, String anOperator, String aValue, 
                            String aType, String aDataType, String aVariable)
  {
    super(aName, anOperator, aValue, aType, aDataType, aVariable);
  }

  public BIRegionParameter(String aName, String anOperator, String aValue, 
                           String aType, String aDataType, String aVariable,
                           DCBindingContainer aContainer)
  {
    super(aName, anOperator, aValue, aType, aDataType, aVariable);
    setBindingContainer(aContainer);
  }
  
  /**
   * Set the binding container so that EL in the values set can be resolved.
   * @param aContainer
   */
  public void setBindingContainer(DCBindingContainer aContainer)
  {
    _bindingContainer = aContainer;
  }
  
  /**
   * Get the values that live in the ParameterImpl.
   * (NOT the values after EL expressions are resolved)
   * @return
   */
  public List<String> getRawValues()
  {
    return super.getValues();
  }
  
  /**
   * Sets the value of the parameter, keeping any EL tokens as they are.
   * **This does not attempt to evaluate the value of the parameter.**
   * @param value
   */
  @Override
  public void setValue(String value)
  {
    // Unlike setValues, this overwrites index 0 even when it holds an EL expression, and it leaves
    // the other entries alone.
    List<String> rawValues = getRawValues();
    if (rawValues.size() > 0)
    {
      rawValues.set(0, value);
    }
    else
    {
      rawValues.add(value);
    }
    
    super.setValues(rawValues);
    _evalValues = null;
  }
  
  /**
   * Sets the values of the parameter; raw values holding EL bindings are kept.
   * **This does not attempt to evaluate the value of the parameter.**
   * @param values
   */
  @Override
  public void setValues(List<String> values)
  {
    List<String> rawValues = getRawValues();
    
    // Raw entries that are EL expressions are kept, and only literal entries take the new value.
    // Example: raw ["#{x}","a","b"] with ["1","2"] gives ["#{x}","2"], since index 0 is kept,
    // index 1 is replaced and index 2 is dropped.
    for (int i = 0; i < rawValues.size() && i < values.size(); i++)
    {
      if (!isValueBinding(rawValues.get(i)))
      {
        rawValues.set(i, values.get(i));
      } 
    }
   
    // The raw list is then brought to the new length. Extra new values are appended, and surplus
    // raw values are removed from the end.
    if (rawValues.size() < values.size())
    {
      for (int j = rawValues.size(); j < values.size(); j++)
      {
        rawValues.add(values.get(j));
      }
    }
    else if (rawValues.size() > values.size())
    {
      for (int k = rawValues.size()-1; k >= values.size(); k--)
      {
        rawValues.remove(k);
      }
    }
    
    super.setValues(rawValues);
    
    // Reset evaluated values
    _evalValues = null;
  }
  
  @Override
  public List<String> getValues()
  {
    // Values are re-evaluated on every call, so EL sees the current binding state. The result can
    // be longer than the raw list because of semicolon splitting.
    _evalValues = _evalValues(getRawValues());
    return _evalValues;
  } 
  
  public boolean updateValues(List paramList)
  {
    List<String> newValues = new ArrayList<String>();
    // The comparison uses evaluated values, not raw ones. A size difference or any changed entry
    // in the overlap marks a refresh. The new values are stored through setValues, so EL entries
    // stay in place.
    List<String> oldValues = this.getValues();
    boolean refresh = (oldValues.size() != paramList.size());
    
    for (int i = 0; i < paramList.size(); i++)
    {
      String paramValue = paramList.get(i).toString();
      if ((i < oldValues.size()) && !oldValues.get(i).equals(paramValue))
      {
        refresh = true;
      }
      newValues.add(paramValue);
    }
    setValues(newValues);
    return refresh;
  }
  
  public boolean checkRefresh(List paramList, List oldValues)
  {
    // If both lists are null there is no change. If exactly one is null, a refresh is needed.
    if ((oldValues == null) && (paramList == null))
    {
      return false;
    }
    else if ((oldValues != null) && (paramList != null))
    {
      // The size check also keeps the indexes in range. The loop runs only when both lists have
      // equal length, and it stops at the first difference.
      boolean refresh = (oldValues.size() != paramList.size());
      for (int i = 0; i < paramList.size() && !refresh; i++)
      {
        // Null entries compare by reference, so a refresh happens only when just one side is null.
        if ((oldValues.get(i) == null) || (paramList.get(i) == null))
        {
          refresh = (oldValues.get(i) != paramList.get(i));
          continue;
        }
        String paramValue = paramList.get(i).toString();
        refresh |= !oldValues.get(i).toString().equals(paramValue);
      }
      return refresh;
    }
    else
    {
      return true;
    }
  }
  
  public boolean refreshValues()
  {
    // Returns true when evaluation changed anything, for example when an EL expression resolved or
    // a value was split on ';'.
    List<String> oldValues = this.getValues();
    List<String> newValues = this.getRawValues();
    return checkRefresh(newValues, oldValues);    
  }
  
  private List<String> _evalValues(List<String> values)
  {
    // Outside JSF, raw values are returned unchanged, with no EL resolution and no splitting.
    FacesContext facesContext = FacesContext.getCurrentInstance();
    if(facesContext == null)
    {
      // Not in a JSF context
      return values;
    }
    
    BindingContext bindingContext = BindingContext.getCurrent();
    List<String> newValues = new ArrayList<String>();
    for(String value : values)
    {
      Object anObject = 
          resolveValueObject(bindingContext, value);
      
      if(anObject != null && !anObject.toString().equals(value))
      {
        value = anObject.toString();
      }
      else if (anObject == null)
      {
        /* 
         * ADF converts null objects to the string "null", which
         * BI treats as a valid value. Use an unmatchable marker
         * for null binding objects instead.
         * */
        value = OP_VALUE_KSNONESPECIFIED;
        // Marker entries skip semicolon splitting.
        newValues.add(value);
        continue;
      }
     
      // Process escaped semicolons for multi-select values
      String sTemp = "";
      // Values split on unescaped ';'. "\;" and "\\" become a literal ';' and '\', and any other
      // backslash stays as it is. Example: "a;b\;c" gives ["a","b;c"]. A trailing ';' adds no
      // empty entry, and an empty value adds no entry at all.
      int iBeginIndex = 0;
      int iEndIndex = 0;
      while(iEndIndex < value.length())
      {
        char character = value.charAt(iEndIndex);
        
        if (character == '\\' || character == ';')
        {
          // Special characters
          
          if (character == '\\')
          {
            // BackSlash
            
            char nextchar = (iEndIndex + 1 < value.length()) ? value.charAt(iEndIndex + 1) : '\0';
            
            if (nextchar == '\\' || nextchar == ';')
            {
              // Escaped backslash/semicolon
              if (iEndIndex > iBeginIndex)
              {
                sTemp += value.substring(iBeginIndex, iEndIndex);
              }
              sTemp += Character.toString(nextchar);
              iEndIndex = iEndIndex+2;
              iBeginIndex = iEndIndex;
              if (iBeginIndex >= value.length())
              {
                newValues.add(sTemp);
              }
            }
            else
            {
              // Plain backslash
              iEndIndex++;
            }
          }
          else if (character == ';')
          {
            sTemp += value.substring(iBeginIndex,iEndIndex);
            newValues.add(sTemp);
            sTemp = "";
            iEndIndex++;
            iBeginIndex = iEndIndex;
          }
        }
        else
        {
          // Not special
          iEndIndex++;
        }
      }
      // This adds the text after the last separator or escape.
      if (iEndIndex >= value.length() && iBeginIndex < value.length())
      {
        sTemp += value.substring(iBeginIndex, value.length()); 
        newValues.add(sTemp);
      }
    }
    return newValues;
  }

  private Object resolveValueObject(BindingContext bindingContext, String value)
  {
    Object anObject = null;
    if(value != null && !value.equals(""))
    {
      // try to get it using findContextObject() api
      // Extensive exception handling because context object 
      // can be anything!
      try
      {
        // Any RuntimeException from the lookup is ignored, and EL is tried next.
        anObject = DCUtil.findContextObject(bindingContext, value);
      }
      catch(RuntimeException e)
      {
        //Ask forgiveness
      }
      
      // A result whose text equals the input counts as not found.
      if(anObject != null && !anObject.toString().equals(value))
      {
        return anObject;
      }
      else
      {
        // could not get using findContextObject() api or it was null, 
        // try elEvaluate
        if(value != null && !value.equals(""))
        {
          // Only strings starting with #{ or ${ after trimming go to EL. If EL fails, the raw text
          // is returned.
          if(isValueBinding(value))
          {
            try
            {
              return resolveELExpression(bindingContext, 
                                         _bindingContainer, 
                                         value);
            }
            catch(PropertyNotFoundException e)
            {
              //Ask forgiveness
              return value;
            }
            catch(ELException e)
            {
              //Ask forgiveness
              return value;
            }
          }
          else
          {
            return value;
          }
        }
        else 
        {
          return value;
        }
      }
    }
    else
    {
      return value;
    }
  }
  
  /**
   * Evaluates an EL expression just like DCUtil.elEvaluate(). 
   * Difference is that it won't try to resolve anything
   * unless it has EL tokens.
   * 
   * @param bindingContext current Binding context
   * @param bindingContainer current binding container
   * @param expression EL expression
   * @return variable
   */
  public static Object resolveELExpression(
      BindingContext bindingContext, 
      Object         bindingContainer,
      String         expression)
  {    
    // The expression is trimmed before it is checked and evaluated.
    if(expression.trim().startsWith("${"))
    {
      return DCUtil.elEvaluate(bindingContext, 
                               bindingContainer, 
                               expression.trim());
    }
    else if(expression.trim().startsWith("#{"))
    {
      // Evaluate deferred expressions through the JSF expression factory
      FacesContext facesContext = FacesContext.getCurrentInstance();
      // This needs a current FacesContext. Callers in this class return early when there is none.
      ExpressionFactory elFactory = facesContext.getApplication().getExpressionFactory();
      ELContext elContext = facesContext.getELContext();
      ValueExpression valueExp = elFactory.createValueExpression(elContext, expression.trim(), Object.class);
      return valueExp.getValue(elContext);
    }
    else
    {
      /*
       * There's nothing to substitute so you don't even send it off to EL resolve..
       */
      return expression;
    }
  }
  
  private static boolean isValueBinding(String val)
  {
    return (val.trim().startsWith("#{") || val.trim().startsWith("${"));
  }
  
  public boolean isValueEmpty()
  {
    // Returns false when getValue() is non-null. Otherwise it returns true unless some evaluated
    // value is non-null, so an empty list counts as empty. _evalValue is computed once and kept.
    if (_evalValue == null)
    {
      _evalValue = this.getValue();
    }
    
    if (_evalValue != null) 
    {
      return false;
    }
    else
    {
      if (_evalValues == null) 
      {
        _evalValues = this.getValues();
      }
      for (int j = 0; j < _evalValues.size(); j++)
      {
        if (_evalValues.get(j) != null)
        {
          return false;
        }
      }
    }
    return true;
  }
  
  /**
   * Single-string form of the evaluation in getValues. It applies the same EL resolution and
   * unescaping but returns only the last ';' segment. Example: "a;b\;c" gives "b;c", and "" gives
   * "".
   */
  public String bscEvalValue(String value)
  {
    FacesContext facesContext = FacesContext.getCurrentInstance();
    if(facesContext == null)
    {
      // Not in a JSF context
      return value;
    }
    
    BindingContext bindingContext = BindingContext.getCurrent();
    String newValue = "";
    
      Object anObject = resolveValueObject(bindingContext, value);
      
      if(anObject != null && !anObject.toString().equals(value))
      {
        value = anObject.toString();
      }
      else if (anObject == null)
      {
        /* 
         * ADF converts null objects to the string "null", which
         * BI treats as a valid value. Use an unmatchable marker
         * for null binding objects instead.
         * */
        value = OP_VALUE_KSNONESPECIFIED;
        return value;
      }
     
      // Process escaped semicolons for multi-select values
      String sTemp = "";
      int iBeginIndex = 0;
      int iEndIndex = 0;
      while(iEndIndex < value.length())
      {
        char character = value.charAt(iEndIndex);
        
        if (character == '\\' || character == ';')
        {
          // Special characters
          
          if (character == '\\')
          {
            // BackSlash
            
            char nextchar = (iEndIndex + 1 < value.length()) ? value.charAt(iEndIndex + 1) : '\0';
            
            if (nextchar == '\\' || nextchar == ';')
            {
              // Escaped backslash/semicolon
              if (iEndIndex > iBeginIndex)
              {
                sTemp += value.substring(iBeginIndex, iEndIndex);
              }
              sTemp += Character.toString(nextchar);
              iEndIndex = iEndIndex+2;
              iBeginIndex = iEndIndex;
              if (iBeginIndex >= value.length())
              {
                newValue = sTemp;
              }
            }
            else
            {
              // Plain backslash
              iEndIndex++;
            }
          }
          else if (character == ';')
          {
            sTemp += value.substring(iBeginIndex,iEndIndex);
            newValue = sTemp;
            sTemp = "";
            iEndIndex++;
            iBeginIndex = iEndIndex;
          }
        }
        else
        {
          // Not special
          iEndIndex++;
        }
      }
      if (iEndIndex >= value.length() && iBeginIndex < value.length())
      {
        sTemp += value.substring(iBeginIndex, value.length()); 
        newValue = sTemp;
      }
    
    return newValue;
  }
}
