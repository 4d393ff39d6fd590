/*
 * Wraps one page of records as Gson maps it: the outer object holds the row list and a total, and
 * each RowsDTO holds one record. Most fields use @SerializedName keys, while settleCycleType
 * relies on Gson's default of using the field name as its key. getSettleCycleTypeMsg is the only
 * logic. It walks the fixed list built by getDataList and returns the first matching description,
 * or an empty string.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import com.obvetor.hst.agent.enums.UpdateSettleCycleType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BillingRecordModel implements Serializable {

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

        /*T+*/
        private Integer settleCycleType;

        public Integer getSettleCycleType() {
            return settleCycleType;
        }

        public void setSettleCycleType(Integer settleCycleType) {
            this.settleCycleType = settleCycleType;
        }

        @SerializedName("createTime")
        private String createTime;
        @SerializedName("id")
        private String id;
        @SerializedName("remark")
        private String remark;
        @SerializedName("settleBankcardNum")
        private String settleBankcardNum;
        @SerializedName("settleName")
        private String settleName;
        @SerializedName("updateStatus")
        private int updateStatus;
        @SerializedName("updateStatusName")
        private String updateStatusName;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSettleBankcardNum() {
            return settleBankcardNum;
        }

        public void setSettleBankcardNum(String settleBankcardNum) {
            this.settleBankcardNum = settleBankcardNum;
        }

        public String getSettleName() {
            return settleName;
        }

        public void setSettleName(String settleName) {
            this.settleName = settleName;
        }

        public int getUpdateStatus() {
            return updateStatus;
        }

        public void setUpdateStatus(int updateStatus) {
            this.updateStatus = updateStatus;
        }

        public String getUpdateStatusName() {
            return updateStatusName;
        }

        public void setUpdateStatusName(String updateStatusName) {
            this.updateStatusName = updateStatusName;
        }

        /**
         * Builds a new list of the eight cycle constants on every call, in the order written here,
         * and that order decides which constant wins if two share a type code.
         */
        private List<UpdateSettleCycleType> getDataList() {
            List<UpdateSettleCycleType> list = new ArrayList<>();
            list.add(UpdateSettleCycleType.UPDATE_SETTLE_CYCLE_0);
            list.add(UpdateSettleCycleType.UPDATE_SETTLE_CYCLE_1);
            list.add(UpdateSettleCycleType.UPDATE_SETTLE_CYCLE_2);
            list.add(UpdateSettleCycleType.UPDATE_SETTLE_CYCLE_3);
            list.add(UpdateSettleCycleType.UPDATE_SETTLE_CYCLE_4);
            list.add(UpdateSettleCycleType.UPDATE_SETTLE_CYCLE_5);
            list.add(UpdateSettleCycleType.UPDATE_SETTLE_CYCLE_6);
            list.add(UpdateSettleCycleType.UPDATE_SETTLE_CYCLE_7);
            return list;
        }

        /**
         * Compares the stored code with each constant's getType() and returns that constant's
         * description. It returns "" when the code is null or matches none of the eight, so the
         * result is never null.
         */
        public String getSettleCycleTypeMsg() {
            for (UpdateSettleCycleType type : getDataList()) {
                // The null check has to stay first: with a null code the comparison is skipped and
                // the loop falls through to the empty result.
                if (getSettleCycleType() != null && getSettleCycleType() == type.getType()) {
                    return type.getDescription();
                }
            }
            return "";
        }
    }
}
