/*
 * Describes one withdrawal record that Gson reads from JSON. It holds the record's number, its
 * applied, fee and real amounts, the receiving bank, its create, audit and arrival times, and two
 * int status codes. Values are stored exactly as received; none of the amounts is derived from the
 * others here.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

public class GWithdrawalDetailsModel {
    /**
     * approveStatus and status are separate int codes kept side by side. Nothing in this class
     * links them, and each reads 0 when its key is absent.
     */
    @SerializedName("approveStatus")
    private int approveStatus;
    /**
     * The time fields are raw strings and stay null when the JSON omits them.
     */
    @SerializedName("auditTime")
    private String auditTime;
    @SerializedName("bankName")
    private String bankName;
    @SerializedName("bankNum")
    private String bankNum;
    @SerializedName("createTime")
    private String createTime;
    /**
     * The applied amount, fee and real amount are stored independently. For example, an apply
     * amount of 100.0 and a fee of 2.0 do not set the real amount to 98.0 here; it takes whatever
     * value the JSON holds.
     */
    @SerializedName("extractCashApplyAmount")
    private double extractCashApplyAmount;
    @SerializedName("extractCashArrivalTime")
    private String extractCashArrivalTime;
    @SerializedName("extractCashFee")
    private double extractCashFee;
    /**
     * The withdrawal number is a String, so leading zeros or letters are kept as sent.
     */
    @SerializedName("extractCashNo")
    private String extractCashNo;
    @SerializedName("extractCashRealAmount")
    private double extractCashRealAmount;
    @SerializedName("status")
    private int status;

    public int getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(int approveStatus) {
        this.approveStatus = approveStatus;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNum() {
        return bankNum;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getExtractCashApplyAmount() {
        return extractCashApplyAmount;
    }

    public void setExtractCashApplyAmount(double extractCashApplyAmount) {
        this.extractCashApplyAmount = extractCashApplyAmount;
    }

    public String getExtractCashArrivalTime() {
        return extractCashArrivalTime;
    }

    public void setExtractCashArrivalTime(String extractCashArrivalTime) {
        this.extractCashArrivalTime = extractCashArrivalTime;
    }

    public double getExtractCashFee() {
        return extractCashFee;
    }

    public void setExtractCashFee(double extractCashFee) {
        this.extractCashFee = extractCashFee;
    }

    public String getExtractCashNo() {
        return extractCashNo;
    }

    public void setExtractCashNo(String extractCashNo) {
        this.extractCashNo = extractCashNo;
    }

    public double getExtractCashRealAmount() {
        return extractCashRealAmount;
    }

    public void setExtractCashRealAmount(double extractCashRealAmount) {
        this.extractCashRealAmount = extractCashRealAmount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
