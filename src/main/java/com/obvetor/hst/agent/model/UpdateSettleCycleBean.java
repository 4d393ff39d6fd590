/*
 * Pairs a merchant id with a settle cycle type. The type is a boxed Integer, so it stays null
 * until set rather than defaulting to 0.
 */
package com.obvetor.hst.agent.model;

public class UpdateSettleCycleBean {
    private String merchantId;
    private Integer settleCycleType;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public Integer getSettleCycleType() {
        return settleCycleType;
    }

    public void setSettleCycleType(Integer settleCycleType) {
        this.settleCycleType = settleCycleType;
    }
}
