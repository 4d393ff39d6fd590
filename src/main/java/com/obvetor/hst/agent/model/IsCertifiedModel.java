/*
 * Gson holder for an agent's profile and certification status. Each field is bound to the JSON key
 * of the same name by @SerializedName, so renaming a Java field leaves the key that Gson reads and
 * writes unchanged.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

public class IsCertifiedModel {

    /**
     * The String fields stay null when their key is missing from the JSON.
     */
    @SerializedName("agentCode")
    private String agentCode;
    @SerializedName("agentMobile")
    private String agentMobile;
    @SerializedName("agentName")
    private String agentName;
    @SerializedName("agentNum")
    private String agentNum;
    @SerializedName("agentSuperiors")
    private String agentSuperiors;
    /**
     * Primitive int, so when the JSON omits certifyState it stays 0. A missing key and an explicit
     * 0 therefore cannot be told apart.
     */
    @SerializedName("certifyState")
    private int certifyState;
    @SerializedName("email")
    private String email;
    @SerializedName("salesmanNum")
    private String salesmanNum;
    /**
     * state is a primitive int like certifyState and is kept separately from it. It also reads 0
     * when absent.
     */
    @SerializedName("state")
    private int state;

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

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentNum() {
        return agentNum;
    }

    public void setAgentNum(String agentNum) {
        this.agentNum = agentNum;
    }

    public String getAgentSuperiors() {
        return agentSuperiors;
    }

    public void setAgentSuperiors(String agentSuperiors) {
        this.agentSuperiors = agentSuperiors;
    }

    public int getCertifyState() {
        return certifyState;
    }

    public void setCertifyState(int certifyState) {
        this.certifyState = certifyState;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSalesmanNum() {
        return salesmanNum;
    }

    public void setSalesmanNum(String salesmanNum) {
        this.salesmanNum = salesmanNum;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
