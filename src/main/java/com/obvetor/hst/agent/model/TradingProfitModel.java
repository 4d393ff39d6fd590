/*
 * Carries a rate table in two shapes: top-level caps (a double amount maximum, an int count
 * maximum and a ladder string) plus two lists of nested rows. The `costInfos` rows hold every rate
 * as a double. The `costLadderInfos` rows hold most rates and limits as strings, alongside a sort
 * key and flags. All members are plain fields behind getters and setters with no validation and no
 * cross-field checks. The only behaviour is in three limit getters of `costLadderInfos`, which
 * turn null or empty strings into "" when read.
 */
package com.obvetor.hst.agent.model;

import android.text.TextUtils;

import java.util.List;

/**
 * Every field starts at its Java default until a setter runs: 0 or 0.0 for numbers, false for
 * booleans and null for the strings and lists.
 */
public class TradingProfitModel {
    private double ladderAmountMax;
    private int ladderNumMax;
    private String ladder;
    /**
     * Holds the stored list reference itself, so changes a caller makes to the returned list show
     * up in this model; null until set.
     */
    private List<costLadderInfos> costLadderInfosList;
    /**
     * Holds the stored list reference itself and is null until set, so callers iterating it must
     * check for null first.
     */
    private List<costInfos> costInfosList;
    /**
     * A plain int with no range check; 0 unless set.
     */
    private int viewType;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public List<costLadderInfos> getCostLadderInfosList() {
        return costLadderInfosList;
    }

    public void setCostLadderInfosList(List<costLadderInfos> costLadderInfosList) {
        this.costLadderInfosList = costLadderInfosList;
    }

    public List<costInfos> getCostInfosList() {
        return costInfosList;
    }

    public void setCostInfosList(List<costInfos> costInfosList) {
        this.costInfosList = costInfosList;
    }

    public double getLadderAmountMax() {
        return ladderAmountMax;
    }

    public void setLadderAmountMax(double ladderAmountMax) {
        this.ladderAmountMax = ladderAmountMax;
    }

    public int getLadderNumMax() {
        return ladderNumMax;
    }

    public void setLadderNumMax(int ladderNumMax) {
        this.ladderNumMax = ladderNumMax;
    }

    public String getLadder() {
        return ladder;
    }

    public void setLadder(String ladder) {
        this.ladder = ladder;
    }

    /**
     * A static nested class, so rows can be created without an enclosing instance. Every rate here
     * is a primitive double, so an unset rate reads as 0.0 rather than null.
     */
    public static class costInfos {
        private int transType;
        private double loginLadderProceedsCostD1Rate;
        private double ladderProceedsCostD1Rate;
        private double merchantDefaultD1Rate;
        private boolean upsideDown;

        public boolean isUpsideDown() {
            return upsideDown;
        }

        public void setUpsideDown(boolean upsideDown) {
            this.upsideDown = upsideDown;
        }

        public int getTransType() {
            return transType;
        }

        public void setTransType(int transType) {
            this.transType = transType;
        }

        public double getLoginLadderProceedsCostD1Rate() {
            return loginLadderProceedsCostD1Rate;
        }

        public void setLoginLadderProceedsCostD1Rate(double loginLadderProceedsCostD1Rate) {
            this.loginLadderProceedsCostD1Rate = loginLadderProceedsCostD1Rate;
        }

        public double getLadderProceedsCostD1Rate() {
            return ladderProceedsCostD1Rate;
        }

        public void setLadderProceedsCostD1Rate(double ladderProceedsCostD1Rate) {
            this.ladderProceedsCostD1Rate = ladderProceedsCostD1Rate;
        }

        public double getMerchantDefaultD1Rate() {
            return merchantDefaultD1Rate;
        }

        public void setMerchantDefaultD1Rate(double merchantDefaultD1Rate) {
            this.merchantDefaultD1Rate = merchantDefaultD1Rate;
        }
    }

    /**
     * A static nested row type whose `ladderProceedsCostD1Rate` is a String, while the same-named
     * field in `costInfos` is a double. Copying between the two row types therefore needs parsing
     * or formatting.
     */
    public static class costLadderInfos {
        private String ladderProceedsCostD1Rate;
        private String loginProceedsCostD1Limit;
        private double merchantMaxD1Rate;
        private String proceedsCostD1Limit;
        private String merchantDefaultD1Limit;
        private double merchantDefaultD1MinRate;
        /**
         * The field carries the "is" prefix itself, so its getter is `isReplacePoint()` and its
         * setter takes `replacePoint` and assigns to the field by its bare name.
         */
        private boolean isReplacePoint;
        private int sort;
        private boolean upsideDown;
        /**
         * Unlike the limit getters below, this string and `ladderProceedsCostD1Rate` are returned
         * as stored, so they can still be null.
         */
        private String ladderProceedsCostD0Rate;

