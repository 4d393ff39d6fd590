/*
 * Request body holding a device's type code and token. Because deviceType is a primitive int, an
 * unset type is serialized as 0 rather than omitted.
 */
package com.obvetor.hst.agent.postmodel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PJpushModel implements Serializable {

    @SerializedName("deviceType")
    private int deviceType;
    @SerializedName("deviceToken")
    private String deviceToken;

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
