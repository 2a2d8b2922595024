package oracle.bi.presentation.catalog;

/**
 * Returned for any catalog object whose XML does not start with a report tag.
 */
public class UnknownCatalogObjectImpl implements BICatalogObject
{
    /**
     * Returns the BI catalog object type
     */
    @Override
    public BICatalogObjectType getType()
    {
        return BICatalogObjectType.Unknown;
    }
}
