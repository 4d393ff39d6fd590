/*
 * Holds one chart point: a time label, a transaction amount and a proportion.
 */
package com.obvetor.hst.agent.model;

public class GAmountChartModel {

    /**
     * proportion is a boxed Integer and may be null, so unboxing it into an int throws
     * NullPointerException.
     */
    private Integer proportion;
    private String timeStr;
    private double transAmount;

    public Integer getProportion() {
        return proportion;
    }

    public void setProportion(Integer proportion) {
        this.proportion = proportion;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public double getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(double transAmount) {
        this.transAmount = transAmount;
    }
}
