/*
 * Gson target for a paged list: a total count plus rows. Each row describes one balance change
 * with its bill month, time, change type and several amounts. The outer class and RowsBean are
 * both Serializable, so the whole object can be put into a Bundle or an Intent extra. A missing
 * key leaves total and changeType at 0 and the string and list fields at null, so callers must
 * check rows for null before iterating.
 */
package com.obvetor.hst.agent.ui.activity.mine.privateWithdrawal;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class MinePrivateWalletListModel implements Serializable {

    /**
     * total has its own JSON key and is not derived from rows, so the two can differ, for example
     * 10 rows on a page out of a total of 57.
     */
    @SerializedName("total")
    private int total;
    @SerializedName("rows")
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Must be static and Serializable. A non-static inner class would carry a hidden reference to
     * the outer instance, and a non-serializable element would make serializing the rows list
     * fail.
     */
    public static class RowsBean implements Serializable {
        @SerializedName("billMonth")
        private String billMonth;
        @SerializedName("time")
        private String time;
        /**
         * changeType is a plain int code, and nothing in this class defines what its values mean.
         */
        @SerializedName("changeType")
        private int changeType;
        /**
         * All amounts are kept as strings, so they are shown exactly as sent, with no
         * floating-point conversion.
         */
        @SerializedName("cbalanceAmount")
        private String cbalanceAmount;
        @SerializedName("preTaxAmount")
        private String preTaxAmount;
        @SerializedName("taxAmount")
        private String taxAmount;
        @SerializedName("ebalanceAmount")
        private String ebalanceAmount;

        public String getBillMonth() {
            return billMonth;
        }

        public void setBillMonth(String billMonth) {
            this.billMonth = billMonth;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getChangeType() {
            return changeType;
        }

        public void setChangeType(int changeType) {
            this.changeType = changeType;
        }

        public String getCbalanceAmount() {
            return cbalanceAmount;
        }

        public void setCbalanceAmount(String cbalanceAmount) {
            this.cbalanceAmount = cbalanceAmount;
        }

        public String getPreTaxAmount() {
            return preTaxAmount;
        }

        public void setPreTaxAmount(String preTaxAmount) {
            this.preTaxAmount = preTaxAmount;
        }

        public String getTaxAmount() {
            return taxAmount;
        }

        public void setTaxAmount(String taxAmount) {
            this.taxAmount = taxAmount;
        }

        public String getEbalanceAmount() {
            return ebalanceAmount;
        }

        public void setEbalanceAmount(String ebalanceAmount) {
            this.ebalanceAmount = ebalanceAmount;
        }
    }
}
