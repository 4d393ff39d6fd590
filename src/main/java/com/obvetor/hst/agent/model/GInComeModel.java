/*
 * Groups the details of one merchant into four sections (legal person, license, settlement and
 * shop) plus a top-level shop name, each section being a static nested class with plain fields and
 * accessors. Code that builds or reads this model fills or walks each section on its own; any
 * section left unset stays null, so readers must null-check getLegalPersonInfoQueryVO() and the
 * other section getters before reaching into them. No class here carries @SerializedName, so a
 * field-name based mapper such as Gson would use the Java field names as JSON keys, and renaming a
 * field changes the key it matches. Unlike GEquipmenttoStandardModel, nothing here implements
 * Serializable, so Java serialization of an instance throws NotSerializableException.
 */
package com.obvetor.hst.agent.model;

public class GInComeModel {

    /**
     * Section references are shared, not copied: each getter hands out the same object its setter
     * received, so edits made through either side are visible to both.
     */
    private LegalPersonInfoQueryVODTO legalPersonInfoQueryVO;
    private LicenseInfoQueryVODTO licenseInfoQueryVO;
    private SettleInfoQueryVODTO settleInfoQueryVO;
    private ShopInfoQueryVODTO shopInfoQueryVO;
    /**
     * Held apart from the shop section; nothing links it to any name inside shopInfoQueryVO, so
     * the two may hold different values.
     */
    private String shopName;

    /**
     * Returns null until setLegalPersonInfoQueryVO is called or a mapper fills the field.
     */
    public LegalPersonInfoQueryVODTO getLegalPersonInfoQueryVO() {
        return legalPersonInfoQueryVO;
    }

    public void setLegalPersonInfoQueryVO(LegalPersonInfoQueryVODTO legalPersonInfoQueryVO) {
        this.legalPersonInfoQueryVO = legalPersonInfoQueryVO;
    }

    public LicenseInfoQueryVODTO getLicenseInfoQueryVO() {
        return licenseInfoQueryVO;
    }

    public void setLicenseInfoQueryVO(LicenseInfoQueryVODTO licenseInfoQueryVO) {
        this.licenseInfoQueryVO = licenseInfoQueryVO;
    }

    public SettleInfoQueryVODTO getSettleInfoQueryVO() {
        return settleInfoQueryVO;
    }

    public void setSettleInfoQueryVO(SettleInfoQueryVODTO settleInfoQueryVO) {
        this.settleInfoQueryVO = settleInfoQueryVO;
    }

    public ShopInfoQueryVODTO getShopInfoQueryVO() {
        return shopInfoQueryVO;
    }

