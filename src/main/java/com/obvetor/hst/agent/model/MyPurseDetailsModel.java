/*
 * Carries one funds-change record as Gson reads it. It holds two int codes, fundsType and
 * changeType, plus the amount and balance, a serial number, a creation time, bank number and name,
 * an extractCashFee value and remarks. The class only stores values and does no parsing,
 * formatting or checking.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class MyPurseDetailsModel implements Serializable {

    /**
     * Neither code is mapped to a meaning here. A key missing from the JSON leaves 0, which looks
     * the same as a 0 the server sent.
     */
    @SerializedName("fundsType")
    private int fundsType;
    @SerializedName("changeType")
    private int changeType;
    /**
     * Amounts stay as text, so no double rounding happens here. A JSON number in this slot is
     * still read by Gson as its literal text, so 12.5 becomes "12.5".
     */
    @SerializedName("changeAmount")
    private String changeAmount;
    @SerializedName("balance")
    private String balance;
    @SerializedName("serialNo")
    private String serialNo;
    /**
     * Unparsed text; parsing or formatting the time is left to callers.
     */
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("bankNum")
    private String bankNum;
    @SerializedName("bankName")
    private String bankName;
    /**
     * Also text, like the amount and balance, and null when the key is missing.
     */
    @SerializedName("extractCashFee")
    private String extractCashFee;
    @SerializedName("remarks")
    private String remarks;

    public int getFundsType() {
        return fundsType;
    }

    public void setFundsType(int fundsType) {
        this.fundsType = fundsType;
    }

    public int getChangeType() {
        return changeType;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public String getChangeAmount() {
        return changeAmount;
    }

    public void setChangeAmount(String changeAmount) {
        this.changeAmount = changeAmount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBankNum() {
        return bankNum;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getExtractCashFee() {
        return extractCashFee;
    }

    public void setExtractCashFee(String extractCashFee) {
        this.extractCashFee = extractCashFee;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
