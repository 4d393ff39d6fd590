/*
 * Holds two profit-share figures, one cumulative and one for the current month, parsed by Gson
 * from the keys named in @SerializedName. Both are plain doubles that default to 0.0 when missing,
 * and no relation between them is enforced.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

public class GMyMoisteningModel {

    /**
     * currentMonthProceedsAmount : 0
     * currentProceedsAmount : 0
     */

    @SerializedName("currentProceedsAmount")
    private double currentProceedsAmount;//累计分润
    @SerializedName("currentMonthProceedsAmount")
    private double currentMonthProceedsAmount;//当前月昨日数

    public double getCurrentProceedsAmount() {
        return currentProceedsAmount;
    }

    public void setCurrentProceedsAmount(double currentProceedsAmount) {
        this.currentProceedsAmount = currentProceedsAmount;
    }

    public double getCurrentMonthProceedsAmount() {
        return currentMonthProceedsAmount;
    }

    public void setCurrentMonthProceedsAmount(double currentMonthProceedsAmount) {
        this.currentMonthProceedsAmount = currentMonthProceedsAmount;
    }
}
