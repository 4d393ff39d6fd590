/*
 * Holds one page of per-transaction profit rows, which GStagingShareProfitModel groups list as
 * their children. Gson fills the fields through their @SerializedName keys, and callers read them
 * through getters. Five of those getters (shop name, transaction amount and the three proceeds
 * values) turn null or empty into "" so display code can use them directly. The lastChild flag has
 * no annotated key and is set through setLastChild.
 */
package com.obvetor.hst.agent.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GStagingShareChildProfitModel {

    /**
     * Boxed Integer, so it stays null when the key is missing; unboxing getTotal() into an int in
     * that case throws NullPointerException.
     */
    @SerializedName("total")
    private Integer total;
    @SerializedName("rows")
    private List<RowsDTO> rows;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    /**
     * A single profit row; this is also the child type held in
     * GStagingShareProfitModel.RowsDTO.mList.
     */
    public static class RowsDTO {

        @SerializedName("id")
        private String id;
        @SerializedName("shopName")
        private String shopName;
        @SerializedName("transAmount")
        private String transAmount;
        @SerializedName("proceedsAmount")
        private String proceedsAmount;
        @SerializedName("proceedsDescendant")
        private String proceedsDescendant;
        @SerializedName("proceedsTotal")
        private String proceedsTotal;
        /**
         * Boxed like total, so a missing entryState is null rather than 0.
         */
        @SerializedName("entryState")
        private Integer entryState;
        @SerializedName("payTime")
        private String payTime;
        @SerializedName("proceedsCostRate")
        private String proceedsCostRate;
        @SerializedName("entryTime")
        private String entryTime;
        @SerializedName("activityPolicyName")
        private String activityPolicyName;
        @SerializedName("orderNo")
        private String orderNo;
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
        private boolean lastChild;

        public boolean isLastChild() {
            return lastChild;
        }

        public void setLastChild(boolean lastChild) {
            this.lastChild = lastChild;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * TextUtils.isEmpty is true for both null and "", so this never returns null; Gson
         * serialization reads the field itself, so a raw null is what gets written back out.
         */
        public String getShopName() {
            if (TextUtils.isEmpty(shopName)) {
                return "";
            }
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        /**
         * Same null-to-empty rule as getShopName; an empty result means the value was missing, not
         * that it was zero.
         */
        public String getTransAmount() {
            if (TextUtils.isEmpty(transAmount)) {
                return "";
            }
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public String getProceedsAmount() {
            if (TextUtils.isEmpty(proceedsAmount)) {
                return "";
            }
            return proceedsAmount;
        }

        public void setProceedsAmount(String proceedsAmount) {
            this.proceedsAmount = proceedsAmount;
        }

        public String getProceedsDescendant() {
            if (TextUtils.isEmpty(proceedsDescendant)) {
                return "";
            }
            return proceedsDescendant;
        }

        public void setProceedsDescendant(String proceedsDescendant) {
            this.proceedsDescendant = proceedsDescendant;
        }

        public String getProceedsTotal() {
            if (TextUtils.isEmpty(proceedsTotal)) {
                return "";
            }
            return proceedsTotal;
        }

        public void setProceedsTotal(String proceedsTotal) {
            this.proceedsTotal = proceedsTotal;
        }

        public Integer getEntryState() {
            return entryState;
        }

        public void setEntryState(Integer entryState) {
            this.entryState = entryState;
        }

        /**
         * Unlike the five normalizing getters above, this one and all the later getters return the
         * stored value as is, so they can return null.
         */
        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getProceedsCostRate() {
            return proceedsCostRate;
        }

        public void setProceedsCostRate(String proceedsCostRate) {
            this.proceedsCostRate = proceedsCostRate;
        }

        public String getEntryTime() {
            return entryTime;
        }

        public void setEntryTime(String entryTime) {
            this.entryTime = entryTime;
        }

        public String getActivityPolicyName() {
            return activityPolicyName;
        }

        public void setActivityPolicyName(String activityPolicyName) {
            this.activityPolicyName = activityPolicyName;
        }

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

        public String getTransRate() {
            return transRate;
        }

        public void setTransRate(String transRate) {
            this.transRate = transRate;
        }

        public String getTransAgentInfo() {
            return transAgentInfo;
        }

        public void setTransAgentInfo(String transAgentInfo) {
            this.transAgentInfo = transAgentInfo;
        }

        public String getAgentSubordinateInfo() {
            return agentSubordinateInfo;
        }

        public void setAgentSubordinateInfo(String agentSubordinateInfo) {
            this.agentSubordinateInfo = agentSubordinateInfo;
        }

        public String getTransSalesmanInfo() {
            return transSalesmanInfo;
        }

        public void setTransSalesmanInfo(String transSalesmanInfo) {
            this.transSalesmanInfo = transSalesmanInfo;
        }
    }
}
