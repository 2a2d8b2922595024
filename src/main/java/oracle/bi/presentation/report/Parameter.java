/*
 * Contract for one report parameter: a name, an operator taken from the codes below, a single
 * value or a list of values, plus type, data type and variable strings. Only the value and the
 * value list can be changed through the interface.
 */
package oracle.bi.presentation.report;

import java.util.List;

public interface Parameter {

    public static final String OP_EQIN        = "in";
    public static final String OP_NOT_EQIN    = "notIn";
    public static final String OP_NOT_CONTAINS = "notContains";
    public static final String OP_CONTAINS_ANY = "containsAny";
    public static final String OP_CONTAINS_ALL = "containsAll";
    public static final String OP_LIKE            = "like";
    public static final String OP_BEGINS       = "beginsWith";
    public static final String OP_ENDS         = "endsWith";
    public static final String OP_NOT_LIKE         = "notLike";
    public static final String OP_BETWEEN         = "between";
    public static final String OP_ISNULL = "null";
    public static final String OP_NOT_ISNULL = "notNull";
    public static final String OP_LESS = "less";
    public static final String OP_LESS_EQ = "lessOrEqual";
    public static final String OP_GREATER = "greater";
    public static final String OP_GREATER_EQ = "greaterOrEqual";
    public static final String OP_TOP = "top";
    public static final String OP_BOTTOM = "bottom";
    /**
     * ParameterImpl.toSoapReportParameter puts this operator in place of the stored one when the
     * first listed value equals one of the two marker values below and the operator is not
     * between.
     */
    public static final String OP_PROMPTED = "prompted";
    
    /**
     * Marker values, matched by exact string equality against the first entry of a parameter's
     * value list.
     */
    public static final String OP_VALUE_KSNONESPECIFIED = "*)nqgtnone(*";
    public static final String OP_VALUE_KSUNSPECIFIED = "*)nqgtu(*";

    public String getName();
    public String getValue();
    public List<String> getValues();
    public String   getOperator() ;
    public String   getType();
    public String   getDataType();
    public String   getVariable();
    public void setValue(String value);
    public void setValues(List<String> values);
}
