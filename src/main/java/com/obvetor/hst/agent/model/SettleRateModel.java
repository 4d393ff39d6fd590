/*
 * Carries one merchant id and a list of settlement fee and rate entries, one per pay type. Each
 * JSON key is pinned by @SerializedName to the same text as the field name, so renaming a Java
 * field does not change the wire key.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SettleRateModel {

    @SerializedName("merchantId")
    private String merchantId;
    /**
     * The list reference is stored and returned as given. It is null when unset, and nothing here
     * stops two entries from sharing a payType.
     */
    @SerializedName("merchantSettleFeeRateUpdList")
    private List<MerchantSettleFeeRateUpdListDTO> merchantSettleFeeRateUpdList;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public List<MerchantSettleFeeRateUpdListDTO> getMerchantSettleFeeRateUpdList() {
        return merchantSettleFeeRateUpdList;
    }

    public void setMerchantSettleFeeRateUpdList(List<MerchantSettleFeeRateUpdListDTO> merchantSettleFeeRateUpdList) {
        this.merchantSettleFeeRateUpdList = merchantSettleFeeRateUpdList;
    }

    public static class MerchantSettleFeeRateUpdListDTO {

        /**
         * An Integer rather than an int, so a missing payType reads as null and must be checked
         * before unboxing.
         */
        @SerializedName("payType")
        private Integer payType;
        /**
         * Fee and rate are strings, so no rounding or number parsing happens in this class.
         */
        @SerializedName("merchantPaymentDefaultFee")
        private String merchantPaymentDefaultFee;
        @SerializedName("merchantPaymentDefaultRate")
        private String merchantPaymentDefaultRate;

        public String getMerchantPaymentDefaultFee() {
            return merchantPaymentDefaultFee;
        }

        public void setMerchantPaymentDefaultFee(String merchantPaymentDefaultFee) {
            this.merchantPaymentDefaultFee = merchantPaymentDefaultFee;
        }

        public String getMerchantPaymentDefaultRate() {
            return merchantPaymentDefaultRate;
        }

        public void setMerchantPaymentDefaultRate(String merchantPaymentDefaultRate) {
            this.merchantPaymentDefaultRate = merchantPaymentDefaultRate;
        }

        public Integer getPayType() {
            return payType;
        }

        public void setPayType(Integer payType) {
            this.payType = payType;
        }
    }
}