    public void setShopInfoQueryVO(ShopInfoQueryVODTO shopInfoQueryVO) {
        this.shopInfoQueryVO = shopInfoQueryVO;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Identity and contact details of the legal person. The two type codes are Integer, so an
     * absent value stays null instead of turning into 0, which lets callers tell a missing code
     * from a real code 0.
     */
    public static class LegalPersonInfoQueryVODTO {

        /**
         * The contact fields are a separate set from the idcard fields below; the class keeps no
         * rule that they match.
         */
        private String contactIdcardNum;
        private String contactMobile;
        private String contactName;
        /**
         * Type codes are boxed Integer values with no range check; unboxing one into an int while
         * it is null throws NullPointerException.
         */
        private Integer contactType;
        private Integer credentialType;
        /**
         * Picture fields hold strings as given; no loading, decoding or format check is done here.
         */
        private String idcardBackPic;
        /**
         * Start and end dates are strings; nothing checks that the start comes before the end or
         * that either one parses as a date.
         */
        private String idcardEndDate;
        private String idcardFrontPic;
        private String idcardHoldPic;
        private String idcardName;
        private String idcardNum;
        private String idcardStartDate;

        public String getContactIdcardNum() {
            return contactIdcardNum;
        }

        public void setContactIdcardNum(String contactIdcardNum) {
            this.contactIdcardNum = contactIdcardNum;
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
         * Returns the boxed value, so comparing two results with == compares references; use
         * equals, or unbox after a null check.
         */
        public Integer getContactType() {
            return contactType;
        }

        public void setContactType(Integer contactType) {
            this.contactType = contactType;
        }

        public Integer getCredentialType() {
            return credentialType;
        }

        public void setCredentialType(Integer credentialType) {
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

        public String getIdcardNum() {
            return idcardNum;
        }

        public void setIdcardNum(String idcardNum) {
            this.idcardNum = idcardNum;
        }

        public String getIdcardStartDate() {
            return idcardStartDate;
        }

        public void setIdcardStartDate(String idcardStartDate) {
            this.idcardStartDate = idcardStartDate;
        }
    }

    /**
     * License data for the merchant. Its merchantId is independent of shopMerchantId in the shop
     * section; nothing here checks that they agree.
     */
    public static class LicenseInfoQueryVODTO {

        /**
         * Stays a raw string, so ordering records by it depends on the string format received, not
         * on any parsing here.
         */
        private String createTime;
        private String licenseAddress;
        /**
         * This and the other text fields accept null and empty strings alike; no trimming is
         * applied.
         */
        private String licenseCode;
        private String licenseEndDate;
        private String licenseName;
        private String licensePic;
        private String licenseStartDate;
        private String merchantId;
        private String merchantName;
        /**
         * Boxed so a missing merchant type reads as null, not 0.
         */
        private Integer merchantType;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        /**
         * Callers switching on this value must unbox it first, which throws on null, so check for
         * null before the switch.
         */
        public Integer getMerchantType() {
            return merchantType;
        }

        public void setMerchantType(Integer merchantType) {
            this.merchantType = merchantType;
        }
    }

    /**
     * Settlement account details. Three boxed codes (accountType, settleTo and settleType) sit
     * beside strings for bank, card, region and idcard data, and the codes are never checked
     * against the strings; for example, a settleType value does not decide which picture fields
     * are set.
     */
    public static class SettleInfoQueryVODTO {

        private Integer accountType;
        private String settleAddress;
        private String settleAuthPic;
        /**
         * Mobile and card numbers are strings, which keeps leading zeros and long digit runs
         * intact where a numeric type would drop the zeros or overflow.
         */
        private String settleBankMobile;
        private String settleBankName;
        private String settleBankcardFrontPic;
        private String settleBankcardNum;
        /**
         * Region data comes as code and name pairs for city and province; each half is set on its
         * own, so a code and its name can disagree.
         */
        private String settleCityCode;
        private String settleCityName;
        private String settleIdcardBackPic;
        /**
         * Like the legal person dates, these settlement idcard dates are unparsed strings.
         */
        private String settleIdcardEndDate;
        private String settleIdcardFrontPic;
        private String settleIdcardNum;
        private String settleIdcardStartDate;
        private String settleName;
        private String settleProvinceCode;
        private String settleProvinceName;
        /**
         * Branch name and branch code are likewise separate and unchecked against each other.
         */
        private String settleSubbranch;
        private String settleSubbranchCode;
        /**
         * Null when absent; unbox only after a null check.
         */
        private Integer settleTo;
        private Integer settleType;

        public Integer getAccountType() {
            return accountType;
        }

        public void setAccountType(Integer accountType) {
            this.accountType = accountType;
        }

        public String getSettleAddress() {
            return settleAddress;
        }

        public void setSettleAddress(String settleAddress) {
            this.settleAddress = settleAddress;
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
         * Returns the full stored card number unchanged; any masking for display must happen in
         * the caller.
         */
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

        public Integer getSettleTo() {
            return settleTo;
        }

        public void setSettleTo(Integer settleTo) {
            this.settleTo = settleTo;
        }

        /**
         * Returns null if no settlement type was set, the same as getAccountType and getSettleTo.
         */
        public Integer getSettleType() {
            return settleType;
        }

        public void setSettleType(Integer settleType) {
            this.settleType = settleType;
        }
    }

    /**
     * Shop data, including location code and name pairs, business category strings, and the linked
     * agent, salesman and oem records, each given as separate id, code, name or info strings. Only
     * shopType is a boxed code; everything else is text taken as given.
     */
    public static class ShopInfoQueryVODTO {

        /**
         * Nested account section; like the other sections, it is null until set.
         */
        private AccountDTO account;
        /**
         * Both address and shopAddress exist; the class keeps them separately and never derives
         * one from the other.
         */
        private String address;
        /**
         * agentId, agentCode, agentName and agentInfo are four independent strings, and updating
         * one does not touch the others, so a caller changing the agent must set all four to keep
         * them consistent.
         */
        private String agentCode;
        private String agentId;
        private String agentInfo;
        private String agentName;
        private String areaCode;
        private String areaName;
        private String businessScope;
        private String cashierPic;
        private String cityCode;
        private String cityName;
        private String doorPic;
        /**
         * The three manage class levels are separate strings, with no ordering or parent check
         * between them.
         */
        private String manageFineClass;
        private String manageMaxClass;
        private String manageMinClass;
        /**
         * Held as text, so its characters are kept exactly as received and no length check is
         * done.
         */
        private String mccCode;
        /**
         * The oem group (id, info, name) and the salesman group (code, id, info, name) follow the
         * agent group's pattern and have the same lack of linkage.
         */
        private String oemId;
        private String oemInfo;
        private String oemName;
        private String provinceCode;
        private String provinceName;
        private String salesmanCode;
        private String salesmanId;
        private String salesmanInfo;
        private String salesmanName;
        private String shopAddress;
        private String shopMerchantId;
        private String shopPic;
        /**
         * Boxed so an absent shop type reads as null rather than 0.
         */
        private Integer shopType;

        /**
         * Returns the shared AccountDTO reference, or null.
         */
        public AccountDTO getAccount() {
            return account;
        }

        public void setAccount(AccountDTO account) {
            this.account = account;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAgentCode() {
            return agentCode;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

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

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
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

        public String getMccCode() {
            return mccCode;
        }

        public void setMccCode(String mccCode) {
            this.mccCode = mccCode;
        }

        public String getOemId() {
            return oemId;
        }

        public void setOemId(String oemId) {
            this.oemId = oemId;
        }

        public String getOemInfo() {
            return oemInfo;
        }

        public void setOemInfo(String oemInfo) {
            this.oemInfo = oemInfo;
        }

        public String getOemName() {
            return oemName;
        }

        public void setOemName(String oemName) {
            this.oemName = oemName;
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

        public String getSalesmanCode() {
            return salesmanCode;
        }

        public void setSalesmanCode(String salesmanCode) {
            this.salesmanCode = salesmanCode;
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

        public String getSalesmanName() {
            return salesmanName;
        }

        public void setSalesmanName(String salesmanName) {
            this.salesmanName = salesmanName;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        /**
         * Independent of merchantId in licenseInfoQueryVO; nothing here keeps the two equal.
         */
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

        /**
         * Unbox only after a null check; a null here throws NullPointerException when assigned to
         * an int.
         */
        public Integer getShopType() {
            return shopType;
        }

        public void setShopType(Integer shopType) {
            this.shopType = shopType;
        }

        /**
         * Static nested, like the other sections, so it can be created without an enclosing
         * ShopInfoQueryVODTO.
         */
        public static class AccountDTO {
        }
    }
}
