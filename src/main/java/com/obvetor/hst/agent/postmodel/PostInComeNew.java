/*
 * Holds one merchant submission as a mutable bean. It has top-level identifiers and counters, plus
 * six static nested groups for agent, legal-person, license, merchant, settlement and shop data.
 * Every member is a private field with a plain getter and setter that stores and returns the value
 * unchanged, with no checks, copying or defaults beyond Java's own. A caller builds the tree by
 * creating each nested object, filling it, and attaching it through the matching outer setter; any
 * group left unattached stays null. Nothing here ties one field to another, so keeping them
 * consistent is up to the code that fills and reads the object.
 */
package com.obvetor.hst.agent.postmodel;

import java.util.List;

public class PostInComeNew {
    /**
     * Independent of the merchantType field inside IncomeMerchantInfoDTO; setting one leaves the
     * other untouched, so the two can disagree.
     */
    private String merchantType;
    private String merchantId;
    /**
     * Each nested-group field starts null and holds whatever instance was last set. Changes made
     * through a returned group object show up in this object, because the same reference is
     * shared.
     */
    private BelongAgentInfoDTO belongAgentInfoDTO;
    private IncomeLegalPersonInfoDTO incomeLegalPersonInfoDTO;
    private IncomeLicenseInfoDTO incomeLicenseInfoDTO;
    private IncomeMerchantInfoDTO incomeMerchantInfoDTO;
    private IncomeSettleInfoDTO incomeSettleInfoDTO;
    private IncomeShopInfoDTO incomeShopInfoDTO;
    /**
     * Stored separately from merchantId; nothing here derives one from the other or checks that
     * they match.
     */
    private String merchantInfoId;
    /**
     * Boxed Integer, so it reads back null until set. Unboxing that null into an int, for example
     * int n = getNumber(), throws NullPointerException.
     */
    private Integer number;
    /**
     * Primitive int, so an object never given a value reads back 0. That is indistinguishable from
     * an explicit setSubmitType(0).
     */
    private int submitType;

    /**
     * Returns null until setBelongAgentInfoDTO has been called, so callers chaining
     * getBelongAgentInfoDTO().getAgentId() must check for null first.
     */
    public BelongAgentInfoDTO getBelongAgentInfoDTO() {
        return belongAgentInfoDTO;
    }

