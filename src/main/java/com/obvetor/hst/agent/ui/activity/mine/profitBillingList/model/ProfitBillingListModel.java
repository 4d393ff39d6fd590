/*
 * Gson-mapped page of profit bills: a total count plus rows. Each row is a RowsDTO that combines
 * server fields with expand state and an attached detail list. RowsDTO turns raw codes into
 * display strings and answers lookups over its detail list by settle type. The adapter calls
 * isShowView, getNotZqAmount and the Zq* getters only after checking that the list is non-null and
 * the row is expanded. Each lookup scans the details in list order and stops at the first one
 * whose settle type matches.
 */
package com.obvetor.hst.agent.ui.activity.mine.profitBillingList.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.obvetor.hst.agent.ui.activity.mine.lowerLevelProfitStats.state.MoisteningType;
import com.obvetor.hst.agent.ui.activity.mine.profitBillingList.state.DrawMoneyState;

import java.io.Serializable;
import java.util.List;

public class ProfitBillingListModel implements Serializable {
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
     * One bill row. The expand flag and the detail list can be changed through setters, and
     * together they drive the adapter's expanded section.
     */
    public static class RowsDTO {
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

        /**
         * Raw status code; getPaymentStatusDetail turns it into text.
         */
        @SerializedName("paymentStatus")
        private Integer paymentStatus;

        //是否展开状态
        private boolean isExpand;
        //详情列表
        private List<ProfitBillingListDetailModel> profitBillingListDetailModel;

        private String proceedsAmountPri;
        private String proceedsAmountPub;


        //1提现 2线下结算
        private Integer extractionMethod;

        public String getProceedsAmountPri() {
            return TextUtils.isEmpty(proceedsAmountPri)?"":proceedsAmountPri;
        }

        public void setProceedsAmountPri(String proceedsAmountPri) {
            this.proceedsAmountPri = proceedsAmountPri;
        }

        public String getProceedsAmountPub() {
            return TextUtils.isEmpty(proceedsAmountPub)?"":proceedsAmountPub;
        }

        public void setProceedsAmountPub(String proceedsAmountPub) {
            this.proceedsAmountPub = proceedsAmountPub;
        }

        /**
         * A null code gives "-"; 1 and 2 map to the labels named in the field comment, and any
         * other code gives "其他". For example, 3 returns "其他".
         */
        public String getExtractionMethodString(){
            if(getExtractionMethod()==null){
                return "-";
            }
            // Unboxing is safe here because the null case has already returned.
            int type = getExtractionMethod();
            switch (type){
                case 1:
                    return "提现";
                case 2:
                    return "线下结算";
                default:
                    return "其他";
            }
        }

        public Integer getExtractionMethod() {
            return extractionMethod;
        }

