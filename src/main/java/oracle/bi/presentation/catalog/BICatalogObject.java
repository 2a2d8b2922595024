package oracle.bi.presentation.catalog;

/**
 * This interface represents a BI catalog object such as a Report.
 *
 */

public interface BICatalogObject 
{ 
    /**
     * Returns the BI catalog object type
     */
    public BICatalogObjectType getType();
}
