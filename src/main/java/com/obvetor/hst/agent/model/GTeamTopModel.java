/*
 * Holds one page of ranked salesman rows, each with counts, amounts and a set of int type fields.
 * The class only stores values and converts nothing; the Type fields are plain ints whose codes
 * are not interpreted here.
 */
package com.obvetor.hst.agent.model;

import java.util.List;

public class GTeamTopModel {

    /**
     * Primitive, so it reads 0 when unset.
     */
    private int total;
    /**
     * Null until set; nothing here supplies an empty list.
     */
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

    public static class RowsDTO {

        private String salesmanName;
        /**
         * Counts come in mixed forms: bindDeviceNum and merNum are Strings while transNum,
         * merTotal and deviceTotal are ints, so numeric use of the String ones needs parsing and a
         * null check.
         */
        private String bindDeviceNum;
        private String merNum;
        private int transNum;
        private String transAmount;
        private int merTotal;
        private int deviceTotal;
        /**
         * Primitive int defaulting to 0, so a row whose rank was never set shows rank 0.
         */
        private int rankNo;
        private String createTime;
        private String id;
        /**
         * These Type fields, and merNumType further down, are stored and returned unchanged; their
         * values carry no meaning inside this class.
         */
        private int newStoreType;
        private int tranNumType;
        private int tranAmountType;
        private int bindDeviceType;

        private int haveToEquipment;

        public int getHaveToEquipment() {
            return haveToEquipment;
        }

        public void setHaveToEquipment(int haveToEquipment) {
            this.haveToEquipment = haveToEquipment;
        }

        public int getBindDeviceType() {
            return bindDeviceType;
        }

        public void setBindDeviceType(int bindDeviceType) {
            this.bindDeviceType = bindDeviceType;
        }

        public int getTranAmountType() {
            return tranAmountType;
        }

        public void setTranAmountType(int tranAmountType) {
            this.tranAmountType = tranAmountType;
        }

        public int getTranNumType() {
            return tranNumType;
        }

        public void setTranNumType(int tranNumType) {
            this.tranNumType = tranNumType;
        }

        /**
         * Declared after several accessors; field order has no effect on behavior here.
         */
        private int merNumType;

        public int getMerNumType() {
            return merNumType;
        }

        public void setMerNumType(int merNumType) {
            this.merNumType = merNumType;
        }

        public int getNewStoreType() {
            return newStoreType;
        }

        public void setNewStoreType(int newStoreType) {
            this.newStoreType = newStoreType;
        }

        public String getBindDeviceNum() {
            return bindDeviceNum;
        }

        public void setBindDeviceNum(String bindDeviceNum) {
            this.bindDeviceNum = bindDeviceNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getDeviceTotal() {
            return deviceTotal;
        }

        public void setDeviceTotal(int deviceTotal) {
            this.deviceTotal = deviceTotal;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMerNum() {
            return merNum;
        }

        public void setMerNum(String merNum) {
            this.merNum = merNum;
        }

        public int getMerTotal() {
            return merTotal;
        }

        public void setMerTotal(int merTotal) {
            this.merTotal = merTotal;
        }

        public int getRankNo() {
            return rankNo;
        }

        public void setRankNo(int rankNo) {
            this.rankNo = rankNo;
        }

        public String getSalesmanName() {
            return salesmanName;
        }

        public void setSalesmanName(String salesmanName) {
            this.salesmanName = salesmanName;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public int getTransNum() {
            return transNum;
        }

        public void setTransNum(int transNum) {
            this.transNum = transNum;
        }
    }
}
