/*
 * Holds a transaction count as an int and a total amount as an unparsed String.
 */
package com.obvetor.hst.agent.model;

public class GTransactionManageStaticsictModel {

    private int transNum;
    private String transAmount;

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
}
