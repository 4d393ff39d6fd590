/*
 * Holds a typed message in one of two shapes: a plain text message, or an industry name with its
 * description. Each constructor fills the type and one shape and leaves the other shape's fields
 * null. Gson maps all four fields by their annotated keys.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class EventMessage implements Serializable {

    /**
     * Text form: sets type and msg, while industryName and industryDesc stay null.
     */
    public EventMessage(String type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    /**
     * Industry form: sets type, name and description, while msg stays null, so getMsg on an object
     * built here returns null until setMsg is called.
     */
    public EventMessage(String type, String industryName, String industryDesc) {
        this.type = type;
        this.industryName = industryName;
        this.industryDesc = industryDesc;
    }

    @SerializedName("type")
    private String type;
    @SerializedName("msg")
    private String msg;
    @SerializedName("industryName")
    private String industryName;
    @SerializedName("industryDesc")
    private String industryDesc;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public String getIndustryDesc() {
        return industryDesc;
    }

    public void setIndustryDesc(String industryDesc) {
        this.industryDesc = industryDesc;
    }
}
