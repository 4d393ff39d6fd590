/*
 * Gson shape for a paged list: total and rows are read from JSON keys of the same names, and each
 * row is a RowsDTO with one policy's ids, names, a status code and flags. total is taken as sent
 * and is not tied to rows.size(), so it can count rows that are not in this list.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyPolicyModel {

    /**
     * Stays null, not empty, when the rows key is absent. Code that loops over getRows() must
     * check for null first.
     */
    @SerializedName("rows")
    private List<RowsDTO> rows;
    /**
     * Primitive int, so a missing total reads as 0 even if rows holds entries.
     */
    @SerializedName("total")
    private int total;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Declared as a static nested class, so Gson can create each row without an enclosing
     * MyPolicyModel instance.
     */
    public static class RowsDTO {

        @SerializedName("activityInfoName")
        private String activityInfoName;
        @SerializedName("activityPolicyId")
        private String activityPolicyId;
        @SerializedName("activityPolicyName")
        private String activityPolicyName;
        /**
         * Primitive int that defaults to 0 when the key is missing.
         */
        @SerializedName("configStatus")
        private int configStatus;
        @SerializedName("createTime")
        private String createTime;
        /**
         * The three boolean flags default to false when their keys are missing, so false can mean
         * "absent" as well as "sent as false".
         */
        @SerializedName("defaultStatus")
        private boolean defaultStatus;
        @SerializedName("isDirectAgent")
        private boolean isDirectAgent;
        @SerializedName("isFlag")
        private boolean isFlag;

        public String getActivityInfoName() {
            return activityInfoName;
        }

        public void setActivityInfoName(String activityInfoName) {
            this.activityInfoName = activityInfoName;
        }

        public String getActivityPolicyId() {
            return activityPolicyId;
        }

        public void setActivityPolicyId(String activityPolicyId) {
            this.activityPolicyId = activityPolicyId;
        }

        public String getActivityPolicyName() {
            return activityPolicyName;
        }

        public void setActivityPolicyName(String activityPolicyName) {
            this.activityPolicyName = activityPolicyName;
        }

        public int getConfigStatus() {
            return configStatus;
        }

        public void setConfigStatus(int configStatus) {
            this.configStatus = configStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public boolean isDefaultStatus() {
            return defaultStatus;
        }

        public void setDefaultStatus(boolean defaultStatus) {
            this.defaultStatus = defaultStatus;
        }

        /**
         * The getter repeats the "is" prefix because it is built from the full field name
         * isDirectAgent. The JSON key stays "isDirectAgent".
         */
        public boolean isIsDirectAgent() {
            return isDirectAgent;
        }

        public void setIsDirectAgent(boolean isDirectAgent) {
            this.isDirectAgent = isDirectAgent;
        }

        /**
         * Same naming as isIsDirectAgent. The JSON key read is "isFlag".
         */
        public boolean isIsFlag() {
            return isFlag;
        }

        public void setIsFlag(boolean isFlag) {
            this.isFlag = isFlag;
        }
    }
}
