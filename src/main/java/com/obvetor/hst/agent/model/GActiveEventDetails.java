/*
 * Holds the conditions of one activity event: an amount range as two doubles, a cumulative count,
 * entry and reward cycles as ints, and a merchant type name. It has no annotations and no logic,
 * so when read with Gson the field names are the JSON keys.
 */
package com.obvetor.hst.agent.model;

public class GActiveEventDetails {
    /**
     * Nothing here checks that amountMin is at most amountMax. Both default to 0.0 when absent,
     * which reads as a range from 0 to 0.
     */
    private  double amountMax;
    private  double amountMin;
    private  int cumulativeNum;
    private  int entryCycle;
    private String merchantTypeName;
    private int rewardCycle;

    public double getAmountMax() {
        return amountMax;
    }

    public void setAmountMax(double amountMax) {
        this.amountMax = amountMax;
    }

    public double getAmountMin() {
        return amountMin;
    }

    public void setAmountMin(double amountMin) {
        this.amountMin = amountMin;
    }

    public int getCumulativeNum() {
        return cumulativeNum;
    }

    public void setCumulativeNum(int cumulativeNum) {
        this.cumulativeNum = cumulativeNum;
    }

    public int getEntryCycle() {
        return entryCycle;
    }

    public void setEntryCycle(int entryCycle) {
        this.entryCycle = entryCycle;
    }

    public String getMerchantTypeName() {
        return merchantTypeName;
    }

    public void setMerchantTypeName(String merchantTypeName) {
        this.merchantTypeName = merchantTypeName;
    }

    public int getRewardCycle() {
        return rewardCycle;
    }

    public void setRewardCycle(int rewardCycle) {
        this.rewardCycle = rewardCycle;
    }
}
