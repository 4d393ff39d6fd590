/*
 * Describes one merchant entry in a selection list: agent and account ids, shop and merchant
 * names, user type, creation time and state, plus two client-side flags, isLogin and isSelect.
 * Several string getters replace null or empty with "", and getUerTypeStr turns the numeric user
 * type into a label. The class is Serializable, so a chosen entry can be passed on as one object.
 */
package com.obvetor.hst.agent.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SelectMerchantModel implements Serializable {
    /**
     * These two fields have no SerializedName, so under Gson's default naming they map to keys
     * with the same names.
     */
    private String agentName;
    private String agentCode;
    @SerializedName("agentId")
    private String agentId;

    @SerializedName("accountId")
    private String accountId;

    @SerializedName("merchantInfoId")
    private String merchantInfoId;

    @SerializedName("shopName")
    private String shopName;

    @SerializedName("shopTypeName")
    private String shopTypeName;

    //用戶类型(0管理员 1子用户 2 业务员 3店员 4店长)
    @SerializedName("userType")
    private Integer userType;

    @SerializedName("createTime")
    private String createTime;

    @SerializedName("merchantName")
    private String merchantName;

    @SerializedName("state")
    private Integer state;


    /**
     * Boxed so that it can be absent; isLogin() reads null as 0.
     */
    private Integer isLogin;//当前登录用户的商户
    private boolean isSelect;//false未选中，true是选中状态
    public String getAgentClassificationDesc() {
        return TextUtils.isEmpty(agentClassificationDesc)?"":agentClassificationDesc;
    }

    public void setAgentClassificationDesc(String agentClassificationDesc) {
        this.agentClassificationDesc = agentClassificationDesc;
    }

    /**
     * Declared after its accessors but behaves like the other fields; its getter returns "" for
     * null or empty.
     */
    private String agentClassificationDesc;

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

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    /**
     * Returns an Integer, not a boolean, despite the "is" prefix, so callers compare the value,
     * and a null field reads as 0.
     */
    public Integer isLogin() {
        return isLogin==null?0:isLogin;
    }

    public void setLogin(Integer login) {
        isLogin = login;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getMerchantInfoId() {
        return merchantInfoId;
    }

    public void setMerchantInfoId(String merchantInfoId) {
        this.merchantInfoId = merchantInfoId;
    }

    public String getShopName() {
        // An absent or empty shop name reads as "", so callers can display it without a null
        // check.
        return TextUtils.isEmpty(shopName)?"":shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopTypeName() {
        return TextUtils.isEmpty(shopTypeName)?"":shopTypeName;
    }

    public void setShopTypeName(String shopTypeName) {
        this.shopTypeName = shopTypeName;
    }

    public String getMerchantName() {
        return TextUtils.isEmpty(merchantName)?"":merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }
    /**
     * A null userType returns "" early, before the switch would unbox it. Codes 0 to 4 get their
     * labels, and any other code, for example 5, also leaves "" because the switch has no default.
     */
    public String getUerTypeStr() {
        String userTypeStr="";
        if (userType==null)return userTypeStr;
        switch (userType){
            case 0:
                userTypeStr="管理员";
                break;
            case 1:
                userTypeStr="子用户";
                break;
            case 2:
                userTypeStr="业务员";
                break;
            case 3:
                userTypeStr="店员";
                break;
            case 4:
                userTypeStr="店长";
                break;
        }
        return userTypeStr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
