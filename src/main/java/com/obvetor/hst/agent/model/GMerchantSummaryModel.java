/*
 * Carries a set of reward totals for the agent, read by Gson from a JSON object whose keys match
 * the @SerializedName values. Each amount is a plain double, and no relation between them is
 * enforced; for instance, nothing checks that alreadyEntryAmount plus pendingEntryAmount equals
 * totalAmount. Unlike the profile model, it is not Serializable.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

/**
 * Amounts missing from the JSON stay 0.0, matching the all-zero sample above, so a missing value
 * looks the same as a real zero.
 */
public class GMerchantSummaryModel {


    /**
     * alreadyEntryAmount : 0
     * cashbackDescendant : 0
     * cashbackTotal : 0
     * pendingEntryAmount : 0
     * totalAmount : 20
     */

    @SerializedName("alreadyEntryAmount")
    private double alreadyEntryAmount;//已达标
    @SerializedName("cashbackDescendant")
    private double cashbackDescendant;//我的活动奖励
    @SerializedName("cashbackTotal")
    private double cashbackTotal;//我的奖励总金额
    @SerializedName("pendingEntryAmount")
    private double pendingEntryAmount;//待达标
    @SerializedName("totalAmount")
    private double totalAmount;// 总数,

    public double getAlreadyEntryAmount() {
        return alreadyEntryAmount;
    }

    public void setAlreadyEntryAmount(double alreadyEntryAmount) {
        this.alreadyEntryAmount = alreadyEntryAmount;
    }

    public double getPendingEntryAmount() {
        return pendingEntryAmount;
    }

    public void setPendingEntryAmount(double pendingEntryAmount) {
        this.pendingEntryAmount = pendingEntryAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getCashbackTotal() {
        return cashbackTotal;
    }

    public void setCashbackTotal(double cashbackTotal) {
        this.cashbackTotal = cashbackTotal;
    }

    public double getCashbackDescendant() {
        return cashbackDescendant;
    }

    public void setCashbackDescendant(double cashbackDescendant) {
        this.cashbackDescendant = cashbackDescendant;
    }
}
