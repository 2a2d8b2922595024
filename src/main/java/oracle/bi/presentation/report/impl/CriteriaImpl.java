/*
 * Mutable bean implementation of Criteria that stores a subject area and a column array.
 */
package oracle.bi.presentation.report.impl;

import oracle.bi.presentation.report.Column;
import oracle.bi.presentation.report.Criteria;

public class CriteriaImpl implements Criteria{

    private String _subjectArea;
    private Column[]  _columns;
    
    public CriteriaImpl() {
    }
    
    public CriteriaImpl(String aSubjectArea, Column[] aColumns){
        _subjectArea = aSubjectArea;
        // The array reference is kept as given, so changes the caller makes to its elements show
        // through getColumns.
        _columns = aColumns;
    }
    
    /**
     * Returns whatever the constructor or setSubjectArea stored, which may be null after the
     * no-argument constructor.
     */
    public String getSubjectArrea() {
        return _subjectArea;
    }

    public Column[] getColumns() {
        return _columns;
    }

    public void setSubjectArea(String _subjectArea) {
        this._subjectArea = _subjectArea;
    }

    public void setColumns(Column[] _columns) {
        this._columns = _columns;
    }
}
