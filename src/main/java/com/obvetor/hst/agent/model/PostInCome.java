/*
 * Collects one merchant application as flat String fields: merchant identity, location, contact
 * and legal-person identity, business license, settlement account and rules, picture references,
 * and submission options. Every getter and setter stores or returns its value unchanged, so codes,
 * flags, dates and numbers all travel as text, and nothing checks format, range or cross-field
 * rules. Each field stays null until set. The accessors appear in alphabetical order of property
 * name, not in the topic order of the field declarations.
 */
package com.obvetor.hst.agent.model;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field has to
 * be filled through its setter.
 */
public class PostInCome {
    /**
     * merchantInfoId, merchantId and channelMerchantId are three independent values; setting one
     * never fills or checks the others.
     */
    private String merchantInfoId;
    private String merchantId;//商户ID
    private String channelMerchantId;
    private String merchantName;//商户名称
    private String merchantShortName;//商户简称
    /**
     * Each location code is stored apart from its matching name, so changing provinceCode leaves
     * provinceName as it was; keep each pair in step by hand.
     */
    private String provinceCode;//地区编码
    private String provinceName;//省
    private String cityCode;//地区编码
    private String cityName;//市
    private String areaCode;//地区编码
    private String areaName;//区域
    private String address;//地址
    /**
     * Any text is accepted here; no lookup against a list of categories happens in this class.
     */
    private String mccCode;//经营类目
    private String contactName;//联系人姓名
    private String businessScope;//经营范围
    /**
     * Kept apart from idcardNo, so even when the contact is the legal person, both fields have to
     * be set.
     */
    private String contactIdcardNo;//联系人身份证号
    private String contactMobile;//联系人手机号
    private String idcardName;//法人身份证姓名
    private String idcardNo;//法人身份证号
    /**
     * Dates are plain text with no format fixed here; comparing two of them with compareTo gives
     * date order only when both use the same fixed-width layout.
     */
    private String idcardStartDate;//身份证开始日期
    private String idcardEndDate;//身份证失效日期
    private String licenseName;//营业执照名称
    private String licenseCode;//营业执照编码
    private String licenseStartDate;//营业执照开始日期
    private String licenseEndDate;//营业执照结束日期
    private String licenseAddress;//营业执照地址
    /**
     * Held as text, so code must test accountType.equals("0"); a numeric 0 never matches, and a
     * null accountType makes accountType.equals throw NullPointerException.
     */
    private String accountType;//账户类型（0：对私；1：对公）
    /**
     * Nothing here clears this field when accountType is the private-account value, so a leftover
     * value stays in the object.
     */
    private String merchantType;//账户类别 0 个体工商户 1 企业（对公账户时传）
    private String settleProvinceCode;//地区编码
    private String settleProvinceName;//开户省
    private String settleCityCode;//地区编码
    private String settleCityName;//开户市
    private String settleName;//到账户名
    /**
     * Settlement-holder identity, kept apart from the legal person's idcardNo, so the two can name
     * different people.
     */
    private String settleIdcardNo;
    private String settleIdcardStartDate;//到账证件开始日期
    private String settleIdcardEndDate;//到账证件结束日期
    /**
     * The setter accepts any string, including codes outside the listed set, with no check.
     */
    private String settleBankName;//到账银行名（AA0001：中国银行、AB0002：工商银行、AC0003：农业银行、AD0004：建设银行、AE0005：交通银行、AF0006：光大银行、AG0007：招商银行、AH0008：广发银行、AI0009：南京银行、AJ0010：邮政储蓄、AK0011：浦发银行、AL0012：中信银行、AM0013：北京银行、AN0014：农信银行（示例：AA0001））
    private String settleSubbranch;//开户支行名
    private String settleSubbranchCode;//开户行支行编码
    private String settleBankcardNo;//结算卡号
    private String settleBankMobile;
    /**
     * This class does not enforce the rule tying this field to settleType; whoever sets one must
     * set the other to match.
     */
    private String settleObject;//结算对象:（0 法人、4个人 当 settle_type为 1 时，需要指定结算人(结算对象)为 0 或者 4）
    private String settleType;//结算类型（0：自动结算；1：手动结算（结算周期 T+1））
    /**
     * Stored as text like the other flags, so "0" and "1" are compared with equals, not ==.
     */
    private String settleFlag;//结算标志（0：D0；1：D1）
    private String merchantChannelLeshuaId;
    /**
     * These codes are two-character strings, so "01" and "1" are different values; keeping the
     * field a String preserves the leading zero.
     */
    private String credentialType;//证件类型：
    //01 身份证正反不对称
    //02 非身份证正反不对称
    //09 身份证正反对称
    //99 非身份证正反对称
    private String idcardFrontPic;//身份证人像面
    /**
     * Each picture field is set on its own; a missing picture just stays null, and nothing here
     * checks that the front and back images come as a pair.
     */
    private String idcardBackPic;//身份证国徽面
    private String licensePic;//营业执照
    private String shopPic;//店内图
    private String doorPic;//门头
    private String settleBankcardFrontPic;//银行卡
    /**
     * Separate from the settlement holder's own ID pictures; setting one does not affect the
     * others.
     */
    private String settleAuthPic;//结算授权函
    private String idcardHoldPic;//手持身份证照片
    private String cashierPic;//收银台照片
    /**
     * The settlement-holder pictures are kept apart from the legal person's idcardFrontPic and
     * idcardBackPic, so both sets have to be filled when they differ.
     */
    private String settleIdcardFrontPic;//结算人身份证人像面
    private String settleIdcardBackPic;//结算人身份证国徽面
    private String settleIdcardHoldPic;//手持结算人身份证照片
    /**
     * Another identifier, independent of merchantId and channelMerchantId.
     */
    private String shopMerchantId;//机构商户号
    private String shopType;//进件方式
    /**
     * Text flag, so only the exact string "1" matches a check such as "1".equals(submitType);
     * values like "true" or " 1" do not.
     */
    private String submitType;//启动代发，0：否，1：是


    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public String getCashierPic() {
        return cashierPic;
    }

