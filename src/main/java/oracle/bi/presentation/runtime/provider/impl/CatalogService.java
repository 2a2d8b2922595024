/*
 * Answers catalog queries against the BI web catalog SOAP service for one BISoapConnection,
 * passing the connection's logon token with each catalog request. lookup resolves one path to its
 * ItemInfo, retrying under a _portal subfolder when nothing is found, and remembers the last
 * successful result. search lists a folder's children and passes them through FilteringItems,
 * which keeps only the item kinds the is* predicates recognize. The root and /shared are answered
 * from the lazily fetched session environment instead. Caller paths are normalized by _fixPath
 * before any comparison or call.
 */
package oracle.bi.presentation.runtime.provider.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;

import oracle.bi.presentation.common.runtime.BIResourceBundleUtil;
import oracle.bi.presentation.runtime.provider.BIContentService;
import oracle.bi.presentation.runtime.res.BIADFRuntimeBundle;
import oracle.bi.presentation.soap.connection.BISoapConnection;
import oracle.bi.presentation.soap.connection.BISoapException;
import oracle.bi.web.soap.internal.CatalogObject;
import oracle.bi.web.soap.internal.GetSubItemsParams;
import oracle.bi.web.soap.internal.ItemInfo;
import oracle.bi.web.soap.internal.ItemInfoType;
import oracle.bi.web.soap.internal.NameValuePair;
import oracle.bi.web.soap.internal.SessionEnvironment;
import oracle.bi.web.soap.internal.WebCatalogServiceSoap;

public class CatalogService implements BIContentService {
  private Logger _log = Logger.getLogger(CatalogService.class.getName());
  /**
   * Bit masks tested against ItemInfo.getAttributes(); FilteringItems drops any item with either
   * bit set unless it is a dashboards group folder. For attributes 12 both bits are set; for 1
   * neither is.
   */
  private final static int HIDDEN_FLAG = 4;
  private final static int SYSTEM_FLAG = 8;
  /**
   * Property name whose value the composite-signature predicates compare; a folder carrying this
   * property at all is not a generic folder.
   */
  public static final String ITEM_PROP_COMPOSITE_SIG  = "compositeSignature";
  private WebCatalogServiceSoap _catalogService = null;
  private SessionEnvironment _sessionEnv = null;
  private BISoapConnection _conn = null;
  /**
   * One-entry cache for lookup: the normalized path and ItemInfo of the last successful lookup. A
   * repeat lookup of that path returns the same object without a SOAP call, so changes made to it,
   * like the dashboard property added in lookup, persist.
   */
  private String _lastLookupCachePath;
  private ItemInfo _lastLookupCache;

  public CatalogService(BISoapConnection aConn) throws BISoapException {
      _catalogService = aConn.getCatalogService();
      _conn = aConn;
  }

  // Fetched lazily from the connection and cached afterwards
  private SessionEnvironment getSessionEnvironment() throws BISoapException {
      // A failed or null fetch leaves the field null, so the next call asks the connection again.
      if(_sessionEnv != null)
          return _sessionEnv;   
      
      _sessionEnv = _conn.getSessionEnvironment();
      
      return _sessionEnv;
  }

     @Override
     public CatalogObject readObject(String path) throws NamingException {
         // readObjects takes a list of paths, so a one-element list is sent and only the first
         // returned object is used; an empty result becomes a NamingException.
         List itemsToRead = new ArrayList(1);
         itemsToRead.add(path);
         List result = _catalogService.readObjects(itemsToRead, false, null, null,_conn.getLogonToken().getStringToken());
         if (result.size() == 0){
           throw new NamingException(BIResourceBundleUtil.getString(BIADFRuntimeBundle.class, BIADFRuntimeBundle.OBJ_NOT_FOUND));
         }
         return (CatalogObject)result.get(0);
     }
     
