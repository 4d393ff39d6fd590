/*
 * Wraps one page of device transfer records as Gson maps them: a row list and a total, with each
 * RowsDTO describing one transfer batch. No getter applies a default, so absent strings come back
 * null and absent int keys as 0. Every field carries a @SerializedName key equal to its own name,
 * so renaming a Java field keeps the JSON key. Both the wrapper and the rows implement
 * Serializable, so a whole page can travel through Java serialization as one object.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DeviceFlowRecordModel implements Serializable {

    @SerializedName("rows")
    private List<RowsDTO> rows;
    @SerializedName("total")
    private int total;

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

    public static class RowsDTO implements Serializable {
        /**
         * deviceModelId : 设备型号Id
         * deviceModelName : 设备型号名称
         * deviceTypeId : 设备类型Id
         * deviceTypeName : 设备类型名称
         * endDeviceSn : 终止设备sn
         * endQrSn : 终止二维码SN
         * highAgentInfo : 转出商户
         * lowAgentInfo : 转入商户
         * snType : sn类型
         * startDeviceSn : 开始设备sn
         * startQrSn : 开始二维码sn
         * transferType : 流转类型
         */

        @SerializedName("batchNum")
        private int batchNum;
        @SerializedName("createTime")
        private String createTime;
        /**
         * Ids are held as strings next to their names, and nothing keeps an id and its name in
         * step.
         */
        @SerializedName("deviceModelId")
        private String deviceModelId;
        @SerializedName("deviceModelName")
        private String deviceModelName;
        @SerializedName("deviceTypeId")
        private String deviceTypeId;
        @SerializedName("deviceTypeName")
        private String deviceTypeName;
        /**
         * endDeviceSn pairs with startDeviceSn, and endQrSn with startQrSn, as the two ends of a
         * range. The class does not check that both ends are set or that they are in order.
         */
        @SerializedName("endDeviceSn")
        private String endDeviceSn;
        @SerializedName("endQrSn")
        private String endQrSn;
        /**
         * The outgoing and incoming agent details are kept as the strings received, with no
         * parsing.
         */
        @SerializedName("highAgentInfo")
        private String highAgentInfo;
        @SerializedName("lowAgentInfo")
        private String lowAgentInfo;
        /**
         * 设备sn类型 1-蓝牙sn 2-云喇叭sn 3二维码sn
         */
        @SerializedName("snType")
        private int snType;
        @SerializedName("startDeviceSn")
        private String startDeviceSn;
        @SerializedName("startQrSn")
        private String startQrSn;
        /**
         * 业务类型 1-平台划拨 2-向下分配 3-向上分配 4-申领 5-售出 6-销毁
         */
        @SerializedName("transferType")
        private int transferType;

        public int getBatchNum() {
            return batchNum;
        }

        public void setBatchNum(int batchNum) {
            this.batchNum = batchNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDeviceModelId() {
            return deviceModelId;
        }

        public void setDeviceModelId(String deviceModelId) {
            this.deviceModelId = deviceModelId;
        }

        public String getDeviceModelName() {
            return deviceModelName;
        }

        public void setDeviceModelName(String deviceModelName) {
            this.deviceModelName = deviceModelName;
        }

        public String getDeviceTypeId() {
            return deviceTypeId;
        }

        public void setDeviceTypeId(String deviceTypeId) {
            this.deviceTypeId = deviceTypeId;
        }

        public String getDeviceTypeName() {
            return deviceTypeName;
        }

        public void setDeviceTypeName(String deviceTypeName) {
            this.deviceTypeName = deviceTypeName;
        }

        public String getEndDeviceSn() {
            return endDeviceSn;
        }

        public void setEndDeviceSn(String endDeviceSn) {
            this.endDeviceSn = endDeviceSn;
        }

        public String getEndQrSn() {
            return endQrSn;
        }

        public void setEndQrSn(String endQrSn) {
            this.endQrSn = endQrSn;
        }

        public String getHighAgentInfo() {
            return highAgentInfo;
        }

        public void setHighAgentInfo(String highAgentInfo) {
            this.highAgentInfo = highAgentInfo;
        }

        public String getLowAgentInfo() {
            return lowAgentInfo;
        }

        public void setLowAgentInfo(String lowAgentInfo) {
            this.lowAgentInfo = lowAgentInfo;
        }

        public int getSnType() {
            return snType;
        }

        public void setSnType(int snType) {
            this.snType = snType;
        }

        public String getStartDeviceSn() {
            return startDeviceSn;
        }

        public void setStartDeviceSn(String startDeviceSn) {
            this.startDeviceSn = startDeviceSn;
        }

        public String getStartQrSn() {
            return startQrSn;
        }

        public void setStartQrSn(String startQrSn) {
            this.startQrSn = startQrSn;
        }

        public int getTransferType() {
            return transferType;
        }

        public void setTransferType(int transferType) {
            this.transferType = transferType;
        }
    }
}
