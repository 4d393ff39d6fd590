/*
 * Wraps a single summary amount of withdrawal applications as Gson reads it from JSON; it reads
 * 0.0 when the key is missing.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

public class GWithdrawalRecordTotalModel {
    @SerializedName("extractCashApplyAmountSummary")
    private double extractCashApplyAmountSummary;

    public double getExtractCashApplyAmountSummary() {
        return extractCashApplyAmountSummary;
    }

    public void setExtractCashApplyAmountSummary(double extractCashApplyAmountSummary) {
        this.extractCashApplyAmountSummary = extractCashApplyAmountSummary;
    }
}
