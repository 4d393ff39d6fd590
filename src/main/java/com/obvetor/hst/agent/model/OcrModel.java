/*
 * Holds one OCR result: an ocrNo, a picUrl typed as Object, two Integer fields facade and ocrType,
 * and a set of string fields whose names stand as written. The fields carry no annotations, so a
 * Gson read or write uses the field names themselves as JSON keys.
 */
package com.obvetor.hst.agent.model;

public class OcrModel {

    private String ocrNo;
    /**
     * Typed as Object, so it holds whatever the setter or a deserializer put there. Callers must
     * check its runtime type before casting, because a cast to String fails on any other type.
     */
    private Object picUrl;
    /**
     * facade and ocrType are boxed Integers that stay null until set. Unboxing either into an int
     * while it is null throws NullPointerException.
     */
    private Integer facade;
    private Integer ocrType;
    /**
     * The string fields from here down start as null and are stored exactly as given, with no
     * format or length check.
     */
    private String shxydm;
    private String zcxs;
    private String jyfw;
    private String clrq;
    private String fr;
    private String zczb;
    private String zjbh;
    private String dz;
    private String dwmc;
    private String yxq;
    private String lx;

    public String getOcrNo() {
        return ocrNo;
    }

    public void setOcrNo(String ocrNo) {
        this.ocrNo = ocrNo;
    }

    public Object getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(Object picUrl) {
        this.picUrl = picUrl;
    }

    public Integer getFacade() {
        return facade;
    }

    public void setFacade(Integer facade) {
        this.facade = facade;
    }

    public Integer getOcrType() {
        return ocrType;
    }

    public void setOcrType(Integer ocrType) {
        this.ocrType = ocrType;
    }

    public String getShxydm() {
        return shxydm;
    }

    public void setShxydm(String shxydm) {
        this.shxydm = shxydm;
    }

    public String getZcxs() {
        return zcxs;
    }

    public void setZcxs(String zcxs) {
        this.zcxs = zcxs;
    }

    public String getJyfw() {
        return jyfw;
    }

    public void setJyfw(String jyfw) {
        this.jyfw = jyfw;
    }

    public String getClrq() {
        return clrq;
    }

    public void setClrq(String clrq) {
        this.clrq = clrq;
    }

    public String getFr() {
        return fr;
    }

    public void setFr(String fr) {
        this.fr = fr;
    }

    public String getZczb() {
        return zczb;
    }

    public void setZczb(String zczb) {
        this.zczb = zczb;
    }

    public String getZjbh() {
        return zjbh;
    }

    public void setZjbh(String zjbh) {
        this.zjbh = zjbh;
    }

    public String getDz() {
        return dz;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    public String getDwmc() {
        return dwmc;
    }

    public void setDwmc(String dwmc) {
        this.dwmc = dwmc;
    }

    public String getYxq() {
        return yxq;
    }

    public void setYxq(String yxq) {
        this.yxq = yxq;
    }

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }
}
