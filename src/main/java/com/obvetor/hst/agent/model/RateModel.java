/*
 * Models a merchant fee-rate update as Gson reads or writes it: a merchant id plus a list of
 * entries, one per transaction type. Each entry holds D0 and D1 rates and a D1 limit. Only the
 * limit getter substitutes a value for null, so the two rate getters can return null when the JSON
 * omits them.
 */
package com.obvetor.hst.agent.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RateModel {
    @SerializedName("merchantId")
    private String merchantId;
    @SerializedName("merchantTransFeeRateUpdList")
    private List<MerchantTransFeeRateUpdListDTO> merchantTransFeeRateUpdList;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Returns the list reference itself, which is null when the JSON had no such key; a caller
     * that edits the list also changes this model.
     */
    public List<MerchantTransFeeRateUpdListDTO> getMerchantTransFeeRateUpdList() {
        return merchantTransFeeRateUpdList;
    }

    public void setMerchantTransFeeRateUpdList(List<MerchantTransFeeRateUpdListDTO> merchantTransFeeRateUpdList) {
        this.merchantTransFeeRateUpdList = merchantTransFeeRateUpdList;
    }

    public static class MerchantTransFeeRateUpdListDTO {
        @SerializedName("merchantDefaultD0Rate")
        private String merchantDefaultD0Rate;
        @SerializedName("merchantDefaultD1Rate")
        private String merchantDefaultD1Rate;
        @SerializedName("transType")
        private int transType;
        /**
         * Has no SerializedName, so under Gson's default naming it still maps to the key
         * merchantDefaultD1Limit.
         */
        private String merchantDefaultD1Limit;

        public String getMerchantDefaultD0Rate() {
            return merchantDefaultD0Rate;
        }

        public void setMerchantDefaultD0Rate(String merchantDefaultD0Rate) {
            this.merchantDefaultD0Rate = merchantDefaultD0Rate;
        }

        public String getMerchantDefaultD1Rate() {
            return merchantDefaultD1Rate;
        }

        public void setMerchantDefaultD1Rate(String merchantDefaultD1Rate) {
            this.merchantDefaultD1Rate = merchantDefaultD1Rate;
        }

        public int getTransType() {
            return transType;
        }

        public void setTransType(int transType) {
            this.transType = transType;
        }

        public String getMerchantDefaultD1Limit() {
            // Unlike RateItem, null or empty becomes "" here rather than "0".
            return TextUtils.isEmpty(merchantDefaultD1Limit) ? "" : merchantDefaultD1Limit;
        }

        public void setMerchantDefaultD1Limit(String merchantDefaultD1Limit) {
            this.merchantDefaultD1Limit = merchantDefaultD1Limit;
        }
    }
}
