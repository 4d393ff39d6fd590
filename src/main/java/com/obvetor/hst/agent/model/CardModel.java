/*
 * Holds a bank card's name, number and picture for Gson. The name and number getters turn null or
 * empty values into "", while the picture getter returns the raw value, which may be null.
 */
package com.obvetor.hst.agent.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardModel implements Serializable {

    @SerializedName("bankName")
    private String bankName;
    @SerializedName("bankCardNo")
    private String bankCardNo;
    @SerializedName("bankCardImg")
    private String bankCardImg;


    public String getBankCardImg() {
        return bankCardImg;
    }

    public void setBankCardImg(String bankCardImg) {
        this.bankCardImg = bankCardImg;
    }

    /**
     * Returns "" for null or empty, so getBankLastInfo can call length() on the result without a
     * null check.
     */
    public String getBankCardNo() {
        if (TextUtils.isEmpty(bankCardNo)) {
            return "";
        }
        return bankCardNo;
    }

    /**
     * Gives the last four characters of the number. A 16-character number yields its final four, a
     * number such as "123" that is shorter than four is returned whole, and an empty or null
     * number gives "".
     */
    public String getBankLastInfo() {
        if (TextUtils.isEmpty(getBankCardNo())) {
            return "";
        }
        if (getBankCardNo().length() >= 4) {
            return getBankCardNo().substring(getBankCardNo().length() - 4);
        }
        return getBankCardNo();
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankName() {
        if (TextUtils.isEmpty(bankName)) {
            return "";
        }
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
