/*
 * Gathers agent team fields: a type and total count, the agent's id, name and mobile, a certify
 * state, a creation time range given as start and end strings, and a salesman's id and name. Gson
 * maps each field by its annotated key. The class only stores values and does not check that the
 * range is ordered or that total matches anything.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class EventTeamModel implements Serializable {

    /**
     * Numeric fields default to 0 when the JSON omits them, so a real 0 cannot be told apart from
     * an absent type, total or certifyState.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("total")
    private int total;
    @SerializedName("agentId")
    private String agentId;
    @SerializedName("agentName")
    private String agentName;
    @SerializedName("agentMobile")
    private String agentMobile;
    @SerializedName("certifyState")
    private int certifyState;
    /**
     * Both ends of the time range are kept as raw strings with no parsing, so their format is
     * whatever the JSON carries, and comparing them needs parsing first.
     */
    @SerializedName("createTimeStart")
    private String createTimeStart;
    @SerializedName("createTimeEnd")
    private String createTimeEnd;
    /**
     * The salesman id and name are independent fields; setting one leaves the other unchanged.
     */
    @SerializedName("salesmanInfoId")
    private String salesmanInfoId;
    @SerializedName("salesmanInfoName")
    private String salesmanInfoName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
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

    public String getCreateTimeStart() {
        return createTimeStart;
    }

    public void setCreateTimeStart(String createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public String getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public String getSalesmanInfoId() {
        return salesmanInfoId;
    }

    public void setSalesmanInfoId(String salesmanInfoId) {
        this.salesmanInfoId = salesmanInfoId;
    }

    public String getSalesmanInfoName() {
        return salesmanInfoName;
    }

    public void setSalesmanInfoName(String salesmanInfoName) {
        this.salesmanInfoName = salesmanInfoName;
    }
}
