/*
 * Gson-mapped second-level entry of a profit bill: one amount breakdown for a single settle type.
 * It sits in a RowsDTO's detail list and is looked up there by getSettleType. The amount getters
 * turn null or empty values into "" so they can go straight into TextViews; the id, date and agent
 * getters return raw values, which may be null. proceedsAmountPri and proceedsAmountPub carry no
 * @SerializedName, so Gson maps them by their field names.
 */
package com.obvetor.hst.agent.ui.activity.mine.profitBillingList.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * 利润对账单列表item，二级列表
 */
public class ProfitBillingListDetailModel {

    @SerializedName("id")
    private String id;

    @SerializedName("billDate")
    private String billDate;

    @SerializedName("agentInfo")
    private String agentInfo;

    @SerializedName("agentCode")
    private String agentCode;

    @SerializedName("agentName")
    private String agentName;

    @SerializedName("currentProceedsAmount")
    private String currentProceedsAmount;

    //下行分润额
    @SerializedName("descendantProceedsAmount")
    private String descendantProceedsAmount;

    //净分润额
    @SerializedName("netProceedsAmount")
    private String netProceedsAmount;


    /**
     * Match key for RowsDTO's lookups, which compare it against the settle type codes the adapter
     * asks for (1, 2, 3, 5).
     */
    @SerializedName("settleType")
    private Integer settleType;


    /**
     * Private share of the amount, shown by the adapter's third column for direct-visa agents.
     */
    private String proceedsAmountPri;
    private String proceedsAmountPub;

    /**
     * Null and empty both become "", so callers never get null from this getter.
     */
    public String getProceedsAmountPri() {
        return TextUtils.isEmpty(proceedsAmountPri)?"":proceedsAmountPri;
    }

    public void setProceedsAmountPri(String proceedsAmountPri) {
        this.proceedsAmountPri = proceedsAmountPri;
    }

    public String getProceedsAmountPub() {
        return TextUtils.isEmpty(proceedsAmountPub)?"":proceedsAmountPub;
    }

    public void setProceedsAmountPub(String proceedsAmountPub) {
        this.proceedsAmountPub = proceedsAmountPub;
    }

    /**
     * Returned raw, so this may be null when the JSON has no "id".
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getSettleType() {
        return settleType;
    }

    public void setSettleType(Integer settleType) {
        this.settleType = settleType;
    }


    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getAgentInfo() {
        return agentInfo;
    }

    public void setAgentInfo(String agentInfo) {
        this.agentInfo = agentInfo;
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

    /**
     * Used by RowsDTO.getDetailMoistening for its total-cashback group.
     */
    public String getCurrentProceedsAmount() {
        return TextUtils.isEmpty(currentProceedsAmount)?"":currentProceedsAmount;
    }

    public void setCurrentProceedsAmount(String currentProceedsAmount) {
        this.currentProceedsAmount = currentProceedsAmount;
    }

    /**
     * Used by RowsDTO.getDetailMoistening for its sub-cashback group.
     */
    public String getDescendantProceedsAmount() {
        return TextUtils.isEmpty(descendantProceedsAmount)?"":descendantProceedsAmount;
    }

    public void setDescendantProceedsAmount(String descendantProceedsAmount) {
        this.descendantProceedsAmount = descendantProceedsAmount;
    }

    /**
     * Returned by both getNotZqAmount and getZqLocalAmount, so it fills the single amount and the
     * total column.
     */
    public String getNetProceedsAmount() {
        return TextUtils.isEmpty(netProceedsAmount)?"":netProceedsAmount;
    }

    public void setNetProceedsAmount(String netProceedsAmount) {
        this.netProceedsAmount = netProceedsAmount;
    }
}
