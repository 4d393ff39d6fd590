/*
 * Holds the full details of one merchant draft split into six independent sections: merchant and
 * ownership, legal person, license, shop, settlement, and the owning agent. Each section is a
 * nested static class of plain fields with matching getters and setters. The outer class keeps one
 * reference per section, and each stays null until its setter is called. No method validates,
 * converts or cross-checks values, so callers fill and read the sections separately and in any
 * order. The only getter with added behaviour is the license photo list, which substitutes an
 * empty list for an unset field.
 */
package com.obvetor.hst.agent.model;

import java.util.ArrayList;
import java.util.List;

/**
 * This class never creates its section objects, so reading a section that was never set returns
 * null. Callers must check for null before reaching into its fields.
 */
public class GDraftDetailsModel {
    private MerchantDraftQueryVODTO merchantDraftQueryVO;
    private LegalPersonInfoQueryVODTO legalPersonInfoQueryVO;
    private LicenseInfoQueryVODTO licenseInfoQueryVO;
    private ShopDraftQueryVODTO shopDraftQueryVO;
    private SettleInfoQueryVODTO settleInfoQueryVO;
    /**
     * The agent section is kept apart from the agent fields inside the merchant section, and
     * nothing copies values between the two. They can therefore hold different agents.
     */
    private BelongAgentInfoQueryVO belongAgentInfoQueryVO;


    public BelongAgentInfoQueryVO getBelongAgentInfoQueryVO() {
        return belongAgentInfoQueryVO;
    }

    public void setBelongAgentInfoQueryVO(BelongAgentInfoQueryVO belongAgentInfoQueryVO) {
        this.belongAgentInfoQueryVO = belongAgentInfoQueryVO;
    }

    /**
     * Its two fields are public, so code can assign them directly instead of through the setters.
     * Both routes write the same field, so the getters always return the latest value from either
     * route.
     */
    public static class BelongAgentInfoQueryVO{
        public String agentId;
        public String agentInfo;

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
    }

    public MerchantDraftQueryVODTO getMerchantDraftQueryVO() {
        return merchantDraftQueryVO;
    }

    public void setMerchantDraftQueryVO(MerchantDraftQueryVODTO merchantDraftQueryVO) {
        this.merchantDraftQueryVO = merchantDraftQueryVO;
    }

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

    public ShopDraftQueryVODTO getShopDraftQueryVO() {
        return shopDraftQueryVO;
    }

    public void setShopDraftQueryVO(ShopDraftQueryVODTO shopDraftQueryVO) {
        this.shopDraftQueryVO = shopDraftQueryVO;
    }

    public SettleInfoQueryVODTO getSettleInfoQueryVO() {
        return settleInfoQueryVO;
    }

    public void setSettleInfoQueryVO(SettleInfoQueryVODTO settleInfoQueryVO) {
        this.settleInfoQueryVO = settleInfoQueryVO;
    }

    /**
     * The merchant section mixes boxed and primitive numbers, which decides what an unset value
     * looks like: merchantType and shopType read back as null, but mainMerchantType reads back as
     * 0.
     */
    public static class MerchantDraftQueryVODTO {
        private String account;
        /**
         * Agent code, id, info and name are four separate strings, and setting one never fills in
         * the others.
         */
        private String agentCode;
        private String agentId;
        private String agentInfo;
        private String agentName;
        /**
         * This value is independent of the merchantType held in the license section, so changing
         * one leaves the other as it was.
         */
        private Integer merchantType;
        /**
         * OEM id, info and name are stored as given; no lookup ties the id to the name.
         */
        private String oemId;
        private String oemInfo;
        private String oemName;
        /**
         * The salesman code, id, info and name follow the same pattern as the agent fields: four
         * unlinked strings.
         */
        private String salesmanCode;
        private String salesmanId;
        private String salesmanInfo;
        private String salesmanName;
        /**
         * The shop merchant id and name are not linked to the license section's merchantId and
         * merchantName; each pair is set on its own.
         */
        private String shopMerchantId;
        private String shopMerchantName;
        private Integer shopType;
        /**
         * This field is a primitive int, so a fresh instance holds 0, and a stored 0 looks the
         * same as a value that was never set.
         */
        private int mainMerchantType;

