/*
 * Holds summary counts of agents, devices, merchants and salesmen, together with a transaction
 * amount and count, with no serialization annotations.
 */
package com.obvetor.hst.agent.model;

public class HomeSummaryNewModel {
    private int agentNumber;
    private int deviceNum;
    private int merchantNum;
    private int salesmanNumber;
    private double transAmount;
    /**
     * transNum is an int, so values above 2,147,483,647 do not fit, and copying a long transNum
     * from HomeSummaryModel into it needs a cast that wraps such values.
     */
    private int transNum;

    public int getAgentNumber() {
        return agentNumber;
    }

    public void setAgentNumber(int agentNumber) {
        this.agentNumber = agentNumber;
    }

    public int getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(int deviceNum) {
        this.deviceNum = deviceNum;
    }

    public int getMerchantNum() {
        return merchantNum;
    }

    public void setMerchantNum(int merchantNum) {
        this.merchantNum = merchantNum;
    }

    public int getSalesmanNumber() {
        return salesmanNumber;
    }

    public void setSalesmanNumber(int salesmanNumber) {
        this.salesmanNumber = salesmanNumber;
    }

    public double getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(double transAmount) {
        this.transAmount = transAmount;
    }

    public int getTransNum() {
        return transNum;
    }

    public void setTransNum(int transNum) {
        this.transNum = transNum;
    }
}
