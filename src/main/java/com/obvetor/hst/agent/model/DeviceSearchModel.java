/*
 * Holds the result of a device search: a total count plus a rows list whose RowsDTO entries each
 * describe one device. Gson fills them from the keys in @SerializedName. The keys match the device
 * page list, but bindStatus, snType and stockStatus are read as int codes here, and deviceModelId
 * and deviceTypeId are added. Because of that, this class and DevicePageModel cannot be swapped
 * for the same payload. Both levels are Serializable, so a result can be handed on whole through
 * Java serialization.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Description : 搜索设备列表
 */
public class DeviceSearchModel implements Serializable {

    /**
     * total : 1
     * rows : [{"agentInfo":"(一级代理商)","bindStatus":0,"bindTime":"","createTime":"2022-05-25 22:50:46","deviceId":"1529445176048832513","deviceModelName":"","deviceSn":"EP10086170520220525008","deviceTypeName":"通用型","iccid":"","merchantInfo":"","qrSn":"70520220525","snType":0,"stockStatus":2,"stockTime":"2022-06-01 11:55:26","subordinateAgentInfo":""}]
     */


    @SerializedName("total")
    private int total;
    /**
     * rows is null when the key is absent. total is read separately, and nothing here keeps it
     * equal to rows.size().
     */
    @SerializedName("rows")
    private List<RowsDTO> rows;

    /**
     * Hands back the stored list itself rather than a copy, so callers share it with this object.
     */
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
     * bindStatus, snType and stockStatus are int. A row whose status arrives as words, as in the
     * page list, therefore makes Gson fail on the whole response rather than skip that row. Quoted
     * digits such as "2" still parse into the int.
     */
    public static class RowsDTO implements Serializable {
        /**
         * agentInfo : (一级代理商)
         * bindStatus : 0
         * bindTime :
         * createTime : 2022-05-25 22:50:46
         * deviceId : 1529445176048832513
         * deviceModelName :
         * deviceSn : EP10086170520220525008
         * deviceTypeName : 通用型
         * iccid :
         * merchantInfo :
         * qrSn : 70520220525
         * snType : 0
         * stockStatus : 2
         * stockTime : 2022-06-01 11:55:26
         * subordinateAgentInfo :
         */

        @SerializedName("agentInfo")
        private String agentInfo;
        /**
         * A missing key gives 0, which cannot be told apart from a real code 0 like the one in the
         * sample row. The meaning of each code is not defined here.
         */
        @SerializedName("bindStatus")
        private int bindStatus;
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
        @SerializedName("snType")
        private int snType;
        /**
         * Held as an int code; the sample row carries 2. Turning the code into display text is
         * left to whoever reads it.
         */
        @SerializedName("stockStatus")
        private int stockStatus;
        @SerializedName("stockTime")
        private String stockTime;
        @SerializedName("subordinateAgentInfo")
        private String subordinateAgentInfo;
        /**
         * These two ids are kept as strings, like deviceId. They are not in the sample above, so
         * rows that leave them out end with both fields null.
         */
        @SerializedName("deviceModelId")
        private String deviceModelId;
        @SerializedName("deviceTypeId")
        private String deviceTypeId;
        public String getDeviceTypeId() {
            return deviceTypeId;
        }

        public void setDeviceTypeId(String deviceTypeId) {
            this.deviceTypeId = deviceTypeId;
        }

        public String getDeviceModelId() {
            return deviceModelId;
        }

        public void setDeviceModelId(String deviceModelId) {
            this.deviceModelId = deviceModelId;
        }

        public String getAgentInfo() {
            return agentInfo;
        }

        public void setAgentInfo(String agentInfo) {
            this.agentInfo = agentInfo;
        }

        /**
         * Returns the raw code unchanged. A value of 0 also stands for a response that lacked the
         * key.
         */
        public int getBindStatus() {
            return bindStatus;
        }

        public void setBindStatus(int bindStatus) {
            this.bindStatus = bindStatus;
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

        public int getSnType() {
            return snType;
        }

        public void setSnType(int snType) {
            this.snType = snType;
        }

        public int getStockStatus() {
            return stockStatus;
        }

        public void setStockStatus(int stockStatus) {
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
