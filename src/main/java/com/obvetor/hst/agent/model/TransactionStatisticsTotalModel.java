/*
 * Holds totals for devices, merchants, amount and count as boxed Integers. Each can be null when
 * unset, and unboxing a null into an int throws NullPointerException. The amount here is an
 * Integer, whereas the per-bucket statistics model stores it as a String.
 */
package com.obvetor.hst.agent.model;

public class TransactionStatisticsTotalModel {

    private Integer deviceNum;
    private Integer merchantNum;
    private Integer transAmount;
    private Integer transNum;

    public Integer getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(Integer deviceNum) {
        this.deviceNum = deviceNum;
    }

    public Integer getMerchantNum() {
        return merchantNum;
    }

    public void setMerchantNum(Integer merchantNum) {
        this.merchantNum = merchantNum;
    }

    public Integer getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(Integer transAmount) {
        this.transAmount = transAmount;
    }

    public Integer getTransNum() {
        return transNum;
    }

    public void setTransNum(Integer transNum) {
        this.transNum = transNum;
    }
}
