/*
 * Holds one device's details as Gson maps them, plus a list of HistoriesDTO entries for its
 * transfer history. Some getters replace null or empty strings with "", and getSnType replaces
 * null with -1, so those values are never null. The other getters return raw fields that may be
 * null. tusn and snType carry no @SerializedName, so Gson reads them under their field names.
 * HistoriesDTO is a plain nested holder with no logic of its own.
 */
package com.obvetor.hst.agent.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DeviceDetailsModel implements Serializable {

    /**
     * agentInfo : 设备当前代理
     * bindStatus : 绑定状态
     * bindTime : 绑定时间
     * deviceModelName : 设备型号
     * deviceSn : 设备sn
     * deviceTypeName : 设备类型
     * iccid : 设备iccid
     * merchantInfo : 设备客户
     * qrSn : 设备二维码
     * stockStatus : 库存状态
     * stockTime : 入库时间
     */

    @SerializedName("agentInfo")
    private String agentInfo;
    /**
     * Primitive int, so a missing key reads as 0; no code table for it is shown here.
     */
    @SerializedName("bindStatus")
    private int bindStatus;
    @SerializedName("bindTime")
    private String bindTime;
    @SerializedName("deviceModelName")
    private String deviceModelName;
    @SerializedName("deviceSn")
    private String deviceSn;
    @SerializedName("deviceTypeName")
    private String deviceTypeName;
    @SerializedName("iccid")
    private String iccid;
    /**目前只要是区间的，则不展示*/
    private String tusn;
    @SerializedName("merchantInfo")
    private String merchantInfo;
    @SerializedName("qrSn")
    private String qrSn;
    /**
     * Also a primitive int, so a missing key reads as 0.
     */
    @SerializedName("stockStatus")
    private int stockStatus;
    @SerializedName("stockTime")
    private String stockTime;
    /**
     * Null when the key is absent rather than an empty list, so callers iterating it need a null
     * check.
     */
    @SerializedName("histories")
    private List<HistoriesDTO> histories;
    @SerializedName("subordinateAgentInfo")
    private String subordinateAgentInfo;

    /**
     * devicePic : 设备图片
     */
    @SerializedName("devicePic")
    private String devicePic;

    /**
     * "snType": "设备sn类型 1-蓝牙sn 2-云喇叭sn 3二维码sn"
     * 蓝牙 品牌 webp格式显示,二维码,云喇叭
     */
    private Integer snType;

    public String getTusn() {
        if (TextUtils.isEmpty(tusn)) {
            return "";
        }
        return tusn;
    }

    public void setTusn(String tusn) {
        this.tusn = tusn;
    }

    /**
     * For example, a JSON body without snType makes this return -1, while any stored value,
     * including 0, is returned as is.
     */
    public Integer getSnType() {
        return snType == null ? -1 : snType;
    }

    public void setSnType(Integer snType) {
        this.snType = snType;
    }

    public String getDevicePic() {
        return devicePic;
    }

    public void setDevicePic(String devicePic) {
        this.devicePic = devicePic;
    }

    public String getSubordinateAgentInfo() {
        return subordinateAgentInfo;
    }

    public void setSubordinateAgentInfo(String subordinateAgentInfo) {
        this.subordinateAgentInfo = subordinateAgentInfo;
    }

    public String getAgentInfo() {
        return agentInfo;
    }

    public void setAgentInfo(String agentInfo) {
        this.agentInfo = agentInfo;
    }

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

    /**
     * Follows the same empty-to-"" rule as getDeviceSn and getDeviceTypeName, whereas getters such
     * as getIccid or getQrSn return null when unset.
     */
    public String getDeviceModelName() {
        if (TextUtils.isEmpty(deviceModelName)) {
            return "";
        }
        return deviceModelName;
    }

    public void setDeviceModelName(String deviceModelName) {
        this.deviceModelName = deviceModelName;
    }

    public String getDeviceSn() {
        if (TextUtils.isEmpty(deviceSn)) {
            return "";
        }
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getDeviceTypeName() {
        if (TextUtils.isEmpty(deviceTypeName)) {
            return "";
        }
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public List<HistoriesDTO> getHistories() {
        return histories;
    }

    public void setHistories(List<HistoriesDTO> histories) {
        this.histories = histories;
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

    /**
     * One transfer-history entry, whose fields are set from JSON and read back unchanged.
     */
    public static class HistoriesDTO implements Serializable {
        /**
         * batchNo : 设备分配的批次号
         * highAgentInfo : 上级机构
         * lowAgentInfo : 下级机构
         * transferType : 流转业务类型
         */

        @SerializedName("batchNo")
        private String batchNo;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("highAgentInfo")
        private String highAgentInfo;
        @SerializedName("lowAgentInfo")
        private String lowAgentInfo;
        /**
         * Primitive int, so an entry without the key reads as 0, which has no meaning given here.
         */
        @SerializedName("transferType")
        private int transferType;

        public String getBatchNo() {
            return batchNo;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public int getTransferType() {
            return transferType;
        }

        public void setTransferType(int transferType) {
            this.transferType = transferType;
        }
    }
}
