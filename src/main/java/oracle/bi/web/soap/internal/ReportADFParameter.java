/*
 * Describes one report parameter as a bean: name, operator, a single value, type, data type and an
 * ADFParameterValues holder for several values; getReportElements returns these inside
 * ReportADFParameters.
 */
package oracle.bi.web.soap.internal;

public class ReportADFParameter {
    private String name;
    private String operator;
    private String value;
    private String type;
    private String dataType;
    /**
     * Unlike the list inside it, this holder is not created on demand: getValues returns null
     * until setValues is called.
     */
    private ADFParameterValues values;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public ADFParameterValues getValues() {
        return values;
    }

    public void setValues(ADFParameterValues values) {
        this.values = values;
    }
}