        /**
         * Returns 0 until the setter is called, because of Java's default for primitive int
         * fields.
         */
        public int getMainMerchantType() {
            return mainMerchantType;
        }

        public void setMainMerchantType(int mainMerchantType) {
            this.mainMerchantType = mainMerchantType;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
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

        public Integer getMerchantType() {
            return merchantType;
        }

        public void setMerchantType(Integer merchantType) {
            this.merchantType = merchantType;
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

        public String getShopMerchantId() {
            return shopMerchantId;
        }

        public void setShopMerchantId(String shopMerchantId) {
            this.shopMerchantId = shopMerchantId;
        }

        public String getShopMerchantName() {
            return shopMerchantName;
        }

        public void setShopMerchantName(String shopMerchantName) {
            this.shopMerchantName = shopMerchantName;
        }

        public Integer getShopType() {
            return shopType;
        }

        public void setShopType(Integer shopType) {
            this.shopType = shopType;
        }
    }

    /**
     * The legal person section keeps contact fields and id-card fields as separate sets. A contact
     * can carry an id number that differs from idcardNum, and nothing reconciles the two.
     */
    public static class LegalPersonInfoQueryVODTO {
        private String contactIdcardNum;
        private String contactMobile;
        private String contactName;
        /**
         * This field is primitive, so an unset contact type reads as 0.
         */
        private int contactType;
        private Integer credentialType;
        /**
         * Photo references are plain strings stored exactly as passed; this class neither loads
         * nor checks them.
         */
        private String idcardBackPic;
        /**
         * Start and end dates are text with no parsing or ordering check, so an end date earlier
         * than the start date is kept unchanged.
         */
        private String idcardEndDate;
        private String idcardFrontPic;
        private String idcardName;
        private String idcardNum;
        private String idcardStartDate;
        /**
         * This field is kept as a String, separate from the numeric credentialType; setting one
         * does not affect the other.
         */
        private String idcardType;

        public String getIdcardType() {
            return idcardType;
        }

        public void setIdcardType(String idcardType) {
            this.idcardType = idcardType;
        }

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

        public int getContactType() {
            return contactType;
        }

        public void setContactType(int contactType) {
            this.contactType = contactType;
        }

        public int getCredentialType() {
            return credentialType == null ? 0 : credentialType;
        }

        /**
         * Takes a primitive int, which is boxed into the Integer field, so this setter cannot
         * store null.
         */
        public void setCredentialType(int credentialType) {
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
     * The license section holds a single licensePic alongside a list of license photos, and the
     * two are not linked: setting the list does not change licensePic, or the reverse.
     */
    public static class LicenseInfoQueryVODTO {
        /**
         * The creation time is stored as text and never parsed here.
         */
        private String createTime;
        /**
         * This field is a primitive int, so it reads as 0 until it is set.
         */
        private int enterpriseType;
        private String licenseAddress;
        private String licenseCode;
        private String licenseEndDate;
        private String licenseName;
        private String licensePic;
        private String licenseStartDate;
        private String merchantId;
        private String merchantName;
        /**
         * This field is separate from the merchant section's merchantType. If the two are meant to
         * match, the caller must set both.
         */
        private Integer merchantType;
        private String institutionProvePic;
        /**
         * This field can stay null internally; the getter hides that by returning an empty list.
         */
        private List<String> businessLicensePics;
        /**
         * The two pairs documentTypeEnum/documentType and
         * wechatSpecialIndustryEnum/wechatSpecialIndustry are stored as separate fields. Writing
         * one of a pair leaves the other untouched.
         */
        private String documentTypeEnum;
        private String wechatSpecialIndustryEnum;
        private String documentType;
        private String wechatSpecialIndustry;

        // 机构代码证照片
        public String getInstitutionProvePic() {
            return institutionProvePic;
        }

        public void setInstitutionProvePic(String institutionProvePic) {
            this.institutionProvePic = institutionProvePic;
        }

        // 营业执照照片（多张），未设置时返回空列表
        public List<String> getBusinessLicensePics() {
            // When the field is null, a new ArrayList is built on every call and never stored, so
            // items added to it are lost and two calls return different objects. For example, if
            // you add one path to the result while the field is null and then call again, the size
            // is still 0. Once a list is set, that same list is returned, so changes made through
            // it are visible to later reads.
            return businessLicensePics == null ? new ArrayList<>() : businessLicensePics;
        }

        /**
         * Stores the given reference without copying it. Passing null brings back the getter's
         * empty-list behaviour.
         */
        public void setBusinessLicensePics(List<String> businessLicensePics) {
            this.businessLicensePics = businessLicensePics;
        }

        // 注册类型
        public String getDocumentTypeEnum() {
            return documentTypeEnum;
        }

        public void setDocumentTypeEnum(String documentTypeEnum) {
            this.documentTypeEnum = documentTypeEnum;
        }

        // 小微专用行业
        public String getWechatSpecialIndustryEnum() {
            return wechatSpecialIndustryEnum;
        }

        public void setWechatSpecialIndustryEnum(String wechatSpecialIndustryEnum) {
            this.wechatSpecialIndustryEnum = wechatSpecialIndustryEnum;
        }

        public String getDocumentType() {
            return documentType;
        }

        public void setDocumentType(String documentType) {
            this.documentType = documentType;
        }

        public int getEnterpriseType() {
            return enterpriseType;
        }

        public void setEnterpriseType(int enterpriseType) {
            this.enterpriseType = enterpriseType;
        }

        public String getWechatSpecialIndustry() {
            return wechatSpecialIndustry;
        }

        public void setWechatSpecialIndustry(String wechatSpecialIndustry) {
            this.wechatSpecialIndustry = wechatSpecialIndustry;
        }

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

        public Integer getMerchantType() {
            return merchantType;
        }

        public void setMerchantType(Integer merchantType) {
            this.merchantType = merchantType;
        }
    }

    /**
     * The shop section gives province, city and area as both codes and names, and nothing keeps a
     * code consistent with its name.
     */
    public static class ShopDraftQueryVODTO {

        private String relationCertPic;
        /**
         * address and shopAddress are independent fields; neither is derived from the other.
         */
        private String address;
        private String areaCode;
        private String areaName;
        private String businessScope;
        /**
         * The cashier, door, shop and relation-certificate photos are stored as the strings given,
         * with no check.
         */
        private String cashierPic;
        private String cityCode;
        private String cityName;
        private String doorPic;
        /**
         * The three business-class levels and mccCode are stored independently. No check ensures
         * that the fine class fits the chosen max and min classes.
         */
        private String manageFineClass;
        private String manageMaxClass;
        private String manageMinClass;
        private String mccCode;
        private String provinceCode;
        private String provinceName;
        private String shopAddress;
        private String shopName;
        private String shopPic;

        /**
         * Returns the stored reference or null; the shop photo getters never substitute an empty
         * value the way the license photo list does.
         */
        public String getRelationCertPic() {
            return relationCertPic;
        }

        public void setRelationCertPic(String relationCertPic) {
            this.relationCertPic = relationCertPic;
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

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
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
    }

    /**
     * The settlement section has its own id-card fields, independent of the legal person section,
     * so settlement details can describe a different person.
     */
    public static class SettleInfoQueryVODTO {
        /**
         * accountType, settleTo and settleType are boxed and read back as null when unset, so
         * callers must handle null before unboxing them.
         */
        private Integer accountType;
        private String settleAddress;
        private String settleAuthPic;
        private String settleBankMobile;
        private String settleBankName;
        private String settleBankcardFrontPic;
        /**
         * The card number is kept as a String, so leading zeros and long digit runs survive
         * unchanged.
         */
        private String settleBankcardNum;
        private String settleCityCode;
        private String settleCityName;
        private String settleIdcardBackPic;
        /**
         * Like the legal person dates, these are stored as text without parsing or range checks.
         */
        private String settleIdcardEndDate;
        private String settleIdcardFrontPic;
        private String settleIdcardNum;
        private String settleIdcardStartDate;
        private String settleName;
        /**
         * The settlement province and city codes and names are unlinked pairs, set separately from
         * the shop section's location.
         */
        private String settleProvinceCode;
        private String settleProvinceName;
        /**
         * The branch name and branch code are separate fields; no lookup links them.
         */
        private String settleSubbranch;
        private String settleSubbranchCode;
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

        public Integer getSettleType() {
            return settleType;
        }

        public void setSettleType(Integer settleType) {
            this.settleType = settleType;
        }
    }
}
