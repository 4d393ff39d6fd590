/*
 * Holds one page of transaction detail rows, each with shop, order, amounts, proceeds, entry state
 * and agent information. Both the page and its rows implement Serializable, so a whole page can be
 * written with Java serialization. Amounts are primitive doubles here, not the Strings used by
 * GStagingShareChildProfitModel. The getters return values unchanged and do not turn null into an
 * empty string.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so Java computes one from the class shape; adding or changing
 * fields changes it, and previously serialized instances then fail to deserialize.
 */
public class GTransactionDetailsChildModel implements Serializable {

    /**
     * Primitive int, 0 when the key is missing.
     */
    @SerializedName("total")
    private int total;
    /**
     * Null when absent; for Java serialization the list implementation itself must also be
     * serializable.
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
     * Must stay Serializable: rows are reachable from the outer object, and a non-serializable
     * element makes writing the page throw NotSerializableException.
     */
    public static class RowsDTO implements Serializable {
        private int transType;
        @SerializedName("id")
        private String id;
        @SerializedName("shopName")
        private String shopName;
        @SerializedName("orderNo")
        private String orderNo;
        /**
         * All four amount fields are doubles: a missing key leaves 0.0, which cannot be told apart
         * from a real zero amount.
         */
        @SerializedName("transAmount")
        private double transAmount;
        @SerializedName("proceedsAmount")
        private double proceedsAmount;
        @SerializedName("proceedsDescendant")
        private double proceedsDescendant;
        @SerializedName("proceedsTotal")
        private double proceedsTotal;
        /**
         * Primitive int, so a missing entryState becomes 0 rather than null, unlike the boxed
         * Integer in GStagingShareChildProfitModel.
         */
        @SerializedName("entryState")
        private int entryState;
        @SerializedName("payTime")
        private String payTime;
        @SerializedName("proceedsCostRate")
        private String proceedsCostRate;
        @SerializedName("entryTime")
        private String entryTime;
        @SerializedName("activityPolicyName")
        private String activityPolicyName;
        @SerializedName("merchantId")
        private String merchantId;
        @SerializedName("transRate")
        private String transRate;
        @SerializedName("transAgentInfo")
        private String transAgentInfo;
        @SerializedName("agentSubordinateInfo")
        private String agentSubordinateInfo;
        @SerializedName("transSalesmanInfo")
        private String transSalesmanInfo;

        public String getActivityPolicyName() {
            return activityPolicyName;
        }

        public void setActivityPolicyName(String activityPolicyName) {
            this.activityPolicyName = activityPolicyName;
        }

        public String getAgentSubordinateInfo() {
            return agentSubordinateInfo;
        }

        public void setAgentSubordinateInfo(String agentSubordinateInfo) {
            this.agentSubordinateInfo = agentSubordinateInfo;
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

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public double getProceedsAmount() {
            return proceedsAmount;
        }

        public void setProceedsAmount(double proceedsAmount) {
            this.proceedsAmount = proceedsAmount;
        }

        public String getProceedsCostRate() {
            return proceedsCostRate;
        }

        public void setProceedsCostRate(String proceedsCostRate) {
            this.proceedsCostRate = proceedsCostRate;
        }

        /**
         * Returns null if no shop name was set; there is no fallback to an empty string here.
         */
        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getTransAgentInfo() {
            return transAgentInfo;
        }

        public void setTransAgentInfo(String transAgentInfo) {
            this.transAgentInfo = transAgentInfo;
        }

        public double getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(double transAmount) {
            this.transAmount = transAmount;
        }

        public String getTransRate() {
            return transRate;
        }

        public void setTransRate(String transRate) {
            this.transRate = transRate;
        }

        public String getTransSalesmanInfo() {
            return transSalesmanInfo;
        }

        public void setTransSalesmanInfo(String transSalesmanInfo) {
            this.transSalesmanInfo = transSalesmanInfo;
        }

        public int getTransType() {
            return transType;
        }

        public void setTransType(int transType) {
            this.transType = transType;
        }

        public double getProceedsDescendant() {
            return proceedsDescendant;
        }

        public void setProceedsDescendant(double proceedsDescendant) {
            this.proceedsDescendant = proceedsDescendant;
        }

        public double getProceedsTotal() {
            return proceedsTotal;
        }

        public void setProceedsTotal(double proceedsTotal) {
            this.proceedsTotal = proceedsTotal;
        }
    }
}
