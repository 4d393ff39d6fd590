/*
 * Carries the settlement fee terms for one transaction type: a current D1 rate and limit alongside
 * their previous values, plus settle and effective type codes. None of the four string getters
 * returns null or empty, because each falls back to "0", so a caller reading an unset rate sees
 * zero rather than null.
 */
package com.obvetor.hst.agent.model;

import android.text.TextUtils;

public class RateItem {
    int transType;
    String merchantDefaultD1Rate;
    String merchantDefaultD1Limit;
    String merchantDefaultD1RateOld;
    String merchantDefaultD1LimitOld;

    int settleType;

    public String getMerchantDefaultD1Limit() {
        // TextUtils.isEmpty is true for both null and "", so either one yields "0", while a stored
        // "0.6" comes back unchanged.
        return TextUtils.isEmpty(merchantDefaultD1Limit) ? "0" : merchantDefaultD1Limit;
    }

    public void setMerchantDefaultD1Limit(String merchantDefaultD1Limit) {
        this.merchantDefaultD1Limit = merchantDefaultD1Limit;
    }

    public String getMerchantDefaultD1LimitOld() {
        return TextUtils.isEmpty(merchantDefaultD1LimitOld) ? "0" : merchantDefaultD1LimitOld;
    }

    public void setMerchantDefaultD1LimitOld(String merchantDefaultD1LimitOld) {
        this.merchantDefaultD1LimitOld = merchantDefaultD1LimitOld;
    }

    /**
     * Declared between the accessors but an ordinary field like the rest; as an int it reads 0
     * until set.
     */
    int effectiveType;

    public int getEffectiveType() {
        return effectiveType;
    }

    public void setEffectiveType(int effectiveType) {
        this.effectiveType = effectiveType;
    }

    public String getMerchantDefaultD1Rate() {
        return TextUtils.isEmpty(merchantDefaultD1Rate) ? "0" : merchantDefaultD1Rate;
    }

    public void setMerchantDefaultD1Rate(String merchantDefaultD1Rate) {
        this.merchantDefaultD1Rate = merchantDefaultD1Rate;
    }

    public String getMerchantDefaultD1RateOld() {
        return TextUtils.isEmpty(merchantDefaultD1RateOld) ? "0" : merchantDefaultD1RateOld;
    }

    public void setMerchantDefaultD1RateOld(String merchantDefaultD1RateOld) {
        this.merchantDefaultD1RateOld = merchantDefaultD1RateOld;
    }

    public int getSettleType() {
        return settleType;
    }

    public void setSettleType(int settleType) {
        this.settleType = settleType;
    }

    public int getTransType() {
        return transType;
    }

    public void setTransType(int transType) {
        this.transType = transType;
    }
}
