/*
 * Receives a bank-card reply through Gson: the bank's name, an int bank type, the card number, the
 * name on the card and an int card type. The accessors only store and return values, and nothing
 * here validates the card number.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class OcrBankModel implements Serializable {

    @SerializedName("bank")
    private String bank;
    /**
     * bankType and cardType are both ints, so a missing key leaves 0.
     */
    @SerializedName("bankType")
    private int bankType;
    /** The screens re-read this reply as OcrCardModel, which takes the card's number, name and type. */
    @SerializedName("cardNum")
    private String cardNum;
    @SerializedName("cardName")
    private String cardName;
    @SerializedName("cardType")
    private int cardType;

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public int getBankType() {
        return bankType;
    }

    public void setBankType(int bankType) {
        this.bankType = bankType;
    }
}
