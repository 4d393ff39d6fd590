/*
 * Holds one large application record as flat text fields, a few flags, one number pair and one
 * list, and shares a single copy across callers through a lazily created static instance. Callers
 * fill the record through setters and read it back through getters. Most accessors pass values
 * straight through, but getDocumentType, getShopType and getBusinessLicensePics replace a missing
 * value with an empty string, "1" and a new empty list. The shared copy lives until clear is
 * called, after which the next getInstance builds a fresh one with every field null, false or
 * zero. Serializable lets a copy be written out, but the static reference is not part of that
 * copy.
 */
package com.obvetor.hst.agent.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Has no logic beyond the defaults in three getters. Because it declares no constructor, the
 * implicit public one still lets code build separate objects with new, and those objects are
 * untouched by getInstance and clear.
 */
public class XIaoWeiModel implements Serializable {
    /**
     * Being static, this reference is never written out with a serialized object. A deserialized
     * copy is therefore a distinct object, and getInstance keeps returning whatever this field
     * holds.
     */
    private static XIaoWeiModel instance;

    /**
     * Creates the shared object on the first call and returns the same one afterwards. The outer
     * null test skips the lock once the object exists. The inner test stops two threads that both
     * saw null from each building and storing their own object.
     */
    public static XIaoWeiModel getInstance() {
        if (instance == null) {
            synchronized (XIaoWeiModel.class) {
                if (instance == null) {
                    instance = new XIaoWeiModel();
                }
            }
        }
        return instance;
    }

    /**
     * Only drops the shared reference and leaves the old object as it was, so code that kept a
     * reference still sees the old data. Example: setShopName("a"), then clear(), then
     * getInstance().getShopName() returns null because a new empty object was created.
     */
    public static void clear() {
        instance = null;
    }

    //证件类型
    private String idcardType;
    /**
     * Setters in this class store whatever string they receive, including null or empty, with no
     * format or length check. Dates and picture values are plain strings, so nothing here parses
     * or compares them.
     */
    private String contactType;//	联系人类型
    private String idcardNo;//	证件号	String
    private String documentType;//	证件类型
    private String idcardName;//	持证人姓名	String
    private String idcardStartDate;//	证件有效起始日期	String
    private String idcardEndDate;//	证件有效截止日期	String
    private String idcardFrontPic;//	身份证正面照	String
    private String idcardBackPic;//	身份证反面照	String
    private String contactMobile;//	受益人手机号	String
    private String settleAuthPic;//	结算授权书	String
    private String merchantType;//	商户类型

    private String contactName;//	受益人姓名	String

    /**
     * Starts null like every other String field and is only changed by setCashierPic.
     */
    private String cashierPic;
    private String accountType;//	开户账户类型	String

    /**
     * A second set of card dates and pictures, separate from the idcard fields above. No code here
     * copies values between the two sets, so each set must be filled on its own.
     */
    private String settleIdcardStartDate;//	证件有效起始日期	String
    private String settleIdcardEndDate;//	证件有效截止日期	String
    private String settleIdcardFrontPic;//	身份证正面照	String
    private String settleIdcardBackPic;//	身份证反面照	String

    private String account;//	开户行一般银行卡账号	String
    private String address;//	详细地址	String
    private String areaCode;//	区/县Code	String
    private String areaName;//	区/县名称	String
    private String cityCode;//	市Code	String
    private String cityName;//	市名称	String
    private String doorPic;//	门头照片	String
    private String licenseCode;//	营业执照编号	String
    private String licenseName;//	营业执照名称	String
    private String licenseStartDate;//	证件有效起始日期	String
    private String licenseEndDate;//	证件有效截止日期	String
    private String licensePic;//	证照照片	String
    /**
     * These three class strings are independent of each other and of mccCode. Nothing in this
     * class keeps them consistent when one changes.
     */
    private String manageMaxClass;
    private String manageMinClass;
    private String manageFineClass;
    private String mccCode;//	MCC行业代码	String
    private String provinceCode;//	省Code	String
    private String provinceName;//	省名称	String
    private String shopMerchantId;//	签约渠道商户号	String
    private String shopMerchantName;//	签约渠道商户名称	String
    private String shopType;//	商家类型	String
    private String shopName;//	网店名称	String
    private String shopPic;//	网店链接截图	String
    private String salesmanInfo;//	营销人员信息	String
    private String salesmanName;//	营销人员信息
    private String salesmanId;//	营销人员信息
    private String agentInfo;//	服务商信息	String
    private String agentId;//	服务商信息	String
    private String settleBankMobile;//	结算银行卡绑定手机	String
    private String settleBankName;//	结算银行名称	String
    private String settleBankcardFrontPic;//	结算银行卡正面照	String
    private String settleBankcardNo;//	结算银行卡号	String
    private String settleCityCode;//	结算开户地市code	String
    private String settleCityName;//	结算开户地市名称	String
    private String settleIdcardNo;//	结算证件号	String
    private String settleName;//	结算账户名称	String
    private String settleProvinceCode;//	结算开户省code	String
    private String settleProvinceName;//	结算开户省名称	String
    private String settleSubbranch;//	开户支行名称
    private String settleSubbranchCode;//	开户银行支行				String

