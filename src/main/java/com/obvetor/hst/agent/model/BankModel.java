/*
 * Holds bankName and a select flag read from same-named keys. bankName is null and select is false
 * when their keys are absent.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class BankModel implements Serializable {

    @SerializedName("bankName")
    private String bankName;
    @SerializedName("select")
    private boolean select;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
