/*
 * Registration request body. account, agentName, oemId, password, recommendCode and smsCode are
 * each written under the JSON key of the same name through @SerializedName. A default Gson
 * instance leaves a null field out of the output instead of writing it as null.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

public class PRegister {
    @SerializedName("account")
    private String account;
    @SerializedName("agentName")
    private String agentName;
    @SerializedName("oemId")
    private String oemId;
    /**
     * The password is held and serialized exactly as set. This class applies no transformation to
     * it.
     */
    @SerializedName("password")
    private String password;
    @SerializedName("recommendCode")
    private String recommendCode;
    /**
     * Kept as a String, so a code with leading zeros, such as 012345, keeps its leading 0 when
     * serialized.
     */
    @SerializedName("smsCode")
    private String smsCode;
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getOemId() {
        return oemId;
    }

    public void setOemId(String oemId) {
        this.oemId = oemId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRecommendCode() {
        return recommendCode;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
