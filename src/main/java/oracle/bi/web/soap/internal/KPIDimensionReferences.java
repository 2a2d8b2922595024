/*
 * Wraps a list of KPI dimension references; the outer list and each reference's kpiPath list are
 * created empty on first get and returned live, so callers add entries instead of setting lists.
 */
package oracle.bi.web.soap.internal;

import java.util.ArrayList;
import java.util.List;

public class KPIDimensionReferences {
    private List<KPIDimensionReference> kPIDimensionReference;

    public List<KPIDimensionReference> getKPIDimensionReference() {
        if (kPIDimensionReference == null) {
            kPIDimensionReference = new ArrayList<>();
        }
        return kPIDimensionReference;
    }

    /**
     * One dimension reference: its dimensionID, the XML text defining the dimension, and a list of
     * KPI path strings.
     */
    public static class KPIDimensionReference {
        private String dimensionID;
        /** The dimension definition: a saw XML element with a dimensionID attribute and a column child. */
        private String dimensionDef;
        /**
         * No setter: entries are added through getKpiPath.
         */
        private List<String> kpiPath;

        public String getDimensionID() {
            return dimensionID;
        }

        public void setDimensionID(String dimensionID) {
            this.dimensionID = dimensionID;
        }

        public String getDimensionDef() {
            return dimensionDef;
        }

        public void setDimensionDef(String dimensionDef) {
            this.dimensionDef = dimensionDef;
        }

        public List<String> getKpiPath() {
            if (kpiPath == null) {
                kpiPath = new ArrayList<>();
            }
            return kpiPath;
        }
    }
}
