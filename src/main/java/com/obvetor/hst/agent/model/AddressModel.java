/*
 * Holds a region tree three levels deep: AddressModel has ChildrenDTO rows, which have
 * ChildrenDTO2 rows, and each level carries regionCode, regionName and a select flag read from the
 * same-named JSON keys. The third level has no children field, so when Gson reads a reply it
 * ignores any children key at that depth. All three classes are static and Serializable, so Java
 * serialization can write out a whole tree.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class AddressModel implements Serializable {

    /**
     * The annotation fixes the JSON key apart from the field name, so renaming the field alone
     * does not change parsing.
     */
    @SerializedName("regionCode")
    private String regionCode;
    @SerializedName("regionName")
    private String regionName;
    /**
     * Read from the reply when present, otherwise false. setSelect changes this object in place,
     * so every holder of the same instance sees the new value.
     */
    @SerializedName("select")
    private boolean select;
    /**
     * Null when the key is absent and empty when the array is empty, so code walking the tree
     * needs both checks.
     */
    @SerializedName("children")
    private List<ChildrenDTO> children;

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Returns the stored list, not a copy, so edits made through it change this model.
     */
    public List<ChildrenDTO> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenDTO> children) {
        this.children = children;
    }

    public static class ChildrenDTO implements Serializable {
        @SerializedName("regionCode")
        private String regionCode;
        @SerializedName("regionName")
        private String regionName;
        @SerializedName("select")
        private boolean select;
        @SerializedName("children")
        private List<ChildrenDTO2> children;

        public String getRegionCode() {
            return regionCode;
        }

        public void setRegionCode(String regionCode) {
            this.regionCode = regionCode;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<ChildrenDTO2> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenDTO2> children) {
            this.children = children;
        }

        /**
         * The leaf level. With no children field, an input such as
         * {"regionCode":"A","children":[...]} at this depth keeps only regionCode and drops the
         * array.
         */
        public static class ChildrenDTO2 implements Serializable {
            @SerializedName("regionCode")
            private String regionCode;
            @SerializedName("regionName")
            private String regionName;
            @SerializedName("select")
            private boolean select;

            public String getRegionCode() {
                return regionCode;
            }

            public void setRegionCode(String regionCode) {
                this.regionCode = regionCode;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
