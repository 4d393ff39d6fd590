/*
 * Gson-mapped holder for an agent's ID-card certification fields, all stored as Strings, with JSON
 * keys that match the field names through @SerializedName. The accessors store and return values
 * unchanged, so a key missing from the JSON comes back as null and callers must null-check before
 * use. The start and end dates are kept as unparsed text.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

public class AgentCertifyDto {
    //身份证反面照
    @SerializedName("idcardBackPic")
    private String idcardBackPic;
    //身份证截止日期
    @SerializedName("idcardEndDate")
    private String idcardEndDate;
    //身份证正面照
    @SerializedName("idcardFrontPic")
    private String idcardFrontPic;
    //手持身份证照片
    @SerializedName("idcardHoldPic")
    private String idcardHoldPic;
    //身份证姓名
    @SerializedName("idcardName")
    private String idcardName;
    //身份证号码
    @SerializedName("idcardNo")
    private String idcardNo;
    //身份证起始日期
    @SerializedName("idcardStartDate")
    private String idcardStartDate;

    /**
     * None of these getters replaces null with an empty string, in contrast to the fallback
     * getters in AliPayAuthModel and AllocatelistDTO.
     */
    public String getIdcardBackPic() {
        return idcardBackPic;
    }

    public void setIdcardBackPic(String idcardBackPic) {
        this.idcardBackPic = idcardBackPic;
    }

    public String getIdcardEndDate() {
        return idcardEndDate;
    }

    public void setIdcardEndDate(String idcardEndDate) {
        this.idcardEndDate = idcardEndDate;
    }

    public String getIdcardFrontPic() {
        return idcardFrontPic;
    }

    public void setIdcardFrontPic(String idcardFrontPic) {
        this.idcardFrontPic = idcardFrontPic;
    }

    public String getIdcardHoldPic() {
        return idcardHoldPic;
    }

    public void setIdcardHoldPic(String idcardHoldPic) {
        this.idcardHoldPic = idcardHoldPic;
    }

    public String getIdcardName() {
        return idcardName;
    }

    public void setIdcardName(String idcardName) {
        this.idcardName = idcardName;
    }

    public String getIdcardNo() {
        return idcardNo;
    }

    public void setIdcardNo(String idcardNo) {
        this.idcardNo = idcardNo;
    }

    public String getIdcardStartDate() {
        return idcardStartDate;
    }

    public void setIdcardStartDate(String idcardStartDate) {
        this.idcardStartDate = idcardStartDate;
    }
}
