/*
 * Read-only contract for a named filter, its value and expression.
 */
package oracle.bi.presentation.report;

public interface Filter {
    
    public String getName();
    public String getValue();
    public String getExpression();
}
