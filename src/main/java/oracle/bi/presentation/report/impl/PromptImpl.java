package oracle.bi.presentation.report.impl;

import oracle.bi.presentation.report.Prompt;

/**
 * Immutable once built; maxChoices is stored as given, with no range check.
 */
public class PromptImpl implements Prompt
{
    private String _formula;
    private String _type;
    private String _subjectArea;
    private int    _maxChoices;
    private String _operator;

    public PromptImpl(String aType, String aSubjectArea, String aFormula, String anOperator, int maxNumChoices){
        _type=aType; _subjectArea=aSubjectArea; _formula=aFormula; _maxChoices = maxNumChoices; _operator = anOperator;
    }
    /**
     * @return get the type of this object
     */
    public String getType(){return _type;}

    /**
     * @return get the formula of this object
     */
    public String getFormula(){return _formula;}

    /**
     * @return get the subject area of this object
     */
    public String getSubjectArea(){return _subjectArea;}

    /**
     * @return get the max number of choices for this object
     */
    public int getMaxChoices(){return _maxChoices;}
    
    /**
     * @return get the operator
     */
    public String getOperator(){return _operator;}

}
