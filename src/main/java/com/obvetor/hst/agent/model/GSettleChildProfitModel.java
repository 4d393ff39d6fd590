/*
 * Holds one page of settlement profit rows: total is a count read from the payload and rows is the
 * decoded list of RowsDTO entries. Nothing here ties total to rows.size(), and either one is null
 * when its key is absent. Each row keeps the server's amounts and times as strings. Five of its
 * getters turn null or empty text into "" so display code can use them without null checks, while
 * the other getters return the stored value as it is.
 */
package com.obvetor.hst.agent.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GSettleChildProfitModel {

    /**
     * Integer rather than int, so an absent count stays null, and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("total")
    private Integer total;
    /**
     * Gson fills this with an ArrayList of RowsDTO; an empty JSON array gives an empty list and an
     * absent key gives null.
     */
    @SerializedName("rows")
    private List<RowsDTO> rows;


    /**
     * Returns the list itself, so adding or removing rows through it changes this model.
     */
    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public static class RowsDTO {

        @SerializedName("afterTaxProceedsAmount")
        private String afterTaxProceedsAmount;
        /**
         * entrySettleMethod, agentLevel and entryState are Integer codes with no meaning given in
         * this class, and each is null when missing.
         */
        @SerializedName("entrySettleMethod")
        private Integer entrySettleMethod;
        @SerializedName("settleAgentInfo")
        private String settleAgentInfo;
        @SerializedName("shopName")
        private String shopName;
        @SerializedName("afterTaxProceedsDescendant")
        private String afterTaxProceedsDescendant;
        @SerializedName("afterTaxProceedsTotal")
        private String afterTaxProceedsTotal;
        @SerializedName("agentLevel")
        private Integer agentLevel;
        @SerializedName("agentLevelTxt")
        private String agentLevelTxt;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("entryState")
        private Integer entryState;
        @SerializedName("settleProceedsCostFee")
        private String settleProceedsCostFee;
        @SerializedName("entryTime")
        private String entryTime;
        @SerializedName("settleProceedsCostRate")
        private String settleProceedsCostRate;

        private String settleTime;
        private String realSettleAmount;
        private boolean lastChild;

        public String getSettleTime() {
            return settleTime;
        }

        public void setSettleTime(String settleTime) {
            this.settleTime = settleTime;
        }

        /**
         * TextUtils.isEmpty is true for both null and a zero-length string, so null, "" and
         * "12.30" come back as "", "" and "12.30"; a string of spaces is not empty and is returned
         * as it is.
         */
        public String getRealSettleAmount() {
            // This relies on Android's TextUtils at runtime, so plain JVM unit tests need the
            // Android runtime or a test double for this call.
            if (TextUtils.isEmpty(realSettleAmount)) {
                return "";
            }
            return realSettleAmount;
        }

        public void setRealSettleAmount(String realSettleAmount) {
            this.realSettleAmount = realSettleAmount;
        }

        public boolean isLastChild() {
            return lastChild;
        }

        public void setLastChild(boolean lastChild) {
            this.lastChild = lastChild;
        }

        /**
         * Same null-or-empty-to-"" rule as getRealSettleAmount; the field itself still holds null,
         * so serialising the row with Gson defaults leaves the key out.
         */
        public String getAfterTaxProceedsAmount() {
            if (TextUtils.isEmpty(afterTaxProceedsAmount)) {
                return "";
            }
            return afterTaxProceedsAmount;
        }

        public void setAfterTaxProceedsAmount(String afterTaxProceedsAmount) {
            this.afterTaxProceedsAmount = afterTaxProceedsAmount;
        }

        public String getAfterTaxProceedsDescendant() {
            if (TextUtils.isEmpty(afterTaxProceedsDescendant)) {
                return "";
            }
            return afterTaxProceedsDescendant;
        }

        public void setAfterTaxProceedsDescendant(String afterTaxProceedsDescendant) {
            this.afterTaxProceedsDescendant = afterTaxProceedsDescendant;
        }

        public String getAfterTaxProceedsTotal() {
            if (TextUtils.isEmpty(afterTaxProceedsTotal)) {
                return "";
            }
            return afterTaxProceedsTotal;
        }

        public void setAfterTaxProceedsTotal(String afterTaxProceedsTotal) {
            this.afterTaxProceedsTotal = afterTaxProceedsTotal;
        }

        /**
         * Returned as stored and possibly null, so comparing it with == against an int literal
         * unboxes it and can throw.
         */
        public Integer getAgentLevel() {
            return agentLevel;
        }

        public void setAgentLevel(Integer agentLevel) {
            this.agentLevel = agentLevel;
        }

        public String getAgentLevelTxt() {
            return agentLevelTxt;
        }

        public void setAgentLevelTxt(String agentLevelTxt) {
            this.agentLevelTxt = agentLevelTxt;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Integer getEntrySettleMethod() {
            return entrySettleMethod;
        }

        public void setEntrySettleMethod(Integer entrySettleMethod) {
            this.entrySettleMethod = entrySettleMethod;
        }

        public Integer getEntryState() {
            return entryState;
        }

        public void setEntryState(Integer entryState) {
            this.entryState = entryState;
        }

        public String getEntryTime() {
            return entryTime;
        }

        public void setEntryTime(String entryTime) {
            this.entryTime = entryTime;
        }

        /**
         * Unlike the amount getters, this getter and the cost fee and cost rate getters return
         * null when the value is missing.
         */
        public String getSettleAgentInfo() {
            return settleAgentInfo;
        }

        public void setSettleAgentInfo(String settleAgentInfo) {
            this.settleAgentInfo = settleAgentInfo;
        }

        public String getSettleProceedsCostFee() {
            return settleProceedsCostFee;
        }

        public void setSettleProceedsCostFee(String settleProceedsCostFee) {
            this.settleProceedsCostFee = settleProceedsCostFee;
        }

        public String getSettleProceedsCostRate() {
            return settleProceedsCostRate;
        }

        public void setSettleProceedsCostRate(String settleProceedsCostRate) {
            this.settleProceedsCostRate = settleProceedsCostRate;
        }

        /**
         * Also maps null or empty to "", so a row without a shop name yields blank text instead of
         * null.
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
    }
}
