/*
 * Gson model of a version notice: versonName binds to the JSON key "versonName" exactly as
 * written, and msg is a list of message lines that stays null when the key is absent.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class VersonDTO implements Serializable {

    @SerializedName("versonName")
    private String versonName;
    @SerializedName("msg")
    private List<String> msg;

    public String getVersonName() {
        return versonName;
    }

    public void setVersonName(String versonName) {
        this.versonName = versonName;
    }

    public List<String> getMsg() {
        return msg;
    }

    public void setMsg(List<String> msg) {
        this.msg = msg;
    }
}
