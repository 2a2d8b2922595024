/*
 * The four kinds an ItemInfo can have: folder, object, link or missing.
 */
package oracle.bi.web.soap.internal;

public enum ItemInfoType {
    FOLDER, OBJECT, LINK, MISSING
}
