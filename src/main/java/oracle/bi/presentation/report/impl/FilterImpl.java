package oracle.bi.presentation.report.impl;

import oracle.bi.presentation.report.Filter;

public class FilterImpl implements Filter
{
    private String _name;
    private String _value;
    private String _expression;

    public FilterImpl(String aName, String aValue, String anExpression){
        _name = aName; _value = aValue; _expression = anExpression;
    }

    /**
     * @return get the formula of the filtered column
     */
    public String getName(){return _name;}

    /**
     * @return get the filter's values, separated by ";" (empty for a prompted filter)
     */
    public String getValue(){return _value;}

    /**
     * @return get the filter's operator, e.g. equal, in, prompted
     */
    public String getExpression(){return _expression;}
}