        /**
         * Reads through `TextUtils.isEmpty`, which is true for both null and a zero-length string.
         * For example, unset gives "", "" gives "" and "0.6" gives "0.6". The setter stores the
         * raw value, so only reads are normalised.
         */
        public String getLoginProceedsCostD1Limit() {

            if (TextUtils.isEmpty(loginProceedsCostD1Limit)){
                return "";
            }else {
                return loginProceedsCostD1Limit;
            }
        }

        public void setLoginProceedsCostD1Limit(String loginProceedsCostD1Limit) {
            this.loginProceedsCostD1Limit = loginProceedsCostD1Limit;
        }

        public double getMerchantMaxD1Rate() {
            return merchantMaxD1Rate;
        }

        public void setMerchantMaxD1Rate(double merchantMaxD1Rate) {
            this.merchantMaxD1Rate = merchantMaxD1Rate;
        }

        public boolean isUpsideDown() {
            return upsideDown;
        }

        public void setUpsideDown(boolean upsideDown) {
            this.upsideDown = upsideDown;
        }

        public String getLadderProceedsCostD0Rate() {
            return ladderProceedsCostD0Rate;
        }

        public void setLadderProceedsCostD0Rate(String ladderProceedsCostD0Rate) {
            this.ladderProceedsCostD0Rate = ladderProceedsCostD0Rate;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public double getMerchantDefaultD1MinRate() {
            return merchantDefaultD1MinRate;
        }

        public void setMerchantDefaultD1MinRate(double merchantDefaultD1MinRate) {
            this.merchantDefaultD1MinRate = merchantDefaultD1MinRate;
        }

        public boolean isReplacePoint() {
            return isReplacePoint;
        }

        public void setReplacePoint(boolean replacePoint) {
            isReplacePoint = replacePoint;
        }

        /**
         * Declared between accessors, but still an ordinary instance field of the row; 0 until
         * set.
         */
        private int transType;

        public int getTransType() {
            return transType;
        }

        public void setTransType(int transType) {
            this.transType = transType;
        }

        private double loginLadderProceedsCostD1Rate;

        public double getLoginLadderProceedsCostD1Rate() {
            return loginLadderProceedsCostD1Rate;
        }

        public void setLoginLadderProceedsCostD1Rate(double loginLadderProceedsCostD1Rate) {
            this.loginLadderProceedsCostD1Rate = loginLadderProceedsCostD1Rate;
        }


        public String getLadderProceedsCostD1Rate() {
            return ladderProceedsCostD1Rate;
        }

        public void setLadderProceedsCostD1Rate(String ladderProceedsCostD1Rate) {
            this.ladderProceedsCostD1Rate = ladderProceedsCostD1Rate;
        }

        private double merchantDefaultD1Rate;

        public double getMerchantDefaultD1Rate() {
            return merchantDefaultD1Rate;
        }

        public void setMerchantDefaultD1Rate(double merchantDefaultD1Rate) {
            this.merchantDefaultD1Rate = merchantDefaultD1Rate;
        }

        /**
         * Never returns null: a null or empty field gives "", and any other value is returned
         * unchanged.
         */
        public String getProceedsCostD1Limit() {

            if (TextUtils.isEmpty(proceedsCostD1Limit)){
                return "";
            }else {
                return proceedsCostD1Limit;
            }
        }

        public void setProceedsCostD1Limit(String proceedsCostD1Limit) {
            this.proceedsCostD1Limit = proceedsCostD1Limit;
        }

        /**
         * Uses the same null/empty-to-"" rule as the other two limit getters, so display code can
         * use the result directly.
         */
        public String getMerchantDefaultD1Limit() {
            if (TextUtils.isEmpty(merchantDefaultD1Limit)){
                return "";
            }else {
                return merchantDefaultD1Limit;
            }
        }

        public void setMerchantDefaultD1Limit(String merchantDefaultD1Limit) {
            this.merchantDefaultD1Limit = merchantDefaultD1Limit;
        }
    }
}
