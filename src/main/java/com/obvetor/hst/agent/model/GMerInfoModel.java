/*
 * Holds the signed-in account's profile as Gson parses it from a JSON object: identity, agent,
 * salesman and status fields. Fields with @SerializedName map to that key, and the rest map by
 * their own name. Implementing Serializable lets the whole profile be passed between Android
 * components in one piece. Two methods add logic beyond plain accessors: getExemptAuthentication
 * replaces a missing value with -1, and isOnlyCapitalRole turns the agentRole string into a yes/no
 * check. Nothing here validates or cross-checks fields, so every value is exactly what the JSON
 * carried or what a setter last wrote.
 */
package com.obvetor.hst.agent.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GMerInfoModel implements Serializable {

    @SerializedName("account")
    private String account;
    @SerializedName("accountId")
    private String accountId;
    @SerializedName("agentCode")
    private String agentCode;
    @SerializedName("agentId")
    private String agentId;
    @SerializedName("agentLevel")
    private int agentLevel;
    @SerializedName("agentMobile")
    private String agentMobile;
    @SerializedName("agentName")
    private String agentName;
    @SerializedName("certifyState")
    private int certifyState;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("headIcon")
    private String headIcon;
    @SerializedName("idcardName")
    private String idcardName;
    @SerializedName("salesmanHeadIcon")
    private String salesmanHeadIcon;
    @SerializedName("salesmanId")
    private String salesmanId;
    @SerializedName("salesmanMobile")
    private String salesmanMobile;
    @SerializedName("salesmanName")
    private String salesmanName;
    @SerializedName("state")
    private int state;
    @SerializedName("userType")
    private int userType;
    @SerializedName("agentType")
    private int agentType;

    private Integer directAgentType;

    // 是否豁免实名认证/签约，1=豁免前台实名认证，2=豁免前台签约
    private Integer exemptAuthentication;

    @SerializedName("modePay")
    private String modePay;
    @SerializedName("salesmanState")
    private int salesmanState;

    /**
     * Never returns null, because a missing value becomes -1, so callers can compare against 1 and
     * 2 without a null check. For example, JSON without the key leaves the field null and this
     * returns -1, while a JSON value of 2 returns 2.
     */
    public Integer getExemptAuthentication() {
        if(exemptAuthentication==null){
            return -1;
        }
        return exemptAuthentication;
    }

    public void setExemptAuthentication(Integer exemptAuthentication) {
        this.exemptAuthentication = exemptAuthentication;
    }

    /**
     * Returns the raw field, which may be null; unboxing it straight into an int would throw
     * NullPointerException, so check it first.
     */
    public Integer getDirectAgentType() {
        return directAgentType;
    }

    public void setDirectAgentType(Integer directAgentType) {
        this.directAgentType = directAgentType;
    }

    /**
     * Kept as a string and mapped by field name, since it has no annotation; besides its
     * accessors, only isOnlyCapitalRole reads it.
     */
    private String agentRole;

    /**
     * True only when agentRole is exactly "2". TextUtils.isEmpty runs first, so a null or empty
     * role returns false before equals is reached. Values such as " 2" or "02" also return false,
     * because the match is exact.
     */
    public boolean isOnlyCapitalRole(){
        if (TextUtils.isEmpty(this.agentRole)){
            return false;
        }
        return this.agentRole.equals("2");

    }

    public String getAgentRole() {
        return agentRole;
    }

    public void setAgentRole(String agentRole) {
        this.agentRole = agentRole;
    }

    public String getModePay() {
        return modePay;
    }

    public void setModePay(String modePay) {
        this.modePay = modePay;
    }

    public int getSalesmanState() {
        return salesmanState;
    }

    public void setSalesmanState(int salesmanState) {
        this.salesmanState = salesmanState;
    }

    /**
     * Each getter below returns its field as stored, so String getters return null when the JSON
     * omitted the key.
     */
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

    public int getCertifyState() {
        return certifyState;
    }

    public void setCertifyState(int certifyState) {
        this.certifyState = certifyState;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getAgentLevel() {
        return agentLevel;
    }

    public void setAgentLevel(int agentLevel) {
        this.agentLevel = agentLevel;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    public String getIdcardName() {
        return idcardName;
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

    public int getAgentType() {
        return agentType;
    }

    public void setAgentType(int agentType) {
        this.agentType = agentType;
    }
}
