package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class GRunntabModel implements Serializable {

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

    public static class RowsDTO implements Serializable {
        @SerializedName("orderNo")
        private String orderNo;
        @SerializedName("merchantId")
        private String merchantId;
        @SerializedName("shopName")
        private String shopName;
        @SerializedName("deviceTypeName")
        private String deviceTypeName;
        @SerializedName("deviceSn")
        private String deviceSn;
        @SerializedName("qrSn")
        private String qrSn;
        @SerializedName("transType")
        private int transType;
        @SerializedName("transAmount")
        private String transAmount;
        @SerializedName("payTypeString")
        private String payTypeString;
        @SerializedName("payStatusStr")
        private String payStatusStr;
        @SerializedName("orderStatus")
        private int orderStatus;
        @SerializedName("payTime")
        private String payTime;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("remark")
        private String remark;
        @SerializedName("aliPeriodizationTypeStr")
        private String aliPeriodizationTypeStr;
        @SerializedName("interestPayerStr")
        private String interestPayerStr;
        @SerializedName("periodNumStr")
        private String periodNumStr;
        @SerializedName("mchntInstallmentsFee")
        private String mchntInstallmentsFee;
        @SerializedName("bankName")
        private String bankName;
        @SerializedName("merDiscountAmount")
        private String merDiscountAmount;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getDeviceTypeName() {
            return deviceTypeName;
        }

        public void setDeviceTypeName(String deviceTypeName) {
            this.deviceTypeName = deviceTypeName;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        public String getQrSn() {
            return qrSn;
        }

        public void setQrSn(String qrSn) {
            this.qrSn = qrSn;
        }

        public int getTransType() {
            return transType;
        }

        public void setTransType(int transType) {
            this.transType = transType;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public String getPayTypeString() {
            return payTypeString;
        }

        public void setPayTypeString(String payTypeString) {
            this.payTypeString = payTypeString;
        }

        public String getPayStatusStr() {
            return payStatusStr;
        }

        public void setPayStatusStr(String payStatusStr) {
            this.payStatusStr = payStatusStr;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAliPeriodizationTypeStr() {
            return aliPeriodizationTypeStr;
        }

        public void setAliPeriodizationTypeStr(String aliPeriodizationTypeStr) {
            this.aliPeriodizationTypeStr = aliPeriodizationTypeStr;
        }

        public String getInterestPayerStr() {
            return interestPayerStr;
        }

        public void setInterestPayerStr(String interestPayerStr) {
            this.interestPayerStr = interestPayerStr;
        }

        public String getPeriodNumStr() {
            return periodNumStr;
        }

        public void setPeriodNumStr(String periodNumStr) {
            this.periodNumStr = periodNumStr;
        }

        public String getMchntInstallmentsFee() {
            return mchntInstallmentsFee;
        }

        public void setMchntInstallmentsFee(String mchntInstallmentsFee) {
            this.mchntInstallmentsFee = mchntInstallmentsFee;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getMerDiscountAmount() {
            return merDiscountAmount;
        }

        public void setMerDiscountAmount(String merDiscountAmount) {
            this.merDiscountAmount = merDiscountAmount;
        }
    }
}
