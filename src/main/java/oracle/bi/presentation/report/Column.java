/*
 * Read-only contract for a report column: its identifier and formula.
 */
package oracle.bi.presentation.report;

public interface Column {
     public String getId();
     public String getFormula();
}
