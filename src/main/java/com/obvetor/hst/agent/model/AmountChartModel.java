/*
 * Gson-mapped record pairing a double transAmount and an int proportion with a timeStr string.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

public class AmountChartModel {
    /**
     * Both numbers are primitives, so missing keys leave 0 rather than null; timeStr can be null.
     */
    @SerializedName("transAmount")
    private double transAmount;

    @SerializedName("proportion")
    private int proportion;
    @SerializedName("timeStr")
    private String timeStr;




    public double getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(double transAmount) {
        this.transAmount = transAmount;
    }





    public int getProportion() {
        return proportion;
    }

    public void setProportion(int proportion) {
        this.proportion = proportion;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }
}
