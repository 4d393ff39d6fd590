/*
 * Models one page of merchant activity records: Gson fills total and a list of RowsDTO, one per
 * record, from the JSON keys named in @SerializedName. Both the outer and nested classes implement
 * Serializable, so the page can be passed whole between components, and the ArrayList Gson builds
 * for the list is serializable too. Amounts are doubles and counts are ints. Every date arrives as
 * an unparsed String, so any date comparison or formatting happens in callers.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GMerchantcomplianceModel implements Serializable {

    /**
     * Count as sent by the server; nothing here ties it to rows.size(), so use it as reported
     * rather than recomputing it from the list.
     */
    @SerializedName("total")
    private int total;
    /**
     * Null when the JSON has no rows key, so callers must check before iterating. The getter hands
     * back this same list, so adding or removing items changes the model itself.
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
     * Each record pairs a merchant, shop and order with an activity policy, its assessment figures
     * and its cash-back amounts. The model performs no calculation between these fields.
     */
    public static class RowsDTO implements Serializable {

        @SerializedName("activityEndTime")
        private String activityEndTime;//活动到期时间
        @SerializedName("activityPolicyName")
        private String activityPolicyName;//活动名称
        @SerializedName("activityStartTime")
        private String activityStartTime;//活动发活动时间
        /**
         * Stored as a double, like every money field here, so sums such as cashBackAmount across
         * rows may carry binary rounding error; format the value before display.
         */
        @SerializedName("assessAmount")
        private double assessAmount;//达标金额
        @SerializedName("assessCycle")
        private String assessCycle;//考核周期
        @SerializedName("assessDayNum")
        private int assessDayNum;//达标天数
        @SerializedName("assessEffectiveNum")
        private int assessEffectiveNum;//达标人数
        @SerializedName("cashBackAmount")
        private double cashBackAmount;//返现金额
        @SerializedName("cashBackCost")
        private double cashBackCost;//返现成本
        @SerializedName("cashBackDescendant")
        private double cashBackDescendant;//上月下级返现
        @SerializedName("cashBackTotal")
        private double cashBackTotal;//累计返现
        @SerializedName("entrySettleMethod")
        private int entrySettleMethod;//否分润
        /**
         * Status code with no meaning defined here; as an int, a missing key reads as 0, which
         * callers cannot tell apart from a real state 0.
         */
        @SerializedName("entryState")
        private int entryState;
        /**
         * entryTime and reachStandardTime are independent strings, and nothing orders them against
         * each other or against the activity start and end times.
         */
        @SerializedName("entryTime")
        private String entryTime;//达标时间
        /**
         * id, merchantId and orderNo are opaque strings kept exactly as received; none is checked
         * for uniqueness, so duplicate rows from the server stay duplicated.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("merchantId")
        private String merchantId;
        @SerializedName("orderNo")
        private String orderNo;
        @SerializedName("reachStandardTime")
        private String reachStandardTime;//入账时间
        @SerializedName("shopName")
        private String shopName;

        /**
         * The accessors below only read or write their field; none converts units or guards
         * against null.
         */
        public int getAssessDayNum() {
            return assessDayNum;
        }

        public void setAssessDayNum(int assessDayNum) {
            this.assessDayNum = assessDayNum;
        }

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

        public double getCashBackAmount() {
            return cashBackAmount;
        }

        public void setCashBackAmount(double cashBackAmount) {
            this.cashBackAmount = cashBackAmount;
        }

        public double getCashBackCost() {
            return cashBackCost;
        }

        public void setCashBackCost(double cashBackCost) {
            this.cashBackCost = cashBackCost;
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

        public double getCashBackDescendant() {
            return cashBackDescendant;
        }

        public void setCashBackDescendant(double cashBackDescendant) {
            this.cashBackDescendant = cashBackDescendant;
        }
    }
}
