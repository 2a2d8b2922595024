/*
 * Options of WebCatalogServiceSoap.getSubItems as two int fields, withPermission and
 * withPermissionMask; both read 0 when never set, since they are primitives.
 */
package oracle.bi.web.soap.internal;

public class GetSubItemsParams {
    private int withPermission;
    private int withPermissionMask;

    public int getWithPermission() {
        return withPermission;
    }

    public void setWithPermission(int withPermission) {
        this.withPermission = withPermission;
    }

    public int getWithPermissionMask() {
        return withPermissionMask;
    }

    public void setWithPermissionMask(int withPermissionMask) {
        this.withPermissionMask = withPermissionMask;
    }
}
