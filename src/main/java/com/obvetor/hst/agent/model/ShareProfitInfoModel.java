/*
 * Holds an agent's profit-sharing account data: withdrawal limits, ID card details, display and
 * withdrawal switches, and three balance amounts. Several getters substitute a default when the
 * stored value is missing. Setters always store the raw value, so the field itself stays null or
 * empty and only reads are affected. Amounts fall back to "0.00" when TextUtils.isEmpty is true,
 * and the two Integer switches fall back to -1 when null.
 */
package com.obvetor.hst.agent.model;

import android.text.TextUtils;

public class ShareProfitInfoModel {

    /**
     * Unlike minAmount, maxAmount has no fallback, so getMaxAmount can return null or an empty
     * string.
     */
    private String maxAmount;
    private String minAmount;
    private String idcardFrontPic ;
    private String idcardBackPic ;
    private String idcardNo ;//法人身份证
    private String idcardName ;

    private String agentId;
    private Integer displayType;
    private Integer openWithdrawal;
    /**
     * directAgentPrivatePayment has no fallback, so its getter may return null, and unboxing that
     * into an int throws NullPointerException.
     */
    private Integer directAgentPrivatePayment;
    private String agentProceedsAccountBalanceAmount;
    private String agentProceedsAccountBalanceFreezeAmount;
    private String agentProceedsAccountBalanceAvailableAmount;

    public String getMinAmount() {
        // TextUtils.isEmpty is true only for null and zero-length strings. For example, "" gives
        // "0.00", but " " is returned unchanged.
        if(TextUtils.isEmpty(minAmount)){
            return "0.00";
        }
        return minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public String getIdcardFrontPic() {
        return idcardFrontPic;
    }

    public void setIdcardFrontPic(String idcardFrontPic) {
        this.idcardFrontPic = idcardFrontPic;
    }

    public String getIdcardBackPic() {
        return idcardBackPic;
    }

    public void setIdcardBackPic(String idcardBackPic) {
        this.idcardBackPic = idcardBackPic;
    }

    public String getIdcardNo() {
        return idcardNo;
    }

    public void setIdcardNo(String idcardNo) {
        this.idcardNo = idcardNo;
    }

    public String getIdcardName() {
        return idcardName;
    }

    public void setIdcardName(String idcardName) {
        this.idcardName = idcardName;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public Integer getDisplayType() {
        // The -1 fallback lets callers compare against an int without unboxing null. For example,
        // an unset displayType reads as -1, while a stored 0 reads as 0.
        if(displayType == null){
            return -1;
        }
        return displayType;
    }

    public void setDisplayType(Integer displayType) {
        this.displayType = displayType;
    }

    public Integer getOpenWithdrawal() {
        if(openWithdrawal == null){
            return -1;
        }
        return openWithdrawal;
    }

    public void setOpenWithdrawal(Integer openWithdrawal) {
        this.openWithdrawal = openWithdrawal;
    }

    public Integer getDirectAgentPrivatePayment() {
        return directAgentPrivatePayment;
    }

    public void setDirectAgentPrivatePayment(Integer directAgentPrivatePayment) {
        this.directAgentPrivatePayment = directAgentPrivatePayment;
    }

    public String getAgentProceedsAccountBalanceAmount() {
        // The three balance getters share the minAmount rule: null or "" reads as "0.00", and any
        // other text, even non-numeric, is returned as stored.
        if(TextUtils.isEmpty(agentProceedsAccountBalanceAmount)){
            return "0.00";
        }
        return agentProceedsAccountBalanceAmount;
    }

    public void setAgentProceedsAccountBalanceAmount(String agentProceedsAccountBalanceAmount) {
        this.agentProceedsAccountBalanceAmount = agentProceedsAccountBalanceAmount;
    }

    public String getAgentProceedsAccountBalanceFreezeAmount() {
        if(TextUtils.isEmpty(agentProceedsAccountBalanceFreezeAmount)){
            return "0.00";
        }
        return agentProceedsAccountBalanceFreezeAmount;
    }

    public void setAgentProceedsAccountBalanceFreezeAmount(String agentProceedsAccountBalanceFreezeAmount) {
        this.agentProceedsAccountBalanceFreezeAmount = agentProceedsAccountBalanceFreezeAmount;
    }

    public String getAgentProceedsAccountBalanceAvailableAmount() {
        if(TextUtils.isEmpty(agentProceedsAccountBalanceAvailableAmount)){
            return "0.00";
        }
        return agentProceedsAccountBalanceAvailableAmount;
    }

    public void setAgentProceedsAccountBalanceAvailableAmount(String agentProceedsAccountBalanceAvailableAmount) {
        this.agentProceedsAccountBalanceAvailableAmount = agentProceedsAccountBalanceAvailableAmount;
    }
}
