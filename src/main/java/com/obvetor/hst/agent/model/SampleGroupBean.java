/*
 * Represents one group header of an expandable list: a time label, three proceeds totals and the
 * SampleChildBean rows under it. It implements the library's BaseGroupBean, so the adapter asks it
 * for the child count, whether it is expandable and each child by index. isSelect is a separate
 * selection flag.
 */
package com.obvetor.hst.agent.model;

import com.hgdendi.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter;

import java.util.List;

public class SampleGroupBean implements BaseExpandableRecyclerViewAdapter.BaseGroupBean<SampleChildBean> {
    private List<SampleChildBean> mList;

    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public SampleGroupBean(List<SampleChildBean> list) {
        this.mList = list;
    }

    /**
     * Leaves mList null, so setmList must run before the adapter calls getChildCount, which reads
     * its size.
     */
    public SampleGroupBean() {
    }

    public List<SampleChildBean> getmList() {
        return mList;
    }

    public void setmList(List<SampleChildBean> mList) {
        this.mList = mList;
    }

    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    private double proceedsAmount;

    public double getProceedsAmount() {
        return proceedsAmount;
    }

    public void setProceedsAmount(double proceedsAmount) {
        this.proceedsAmount = proceedsAmount;
    }

    private double proceedsDescendant;

    public double getProceedsDescendant() {
        return proceedsDescendant;
    }

    public void setProceedsDescendant(double proceedsDescendant) {
        this.proceedsDescendant = proceedsDescendant;
    }

    private double proceedsTotal;

    public double getProceedsTotal() {
        return proceedsTotal;
    }

    public void setProceedsTotal(double proceedsTotal) {
        this.proceedsTotal = proceedsTotal;
    }

    @Override
    public int getChildCount() {
        return mList.size();
    }

    @Override
    public boolean isExpandable() {
        // A group whose list is empty is not expandable.
        return getChildCount() > 0;
    }

    @Override
    public SampleChildBean getChildAt(int i) {
        // An index at or past the end, for example 3 in a list of 3, gives null instead of an
        // exception, but a negative index still goes on to List.get.
        if (mList.size() <= i) return null;
        return mList.get(i);
    }
}
