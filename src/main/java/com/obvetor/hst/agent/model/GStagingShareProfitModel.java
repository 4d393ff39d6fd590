/*
 * Holds one page of grouped profit summaries for an expandable list. Each group row implements the
 * library's BaseGroupBean and hands its child rows, typed from GStagingShareChildProfitModel, to
 * BaseExpandableRecyclerViewAdapter through getChildCount and getChildAt. Children are not among
 * the annotated keys; they arrive through setmList or through the live list returned by getmList.
 */
package com.obvetor.hst.agent.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.hgdendi.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class GStagingShareProfitModel {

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

    public static class RowsDTO implements BaseExpandableRecyclerViewAdapter.BaseGroupBean<GStagingShareChildProfitModel.RowsDTO> {

        /**
         * Starts as an empty list so getChildCount and isExpandable work before any children are
         * attached; setmList must not receive null, since getChildCount calls size() on this
         * field.
         */
        private List<GStagingShareChildProfitModel.RowsDTO> mList = new ArrayList<>();

        /**
         * Returns the live list, so adding to it changes the group's children directly.
         */
        public List<GStagingShareChildProfitModel.RowsDTO> getmList() {
            return mList;
        }

        public void setmList(List<GStagingShareChildProfitModel.RowsDTO> mList) {
            this.mList = mList;
        }

        @SerializedName("statisticsTime")
        private String statisticsTime;
        @SerializedName("statisticsType")
        private Integer statisticsType;
        @SerializedName("transAmount")
        private String transAmount;
        @SerializedName("proceedsAmount")
        private String proceedsAmount;
        @SerializedName("proceedsDescendant")
        private String proceedsDescendant;
        @SerializedName("proceedsTotal")
        private String proceedsTotal;

        /**
         * Defaults to false; it has no annotation but is not transient, so Gson maps it under the
         * key isSelect.
         */
        private boolean isSelect;

        public String getStatisticsTime() {
            return statisticsTime;
        }

        public void setStatisticsTime(String statisticsTime) {
            this.statisticsTime = statisticsTime;
        }

        public Integer getStatisticsType() {
            return statisticsType;
        }

        public void setStatisticsType(Integer statisticsType) {
            this.statisticsType = statisticsType;
        }

        /**
         * Returns the raw value, so unlike the proceeds getters below it can return null.
         */
        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public String getProceedsAmount() {
            if (TextUtils.isEmpty(proceedsAmount)) {
                return "";
            }
            return proceedsAmount;
        }

        public void setProceedsAmount(String proceedsAmount) {
            this.proceedsAmount = proceedsAmount;
        }

        public String getProceedsDescendant() {
            if (TextUtils.isEmpty(proceedsDescendant)) {
                return "";
            }
            return proceedsDescendant;
        }

        public void setProceedsDescendant(String proceedsDescendant) {
            this.proceedsDescendant = proceedsDescendant;
        }

        public String getProceedsTotal() {
            if (TextUtils.isEmpty(proceedsTotal)) {
                return "";
            }
            return proceedsTotal;
        }

        public void setProceedsTotal(String proceedsTotal) {
            this.proceedsTotal = proceedsTotal;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        @Override
        public int getChildCount() {
            return mList.size();
        }

        /**
         * An index at or beyond the size returns null instead of throwing; with 2 children, index
         * 2 gives null. A negative index still reaches List.get and throws
         * IndexOutOfBoundsException.
         */
        @Override
        public GStagingShareChildProfitModel.RowsDTO getChildAt(int childIndex) {
            return mList.size() <= childIndex ? null : mList.get(childIndex);
        }

        /**
         * A group with no children reports itself as not expandable.
         */
        @Override
        public boolean isExpandable() {
            return getChildCount() > 0;
        }
    }
}
