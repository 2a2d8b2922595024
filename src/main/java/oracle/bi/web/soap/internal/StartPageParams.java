/*
 * A single idsPrefix string parameter, with getter and setter and no other state.
 */
package oracle.bi.web.soap.internal;

public class StartPageParams {
    private String idsPrefix;

    public String getIdsPrefix() {
        return idsPrefix;
    }

    public void setIdsPrefix(String idsPrefix) {
        this.idsPrefix = idsPrefix;
    }
}
