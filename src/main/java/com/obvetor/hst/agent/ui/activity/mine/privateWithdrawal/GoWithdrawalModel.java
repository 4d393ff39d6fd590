/*
 * Holds a withdrawal request made of an amount as text and a list of string ids. Gson maps these
 * to the JSON keys "amount" and "idList", and the class is Serializable.
 */
package com.obvetor.hst.agent.ui.activity.mine.privateWithdrawal;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class GoWithdrawalModel implements Serializable {

    @SerializedName("amount")
    private String amount;
    @SerializedName("idList")
    private List<String> idList;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public List<String> getIdList() {
        return idList;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }
}
