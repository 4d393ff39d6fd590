/*
 * One chart point read from JSON: transNum as a float, proportion as an int, and timeStr as its
 * label text.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NumChartModel implements Serializable {

    /**
     * Stored as a float, which holds whole numbers exactly only up to 16777216. Larger counts may
     * be rounded.
     */
    @SerializedName("transNum")
    private float transNum;
    /**
     * Typed as int, so a JSON value with a fraction, such as 12.5, fails when Gson parses it
     * rather than being rounded.
     */
    @SerializedName("proportion")
    private int proportion;
    @SerializedName("timeStr")
    private String timeStr;

    public float getTransNum() {
        return transNum;
    }

    public void setTransNum(float transNum) {
        this.transNum = transNum;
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
