package oracle.bi.presentation.runtime.provider;

import java.util.List;

import javax.naming.NamingException;

import oracle.bi.web.soap.internal.CatalogObject;
import oracle.bi.web.soap.internal.ItemInfo;

/*
 * Service responsible for locating dashboards and reports on the server,
 * including searching for them.
 */

public interface BIContentService {
    /**
     * Path string for the server's root directory, the top of the tree that the paths given to
     * lookup, readObject and search are written against.
     */
    String ROOT_DIR = "/";
    
    /**
     * Lookup a single object given its path on the server
     *
     * @param searchPath path of the object on the server
     * @return the object information of the dashboard or report
     * @throws NamingException
     */
    public ItemInfo lookup(String searchPath) throws NamingException;
    
    /**
     * Lookup the report given its path on the server
     *
     * @param path path of the report to lookup
     * @return the CatalogObject information for the report
     * @throws NamingException
     */
    public CatalogObject readObject(String path) throws NamingException;
    
    
  /**
   * Used to search for a dashboard or a report on the server
   *
   * @param directory path to the dashboard or report
   * @param searchString search term for the current directory
   * @return list of ItemInfos which match the search term
   * @throws NamingException
   */
    public List<ItemInfo> search(String directory, String searchString) throws NamingException;
}
