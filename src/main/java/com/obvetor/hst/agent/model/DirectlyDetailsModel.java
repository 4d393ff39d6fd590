/*
 * Holds one merchant detail reply as plain fields: six top-level values, three nested objects and
 * four lists of nested rows, each filled from the JSON key in its @SerializedName. Nothing here
 * computes or checks anything: every getter returns the field as stored and every setter
 * overwrites it. When Gson reads this class it works on the fields directly, so a missing key
 * leaves String, List, Integer and object fields null, int fields 0 and the boolean false. The
 * outer class and every nested class implement Serializable, which Java serialization needs to
 * write the whole graph.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class DirectlyDetailsModel implements Serializable {

    /**
     * A separate field from MerchantBasicInfoVODTO.merchantId. Nothing in this class copies one
     * into the other, so the two hold whatever the reply gives for each key.
     */
    @SerializedName("merchantId")
    private String merchantId;
    /**
     * Kept as the server sent it and null when the key is absent or JSON null, so handle null
     * before calling String methods on it.
     */
    @SerializedName("rejectMsg")
    private String rejectMsg;
    /**
     * A JSON null or a missing key leaves 0, because Gson skips null for primitive fields. A
     * stored 0 therefore cannot be told apart from an explicit 0.
     */
    @SerializedName("wxAuthState")
    private int wxAuthState;
    /**
     * Read from its own key and stored apart from wxAuthState, with the same rule of 0 when
     * absent.
     */
    @SerializedName("zfbAuthState")
    private int zfbAuthState;
    /**
     * Held as a String, so a JSON number 3 is kept as the text "3". Count arithmetic needs
     * Integer.parseInt first, which throws on non-numeric text.
     */
    @SerializedName("deviceNumber")
    private String deviceNumber;
    /**
     * Defaults to false when the key is missing, so a reply without it reads the same as an
     * explicit false.
     */
    @SerializedName("openAggInstalment")
    private boolean openAggInstalment;
    /**
     * A nested object that is null when its key is absent, so reading any of its fields through
     * getMerchantBasicInfoVO() needs a null check first.
     */
    @SerializedName("merchantBasicInfoVO")
    private MerchantBasicInfoVODTO merchantBasicInfoVO;
    /**
     * Follows the same null rule as merchantBasicInfoVO and holds the four strings of
     * MerchantBelongingRelationshipVODTO.
     */
    @SerializedName("merchantBelongingRelationshipVO")
    private MerchantBelongingRelationshipVODTO merchantBelongingRelationshipVO;
    /**
     * Null when absent. Inside it only settleCycleType is a boxed Integer, so it is the one
     * numeric value that can report absence as null.
     */
    @SerializedName("settleInfoVO")
    private SettleInfoVODTO settleInfoVO;
    /**
     * Each JSON array element becomes one MerchantFeeRateQueryVOListDTO, in array order. An empty
     * array gives an empty list and a missing key gives null, so loops over it must check for
     * null.
     */
    @SerializedName("merchantFeeRateQueryVOList")
    private List<MerchantFeeRateQueryVOListDTO> merchantFeeRateQueryVOList;
    /**
     * Parsed the same way as merchantFeeRateQueryVOList, one MerchantSettleFeeRateQueryVOListDTO
     * per element, with the same null and empty cases.
     */
    @SerializedName("merchantSettleFeeRateQueryVOList")
    private List<MerchantSettleFeeRateQueryVOListDTO> merchantSettleFeeRateQueryVOList;
    /**
     * One MerchantDeviceInfoVOListDTO per element, kept in the order of the JSON array.
     */
    @SerializedName("merchantDeviceInfoVOList")
    private List<MerchantDeviceInfoVOListDTO> merchantDeviceInfoVOList;
    /**
     * One MerchantSpecialIndustryRatesQueryVOList per element. Despite the type name, each element
     * holds a single pair of strings, not a list.
     */
    @SerializedName("merchantSpecialIndustryRatesQueryVOList")
    private List<MerchantSpecialIndustryRatesQueryVOList> merchantSpecialIndustryRatesQueryVOList;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getRejectMsg() {
        return rejectMsg;
    }

    public void setRejectMsg(String rejectMsg) {
        this.rejectMsg = rejectMsg;
    }

    public int getWxAuthState() {
        return wxAuthState;
    }

    public void setWxAuthState(int wxAuthState) {
        this.wxAuthState = wxAuthState;
    }

    public int getZfbAuthState() {
        return zfbAuthState;
    }

    public void setZfbAuthState(int zfbAuthState) {
        this.zfbAuthState = zfbAuthState;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    /**
     * Named with get rather than is. Gson maps fields, not accessors, so this name has no effect
     * on parsing.
     */
    public boolean getOpenAggInstalment() {
        return openAggInstalment;
    }

    public void setOpenAggInstalment(boolean openAggInstalment) {
        this.openAggInstalment = openAggInstalment;
    }

    public MerchantBasicInfoVODTO getMerchantBasicInfoVO() {
        return merchantBasicInfoVO;
    }

    public void setMerchantBasicInfoVO(MerchantBasicInfoVODTO merchantBasicInfoVO) {
        this.merchantBasicInfoVO = merchantBasicInfoVO;
    }

    public MerchantBelongingRelationshipVODTO getMerchantBelongingRelationshipVO() {
        return merchantBelongingRelationshipVO;
    }

    public void setMerchantBelongingRelationshipVO(MerchantBelongingRelationshipVODTO merchantBelongingRelationshipVO) {
        this.merchantBelongingRelationshipVO = merchantBelongingRelationshipVO;
    }

    public SettleInfoVODTO getSettleInfoVO() {
        return settleInfoVO;
    }

    public void setSettleInfoVO(SettleInfoVODTO settleInfoVO) {
        this.settleInfoVO = settleInfoVO;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through it changes
     * this model.
     */
    public List<MerchantFeeRateQueryVOListDTO> getMerchantFeeRateQueryVOList() {
        return merchantFeeRateQueryVOList;
    }

    public void setMerchantFeeRateQueryVOList(List<MerchantFeeRateQueryVOListDTO> merchantFeeRateQueryVOList) {
        this.merchantFeeRateQueryVOList = merchantFeeRateQueryVOList;
    }

    /**
     * Returns the stored list, or null when the key was missing.
     */
    public List<MerchantSettleFeeRateQueryVOListDTO> getMerchantSettleFeeRateQueryVOList() {
        return merchantSettleFeeRateQueryVOList;
    }

    public void setMerchantSettleFeeRateQueryVOList(List<MerchantSettleFeeRateQueryVOListDTO> merchantSettleFeeRateQueryVOList) {
        this.merchantSettleFeeRateQueryVOList = merchantSettleFeeRateQueryVOList;
    }

    /**
     * Returns the stored list directly, so sorting it in place reorders this model's rows too.
     */
    public List<MerchantDeviceInfoVOListDTO> getMerchantDeviceInfoVOList() {
        return merchantDeviceInfoVOList;
    }

    public void setMerchantDeviceInfoVOList(List<MerchantDeviceInfoVOListDTO> merchantDeviceInfoVOList) {
        this.merchantDeviceInfoVOList = merchantDeviceInfoVOList;
    }

    /**
     * Returns the stored list, or null when the key was absent.
     */
    public List<MerchantSpecialIndustryRatesQueryVOList> getMerchantSpecialIndustryRatesQueryVOList() {
        return merchantSpecialIndustryRatesQueryVOList;
    }

    public void setMerchantSpecialIndustryRatesQueryVOList(List<MerchantSpecialIndustryRatesQueryVOList> merchantSpecialIndustryRatesQueryVOList) {
        this.merchantSpecialIndustryRatesQueryVOList = merchantSpecialIndustryRatesQueryVOList;
    }

    /**
     * Static, so it holds no reference to an outer DirectlyDetailsModel and is built on its own.
     * It has seventeen fields read one-to-one from the keys of merchantBasicInfoVO: four ints and
     * thirteen Strings.
     */
    public static class MerchantBasicInfoVODTO implements Serializable {
        /**
         * 0 when the key is missing or null, the same as an explicit 0 from the server.
         */
        @SerializedName("merchantAuditStatus")
        private int merchantAuditStatus;
        /**
         * A plain int read from its own key, 0 when absent.
         */
        @SerializedName("settleTo")
        private int settleTo;
        @SerializedName("shopName")
        private String shopName;
        @SerializedName("merchantName")
        private String merchantName;
        /**
         * Filled from this object's own merchantId key, independent of the top-level
         * DirectlyDetailsModel.merchantId.
         */
        @SerializedName("merchantId")
        private String merchantId;
        @SerializedName("account")
        private String account;
        @SerializedName("shopMerchantId")
        private String shopMerchantId;
        /**
         * A String, so a code sent as text with leading zeros, such as "007", keeps them where an
         * int field would drop them.
         */
        @SerializedName("mccCode")
        private String mccCode;
        @SerializedName("manageMaxClass")
        private String manageMaxClass;
        @SerializedName("manageFineClass")
        private String manageFineClass;
        @SerializedName("documentType")
        private String documentType;
        /**
         * Text as sent, null when absent.
         */
        @SerializedName("wechatSpecialIndustry")
        private String wechatSpecialIndustry;
        @SerializedName("shopAddress")
        private String shopAddress;
        /**
         * Raw text from the reply. No date parsing happens here, so date arithmetic needs parsing
         * first, as for auditTime.
         */
        @SerializedName("submitTime")
        private String submitTime;
        @SerializedName("auditTime")
        private String auditTime;
        /**
         * merchantType and shopType are two ints read independently, each 0 when its key is
         * absent.
         */
        @SerializedName("merchantType")
        private int merchantType;
        @SerializedName("shopType")
        private int shopType;

        public int getMerchantAuditStatus() {
            return merchantAuditStatus;
        }

        public void setMerchantAuditStatus(int merchantAuditStatus) {
            this.merchantAuditStatus = merchantAuditStatus;
        }

        public int getSettleTo() {
            return settleTo;
        }

        public void setSettleTo(int settleTo) {
            this.settleTo = settleTo;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getShopMerchantId() {
            return shopMerchantId;
        }

        public void setShopMerchantId(String shopMerchantId) {
            this.shopMerchantId = shopMerchantId;
        }

        public String getMccCode() {
            return mccCode;
        }

        public void setMccCode(String mccCode) {
            this.mccCode = mccCode;
        }

        public String getManageMaxClass() {
            return manageMaxClass;
        }

        public void setManageMaxClass(String manageMaxClass) {
            this.manageMaxClass = manageMaxClass;
        }

        public String getManageFineClass() {
            return manageFineClass;
        }

        public void setManageFineClass(String manageFineClass) {
            this.manageFineClass = manageFineClass;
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

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public int getMerchantType() {
            return merchantType;
        }

        public void setMerchantType(int merchantType) {
            this.merchantType = merchantType;
        }

        public int getShopType() {
            return shopType;
        }

        public void setShopType(int shopType) {
            this.shopType = shopType;
        }
    }

    /**
     * Four String fields, each null when its key is absent. There is no int or boolean field, so
     * nothing defaults to a non-null value.
     */
    public static class MerchantBelongingRelationshipVODTO implements Serializable {
        @SerializedName("salesmanName")
        private String salesmanName;
        @SerializedName("agentName")
        private String agentName;
        @SerializedName("agentCode")
        private String agentCode;
        @SerializedName("activityPolicyName")
        private String activityPolicyName;

        public String getSalesmanName() {
            return salesmanName;
        }

        public void setSalesmanName(String salesmanName) {
            this.salesmanName = salesmanName;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getAgentCode() {
            return agentCode;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        public String getActivityPolicyName() {
            return activityPolicyName;
        }

        public void setActivityPolicyName(String activityPolicyName) {
            this.activityPolicyName = activityPolicyName;
        }
    }

    /**
     * Fourteen fields: twelve Strings, one boxed Integer and one int, each from its same-named
     * key.
     */
    public static class SettleInfoVODTO implements Serializable {
        @SerializedName("settleIdcardNum")
        private String settleIdcardNum;
        /**
         * Stored as raw text, separate from settleIdcardEndDate, so comparing the two means
         * parsing both first.
         */
        @SerializedName("settleIdcardStartDate")
        private String settleIdcardStartDate;
        @SerializedName("settleIdcardEndDate")
        private String settleIdcardEndDate;
        @SerializedName("settleName")
        private String settleName;
        /**
         * A String keeps every digit of a long number. An int would overflow past 2147483647,
         * which has only ten digits.
         */
        @SerializedName("settleBankcardNum")
        private String settleBankcardNum;
        /**
         * Text, so a leading + or 0 stays as sent.
         */
        @SerializedName("settleBankMobile")
        private String settleBankMobile;
        @SerializedName("settleBankName")
        private String settleBankName;
        @SerializedName("settleCityName")
        private String settleCityName;
        @SerializedName("settleProvinceName")
        private String settleProvinceName;
        @SerializedName("settleSubbranch")
        private String settleSubbranch;
        /**
         * Read as sent. The annotation value must match the reply's key exactly for the field to
         * fill.
         */
        @SerializedName("settleTypStr")
        private String settleTypStr;
        /**
         * Stored apart from settleCycleType; this class does not derive one from the other.
         */
        @SerializedName("settleCycleTypeMsg")
        private String settleCycleTypeMsg;
        /**
         * A boxed Integer, unlike the other numeric fields, so a missing key or JSON null leaves
         * null. Unboxing it, as in a switch or an == comparison with an int, throws
         * NullPointerException unless it is checked first.
         */
        @SerializedName("settleCycleType")
        private Integer settleCycleType;
        /**
         * A primitive int, so unlike settleCycleType it reads 0 when absent.
         */
        @SerializedName("accountType")
        private int accountType;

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

        public String getSettleIdcardEndDate() {
            return settleIdcardEndDate;
        }

        public void setSettleIdcardEndDate(String settleIdcardEndDate) {
            this.settleIdcardEndDate = settleIdcardEndDate;
        }

        public String getSettleName() {
            return settleName;
        }

        public void setSettleName(String settleName) {
            this.settleName = settleName;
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

        public String getSettleCityName() {
            return settleCityName;
        }

        public void setSettleCityName(String settleCityName) {
            this.settleCityName = settleCityName;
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

        public String getSettleTypStr() {
            return settleTypStr;
        }

        public void setSettleTypStr(String settleTypStr) {
            this.settleTypStr = settleTypStr;
        }

        public String getSettleCycleTypeMsg() {
            return settleCycleTypeMsg;
        }

        public void setSettleCycleTypeMsg(String settleCycleTypeMsg) {
            this.settleCycleTypeMsg = settleCycleTypeMsg;
        }

        /**
         * May return null, as described on the field.
         */
        public Integer getSettleCycleType() {
            return settleCycleType;
        }

        public void setSettleCycleType(Integer settleCycleType) {
            this.settleCycleType = settleCycleType;
        }

        public int getAccountType() {
            return accountType;
        }

        public void setAccountType(int accountType) {
            this.accountType = accountType;
        }
    }

    /**
     * One row of merchantFeeRateQueryVOList. It holds a default, minimum and maximum for both Rate
     * and Limit, all as Strings, plus an int transType and a channelCode string.
     */
    public static class MerchantFeeRateQueryVOListDTO implements Serializable {
        /**
         * A String, so a JSON number 0.60 arrives as the text "0.60" with its trailing zero.
         * Comparing it with the bounds needs new BigDecimal or Double.parseDouble, with null or
         * blank handled before parsing.
         */
        @SerializedName("merchantDefaultD1Rate")
        private String merchantDefaultD1Rate;
        @SerializedName("merchantDefaultD1Limit")
        private String merchantDefaultD1Limit;
        /**
         * An int read per row, 0 when the key is missing.
         */
        @SerializedName("transType")
        private int transType;
        /**
         * Bounds are stored as given, and this class does not check that min ≤ default ≤ max. A
         * min of "0.5" with a default of "0.4" parses without error.
         */
        @SerializedName("merchantMinD1Rate")
        private String merchantMinD1Rate;
        @SerializedName("merchantMaxD1Rate")
        private String merchantMaxD1Rate;
        @SerializedName("merchantMinD1Limit")
        private String merchantMinD1Limit;
        @SerializedName("merchantMaxD1Limit")
        private String merchantMaxD1Limit;
        /**
         * Text, null when absent.
         */
        @SerializedName("channelCode")
        private String channelCode;

        public String getMerchantDefaultD1Rate() {
            return merchantDefaultD1Rate;
        }

        public void setMerchantDefaultD1Rate(String merchantDefaultD1Rate) {
            this.merchantDefaultD1Rate = merchantDefaultD1Rate;
        }

        public String getMerchantDefaultD1Limit() {
            return merchantDefaultD1Limit;
        }

        public void setMerchantDefaultD1Limit(String merchantDefaultD1Limit) {
            this.merchantDefaultD1Limit = merchantDefaultD1Limit;
        }

        public int getTransType() {
            return transType;
        }

        public void setTransType(int transType) {
            this.transType = transType;
        }

        public String getMerchantMinD1Rate() {
            return merchantMinD1Rate;
        }

        public void setMerchantMinD1Rate(String merchantMinD1Rate) {
            this.merchantMinD1Rate = merchantMinD1Rate;
        }

        public String getMerchantMaxD1Rate() {
            return merchantMaxD1Rate;
        }

        public void setMerchantMaxD1Rate(String merchantMaxD1Rate) {
            this.merchantMaxD1Rate = merchantMaxD1Rate;
        }

        public String getMerchantMinD1Limit() {
            return merchantMinD1Limit;
        }

        public void setMerchantMinD1Limit(String merchantMinD1Limit) {
            this.merchantMinD1Limit = merchantMinD1Limit;
        }

        public String getMerchantMaxD1Limit() {
            return merchantMaxD1Limit;
        }

        public void setMerchantMaxD1Limit(String merchantMaxD1Limit) {
            this.merchantMaxD1Limit = merchantMaxD1Limit;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }
    }

    /**
     * One row of merchantSettleFeeRateQueryVOList. It holds payType with its text payTypeStr,
     * default and max values as Rate and Fee pairs, and the settleProceedsCost pair. Every field
     * except payType is a String.
     */
    public static class MerchantSettleFeeRateQueryVOListDTO implements Serializable {
        /**
         * Stored alongside payType; neither is computed from the other here.
         */
        @SerializedName("payTypeStr")
        private String payTypeStr;
        /**
         * The Rate and Fee values are separate strings, each null when its own key is missing.
         */
        @SerializedName("merchantPaymentDefaultRate")
        private String merchantPaymentDefaultRate;
        @SerializedName("merchantPaymentDefaultFee")
        private String merchantPaymentDefaultFee;
        @SerializedName("payType")
        private int payType;
        /**
         * Held as text, so compareTo is lexical: "10" sorts before "9". Parse numbers before
         * comparing this with the default.
         */
        @SerializedName("merchantPaymentMaxRate")
        private String merchantPaymentMaxRate;
        @SerializedName("merchantPaymentMaxFee")
        private String merchantPaymentMaxFee;
        /**
         * Text as sent, like settleProceedsCostFee.
         */
        @SerializedName("settleProceedsCostRate")
        private String settleProceedsCostRate;
        @SerializedName("settleProceedsCostFee")
        private String settleProceedsCostFee;

        public String getPayTypeStr() {
            return payTypeStr;
        }

        public void setPayTypeStr(String payTypeStr) {
            this.payTypeStr = payTypeStr;
        }

        public String getMerchantPaymentDefaultRate() {
            return merchantPaymentDefaultRate;
        }

        public void setMerchantPaymentDefaultRate(String merchantPaymentDefaultRate) {
            this.merchantPaymentDefaultRate = merchantPaymentDefaultRate;
        }

        public String getMerchantPaymentDefaultFee() {
            return merchantPaymentDefaultFee;
        }

        public void setMerchantPaymentDefaultFee(String merchantPaymentDefaultFee) {
            this.merchantPaymentDefaultFee = merchantPaymentDefaultFee;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getMerchantPaymentMaxRate() {
            return merchantPaymentMaxRate;
        }

        public void setMerchantPaymentMaxRate(String merchantPaymentMaxRate) {
            this.merchantPaymentMaxRate = merchantPaymentMaxRate;
        }

        public String getMerchantPaymentMaxFee() {
            return merchantPaymentMaxFee;
        }

        public void setMerchantPaymentMaxFee(String merchantPaymentMaxFee) {
            this.merchantPaymentMaxFee = merchantPaymentMaxFee;
        }

        public String getSettleProceedsCostRate() {
            return settleProceedsCostRate;
        }

        public void setSettleProceedsCostRate(String settleProceedsCostRate) {
            this.settleProceedsCostRate = settleProceedsCostRate;
        }

        public String getSettleProceedsCostFee() {
            return settleProceedsCostFee;
        }

        public void setSettleProceedsCostFee(String settleProceedsCostFee) {
            this.settleProceedsCostFee = settleProceedsCostFee;
        }
    }

    /**
     * One device row with id, name, serial and picture strings, a bindTime text and two ints,
     * bindStatus and snType, each int 0 when absent.
     */
    public static class MerchantDeviceInfoVOListDTO implements Serializable {
        @SerializedName("deviceId")
        private String deviceId;
        @SerializedName("deviceTypeName")
        private String deviceTypeName;
        @SerializedName("deviceModelName")
        private String deviceModelName;
        /**
         * deviceSn and qrSn are separate strings, and either may be null on its own.
         */
        @SerializedName("deviceSn")
        private String deviceSn;
        @SerializedName("qrSn")
        private String qrSn;
        @SerializedName("devicePic")
        private String devicePic;
        /**
         * Raw text; no time parsing here.
         */
        @SerializedName("bindTime")
        private String bindTime;
        /**
         * 0 when the key is missing or null.
         */
        @SerializedName("bindStatus")
        private int bindStatus;
        @SerializedName("snType")
        private int snType;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceTypeName() {
            return deviceTypeName;
        }

        public void setDeviceTypeName(String deviceTypeName) {
            this.deviceTypeName = deviceTypeName;
        }

        public String getDeviceModelName() {
            return deviceModelName;
        }

        public void setDeviceModelName(String deviceModelName) {
            this.deviceModelName = deviceModelName;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        public String getQrSn() {
            return qrSn;
        }

        public void setQrSn(String qrSn) {
            this.qrSn = qrSn;
        }

        public String getDevicePic() {
            return devicePic;
        }

        public void setDevicePic(String devicePic) {
            this.devicePic = devicePic;
        }

        public String getBindTime() {
            return bindTime;
        }

        public void setBindTime(String bindTime) {
            this.bindTime = bindTime;
        }

        public int getBindStatus() {
            return bindStatus;
        }

        public void setBindStatus(int bindStatus) {
            this.bindStatus = bindStatus;
        }

        public int getSnType() {
            return snType;
        }

        public void setSnType(int snType) {
            this.snType = snType;
        }
    }

    /**
     * Each element holds two Strings, merchantRate and thirdPartyPlatform, each null when its key
     * is absent.
     */
    public static class MerchantSpecialIndustryRatesQueryVOList implements Serializable {
        /**
         * Text, so a value sent as 0.30 keeps both decimal places until it is parsed.
         */
        @SerializedName("merchantRate")
        private String merchantRate;
        @SerializedName("thirdPartyPlatform")
        private String thirdPartyPlatform;

        public String getMerchantRate() {
            return merchantRate;
        }

        public void setMerchantRate(String merchantRate) {
            this.merchantRate = merchantRate;
        }

        public String getThirdPartyPlatform() {
            return thirdPartyPlatform;
        }

        public void setThirdPartyPlatform(String thirdPartyPlatform) {
            this.thirdPartyPlatform = thirdPartyPlatform;
        }
    }
}
