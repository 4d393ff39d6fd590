/*
 * Holds activity statistics as three strings: a merchant count, an active count and an active
 * rate.
 */
package com.obvetor.hst.agent.model;

public class GActivityStatisticsModel {
    /**
     * The counts and the rate are text rather than numbers. The rate is kept exactly as sent, and
     * nothing here derives it from the two counts. Any arithmetic needs parsing first, and missing
     * keys give null.
     */
    private String merchantNumber;
    private String activeNumber;
    private String activeRate;

    public String getMerchantNumber() {
        return merchantNumber;
    }

    public void setMerchantNumber(String merchantNumber) {
        this.merchantNumber = merchantNumber;
    }

    public String getActiveNumber() {
        return activeNumber;
    }

    public void setActiveNumber(String activeNumber) {
        this.activeNumber = activeNumber;
    }

    public String getActiveRate() {
        return activeRate;
    }

    public void setActiveRate(String activeRate) {
        this.activeRate = activeRate;
    }
}