    public void setBelongAgentInfoDTO(BelongAgentInfoDTO belongAgentInfoDTO) {
        this.belongAgentInfoDTO = belongAgentInfoDTO;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Returns null until a legal-person group is attached; the same holds for every nested-group
     * getter below.
     */
    public IncomeLegalPersonInfoDTO getIncomeLegalPersonInfoDTO() {
        return incomeLegalPersonInfoDTO;
    }

    public void setIncomeLegalPersonInfoDTO(IncomeLegalPersonInfoDTO incomeLegalPersonInfoDTO) {
        this.incomeLegalPersonInfoDTO = incomeLegalPersonInfoDTO;
    }

    public IncomeLicenseInfoDTO getIncomeLicenseInfoDTO() {
        return incomeLicenseInfoDTO;
    }

    public void setIncomeLicenseInfoDTO(IncomeLicenseInfoDTO incomeLicenseInfoDTO) {
        this.incomeLicenseInfoDTO = incomeLicenseInfoDTO;
    }

    public IncomeMerchantInfoDTO getIncomeMerchantInfoDTO() {
        return incomeMerchantInfoDTO;
    }

    public void setIncomeMerchantInfoDTO(IncomeMerchantInfoDTO incomeMerchantInfoDTO) {
        this.incomeMerchantInfoDTO = incomeMerchantInfoDTO;
    }

    public IncomeSettleInfoDTO getIncomeSettleInfoDTO() {
        return incomeSettleInfoDTO;
    }

    public void setIncomeSettleInfoDTO(IncomeSettleInfoDTO incomeSettleInfoDTO) {
        this.incomeSettleInfoDTO = incomeSettleInfoDTO;
    }

    public IncomeShopInfoDTO getIncomeShopInfoDTO() {
        return incomeShopInfoDTO;
    }

    public void setIncomeShopInfoDTO(IncomeShopInfoDTO incomeShopInfoDTO) {
        this.incomeShopInfoDTO = incomeShopInfoDTO;
    }

    public String getMerchantInfoId() {
        return merchantInfoId;
    }

    public void setMerchantInfoId(String merchantInfoId) {
        this.merchantInfoId = merchantInfoId;
    }

    /**
     * May return null, unlike getSubmitType, which always yields an int.
     */
    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    /**
     * Returns 0 both when never set and when set to 0.
     */
    public int getSubmitType() {
        return submitType;
    }

    public void setSubmitType(int submitType) {
        this.submitType = submitType;
    }

    /**
     * Static nested, so it can be created as new PostInComeNew.BelongAgentInfoDTO() without an
     * enclosing PostInComeNew instance; the same applies to every nested group here.
     */
    public static class BelongAgentInfoDTO {
        /**
         * The only field in this group; null until set.
         */
        private String agentId;

        public String getAgentId() {
            return agentId;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }
    }

    /**
     * Carries two separate ID-number fields, contactIdcardNo and idcardNo. Nothing copies one into
     * the other, so each must be filled on its own.
     */
    public static class IncomeLegalPersonInfoDTO {
        /**
         * Kept apart from idcardNo, whose comment marks it as the legal person's number; the two
         * are never compared here.
         */
        private String contactIdcardNo;
        /**
         * Stored as given, with no format or length check.
         */
        private String contactMobile;
        private String contactName;//联系人姓名
        private String contactType;//联系人类型
        /**
         * Picture fields hold plain strings; nothing here checks what the string refers to.
         */
        private String idcardBackPic;//身份证国徽面
        /**
         * Date fields here are strings, not parsed, so any format the caller supplies is kept as
         * is, and start and end dates are never compared.
         */
        private String idcardEndDate;//身份证有效期结束时间
        private String idcardFrontPic;//身份证人像面
        private String idcardName;//法人姓名
        private String idcardNo;//法人身份证号
        private String idcardStartDate;//身份证有效期开始时间
        private String idcardType;//证件类型

        public String getIdcardType() {
            return idcardType;
        }

        public void setIdcardType(String idcardType) {
            this.idcardType = idcardType;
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
    }

    /**
     * Groups license data. It holds one picture string (licensePic) next to a list of pictures
     * (businessLicensePics), and nothing keeps the two in step.
     */
    public static class IncomeLicenseInfoDTO {
        /**
         * Kept by reference: the setter stores the caller's own list and the getter hands back
         * that same list. Later changes by either side are therefore visible through this object.
         * It is null until set.
         */
        private List<String> businessLicensePics;
        /**
         * Free-form string; no accepted values are enforced here.
         */
        private String documentType;
        private String wechatSpecialIndustry;
        /**
         * Primitive int, so it defaults to 0 when never set, and that cannot be told apart from an
         * explicit 0.
         */
        private int enterpriseType;//商家类型
        /**
         * A separate picture string from licensePic and businessLicensePics; none is derived from
         * another.
         */
        private String institutionProvePic;
        private String licenseAddress;//营业执照地址
        private String licenseCode;//社会信用代码或组织机构代码
        private String licenseEndDate;//营业执照有效期结束时间
        private String licenseName;//营业执照名称
        private String licensePic;//营业执照图片
        private String licenseStartDate;//营业执照有效期开始时间

        public String getInstitutionProvePic() {
            return institutionProvePic;
        }

        public void setInstitutionProvePic(String institutionProvePic) {
            this.institutionProvePic = institutionProvePic;
        }

        public List<String> getBusinessLicensePics() {
            return businessLicensePics;
        }

        /**
         * Assigns the given list directly with no copy, and null is accepted.
         */
        public void setBusinessLicensePics(List<String> businessLicensePics) {
            this.businessLicensePics = businessLicensePics;
        }

        public String getDocumentType() {
            return documentType;
        }

        public void setDocumentType(String documentType) {
            this.documentType = documentType;
        }

        public String getWechatSpecialIndustry() {
            return wechatSpecialIndustry;
        }

        public void setWechatSpecialIndustry(String wechatSpecialIndustry) {
            this.wechatSpecialIndustry = wechatSpecialIndustry;
        }

        /**
         * Returns 0 if setEnterpriseType was never called.
         */
        public int getEnterpriseType() {
            return enterpriseType;
        }

        public void setEnterpriseType(int enterpriseType) {
            this.enterpriseType = enterpriseType;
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
    }

    /**
     * Groups merchant-level strings. All default to null and are stored exactly as passed in.
     */
    public static class IncomeMerchantInfoDTO {
        /**
         * Separate from salesmanId; neither is filled from the other.
         */
        private String salesmanInfo;

        private String salesmanId;//业务员编号
        private String shopMerchantId;//商编
        /**
         * Stored as a plain string with no check.
         */
        private String account;
        /**
         * Shares its name with the outer PostInComeNew.merchantType but is a distinct field; the
         * two are not synchronised.
         */
        private String merchantType;
        /**
         * Independent of shopMerchantId; a name set here is not looked up or checked against that
         * id.
         */
        private String shopMerchantName;
        private String shopType;

        public String getSalesmanInfo() {
            return salesmanInfo;
        }

        public void setSalesmanInfo(String salesmanInfo) {
            this.salesmanInfo = salesmanInfo;
        }

        public String getShopMerchantName() {
            return shopMerchantName;
        }

        public void setShopMerchantName(String shopMerchantName) {
            this.shopMerchantName = shopMerchantName;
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

    /**
     * Groups settlement data. It has its own ID-card fields, separate from those in
     * IncomeLegalPersonInfoDTO, so filling one group does not fill the other.
     */
    public static class IncomeSettleInfoDTO {
        /**
         * Free-form string; which values are valid is not decided here.
         */
        private String accountType;
        private String settleAuthPic;
        private String settleBankMobile;
        private String settleBankName;
        private String settleBankcardFrontPic;
        /**
         * Stored as a string, so formatting such as leading zeros survives unchanged, and nothing
         * validates it.
         */
        private String settleBankcardNo;

        /**
         * City and province are each kept as a code and a name in separate fields. Nothing keeps a
         * code matching its name, so both must be set together by the caller.
         */
        private String settleCityCode;
        private String settleCityName;
        private String settleIdcardBackPic;
        /**
         * Dates are unparsed strings, as in the legal-person group, and the start and end dates
         * are never compared.
         */
        private String settleIdcardEndDate;
        private String settleIdcardFrontPic;
        private String settleIdcardNo;
        private String settleIdcardStartDate;
        private String settleName;
        private String settleProvinceCode;
        private String settleProvinceName;
        /**
         * Paired with settleSubbranchCode in the same way as the city and province pairs; the two
         * are set independently.
         */
        private String settleSubbranch;
        private String settleSubbranchCode;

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
    }

    /**
     * Groups shop data. Location is held as code and name pairs for province, city and area, plus
     * a free-text address, none of which are linked to each other here.
     */
    public static class IncomeShopInfoDTO {
        private String address;
        private String areaCode;
        private String areaName;
        private String cashierPic;
        /**
         * The code and name pairs (province, city, area) are independent fields, so a changed code
         * leaves its name stale unless the caller updates both.
         */
        private String cityCode;
        private String cityName;
        private String doorPic;
        /**
         * The three class fields are separate strings; no parent-child relation among fine, min
         * and max is checked.
         */
        private String manageFineClass;
        private String manageMaxClass;
        private String manageMinClass;
        /**
         * Held apart from the three class fields above and not derived from them.
         */
        private String mccCode;
        private String provinceCode;
        private String provinceName;
        private String shopName;
        private String shopPic;
        /**
         * Another picture string, stored as given like doorPic, shopPic and cashierPic.
         */
        private String relationCertPic;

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
}
