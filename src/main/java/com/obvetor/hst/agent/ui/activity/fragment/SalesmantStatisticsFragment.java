/*
 * Shows a salesman's transaction statistics as a paged list, grouped by day or by month over a
 * chosen date range. The toggles and pickers set type, sTime, eTime and isAll, and getTimer turns
 * these into a default range. getData copies them into the shared params before asking the
 * presenter for data. Replies come back to onSuccess, which refills or extends the list and
 * derives upLoadTime, the end time used for the next page. loadMore reuses the params from the
 * last getData and only swaps endTime, so getData must run before any load-more.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.MonthrDialog;
import com.obvetor.hst.agent.dialog.MyCalendarDialog;
import com.obvetor.hst.agent.model.TransactionStatisticsModel;
import com.obvetor.hst.agent.ui.activity.team.TeamTopDetailsActivity;
import com.obvetor.hst.agent.ui.adapter.SalesmanStatisticsAdapter;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.SalesmanChartPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DateUtilJava;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.T;

import java.util.ArrayList;
import java.util.List;

public class SalesmantStatisticsFragment extends BaseFragment<BaseView, SalesmanChartPresenter> implements BaseView {

    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.month)
    TextView month;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.timeIcon)
    ImageView timeIcon;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private SalesmanStatisticsAdapter adapter;
    /**
     * Backs the adapter directly. It is cleared and refilled in place, never replaced, so the
     * adapter always sees the same list object.
     */
    private List<TransactionStatisticsModel> list = new ArrayList<>();

    /**
     * 1 for the day toggle and 2 for the month toggle. It picks both the picker dialog and the
     * paging rules in onSuccess.
     */
    private int type = 1;
    private String sTime = "", eTime = "";
    private MonthrDialog monthrDialog;
    private MyCalendarDialog calendarDialog;
    /**
     * isAll means the range runs from the salesman's createTime to today. isLoadMore decides
     * whether the next reply appends to the list or replaces it.
     */
    private boolean isLoadMore, isAll = true;
    /**
     * Paging cursor taken from the last loaded row. Each load-more asks for rows ending at it, so
     * pages move back in time.
     */
    private String upLoadTime;
    /**
     * One instance is reused for every request, and put overwrites keys, so each key keeps its
     * last value until it is written again.
     */
    private HttpParams params = new HttpParams();

    @Override
    protected SalesmanChartPresenter createPresenter() {
        return new SalesmanChartPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_salesmanstatistics;
    }

    @OnClick({R.id.day, R.id.month, R.id.time, R.id.timeIcon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.day:
            case R.id.month:
                checkedAmnountTimeType(view.getId());
                break;
            case R.id.time:
            case R.id.timeIcon:
                // Month mode opens a month-range dialog; day mode opens a calendar range dialog.
                if (type == 2) {
                    initTimerPicker();
                } else {
                    initCustomOptionPicker();
                }
                break;
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // The adapter must exist before getData, since onSuccess notifies it. getTimer must also
        // fill sTime and eTime before they are copied into params.
        initRecycler();
        getTimer();
        getData(true);
    }

    private void getData(boolean isShowLoading) {
        //请求网络
        params.put("salesmanId", TeamTopDetailsActivity.salesmanId);
        params.put("type", type);
        params.put("startTime", sTime);
        params.put("endTime", eTime);
        mPresenter.getSalesmanList(params, isShowLoading);
    }

    private void checkedAmnountTimeType(int viewId) {
        // Tapping the toggle that is already selected does nothing, which avoids a reload.
        if (type == 1 && viewId == R.id.day) {
            return;
        }
        if (type == 2 && viewId == R.id.month) {
            return;
        }
        type = (viewId == R.id.day ? 1 : 2);
        day.setBackgroundResource(viewId == R.id.day ? R.drawable.daycheck_shape : R.drawable.white_left3_corners);
        month.setBackgroundResource(viewId == R.id.month ? R.drawable.allcheck_shape : R.drawable.white_right3_corners);
        day.setTextAppearance(viewId == R.id.day ? R.style.white : R.style.text6color);
        month.setTextAppearance(viewId == R.id.month ? R.style.white : R.style.text6color);
        // Switching the grouping always falls back to the whole range and a fresh first page.
        isAll = true;
        isLoadMore = false;
        getTimer();
        getData(true);
    }

    private void getTimer() {
        if (isAll) {
            sTime = TeamTopDetailsActivity.createTime;
            eTime = DateUtils.subETime(DateUtils.getYearMonthDay());
            time.setText("全部");
        } else {
            if (type == 1) {
                sTime = DateUtils.subSTime(DateUtils.getYearMonthDay());
                eTime = DateUtils.subETime(DateUtils.getYearMonthDay());
                time.setText(DateUtils.getYearMonthDay().replaceAll("-", ".") + "-" + DateUtils.getYearMonthDay().replaceAll("-", "."));
            } else {
                // The start is the first day of the current month, with the time part cut off at
                // the first space; the end is today.
                String first=DateUtilJava.getSupportBeginDayofMonth(
                        Integer.parseInt(DateUtils.getYear()),Integer.parseInt(DateUtils.getMonth())).split(" ")[0];
                sTime=DateUtils.subSTime(first);
                eTime=DateUtils.subETime(DateUtils.getYearMonthDay());

                time.setText(first.replaceAll("-", ".") + "-" + DateUtils.getYearMonthDay().replaceAll("-", "."));
            }
        }
    }


    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SalesmanStatisticsAdapter(context, R.layout.item_salesmanstatistics, list);
        recycler.setAdapter(adapter);

        // Pull-to-refresh reloads the first page through getData; load-more goes through loadMore.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
    }

    private void initTimerPicker() {
        // The old dialog is dismissed and dropped, so only one month picker is ever shown.
        if (monthrDialog != null) {
            monthrDialog.dismiss();
            monthrDialog = null;
        }
        // The earliest selectable month is bounded by the salesman's createTime at midnight.
        monthrDialog = new MonthrDialog(context, DateUtils.appendTime(TeamTopDetailsActivity.createTime) + " 00:00:00", R.style.MyDialog);
        monthrDialog.setOnBtnOnClickListener((view, sTimer, eTimer) -> {
            sTime = DateUtils.subSTime(sTimer + "-01");
            // An end month equal to the current month stops at today; an earlier end month runs to
            // its last day.
            if (DateUtils.isThisMonth(DateUtils.stringToDate(eTimer, "yyyy-MM"))) {
                eTime = eTimer + DateUtils.getDay();
            } else {
                eTime = DateUtils.DategetLastDayOfMonth(DateUtils.stringToDate(eTimer, "yyyy-MM"));
            }
            time.setText(DateUtils.getYMReplace2Point(sTimer) + "-" + DateUtils.getYMReplace2Point(eTimer));

            eTime = DateUtils.subETime(eTime);
            // autoRefresh fires the refresh listener, which calls onRefresh and reloads with the
            // new range.
            refreshLayout.autoRefresh();
        });
        monthrDialog.show();
    }

    private void initCustomOptionPicker() {
        if (calendarDialog != null) {
            calendarDialog.dismiss();
        }
        // The dialog is prefilled with the current range unless the whole range is selected, in
        // which case it opens empty.
        calendarDialog = new MyCalendarDialog(context,
                isAll ? "" : DateUtils.appendTime(sTime),
                isAll ? "" : DateUtils.appendTime(eTime),
                DateUtils.appendTime(TeamTopDetailsActivity.createTime),
                false, R.style.MyDialog);
        calendarDialog.onOnclickListener((sTimer, eTimer) -> {
            // Clearing both dates returns to the whole range.
            if (TextUtils.isEmpty(sTimer) && TextUtils.isEmpty(eTimer)) {
                isAll = true;
                getTimer();
            } else {
                isAll = false;
                sTime = DateUtils.subSTime(sTimer);
                eTime = DateUtils.subETime(eTimer);
                time.setText(DateUtils.getYMDReplace2Point(sTime) + "-" + DateUtils.getYMDReplace2Point(eTime));
            }
            refreshLayout.autoRefresh();
            calendarDialog.dismiss();
        });
        calendarDialog.show();
    }

    private void onRefresh() {
        // Resets the no-more-data flag so load-more works again after an earlier load reached the
        // end.
        refreshLayout.setNoMoreData(false);
        isLoadMore = false;
        getData(false);
    }

    private void loadMore() {
        isLoadMore = true;
        // Only endTime changes; the other keys still hold the values from the last getData.
        params.put("endTime", upLoadTime);
        mPresenter.getSalesmanList(params, false);

    }


    @Override
    public void onSuccess(int code, String succData) {
        // Replies with other codes are ignored here.
        if (code == 104) {
            List<TransactionStatisticsModel> models = JSON.parseArray(succData, TransactionStatisticsModel.class);
            // A refresh replaces the list and a load-more appends to it. A null parse result
            // leaves a refreshed list empty.
            if (!isLoadMore) {
                list.clear();
            }
            if (models != null) {
                list.addAll(models);
            }
            adapter.notifyDataSetChanged();
            // With an empty list, upLoadTime is cleared and load-more is turned off.
            if (list.size() != 0) {
                upLoadTime = DateUtils.subETime(list.get(list.size() - 1).getStatisticsTime());
            } else {
                upLoadTime = null;
                refreshLayout.setNoMoreData(true);
            }
            if (type == 2) {
                if (!TextUtils.isEmpty(upLoadTime)) {
                    long currentMonthType = Integer.parseInt(DateUtils.getYearandMonth().replaceAll("-", ""));
                    long endMonthType = Integer.parseInt(upLoadTime.substring(0, 6));
                    if (currentMonthType > endMonthType) {
                        upLoadTime = DateUtils.subETime(DateUtils.DategetLastDayOfMonth(DateUtils.stringToDate(upLoadTime.substring(0, 6), "yyyyMM")));
                    } else {
                        upLoadTime = upLoadTime.substring(0, 6) + "01";
                        upLoadTime = DateUtils.subETime(upLoadTime);
                    }
                }
                L.d("upLoadTime=" + upLoadTime + "  sTime=" + sTime);
                if (!TextUtils.isEmpty(sTime) && !TextUtils.isEmpty(upLoadTime)) {
                    // The leading digits of both strings are compared as numbers. Once the cursor
                    // is at or before the range start, load-more is turned off.
                    long endQueryTime = Long.parseLong(upLoadTime.substring(0, 6));
                    long startQueryTime = Long.parseLong(sTime.substring(0, 6));
                    if (endQueryTime <= startQueryTime) {
                        refreshLayout.setNoMoreData(true);
                    } else {
                        refreshLayout.setNoMoreData(false);
                    }
                }
            } else {
                L.d("upLoadTime=" + upLoadTime + "  sTime=" + sTime);
                if (!TextUtils.isEmpty(sTime) && !TextUtils.isEmpty(upLoadTime)) {
                    // Day mode compares eight leading digits, a finer step than the six used for
                    // months.
                    long endQueryTime = Long.parseLong(upLoadTime.substring(0, 8));
                    long startQueryTime = Long.parseLong(sTime.substring(0, 8));
                    if (endQueryTime <= startQueryTime) {
                        refreshLayout.setNoMoreData(true);
                    } else {
                        if (type == 1) {
                            // When more rows remain, the cursor is reshaped through
                            // appendTimeLine, getLongTime and subETime before the next load-more
                            // uses it.
                            upLoadTime = DateUtils.appendTimeLine(upLoadTime);
                            upLoadTime = DateUtils.getLongTime('5', upLoadTime + " 00:00:00");
                            upLoadTime = upLoadTime.split(" ")[0];
                            upLoadTime = DateUtils.subETime(upLoadTime);
                        }
                        refreshLayout.setNoMoreData(false);
                    }
                }
            }
        }
    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
        // Both the refresh and load-more indicators are stopped, whichever one started the
        // request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String errMsg) {
        // Errors show a short toast and stop the indicators; the list and the cursor keep their
        // state.
        T.showShort(context,errMsg);
        hideProgress();
    }
}
