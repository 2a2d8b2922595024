/*
 * Mutable bean implementation of Column that stores an id and a formula.
 */
package oracle.bi.presentation.report.impl;

import oracle.bi.presentation.report.Column;

public class ColumnImpl implements Column{

    private String _id;
    private String _formula;
    
    /**
     * Leaves both fields null until setId and setFormula are called.
     */
    public ColumnImpl(){
    }
    
    public ColumnImpl(String anId, String aFormula){
        _id = anId; _formula=aFormula;
    }
    
    /**
     * @return get this column's id
     */
    public String getId(){
        return _id;
    }

    /**
     * @return get this column's formula
     */
    public String getFormula(){
        return _formula;
    }


    public void setId(String _id) {
        this._id = _id;
    }

    public void setFormula(String _formula) {
        this._formula = _formula;
    }
}
