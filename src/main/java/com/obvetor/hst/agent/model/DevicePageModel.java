/*
 * Holds one page of a device list read from JSON. The outer object carries a total count and a
 * rows list, and each row is a RowsDTO with text fields for one device. Gson fills every field
 * from the key named in its @SerializedName, not from the Java field name, so changing an
 * annotation value changes which JSON key is read. Both levels implement Serializable, so a whole
 * page, rows included, can be passed through Java serialization in one piece.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Description : 设备列表
 */
public class DevicePageModel implements Serializable {
    /**
     * total : 1
     * rows : [{"agentInfo":"(一级)","bindStatus":"未激活 ","bindTime":"","createTime":"2022-11-13 20:56:58","deviceId":"2186622779457167361","deviceModelName":"","deviceSn":"PCAGENT85876468262","deviceTypeName":"","iccid":"","merchantInfo":"","qrSn":"85876468","stockStatus":"已入库 ","stockTime":"2022-11-13 20:56:58","subordinateAgentInfo":""}]
     */

    @SerializedName("total")
    private int total;
    /**
     * rows stays null when the response has no rows key, since nothing here gives it a starting
     * value. total is read on its own and is never derived from rows.size(), so a page holding 10
     * rows could report a total of 35. Nothing here checks the two against each other.
     */
    @SerializedName("rows")
    private List<RowsDTO> rows;

    /**
     * Returns the same list reference Gson built (an ArrayList for a List field) or that setRows
     * stored, so changing the returned list changes this page.
     */
    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    /**
     * Reads 0 when the total key was missing, because an int field keeps its default value.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Every status and time field is a String here, including bindStatus and stockStatus.
     * DeviceSearchModel maps the same keys to int, so a payload that sends these statuses as words
     * can only be read by this class. Keys absent from the JSON leave fields null, while keys sent
     * with empty text give empty strings, so display code has to handle both.
     */
    public static class RowsDTO implements Serializable {
        /**
         * agentInfo : (一级)
         * bindStatus : 未激活
         * bindTime :
         * createTime : 2022-11-13 20:56:58
         * deviceId : 2186622779457167361
         * deviceModelName :
         * deviceSn : PCAGENT85876468262
         * deviceTypeName :
         * iccid :
         * merchantInfo :
         * qrSn : 85876468
         * stockStatus : 已入库
         * stockTime : 2022-11-13 20:56:58
         * subordinateAgentInfo :
         */

        @SerializedName("agentInfo")
        private String agentInfo;
        @SerializedName("bindTime")
        private String bindTime;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("deviceId")
        private String deviceId;
        @SerializedName("deviceModelName")
        private String deviceModelName;
        @SerializedName("deviceSn")
        private String deviceSn;
        @SerializedName("deviceTypeName")
        private String deviceTypeName;
        @SerializedName("iccid")
        private String iccid;
        @SerializedName("merchantInfo")
        private String merchantInfo;
        @SerializedName("qrSn")
        private String qrSn;
        /**
         * Because this is read as text, a numeric status in the JSON arrives as its digits in a
         * String instead of failing the parse. The sample above also shows status text ending in a
         * space, which matters to any exact equals comparison.
         */
        @SerializedName("bindStatus")
        private String bindStatus;
        @SerializedName("stockStatus")
        private String stockStatus;
        @SerializedName("stockTime")
        private String stockTime;
        @SerializedName("subordinateAgentInfo")
        private String subordinateAgentInfo;
        /**
         * This field is package-private and an int, unlike the private String fields around it.
         * Gson still maps it, since it reads fields whatever their access. It stays 0 when the key
         * is missing.
         */
        @SerializedName("snType")
        int snType;

        public int getSnType() {
            return snType;
        }

        public void setSnType(int snType) {
            this.snType = snType;
        }

        public String getAgentInfo() {
            return agentInfo;
        }

        public void setAgentInfo(String agentInfo) {
            this.agentInfo = agentInfo;
        }

        public String getBindTime() {
            return bindTime;
        }

        public void setBindTime(String bindTime) {
            this.bindTime = bindTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public String getIccid() {
            return iccid;
        }

        public void setIccid(String iccid) {
            this.iccid = iccid;
        }

        public String getMerchantInfo() {
            return merchantInfo;
        }

        public void setMerchantInfo(String merchantInfo) {
            this.merchantInfo = merchantInfo;
        }

        public String getQrSn() {
            return qrSn;
        }

        public void setQrSn(String qrSn) {
            this.qrSn = qrSn;
        }

        public String getBindStatus() {
            return bindStatus;
        }

        public void setBindStatus(String bindStatus) {
            this.bindStatus = bindStatus;
        }

        public String getStockStatus() {
            return stockStatus;
        }

        public void setStockStatus(String stockStatus) {
            this.stockStatus = stockStatus;
        }

        public String getStockTime() {
            return stockTime;
        }

        public void setStockTime(String stockTime) {
            this.stockTime = stockTime;
        }

        public String getSubordinateAgentInfo() {
            return subordinateAgentInfo;
        }

        public void setSubordinateAgentInfo(String subordinateAgentInfo) {
            this.subordinateAgentInfo = subordinateAgentInfo;
        }
    }
}
