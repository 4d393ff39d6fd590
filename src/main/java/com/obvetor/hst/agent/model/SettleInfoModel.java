/*
 * Holds one merchant's settlement details as a flat set of string fields: merchant identity and
 * audit status, channel identifiers, the legal person's ID card data and photos, the settlement
 * account holder's ID data, the bank card with its branch and region, and a second set of channel
 * photo fields. Every field is written and read only through its setter and getter, which store
 * and return the value unchanged, with no checks, trimming or defaults. An unset field reads back
 * as null, so callers must null-check each value. Fields are independent of one another, and the
 * class never derives or syncs one value from another.
 */
package com.obvetor.hst.agent.model;

/**
 * No constructor, equals, hashCode or toString is declared, so instances start with every field
 * null and compare by identity. The class does not implement Serializable, unlike
 * SubordinatetModel in this package, so it cannot be passed where a Serializable value is
 * required.
 */
public class SettleInfoModel {
    /**
     * No field or accessor carries an annotation. Renaming a field or its getter and setter can
     * therefore change the key used by any reflective name-based mapping.
     */
    private String merchantId;
    private String merchantType;
    private String merchantName ;//商户名称
    private String merchantShortName ;
    /**
     * Held as a String here, whereas SubordinatetModel.RowsDTO holds a field of the same name as
     * an int, so moving a value between the two needs an explicit conversion.
     */
    private String merchantAuditStatus ;//商户审核状态

    private String channelMerchantId ;//通道商户id
    /**
     * The status is kept as an uninterpreted string, and this class defines no set of allowed
     * values.
     */
    private String channelStatus ;//开通状态

    private String idcardName ;//法人姓名
    private String idcardNo ;//法人身份证
    /**
     * Picture fields hold plain strings. The class never loads, checks or formats them, so
     * whatever form the setter receives is what the getter returns.
     */
    private String idcardFrontPic ;
    private String idcardBackPic ;

    /**
     * Validity dates are strings, not date types, so no parsing or range check happens here. A
     * start date later than the end date is stored as given.
     */
    private String idcardStartDate ;
    private String idcardEndDate ;

    private String idcardHoldPic ;//法人手持身份证照片
    private String credentialType ;//法人证件类型
    private String settleAuthPic ;//结算授权书

    /**
     * Stored as a String rather than a boolean, so callers must compare against the exact string
     * value they use. A null value means the flag was never set.
     */
    private String settleFlag ;//是否对私
    private String settleName ;//开户名

    /**
     * The settle* ID fields mirror the legal-person idcard* fields but are stored separately.
     * Setting one group never fills in the other, even when both describe the same person.
     */
    private String settleIdcardNo ;
    private String settleIdcardFrontPic ;
    private String settleIdcardBackPic ;

    private String settleIdcardStartDate ;
    private String settleIdcardEndDate ;

    private String settleIdcardHoldPic ;
    /**
     * Held as a String, so leading zeros are kept exactly, which a numeric type would not do.
     */
    private String settleBankcardNo ;
    private String settleBankName ;
    private String settleBankcardFrontPic ;
    /**
     * Province and city each have a code field and a name field that are set independently.
     * Nothing keeps a code matching its name, so both must be updated together.
     */
    private String settleProvinceCode ;//银行卡所在省编码
    private String settleProvinceName ;
    private String settleCityCode ;//银行卡所在市编码
    private String settleCityName ;
    private String settleSubbranch ;//开户支行名称
    private String settleSubbranchCode ;//支行编码
    private String settleBankMobile ;//预留手机号

    /**
     * The channel* picture fields are a second, separate set alongside idcardFrontPic,
     * settleIdcardFrontPic and the others. Writing one set leaves the matching field in the other
     * set untouched.
     */
    private String channelIdcardFrontPic ;
    private String channelIdcardBackPic ;
    private String channelIdcardHoldPic ;
    private String channelSettleIdcardFrontPic ;
    private String channelSettleIdcardBackPic ;
    private String channelSettleIdcardHoldPic ;
    private String channelSettleBankcardFrontPic ;
    private String channelSettleSettleAuthPic ;
    /**
     * These three fields are plain strings with no codes defined here, and an unset one reads back
     * as null.
     */
    private String shopType;
    private String shopMerchantId;
    private String accountType;

    /**
     * Accessors follow the alphabetical order of property names rather than field order, so look a
     * property up by name. Each getter returns the stored reference, and each setter replaces it,
     * accepting null.
     */
    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getChannelIdcardBackPic() {
        return channelIdcardBackPic;
    }

    public void setChannelIdcardBackPic(String channelIdcardBackPic) {
        this.channelIdcardBackPic = channelIdcardBackPic;
    }

    public String getChannelIdcardFrontPic() {
        return channelIdcardFrontPic;
    }

    public void setChannelIdcardFrontPic(String channelIdcardFrontPic) {
        this.channelIdcardFrontPic = channelIdcardFrontPic;
    }

    public String getChannelIdcardHoldPic() {
        return channelIdcardHoldPic;
    }

