/*
 * Describes one catalog item, as returned by getItemInfo, getSubItems and the session environment:
 * its path, its kind from ItemInfoType, a caption, an int attributes field, a signature string and
 * name-value properties.
 */
package oracle.bi.web.soap.internal;

import java.util.ArrayList;
import java.util.List;

public class ItemInfo {
    private String path;
    private ItemInfoType type;
    private String caption;
    /**
     * A primitive, so an item built without setAttributes reads 0.
     */
    private int attributes;
    private String signature;
    private List<NameValuePair> itemProperties;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public ItemInfoType getType() {
        return type;
    }

    public void setType(ItemInfoType type) {
        this.type = type;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public int getAttributes() {
        return attributes;
    }

    public void setAttributes(int attributes) {
        this.attributes = attributes;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Created on first call and returned live; there is no setter, so properties are added to this
     * list.
     */
    public List<NameValuePair> getItemProperties() {
        if (itemProperties == null) {
            itemProperties = new ArrayList<>();
        }
        return itemProperties;
    }
}
