/*
 * Holds a card reply read by Gson with the card's name, number and int type, two image locations,
 * a name, and issuing and expiry dates. It uses the same cardName, cardNum and cardType keys as
 * OcrBankModel, so one JSON object can fill either class. Gson drops keys that a class has no
 * field for.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class OcrCardModel implements Serializable {

    @SerializedName("cardName")
    private String cardName;
    @SerializedName("cardNum")
    private String cardNum;
    @SerializedName("cardType")
    private int cardType;
    /**
     * Two URL strings, neither checked for being set or well formed.
     */
    @SerializedName("imageFileUrl")
    private String imageFileUrl;
    @SerializedName("ossUrl")
    private String ossUrl;
    /**
     * name is a separate key from cardName. The two are filled independently, and nothing keeps
     * them equal.
     */
    @SerializedName("name")
    private String name;
    /**
     * Dates stay as unparsed server strings. A missing key leaves null, so check before
     * formatting.
     */
    @SerializedName("issuingDate")
    private String issuingDate;
    @SerializedName("expiryDate")
    private String expiryDate;

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getImageFileUrl() {
        return imageFileUrl;
    }

    public void setImageFileUrl(String imageFileUrl) {
        this.imageFileUrl = imageFileUrl;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIssuingDate() {
        return issuingDate;
    }

    public void setIssuingDate(String issuingDate) {
        this.issuingDate = issuingDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }
}
