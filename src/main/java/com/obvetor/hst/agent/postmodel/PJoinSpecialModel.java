/*
 * Request body tying a merchant, by merchantId, to a wx rate and industry name and an ali rate and
 * industry name. Gson writes each value under its SerializedName key.
 */
package com.obvetor.hst.agent.postmodel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PJoinSpecialModel implements Serializable {

    /**
     * The rates are primitive doubles, so Gson writes them as JSON numbers. An unset rate goes out
     * as 0.0 rather than being left out, and a value such as 0.38 is sent with a double's
     * precision.
     */
    @SerializedName("wxRateVal")
    private double wxRateVal;
    @SerializedName("wxIndustryName")
    private String wxIndustryName;
    @SerializedName("aliRateVal")
    private double aliRateVal;
    @SerializedName("aliIndustryName")
    private String aliIndustryName;
    @SerializedName("merchantId")
    private String merchantId;

    public double getWxRateVal() {
        return wxRateVal;
    }

    public void setWxRateVal(double wxRateVal) {
        this.wxRateVal = wxRateVal;
    }

    public String getWxIndustryName() {
        return wxIndustryName;
    }

    public void setWxIndustryName(String wxIndustryName) {
        this.wxIndustryName = wxIndustryName;
    }

    public double getAliRateVal() {
        return aliRateVal;
    }

    public void setAliRateVal(double aliRateVal) {
        this.aliRateVal = aliRateVal;
    }

    public String getAliIndustryName() {
        return aliIndustryName;
    }

    public void setAliIndustryName(String aliIndustryName) {
        this.aliIndustryName = aliIndustryName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
}
