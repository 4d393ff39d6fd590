/*
 * Holds one page of withdrawal records as Gson parses them: total is the count sent with the page,
 * and rows holds the page's entries. Gson fills the private fields directly by their
 * SerializedName keys, so setters store raw values. Several RowsBean getters reshape those values
 * for display. They keep the last four characters of the account, give a fallback for an empty
 * branch or amount, and map settleState to an icon, a label and a colour.
 */
package com.obvetor.hst.agent.ui.activity.mine.privateWithdrawal;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.obvetor.hst.agent.R;

import java.util.List;

public class GoWithdrawalRecordModel {

    /**
     * Sent alongside rows and not computed from it, so it can be larger than rows.size() when only
     * one page of a longer result is loaded.
     */
    @SerializedName("total")
    private int total;
    @SerializedName("rows")
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One withdrawal record. When a key is missing from the JSON, Gson leaves a String field null
     * and settleState at 0. A record without a state therefore falls into case 0 in every mapping
     * below.
     */
    public static class RowsBean {

        @SerializedName("remark")
        private String remark;
        @SerializedName("shopName")
        private String shopName;

        @SerializedName("merchantMobile")
        private String merchantMobile;

        @SerializedName("orderNo")
        private String orderNo;
        @SerializedName("serialNo")
        private String serialNo;

        @SerializedName("channelName")
        private String channelName;

        @SerializedName("merchantId")
        private String merchantId;

        @SerializedName("channelMerchantId")
        private String channelMerchantId;

        @SerializedName("realBankAccount")
        private String realBankAccount;
        @SerializedName("bankBranch")
        private String bankBranch;

        @SerializedName("withdrawAmount")
        private String withdrawAmount;

        @SerializedName("chargeAmount")
        private String chargeAmount;

        @SerializedName("withdrawRate")
        private String withdrawRate;

        @SerializedName("createTime")
        private String createTime;

        @SerializedName("settleState")
        private int settleState;

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getMerchantMobile() {
            return merchantMobile;
        }

        public void setMerchantMobile(String merchantMobile) {
            this.merchantMobile = merchantMobile;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public String getChannelMerchantId() {
            return channelMerchantId;
        }

        public void setChannelMerchantId(String channelMerchantId) {
            this.channelMerchantId = channelMerchantId;
        }

        public String getRealBankAccount() {
            // Only the tail of the account is returned. For example "12345678" gives "5678", "123"
            // comes back whole because it is shorter than four characters, and null or "" gives
            // "". Because of this, get and set are not symmetric: the setter keeps the full value.
            if (TextUtils.isEmpty(realBankAccount)) {
                return "";
            } else {
                if (realBankAccount.length() >= 4) {
                    return realBankAccount.substring(realBankAccount.length() - 4);
                } else {
                    return realBankAccount;
                }
            }
        }

        public void setRealBankAccount(String realBankAccount) {
            this.realBankAccount = realBankAccount;
        }

        public String getBankBranch() {
            // A null or empty branch is replaced by a fixed fallback bank label, so getBankInfo
            // always has some text before the parenthesis.
            if (TextUtils.isEmpty(bankBranch)) {
                return "其他银行";
            } else {
                return bankBranch;
            }
        }

        public void setBankBranch(String bankBranch) {
            this.bankBranch = bankBranch;
        }

        public String getWithdrawAmount() {
            // Adds the currency sign in front of the raw amount text without parsing it. For
            // example "100.5" becomes "￥100.5", not "￥100.50". Only a null or empty amount gets
            // the two-decimal "￥0.00".
            if (TextUtils.isEmpty(withdrawAmount)) {
                return "￥0.00";
            } else {
                return "￥" + withdrawAmount;
            }
        }

        public void setWithdrawAmount(String withdrawAmount) {
            this.withdrawAmount = withdrawAmount;
        }

        /**
         * Unlike the withdrawal amount, this is returned raw with no currency sign and no
         * fallback, so it can be null.
         */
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

        /**
         * The raw code; the three mappings below decide what each value looks like on screen.
         */
        public int getSettleState() {
            return settleState;
        }

        public void setSettleState(int settleState) {
            this.settleState = settleState;
        }

        //settleState 打款状态,0打款中，1成功，2、3、4失败
        public Integer getSettleStateImageResId() {
            // Codes 2, 3 and 4 share one icon. Any other code returns -1, which is not a resource
            // id, so a caller must check for it before loading an image.
            switch (settleState) {
                case 0:
                    return R.mipmap.settlement_waiting;
                case 1:
                    return R.mipmap.settlement_success;
                case 2:
                case 3:
                case 4:
                    return R.mipmap.settlement_failed;
                default:
                    return -1;
            }
        }

        public String getSettleStateStr() {
            // Uses the same grouping of codes as the icon mapping. An unknown code gives an empty
            // label rather than null.
            switch (settleState) {
                case 0:
                    return "打款中";
                case 1:
                    return "打款成功";
                case 2:
                case 3:
                case 4:
                    return "打款失败";
                default:
                    return "";
            }
        }

        public Integer getSettleStateColor() {
            // Returns colour resource ids, not colour values, so callers must resolve them through
            // Resources. Unknown codes fall back to text6color instead of -1, so this result needs
            // no check.
            switch (settleState) {
                case 0:
                    return R.color.color_ff7d00;
                case 1:
                    return R.color.color_ff3434;
                case 2:
                case 3:
                case 4:
                    return R.color.color_ff3c3d;
                default:
                    return R.color.text6color;
            }
        }


        /**
         * Built from the formatting getters, not the raw fields. For example branch "X" with
         * account "12345678" gives "X(5678)". An empty branch and account give the fallback label
         * followed by "()".
         */
        public String getBankInfo() {
            return getBankBranch() + "(" + getRealBankAccount() + ")";
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

    }
}
