/*
 * Models a list result: total holds the count read from the JSON, and rows holds entries as
 * RowsDTO objects, each describing a merchant with shop name, id, holder name, status, times,
 * remark and type. Gson fills the list from the "rows" array. Total is stored separately from
 * rows, so it can differ from rows.size(), for example total 35 while rows holds 10.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class GActiveAleryCanApplyModel implements Serializable {

    /**
     * Read from the JSON "total" key; it is 0 if the key is absent.
     */
    @SerializedName("total")
    private int total;
    /**
     * Null, not empty, when the JSON has no "rows" key, so code that iterates it needs a null
     * check.
     */
    @SerializedName("rows")
    private List<RowsDTO> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    /**
     * One entry of rows. It is static, so it can be built without an enclosing instance, and
     * Serializable, so the list can be serialized along with its parent.
     */
    public static class RowsDTO implements Serializable {
        @SerializedName("shopName")
        private String shopName;
        @SerializedName("merchantId")
        private String merchantId;
        @SerializedName("idcardName")
        private String idcardName;
        /**
         * activeStatus and merchantType are plain ints with no named values here; an absent key
         * reads as 0.
         */
        @SerializedName("activeStatus")
        private int activeStatus;
        /**
         * createTime, endTime and auditTime are kept as unparsed strings.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("endTime")
        private String endTime;
        @SerializedName("auditTime")
        private String auditTime;
        @SerializedName("remark")
        private String remark;
        @SerializedName("merchantType")
        private int merchantType;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public String getIdcardName() {
            return idcardName;
        }

        public void setIdcardName(String idcardName) {
            this.idcardName = idcardName;
        }

        public int getActiveStatus() {
            return activeStatus;
        }

        public void setActiveStatus(int activeStatus) {
            this.activeStatus = activeStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getMerchantType() {
            return merchantType;
        }

        public void setMerchantType(int merchantType) {
            this.merchantType = merchantType;
        }
    }
}
