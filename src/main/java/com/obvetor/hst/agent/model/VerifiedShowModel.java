/*
 * Holds identity and account details as read through Gson: ID card number, name and three
 * pictures, plus account, agent and salesman fields and several integer status codes. Only
 * `getIdcardName` and `getIdcardNo` turn a null or empty value into "". Every other getter returns
 * the field as stored, so it can be null. The class implements Serializable without declaring a
 * serialVersionUID, so Java computes one from the class shape. Adding or removing fields changes
 * that id, and instances written before the change then fail to deserialize.
 */
package com.obvetor.hst.agent.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VerifiedShowModel implements Serializable {

    @SerializedName("idcardNo")
    private String idcardNo;
    @SerializedName("idcardFrontPic")
    private String idcardFrontPic;
    @SerializedName("idcardBackPic")
    private String idcardBackPic;
    @SerializedName("idcardHoldPic")
    private String idcardHoldPic;
    @SerializedName("accountId")
    private String accountId;
    @SerializedName("account")
    private String account;
    @SerializedName("agentId")
    private String agentId;
    @SerializedName("agentName")
    private String agentName;
    @SerializedName("agentCode")
    private String agentCode;
    @SerializedName("agentMobile")
    private String agentMobile;
    /**
     * `certifyState`, `state`, `agentLevel` and `userType` are boxed Integers. They stay null when
     * absent, so comparing them with int literals auto-unboxes and throws if they are null.
     */
    @SerializedName("certifyState")
    private Integer certifyState;
    @SerializedName("state")
    private Integer state;
    @SerializedName("agentLevel")
    private Integer agentLevel;
    @SerializedName("userType")
    private Integer userType;
    @SerializedName("salesmanId")
    private String salesmanId;
    @SerializedName("salesmanName")
    private String salesmanName;
    @SerializedName("salesmanMobile")
    private String salesmanMobile;
    @SerializedName("salesmanHeadIcon")
    private String salesmanHeadIcon;
    @SerializedName("headIcon")
    private String headIcon;
    @SerializedName("idcardName")
    private String idcardName;
    @SerializedName("createTime")
    private String createTime;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(String salesmanId) {
        this.salesmanId = salesmanId;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public String getSalesmanMobile() {
        return salesmanMobile;
    }

    public void setSalesmanMobile(String salesmanMobile) {
        this.salesmanMobile = salesmanMobile;
    }

    public String getSalesmanHeadIcon() {
        return salesmanHeadIcon;
    }

    public void setSalesmanHeadIcon(String salesmanHeadIcon) {
        this.salesmanHeadIcon = salesmanHeadIcon;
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

    public String getAgentMobile() {
        return agentMobile;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }

    public Integer getCertifyState() {
        return certifyState;
    }

    public void setCertifyState(Integer certifyState) {
        this.certifyState = certifyState;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getAgentLevel() {
        return agentLevel;
    }

    public void setAgentLevel(Integer agentLevel) {
        this.agentLevel = agentLevel;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    /**
     * Returns "" when the name is null or empty and the stored value otherwise. The raw field is
     * still kept as set.
     */
    public String getIdcardName() {
        if (TextUtils.isEmpty(idcardName)) {
            return "";
        } else {
            return idcardName;
        }
    }

    public void setIdcardName(String idcardName) {
        this.idcardName = idcardName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * The field this reads is declared further down the class; Java allows an accessor to appear
     * before its field.
     */
    public Integer getSalesmanState() {
        return salesmanState;
    }

    public void setSalesmanState(Integer salesmanState) {
        this.salesmanState = salesmanState;
    }

    public String getModePay() {
        return modePay;
    }

    public void setModePay(String modePay) {
        this.modePay = modePay;
    }

    public Integer getAgentType() {
        return agentType;
    }

    public void setAgentType(Integer agentType) {
        this.agentType = agentType;
    }

    public Integer getDirectAgentType() {
        return directAgentType;
    }

    public void setDirectAgentType(Integer directAgentType) {
        this.directAgentType = directAgentType;
    }

    public String getAgentRole() {
        return agentRole;
    }

    public void setAgentRole(String agentRole) {
        this.agentRole = agentRole;
    }

    public Integer getPrivatePayment() {
        return privatePayment;
    }

    public void setPrivatePayment(Integer privatePayment) {
        this.privatePayment = privatePayment;
    }

    public Integer getExemptAuthentication() {
        return exemptAuthentication;
    }

    public void setExemptAuthentication(Integer exemptAuthentication) {
        this.exemptAuthentication = exemptAuthentication;
    }

    /**
     * These later fields follow the same JSON-name-equals-field-name rule as the ones at the top
     * of the class.
     */
    @SerializedName("salesmanState")
    private Integer salesmanState;


    @SerializedName("modePay")
    private String modePay;//交易开通标志
    @SerializedName("agentType")
    private Integer agentType;//代理商类型
    @SerializedName("directAgentType")
    private Integer directAgentType;//直属代理商类型
    @SerializedName("agentRole")
    private String agentRole;//代理商角色
    /**
     * The blank line after this annotation does not detach it; it still applies to
     * `privatePayment` below.
     */
    @SerializedName("privatePayment")

    private Integer privatePayment;
    @SerializedName("exemptAuthentication")
    private Integer exemptAuthentication;//免除认证


    /**
     * The normalised counterpart of the name getter: null or empty gives "", and any other value
     * is returned as is.
     */
    public String getIdcardNo() {
        if (TextUtils.isEmpty(idcardNo)) {
            return "";
        } else {
            return idcardNo;
        }
    }

    public void setIdcardNo(String idcardNo) {
        this.idcardNo = idcardNo;
    }

    /**
     * The three picture getters return the stored strings unchanged, so they can be null when the
     * JSON lacks them.
     */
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

    public String getIdcardHoldPic() {
        return idcardHoldPic;
    }

    public void setIdcardHoldPic(String idcardHoldPic) {
        this.idcardHoldPic = idcardHoldPic;
    }
}
