/*
 * Carries aggregate device counts read by Gson from the keys in @SerializedName: a total, bound
 * and unbound counts, and in-stock and out-of-stock counts.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Description : 设备汇总数据
 */
public class DeviceSummaryModel implements Serializable {

    /**
     * totalNum : 2
     * bindedNum : 0
     * inStockNum : 2
     * outStockNum : 0
     * unbindNum : 2
     */

    @SerializedName("totalNum")
    private int totalNum;
    /**
     * Each count is an int and stays 0 when its key is missing. Nothing here checks that the parts
     * add up. In the sample, 0 bound plus 2 unbound and 2 in stock plus 0 out of stock both match
     * the total of 2, but that comes from the data, not this class.
     */
    @SerializedName("bindedNum")
    private int bindedNum;
    @SerializedName("inStockNum")
    private int inStockNum;
    @SerializedName("outStockNum")
    private int outStockNum;
    @SerializedName("unbindNum")
    private int unbindNum;

    public int getBindedNum() {
        return bindedNum;
    }

    public void setBindedNum(int bindedNum) {
        this.bindedNum = bindedNum;
    }

    public int getInStockNum() {
        return inStockNum;
    }

    public void setInStockNum(int inStockNum) {
        this.inStockNum = inStockNum;
    }

    public int getOutStockNum() {
        return outStockNum;
    }

    public void setOutStockNum(int outStockNum) {
        this.outStockNum = outStockNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getUnbindNum() {
        return unbindNum;
    }

    public void setUnbindNum(int unbindNum) {
        this.unbindNum = unbindNum;
    }
}
