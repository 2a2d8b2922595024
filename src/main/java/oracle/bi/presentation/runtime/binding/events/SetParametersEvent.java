/*
 * Applies contextual-event parameters to a region binding. Each map entry pairs a parameter name
 * with an expression. The expression is evaluated against the binding context and event payload,
 * and the result is routed by type. List results update same-named parameters through updateValues
 * and clear cached content when a change is reported. The "payload" key with a HashMap result
 * spreads its entries over task-flow parameters, or over region parameters when there are none.
 * Any other result is set as a string.
 */
package oracle.bi.presentation.runtime.binding.events;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import oracle.adf.model.binding.DCUtil;
import oracle.adf.model.events.Event;
import oracle.bi.presentation.report.Parameter;
import oracle.bi.presentation.runtime.binding.BIRegionBinding;
import oracle.bi.presentation.runtime.binding.BIRegionParameter;

public class SetParametersEvent extends BIContextualEvent
{
    public SetParametersEvent(BIRegionBinding aRegionBinding)
    {
      super(aRegionBinding);
    }

    public void handleEvent(Event anEventObject, HashMap aConsumerParamsMap)
    {
        // A null or empty parameter map means the event changes nothing.
        if ((aConsumerParamsMap != null) && (aConsumerParamsMap.size() > 0))
        {
          Iterator keyIter = aConsumerParamsMap.keySet().iterator();          
          while (keyIter.hasNext()) 
          {
              String key = keyIter.next().toString();
              // The map value is taken as an expression string, as in the name-to-expression map
              // built for each consumer.
              String valueExpression = aConsumerParamsMap.get(key).toString();
              Object paramObj = DCUtil.elEvaluate(
                                                getRegionBinding().getBindingContext(),
                                                anEventObject.getPayload(),
                                                valueExpression);

              // Set the mode indicating contextual events are used to modify the query parameters.
              // Update this before updating the parameter data.
              getRegionBinding().setContextualEventParametersMode(true);
              // Example: "dept" evaluating to ["10","20"] calls updateValues(["10","20"]) on every
              // parameter named "dept", not just the first; cached content is cleared only when
              // updateValues returns true.
              if (paramObj instanceof List) 
              {
                  List paramList = (List)paramObj;
                  for (BIRegionParameter currentParameter : getRegionBinding().getParameters()) 
                  {
                      if (currentParameter.getName().equals(key)) 
                      {
                          boolean refresh = currentParameter.updateValues(paramList);
                          if (refresh) 
                          {
                              getRegionBinding().clearCachedContent();
                          }
                      }
                  }
              }
              else 
              {
                  // A null result becomes Parameter.OP_VALUE_KSNONESPECIFIED, so the toString
                  // below has an object and setParameter receives that value.
                  if (paramObj == null) 
                  {
                      paramObj = Parameter.OP_VALUE_KSNONESPECIFIED;
                  }
                  String paramValue = paramObj.toString();
                  // For the "payload" key only a HashMap result is applied; any other result type
                  // for this key is ignored.
                  if (key.equals("payload")) 
                  {
                      if (paramObj instanceof HashMap) 
                      {
                         HashMap values = (HashMap)paramObj;
                         // Task-flow parameters are used when that list is non-empty; otherwise
                         // the region's own parameters are updated.
                         List<BIRegionParameter> regionParams =  getRegionBinding().getTaskflowParameters();
                          Iterator payloadKeyIter = values.keySet().iterator();
                          while (payloadKeyIter.hasNext()) 
                          {
                              Object keyParam = payloadKeyIter.next();
                              // Non-String keys in the payload map are skipped.
                              if (keyParam instanceof String) 
                              {
                                  Object paramValueObject = values.get(keyParam);
                                  if (paramValueObject instanceof List) 
                                  {
                                      if (regionParams.size() >0 ) 
                                      {
                                        for (BIRegionParameter currentParameter : regionParams) 
                                        {
                                              if (currentParameter.getName().equals(keyParam)) 
                                              {
                                                  boolean refresh = currentParameter.updateValues((List)paramValueObject);
                                                  if (refresh) 
                                                  {
                                              getRegionBinding().clearCachedContent();
                                                  }
                                              }
                                          }  
                                          // The task-flow list, updated in place, is written back
                                          // once this key has been processed.
                                          getRegionBinding().setParameters(regionParams);
                                      }
                                      else 
                                      {
                                        for (BIRegionParameter currentParameter : getRegionBinding().getParameters()) 
                                        {
                                            if (currentParameter.getName().equals(keyParam)) 
                                            {
                                                boolean refresh = currentParameter.updateValues((List)paramValueObject);
                                                if (refresh) 
                                                {
                                                    getRegionBinding().clearCachedContent();
                                                }
                                            }
                                        }
                                      }
                                    }
                                  else
                                  {
                                    if (regionParams.size() >0 ) 
                                    {
                                        for (BIRegionParameter currentParameter : regionParams) 
                                        {
                                            if (currentParameter.getName().equals(keyParam)) 
                                            {
                                                // Objects.toString with a null default keeps a null
                                                // value as null rather than the text "null".
                                                currentParameter.setValue(Objects.toString(paramValueObject, null));
                                            }
                                        }
                                        getRegionBinding().setParameters(regionParams);
                                    }
                                    else {
                                        for (BIRegionParameter currentParameter : getRegionBinding().getParameters()) 
                                        {
                                            if (currentParameter.getName().equals(keyParam)) 
                                            {
                                                // setParameter is called once for each region
                                                // parameter whose name matches the key.
                                                getRegionBinding().setParameter((String)keyParam, Objects.toString(paramValueObject, null));
                                            }
                                        }                                    
                                    }
                                  }
                              }
                          }
                      }
                  }
                  else 
                  {
                      // Example: key "region" evaluating to the Integer 5 calls
                      // setParameter("region", "5").
                      getRegionBinding().setParameter(key, paramValue);
                  }
              }
          }
        }
    }
}
