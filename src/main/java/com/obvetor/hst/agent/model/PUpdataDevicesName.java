/*
 * Pairs a merchant id with a device id as two strings under the keys merchantId and deviceId, with
 * no checking of either.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PUpdataDevicesName implements Serializable {

    @SerializedName("merchantId")
    private String merchantId;
    /**
     * Unset ids stay null and are left out of JSON by Gson's default writer.
     */
    @SerializedName("deviceId")
    private String deviceId;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
