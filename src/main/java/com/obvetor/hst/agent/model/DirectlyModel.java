/*
 * Holds one agent entry with a message text, an id, an int level and a boolean flag. Nothing
 * carries @SerializedName, so if Gson reads it, the JSON keys are the field names themselves.
 */
package com.obvetor.hst.agent.model;

import java.io.Serializable;

public class DirectlyModel implements Serializable {


    /**
     * agentMessage : 超过一级
     * agentId : 41
     */

    private String agentMessage;
    private String agentId;

    private int agentLevel;
    /**
     * isCheck is not in the sample payload and defaults to false. Under Gson its key would be
     * "isCheck", while the accessors are named isCheck and setCheck.
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getAgentLevel() {
        return agentLevel;
    }

    public void setAgentLevel(int agentLevel) {
        this.agentLevel = agentLevel;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentMessage() {
        return agentMessage;
    }

    public void setAgentMessage(String agentMessage) {
        this.agentMessage = agentMessage;
    }
}
