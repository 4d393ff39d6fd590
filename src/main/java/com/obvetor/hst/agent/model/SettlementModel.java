/*
 * Gathers a settlement account into one shared object: a static instance created on first use, an
 * int accountType and three holders, each built on the same BankAccount fields. Code fills it
 * through getInstance() and the setters, and Gson or Java serialization writes out its non-static
 * fields. clear() drops the instance so the next getInstance() starts from an empty object.
 * accountType and the holders are set independently.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class SettlementModel implements Serializable {

    /**
     * Static, so neither Gson nor Java serialization writes it out. A SettlementModel that Gson
     * builds from JSON is a separate object and never becomes this instance.
     */
    private static SettlementModel instance;

    /**
     * Creates the object lazily. The outer null test skips locking once the instance exists, and
     * the second test inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static SettlementModel getInstance() {
        if (instance == null) {
            // Locks on the class object, the same monitor a static synchronized method of this
            // class would use.
            synchronized (SettlementModel.class) {
                if (instance == null) {
                    instance = new SettlementModel();
                }
            }
        }
        return instance;
    }

    /**
     * Drops the shared instance so the next getInstance() returns a new, empty SettlementModel.
     * References taken earlier still point at the old object and keep its data.
     */
    public static void clear() {
        instance = null;
    }

    /**
     * An int whose values are not named here. It is set apart from the three holders, so nothing
     * makes it match the holder that is actually filled.
     */
    @SerializedName("accountType")
    private int accountType;
    /**
     * Each holder stays null until set, so getLegalPersonToPrivate().getName() on a fresh instance
     * throws NullPointerException.
     */
    @SerializedName("legalPersonToPrivate")
    private LegalPersonToPrivate legalPersonToPrivate;
    @SerializedName("unlawfulToPrivate")
    private UnlawfulToPrivate unlawfulToPrivate;
    @SerializedName("legalPersonTopublic")
    private LegalPersonTopublic legalPersonTopublic;

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public LegalPersonToPrivate getLegalPersonToPrivate() {
        return legalPersonToPrivate;
    }

    public void setLegalPersonToPrivate(LegalPersonToPrivate legalPersonToPrivate) {
        this.legalPersonToPrivate = legalPersonToPrivate;
    }

    public UnlawfulToPrivate getUnlawfulToPrivate() {
        return unlawfulToPrivate;
    }

    public void setUnlawfulToPrivate(UnlawfulToPrivate unlawfulToPrivate) {
        this.unlawfulToPrivate = unlawfulToPrivate;
    }

    public LegalPersonTopublic getLegalPersonTopublic() {
        return legalPersonTopublic;
    }

    public void setLegalPersonTopublic(LegalPersonTopublic legalPersonTopublic) {
        this.legalPersonTopublic = legalPersonTopublic;
    }

    /** The bank account fields that every settlement type carries. */
    public static class BankAccount implements Serializable {
        /**
         * Card number and bank phone are plain strings with no length or digit check.
         */
        @SerializedName("bankcardNo")
        private String bankcardNo;
        @SerializedName("bankMobile")
        private String bankMobile;
        @SerializedName("bankName")
        private String bankName;
        @SerializedName("subbranch")
        private String subbranch;
        /**
         * subbranch and subbranchCode are set separately, so changing one does not update the
         * other.
         */
        @SerializedName("subbranchCode")
        private String subbranchCode;
        /**
         * Province and city each keep a code and a name as four independent fields, so a caller
         * that changes a code must change the matching name too.
         */
        @SerializedName("provinceCode")
        private String provinceCode;
        @SerializedName("provinceName")
        private String provinceName;
        @SerializedName("cityCode")
        private String cityCode;
        @SerializedName("cityName")
        private String cityName;

        public String getBankcardNo() {
            return bankcardNo;
        }

        public void setBankcardNo(String bankcardNo) {
            this.bankcardNo = bankcardNo;
        }

        public String getBankMobile() {
            return bankMobile;
        }

        public void setBankMobile(String bankMobile) {
            this.bankMobile = bankMobile;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getSubbranch() {
            return subbranch;
        }

        public void setSubbranch(String subbranch) {
            this.subbranch = subbranch;
        }

        public String getSubbranchCode() {
            return subbranchCode;
        }

        public void setSubbranchCode(String subbranchCode) {
            this.subbranchCode = subbranchCode;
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
    }

    /**
     * Adds name and bankcardFrontPic to the inherited bank fields. Gson also writes superclass
     * fields, so this class's JSON has eleven keys: nine from BankAccount and two of its own.
     */
    public static class LegalPersonToPrivate extends BankAccount {
        /**
         * A subclass field must not reuse a BankAccount JSON key such as bankName, or Gson rejects
         * the class for declaring that key twice.
         */
        @SerializedName("name")
        private String name;
        @SerializedName("bankcardFrontPic")
        private String bankcardFrontPic;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBankcardFrontPic() {
            return bankcardFrontPic;
        }

        public void setBankcardFrontPic(String bankcardFrontPic) {
            this.bankcardFrontPic = bankcardFrontPic;
        }
    }

    /**
     * Adds businessLicenseName and businessLicensePic to the nine bank fields, for eleven keys in
     * all.
     */
    public static class LegalPersonTopublic extends BankAccount {
        @SerializedName("businessLicenseName")
        private String businessLicenseName;
        @SerializedName("businessLicensePic")
        private String businessLicensePic;

        public String getBusinessLicenseName() {
            return businessLicenseName;
        }

        public void setBusinessLicenseName(String businessLicenseName) {
            this.businessLicenseName = businessLicenseName;
        }

        public String getBusinessLicensePic() {
            return businessLicensePic;
        }

        public void setBusinessLicensePic(String businessLicensePic) {
            this.businessLicensePic = businessLicensePic;
        }
    }

    /**
     * The largest holder, with eight fields of its own on top of the nine bank fields, for
     * seventeen keys in all. Its name and bankcardFrontPic are separate from those in
     * LegalPersonToPrivate, because the two classes share only BankAccount.
     */
    public static class UnlawfulToPrivate extends BankAccount {
        @SerializedName("name")
        private String name;
        @SerializedName("idcardNo")
        private String idcardNo;
        /**
         * Start and end dates are unparsed strings, and nothing checks that the end comes after
         * the start.
         */
        @SerializedName("idcardStartDate")
        private String idcardStartDate;
        @SerializedName("idcardEndDate")
        private String idcardEndDate;
        @SerializedName("idcardFrontPic")
        private String idcardFrontPic;
        @SerializedName("idcardBackPic")
        private String idcardBackPic;
        /**
         * Each picture field is a plain string stored as given, and none is checked for being set.
         */
        @SerializedName("bankcardFrontPic")
        private String bankcardFrontPic;
        @SerializedName("settleAuthPic")
        private String settleAuthPic;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getIdcardBackPic() {
            return idcardBackPic;
        }

        public void setIdcardBackPic(String idcardBackPic) {
            this.idcardBackPic = idcardBackPic;
        }

        public String getBankcardFrontPic() {
            return bankcardFrontPic;
        }

        public void setBankcardFrontPic(String bankcardFrontPic) {
            this.bankcardFrontPic = bankcardFrontPic;
        }

        public String getSettleAuthPic() {
            return settleAuthPic;
        }

        public void setSettleAuthPic(String settleAuthPic) {
            this.settleAuthPic = settleAuthPic;
        }
    }
}
