/*
 * Models a list reply that Gson reads in three levels. The top level holds total and rows. Each
 * row records createTime, createBy, an int updateStatus and a list of changes. Each change names a
 * pay type and pairs an old and a new rate, and an old and a new fee, all as strings. Only plain
 * fields with getters and setters are present; nothing here compares, sorts or sums them.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class SettleUpdateRateModel implements Serializable {

    /**
     * total is read as sent and not derived from rows, so the two can differ; for example, total
     * can be 25 while rows holds 10 entries.
     */
    @SerializedName("total")
    private int total;
    @SerializedName("rows")
    private List<RowsDTO> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    /**
     * A static nested class, so Gson can create it through the List<RowsDTO> type argument without
     * needing an instance of the outer class.
     */
    public static class RowsDTO implements Serializable {
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("createBy")
        private String createBy;
        /**
         * An int code with no meanings given here; a missing key leaves 0.
         */
        @SerializedName("updateStatus")
        private int updateStatus;
        /**
         * Null when the row's JSON lacks this key and empty when the server sends [], so any loop
         * over it must handle both cases.
         */
        @SerializedName("settleFeeRateChangeInfos")
        private List<SettleFeeRateChangeInfosDTO> settleFeeRateChangeInfos;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public int getUpdateStatus() {
            return updateStatus;
        }

        public void setUpdateStatus(int updateStatus) {
            this.updateStatus = updateStatus;
        }

        public List<SettleFeeRateChangeInfosDTO> getSettleFeeRateChangeInfos() {
            return settleFeeRateChangeInfos;
        }

        public void setSettleFeeRateChangeInfos(List<SettleFeeRateChangeInfosDTO> settleFeeRateChangeInfos) {
            this.settleFeeRateChangeInfos = settleFeeRateChangeInfos;
        }

        /**
         * One pay type's change; payTypeStr holds the type as a string, not an int code.
         */
        public static class SettleFeeRateChangeInfosDTO implements Serializable {
            @SerializedName("payTypeStr")
            private String payTypeStr;
            /**
             * Each Old field pairs with the field named without Old, and both are kept as text,
             * for example "0.38" and "0.60". No arithmetic is done on them here.
             */
            @SerializedName("merchantPaymentDefaultRateOld")
            private String merchantPaymentDefaultRateOld;
            @SerializedName("merchantPaymentDefaultRate")
            private String merchantPaymentDefaultRate;
            /**
             * The fee pair works like the rate pair. Any of the four strings can be null on its
             * own when its key is absent.
             */
            @SerializedName("merchantPaymentDefaultFeeOld")
            private String merchantPaymentDefaultFeeOld;
            @SerializedName("merchantPaymentDefaultFee")
            private String merchantPaymentDefaultFee;

            public String getPayTypeStr() {
                return payTypeStr;
            }

            public void setPayTypeStr(String payTypeStr) {
                this.payTypeStr = payTypeStr;
            }

            public String getMerchantPaymentDefaultRateOld() {
                return merchantPaymentDefaultRateOld;
            }

            public void setMerchantPaymentDefaultRateOld(String merchantPaymentDefaultRateOld) {
                this.merchantPaymentDefaultRateOld = merchantPaymentDefaultRateOld;
            }

            public String getMerchantPaymentDefaultRate() {
                return merchantPaymentDefaultRate;
            }

            public void setMerchantPaymentDefaultRate(String merchantPaymentDefaultRate) {
                this.merchantPaymentDefaultRate = merchantPaymentDefaultRate;
            }

            public String getMerchantPaymentDefaultFeeOld() {
                return merchantPaymentDefaultFeeOld;
            }

            public void setMerchantPaymentDefaultFeeOld(String merchantPaymentDefaultFeeOld) {
                this.merchantPaymentDefaultFeeOld = merchantPaymentDefaultFeeOld;
            }

            public String getMerchantPaymentDefaultFee() {
                return merchantPaymentDefaultFee;
            }

            public void setMerchantPaymentDefaultFee(String merchantPaymentDefaultFee) {
                this.merchantPaymentDefaultFee = merchantPaymentDefaultFee;
            }
        }
    }
}
