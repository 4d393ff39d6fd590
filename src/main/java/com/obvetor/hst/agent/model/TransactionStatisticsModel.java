/*
 * Holds one time bucket of transaction statistics, as read from JSON through Gson. Each
 * `@SerializedName` key matches its field name, so a Java field can be renamed without changing
 * its JSON key. The amount arrives as a String while the counts are ints.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

public class TransactionStatisticsModel {

    @SerializedName("statisticsTime")
    private String statisticsTime;
    @SerializedName("merchantNum")
    private int merchantNum;
    @SerializedName("deviceNum")
    private int deviceNum;
    /**
     * A String rather than a number, so any arithmetic on it needs parsing first.
     */
    @SerializedName("transAmount")
    private String transAmount;
    @SerializedName("transNum")
    private int transNum;
    /**
     * A primitive double, so a key missing from the JSON leaves it at 0.0, which cannot be told
     * apart from a real zero difference.
     */
    @SerializedName("transAmountCompared")
    private double transAmountCompared;//当前金额与上一个时间单位的差值
    public String getStatisticsTime() {
        return statisticsTime;
    }

    public void setStatisticsTime(String statisticsTime) {
        this.statisticsTime = statisticsTime;
    }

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

    public String getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(String transAmount) {
        this.transAmount = transAmount;
    }

    public int getTransNum() {
        return transNum;
    }

    public void setTransNum(int transNum) {
        this.transNum = transNum;
    }

    public double getTransAmountCompared() {
        return transAmountCompared;
    }

    public void setTransAmountCompared(double transAmountCompared) {
        this.transAmountCompared = transAmountCompared;
    }
}
