/*
 * Holds one agent entry: agentId, agentCode and agentName strings, an int num and a
 * subordinateAgentInfo string, each read from its same-named key.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class DeviceRecallModel implements Serializable {

    @SerializedName("agentId")
    private String agentId;
    @SerializedName("agentCode")
    private String agentCode;
    @SerializedName("agentName")
    private String agentName;
    /**
     * 0 when the key is missing or null, so a reply without num reads as zero.
     */
    @SerializedName("num")
    private int num;
    /**
     * A single String, not a nested object, so any structure inside it would need separate
     * parsing.
     */
    @SerializedName("subordinateAgentInfo")
    private String subordinateAgentInfo;

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getSubordinateAgentInfo() {
        return subordinateAgentInfo;
    }

    public void setSubordinateAgentInfo(String subordinateAgentInfo) {
        this.subordinateAgentInfo = subordinateAgentInfo;
    }
}
