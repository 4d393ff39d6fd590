/*
 * Holds one settlement record as Gson maps it from and to JSON. Each field carries a
 * @SerializedName key equal to its own name, so renaming a Java field keeps the wire key the same.
 * The getters and setters only read and write their own field, with no defaulting, parsing or
 * validation. An absent string key therefore comes back as null, and an absent int key as 0.
 * Implementing Serializable lets a filled instance travel through Java serialization as one
 * object.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is private and reached only through its own accessor pair, and no method touches
 * more than one field.
 */
public class BillingDetailsDTO implements Serializable {

    /*0：个人  1：企业*/
    @SerializedName("merchantType")
    private int merchantType;
    /*结算人（身份证）*/
    @SerializedName("idcardName")
    private String idcardName;
    /*结算人（营业执照）*/
    @SerializedName("licenseName")
    private String licenseName;
    /*1 个人 2 企业*/
    @SerializedName("accountType")
    private int accountType;
    /**
     * Kept as the raw JSON string, as is effectiveTime below; nothing here parses or compares
     * times, so any format check belongs to the caller.
     */
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("effectiveTime")
    private String effectiveTime;
    /**
     * Held as a string, so leading zeros or non-digit characters survive unchanged.
     */
    @SerializedName("merchantId")
    private String merchantId;
    /**
     * Free text stored as received; null when the key is absent.
     */
    @SerializedName("remark")
    private String remark;
    /* 结算授权 */
    @SerializedName("settleAuthPic")
    private String settleAuthPic;
    /* 银行卡绑定的手机号 */
    @SerializedName("settleBankMobile")
    private String settleBankMobile;
    /* 银行名称 */
    @SerializedName("settleBankName")
    private String settleBankName;
    /* 银行卡正面 */
    @SerializedName("settleBankcardFrontPic")
    private String settleBankcardFrontPic;
    /*  银行卡号*/
    @SerializedName("settleBankcardNum")
    private String settleBankcardNum;
    /**
     * Code and name pairs such as this one, the province pair and the subbranch pair are set
     * independently, and nothing keeps a code matching its name.
     */
    @SerializedName("settleCityCode")
    private String settleCityCode;
    @SerializedName("settleCityName")
    private String settleCityName;
    @SerializedName("settleIdcardBackPic")
    private String settleIdcardBackPic;
    /**
     * The start and end dates are separate strings, and nothing here checks that the end comes
     * after the start or that either is a valid date.
     */
    @SerializedName("settleIdcardEndDate")
    private String settleIdcardEndDate;
    @SerializedName("settleIdcardFrontPic")
    private String settleIdcardFrontPic;
    /**
     * Stored exactly as received, with no masking, so any masking for display must be done by the
     * caller.
     */
    @SerializedName("settleIdcardNum")
    private String settleIdcardNum;
    @SerializedName("settleIdcardStartDate")
    private String settleIdcardStartDate;
    @SerializedName("settleName")
    private String settleName;
    @SerializedName("settleProvinceCode")
    private String settleProvinceCode;
    @SerializedName("settleProvinceName")
    private String settleProvinceName;
    @SerializedName("settleSubbranch")
    private String settleSubbranch;
    @SerializedName("settleSubbranchCode")
    private String settleSubbranchCode;
    /**
     * An int with no code table shown; a missing key reads as 0.
     */
    @SerializedName("settleType")
    private int settleType;
    /**
     * updateStatus and updateStatusName arrive as separate keys, and the name is not derived from
     * the status here, so the two can disagree if the server sends them that way.
     */
    @SerializedName("updateStatus")
    private int updateStatus;
    @SerializedName("updateStatusName")
    private String updateStatusName;

    public int getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(int merchantType) {
        this.merchantType = merchantType;
    }

    public String getIdcardName() {
        return idcardName;
    }

    public void setIdcardName(String idcardName) {
        this.idcardName = idcardName;
    }

