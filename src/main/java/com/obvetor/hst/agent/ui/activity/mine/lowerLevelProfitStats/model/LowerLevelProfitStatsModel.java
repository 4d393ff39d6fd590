/*
 * Gson-mapped page of lower-level profit rows: total is the row count across all pages, and rows
 * holds one page. Each RowsDTO carries the server fields plus two client-side fields, the expand
 * flag and the cached detail list, which the activity sets and the adapter reads when binding.
 * Several getters replace missing data with display defaults. getAgentLevelResource turns the
 * numeric level into a two-slot array that tells the adapter whether to show a drawable or the raw
 * number.
 */
package com.obvetor.hst.agent.ui.activity.mine.lowerLevelProfitStats.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.activity.mine.lowerLevelProfitStats.state.MoisteningType;

import java.io.Serializable;
import java.util.List;

public class LowerLevelProfitStatsModel implements Serializable {

    @SerializedName("total")
    private Integer total;
    @SerializedName("rows")
    private List<RowsDTO> rows;

    public Integer getTotal() {
        // A missing total reads as -1 instead of null, so int comparisons in the activity never
        // unbox null; -1 hides both the list and the empty view.
        if (total == null)
            return -1;
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Gson leaves this null when the JSON has no rows field.
     */
    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public static class RowsDTO implements Serializable {

        @SerializedName("id")
        private String id;
        @SerializedName("billDate")
        private String billDate;
        @SerializedName("agentId")
        private String agentId;
        @SerializedName("agentCode")
        private String agentCode;
        @SerializedName("agentName")
        private String agentName;
        @SerializedName("agentLevel")
        private Integer agentLevel;
        @SerializedName("agentInfo")
        private String agentInfo;
        @SerializedName("parentAgentInfo")
        private String parentAgentInfo;
        @SerializedName("firstAgentInfo")
        private String firstAgentInfo;
        @SerializedName("transNum")
        private Integer transNum;
        @SerializedName("transAmountTotal")
        private String transAmountTotal;
        @SerializedName("refundNum")
        private Integer refundNum;
        @SerializedName("refundAmountTotal")
        private String refundAmountTotal;
        @SerializedName("currentProceedsAmount")
        private String currentProceedsAmount;
        @SerializedName("descendantProceedsAmount")
        private String descendantProceedsAmount;
        @SerializedName("netProceedsAmount")
        private String netProceedsAmount;
        @SerializedName("auditStatus")
        private Integer auditStatus;
        @SerializedName("paymentStatus")
        private Integer paymentStatus;
        //是否展开
        boolean isExpand;
        //转换下级分润详情
        private List<LowerLevelProfitStatsDetailModel> lowerLevelProfitStatsDetailModel;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBillDate() {
            return billDate;
        }

        public void setBillDate(String billDate) {
            this.billDate = billDate;
        }

        public String getAgentId() {
            return agentId;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public String getAgentCode() {
            // TextUtils.isEmpty covers both null and "", so the adapter always receives a non-null
            // string.
            if (TextUtils.isEmpty(agentCode))
                return "";
            return agentCode;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        public String getAgentName() {
            if (TextUtils.isEmpty(agentName))
                return "";
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public Integer getAgentLevel() {
            return agentLevel;
        }

        /**
         * Returns null when the level is absent. Otherwise slot 0 holds the level for 1 to 3 and
         * -1 for any other value, and slot 1 holds a mipmap id for 1 to 3 or the raw level
         * otherwise. Example: level 2 gives {2, R.mipmap.runnerup}; level 5 gives {-1, 5}; level 0
         * gives {-1, 0}, which is shown as text because the adapter tests slot 0 > 0.
         */
        public Integer[] getAgentLevelResource() {
            //代理商默认等级1冠军2亚军，3季军
            Integer level = getAgentLevel();
            Integer[] resource = new Integer[2];
            if (level != null) {
                switch (level) {
                    case 1:
                        resource[0] = 1;
                        resource[1] = R.mipmap.champion;
                        break;
                    case 2:
                        resource[0] = 2;
                        resource[1] = R.mipmap.runnerup;
                        break;
                    case 3:
                        resource[0] = 3;
                        resource[1] = R.mipmap.end_runnerup;
                        break;
                    default:
                        resource[0] = -1;
                        resource[1] = level;
                        break;
                }
                return resource;
            }
            return null;
        }

        public void setAgentLevel(Integer agentLevel) {
            this.agentLevel = agentLevel;
        }

        public String getAgentInfo() {
            return agentInfo;
        }

        public void setAgentInfo(String agentInfo) {
            this.agentInfo = agentInfo;
        }

        public String getParentAgentInfo() {
            return parentAgentInfo;
        }

        public void setParentAgentInfo(String parentAgentInfo) {
            this.parentAgentInfo = parentAgentInfo;
        }

        public String getFirstAgentInfo() {
            return firstAgentInfo;
        }

        public void setFirstAgentInfo(String firstAgentInfo) {
            this.firstAgentInfo = firstAgentInfo;
        }

        public Integer getTransNum() {
            return transNum;
        }

        public void setTransNum(Integer transNum) {
            this.transNum = transNum;
        }

        public String getTransAmountTotal() {
            return transAmountTotal;
        }

        public void setTransAmountTotal(String transAmountTotal) {
            this.transAmountTotal = transAmountTotal;
        }

        public Integer getRefundNum() {
            return refundNum;
        }

        public void setRefundNum(Integer refundNum) {
            this.refundNum = refundNum;
        }

        public String getRefundAmountTotal() {
            return refundAmountTotal;
        }

        public void setRefundAmountTotal(String refundAmountTotal) {
            this.refundAmountTotal = refundAmountTotal;
        }

        public String getCurrentProceedsAmount() {
            // A null or empty amount displays as "0.00", the same fallback getDetailMoistening
            // uses.
            if (TextUtils.isEmpty(currentProceedsAmount))
                return "0.00";
            return currentProceedsAmount;
        }

        public void setCurrentProceedsAmount(String currentProceedsAmount) {
            this.currentProceedsAmount = currentProceedsAmount;
        }

        public String getDescendantProceedsAmount() {
            return descendantProceedsAmount;
        }

        public void setDescendantProceedsAmount(String descendantProceedsAmount) {
            this.descendantProceedsAmount = descendantProceedsAmount;
        }

        public String getNetProceedsAmount() {
            return netProceedsAmount;
        }

        public void setNetProceedsAmount(String netProceedsAmount) {
            this.netProceedsAmount = netProceedsAmount;
        }

        public Integer getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(Integer auditStatus) {
            this.auditStatus = auditStatus;
        }

        public Integer getPaymentStatus() {
            return paymentStatus;
        }

        public void setPaymentStatus(Integer paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        /**
         * Only the activity sets this, and it keeps at most one row expanded across the list.
         */
        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        /**
         * Null until details are fetched for this row. The adapter passes it back on click, so a
         * loaded row is toggled instead of fetched again.
         */
        public List<LowerLevelProfitStatsDetailModel> getLowerLevelProfitStatsDetailModel() {
            return lowerLevelProfitStatsDetailModel;
        }

        public void setLowerLevelProfitStatsDetailModel(List<LowerLevelProfitStatsDetailModel> lowerLevelProfitStatsDetailModel) {
            this.lowerLevelProfitStatsDetailModel = lowerLevelProfitStatsDetailModel;
        }

        /**
         * Returns the currentProceedsAmount of the first detail entry whose settleType equals
         * moisteningType.getType(), or "0.00" when no entry matches or the match has a null
         * amount. Example: with entries of settleType 1 ("3.20") and 2 ("8.00"), a type whose
         * getType() is 2 yields "8.00" and one whose getType() is 4 yields "0.00". The detail list
         * is iterated directly, so it must be non-null; the adapter checks this before calling.
         */
        public String getDetailMoistening(MoisteningType moisteningType) {
            String s = "0.00";
            for (LowerLevelProfitStatsDetailModel profit : lowerLevelProfitStatsDetailModel) {
                if (profit.getSettleType().intValue() == moisteningType.getType()) {
                    s = profit.getCurrentProceedsAmount() != null ? profit.getCurrentProceedsAmount().toString() : "0.00";
                    // Stopping here keeps the first match when several entries share a settleType.
                    break;
                }
            }
            return s;
        }
    }
}
