/*
 * Carries a withdrawal account's data as Gson reads it from JSON: available cash, fee, lower and
 * upper limits, an acceptance time window and bank card details. Each field is a plain value with
 * a getter and setter and no checks, so any comparison against the limits or the window has to be
 * done by the caller.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

public class GWithDrawalModel {
    /**
     * Money values are doubles, so sums or comparisons against the limits are subject to binary
     * rounding; for example 0.1 + 0.2 yields 0.30000000000000004.
     */
    @SerializedName("ableExtractCash")
    private double ableExtractCash;
    /**
     * Both acceptance times stay as raw strings in whatever format the JSON sends, and nothing
     * here parses them.
     */
    @SerializedName("acceptanceEndTime")
    private String acceptanceEndTime;
    @SerializedName("acceptanceStartTime")
    private String acceptanceStartTime;
    /**
     * accountState, dayType and isSettlementCard are int codes with no constants defined here, and
     * each reads 0 if its key is missing from the JSON.
     */
    @SerializedName("accountState")
    private int accountState;
    /**
     * The card number is held as a String, which keeps any leading zeros and any length beyond
     * what a long can hold.
     */
    @SerializedName("bankCardNo")
    private String bankCardNo;
    @SerializedName("bankIconUrl")
    private String bankIconUrl;
    @SerializedName("bankName")
    private String bankName;
    @SerializedName("dayType")
    private int dayType;
    @SerializedName("extractCashFee")
    private double extractCashFee;
    @SerializedName("extractCashLowerLimit")
    private double extractCashLowerLimit;
    @SerializedName("extractCashUpperLimit")
    private double extractCashUpperLimit;
    /**
     * isSettlementCard is an int rather than a boolean, so its getter is getIsSettlementCard and
     * it returns the code exactly as sent.
     */
    @SerializedName("isSettlementCard")
    private int isSettlementCard;

    public double getAbleExtractCash() {
        return ableExtractCash;
    }

    public void setAbleExtractCash(double ableExtractCash) {
        this.ableExtractCash = ableExtractCash;
    }

    public String getAcceptanceEndTime() {
        return acceptanceEndTime;
    }

    public void setAcceptanceEndTime(String acceptanceEndTime) {
        this.acceptanceEndTime = acceptanceEndTime;
    }

    public String getAcceptanceStartTime() {
        return acceptanceStartTime;
    }

    public void setAcceptanceStartTime(String acceptanceStartTime) {
        this.acceptanceStartTime = acceptanceStartTime;
    }

    public int getAccountState() {
        return accountState;
    }

    public void setAccountState(int accountState) {
        this.accountState = accountState;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankIconUrl() {
        return bankIconUrl;
    }

    public void setBankIconUrl(String bankIconUrl) {
        this.bankIconUrl = bankIconUrl;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public int getDayType() {
        return dayType;
    }

    public void setDayType(int dayType) {
        this.dayType = dayType;
    }

    public double getExtractCashFee() {
        return extractCashFee;
    }

    public void setExtractCashFee(double extractCashFee) {
        this.extractCashFee = extractCashFee;
    }

    public double getExtractCashLowerLimit() {
        return extractCashLowerLimit;
    }

    public void setExtractCashLowerLimit(double extractCashLowerLimit) {
        this.extractCashLowerLimit = extractCashLowerLimit;
    }

    public double getExtractCashUpperLimit() {
        return extractCashUpperLimit;
    }

    public void setExtractCashUpperLimit(double extractCashUpperLimit) {
        this.extractCashUpperLimit = extractCashUpperLimit;
    }

    public int getIsSettlementCard() {
        return isSettlementCard;
    }

    public void setIsSettlementCard(int isSettlementCard) {
        this.isSettlementCard = isSettlementCard;
    }
}
