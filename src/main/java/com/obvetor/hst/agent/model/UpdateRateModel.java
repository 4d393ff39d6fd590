/*
 * Holds one response of update records as Gson reads it: total is the count the server reports,
 * and rows holds the entries in this response. Each entry is a RowsDTO whose times and names stay
 * raw strings.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class UpdateRateModel implements Serializable {

    /**
     * Read from "total" and left at 0 when the key is absent; nothing here checks it against
     * rows.size().
     */
    @SerializedName("total")
    private int total;
    /**
     * Gson leaves this null, not empty, when the JSON has no "rows" key, so callers must check it
     * before iterating.
     */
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
     * Static nested, so Gson can build it without an outer UpdateRateModel instance, and
     * Serializable because serializing the outer model also serializes every row in the list.
     */
    public static class RowsDTO implements Serializable {
        @SerializedName("effectiveTime")
        private String effectiveTime;
        @SerializedName("createBy")
        private String createBy;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("remark")
        private String remark;
        /**
         * A numeric status code, left at 0 when the key is missing.
         */
        @SerializedName("updateStatus")
        private int updateStatus;

        public String getEffectiveTime() {
            return effectiveTime;
        }

        public void setEffectiveTime(String effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getUpdateStatus() {
            return updateStatus;
        }

        public void setUpdateStatus(int updateStatus) {
            this.updateStatus = updateStatus;
        }
    }
}
