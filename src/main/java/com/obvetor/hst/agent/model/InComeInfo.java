/*
 * Keeps one merchant application's data in a single shared object that any caller can reach, so
 * several steps can fill in parts of the same record. The data covers contact details, identity
 * card data, business licence data, settlement bank and card data, and shop data, plus a step
 * number, a submit type and a flag. getInstance creates the object lazily on first use,
 * setInstance swaps in another one, and clear drops it so that the next getInstance starts from an
 * empty object. Callers that keep a reference across a clear still see the old object and its
 * values, not the new one.
 */
package com.obvetor.hst.agent.model;

import java.io.Serializable;

/**
 * Implements Serializable, so an instance can be written out with its field values. The static
 * instance field is not part of that form, so a deserialized copy stays separate from the shared
 * object until it is passed to setInstance.
 */
public class InComeInfo implements Serializable {

    /**
     * The shared reference. It is null until the first getInstance or setInstance call, and null
     * again after clear or after setInstance(null).
     */
    private static InComeInfo instance = null;

    /**
     * Returns the shared object and builds an empty one only when none exists. The outer null
     * check skips the lock once an object exists. The inner check runs while holding the class
     * lock, so a thread that waited on the lock does not replace an object another thread has just
     * created.
     */
    public static InComeInfo getInstance() {
        if (instance == null) {
            synchronized (InComeInfo.class) {
                if (instance == null) {
                    instance = new InComeInfo();
                }
            }
        }
        // Each call returns the same object until clear or setInstance changes the reference, so
        // values one caller sets are seen by every later caller.
        return instance;
    }

    /**
     * Drops only the reference and resets no fields. For example, if a caller holds the old object
     * with shopName set, it still reads that value, while the next getInstance returns a new
     * object whose shopName is null.
     */
    public static void clear() {
        instance = null;
    }

    /**
     * Replaces the shared object with the given one. Passing null has the same effect as clear:
     * the next getInstance builds a new empty object.
     */
    public static void setInstance(InComeInfo inComeInfo) {
        instance = inComeInfo;
    }

    /**
     * Boxed Integer, so it stays null until setSubmitType is called. Code that unboxes it into an
     * int must check for null first, or it throws NullPointerException.
     */
    private Integer submitType;//提交进件类型
    /**
     * Null until set. Nothing in this class fills it in or checks it.
     */
    private String merchantInfoId;

    public String getMerchantInfoId() {
        return merchantInfoId;
    }

    public void setMerchantInfoId(String merchantInfoId) {
        this.merchantInfoId = merchantInfoId;
    }

    /**
     * Because the field is an Integer, a fresh instance returns null here, not 0.
     */
    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    //申请进件步骤
    private Integer number;

    //获取提交进件类型
    public Integer getSubmitType() {
        return submitType;
    }

    //设置提交进件类型
    public void setSubmitType(Integer submitType) {
        this.submitType = submitType;
    }

    /**
     * All fields from here on are plain Strings that start as null. This includes dates and
     * pictures, so this class does no parsing, format check or length limit on any of them.
     */
    private String contactIdcardNo;
    private String contactMobile;
    private String contactName;
    private String contactType;
    /**
     * The three identity card picture fields are stored as given, with no check that they are set
     * together.
     */
    private String idcardBackPic;
    /**
     * Dates are kept as text with no ordering check. For example, an idcardEndDate earlier than
     * idcardStartDate is accepted as is.
     */
    private String idcardEndDate;
    private String idcardFrontPic;
    private String idcardHoldPic;
    private String idcardName;
    private String idcardNo;
    private String idcardStartDate;
    /**
     * licenseAddress is separate from the shop address field further down. Setting one does not
     * change the other.
     */
    private String licenseAddress;
    private String licenseCode;
    /**
     * Like the identity card dates, the licence start and end dates are unchecked text that can be
     * set in either order.
     */
    private String licenseEndDate;
    private String licenseName;
    private String licensePic;
    private String licenseStartDate;
    /**
     * account and accountType are independent strings. Setting one neither fills in nor clears the
     * other.
     */
    private String account;
    private String merchantType;
    private String salesmanId;
    private String shopMerchantId;
    private String shopType;
    private String accountType;
    /**
     * The settle group has its own identity card fields, separate from the idcard fields above.
     * Nothing here copies values between the two sets, so they may hold different people's data.
     */
    private String settleAuthPic;
    private String settleBankMobile;
    private String settleBankName;
    private String settleBankcardFrontPic;
    private String settleBankcardNo;
    /**
     * Each code and name pair, here and in the province, subbranch, city, area and province
     * fields, is stored as two separate fields. Updating the code does not update the name, so
     * they can disagree unless the caller sets both.
     */
    private String settleCityCode;
    private String settleCityName;
    private String settleIdcardBackPic;
    private String settleIdcardEndDate;
    private String settleIdcardFrontPic;
    private String settleIdcardNo;
    private String settleIdcardStartDate;
    private String settleName;
    private String settleProvinceCode;
    private String settleProvinceName;
    private String settleSubbranch;
    private String settleSubbranchCode;
    /**
     * The shop location fields (address, area, city, province) are independent of the settle
     * location fields above, even when both hold the same place.
     */
    private String address;
    private String areaCode;
    private String areaName;
    /**
     * cashierPic, doorPic and shopPic are three separate picture strings. Any rule that all three
     * must be present has to be enforced by the caller.
     */
    private String cashierPic;
    private String cityCode;
    private String cityName;
    private String doorPic;
    /**
     * The three manage class levels and mccCode are independent strings. There is no check that
     * the finer level belongs to the coarser one.
     */
    private String manageFineClass;
    private String manageMaxClass;
    private String manageMinClass;
    private String mccCode;
    private String provinceCode;
    private String provinceName;
    private String shopName;
    private String shopPic;

    /**
     * Primitive boolean, so it is false on every new object, including the one getInstance builds
     * after clear.
     */
    private boolean isOk;

    /**
     * The getters and setters below only read or write their field. Setters accept null, which is
     * the way to blank out a single value without calling clear.
     */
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

    /**
     * Named in the boolean bean style, so bean-based tools see a property called "ok" even though
     * the field is isOk.
     */
    public boolean isOk() {
        return isOk;
    }

    /**
     * Writes the isOk field. Its default is false.
     */
    public void setOk(boolean ok) {
        isOk = ok;
    }
}
