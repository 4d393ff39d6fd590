/*
 * Holds two transaction totals, an amount and a count, both as strings, so no number parsing
 * happens here and any arithmetic or formatting is left to callers.
 */
package com.obvetor.hst.agent.model;

public class GRunningTabTotalModel {

    private String transTotalAmount;
    private String transTotalCount;

    public String getTransTotalAmount() {
        return transTotalAmount;
    }

    public void setTransTotalAmount(String transTotalAmount) {
        this.transTotalAmount = transTotalAmount;
    }

    public String getTransTotalCount() {
        return transTotalCount;
    }

    public void setTransTotalCount(String transTotalCount) {
        this.transTotalCount = transTotalCount;
    }
}
