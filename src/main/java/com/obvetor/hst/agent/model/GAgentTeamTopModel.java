/*
 * Holds a paged ranking of agent teams: a total count plus a list of RowsDTO entries, each
 * carrying counts, amounts and a rank number for one agent. Both levels are plain mutable holders
 * with no logic, so any filling, sorting or formatting happens in the calling code, and each
 * setter stores its value as given for the getter to return.
 */
package com.obvetor.hst.agent.model;

import java.util.List;

public class GAgentTeamTopModel {

    /**
     * total is stored apart from rows and nothing ties it to rows.size(), so it can report more
     * entries than the list holds, for example a total of 50 with a page of 10 rows.
     */
    private int total;
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        // Returns the stored list itself, not a copy, and it is null until setRows is called, so
        // callers that iterate it should check for null; changes made through the returned list
        // show up in this model.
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

        private String agentId;
        private String agentName;
        private int agentNum;
        /**
         * bindDeviceNum, merNum and transAmount are Strings while the other counts are ints, so
         * summing or comparing them needs parsing first.
         */
        private String bindDeviceNum;
        private String createTime;
        private int deviceTotal;
        private String merNum;
        private int merTotal;
        private int rankNo;
        private int salesmanNum;
        private String transAmount;
        private int transNum;

        public String getAgentId() {
            return agentId;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public int getAgentNum() {
            return agentNum;
        }

        public void setAgentNum(int agentNum) {
            this.agentNum = agentNum;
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

        public int getSalesmanNum() {
            return salesmanNum;
        }

        public void setSalesmanNum(int salesmanNum) {
            this.salesmanNum = salesmanNum;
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
