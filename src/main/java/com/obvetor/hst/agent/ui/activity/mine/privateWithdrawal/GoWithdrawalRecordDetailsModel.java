/*
 * Holds one withdrawal record that Gson fills from the JSON keys named in @SerializedName, plus a
 * nested list of monthly bill transfer rows. Plain getters return fields as stored. Several others
 * turn missing values into display text: a null or empty value becomes "" or "0.00", a blank bank
 * name falls back to a fixed label, the card number is cut to its last four characters, and the
 * numeric settle and draw states map to labels and image resources. getBankInfo joins two of these
 * derived getters into one string.
 */
package com.obvetor.hst.agent.ui.activity.mine.privateWithdrawal;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.obvetor.hst.agent.R;

import java.util.List;

public class GoWithdrawalRecordDetailsModel {

    @SerializedName("serialNo")
    private String serialNo;

    @SerializedName("orderNo")
    private String orderNo;//提现单号
    public String getOrderNo() {
        return orderNo;
    }
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }


    @SerializedName("merchantMobile")
    private String merchantMobile;//商户手机号
    public String getMerchantMobile() {
        return merchantMobile;
    }
    public void setMerchantMobile(String merchantMobile) {
        this.merchantMobile = merchantMobile;
    }


    @SerializedName("shopName")
    private String shopName;//商户名称
    public String getShopName() {
        return shopName;
    }
    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    @SerializedName("merchantId")
    private String merchantId;//商户号
    public String getMerchantId() {
        return merchantId;
    }
    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    @SerializedName("channelMerchantId")
    private String channelMerchantId;//渠道号
    @SerializedName("channelName")
    private String channelName;//渠道名称
    @SerializedName("realBankAccount")
    private String realBankAccount;//银行卡号
    @SerializedName("bankBranch")
    private String bankBranch;//银行名
    /**
     * Amounts and the rate are kept as the strings received; no arithmetic is done on them in this
     * class.
     */
    @SerializedName("withdrawAmount")
    private String withdrawAmount;//提现金额
    @SerializedName("chargeAmount")
    private String chargeAmount;//手续费
    @SerializedName("withdrawRate")
    private String withdrawRate;//费率
    @SerializedName("createTime")
    private String createTime;//日期
    @SerializedName("remark")
    private String remark;//备注

    /**
     * Numeric settlement state. The two display getters below map 0, 1 and 2 to 4, and treat any
     * other value as unmapped.
     */
    @SerializedName("settleState")
    private Integer settleState;//提现状态

    /**
     * Returns the stored list reference. Gson leaves it null when the JSON has no matching key.
     */
    public List<PrivateAgentProceedsMonthBillTransferExtract> getPrivateAgentProceedsMonthBillTransferExtractRsps() {
        return privateAgentProceedsMonthBillTransferExtractRsps;
    }

    public void setPrivateAgentProceedsMonthBillTransferExtractRsps(List<PrivateAgentProceedsMonthBillTransferExtract> privateAgentProceedsMonthBillTransferExtractRsps) {
        this.privateAgentProceedsMonthBillTransferExtractRsps = privateAgentProceedsMonthBillTransferExtractRsps;
    }

    private List<PrivateAgentProceedsMonthBillTransferExtract> privateAgentProceedsMonthBillTransferExtractRsps;//分润账单转账结算表集合



    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelMerchantId() {
        return channelMerchantId;
    }

    public void setChannelMerchantId(String channelMerchantId) {
        this.channelMerchantId = channelMerchantId;
    }


    public String getSerialNo() {
        // TextUtils.isEmpty is true for both null and "", so callers get an empty string instead
        // of null.
        if(TextUtils.isEmpty(serialNo)){
            return "";
        }
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setRealBankAccount(String realBankAccount) {
        this.realBankAccount = realBankAccount;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setWithdrawAmount(String withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    public String getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(String chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public String getWithdrawRate() {
        return withdrawRate;
    }

    public void setWithdrawRate(String withdrawRate) {
        this.withdrawRate = withdrawRate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getSettleState() {
        return settleState;
    }

    public void setSettleState(Integer settleState) {
        this.settleState = settleState;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRealBankAccount() {
        // Only the last four characters are returned: "123456" gives "3456". A shorter value such
        // as "12" is returned whole, and null or empty gives "".
        if(TextUtils.isEmpty(realBankAccount)){
            return "";
        }else if(realBankAccount.length()>=4){
            return realBankAccount.substring(realBankAccount.length()-4);
        }else{
            return realBankAccount;
        }
    }

    public String getBankBranch() {
        // A null or empty bank name is replaced by the fixed fallback label.
        if(TextUtils.isEmpty(bankBranch)){
            return "其他银行";
        }
        return bankBranch;
    }
    /**
     * Builds name(tail) from the derived getters, e.g. no bank name and account "123456" give
     * "其他银行(3456)".
     */
    public String getBankInfo() {
        return getBankBranch()+"("+getRealBankAccount()+")";
    }

    public String getWithdrawAmount() {
        // A missing amount is shown as "0.00" instead of null.
        if(TextUtils.isEmpty(withdrawAmount)){
            return "0.00";
        }
        return withdrawAmount;
    }

    /**
     * 0 maps to the waiting image and 1 to the success image; any value outside 0 to 4 yields -1
     * instead of a resource id.
     */
    public Integer getSettleStateImageResId() {
        // Switching on an Integer unboxes it, so settleState must be non-null before this getter
        // is called.
        switch (settleState){
            case 0:
                return R.mipmap.settlement_waiting;
            case 1:
                return R.mipmap.settlement_success;
            case 2:
            // 2, 3 and 4 fall through to the same failed image.
            case 3:
            case 4:
                return R.mipmap.settlement_failed;
        }
        return -1;
    }

    /**
     * Uses the same state mapping as the image getter but returns label text. Unmapped states give
     * "", and settleState must be non-null for the switch.
     */
    public String getSettleStateStr() {
        switch (settleState){
            case 0:
                return "打款中";
            case 1:
                return "打款成功";
            case 2:
            case 3:
            case 4:
                return "打款失败";
        }
        return "";
    }


    /**
     * One monthly bill transfer row inside the withdrawal. Its amount getters default to "0.00",
     * drawStatus has a label getter, and transferStatus is exposed only as a raw number.
     */
    public static class PrivateAgentProceedsMonthBillTransferExtract {
        /**
         * id : 主键id
         * extractOrderNo :   提现单号
         * billMonth : 账单月份
         * agentId : 用户ID-平台用户ID
         * agentName : 用户名-平台username
         * agentCode : 代理商编号
         * capitalAgentCode : 资金代理商编号
         * preTaxAmount : 转账金额-税前
         * taxAmount : 转账金额-税金
         * afterTaxAmount : 转账金额-税后
         * transferOrderNo : 转账订单号
         * transferStatus : 转账状态
         * transferFailMsg : 转账失败原因
         * drawOrderNo : 提现单号
         * drawStatus : 0 未提现 1 提现中 2 提现成功 3 提现失败
         * drawDailMsg : 提现失败原因
         * createTime : 创建时间
         * updateTime : 更新时间
         */

        @SerializedName("id")
        private String id;
        @SerializedName("extractOrderNo")
        private String extractOrderNo;
        @SerializedName("billMonth")
        private String billMonth;
        @SerializedName("agentId")
        private String agentId;
        @SerializedName("agentName")
        private String agentName;
        @SerializedName("agentCode")
        private String agentCode;
        @SerializedName("capitalAgentCode")
        private String capitalAgentCode;
        @SerializedName("preTaxAmount")
        private String preTaxAmount;
        @SerializedName("taxAmount")
        private String taxAmount;
        @SerializedName("afterTaxAmount")
        private String afterTaxAmount;
        @SerializedName("transferOrderNo")
        private String transferOrderNo;
        /**
         * Raw transfer state; this class gives it no label mapping.
         */
        @SerializedName("transferStatus")
        private Integer transferStatus;
        @SerializedName("transferFailMsg")
        private String transferFailMsg;
        @SerializedName("drawOrderNo")
        private String drawOrderNo;
        /**
         * Draw state code, which getDrawStatusString turns into a label using the codes listed in
         * the field notes above.
         */
        @SerializedName("drawStatus")
        private Integer drawStatus;
        @SerializedName("drawDailMsg")
        private String drawDailMsg;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("updateTime")
        private String updateTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getExtractOrderNo() {
            return extractOrderNo;
        }

        public void setExtractOrderNo(String extractOrderNo) {
            this.extractOrderNo = extractOrderNo;
        }

        public String getBillMonth() {
            return billMonth;
        }

        public void setBillMonth(String billMonth) {
            this.billMonth = billMonth;
        }

        public String getAgentId() {
            return agentId;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getAgentCode() {
            return agentCode;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        public String getCapitalAgentCode() {
            return capitalAgentCode;
        }

        public void setCapitalAgentCode(String capitalAgentCode) {
            this.capitalAgentCode = capitalAgentCode;
        }

        /**
         * The pre-tax, tax and after-tax amounts each fall back to "0.00" when null or empty, so
         * the three can be shown side by side without null checks.
         */
        public String getPreTaxAmount() {
            if(TextUtils.isEmpty(preTaxAmount)){
                return "0.00";
            }
            return preTaxAmount;
        }

        public String getTaxAmount() {
            if(TextUtils.isEmpty(taxAmount)){
                return "0.00";
            }
            return taxAmount;
        }

        public String getAfterTaxAmount() {
            if(TextUtils.isEmpty(afterTaxAmount)){
                return "0.00";
            }
            return afterTaxAmount;
        }

        public void setPreTaxAmount(String preTaxAmount) {
            this.preTaxAmount = preTaxAmount;
        }

        public void setTaxAmount(String taxAmount) {
            this.taxAmount = taxAmount;
        }

        public void setAfterTaxAmount(String afterTaxAmount) {
            this.afterTaxAmount = afterTaxAmount;
        }

        public String getTransferOrderNo() {
            return transferOrderNo;
        }

        public void setTransferOrderNo(String transferOrderNo) {
            this.transferOrderNo = transferOrderNo;
        }

        public Integer getTransferStatus() {
            return transferStatus;
        }

        public void setTransferStatus(Integer transferStatus) {
            this.transferStatus = transferStatus;
        }

        public String getTransferFailMsg() {
            return transferFailMsg;
        }

        public void setTransferFailMsg(String transferFailMsg) {
            this.transferFailMsg = transferFailMsg;
        }

        public String getDrawOrderNo() {
            return drawOrderNo;
        }

        public void setDrawOrderNo(String drawOrderNo) {
            this.drawOrderNo = drawOrderNo;
        }

        public Integer getDrawStatus() {
            return drawStatus;
        }

        public void setDrawStatus(Integer drawStatus) {
            this.drawStatus = drawStatus;
        }

        public String getDrawDailMsg() {
            return drawDailMsg;
        }

        public void setDrawDailMsg(String drawDailMsg) {
            this.drawDailMsg = drawDailMsg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getDrawStatusString() {
            // Switching on the boxed drawStatus unboxes it, so it must be set. Codes 0 to 3 map to
            // their labels, and any other code gives "".
            switch (drawStatus){
                case 0:
                    return "未提现";
                case 1:
                    return "提现中";
                case 2:
                    return "提现成功";
                case 3:
                    return "提现失败";
            }
            return "";
        }
    }
}
