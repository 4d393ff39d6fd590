/*
 * Holds one device record: identifiers, alias, type and model names, a picture reference, two int
 * flags and three loosely typed values. None of the fields carries @SerializedName, so a JSON
 * mapper that goes by field names reads keys such as "deviceSn" exactly as they are written here,
 * and renaming a field changes its key.
 */
package com.obvetor.hst.agent.model;

public class GSearchDevicesModel {

    private String deviceAlias;

    private String deviceId;

    private String deviceSn;
    private String deviceTypeName;
    /**
     * int, so a value missing from the payload reads as 0.
     */
    private int supportVoice;
    private String deviceModelName;
    private String devicePic;
    /**
     * The Object fields accept any JSON value. With Gson a string arrives as String, a number as
     * Double (5 becomes 5.0), an object as a map and null as null, so callers must check the
     * runtime type before casting.
     */
    private Object qrSn;
    private int snType;
    private Object iccid;
    private Object bindTime;

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public int getSupportVoice() {
        return supportVoice;
    }

    public void setSupportVoice(int supportVoice) {
        this.supportVoice = supportVoice;
    }

    public String getDeviceModelName() {
        return deviceModelName;
    }

    public void setDeviceModelName(String deviceModelName) {
        this.deviceModelName = deviceModelName;
    }

    public String getDevicePic() {
        return devicePic;
    }

    public void setDevicePic(String devicePic) {
        this.devicePic = devicePic;
    }

    public Object getQrSn() {
        return qrSn;
    }

    public void setQrSn(Object qrSn) {
        this.qrSn = qrSn;
    }

    public int getSnType() {
        return snType;
    }

    public void setSnType(int snType) {
        this.snType = snType;
    }

    public Object getIccid() {
        return iccid;
    }

    public void setIccid(Object iccid) {
        this.iccid = iccid;
    }

    public Object getBindTime() {
        return bindTime;
    }

    public void setBindTime(Object bindTime) {
        this.bindTime = bindTime;
    }
}