    public void setChannelIdcardHoldPic(String channelIdcardHoldPic) {
        this.channelIdcardHoldPic = channelIdcardHoldPic;
    }

    /**
     * channelMerchantId is independent of merchantId, and setting either leaves the other as it
     * was.
     */
    public String getChannelMerchantId() {
        return channelMerchantId;
    }

    public void setChannelMerchantId(String channelMerchantId) {
        this.channelMerchantId = channelMerchantId;
    }

    public String getChannelSettleBankcardFrontPic() {
        return channelSettleBankcardFrontPic;
    }

    public void setChannelSettleBankcardFrontPic(String channelSettleBankcardFrontPic) {
        this.channelSettleBankcardFrontPic = channelSettleBankcardFrontPic;
    }

    public String getChannelSettleIdcardBackPic() {
        return channelSettleIdcardBackPic;
    }

    public void setChannelSettleIdcardBackPic(String channelSettleIdcardBackPic) {
        this.channelSettleIdcardBackPic = channelSettleIdcardBackPic;
    }

    public String getChannelSettleIdcardFrontPic() {
        return channelSettleIdcardFrontPic;
    }

    public void setChannelSettleIdcardFrontPic(String channelSettleIdcardFrontPic) {
        this.channelSettleIdcardFrontPic = channelSettleIdcardFrontPic;
    }

    public String getChannelSettleIdcardHoldPic() {
        return channelSettleIdcardHoldPic;
    }

    public void setChannelSettleIdcardHoldPic(String channelSettleIdcardHoldPic) {
        this.channelSettleIdcardHoldPic = channelSettleIdcardHoldPic;
    }

    public String getChannelSettleSettleAuthPic() {
        return channelSettleSettleAuthPic;
    }

    public void setChannelSettleSettleAuthPic(String channelSettleSettleAuthPic) {
        this.channelSettleSettleAuthPic = channelSettleSettleAuthPic;
    }

    public String getChannelStatus() {
        return channelStatus;
    }

    public void setChannelStatus(String channelStatus) {
        this.channelStatus = channelStatus;
    }

    public String getCredentialType() {
        return credentialType;
    }

    public void setCredentialType(String credentialType) {
        this.credentialType = credentialType;
    }

    public String getIdcardBackPic() {
        return idcardBackPic;
    }

    public void setIdcardBackPic(String idcardBackPic) {
        this.idcardBackPic = idcardBackPic;
    }

    public String getIdcardEndDate() {
        return idcardEndDate;
    }

    public void setIdcardEndDate(String idcardEndDate) {
        this.idcardEndDate = idcardEndDate;
    }

    public String getIdcardFrontPic() {
        return idcardFrontPic;
    }

    public void setIdcardFrontPic(String idcardFrontPic) {
        this.idcardFrontPic = idcardFrontPic;
    }

    public String getIdcardHoldPic() {
        return idcardHoldPic;
    }

    public void setIdcardHoldPic(String idcardHoldPic) {
        this.idcardHoldPic = idcardHoldPic;
    }

    public String getIdcardName() {
        return idcardName;
    }

    public void setIdcardName(String idcardName) {
        this.idcardName = idcardName;
    }

    public String getIdcardNo() {
        return idcardNo;
    }

    public void setIdcardNo(String idcardNo) {
        this.idcardNo = idcardNo;
    }

    public String getIdcardStartDate() {
        return idcardStartDate;
    }

    public void setIdcardStartDate(String idcardStartDate) {
        this.idcardStartDate = idcardStartDate;
    }

    public String getMerchantAuditStatus() {
        return merchantAuditStatus;
    }

    public void setMerchantAuditStatus(String merchantAuditStatus) {
        this.merchantAuditStatus = merchantAuditStatus;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantShortName() {
        return merchantShortName;
    }

    public void setMerchantShortName(String merchantShortName) {
        this.merchantShortName = merchantShortName;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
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

    /**
     * Returns the full stored card number, with no masking or formatting in this getter.
     */
    public String getSettleBankcardNo() {
        return settleBankcardNo;
    }

    public void setSettleBankcardNo(String settleBankcardNo) {
        this.settleBankcardNo = settleBankcardNo;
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

    public String getSettleFlag() {
        return settleFlag;
    }

    public void setSettleFlag(String settleFlag) {
        this.settleFlag = settleFlag;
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

    public String getSettleIdcardHoldPic() {
        return settleIdcardHoldPic;
    }

    public void setSettleIdcardHoldPic(String settleIdcardHoldPic) {
        this.settleIdcardHoldPic = settleIdcardHoldPic;
    }

    public String getSettleIdcardNo() {
        return settleIdcardNo;
    }

    public void setSettleIdcardNo(String settleIdcardNo) {
        this.settleIdcardNo = settleIdcardNo;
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

    public String getShopMerchantId() {
        return shopMerchantId;
    }

    public void setShopMerchantId(String shopMerchantId) {
        this.shopMerchantId = shopMerchantId;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }
}
