/*
 * Holds a paged list of statistics rows as Gson maps them from JSON. The outer object carries the
 * rows list and a total count. Each nested row carries proceeds and transaction amounts for one
 * statistics time and type. The @SerializedName keys fix the JSON names, so renaming a Java field
 * keeps the JSON key only while its annotation stays.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GTransactionModel {
    /**
     * When the JSON has no rows key, Gson leaves this null, so callers of getRows must handle null
     * as well as an empty list.
     */
    @SerializedName("rows")
    private List<RowsDTO> rows;
    /**
     * total is read from the JSON as its own value, and nothing here ties it to rows.size(), so
     * the two can differ.
     */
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

    /**
     * One statistics row. Its primitive fields read 0 when their key is absent, so a zero amount
     * cannot be told apart from a missing one.
     */
    public static class RowsDTO {
        @SerializedName("proceedsAmount")
        private double proceedsAmount;
        @SerializedName("proceedsDescendant")
        private double proceedsDescendant;
        @SerializedName("proceedsTotal")
        private double proceedsTotal;
        /**
         * Kept as the raw string from the JSON; no date parsing happens here.
         */
        @SerializedName("statisticsTime")
        private String statisticsTime;
        @SerializedName("statisticsType")
        private int statisticsType;
        @SerializedName("transAmount")
        private double transAmount;

        public double getProceedsAmount() {
            return proceedsAmount;
        }

        public void setProceedsAmount(double proceedsAmount) {
            this.proceedsAmount = proceedsAmount;
        }

        public String getStatisticsTime() {
            return statisticsTime;
        }

        public void setStatisticsTime(String statisticsTime) {
            this.statisticsTime = statisticsTime;
        }

        public int getStatisticsType() {
            return statisticsType;
        }

        public void setStatisticsType(int statisticsType) {
            this.statisticsType = statisticsType;
        }

        public double getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(double transAmount) {
            this.transAmount = transAmount;
        }

        public double getProceedsDescendant() {
            return proceedsDescendant;
        }

        public void setProceedsDescendant(double proceedsDescendant) {
            this.proceedsDescendant = proceedsDescendant;
        }

        public double getProceedsTotal() {
            return proceedsTotal;
        }

        public void setProceedsTotal(double proceedsTotal) {
            this.proceedsTotal = proceedsTotal;
        }
    }
}
