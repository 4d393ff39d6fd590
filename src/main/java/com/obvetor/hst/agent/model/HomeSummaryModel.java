/*
 * Holds summary totals that Gson reads from JSON: device and merchant counts, a transaction amount
 * and a transaction count, each reading 0 when its key is absent.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

public class HomeSummaryModel {
    @SerializedName("deviceNum")
    private int deviceNum;
    @SerializedName("merchantNum")
    private int merchantNum;
    @SerializedName("transAmount")
    private double transAmount;
    /**
     * transNum is a long, unlike the int count in HomeSummaryNewModel, so it can hold counts above
     * 2,147,483,647 without overflow.
     */
    @SerializedName("transNum")
    private long transNum;

    public int getMerchantNum() {
        return merchantNum;
    }

    public void setMerchantNum(int merchantNum) {
        this.merchantNum = merchantNum;
    }

    public int getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(int deviceNum) {
        this.deviceNum = deviceNum;
    }

    public double getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(double transAmount) {
        this.transAmount = transAmount;
    }

    public long getTransNum() {
        return transNum;
    }

    public void setTransNum(long transNum) {
        this.transNum = transNum;
    }
}
