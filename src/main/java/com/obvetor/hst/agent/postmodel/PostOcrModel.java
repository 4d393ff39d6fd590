/*
 * Carries the inputs for one recognition request as a plain bean: a request number, a picture URL
 * and two nullable Integer selectors, each stored and returned unchanged by its getter and setter.
 */
package com.obvetor.hst.agent.postmodel;

/**
 * 功能描述: 识别的post model
 **/
public class PostOcrModel {
    private String ocrNo;
    private String picUrl;//图片url
    private Integer facade;//正反面识别类型
    private Integer ocrType;//识别类型

    public String getOcrNo() {
        return ocrNo;
    }

    public void setOcrNo(String ocrNo) {
        this.ocrNo = ocrNo;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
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
}