  /**
   * Looks up a content object at the given path in the BI Server.
   * @param aPath path to a BI Server content object relative to the root &quot;/&quot;;
   * for example:&nbsp;&nbsp;/shared<br><br>
   * @return an ItemInfo object at the specified location of the BI Server
   * @throws NamingException
   */
  @Override
  public ItemInfo lookup(String aPath) throws NamingException {
      // Normalizing first lets "shared/", "/shared/" and "/shared" share one cache entry.
      String path = _fixPath(aPath);
      ItemInfo info = null;
      if(path.equals(_lastLookupCachePath)) {
          info = _lastLookupCache;
      } else {
          info = _catalogService.getItemInfo(path, true, _conn.getLogonToken().getStringToken());
      }
      if (info != null) {
          _lastLookupCachePath = path;
          _lastLookupCache = info;
          return info;
      } else {
          // Not found: unless the caller's path already contains _portal, retry once under a
          // _portal subfolder of the parent, so /shared/Sales/Overview is retried as
          // /shared/Sales/_portal/Overview. The retried path contains _portal, so the recursion
          // stops there and either returns an item or throws; the cache then holds the _portal
          // path.
          if (aPath.indexOf("_portal") < 0) {
              //Try _portal folder
              String basePath = path.substring(0, path.lastIndexOf("/"));
              String dashboardName = path.substring(path.lastIndexOf("/") + 1);
              String dashboardPath = basePath + "/_portal/" + dashboardName;
              ItemInfo dashboard = lookup(dashboardPath);
              // Marks the found item by appending dashboard=true to its property list in place.
              // Because this object is now the cached lookup result, the findItemProperty check
              // stops a second entry on repeat lookups.
              if (dashboard != null && !findItemProperty(dashboard, "dashboard", "true")) {
                  List<NameValuePair> itemProps = dashboard.getItemProperties();
                  NameValuePair dashboardProp = new NameValuePair();
                  dashboardProp.setName("dashboard");
                  dashboardProp.setValue("true");
                  itemProps.add(dashboardProp);
              }
              return dashboard;
          }
          throw new NamingException(BIResourceBundleUtil.getString(BIADFRuntimeBundle.class, BIADFRuntimeBundle.UNABLE_FIND_OBJ));
      }
  }

  /**
   * Searches the BI Server content catalog in the given path; for example, /shared or /home.
   * @param aPath
   * @param aMask
   * @return a <code>List</code> of <code>ItemInfo</code> objects, or null if no sub-items were returned
   * @throws NamingException
   */
  @Override
  public List<ItemInfo> search(String aPath, String aMask) throws NamingException {
      if(_catalogService == null) {
          throw new NamingException(BIResourceBundleUtil.getString(BIADFRuntimeBundle.class, BIADFRuntimeBundle.UNABLE_RETRIEVE_BI_CONTENT));
      }

      String path = _fixPath(aPath);

      // The / and /shared nodes are answered from the session environment instead of GetSubItems
      try {
          // The root listing is built locally: the home directory from the session environment
          // plus a /shared entry carrying only a localized caption and a path. It is returned
          // unfiltered.
          if (path.equals(ROOT_DIR)) {
              List<ItemInfo> items = new ArrayList<ItemInfo>(1);
              ItemInfo homeDir = getSessionEnvironment().getHomeDirectory();
              items.add(homeDir);
              ItemInfo sharedInfo = new ItemInfo();
              sharedInfo.setCaption( BIResourceBundleUtil.getString(BIADFRuntimeBundle.class, BIADFRuntimeBundle.SHARED_FOLDERS_NAME));
              sharedInfo.setPath("/shared");
              items.add(sharedInfo);
              return items;
          } else if (path.equalsIgnoreCase("/shared")) {
              // /shared matches case-insensitively; its children come from the session
              // environment's shared directories and are filtered like any other listing.
              return FilteringItems(getSessionEnvironment().getSharedDirectories());
          }
      } catch (BISoapException e) {
          // Only session-environment failures are caught here; they are logged and rethrown as
          // NamingException with the caught exception's text appended.
          _log.log(Level.SEVERE, "BISoapException:", e);
          throw new NamingException(BIResourceBundleUtil.getString(BIADFRuntimeBundle.class, BIADFRuntimeBundle.UNABLE_RETRIEVE_BI_CONTENT) + " - BISoapException:"+e.toString());
      }

      GetSubItemsParams options = new GetSubItemsParams();
      options.setWithPermission(3);
      options.setWithPermissionMask(1);
      
      List<ItemInfo> items = _catalogService.getSubItems(path, aMask, false, options, _conn.getLogonToken().getStringToken());
      return FilteringItems(items);
  }
  
  /**
   * filter folder contents to exclude some BI content
   * 
   * @param items A list input ItemInfo, either BI content root or one of the BI folder's contents
   * @return Return filtered BI content of input based on internal (hard coded) criteria, such as non-system or non-hidden 
   *                                 items. See code for details.
   */
  private List<ItemInfo> FilteringItems(List<ItemInfo>  items) {
      // A null listing passes through as null, while an empty one yields a new empty list.
      if (items == null){
        return items;
      }
      
      List<ItemInfo> filteredItems = new ArrayList<ItemInfo>();
      for (ItemInfo currItemInfo : items) {
          int  attributes = currItemInfo.getAttributes();
          int  hidden = attributes & HIDDEN_FLAG;
          int  system  = attributes & SYSTEM_FLAG;
          
          // Dashboard group folders are accepted before the hidden and system bits are checked, so
          // they are kept even when flagged.
          if(isDashboardsFolder(currItemInfo)) {
              filteredItems.add(currItemInfo);
              continue;
          }

          // Other items need neither bit set and must not match isKPI. After that, only
          // watchlists, scorecards, scorecard views, dashboards, dashboard pages, analyses and
          // generic folders are kept, and everything else is dropped. The continue statements add
          // each accepted item once.
          if ((hidden == 0) && (system == 0)) {
              if( !isKPI(currItemInfo)){
                  if (isKPIWatchlist(currItemInfo) || isScorecard(currItemInfo) || isScorecardView(currItemInfo)) {
                      filteredItems.add(currItemInfo);
                      continue;
                  }
                  if (isDashboard(currItemInfo) || isDashboardPage(currItemInfo)) {
                      filteredItems.add(currItemInfo);
                      continue;
                  }
                 if (isBIAnalysis(currItemInfo)) {
                      filteredItems.add(currItemInfo);
                      continue;
                  }
                  if(isGenericFolder(currItemInfo)) {
                      filteredItems.add(currItemInfo);
                  }
              }
          }
      }  
      return filteredItems;
  }

