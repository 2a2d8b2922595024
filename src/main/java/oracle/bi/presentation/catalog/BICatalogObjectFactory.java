package oracle.bi.presentation.catalog;

import javax.naming.NamingException;

import oracle.bi.presentation.common.BIADFException;
import oracle.bi.presentation.report.impl.ReportImpl;
import oracle.bi.presentation.runtime.provider.impl.CatalogService;
import oracle.bi.presentation.soap.connection.BISoapConnection;
import oracle.bi.presentation.soap.connection.BISoapException;
import oracle.bi.web.soap.internal.CatalogObject;
import oracle.bi.web.soap.internal.ItemInfo;

/**
 * This class provides methods to instantiate specific BI catalog objects based
 * on a BI catalog path. it also provides methods to determine the type of
 * BI Catalog object.
 *
 */
public class BICatalogObjectFactory 
{
    
    /**
     * Creates a BICatalogObject based on a BI catalog path.
     *
     * @param aPath - BI catalog path
     * @param aConn - Fully authenticated and configured BI SOAP Connection
     * @return BICatalogObject
     * @throws BISoapException
     * @throws NamingException
     * @throws BIADFException
     */
    public BICatalogObject getCatalogObject(String aPath, 
                                            BISoapConnection aConn)
                                     throws NamingException, 
                                            BIADFException, 
                                            BISoapException
    {
        // Read the catalog object using the BI SOAPServer.
        CatalogService catService = new CatalogService(aConn);
        // The catalog object is read once, and its XML alone decides the type and, for reports,
        // the parsed content.
        CatalogObject catObj = catService.readObject(aPath);
        // Only Report gets a parsed implementation. Every other type, including KPIWatchlist,
        // falls through to UnknownCatalogObjectImpl.
        String xmlString = catObj.getCatalogObject();
        
        // Determine the type of catalog object based on the XML.
        BICatalogObjectType type = getCatalogObjectType(xmlString);
        
        // Determine the type of BICatalogObject implementation needed.
        if (type.equals(BICatalogObjectType.Report))
        {
            // Report.
            return ReportImpl.parse(xmlString);
        }
        else
        {
            // Unknown.
            return new UnknownCatalogObjectImpl();
        }
    }

    /**
     * Determines the type of BI catalog object based on the 
     * ItemInfo structure.
     *
     * @param info - ItemInfo structure
     * @return BICatalogObjectType 
     * @throws BISoapException
     * @throws NamingException
     * @throws BIADFException
     */
    public BICatalogObjectType getCatalogObjectType(ItemInfo info)
                                             throws NamingException, 
                                                    BIADFException, 
                                                    BISoapException 
    {
        // Signature matching is exact and case-sensitive. Any signature other than the two
        // constants maps to Unknown.
        if (info.getSignature().equals(ITEMSIG_REPORT))
        {
            return BICatalogObjectType.Report;
        }
        else if (info.getSignature().equals(ITEMSIG_KPIWATCHLIST))
        {
            return BICatalogObjectType.KPIWatchlist;
        }
        else
        {
            return BICatalogObjectType.Unknown;
        }
    }
    
    /**
     * Determines the type of BI catalog object based on a parsing an XMLString.
     *
     * @param anXMLString
     * @return BICatalogObjectType 
     */
    public BICatalogObjectType getCatalogObjectType(String anXMLString)
    {
        // Based on the first BI SAW tag, determine the type of object.
        int startPos = anXMLString.indexOf("<saw");
        // Only the first "<saw" occurrence is examined; later tags never change the result.
        if (startPos != -1)
        {
            // The trailing space is required. For example, "<?xml?><saw:report xmlns:saw=..."
            // gives Report, but "<saw:report>" or "<saw:reportX" gives Unknown.
            if (anXMLString.substring(startPos).startsWith("<saw:report "))
                return BICatalogObjectType.Report;
        }
        
        // A string with no "<saw" also lands here. A null string throws NullPointerException at
        // indexOf.
        return BICatalogObjectType.Unknown;
    }

    // Item info signature of report type objects.
    private static String ITEMSIG_REPORT = "queryitem1";
    
    // Item info signature of kpi watchlist type objects.
    private static String ITEMSIG_KPIWATCHLIST = "scorecardkpiwatchlist1";
}
