/*
 * Describes one team entry for Gson: an id, name, headUrl, mobile, number, time, agencyTeamNum,
 * businessManagerNum and a boolean policyState. Every value except policyState is a String, so
 * numbers and times arrive and stay as text.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class TeamManageModel implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("headUrl")
    private String headUrl;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("number")
    private String number;
    /**
     * Kept as the server's string, unparsed.
     */
    @SerializedName("time")
    private String time;
    /**
     * Although named Num, both fields are strings, so arithmetic needs parsing first. For example,
     * Integer.parseInt("12") gives 12, but parseInt throws NumberFormatException on null or
     * non-numeric text.
     */
    @SerializedName("agencyTeamNum")
    private String agencyTeamNum;
    @SerializedName("businessManagerNum")
    private String businessManagerNum;
    /**
     * Primitive boolean, so a missing key reads as false and looks the same as a false the server
     * sent. The getter uses the isX form for booleans.
     */
    @SerializedName("policyState")
    private boolean policyState;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAgencyTeamNum() {
        return agencyTeamNum;
    }

    public void setAgencyTeamNum(String agencyTeamNum) {
        this.agencyTeamNum = agencyTeamNum;
    }

    public String getBusinessManagerNum() {
        return businessManagerNum;
    }

    public void setBusinessManagerNum(String businessManagerNum) {
        this.businessManagerNum = businessManagerNum;
    }

    public boolean isPolicyState() {
        return policyState;
    }

    public void setPolicyState(boolean policyState) {
        this.policyState = policyState;
    }
}
