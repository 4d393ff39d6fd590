/*
 * Holds one earnings summary mapped to JSON through Gson: a bill state, a total amount and five
 * proceeds sections, each pairing an amount with a rate. Annotated fields use the JSON key named
 * in their annotation. settlementProceeds, installmentProceeds and the rate fields of those two
 * sections have no annotation, so under Gson's default naming they use their field names as keys.
 * Amounts are primitive doubles, so a key missing from the JSON leaves 0.0 rather than null.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

public class GEarningModel {
    /**
     * Stored as a double, so a whole-number state such as 1 reads back as 1.0.
     */
    @SerializedName("billState")
    private double billState;
    @SerializedName("deviceStandardProceeds")
    private DeviceStandardProceedsDTO deviceStandardProceeds;
    @SerializedName("merchantStandardProceeds")
    private MerchantStandardProceedsDTO merchantStandardProceeds;
    /**
     * The total is taken as delivered. No method adds up the section amounts, so it can differ
     * from their sum.
     */
    @SerializedName("proceedsAmountSum")
    private double proceedsAmountSum;
    /**
     * This annotation applies to transProceeds, across the blank line.
     */
    @SerializedName("transProceeds")

    private TransProceedsDTO transProceeds;

    /**
     * This section object stays null if its key is absent, so callers must check it before reading
     * its amount or rate.
     */
    private SettlementProceeds settlementProceeds;

    private InstallmentProceeds installmentProceeds;

    public InstallmentProceeds getInstallmentProceeds() {
        return installmentProceeds;
    }

    public void setInstallmentProceeds(InstallmentProceeds installmentProceeds) {
        this.installmentProceeds = installmentProceeds;
    }

    public SettlementProceeds getSettlementProceeds() {
        return settlementProceeds;
    }

    public void setSettlementProceeds(SettlementProceeds settlementProceeds) {
        this.settlementProceeds = settlementProceeds;
    }

    public double getBillState() {
        return billState;
    }

    public void setBillState(double billState) {
        this.billState = billState;
    }

    public DeviceStandardProceedsDTO getDeviceStandardProceeds() {
        return deviceStandardProceeds;
    }

    public void setDeviceStandardProceeds(DeviceStandardProceedsDTO deviceStandardProceeds) {
        this.deviceStandardProceeds = deviceStandardProceeds;
    }

    public MerchantStandardProceedsDTO getMerchantStandardProceeds() {
        return merchantStandardProceeds;
    }

    public void setMerchantStandardProceeds(MerchantStandardProceedsDTO merchantStandardProceeds) {
        this.merchantStandardProceeds = merchantStandardProceeds;
    }

    public double getProceedsAmountSum() {
        return proceedsAmountSum;
    }

    public void setProceedsAmountSum(double proceedsAmountSum) {
        this.proceedsAmountSum = proceedsAmountSum;
    }

    public TransProceedsDTO getTransProceeds() {
        return transProceeds;
    }

    public void setTransProceeds(TransProceedsDTO transProceeds) {
        this.transProceeds = transProceeds;
    }

    /**
     * Same shape as the other proceeds sections: a double amount with a primitive default of 0.0,
     * and a rate held as text.
     */
    public static class SettlementProceeds{
        @SerializedName("proceedsAmount")
        private double proceedsAmount;
        /**
         * The rate is kept as a String, so any formatting in the JSON, such as a percent sign, is
         * preserved. Callers must parse it before using it in a calculation.
         */
        private String rate;

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public double getProceedsAmount() {
            return proceedsAmount;
        }

        public void setProceedsAmount(double proceedsAmount) {
            this.proceedsAmount = proceedsAmount;
        }
    }

    public static class InstallmentProceeds{
        @SerializedName("proceedsAmount")
        private double proceedsAmount;
        private String  rate;

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public double getProceedsAmount() {
            return proceedsAmount;
        }

        public void setProceedsAmount(double proceedsAmount) {
            this.proceedsAmount = proceedsAmount;
        }
    }

    /**
     * The annotations here name the same keys as the field names, so the mapping matches the
     * unannotated sections.
     */
    public static class TransProceedsDTO {
        @SerializedName("proceedsAmount")
        private double proceedsAmount;
        @SerializedName("rate")
        private String rate;

        public double getProceedsAmount() {
            return proceedsAmount;
        }

        public void setProceedsAmount(double proceedsAmount) {
            this.proceedsAmount = proceedsAmount;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }

    public static class MerchantStandardProceedsDTO {
        @SerializedName("proceedsAmount")
        private double proceedsAmount;
        @SerializedName("rate")
        private String rate;

        public double getProceedsAmount() {
            return proceedsAmount;
        }

        public void setProceedsAmount(double proceedsAmount) {
            this.proceedsAmount = proceedsAmount;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }

    public static class DeviceStandardProceedsDTO {
        @SerializedName("proceedsAmount")
        private double proceedsAmount;
        @SerializedName("rate")
        private String rate;

        public double getProceedsAmount() {
            return proceedsAmount;
        }

        public void setProceedsAmount(double proceedsAmount) {
            this.proceedsAmount = proceedsAmount;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }
}
