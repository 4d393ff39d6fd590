/*
 * Holds one serial-number range as Gson maps it from JSON: a start and end serial, a count and a
 * type code. It is Serializable, so a range can be passed as one object, and its fields are set
 * separately, with nothing here linking num to the span between startSn and endSn.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RangeModel implements Serializable {

    @SerializedName("endSn")
    private String endSn;
    @SerializedName("num")
    private int num;
    @SerializedName("snType")
    private int snType;
    @SerializedName("startSn")
    private String startSn;


    public int getSnType() {
        return snType;
    }

    public void setSnType(int snType) {
        this.snType = snType;
    }

    public String getEndSn() {
        return endSn;
    }

    public void setEndSn(String endSn) {
        this.endSn = endSn;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getStartSn() {
        return startSn;
    }

    public void setStartSn(String startSn) {
        this.startSn = startSn;
    }
}
