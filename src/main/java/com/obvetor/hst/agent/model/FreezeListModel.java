/*
 * Holds one page of freeze records read by Gson. total is the reported count, and rows lists
 * RowsDTO entries. Each entry has a creation time, a source code and source id, a frozen-state
 * code, an id, an amount, remarks and a serial number. Both classes are Serializable and hold no
 * logic, so a page can be passed whole through Java serialization.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Description : 冻结提升记录
 */
public class FreezeListModel implements Serializable {


    /**
     * total : 6
     * rows : [{"createTime":"2022-05-11 16:47:16","freezingSource":2,"freezingSourceId":"1484857680311541761","frozenState":10,"id":"1523723711994454017","preFrozenAmount":6,"remarks":"一级会员冻结","serialNo":"20220517095159767V3W"},{"createTime":"2022-05-11 16:47:16","freezingSource":2,"freezingSourceId":"1484879482396549121","frozenState":10,"id":"1523723711994454018","preFrozenAmount":2,"remarks":"一级会员冻结","serialNo":"20220517104530714S42"},{"createTime":"2022-05-11 16:47:16","freezingSource":2,"freezingSourceId":"1486552984710742017","frozenState":10,"id":"1523723711994454019","preFrozenAmount":4,"remarks":"一级会员冻结","serialNo":"202205171054434840FK"},{"createTime":"2022-05-11 16:47:16","freezingSource":2,"freezingSourceId":"1516411359826313218","frozenState":10,"id":"1523723711994454020","preFrozenAmount":19,"remarks":"一级会员冻结","serialNo":"20220517204739679MGU"},{"createTime":"2022-05-11 16:47:16","freezingSource":2,"freezingSourceId":"1516086815362510850","frozenState":10,"id":"1523723711994454021","preFrozenAmount":2,"remarks":"一级会员冻结","serialNo":"20220520142913912M00"},{"createTime":"2022-05-11 16:47:16","freezingSource":2,"freezingSourceId":"1516411904143958017","frozenState":10,"id":"1523723711994454022","preFrozenAmount":14,"remarks":"一级会员冻结","serialNo":"20220520234054567BDU"}]
     */


    @SerializedName("total")
    private int total;
    /**
     * rows is null when the key is missing, and total is not derived from it. The sample holds a
     * total of 6 with six rows, but nothing here keeps the two in step.
     */
    @SerializedName("rows")
    private List<RowsDTO> rows;

    /**
     * Returns the stored list itself, not a copy, so the caller and this object share one list.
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
     * Ids and serialNo are strings, which keeps long runs of id digits exact where a double would
     * round them.
     */
    public static class RowsDTO implements Serializable {
        /**
         * createTime : 2022-05-11 16:47:16
         * freezingSource : 2
         * freezingSourceId : 1484857680311541761
         * frozenState : 10
         * id : 1523723711994454017
         * preFrozenAmount : 6
         * remarks : 一级会员冻结
         * serialNo : 20220517095159767V3W
         */


        @SerializedName("createTime")
        private String createTime;
        /**
         * An int code whose meaning is not defined here; the sample rows all carry 2. A missing
         * key reads as 0.
         */
        @SerializedName("freezingSource")
        private int freezingSource;
        @SerializedName("freezingSourceId")
        private String freezingSourceId;
        /**
         * Also an int code. 0 is what a missing key gives, so it cannot be told apart from a 0
         * actually sent.
         */
        @SerializedName("frozenState")
        private int frozenState;
        @SerializedName("id")
        private String id;
        /**
         * A double, so whole amounts in the sample such as 6 or 19 read as 6.0 and 19.0, and
         * fractional amounts parse as well. Formatting for display, such as to two decimal places,
         * is up to the caller.
         */
        @SerializedName("preFrozenAmount")
        private double preFrozenAmount;
        @SerializedName("remarks")
        private String remarks;
        @SerializedName("serialNo")
        private String serialNo;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getFreezingSource() {
            return freezingSource;
        }

        public void setFreezingSource(int freezingSource) {
            this.freezingSource = freezingSource;
        }

        public String getFreezingSourceId() {
            return freezingSourceId;
        }

        public void setFreezingSourceId(String freezingSourceId) {
            this.freezingSourceId = freezingSourceId;
        }

        public int getFrozenState() {
            return frozenState;
        }

        public void setFrozenState(int frozenState) {
            this.frozenState = frozenState;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getPreFrozenAmount() {
            return preFrozenAmount;
        }

        public void setPreFrozenAmount(double preFrozenAmount) {
            this.preFrozenAmount = preFrozenAmount;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }
    }
}
