/*
 * Gson-mapped pair of agentId and agentInfo.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

public class AttributiveAgentModel {

    //服务商id
    @SerializedName("agentId")
    private String agentId;
    //服务商信息
    @SerializedName("agentInfo")
    private String agentInfo;


   public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    /**
     * Returns "" for null so agentInfo can be displayed directly, whereas getAgentId returns null
     * unchanged.
     */
    public String getAgentInfo() {
        return agentInfo == null ? "" : agentInfo;
    }

    public void setAgentInfo(String agentInfo) {
        this.agentInfo = agentInfo;
    }
}
