package oracle.bi.web.soap.internal;

import java.util.List;

import javax.jws.WebService;

@WebService(targetNamespace = "urn://oracle.bi.webservices/v6")
public interface WebCatalogServiceSoap {
    List<CatalogObject> readObjects(List<String> paths, boolean resolveLinks, String errorMode, String returnOptions, String sessionID);

    ItemInfo getItemInfo(String path, boolean resolveLinks, String sessionID);

    List<ItemInfo> getSubItems(String path, String mask, boolean resolveLinks, GetSubItemsParams options, String sessionID);
}
