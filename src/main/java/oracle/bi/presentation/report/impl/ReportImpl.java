package oracle.bi.presentation.report.impl;

import oracle.bi.presentation.catalog.BICatalogObjectType;
import oracle.bi.presentation.report.Criteria;
import oracle.bi.presentation.report.Filter;
import oracle.bi.presentation.report.Parameter;
import oracle.bi.presentation.report.Prompt;
import oracle.bi.presentation.report.Report;
import oracle.bi.presentation.report.view.View;
import oracle.bi.presentation.report.xml.ReportXMLException;
import oracle.bi.presentation.report.xml.ReportXMLTree;

/**
 * An implementation of the Report abstraction.
 * 
 * This base implementation does not provide any access to the content of the
 * report apart from the parameter-value pairs, operations on the parameters, and
 * and the criteria of the report if that can be obtained via the lists of columns
 * in each view.
 */
public class ReportImpl implements Report{

    private ReportXMLTree _reportXMLTree;
    private Prompt[]  _prompts;
    private Filter[]  _filters;
    private View[]    _views;
    private String    _name;
    private Criteria  _criteria;
    
    /**
     * Construct an empty Report.
     */
    private ReportImpl() {
    }
    
    /**
     * Construct a non-empty report with the given xml parse tree
     * @param anXMLTree the parsed report xml
     */
    private ReportImpl(ReportXMLTree anXMLTree) throws ReportXMLException{
        // The tree must be set before _initializeReport, which reads views, prompts and filters
        // from it.
        _reportXMLTree = anXMLTree;
        // The name starts empty and criteria stay null until their setters are called.
        _name = "";
        _criteria = null;
        _initializeReport();
    }

    /**
     * Create a report object by parsing an XML document representing a report
     * 
     * @param someReportXML an XML document representing a Report
     * @return a Report object corresponding to the XML specified
     * @throws ReportXMLException
     */
    public static Report parse(String someReportXML) throws ReportXMLException{
        ReportXMLTree reportTree = new ReportXMLTree(someReportXML);
        return new ReportImpl(reportTree);
    }
    
    /**
     * @return get the name of the report.
     */
    public String getName(){
        return _name;
    }
    
    /**
     * Set the name of this report
     * @param _name - new name of this report
     */
    public void setName(String _name) {
        this._name = _name;
    }

    public View[] getViews(){
        return _views;
    }
    
    public Criteria getCriteria(){
        return _criteria;
    }

    public void setCriteria(Criteria _criteria) {
        this._criteria = _criteria;
    }

    public void setViews(View[] _views) {
        this._views = _views;
    }
    
    public Filter[] getFilters(){
        return _filters;
    }
    
    
    /**
     * Matches by parameter name only, and prompts are named by their formula. A new parameter
     * array is built on every call.
     */
    public boolean hasParameter(String aSubjectarea, String anExpression){
        boolean found = false;
        Parameter[] parameters = getParameters();
        for (Parameter p : parameters)
            if (p.getName().equals(anExpression)){
                found = true;
                break;
            }
        return found;
        
    }
    
    /** 
     * @return get the parameters of this report consisting of filters and prompts
     */
    public Parameter[] getParameters(){
        // Filters come first, then prompts, so the filter at index i is parameter i. Prompt
        // parameters carry an empty value, and operator and type repeat the kind, "filter" or
        // "prompt".
        int numParams = _filters.length + _prompts.length;
        Parameter[] parameters = new Parameter[numParams];
        int paramNum = 0;
        for (int i=0;i<_filters.length;i++){
            parameters[paramNum] = new ParameterImpl(_filters[i].getName(),"filter", _filters[i].getValue(),"filter","","");
            paramNum++;
        }            
        for (int i=0;i<_prompts.length;i++){
            parameters[paramNum] = new ParameterImpl(_prompts[i].getFormula(),"prompt","","prompt","","");
            paramNum++;
        }
        return parameters;
    }


    /**
     * Set the value of the parameter;
     * subjectarea not used in this implementation
     */
    public void setParameterValue(String aSubjectArea, String anExpression, String aValue) throws ReportXMLException {
        // The change goes into the XML tree, so getReportAsXML returns the new expression.
        _reportXMLTree.setPromptExpression(anExpression,aValue);
    }
    
    public void setFilterValue(String aSubjectArea, String anExpression, String aValue) {        
    }
    
    /**
     * @return Get the report xml as a string
     */
    public String getReportAsXML(){
        return _reportXMLTree.getReportAsXML();
    }  
    
    /**
     * Get the type of this report (map to Report type)
     */
    public BICatalogObjectType getType(){
        return BICatalogObjectType.Report;
    }
    
    private void _initializeReport() throws ReportXMLException{
        // Views, prompts and filters are read from the tree only once, when the report is built.
        _views = _reportXMLTree.getViews();
        _prompts = _reportXMLTree.getPrompts();
        _filters = _reportXMLTree.getFilters();
    }
 

}