        public void setExtractionMethod(Integer extractionMethod) {
            this.extractionMethod = extractionMethod;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Unlike most identity getters here, the date is normalised to "" because the adapter puts
         * it straight into a TextView.
         */
        public String getBillDate() {
            return TextUtils.isEmpty(billDate)?"":billDate;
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
            return agentCode;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public Integer getAgentLevel() {
            return agentLevel;
        }
        /**
         * 是否展示代理商的提现状态，级别不大于1时可见
         */
        public boolean isShowAgentState(){
            // A null level hides the state. For example, level 0 or 1 returns true, and level 2
            // returns false.
            if(agentLevel==null){
                return false;
            }else {
                return agentLevel<=1;
            }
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
            return TextUtils.isEmpty(currentProceedsAmount)?"":currentProceedsAmount;
        }

        public void setCurrentProceedsAmount(String currentProceedsAmount) {
            this.currentProceedsAmount = currentProceedsAmount;
        }

        public String getDescendantProceedsAmount() {
            return TextUtils.isEmpty(descendantProceedsAmount)?"":descendantProceedsAmount;
        }

        public void setDescendantProceedsAmount(String descendantProceedsAmount) {
            this.descendantProceedsAmount = descendantProceedsAmount;
        }

        public String getNetProceedsAmount() {
            return TextUtils.isEmpty(netProceedsAmount)?"":netProceedsAmount;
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

        /**
         * A null status gives "" without calling DrawMoneyState. Otherwise the status is looked up
         * by its string form; for example, 2 is passed as "2".
         */
        public String getPaymentStatusDetail(){
            if(paymentStatus==null){
                return "";
            }
            return DrawMoneyState.ALL.getStateName(paymentStatus.toString());
        }

        public void setPaymentStatus(Integer paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public List<ProfitBillingListDetailModel> getProfitBillingListDetailModel() {
            return profitBillingListDetailModel;
        }

        public void setProfitBillingListDetailModel(List<ProfitBillingListDetailModel> profitBillingListDetailModel) {
            this.profitBillingListDetailModel = profitBillingListDetailModel;
        }

        /**
         * Finds the first detail whose settle type equals moistening.getType(), then returns its
         * current, descendant or net amount depending on which group of constants moistening is
         * in. For example, TRANS_SUB_CASHBACK returns that detail's descendant amount. If a detail
         * matches but the constant is not one of the listed cases, the switch does not return and
         * the loop goes on. When nothing matches it returns "0.00", not the "" the other lookups
         * use. The detail list must be non-null.
         */
        public String getDetailMoistening(MoisteningType moistening) {
            String detailMoistening = "";
            for (ProfitBillingListDetailModel model : profitBillingListDetailModel) {
                if (moistening.getType() == model.getSettleType()) {
                    switch (moistening) {
                        case TRANS_TOTAL_CASHBACK:
                        case MER_COMPLIANCE_TOTAL_CASHBACK:
                        case DEVICE_COMPLIANCE_TOTAL_CASHBACK:
                        case SETTLE_COMPLIANCE_TOTAL_CASHBACK:
                            detailMoistening = model.getCurrentProceedsAmount();
                            return detailMoistening;
                        case TRANS_SUB_CASHBACK:
                        case MER_COMPLIANCE_SUB_CASHBACK:
                        case DEVICE_COMPLIANCE_SUB_CASHBACK:
                        case SETTLE_COMPLIANCE_SUB_CASHBACK:
                            detailMoistening = model.getDescendantProceedsAmount();
                            return detailMoistening;
                        case TRANS_NET_CASHBACK:
                        case MER_COMPLIANCE_NET_CASHBACK:
                        case DEVICE_COMPLIANCE_NET_CASHBACK:
                        case SETTLE_COMPLIANCE_NET_CASHBACK:
                            detailMoistening = model.getNetProceedsAmount();
                            return detailMoistening;
                    }
                }
            }
            return "0.00";
        }

        /**
         * Returns the net amount of the first detail with this settle type, or "" if there is
         * none. For example, with details of types 1 and 3 whose net amounts are "5.00" and
         * "2.00", getNotZqAmount(3) gives "2.00" and getNotZqAmount(5) gives "". The detail list
         * must be non-null.
         */
        public String getNotZqAmount(int settleType) {
            for (ProfitBillingListDetailModel model : profitBillingListDetailModel) {
                if (model.getSettleType() == settleType) {
                    return model.getNetProceedsAmount();
                }
            }
            return "";
        }

        /**
         * Uses the same scan and returns the same value as getNotZqAmount, since both read the net
         * amount; the adapter uses it for the total column.
         */
        public String getZqLocalAmount(int settleType) {
            for (ProfitBillingListDetailModel model : profitBillingListDetailModel) {
                if (model.getSettleType() == settleType) {
                    return model.getNetProceedsAmount();
                }
            }
            return "";
        }

        /**
         * Returns the private amount of the first detail with this settle type. The result is ""
         * both when no detail matches and when the matching detail's value is empty, because that
         * getter normalises it.
         */
        public String getZqPrivateAmount(int settleType) {

            for (ProfitBillingListDetailModel model : profitBillingListDetailModel) {
                if (model.getSettleType() == settleType) {
                    return model.getProceedsAmountPri();
                }
            }

            return "";
        }

        /**
         * Same scan as getZqPrivateAmount, but it reads the public amount for the middle column.
         */
        public String getZqPublicAmount(int settleType) {
            for (ProfitBillingListDetailModel model : profitBillingListDetailModel) {
                if (model.getSettleType() == settleType) {
                    return model.getProceedsAmountPub();
                }
            }
            return "";
        }

        /**
         * Returns true once any detail has this settle type. The adapter pairs it with the amount
         * getters, so a block stays visible exactly when those getters can find a detail.
         */
        public boolean isShowView(int settleType){

            for (ProfitBillingListDetailModel model : profitBillingListDetailModel) {
                if (model.getSettleType() == settleType) {
                    return true;
                }
            }
            return false;
        }
    }
}
