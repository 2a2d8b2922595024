package oracle.bi.presentation.report.view;

/**
 * A view of a report (a saw:view): its name and its type, e.g. saw:tableView.
 */
public class View {

    private String _name;
    private String _type;

    public View(String aName, String aType){
        _name = aName; _type = aType;
    }

    /**
     * @return the name of this view
     */
    public String getName(){return _name;}

    /**
     * @return the type of this view
     */
    public String getType(){return _type;}
}
