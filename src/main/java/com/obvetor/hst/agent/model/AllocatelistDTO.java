/*
 * Gson-mapped device entry that carries ids, serial numbers, a type code, a selection flag and an
 * int position. getTusn and getDeviceSn return "" when null, while getDeviceId and getQrSn pass
 * null through.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

public class AllocatelistDTO {

    //设备id
    @SerializedName("deviceId")
    private String deviceId;
    //设备sn
    @SerializedName("deviceSn")
    private String deviceSn;
    //二维码终端号
    @SerializedName("qrSn")
    private String qrSn;
    //设备类型
    @SerializedName("snType")
    private int snType;

    //是否选中
    @SerializedName("isCheck")
    private boolean isCheck;

    //终端号
    @SerializedName("tusn")
    private String tusn;

    /**
     * As an int, position reads 0 when the key is absent from the JSON.
     */
    @SerializedName("position")
    private int position;

    public String getTusn() {
        return tusn==null?"":tusn;
    }

    public void setTusn(String tusn) {
        this.tusn = tusn;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceSn() {
        return deviceSn==null?"":deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getQrSn() {
        return qrSn;
    }

    public void setQrSn(String qrSn) {
        this.qrSn = qrSn;
    }

    public int getSnType() {
        return snType;
    }

    public void setSnType(int snType) {
        this.snType = snType;
    }

    /**
     * The flag uses isCheck() and setCheck() as its accessors and starts false until set.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
