package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class MyPurseListModel implements Serializable {

    @SerializedName("total")
    private int total;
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

    public static class RowsDTO implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("balance")
        private String balance;
        @SerializedName("changeAmount")
        private String changeAmount;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("changeType")
        private int changeType;
        @SerializedName("fundsType")
        private int fundsType;
        @SerializedName("serialNo")
        private String serialNo;
        @SerializedName("totalEntry")
        private double totalEntry;
        @SerializedName("totalBill")
        private double totalBill;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getChangeAmount() {
            return changeAmount;
        }

        public void setChangeAmount(String changeAmount) {
            this.changeAmount = changeAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getChangeType() {
            return changeType;
        }

        public void setChangeType(int changeType) {
            this.changeType = changeType;
        }

        public int getFundsType() {
            return fundsType;
        }

        public void setFundsType(int fundsType) {
            this.fundsType = fundsType;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public double getTotalEntry() {
            return totalEntry;
        }

        public void setTotalEntry(double totalEntry) {
            this.totalEntry = totalEntry;
        }

        public double getTotalBill() {
            return totalBill;
        }

        public void setTotalBill(double totalBill) {
            this.totalBill = totalBill;
        }
    }
}
