/*
 * SOAP interface to the web catalog: readObjects fetches objects for several paths, getItemInfo
 * describes one path, and getSubItems lists the items under a path that match a mask.
 */
package oracle.bi.web.soap.internal;

import java.util.List;

import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "urn://oracle.bi.webservices/v6")
public interface WebCatalogServiceSoap {
    /** An unknown path gives no object: an empty list. */
    @ResponseWrapper(className = "oracle.bi.web.soap.internal.ReadObjectsResponse")
    List<CatalogObject> readObjects(List<String> paths, boolean resolveLinks, String errorMode, String returnOptions, @WebParam(name = "sessionID") String sessionID);

    /** @return null for an unknown path */
    ItemInfo getItemInfo(String path, boolean resolveLinks, @WebParam(name = "sessionID") String sessionID);

    /**
     * options is a GetSubItemsParams, whose two int fields go as 0 when left unset.
     */
    List<ItemInfo> getSubItems(String path, String mask, boolean resolveLinks, GetSubItemsParams options, @WebParam(name = "sessionID") String sessionID);
}
