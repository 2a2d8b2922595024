/*
 * The result of SAWSessionServiceSoap.getSessionEnvironment: one home directory item and a list of
 * shared directory items.
 */
package oracle.bi.web.soap.internal;

import java.util.ArrayList;
import java.util.List;

public class SessionEnvironment {
    private ItemInfo homeDirectory;
    private List<ItemInfo> sharedDirectories;

    public ItemInfo getHomeDirectory() {
        return homeDirectory;
    }

    public void setHomeDirectory(ItemInfo homeDirectory) {
        this.homeDirectory = homeDirectory;
    }

    /**
     * Created on first call and returned live, so no shared directories gives an empty list, not
     * null.
     */
    public List<ItemInfo> getSharedDirectories() {
        if (sharedDirectories == null) {
            sharedDirectories = new ArrayList<>();
        }
        return sharedDirectories;
    }
}
