/*
 * Holds the decoded form of a response whose "code", "msg" and "data" keys carry a numeric status,
 * a message text and a nested DataDTO record of OEM-level settings. Each @SerializedName ties a
 * field to its JSON key, so when Gson decodes this type it writes the fields directly by
 * reflection rather than calling the setters. The outer class and DataDTO share nothing beyond the
 * data reference. Nothing here validates, copies or derives a value, so whatever the payload
 * holds, nulls included, reaches callers unchanged through the getters.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

public class GOemDetailsModel {

    /**
     * Primitive int, so a response without a "code" key decodes to 0, and reading this field alone
     * cannot tell that apart from a status sent as 0.
     */
    @SerializedName("code")
    private int code;
    /**
     * Stays null when the key is absent or sent as JSON null, so callers that display it must
     * handle null.
     */
    @SerializedName("msg")
    private String msg;
    /**
     * A DataDTO instance exists only when the payload carries a "data" object; for an absent or
     * null "data" this stays null, so every getData() caller must check before dereferencing.
     */
    @SerializedName("data")
    private DataDTO data;

    /**
     * Returns the stored status as decoded; no comparison against any success value happens in
     * this class.
     */
    public int getCode() {
        return code;
    }

    /**
     * The setters are plain assignments, and reflective decoding writes the field itself, so logic
     * added to a setter would not run while a response is being decoded.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the message as received, possibly null; no fallback text is substituted here.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the DataDTO instance that was attached, not a copy, so changes made through its
     * setters are seen by every holder of this model.
     */
    public DataDTO getData() {
        return data;
    }

    /**
     * Replaces the reference only; the previous DataDTO is not merged with the new one, so values
     * missing from the new object are not carried over.
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested class, so it holds no reference to the enclosing model and can be created or
     * decoded on its own.
     */
    public static class DataDTO {

        /**
         * Each String field here takes the JSON value as text; Gson's String adapter also accepts
         * a JSON number or boolean and keeps its literal form, for example 1024 becomes "1024" and
         * 1.50 becomes "1.50".
         */
        @SerializedName("oemId")
        private String oemId;
        @SerializedName("oemName")
        private String oemName;
        /**
         * phone, email and customerPhone are held as unchecked text; no format check or
         * normalisation is done in this class.
         */
        @SerializedName("phone")
        private String phone;
        @SerializedName("oemPrincipalName")
        private String oemPrincipalName;
        @SerializedName("oemContact")
        private String oemContact;
        @SerializedName("email")
        private String email;
        @SerializedName("customerPhone")
        private String customerPhone;
        /**
         * Stored and returned verbatim; an empty string from the server stays empty rather than
         * turning into null.
         */
        @SerializedName("smsSign")
        private String smsSign;
        /**
         * collectionCodePrefix and devicePrefix are raw strings with no trimming or length check,
         * so any code that prepends them gets exactly what the server sent, an empty string
         * included.
         */
        @SerializedName("collectionCodePrefix")
        private String collectionCodePrefix;
        @SerializedName("devicePrefix")
        private String devicePrefix;
        /**
         * The URL fields are plain strings; no parsing or scheme check happens here, so a
         * malformed value is accepted at decode time.
         */
        @SerializedName("collectionCodeBackgroundUrl")
        private String collectionCodeBackgroundUrl;
        @SerializedName("productLogoUrl")
        private String productLogoUrl;
        /**
         * The three website fields are separate keys; a value present for one says nothing about
         * the other two.
         */
        @SerializedName("oemWebsite")
        private String oemWebsite;
        @SerializedName("agentWebsite")
        private String agentWebsite;
        @SerializedName("merWebsite")
        private String merWebsite;
        @SerializedName("merAppName")
        private String merAppName;
        /**
         * merAppThemeId and agentAppThemeId are the only int fields in DataDTO, so for them a
         * missing key yields 0 while every other field yields null. A quoted number such as "3" is
         * still read as 3, but a non-numeric string makes the whole decode fail.
         */
        @SerializedName("merAppThemeId")
        private int merAppThemeId;
        @SerializedName("merAppIntroductionUrl")
        private String merAppIntroductionUrl;
        @SerializedName("merAppStartUrl")
        private String merAppStartUrl;
        /**
         * The mer* block of Wechat, Aurora and Cl app ids, keys and secrets for iOS and Android is
         * repeated field for field by the agent* block that starts at agentAppName. A key added to
         * one block is not read for the other unless it is declared there too.
         */
        @SerializedName("merWechatOpenAppid")
        private String merWechatOpenAppid;
        /**
         * Appsecret and Appkey values are kept as ordinary strings and returned unchanged by their
         * getters, so anything that logs or serialises this object writes them out as well.
         */
        @SerializedName("merWechatOpenAppsecret")
        private String merWechatOpenAppsecret;
        @SerializedName("merIosAuroraAppkey")
        private String merIosAuroraAppkey;
        @SerializedName("merIosAuroraAppsecret")
        private String merIosAuroraAppsecret;
        @SerializedName("merAndroidAuroraAppkey")
        private String merAndroidAuroraAppkey;
        @SerializedName("merAndroidAuroraAppsecret")
        private String merAndroidAuroraAppsecret;
        @SerializedName("merIosClAppid")
        private String merIosClAppid;
        @SerializedName("merIosClAppkey")
        private String merIosClAppkey;
        @SerializedName("merAndroidClAppid")
        private String merAndroidClAppid;
        @SerializedName("merAndroidClAppkey")
        private String merAndroidClAppkey;
        /**
         * Mirrors merAppName for the agent side; the two blocks are independent fields, so one may
         * be filled while the other is null.
         */
        @SerializedName("agentAppName")
        private String agentAppName;
        /**
         * When written back with Gson defaults, null String fields are left out of the output, but
         * this field and merAppThemeId are always written, even as 0.
         */
        @SerializedName("agentAppThemeId")
        private int agentAppThemeId;
        @SerializedName("agentAppIntroductionUrl")
        private String agentAppIntroductionUrl;
        @SerializedName("agentAppStartUrl")
        private String agentAppStartUrl;
        @SerializedName("agentWechatOpenAppid")
        private String agentWechatOpenAppid;
        @SerializedName("agentWechatOpenAppsecret")
        private String agentWechatOpenAppsecret;
        @SerializedName("agentIosAuroraAppkey")
        private String agentIosAuroraAppkey;
        @SerializedName("agentIosAuroraAppsecret")
        private String agentIosAuroraAppsecret;
        @SerializedName("agentAndroidAuroraAppkey")
        private String agentAndroidAuroraAppkey;
        @SerializedName("agentAndroidAuroraAppsecret")
        private String agentAndroidAuroraAppsecret;
        @SerializedName("agentIosClAppid")
        private String agentIosClAppid;
        @SerializedName("agentIosClAppkey")
        private String agentIosClAppkey;
        @SerializedName("agentAndroidClAppid")
        private String agentAndroidClAppid;
        @SerializedName("agentAndroidClAppkey")
        private String agentAndroidClAppkey;
        /**
         * createTime and updateTime keep the server's text; no date parsing happens here, so a
         * change of format passes through without error and without conversion.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("updateTime")
        private String updateTime;
        /**
         * createBy and updateBy hold whatever text the server sent; no lookup is made from them.
         */
        @SerializedName("createBy")
        private String createBy;
        @SerializedName("updateBy")
        private String updateBy;
        /**
         * Declared after the audit fields, although its accessors come first; Gson matches by key
         * and not by position, so field order has no effect on decoding.
         */
        @SerializedName("channelPayCode")
        private String channelPayCode;

        @SerializedName("appOpenScreenDiagramUrl") private String appOpenScreenDiagramUrl;

        /**
         * Accessor pairs do not follow field order, and none are generated, so a new field needs
         * its own declaration with a key plus its own getter and setter.
         */
        public String getChannelPayCode() {
            return channelPayCode;
        }

        public void setChannelPayCode(String channelPayCode) {
            this.channelPayCode = channelPayCode;
        }

        public String getOemId() {
            return oemId;
        }

        public void setOemId(String oemId) {
            this.oemId = oemId;
        }

        public String getOemName() {
            return oemName;
        }

        public void setOemName(String oemName) {
            this.oemName = oemName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getOemPrincipalName() {
            return oemPrincipalName;
        }

        public void setOemPrincipalName(String oemPrincipalName) {
            this.oemPrincipalName = oemPrincipalName;
        }

        public String getOemContact() {
            return oemContact;
        }

        public void setOemContact(String oemContact) {
            this.oemContact = oemContact;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public String getSmsSign() {
            return smsSign;
        }

        public void setSmsSign(String smsSign) {
            this.smsSign = smsSign;
        }

        public String getCollectionCodePrefix() {
            return collectionCodePrefix;
        }

        public void setCollectionCodePrefix(String collectionCodePrefix) {
            this.collectionCodePrefix = collectionCodePrefix;
        }

        public String getDevicePrefix() {
            return devicePrefix;
        }

        public void setDevicePrefix(String devicePrefix) {
            this.devicePrefix = devicePrefix;
        }

        public String getCollectionCodeBackgroundUrl() {
            return collectionCodeBackgroundUrl;
        }

        public void setCollectionCodeBackgroundUrl(String collectionCodeBackgroundUrl) {
            this.collectionCodeBackgroundUrl = collectionCodeBackgroundUrl;
        }

        public String getProductLogoUrl() {
            return productLogoUrl;
        }

        public void setProductLogoUrl(String productLogoUrl) {
            this.productLogoUrl = productLogoUrl;
        }

        public String getOemWebsite() {
            return oemWebsite;
        }

        public void setOemWebsite(String oemWebsite) {
            this.oemWebsite = oemWebsite;
        }

        public String getAgentWebsite() {
            return agentWebsite;
        }

        public void setAgentWebsite(String agentWebsite) {
            this.agentWebsite = agentWebsite;
        }

        public String getMerWebsite() {
            return merWebsite;
        }

        public void setMerWebsite(String merWebsite) {
            this.merWebsite = merWebsite;
        }

        public String getMerAppName() {
            return merAppName;
        }

        public void setMerAppName(String merAppName) {
            this.merAppName = merAppName;
        }

        public int getMerAppThemeId() {
            return merAppThemeId;
        }

        public void setMerAppThemeId(int merAppThemeId) {
            this.merAppThemeId = merAppThemeId;
        }

        public String getMerAppIntroductionUrl() {
            return merAppIntroductionUrl;
        }

        public void setMerAppIntroductionUrl(String merAppIntroductionUrl) {
            this.merAppIntroductionUrl = merAppIntroductionUrl;
        }

        public String getMerAppStartUrl() {
            return merAppStartUrl;
        }

        public void setMerAppStartUrl(String merAppStartUrl) {
            this.merAppStartUrl = merAppStartUrl;
        }

        public String getMerWechatOpenAppid() {
            return merWechatOpenAppid;
        }

        public void setMerWechatOpenAppid(String merWechatOpenAppid) {
            this.merWechatOpenAppid = merWechatOpenAppid;
        }

        public String getMerWechatOpenAppsecret() {
            return merWechatOpenAppsecret;
        }

        public void setMerWechatOpenAppsecret(String merWechatOpenAppsecret) {
            this.merWechatOpenAppsecret = merWechatOpenAppsecret;
        }

        public String getMerIosAuroraAppkey() {
            return merIosAuroraAppkey;
        }

        public void setMerIosAuroraAppkey(String merIosAuroraAppkey) {
            this.merIosAuroraAppkey = merIosAuroraAppkey;
        }

        public String getMerIosAuroraAppsecret() {
            return merIosAuroraAppsecret;
        }

        public void setMerIosAuroraAppsecret(String merIosAuroraAppsecret) {
            this.merIosAuroraAppsecret = merIosAuroraAppsecret;
        }

        public String getMerAndroidAuroraAppkey() {
            return merAndroidAuroraAppkey;
        }

        public void setMerAndroidAuroraAppkey(String merAndroidAuroraAppkey) {
            this.merAndroidAuroraAppkey = merAndroidAuroraAppkey;
        }

        public String getMerAndroidAuroraAppsecret() {
            return merAndroidAuroraAppsecret;
        }

        public void setMerAndroidAuroraAppsecret(String merAndroidAuroraAppsecret) {
            this.merAndroidAuroraAppsecret = merAndroidAuroraAppsecret;
        }

        public String getMerIosClAppid() {
            return merIosClAppid;
        }

        public void setMerIosClAppid(String merIosClAppid) {
            this.merIosClAppid = merIosClAppid;
        }

        public String getMerIosClAppkey() {
            return merIosClAppkey;
        }

        public void setMerIosClAppkey(String merIosClAppkey) {
            this.merIosClAppkey = merIosClAppkey;
        }

        public String getMerAndroidClAppid() {
            return merAndroidClAppid;
        }

        public void setMerAndroidClAppid(String merAndroidClAppid) {
            this.merAndroidClAppid = merAndroidClAppid;
        }

        public String getMerAndroidClAppkey() {
            return merAndroidClAppkey;
        }

        public void setMerAndroidClAppkey(String merAndroidClAppkey) {
            this.merAndroidClAppkey = merAndroidClAppkey;
        }

        public String getAgentAppName() {
            return agentAppName;
        }

        public void setAgentAppName(String agentAppName) {
            this.agentAppName = agentAppName;
        }

        public int getAgentAppThemeId() {
            return agentAppThemeId;
        }

        public void setAgentAppThemeId(int agentAppThemeId) {
            this.agentAppThemeId = agentAppThemeId;
        }

        public String getAgentAppIntroductionUrl() {
            return agentAppIntroductionUrl;
        }

        public void setAgentAppIntroductionUrl(String agentAppIntroductionUrl) {
            this.agentAppIntroductionUrl = agentAppIntroductionUrl;
        }

        public String getAgentAppStartUrl() {
            return agentAppStartUrl;
        }

        public void setAgentAppStartUrl(String agentAppStartUrl) {
            this.agentAppStartUrl = agentAppStartUrl;
        }

        public String getAgentWechatOpenAppid() {
            return agentWechatOpenAppid;
        }

        public void setAgentWechatOpenAppid(String agentWechatOpenAppid) {
            this.agentWechatOpenAppid = agentWechatOpenAppid;
        }

        public String getAgentWechatOpenAppsecret() {
            return agentWechatOpenAppsecret;
        }

        public void setAgentWechatOpenAppsecret(String agentWechatOpenAppsecret) {
            this.agentWechatOpenAppsecret = agentWechatOpenAppsecret;
        }

        public String getAgentIosAuroraAppkey() {
            return agentIosAuroraAppkey;
        }

        public void setAgentIosAuroraAppkey(String agentIosAuroraAppkey) {
            this.agentIosAuroraAppkey = agentIosAuroraAppkey;
        }

        public String getAgentIosAuroraAppsecret() {
            return agentIosAuroraAppsecret;
        }

        public void setAgentIosAuroraAppsecret(String agentIosAuroraAppsecret) {
            this.agentIosAuroraAppsecret = agentIosAuroraAppsecret;
        }

        public String getAgentAndroidAuroraAppkey() {
            return agentAndroidAuroraAppkey;
        }

        public void setAgentAndroidAuroraAppkey(String agentAndroidAuroraAppkey) {
            this.agentAndroidAuroraAppkey = agentAndroidAuroraAppkey;
        }

        public String getAgentAndroidAuroraAppsecret() {
            return agentAndroidAuroraAppsecret;
        }

        public void setAgentAndroidAuroraAppsecret(String agentAndroidAuroraAppsecret) {
            this.agentAndroidAuroraAppsecret = agentAndroidAuroraAppsecret;
        }

        public String getAgentIosClAppid() {
            return agentIosClAppid;
        }

        public void setAgentIosClAppid(String agentIosClAppid) {
            this.agentIosClAppid = agentIosClAppid;
        }

        public String getAgentIosClAppkey() {
            return agentIosClAppkey;
        }

        public void setAgentIosClAppkey(String agentIosClAppkey) {
            this.agentIosClAppkey = agentIosClAppkey;
        }

        public String getAgentAndroidClAppid() {
            return agentAndroidClAppid;
        }

        public void setAgentAndroidClAppid(String agentAndroidClAppid) {
            this.agentAndroidClAppid = agentAndroidClAppid;
        }

        public String getAgentAndroidClAppkey() {
            return agentAndroidClAppkey;
        }

        public void setAgentAndroidClAppkey(String agentAndroidClAppkey) {
            this.agentAndroidClAppkey = agentAndroidClAppkey;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        /**
         * Returns null when the key was absent; no default image address is supplied here.
         */
        public String getAppOpenScreenDiagramUrl() {
            return appOpenScreenDiagramUrl;
        }

        public void setAppOpenScreenDiagramUrl(String appOpenScreenDiagramUrl) {
            this.appOpenScreenDiagramUrl = appOpenScreenDiagramUrl;
        }

        /**
         * Declared after the accessors and mapped from its own "oemIdNum" key, separate from
         * "oemId", so the two are decoded independently and either may be null while the other is
         * set.
         */
        @SerializedName("oemIdNum") private String oemIdNum;

        public String getOemIdNum() {
            return oemIdNum;
        }

        /**
         * Assigns without touching oemId, so the two values are held apart and can disagree.
         */
        public void setOemIdNum(String oemIdNum) {
            this.oemIdNum = oemIdNum;
        }
    }
}
