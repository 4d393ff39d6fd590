/*
 * Holds one industry option with its descriptions, an open type, a rate and a checked flag, all
 * plain fields set and read without validation.
 */
package com.obvetor.hst.agent.model;

public class GIndustrysModel {

    private String industryDesc;
    private String industryName;
    /**
     * Selection flag that defaults to false. Bean-style tools see the property as "check" through
     * isCheck and setCheck, while a field-name mapper would use "isCheck" as the key.
     */
    private boolean isCheck;

    /**
     * Unchecked int code that defaults to 0 when never set.
     */
    private int openType;
    /**
     * Raw double with no range check or rounding applied.
     */
    private double rateVal;
    private String suitIndustryDescribe;    //适宜行业描述
    private String suitMerchantDescribe;    //适宜商户描述

    public double getRateVal() {
        return rateVal;
    }

    public void setRateVal(double rateVal) {
        this.rateVal = rateVal;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public String getSuitIndustryDescribe() {
        return suitIndustryDescribe;
    }

    public void setSuitIndustryDescribe(String suitIndustryDescribe) {
        this.suitIndustryDescribe = suitIndustryDescribe;
    }

    public String getSuitMerchantDescribe() {
        return suitMerchantDescribe;
    }

    public void setSuitMerchantDescribe(String suitMerchantDescribe) {
        this.suitMerchantDescribe = suitMerchantDescribe;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getIndustryDesc() {
        return industryDesc;
    }

    public void setIndustryDesc(String industryDesc) {
        this.industryDesc = industryDesc;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }
}
