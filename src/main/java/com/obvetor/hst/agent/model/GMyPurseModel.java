/*
 * Balance pair parsed by Gson, ableExtractCash and freezeAmount, both doubles that default to 0.0
 * when absent; nothing here adds them or checks that either is non-negative.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

public class GMyPurseModel {

    /**
     * ableExtractCash : 0
     * freezeAmount : 0
     */

    @SerializedName("ableExtractCash")
    private double ableExtractCash;
    @SerializedName("freezeAmount")
    private double freezeAmount;

    public double getAbleExtractCash() {
        return ableExtractCash;
    }

    public void setAbleExtractCash(double ableExtractCash) {
        this.ableExtractCash = ableExtractCash;
    }

    public double getFreezeAmount() {
        return freezeAmount;
    }

    public void setFreezeAmount(double freezeAmount) {
        this.freezeAmount = freezeAmount;
    }
}