  /**
   * Null becomes ROOT_DIR, a missing leading slash is added, and one trailing slash is removed
   * unless the path is just "/". For example "shared/" gives "/shared" and "/a//" gives "/a/".
   */
  private String _fixPath(String aPath) {
    String path = aPath;
    if (path == null) {
      path = ROOT_DIR;
    } else if (!path.startsWith("/")) {
      path = (path.startsWith("/") ? path : "/" + path);      
    }
    
    if (path.endsWith("/") && path.length() > 1) {
      path = path.substring(0, (path.length() - 1));
    } 
    return path;
  }
  
  /**
   * Composite-signature predicates match the compositeSignature property value exactly; signature
   * predicates compare ItemInfo.getSignature() exactly and case-sensitively.
   */
  private static boolean isDashboardsFolder(ItemInfo anItemInfo) {
      return findItemProperty(anItemInfo, ITEM_PROP_COMPOSITE_SIG, "dashboardgroupfolder1");
  }

  private static boolean isDashboard(ItemInfo anItemInfo) {
      return findItemProperty(anItemInfo, ITEM_PROP_COMPOSITE_SIG, "dashboardfolder1");
  }

  private static boolean isDashboardPage(ItemInfo anItemInfo) {
      return findSignature(anItemInfo, "dashboardpageitem1");
  }

  private static boolean isBIAnalysis(ItemInfo anItemInfo) {
      return findSignature(anItemInfo, "queryitem1");
  }
  
  /**
   * A folder is generic when it has no properties or none is named compositeSignature, whatever
   * the value; non-folders never are.
   */
  private static boolean isGenericFolder(ItemInfo anItemInfo){
      if( anItemInfo != null && anItemInfo.getType() == ItemInfoType.FOLDER )
      {
          List<NameValuePair> props = anItemInfo.getItemProperties();
          if (props == null || props.isEmpty()) {
              return true;
          }
          String sName = null;
          if(props != null)
          {
              for (NameValuePair prop : props)
              {
                  sName = prop.getName();
                  if( sName != null && sName.equals(ITEM_PROP_COMPOSITE_SIG) )
                  {
                      return false;
                  }
              }
          }
          return true;
      }
      return false;
  }
  
  private static boolean isKPI(ItemInfo anItemInfo) {
      return findSignature(anItemInfo, "kpi1");
  }

  private static boolean isKPIWatchlist(ItemInfo anItemInfo) {
      return findSignature(anItemInfo, "scorecardkpiwatchlist1");
  }

  private static boolean isScorecard(ItemInfo anItemInfo) {
      return findItemProperty(anItemInfo, ITEM_PROP_COMPOSITE_SIG, "scorecard1");
  }

  private static boolean isScorecardView(ItemInfo anItemInfo) {
      if ( anItemInfo != null &&
             (findSignature(anItemInfo, "scorecardcausesandeffectsmapview1")
           || findSignature(anItemInfo, "scorecardcustomview1")
           || findSignature(anItemInfo, "scorecardstrategymapview1")
          || findSignature(anItemInfo, "scorecardstrategytreeview1"))
          )
         return true;
      return false;
 }

  /**
   * Looks for a property whose name and value both equal the arguments exactly. Null entries,
   * names and values are skipped, and a null item or property list gives false.
   */
  private static boolean findItemProperty(ItemInfo anItemInfo, String itemPropName, String itemPropValue) {
      if( anItemInfo == null )
      {
          return false;
      }
      List<NameValuePair> props = anItemInfo.getItemProperties();
      if( props == null )
      {
          return false;
      }

      for(NameValuePair prop : props)
      {
          if( prop == null ) {
              continue;
          }
          String sName = prop.getName();
          if( sName != null && sName.equals(itemPropName))
          {
              String sValue = prop.getValue();
              if( sValue != null && sValue.equals(itemPropValue) )
              {
                  return true;
              }
              
          }
      }
      return false;

  }

  private static boolean findSignature(ItemInfo anItemInfo, String signature) {
      if( anItemInfo != null && signature!= null)
      {
        String signatureStr = anItemInfo.getSignature();
        if( signatureStr != null && signatureStr.equals(signature) )
        {
            return true;
        }
        return false;
      }
      return false;
  }
  
}