    public void setCashierPic(String cashierPic) {
        this.cashierPic = cashierPic;
    }

    public String getChannelMerchantId() {
        return channelMerchantId;
    }

    public void setChannelMerchantId(String channelMerchantId) {
        this.channelMerchantId = channelMerchantId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getContactIdcardNo() {
        return contactIdcardNo;
    }

    public void setContactIdcardNo(String contactIdcardNo) {
        this.contactIdcardNo = contactIdcardNo;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    /**
     * Returns the raw code text, so comparisons must match the exact two-character value, leading
     * zero included.
     */
    public String getCredentialType() {
        return credentialType;
    }

    public void setCredentialType(String credentialType) {
        this.credentialType = credentialType;
    }

    public String getDoorPic() {
        return doorPic;
    }

    public void setDoorPic(String doorPic) {
        this.doorPic = doorPic;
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

    public String getLicenseAddress() {
        return licenseAddress;
    }

    public void setLicenseAddress(String licenseAddress) {
        this.licenseAddress = licenseAddress;
    }

    public String getLicenseCode() {
        return licenseCode;
    }

    public void setLicenseCode(String licenseCode) {
        this.licenseCode = licenseCode;
    }

    public String getLicenseEndDate() {
        return licenseEndDate;
    }

    public void setLicenseEndDate(String licenseEndDate) {
        this.licenseEndDate = licenseEndDate;
    }

    public String getLicenseName() {
        return licenseName;
    }

    public void setLicenseName(String licenseName) {
        this.licenseName = licenseName;
    }

    public String getLicensePic() {
        return licensePic;
    }

    public void setLicensePic(String licensePic) {
        this.licensePic = licensePic;
    }

    /**
     * Returns the text exactly as set; any parsing or format check is left to the caller.
     */
    public String getLicenseStartDate() {
        return licenseStartDate;
    }

    public void setLicenseStartDate(String licenseStartDate) {
        this.licenseStartDate = licenseStartDate;
    }

    public String getMccCode() {
        return mccCode;
    }

    public void setMccCode(String mccCode) {
        this.mccCode = mccCode;
    }

    public String getMerchantChannelLeshuaId() {
        return merchantChannelLeshuaId;
    }

    public void setMerchantChannelLeshuaId(String merchantChannelLeshuaId) {
        this.merchantChannelLeshuaId = merchantChannelLeshuaId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantInfoId() {
        return merchantInfoId;
    }

    public void setMerchantInfoId(String merchantInfoId) {
        this.merchantInfoId = merchantInfoId;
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

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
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
     * Card number kept as text, so leading zeros and lengths beyond the range of long are
     * preserved.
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

    /**
     * Returns the stored value with no regard to settleType; the two are only consistent if they
     * were set that way.
     */
    public String getSettleObject() {
        return settleObject;
    }

    public void setSettleObject(String settleObject) {
        this.settleObject = settleObject;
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

    public String getSettleType() {
        return settleType;
    }

    public void setSettleType(String settleType) {
        this.settleType = settleType;
    }

    public String getShopMerchantId() {
        return shopMerchantId;
    }

    public void setShopMerchantId(String shopMerchantId) {
        this.shopMerchantId = shopMerchantId;
    }

    public String getShopPic() {
        return shopPic;
    }

    public void setShopPic(String shopPic) {
        this.shopPic = shopPic;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    /**
     * Returns null when never set, so a null check must come before comparing to "0" or "1".
     */
    public String getSubmitType() {
        return submitType;
    }

    public void setSubmitType(String submitType) {
        this.submitType = submitType;
    }
}
