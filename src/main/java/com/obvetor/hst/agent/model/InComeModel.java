/*
 * Holds a channelMerchantId and a merchantId as two independent strings, each null until set.
 * Nothing here links or validates them.
 */
package com.obvetor.hst.agent.model;

public class InComeModel {
    private String channelMerchantId;

    public String getChannelMerchantId() {
        return channelMerchantId;
    }

    public void setChannelMerchantId(String channelMerchantId) {
        this.channelMerchantId = channelMerchantId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    private String merchantId;

}
