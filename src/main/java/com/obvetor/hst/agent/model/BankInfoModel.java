/*
 * Pairs subbranchCode and subbranchName from the reply with a select flag. An absent string stays
 * null and an absent select stays false.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class BankInfoModel implements Serializable {

    @SerializedName("subbranchCode")
    private String subbranchCode;
    @SerializedName("subbranchName")
    private String subbranchName;
    /**
     * setSelect changes only this object, so other entries in the same list keep their own values.
     */
    @SerializedName("select")
    private boolean select;

    public String getSubbranchCode() {
        return subbranchCode;
    }

    public void setSubbranchCode(String subbranchCode) {
        this.subbranchCode = subbranchCode;
    }

    public String getSubbranchName() {
        return subbranchName;
    }

    public void setSubbranchName(String subbranchName) {
        this.subbranchName = subbranchName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
