/*
 * Request body naming a bank branch by bank name, province, city, channelCode and subbranch name.
 * Gson writes each field under the key in its SerializedName.
 */
package com.obvetor.hst.agent.postmodel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PostBankInfoModel implements Serializable {

    @SerializedName("bankName")
    private String bankName;
    @SerializedName("province")
    private String province;
    @SerializedName("city")
    private String city;
    /**
     * Kept as a String, so codes with leading zeros or letters pass through unchanged.
     */
    @SerializedName("channelCode")
    private String channelCode;
    /**
     * Like every field here it is a String, so when left unset it is null, and with default Gson
     * settings it is dropped from the JSON.
     */
    @SerializedName("subbranchName")
    private String subbranchName;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getSubbranchName() {
        return subbranchName;
    }

    public void setSubbranchName(String subbranchName) {
        this.subbranchName = subbranchName;
    }
}
