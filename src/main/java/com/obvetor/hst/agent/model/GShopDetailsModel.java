package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class GShopDetailsModel implements Serializable {

    @SerializedName("shopInfoQueryVO")
    private ShopInfoQueryVODTO shopInfoQueryVO;
    @SerializedName("licenseInfoQueryVO")
    private LicenseInfoQueryVODTO licenseInfoQueryVO;
    @SerializedName("legalPersonInfoQueryVO")
    private LegalPersonInfoQueryVODTO legalPersonInfoQueryVO;
    @SerializedName("settleInfoQueryVO")
    private SettleInfoQueryVODTO settleInfoQueryVO;

    public ShopInfoQueryVODTO getShopInfoQueryVO() {
        return shopInfoQueryVO;
    }

    public void setShopInfoQueryVO(ShopInfoQueryVODTO shopInfoQueryVO) {
        this.shopInfoQueryVO = shopInfoQueryVO;
    }

    public LicenseInfoQueryVODTO getLicenseInfoQueryVO() {
        return licenseInfoQueryVO;
    }

    public void setLicenseInfoQueryVO(LicenseInfoQueryVODTO licenseInfoQueryVO) {
        this.licenseInfoQueryVO = licenseInfoQueryVO;
    }

    public LegalPersonInfoQueryVODTO getLegalPersonInfoQueryVO() {
        return legalPersonInfoQueryVO;
    }

    public void setLegalPersonInfoQueryVO(LegalPersonInfoQueryVODTO legalPersonInfoQueryVO) {
        this.legalPersonInfoQueryVO = legalPersonInfoQueryVO;
    }

    public SettleInfoQueryVODTO getSettleInfoQueryVO() {
        return settleInfoQueryVO;
    }

    public void setSettleInfoQueryVO(SettleInfoQueryVODTO settleInfoQueryVO) {
        this.settleInfoQueryVO = settleInfoQueryVO;
    }

    public static class LegalPersonInfoQueryVODTO implements Serializable {
        @SerializedName("contactIdcardNum")
        private String contactIdcardNum;
        @SerializedName("contactMobile")
        private String contactMobile;
        @SerializedName("contactName")
        private String contactName;
        @SerializedName("contactType")
        private String contactType;
        @SerializedName("idcardBackPic")
        private String idcardBackPic;
        @SerializedName("idcardEndDate")
        private String idcardEndDate;
        @SerializedName("idcardFrontPic")
        private String idcardFrontPic;
        @SerializedName("idcardName")
        private String idcardName;
        @SerializedName("idcardNum")
        private String idcardNum;
        @SerializedName("idcardStartDate")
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

    public static class LicenseInfoQueryVODTO implements Serializable {
        @SerializedName("licenseAddress")
        private String licenseAddress;
        @SerializedName("licenseCode")
        private String licenseCode;
        @SerializedName("licenseEndDate")
        private String licenseEndDate;
        @SerializedName("licenseName")
        private String licenseName;
        @SerializedName("licensePic")
        private String licensePic;
        @SerializedName("licenseStartDate")
        private String licenseStartDate;
        @SerializedName("documentTypeEnum")
        private String documentTypeEnum;
        @SerializedName("enterpriseType")
        private int enterpriseType;
        @SerializedName("wechatSpecialIndustryEnum")
        private String wechatSpecialIndustryEnum;
        @SerializedName("documentType")
        private String documentType;
        @SerializedName("wechatSpecialIndustry")
        private String wechatSpecialIndustry;
        @SerializedName("businessLicensePics")
        private List<String> businessLicensePics;
        @SerializedName("institutionProvePic")
        private String institutionProvePic;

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

        public String getDocumentTypeEnum() {
            return documentTypeEnum;
        }

        public void setDocumentTypeEnum(String documentTypeEnum) {
            this.documentTypeEnum = documentTypeEnum;
        }

        public int getEnterpriseType() {
            return enterpriseType;
        }

        public void setEnterpriseType(int enterpriseType) {
            this.enterpriseType = enterpriseType;
        }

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

        public String getWechatSpecialIndustry() {
            return wechatSpecialIndustry;
        }

        public void setWechatSpecialIndustry(String wechatSpecialIndustry) {
            this.wechatSpecialIndustry = wechatSpecialIndustry;
        }

        public List<String> getBusinessLicensePics() {
            return businessLicensePics;
        }

        public void setBusinessLicensePics(List<String> businessLicensePics) {
            this.businessLicensePics = businessLicensePics;
        }

        public String getInstitutionProvePic() {
            return institutionProvePic;
        }

        public void setInstitutionProvePic(String institutionProvePic) {
            this.institutionProvePic = institutionProvePic;
        }
    }

    public static class SettleInfoQueryVODTO implements Serializable {
        @SerializedName("settleName")
        private String settleName;
        @SerializedName("settleBankcardFrontPic")
        private String settleBankcardFrontPic;
        @SerializedName("settleBankcardNum")
        private String settleBankcardNum;
        @SerializedName("settleBankMobile")
        private String settleBankMobile;
        @SerializedName("settleBankName")
        private String settleBankName;
        @SerializedName("settleProvinceCode")
        private String settleProvinceCode;
        @SerializedName("settleProvinceName")
        private String settleProvinceName;
        @SerializedName("settleCityCode")
        private String settleCityCode;
        @SerializedName("settleCityName")
        private String settleCityName;
        @SerializedName("settleSubbranch")
        private String settleSubbranch;
        @SerializedName("settleSubbranchCode")
        private String settleSubbranchCode;
        @SerializedName("settleAuthPic")
        private String settleAuthPic;
        @SerializedName("settleIdcardBackPic")
        private String settleIdcardBackPic;
        @SerializedName("settleIdcardEndDate")
        private String settleIdcardEndDate;
        @SerializedName("settleIdcardFrontPic")
        private String settleIdcardFrontPic;
        @SerializedName("settleIdcardNum")
        private String settleIdcardNum;
        @SerializedName("settleIdcardStartDate")
        private String settleIdcardStartDate;
        @SerializedName("accountType")
        private int accountType;

        public String getSettleName() {
            return settleName;
        }

        public void setSettleName(String settleName) {
            this.settleName = settleName;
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

        public String getSettleAuthPic() {
            return settleAuthPic;
        }

        public void setSettleAuthPic(String settleAuthPic) {
            this.settleAuthPic = settleAuthPic;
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

        public int getAccountType() {
            return accountType;
        }

        public void setAccountType(int accountType) {
            this.accountType = accountType;
        }
    }

    public static class ShopInfoQueryVODTO implements Serializable {
        @SerializedName("manageMaxClass")
        private String manageMaxClass;
        @SerializedName("manageMinClass")
        private String manageMinClass;
        @SerializedName("manageFineClass")
        private String manageFineClass;
        @SerializedName("mccCode")
        private String mccCode;
        @SerializedName("provinceCode")
        private String provinceCode;
        @SerializedName("provinceName")
        private String provinceName;
        @SerializedName("cityCode")
        private String cityCode;
        @SerializedName("cityName")
        private String cityName;
        @SerializedName("areaCode")
        private String areaCode;
        @SerializedName("areaName")
        private String areaName;
        @SerializedName("address")
        private String address;
        @SerializedName("relationCertPic")
        private String relationCertPic;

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

        public String getManageFineClass() {
            return manageFineClass;
        }

        public void setManageFineClass(String manageFineClass) {
            this.manageFineClass = manageFineClass;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getRelationCertPic() {
            return relationCertPic;
        }

        public void setRelationCertPic(String relationCertPic) {
            this.relationCertPic = relationCertPic;
        }
    }
}
