/*
 * One chart point, holding a period label, its amount and its share, filled from JSON keys equal
 * to the field names since no @SerializedName is used.
 */
package com.obvetor.hst.agent.model;

public class GNumChartModel {

    //    “proportion”: 0, //占比，占周期总的交易比例
    //"timeStr": "string",// 周期名称
    //"transNum": 0 //流水金额

    private Integer proportion;
    private String timeStr;
    private double transNum;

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

    public double getTransNum() {
        return transNum;
    }

    public void setTransNum(double transNum) {
        this.transNum = transNum;
    }
}
