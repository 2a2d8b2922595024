/*
 * Read-only contract for a prompt: type, formula, subject area, operator and maximum choices.
 */
package oracle.bi.presentation.report;

public interface Prompt{
    public String getType();
    public String getFormula();
    public String getSubjectArea();
    public int    getMaxChoices();
    public String getOperator();
}