    private String channelCode;//渠道编码
    private String merchantInfoId;

    /**
     * Boxed, so it stays null until set. Unboxing the result of getSubmitType into an int before
     * it has been set throws NullPointerException.
     */
    private Integer submitType;//提交状态

    private String relationCertPic;//关联证件照
    private String wechatSpecialIndustry;//微信特殊行业

    /**
     * Starts false in a new or cleared object. The accessors are named isNeedLicence and
     * setNeedLicence, without the "is" on the setter.
     */
    private boolean isNeedLicence;
    private String licenseAddress;
    /**
     * A primitive int, so it reads 0 both when never set and when set to 0. Callers cannot tell
     * those two cases apart from this field.
     */
    private int enterpriseType;//	企业类型


    /**
     * 文档信息照片附件
     */
    private String institutionProvePic;//	机构证明照	String
    /**
     * The setter keeps the exact list object passed in rather than a copy. Later changes made
     * through either reference are therefore visible through both.
     */
    private List<String> businessLicensePics;//	营业执照照片

    /**
     * Plain flags that start false and change only through their setters. Nothing in this class
     * reads them or ties them to other fields.
     */
    private boolean isOk;

    private boolean upDataCommit;
    private boolean upData;

    /**
     * Kept separate from documentType and wechatSpecialIndustry. Setting one of a pair leaves the
     * other unchanged, so callers must set both when both are needed.
     */
    private String documentTypeEnum;//	证件类型	String
    private String wechatSpecialIndustryEnum;//	微信特殊行业	String


    public String getInstitutionProvePic() {
        return institutionProvePic;
    }

    public void setInstitutionProvePic(String institutionProvePic) {
        this.institutionProvePic = institutionProvePic;
    }

    public boolean isNeedLicence() {
        return isNeedLicence;
    }

    public void setNeedLicence(boolean needLicence) {
        isNeedLicence = needLicence;
    }

    /**
     * Returns the stored list when one was set, otherwise a new empty list on every call.
     */
    public List<String> getBusinessLicensePics() {
        // The empty list is not stored back, so items added to it are lost and the next call
        // returns another empty list. To keep pictures, build a list and pass it to
        // setBusinessLicensePics first.
        if (businessLicensePics == null) {
            return new ArrayList<>();
        }
        return businessLicensePics;
    }

    public void setBusinessLicensePics(List<String> businessLicensePics) {
        this.businessLicensePics = businessLicensePics;
    }

    public String getDocumentTypeEnum() {
        return documentTypeEnum;
    }

    public void setDocumentTypeEnum(String documentTypeEnum) {
        this.documentTypeEnum = documentTypeEnum;
    }

    public String getWechatSpecialIndustryEnum() {
        return wechatSpecialIndustryEnum;
    }

    public void setWechatSpecialIndustryEnum(String wechatSpecialIndustryEnum) {
        this.wechatSpecialIndustryEnum = wechatSpecialIndustryEnum;
    }

    public int getEnterpriseType() {
        return enterpriseType;
    }

    public void setEnterpriseType(int enterpriseType) {
        this.enterpriseType = enterpriseType;
    }

    /**
     * Turns both null and "" into "" so callers can call equals or length on the result without a
     * null check. The field itself still holds null until set. Example: a fresh object returns "",
     * and after setDocumentType(null) it still returns "".
     */
    public String getDocumentType() {
        return TextUtils.isEmpty(documentType) ? "" : documentType;
    }

    /**
     * Stores the value as given. An empty string set here reads back the same as null through
     * getDocumentType.
     */
    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getWechatSpecialIndustry() {
        return wechatSpecialIndustry;
    }

    public void setWechatSpecialIndustry(String wechatSpecialIndustry) {
        this.wechatSpecialIndustry = wechatSpecialIndustry;
    }

    public String getRelationCertPic() {
        return relationCertPic;
    }

    public void setRelationCertPic(String relationCertPic) {
        this.relationCertPic = relationCertPic;
    }


    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public boolean isUpDataCommit() {
        return upDataCommit;
    }

