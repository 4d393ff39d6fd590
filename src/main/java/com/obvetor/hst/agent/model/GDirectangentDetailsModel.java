/*
 * Holds a paged set of agent statistics rows: a total count plus RowsDTO entries. Each entry
 * carries per-agent averages, live-merchant counts and amounts, a statistic type code, and create
 * and update time strings. There is no logic, so total and rows.size() can differ, and rows stays
 * null until setRows stores a list, which is kept by reference rather than copied.
 */
package com.obvetor.hst.agent.model;

import java.util.List;

public class GDirectangentDetailsModel {

    private int total;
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

        private String agentId;
        private String agentInfo;
        /**
         * The averages are doubles and can hold fractions such as 2.5, while liveMerNum and
         * liveMerTransNum are ints; dividing those int counts by each other truncates, for example
         * 5 / 2 gives 2, unless one is cast to double first.
         */
        private double avgStoreNum;
        private double avgStoreTransAmount;
        private double avgTransNum;
        private String createTime;
        /**
         * Nothing here forces id and agentId to match each other or to be unique across rows.
         */
        private String id;
        private int liveMerNum;
        private double liveMerTransAmount;
        private int liveMerTransNum;
        /**
         * statisticType is a plain int with no checked set of values; an unset value reads as 0
         * and cannot be told apart from an explicit 0.
         */
        private int statisticType;
        private String updateTime;

        public String getAgentId() {
            return agentId;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public String getAgentInfo() {
            return agentInfo;
        }

        public void setAgentInfo(String agentInfo) {
            this.agentInfo = agentInfo;
        }

        public double getAvgStoreNum() {
            return avgStoreNum;
        }

        public void setAvgStoreNum(double avgStoreNum) {
            this.avgStoreNum = avgStoreNum;
        }

        public double getAvgStoreTransAmount() {
            return avgStoreTransAmount;
        }

        public void setAvgStoreTransAmount(double avgStoreTransAmount) {
            this.avgStoreTransAmount = avgStoreTransAmount;
        }

        public double getAvgTransNum() {
            return avgTransNum;
        }

        public void setAvgTransNum(double avgTransNum) {
            this.avgTransNum = avgTransNum;
        }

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

        public int getLiveMerNum() {
            return liveMerNum;
        }

        public void setLiveMerNum(int liveMerNum) {
            this.liveMerNum = liveMerNum;
        }

        public double getLiveMerTransAmount() {
            return liveMerTransAmount;
        }

        public void setLiveMerTransAmount(double liveMerTransAmount) {
            this.liveMerTransAmount = liveMerTransAmount;
        }

        public int getLiveMerTransNum() {
            return liveMerTransNum;
        }

        public void setLiveMerTransNum(int liveMerTransNum) {
            this.liveMerTransNum = liveMerTransNum;
        }

        public int getStatisticType() {
            return statisticType;
        }

        public void setStatisticType(int statisticType) {
            this.statisticType = statisticType;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
