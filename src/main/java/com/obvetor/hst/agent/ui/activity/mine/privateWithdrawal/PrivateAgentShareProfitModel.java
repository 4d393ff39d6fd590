/*
 * Gson target for a paged list of profit-share records: a total plus rows. Each row has an id, a
 * bill month, pre-tax, tax and after-tax amounts as strings, a status text and a select flag. Both
 * classes are Serializable, so the whole list can be passed in a Bundle. A missing key leaves
 * select false, total 0 and the other fields null.
 */
package com.obvetor.hst.agent.ui.activity.mine.privateWithdrawal;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class PrivateAgentShareProfitModel implements Serializable {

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

    public static class RowsBean implements Serializable {
        /**
         * The id is kept as a string, so its exact form is preserved whatever characters it
         * contains.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("billMonth")
        private String billMonth;
        @SerializedName("preTaxAmount")
        private String preTaxAmount;
        @SerializedName("afterTaxAmount")
        private String afterTaxAmount;
        @SerializedName("taxAmount")
        private String taxAmount;
        /**
         * The status arrives as ready-made text, so this class has no code-to-label mapping.
         */
        @SerializedName("drawStatusString")
        private String drawStatusString;
        /**
         * select is read from JSON like the other fields and is false when the key is absent.
         * setSelect lets code change it for each row after parsing.
         */
        @SerializedName("select")
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBillMonth() {
            return billMonth;
        }

        public void setBillMonth(String billMonth) {
            this.billMonth = billMonth;
        }

        public String getPreTaxAmount() {
            return preTaxAmount;
        }

        public void setPreTaxAmount(String preTaxAmount) {
            this.preTaxAmount = preTaxAmount;
        }

        public String getAfterTaxAmount() {
            return afterTaxAmount;
        }

        public void setAfterTaxAmount(String afterTaxAmount) {
            this.afterTaxAmount = afterTaxAmount;
        }

        public String getTaxAmount() {
            return taxAmount;
        }

        public void setTaxAmount(String taxAmount) {
            this.taxAmount = taxAmount;
        }

        public String getDrawStatusString() {
            return drawStatusString;
        }

        public void setDrawStatusString(String drawStatusString) {
            this.drawStatusString = drawStatusString;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
