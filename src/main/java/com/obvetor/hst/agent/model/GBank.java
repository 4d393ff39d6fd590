/*
 * Holds one bank entry read from JSON: a channelCode and a bankName, each a String that stays null
 * when its key is absent, in a Serializable class.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class GBank implements Serializable {

    @SerializedName("channelCode")
    private String channelCode;
    @SerializedName("bankName")
    private String bankName;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
