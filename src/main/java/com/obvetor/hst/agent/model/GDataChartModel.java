/*
 * Holds one statistics sample, labelled by the statisticsTime text, with device, merchant,
 * transaction count and amount values.
 */
package com.obvetor.hst.agent.model;

public class GDataChartModel {

    /**
     * All four figures are doubles, including counts such as deviceNum and transNum, so showing
     * them as whole numbers needs a cast or formatting, and unset values read as 0.0.
     */
    private double deviceNum;
    private double merchantNum;
    private String statisticsTime;
    private double transAmount;
    private double transNum;

    public double getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(double deviceNum) {
        this.deviceNum = deviceNum;
    }

    public double getMerchantNum() {
        return merchantNum;
    }

    public void setMerchantNum(double merchantNum) {
        this.merchantNum = merchantNum;
    }

    public String getStatisticsTime() {
        return statisticsTime;
    }

    public void setStatisticsTime(String statisticsTime) {
        this.statisticsTime = statisticsTime;
    }

    public double getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(double transAmount) {
        this.transAmount = transAmount;
    }

    public double getTransNum() {
        return transNum;
    }

    public void setTransNum(double transNum) {
        this.transNum = transNum;
    }
}
