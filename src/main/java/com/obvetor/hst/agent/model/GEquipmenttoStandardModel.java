/*
 * Holds one page of a paged list response as a total count plus the rows on that page, where each
 * row describes one device's activity entry with its assessment and cash-back figures. Gson maps
 * each JSON key named in @SerializedName onto its field, so the Java field names can change freely
 * but the annotation strings must match the keys the server sends. Both classes implement
 * Serializable, so a whole page can go through Java serialization as long as the list held in rows
 * is serializable too. No method here computes or checks anything; every value is exactly what was
 * read or set.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GEquipmenttoStandardModel implements Serializable {

    /**
     * Read as given and never compared with rows.size(), so the two can differ; a missing key
     * leaves it at 0.
     */
    @SerializedName("total")
    private int total;
    /**
     * Null when the key is absent rather than an empty list, so callers that iterate must check
     * for null first.
     */
    @SerializedName("rows")
    private List<RowsDTO> rows;

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this model.
     */
    public List<RowsDTO> getRows() {
        return rows;
    }

    /**
     * Stores the passed reference without copying it.
     */
    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One row of the page. It is static so it can be created without an enclosing
     * GEquipmenttoStandardModel, which reflective creation by Gson needs. Its primitive int and
     * double fields fall back to 0 when their key is missing, so a 0 cannot be told apart from an
     * absent value.
     */
    public static class RowsDTO implements Serializable{

        /**
         * Times are kept as the raw strings from the response; no parsing or format check happens
         * here, so any comparison must parse them first.
         */
        @SerializedName("activityEndTime")
        private String activityEndTime;
        @SerializedName("activityPolicyName")
        private String activityPolicyName;
        @SerializedName("activityStartTime")
        private String activityStartTime;
        /**
         * Money and threshold figures are doubles taken straight from JSON numbers and never
         * rounded here, so display code must format them, for example 12.5 prints as "12.5", not
         * "12.50".
         */
        @SerializedName("assessAmount")
        private double assessAmount;
        @SerializedName("assessCycle")
        private String assessCycle;
        @SerializedName("assessEffectiveNum")
        private int assessEffectiveNum;
        @SerializedName("cashBackCost")
        private double cashBackCost;
        @SerializedName("deviceModelName")
        private String deviceModelName;
        @SerializedName("deviceSn")
        private String deviceSn;
        @SerializedName("deviceTypeName")
        private String deviceTypeName;
        /**
         * Codes are plain ints with no enum or range check, so any integer the server sends is
         * accepted.
         */
        @SerializedName("entrySettleMethod")
        private int entrySettleMethod;
        @SerializedName("entryState")
        private int entryState;
        @SerializedName("entryTime")
        private String entryTime;
        /**
         * String key held as given; null when the key is absent.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("merchantId")
        private String merchantId;
        @SerializedName("orderNo")
        private String orderNo;
        /**
         * cashBackAmount, cashBackTotal and cashBackDescendant are read independently; nothing
         * here keeps any one of them equal to a sum of the others.
         */
        @SerializedName("cashBackAmount")
        private double cashBackAmount;
        @SerializedName("qrSn")
        private String qrSn;
        @SerializedName("reachStandardTime")
        private String reachStandardTime;
        @SerializedName("shopName")
        private String shopName;
        @SerializedName("cashBackTotal")
        private double cashBackTotal;
        @SerializedName("cashBackDescendant")
        private double cashBackDescendant;

        public String getActivityEndTime() {
            return activityEndTime;
        }

        public void setActivityEndTime(String activityEndTime) {
            this.activityEndTime = activityEndTime;
        }

        public String getActivityPolicyName() {
            return activityPolicyName;
        }

        public void setActivityPolicyName(String activityPolicyName) {
            this.activityPolicyName = activityPolicyName;
        }

        public String getActivityStartTime() {
            return activityStartTime;
        }

        public void setActivityStartTime(String activityStartTime) {
            this.activityStartTime = activityStartTime;
        }

        public double getAssessAmount() {
            return assessAmount;
        }

        public void setAssessAmount(double assessAmount) {
            this.assessAmount = assessAmount;
        }

        public String getAssessCycle() {
            return assessCycle;
        }

        public void setAssessCycle(String assessCycle) {
            this.assessCycle = assessCycle;
        }

        public int getAssessEffectiveNum() {
            return assessEffectiveNum;
        }

        public void setAssessEffectiveNum(int assessEffectiveNum) {
            this.assessEffectiveNum = assessEffectiveNum;
        }

        public double getCashBackCost() {
            return cashBackCost;
        }

        public void setCashBackCost(double cashBackCost) {
            this.cashBackCost = cashBackCost;
        }

        public String getDeviceModelName() {
            return deviceModelName;
        }

        public void setDeviceModelName(String deviceModelName) {
            this.deviceModelName = deviceModelName;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        public String getDeviceTypeName() {
            return deviceTypeName;
        }

        public void setDeviceTypeName(String deviceTypeName) {
            this.deviceTypeName = deviceTypeName;
        }

        public int getEntrySettleMethod() {
            return entrySettleMethod;
        }

        public void setEntrySettleMethod(int entrySettleMethod) {
            this.entrySettleMethod = entrySettleMethod;
        }

        public int getEntryState() {
            return entryState;
        }

        public void setEntryState(int entryState) {
            this.entryState = entryState;
        }

        public String getEntryTime() {
            return entryTime;
        }

        public void setEntryTime(String entryTime) {
            this.entryTime = entryTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public double getCashBackAmount() {
            return cashBackAmount;
        }

        public void setCashBackAmount(double cashBackAmount) {
            this.cashBackAmount = cashBackAmount;
        }

        public String getQrSn() {
            return qrSn;
        }

        public void setQrSn(String qrSn) {
            this.qrSn = qrSn;
        }

        public String getReachStandardTime() {
            return reachStandardTime;
        }

        public void setReachStandardTime(String reachStandardTime) {
            this.reachStandardTime = reachStandardTime;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public double getCashBackTotal() {
            return cashBackTotal;
        }

        public void setCashBackTotal(double cashBackTotal) {
            this.cashBackTotal = cashBackTotal;
        }

        /**
         * Like every accessor in this class, it neither validates nor transforms the value.
         */
        public double getCashBackDescendant() {
            return cashBackDescendant;
        }

        public void setCashBackDescendant(double cashBackDescendant) {
            this.cashBackDescendant = cashBackDescendant;
        }
    }


}
