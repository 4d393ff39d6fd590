package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class GWithdrawalRecordModel implements Serializable {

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
        @SerializedName("extractCashNo")
        private String extractCashNo;
        @SerializedName("extractCashApplyAmount")
        private String extractCashApplyAmount;
        @SerializedName("bankName")
        private String bankName;
        @SerializedName("bankNum")
        private String bankNum;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("status")
        private int status;

        public String getExtractCashNo() {
            return extractCashNo;
        }

        public void setExtractCashNo(String extractCashNo) {
            this.extractCashNo = extractCashNo;
        }

        public String getExtractCashApplyAmount() {
            return extractCashApplyAmount;
        }

        public void setExtractCashApplyAmount(String extractCashApplyAmount) {
            this.extractCashApplyAmount = extractCashApplyAmount;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankNum() {
            return bankNum;
        }

        public void setBankNum(String bankNum) {
            this.bankNum = bankNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
