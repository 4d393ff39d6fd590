/*
 * Holds a total and a rows list whose entries carry bannerImgUrl, dropUrl and topic strings, each
 * filled from its same-named key.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class BannerModel implements Serializable {

    /**
     * Read as sent, not counted from rows, and 0 when the key is absent.
     */
    @SerializedName("total")
    private int total;
    @SerializedName("rows")
    private List<RowsDTO> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    /**
     * All three fields are Strings and stay null when their keys are missing, so each needs a null
     * check before use.
     */
    public static class RowsDTO implements Serializable {
        @SerializedName("bannerImgUrl")
        private String bannerImgUrl;
        @SerializedName("dropUrl")
        private String dropUrl;
        @SerializedName("topic")
        private String topic;

        public String getBannerImgUrl() {
            return bannerImgUrl;
        }

        public void setBannerImgUrl(String bannerImgUrl) {
            this.bannerImgUrl = bannerImgUrl;
        }

        public String getDropUrl() {
            return dropUrl;
        }

        public void setDropUrl(String dropUrl) {
            this.dropUrl = dropUrl;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }
    }
}
