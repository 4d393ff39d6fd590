/*
 * Holds a total count and a list of rows, each row describing a child agent with its merchant,
 * shop, device count, audit state and authorization state. Every JSON key is pinned by
 * @SerializedName to text matching the field name. Both this class and RowsDTO implement
 * Serializable, so a whole result can pass through Java serialization as long as the List it holds
 * is itself serializable.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
 * changing fields makes previously serialized instances fail to deserialize.
 */
public class SubordinatetModel implements Serializable {

    /**
     * total is stored separately from rows and is never derived from rows.size(), so the two can
     * differ. It stays 0 when the key is absent.
     */
    @SerializedName("total")
    private int total;
    /**
     * rows is null when the key is absent, so iterate only after a null check.
     */
    @SerializedName("rows")
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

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
     * A static nested class, so rows can be created and deserialized without an outer
     * SubordinatetModel instance. Its missing serialVersionUID has the same effect as in the outer
     * class.
     */
    public static class RowsDTO implements Serializable {

        @SerializedName("childAgentInfo")
        private String childAgentInfo;
        @SerializedName("submitTime")
        private String submitTime;
        /**
         * The int fields deviceNumber, wxAuthState, merchantAuditStatus and merchantType read 0
         * when their key is missing, which cannot be told apart from a real 0.
         */
        @SerializedName("deviceNumber")
        private int deviceNumber;
        /**
         * wxAuthStateName is a separate string beside the numeric wxAuthState, and nothing here
         * keeps the name in step with the code.
         */
        @SerializedName("wxAuthStateName")
        private String wxAuthStateName;
        @SerializedName("wxAuthState")
        private int wxAuthState;
        @SerializedName("childAgentName")
        private String childAgentName;
        /**
         * Held as an int here, while SettleInfoModel holds merchantAuditStatus as a String.
         */
        @SerializedName("merchantAuditStatus")
        private int merchantAuditStatus;
        @SerializedName("childAgentId")
        private String childAgentId;
        @SerializedName("shopName")
        private String shopName;
        @SerializedName("childAgentCode")
        private String childAgentCode;
        @SerializedName("childAgentLevel")
        private String childAgentLevel;
        @SerializedName("merchantId")
        private String merchantId;
        @SerializedName("merchantAuditMsg")
        private String merchantAuditMsg;
        @SerializedName("merchantType")
        private int merchantType;
        @SerializedName("auditTime")
        private String auditTime;
        /**
         * Like wxAuthStateName, merchantTypeName is a separate text field beside the numeric
         * merchantType and is not derived from it.
         */
        @SerializedName("merchantTypeName")
        private String merchantTypeName;

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public String getChildAgentCode() {
            return childAgentCode;
        }

        public void setChildAgentCode(String childAgentCode) {
            this.childAgentCode = childAgentCode;
        }

        public String getChildAgentId() {
            return childAgentId;
        }

        public void setChildAgentId(String childAgentId) {
            this.childAgentId = childAgentId;
        }

        public String getChildAgentInfo() {
            return childAgentInfo;
        }

        public void setChildAgentInfo(String childAgentInfo) {
            this.childAgentInfo = childAgentInfo;
        }

        public String getChildAgentLevel() {
            return childAgentLevel;
        }

        public void setChildAgentLevel(String childAgentLevel) {
            this.childAgentLevel = childAgentLevel;
        }

        public String getChildAgentName() {
            return childAgentName;
        }

        public void setChildAgentName(String childAgentName) {
            this.childAgentName = childAgentName;
        }

        public int getDeviceNumber() {
            return deviceNumber;
        }

        public void setDeviceNumber(int deviceNumber) {
            this.deviceNumber = deviceNumber;
        }

        public String getMerchantAuditMsg() {
            return merchantAuditMsg;
        }

        public void setMerchantAuditMsg(String merchantAuditMsg) {
            this.merchantAuditMsg = merchantAuditMsg;
        }

        public int getMerchantAuditStatus() {
            return merchantAuditStatus;
        }

        public void setMerchantAuditStatus(int merchantAuditStatus) {
            this.merchantAuditStatus = merchantAuditStatus;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public int getMerchantType() {
            return merchantType;
        }

        public void setMerchantType(int merchantType) {
            this.merchantType = merchantType;
        }

        public String getMerchantTypeName() {
            return merchantTypeName;
        }

        public void setMerchantTypeName(String merchantTypeName) {
            this.merchantTypeName = merchantTypeName;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public int getWxAuthState() {
            return wxAuthState;
        }

        public void setWxAuthState(int wxAuthState) {
            this.wxAuthState = wxAuthState;
        }

        public String getWxAuthStateName() {
            return wxAuthStateName;
        }

        public void setWxAuthStateName(String wxAuthStateName) {
            this.wxAuthStateName = wxAuthStateName;
        }
    }
}
