/*
 * Wraps a rows array of title and quickLink pairs, each read from its same-named JSON key. rows is
 * null when its key is missing, and each string is null when its own key is missing.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class AgreementModel implements Serializable {

    @SerializedName("rows")
    private List<RowsDTO> rows;

    /**
     * Returns the stored list itself, so changes made through it show up in this model.
     */
    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public static class RowsDTO implements Serializable {
        @SerializedName("title")
        private String title;
        @SerializedName("quickLink")
        private String quickLink;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getQuickLink() {
            return quickLink;
        }

        public void setQuickLink(String quickLink) {
            this.quickLink = quickLink;
        }
    }
}
