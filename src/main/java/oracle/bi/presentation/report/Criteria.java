/*
 * Read-only contract pairing a subject area with a report's columns.
 */
package oracle.bi.presentation.report;

public interface Criteria {
    public String getSubjectArrea();
    public Column[] getColumns();
}
