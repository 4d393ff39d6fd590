/*
 * Gson-mapped record for one profit entry of a lower-level agent. The entries arrive as a list per
 * row and are cached on LowerLevelProfitStatsModel.RowsDTO. Of these fields, only settleType and
 * currentProceedsAmount are read, in RowsDTO.getDetailMoistening: settleType chooses the entry by
 * comparison with MoisteningType.getType(), and currentProceedsAmount is the text displayed.
 * Amounts stay as the strings the JSON holds and are never parsed.
 */
package com.obvetor.hst.agent.ui.activity.mine.lowerLevelProfitStats.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LowerLevelProfitStatsDetailModel implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("agentCode")
    private String agentCode;
    @SerializedName("agentName")
    private String agentName;
    @SerializedName("agentInfo")
    private String agentInfo;
    @SerializedName("billDate")
    private String billDate;
    /**
     * Displayed as-is; a null value is shown as "0.00" by getDetailMoistening.
     */
    @SerializedName("currentProceedsAmount")
    private String currentProceedsAmount; //当月分润
    @SerializedName("descendantProceedsAmount")
    private String descendantProceedsAmount; //伞下分润
    @SerializedName("netProceedsAmount")
    private String netProceedsAmount; //净分润
    @SerializedName("settleType")
    private Integer settleType;     //分润类型

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getAgentInfo() {
        return agentInfo;
    }

    public void setAgentInfo(String agentInfo) {
        this.agentInfo = agentInfo;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getCurrentProceedsAmount() {
        return currentProceedsAmount;
    }

    public void setCurrentProceedsAmount(String currentProceedsAmount) {
        this.currentProceedsAmount = currentProceedsAmount;
    }

    public String getDescendantProceedsAmount() {
        return descendantProceedsAmount;
    }

    public void setDescendantProceedsAmount(String descendantProceedsAmount) {
        this.descendantProceedsAmount = descendantProceedsAmount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNetProceedsAmount() {
        return netProceedsAmount;
    }

    public void setNetProceedsAmount(String netProceedsAmount) {
        this.netProceedsAmount = netProceedsAmount;
    }

    public Integer getSettleType() {
        return settleType;
    }

    public void setSettleType(Integer settleType) {
        this.settleType = settleType;
    }
}
