/*
 * Holds one authorization application record as read through Gson: order and merchant ids, a
 * status code and name, QR code data, a reject reason, a guide URL and an auth state.
 * `wechatChannelNo`, `wechatChannelName` and `qrcodeDataContent` have no `@SerializedName`, so
 * Gson's default naming matches them by field name. Renaming any of them therefore changes the
 * JSON key it reads. `getWechatMerchantId`, `getMerchantName`, `getRejectReason` and
 * `getWechatChannelName` return "" instead of null or an empty string; the other getters return
 * raw values.
 */
package com.obvetor.hst.agent.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class WxAuthModel {

    @SerializedName("applyOrder")
    private String applyOrder;
    @SerializedName("merchantId")
    private String merchantId;
    /**
     * Without an annotation, this field is bound to the JSON key spelled exactly like the field
     * name.
     */
    private String wechatChannelNo;
    /**
     * A boxed Integer, so it is null when the key is absent, unlike `authState`, which falls back
     * to 0.
     */
    @SerializedName("applyStatus")
    private Integer applyStatus;
    @SerializedName("applyStatusName")
    private String applyStatusName;

    @SerializedName("qrcodeData")
    private String qrcodeData;
    @SerializedName("rejectReason")
    private String rejectReason;
    @SerializedName("contactName")
    private String contactName;
    @SerializedName("merchantName")
    private String merchantName;
    private String wechatChannelName;
    @SerializedName("wechatMerchantId")
    private String wechatMerchantId;
    @SerializedName("repeatAuthType")
    private Integer repeatAuthType;
    @SerializedName("authGuideUrl")
    private String authGuideUrl;

    /**
     * Has no annotation and is set independently of `qrcodeData`; nothing in this class derives
     * one from the other.
     */
    private String qrcodeDataContent;

    public int getAuthState() {
        return authState;
    }

    public void setAuthState(int authState) {
        this.authState = authState;
    }

    /**
     * A primitive int, so a missing key reads as 0, indistinguishable from a real 0 state.
     */
    @SerializedName("authState")
    private int authState;

    /**
     * Returns "" for a null or empty id, so callers can show or compare it without a null check.
     */
    public String getWechatMerchantId() {

        if (TextUtils.isEmpty(wechatMerchantId)) {
            return "";
        } else {
            return wechatMerchantId;
        }
    }

    public void setWechatMerchantId(String wechatMerchantId) {
        this.wechatMerchantId = wechatMerchantId;
    }

    public Integer getRepeatAuthType() {
        return repeatAuthType;
    }

    public void setRepeatAuthType(Integer repeatAuthType) {
        this.repeatAuthType = repeatAuthType;
    }

    public String getAuthGuideUrl() {
        return authGuideUrl;
    }

    public void setAuthGuideUrl(String authGuideUrl) {
        this.authGuideUrl = authGuideUrl;
    }

    public String getApplyStatusName() {
        return applyStatusName;
    }

    public void setApplyStatusName(String applyStatusName) {
        this.applyStatusName = applyStatusName;
    }

    public String getApplyOrder() {
        return applyOrder;
    }

    public void setApplyOrder(String applyOrder) {
        this.applyOrder = applyOrder;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getMerchantName() {
        if (TextUtils.isEmpty(merchantName)) {
            return "";
        } else {
            return merchantName;
        }
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public Integer getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(Integer applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getQrcodeData() {
        return qrcodeData;
    }

    public void setQrcodeData(String qrcodeData) {
        this.qrcodeData = qrcodeData;
    }

    /**
     * Returns "" for null or empty, so an application with no rejection gives an empty string
     * rather than null.
     */
    public String getRejectReason() {
        if (TextUtils.isEmpty(rejectReason)) {
            return "";
        } else {
            return rejectReason;
        }
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getWechatChannelNo() {
        return wechatChannelNo;
    }

    public void setWechatChannelNo(String wechatChannelNo) {
        this.wechatChannelNo = wechatChannelNo;
    }

    public String getWechatChannelName() {
        if (TextUtils.isEmpty(wechatChannelName)) {
            return "";
        } else {
            return wechatChannelName;
        }
    }

    public void setWechatChannelName(String wechatChannelName) {
        this.wechatChannelName = wechatChannelName;
    }

    /**
     * Returns whatever was last set, or null if nothing was, because no JSON annotation or
     * derivation fills it here.
     */
    public String getQrcodeDataContent() {
        return qrcodeDataContent;
    }

    public void setQrcodeDataContent(String qrcodeDataContent) {
        this.qrcodeDataContent = qrcodeDataContent;
    }
}
