/*
 * One result item of WebCatalogServiceSoap.readObjects, wrapping a single string with a getter and
 * setter.
 */
package oracle.bi.web.soap.internal;

public class CatalogObject {
    private String catalogObject;

    public String getCatalogObject() {
        return catalogObject;
    }

    public void setCatalogObject(String catalogObject) {
        this.catalogObject = catalogObject;
    }
}
