package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import com.hgdendi.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class GSettleProfitModel {

    @SerializedName("total")
    private Integer total;
    @SerializedName("rows")
    private List<RowsDTO> rows;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public static class RowsDTO implements BaseExpandableRecyclerViewAdapter.BaseGroupBean<GSettleChildProfitModel.RowsDTO> {

        private List<GSettleChildProfitModel.RowsDTO> mList = new ArrayList<>();

        public List<GSettleChildProfitModel.RowsDTO> getmList() {
            return mList;
        }

        public void setmList(List<GSettleChildProfitModel.RowsDTO> mList) {
            this.mList = mList;
        }

        @SerializedName("createTime")
        private String createTime;
        @SerializedName("afterTaxProceedsTotal")
        private String afterTaxProceedsTotal;
        @SerializedName("afterTaxProceedsDescendant")
        private String afterTaxProceedsDescendant;
        @SerializedName("afterTaxProceedsAmount")
        private String afterTaxProceedsAmount;
        @SerializedName("select")
        private boolean select;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAfterTaxProceedsTotal() {
            return afterTaxProceedsTotal;
        }

        public void setAfterTaxProceedsTotal(String afterTaxProceedsTotal) {
            this.afterTaxProceedsTotal = afterTaxProceedsTotal;
        }

        public String getAfterTaxProceedsDescendant() {
            return afterTaxProceedsDescendant;
        }

        public void setAfterTaxProceedsDescendant(String afterTaxProceedsDescendant) {
            this.afterTaxProceedsDescendant = afterTaxProceedsDescendant;
        }

        public String getAfterTaxProceedsAmount() {
            return afterTaxProceedsAmount;
        }

        public void setAfterTaxProceedsAmount(String afterTaxProceedsAmount) {
            this.afterTaxProceedsAmount = afterTaxProceedsAmount;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        @Override
        public int getChildCount() {
            return mList.size();
        }

        @Override
        public GSettleChildProfitModel.RowsDTO getChildAt(int childIndex) {
            return mList.size() <= childIndex ? null : mList.get(childIndex);
        }

        @Override
        public boolean isExpandable() {
            return getChildCount() > 0;
        }
    }
}
