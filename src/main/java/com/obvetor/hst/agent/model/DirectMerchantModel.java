/*
 * Holds one page of merchant rows read by Gson. total is the reported count, and rows holds
 * RowsDTO entries keyed by the @SerializedName values. Each row mixes audit state, shop details,
 * salesman fields, child-agent fields and authorization states as plain data with no logic. Any
 * meaning of the int codes therefore lives in the code that reads them. Both levels are
 * Serializable, so a page can travel whole through Java serialization.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 我的直营商户
 */
public class DirectMerchantModel implements Serializable {


    /**
     * total : 2
     * rows : [{"auditTime":"","channelCode":"cggqk","deviceNumber":0,"merchantAuditMsg":"","merchantAuditStatus":2,"merchantId":"1256062945803825155","merchantType":"2","merchantTypeName":"","shopName":"测试个体","submitTime":"2022-05-12 11:14:02","wxAuthState":4}]
     */


    @SerializedName("total")
    private int total;
    /**
     * rows is null when the key is absent, and total is never reconciled with rows.size(). The
     * sample above itself shows a total of 2 next to a single row.
     */
    @SerializedName("rows")
    private List<RowsDTO> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list reference directly, so edits by a caller show up in this object.
     */
    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    /**
     * Many keys are not in the sample: the salesman and child-agent fields, moduleType, rejectMsg,
     * zfbAuthState and wxAuthStateName. When a response leaves them out, they stay null or 0.
     * Callers then see 0 both for a missing int and for a real code 0.
     */
    public static class RowsDTO implements Serializable {
        /**
         * auditTime :
         * channelCode : cggqk
         * deviceNumber : 0
         * merchantAuditMsg :
         * merchantAuditStatus : 2
         * merchantId : 1256062945803825155
         * merchantType : 2
         * merchantTypeName :
         * shopName : 测试个体
         * submitTime : 2022-05-12 11:14:02
         * wxAuthState : 4
         */


        @SerializedName("auditTime")
        private String auditTime;
        @SerializedName("channelCode")
        private String channelCode;
        /**
         * An int count that defaults to 0, so a row without this key reads the same as a merchant
         * with no devices.
         */
        @SerializedName("deviceNumber")
        private int deviceNumber;
        @SerializedName("merchantAuditMsg")
        private String merchantAuditMsg;
        /**
         * The audit state arrives as an int code next to the free-text merchantAuditMsg and
         * rejectMsg. Nothing here links the code to either message.
         */
        @SerializedName("merchantAuditStatus")
        private int merchantAuditStatus;
        @SerializedName("merchantId")
        private String merchantId;
        /**
         * Declared int, although the sample sends it as the quoted string "2". Gson parses quoted
         * digits into an int, but text that is not a number would make the whole response fail to
         * parse.
         */
        @SerializedName("merchantType")
        private int merchantType;
        @SerializedName("merchantTypeName")
        private String merchantTypeName;
        @SerializedName("shopName")
        private String shopName;
        @SerializedName("submitTime")
        private String submitTime;
        /**
         * The numeric wxAuthState and its text wxAuthStateName arrive as separate keys and are not
         * kept in step. Setting one through its setter leaves the other unchanged.
         */
        @SerializedName("wxAuthState")
        private int wxAuthState;
        @SerializedName("salesmanId")
        private String salesmanId;
        @SerializedName("salesmanName")
        private String salesmanName;
        @SerializedName("salesmanCode")
        private String salesmanCode;
        @SerializedName("salesmanInfo")
        private String salesmanInfo;
        @SerializedName("childAgentCode")
        private String childAgentCode;
        @SerializedName("childAgentId")
        private String childAgentId;
        @SerializedName("childAgentInfo")
        private String childAgentInfo;
        /**
         * Kept as a String, unlike agentLevel in DirectlyModel, which is an int. Level values from
         * the two models need converting before they can be compared.
         */
        @SerializedName("childAgentLevel")
        private String childAgentLevel;
        @SerializedName("childAgentName")
        private String childAgentName;
        @SerializedName("wxAuthStateName")
        private String wxAuthStateName;
        @SerializedName("moduleType")
        private int moduleType;
        @SerializedName("rejectMsg")
        private String rejectMsg;
        @SerializedName("zfbAuthState")
        private int zfbAuthState;

        public int getZfbAuthState() {
            return zfbAuthState;
        }

        public void setZfbAuthState(int zfbAuthState) {
            this.zfbAuthState = zfbAuthState;
        }

        public String getRejectMsg() {
            return rejectMsg;
        }

        public void setRejectMsg(String rejectMsg) {
            this.rejectMsg = rejectMsg;
        }

        public int getModuleType() {
            return moduleType;
        }

        public void setModuleType(int moduleType) {
            this.moduleType = moduleType;
        }

        public String getChildAgentCode() {
            return childAgentCode;
        }

        public void setChildAgentCode(String childAgentCode) {
            this.childAgentCode = childAgentCode;
        }

        public String getChildAgentId() {
            return childAgentId;
        }

        public void setChildAgentId(String childAgentId) {
            this.childAgentId = childAgentId;
        }

        public String getChildAgentInfo() {
            return childAgentInfo;
        }

        public void setChildAgentInfo(String childAgentInfo) {
            this.childAgentInfo = childAgentInfo;
        }

        public String getChildAgentLevel() {
            return childAgentLevel;
        }

        public void setChildAgentLevel(String childAgentLevel) {
            this.childAgentLevel = childAgentLevel;
        }

        public String getChildAgentName() {
            return childAgentName;
        }

        public void setChildAgentName(String childAgentName) {
            this.childAgentName = childAgentName;
        }

        public String getWxAuthStateName() {
            return wxAuthStateName;
        }

        public void setWxAuthStateName(String wxAuthStateName) {
            this.wxAuthStateName = wxAuthStateName;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public int getMerchantType() {
            return merchantType;
        }

        public void setMerchantType(int merchantType) {
            this.merchantType = merchantType;
        }

        public String getMerchantTypeName() {
            return merchantTypeName;
        }

        public void setMerchantTypeName(String merchantTypeName) {
            this.merchantTypeName = merchantTypeName;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public int getDeviceNumber() {
            return deviceNumber;
        }

        public void setDeviceNumber(int deviceNumber) {
            this.deviceNumber = deviceNumber;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public int getMerchantAuditStatus() {
            return merchantAuditStatus;
        }

        public void setMerchantAuditStatus(int merchantAuditStatus) {
            this.merchantAuditStatus = merchantAuditStatus;
        }

        public String getMerchantAuditMsg() {
            return merchantAuditMsg;
        }

        public void setMerchantAuditMsg(String merchantAuditMsg) {
            this.merchantAuditMsg = merchantAuditMsg;
        }

        public int getWxAuthState() {
            return wxAuthState;
        }

        public void setWxAuthState(int wxAuthState) {
            this.wxAuthState = wxAuthState;
        }

        public String getSalesmanId() {
            return salesmanId;
        }

        public void setSalesmanId(String salesmanId) {
            this.salesmanId = salesmanId;
        }

        public String getSalesmanName() {
            return salesmanName;
        }

        public void setSalesmanName(String salesmanName) {
            this.salesmanName = salesmanName;
        }

        public String getSalesmanCode() {
            return salesmanCode;
        }

        public void setSalesmanCode(String salesmanCode) {
            this.salesmanCode = salesmanCode;
        }

        public String getSalesmanInfo() {
            return salesmanInfo;
        }

        public void setSalesmanInfo(String salesmanInfo) {
            this.salesmanInfo = salesmanInfo;
        }
    }
}
