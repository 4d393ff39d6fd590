/*
 * Mutable holder for a merchant's authorization and application state, with plain getters and
 * setters and no serialization annotations. Four getters, for alipayMerchantId, merchantName,
 * rejectReason and alipayChannelName, turn null into an empty string so the value can be shown or
 * concatenated directly. Every other String getter can return null.
 */
package com.obvetor.hst.agent.model;

public class AliPayAuthModel {
    /**
     * authState and applyStatus are primitives, so an unset value reads as 0 rather than null.
     */
    private int authState;
    private String alipayMerchantId;
    private String applyOrder;
    private int applyStatus;
    private String applyStatusName;
    private String authGuideUrl;
    private String contactName;
    private String merchantId;
    private String merchantName;
    private String qrcodeData;
    private String rejectReason;
    /**
     * repeatAuthType is a boxed Integer and may be null, and unboxing it without a check throws
     * NullPointerException.
     */
    private Integer repeatAuthType;
    private String alipayChannelName;
    private String alipayChannelNo;
    private String qrcodeDataContent;

    public int getAuthState() {
        return authState;
    }

    public void setAuthState(int authState) {
        this.authState = authState;
    }

    public String getAlipayMerchantId() {
        // Returning "" for null lets callers display the value without a null check, but the field
        // itself still holds null.
        return alipayMerchantId==null?"":alipayMerchantId;
    }

    public void setAlipayMerchantId(String alipayMerchantId) {
        this.alipayMerchantId = alipayMerchantId;
    }

    public String getApplyOrder() {
        return applyOrder;
    }

    public void setApplyOrder(String applyOrder) {
        this.applyOrder = applyOrder;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getApplyStatusName() {
        return applyStatusName;
    }

    public void setApplyStatusName(String applyStatusName) {
        this.applyStatusName = applyStatusName;
    }

    public String getAuthGuideUrl() {
        return authGuideUrl;
    }

    public void setAuthGuideUrl(String authGuideUrl) {
        this.authGuideUrl = authGuideUrl;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName == null ? "" : merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getQrcodeData() {
        return qrcodeData;
    }

    public void setQrcodeData(String qrcodeData) {
        this.qrcodeData = qrcodeData;
    }

    public String getRejectReason() {
        return rejectReason==null?"":rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public Integer getRepeatAuthType() {
        return repeatAuthType;
    }

    public void setRepeatAuthType(Integer repeatAuthType) {
        this.repeatAuthType = repeatAuthType;
    }

    public String getAlipayChannelName() {
        return alipayChannelName==null?"":alipayChannelName;
    }

    public void setAlipayChannelName(String alipayChannelName) {
        this.alipayChannelName = alipayChannelName;
    }

    public String getAlipayChannelNo() {
        return alipayChannelNo;
    }

    public void setAlipayChannelNo(String alipayChannelNo) {
        this.alipayChannelNo = alipayChannelNo;
    }

    public String getQrcodeDataContent() {
        return qrcodeDataContent;
    }

    public void setQrcodeDataContent(String qrcodeDataContent) {
        this.qrcodeDataContent = qrcodeDataContent;
    }

}
