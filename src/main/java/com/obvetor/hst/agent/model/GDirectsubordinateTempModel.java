/*
 * Holds one activity policy entry that Gson maps from JSON through @SerializedName. It carries
 * ids, names, a creation time, a config status code and three boolean flags.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

public class GDirectsubordinateTempModel {

    @SerializedName("activityPolicyId")
    private String activityPolicyId;
    @SerializedName("activityPolicyName")
    private String activityPolicyName;
    @SerializedName("activityInfoName")
    private String activityInfoName;
    @SerializedName("createTime")
    private String createTime;
    /**
     * Primitive booleans default to false, so a flag absent from the JSON reads as false and
     * cannot be told apart from an explicit false.
     */
    @SerializedName("defaultStatus")
    private boolean defaultStatus;
    @SerializedName("configStatus")
    private int configStatus;
    /**
     * The field names start with "is", so the accessors come out as isIsDirectAgent and
     * setIsDirectAgent. Gson reads fields rather than these methods, and the annotation pins the
     * key to "isDirectAgent", so the key stays the same even if the field is renamed.
     */
    @SerializedName("isDirectAgent")
    private boolean isDirectAgent;
    @SerializedName("isFlag")
    private boolean isFlag;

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

    public String getActivityInfoName() {
        return activityInfoName;
    }

    public void setActivityInfoName(String activityInfoName) {
        this.activityInfoName = activityInfoName;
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

    public int getConfigStatus() {
        return configStatus;
    }

    public void setConfigStatus(int configStatus) {
        this.configStatus = configStatus;
    }

    public boolean isIsDirectAgent() {
        return isDirectAgent;
    }

    public void setIsDirectAgent(boolean isDirectAgent) {
        this.isDirectAgent = isDirectAgent;
    }

    public boolean isIsFlag() {
        return isFlag;
    }

    public void setIsFlag(boolean isFlag) {
        this.isFlag = isFlag;
    }
}