    public void setUpDataCommit(boolean upDataCommit) {
        this.upDataCommit = upDataCommit;
    }

    public boolean isUpData() {
        return upData;
    }

    public void setUpData(boolean upData) {
        this.upData = upData;
    }

    public String getShopMerchantName() {
        return shopMerchantName;
    }

    public void setShopMerchantName(String shopMerchantName) {
        this.shopMerchantName = shopMerchantName;
    }

    public boolean isOk() {
        return isOk;
    }

    public void setOk(boolean ok) {
        isOk = ok;
    }

    public String getMerchantInfoId() {
        return merchantInfoId;
    }

    public void setMerchantInfoId(String merchantInfoId) {
        this.merchantInfoId = merchantInfoId;
    }

    /**
     * May return null, as explained at the field.
     */
    public Integer getSubmitType() {
        return submitType;
    }

    public void setSubmitType(Integer submitType) {
        this.submitType = submitType;
    }

    public String getContactIdcardNo() {
        return contactIdcardNo;
    }

    /**
     * Like the other setters, replaces the value outright. Passing null clears it.
     */
    public void setContactIdcardNo(String contactIdcardNo) {
        this.contactIdcardNo = contactIdcardNo;
    }

    /**
     * Declared after its accessors, which Java allows. It starts null like the other String
     * fields.
     */
    private String contactIdcardNo;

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

    public String getContactType() {
        return contactType;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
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

    public String getLicenseStartDate() {
        return licenseStartDate;
    }

    public void setLicenseStartDate(String licenseStartDate) {
        this.licenseStartDate = licenseStartDate;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public String getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(String salesmanId) {
        this.salesmanId = salesmanId;
    }

    public String getSalesmanInfo() {
        return salesmanInfo;
    }

    public void setSalesmanInfo(String salesmanInfo) {
        this.salesmanInfo = salesmanInfo;
    }

    public String getShopMerchantId() {
        return shopMerchantId;
    }

    public void setShopMerchantId(String shopMerchantId) {
        this.shopMerchantId = shopMerchantId;
    }

    /**
     * Falls back to "1" whenever shopType is null or empty. Example: a fresh object returns "1",
     * setShopType("") still reads back "1", and setShopType("2") returns "2". An empty or unset
     * value can therefore never be seen through this getter, which makes "1" the effective default
     * wherever this getter is read.
     */
    public String getShopType() {
        return TextUtils.isEmpty(shopType) ? "1" : shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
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

    public String getSettleBankcardNo() {
        return settleBankcardNo;
    }

    public void setSettleBankcardNo(String settleBankcardNo) {
        this.settleBankcardNo = settleBankcardNo;
    }

    /**
     * Settlement city and province codes and names are stored independently. Getters do not derive
     * a name from a code, so callers that change one should also set the other.
     */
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Area, city and province each keep a code and a name as separate fields. Changing a code
     * leaves its name as it was, so both should be set together.
     */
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

    public String getCashierPic() {
        return cashierPic;
    }

    public void setCashierPic(String cashierPic) {
        this.cashierPic = cashierPic;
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

    public String getDoorPic() {
        return doorPic;
    }

    public void setDoorPic(String doorPic) {
        this.doorPic = doorPic;
    }

    public String getManageFineClass() {
        return manageFineClass;
    }

    public void setManageFineClass(String manageFineClass) {
        this.manageFineClass = manageFineClass;
    }

    public String getManageMaxClass() {
        return manageMaxClass;
    }

    public void setManageMaxClass(String manageMaxClass) {
        this.manageMaxClass = manageMaxClass;
    }

    public String getManageMinClass() {
        return manageMinClass;
    }

    public void setManageMinClass(String manageMinClass) {
        this.manageMinClass = manageMinClass;
    }

    /**
     * Returned as stored. No lookup or check against the class fields happens here.
     */
    public String getMccCode() {
        return mccCode;
    }

    public void setMccCode(String mccCode) {
        this.mccCode = mccCode;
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

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopPic() {
        return shopPic;
    }

    public void setShopPic(String shopPic) {
        this.shopPic = shopPic;
    }

    /**
     * agentId and agentInfo are unrelated fields here. Setting one does not fill or clear the
     * other, which also holds for the three salesman fields.
     */
    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentInfo() {
        return agentInfo;
    }

    public void setAgentInfo(String agentInfo) {
        this.agentInfo = agentInfo;
    }

    /**
     * Unlike getDocumentType, this returns the raw field, so it is null until setIdcardType is
     * called and callers must handle null.
     */
    public String getIdcardType() {
        return idcardType;
    }

    public void setIdcardType(String idcardType) {
        this.idcardType = idcardType;
    }
}
