/*
 * Models a paged device list for Gson mapping and Java serialization. @SerializedName fixes each
 * JSON key, and both the outer class and RowsDTO implement Serializable, so the whole object can
 * be written out with its list entries. Only getTusn and getDeviceSn add behaviour: they turn a
 * null or empty value into an empty string.
 */
package com.obvetor.hst.agent.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or removing
 * fields changes it, and instances serialized before the change then fail to deserialize with
 * InvalidClassException.
 */
public class GDeviceMangerModel implements Serializable {

    /**
     * Each annotation value equals its field name, so a field can be renamed in Java without
     * changing the JSON key that Gson reads and writes.
     */
    @SerializedName("total")
    private int total;
    @SerializedName("rows")
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * RowsDTO has to stay Serializable because the rows list is written along with the outer
     * object; a non-serializable element in a non-null list makes serialization throw
     * NotSerializableException.
     */
    public static class  RowsDTO implements Serializable {
        @SerializedName("deviceId")
        private String deviceId;
        @SerializedName("deviceModelName")
        private String deviceModelName;
        @SerializedName("devicePic")
        private String devicePic;
        @SerializedName("deviceSn")
        private String deviceSn;
        @SerializedName("deviceTypeName")
        private String deviceTypeName;
        @SerializedName("qrSn")
        private String qrSn;
        @SerializedName("snType")
        private int snType;
        @SerializedName("bindTime")
        private String bindTime;         //绑定时间
        @SerializedName("tusn")
        private String tusn;
        @SerializedName("deviceAlias")
        private String deviceAlias;      //设备别名
        @SerializedName("iccid")
        private String iccid;            //ICCID
        @SerializedName("supportVoice")
        private int supportVoice;        //是否支持声码器

        public String getTusn() {
            // TextUtils.isEmpty is true for null or zero length, so a missing tusn comes back as
            // "" while the field itself still holds null, and "ABC" is returned unchanged.
            if(TextUtils.isEmpty(tusn))
                return "";
            return tusn;
        }

        public void setTusn(String tusn) {
            this.tusn = tusn;
        }

        public String getDeviceAlias() {
            return deviceAlias;
        }

        public void setDeviceAlias(String deviceAlias) {
            this.deviceAlias = deviceAlias;
        }

        public String getIccid() {
            return iccid;
        }

        public void setIccid(String iccid) {
            this.iccid = iccid;
        }

        public int getSupportVoice() {
            return supportVoice;
        }

        public void setSupportVoice(int supportVoice) {
            this.supportVoice = supportVoice;
        }

        public String getBindTime() {
            return bindTime;
        }

        public void setBindTime(String bindTime) {
            this.bindTime = bindTime;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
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

        public String getDeviceSn() {
            // Uses the same rule as getTusn: null or "" gives "", so callers can call string
            // methods on the result without a null check.
            if(TextUtils.isEmpty(deviceSn))
                return "";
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
    }
}