    public String getLicenseName() {
        return licenseName;
    }

    public void setLicenseName(String licenseName) {
        this.licenseName = licenseName;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSettleAuthPic() {
        return settleAuthPic;
    }

    public void setSettleAuthPic(String settleAuthPic) {
        this.settleAuthPic = settleAuthPic;
    }

    public String getSettleBankMobile() {
        return settleBankMobile;
    }

    public void setSettleBankMobile(String settleBankMobile) {
        this.settleBankMobile = settleBankMobile;
    }

    public String getSettleBankName() {
        return settleBankName;
    }

    public void setSettleBankName(String settleBankName) {
        this.settleBankName = settleBankName;
    }

    public String getSettleBankcardFrontPic() {
        return settleBankcardFrontPic;
    }

    public void setSettleBankcardFrontPic(String settleBankcardFrontPic) {
        this.settleBankcardFrontPic = settleBankcardFrontPic;
    }

    public String getSettleBankcardNum() {
        return settleBankcardNum;
    }

    public void setSettleBankcardNum(String settleBankcardNum) {
        this.settleBankcardNum = settleBankcardNum;
    }

    public String getSettleCityCode() {
        return settleCityCode;
    }

    public void setSettleCityCode(String settleCityCode) {
        this.settleCityCode = settleCityCode;
    }

    public String getSettleCityName() {
        return settleCityName;
    }

    public void setSettleCityName(String settleCityName) {
        this.settleCityName = settleCityName;
    }

    public String getSettleIdcardBackPic() {
        return settleIdcardBackPic;
    }

    public void setSettleIdcardBackPic(String settleIdcardBackPic) {
        this.settleIdcardBackPic = settleIdcardBackPic;
    }

    public String getSettleIdcardEndDate() {
        return settleIdcardEndDate;
    }

    public void setSettleIdcardEndDate(String settleIdcardEndDate) {
        this.settleIdcardEndDate = settleIdcardEndDate;
    }

    public String getSettleIdcardFrontPic() {
        return settleIdcardFrontPic;
    }

    public void setSettleIdcardFrontPic(String settleIdcardFrontPic) {
        this.settleIdcardFrontPic = settleIdcardFrontPic;
    }

    public String getSettleIdcardNum() {
        return settleIdcardNum;
    }

    public void setSettleIdcardNum(String settleIdcardNum) {
        this.settleIdcardNum = settleIdcardNum;
    }

    public String getSettleIdcardStartDate() {
        return settleIdcardStartDate;
    }

    public void setSettleIdcardStartDate(String settleIdcardStartDate) {
        this.settleIdcardStartDate = settleIdcardStartDate;
    }

    public String getSettleName() {
        return settleName;
    }

    public void setSettleName(String settleName) {
        this.settleName = settleName;
    }

    public String getSettleProvinceCode() {
        return settleProvinceCode;
    }

    public void setSettleProvinceCode(String settleProvinceCode) {
        this.settleProvinceCode = settleProvinceCode;
    }

    public String getSettleProvinceName() {
        return settleProvinceName;
    }

    public void setSettleProvinceName(String settleProvinceName) {
        this.settleProvinceName = settleProvinceName;
    }

    public String getSettleSubbranch() {
        return settleSubbranch;
    }

    public void setSettleSubbranch(String settleSubbranch) {
        this.settleSubbranch = settleSubbranch;
    }

    public String getSettleSubbranchCode() {
        return settleSubbranchCode;
    }

    public void setSettleSubbranchCode(String settleSubbranchCode) {
        this.settleSubbranchCode = settleSubbranchCode;
    }

    public int getSettleType() {
        return settleType;
    }

    public void setSettleType(int settleType) {
        this.settleType = settleType;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

    public String getUpdateStatusName() {
        return updateStatusName;
    }

    public void setUpdateStatusName(String updateStatusName) {
        this.updateStatusName = updateStatusName;
    }
}
