/*
 * Shows a paged list of one salesperson's statistics over a day-based or month-based time range.
 * The salesperson id and earliest time come from static fields of AgentTeamTopDetailsActivity.
 * Every request goes through AgentChartPresenter.getSalesmanList using one shared HttpParams. The
 * range starts as "all" and changes through the day/month toggle or a picker dialog. Refresh
 * reloads up to the range end, while load-more pages backwards from a cursor that onSuccess
 * derives from the last row and compares with the range start to decide whether more pages exist.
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
import com.obvetor.hst.agent.ui.activity.team.AgentTeamTopDetailsActivity;
import com.obvetor.hst.agent.ui.adapter.SalesmanStatisticsAdapter;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.AgentChartPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DateUtilJava;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.T;

import java.util.ArrayList;
import java.util.List;

/**
 * 业务员统计
 */
public class AgentStatisticsFragment extends BaseFragment<BaseView, AgentChartPresenter> implements BaseView {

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
     * Shared with the adapter, so clearing or appending here and then calling notifyDataSetChanged
     * is what updates the screen.
     */
    private List<TransactionStatisticsModel> list = new ArrayList<>();
    /**
     * 1 selects day mode and 2 selects month mode. The value is sent as the "type" parameter and
     * decides which picker opens and how the paging cursor is aligned.
     */
    private int type = 1;
    private String sTime = "";
    private String eTime = "";
    /**
     * Paging cursor that loadMore sends as "endTime". It stays null until the first non-empty
     * response.
     */
    private String upLoadTime;
    private MonthrDialog monthrDialog;
    private MyCalendarDialog calendarDialog;
    /**
     * True while the range spans everything from the creation time to today. While it is true, the
     * calendar picker opens with no preselected dates.
     */
    private boolean isAll = true;
    private boolean isLoadMore;
    /**
     * Reused for every request, so a value put by loadMore stays until getData overwrites it.
     */
    private HttpParams params = new HttpParams();

    @Override
    protected AgentChartPresenter createPresenter() {
        return new AgentChartPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_salesmanstatistics;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        initRecycler();
        getTimer();
        getData(true);
    }

    /**
     * Rewrites all four keys, which restores endTime to the range end after load-more had replaced
     * it with the cursor.
     */
    private void getData(boolean isShowWait) {
        params.put("agentId", AgentTeamTopDetailsActivity.salesmanId);
        params.put("type", type);
        params.put("startTime", sTime);
        params.put("endTime", eTime);
        mPresenter.getSalesmanList(params, isShowWait);
    }

    @OnClick({R.id.day, R.id.month, R.id.timeIcon, R.id.time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.day:
            case R.id.month:
                checkedAmnountTimeType(view.getId());
                break;
            case R.id.timeIcon:
            case R.id.time:
                if (type == 2) {
                    initTimerPicker();
                } else {
                    initCustomOptionPicker();
                }
                break;
        }
    }


    /**
     * Tapping the mode that is already selected does nothing. Otherwise the mode flips, the two
     * toggles swap backgrounds and text styles, and the range resets to all with a fresh first
     * page.
     */
    private void checkedAmnountTimeType(int typeId) {
        if (type == 1 && typeId == R.id.day) {
            return;
        }
        if (type == 2 && typeId == R.id.month) {
            return;
        }
        type = typeId == R.id.day ? 1 : 2;
        day.setBackgroundResource(typeId == R.id.day ? R.drawable.daycheck_shape : R.drawable.white_left3_corners);
        month.setBackgroundResource(typeId == R.id.month ? R.drawable.allcheck_shape : R.drawable.white_right3_corners);
        day.setTextAppearance(typeId == R.id.day ? R.style.white : R.style.text6color);
        month.setTextAppearance(typeId == R.id.month ? R.style.white : R.style.text6color);
        isAll = true;
        isLoadMore = false;
        getTimer();
        getData(true);
    }

    private void getTimer() {
        if (isAll) {
            // Here sTime is the stored creation time as given, not passed through subSTime, while
            // the end is today passed through subETime.
            sTime = AgentTeamTopDetailsActivity.createTime;
            eTime = DateUtils.subETime(DateUtils.getYearMonthDay());
            time.setText("全部");
            return;
        }
        if (type == 1) {
            sTime = DateUtils.subSTime(DateUtils.getYearMonthDay());
            eTime = DateUtils.subETime(DateUtils.getYearMonthDay());
            time.setText(DateUtils.getYearMonthDay().replaceAll("-", ".") + "-" + DateUtils.getYearMonthDay().replaceAll("-", "."));
        } else {
            String date = DateUtilJava.getSupportBeginDayofMonth(Integer.parseInt(DateUtils.getYear()), Integer.parseInt(DateUtils.getMonth())).split(" ")[0];
            sTime = DateUtils.subSTime(date);
            eTime = DateUtils.subETime(DateUtils.getYearMonthDay());
            time.setText(date.replaceAll("-", ".") + "-" + DateUtils.getYearMonthDay().replaceAll("-", "."));
        }
    }

    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SalesmanStatisticsAdapter(context, R.layout.item_salesmanstatistics, list);
        recycler.setAdapter(adapter);
        refreshLayout.setOnLoadMoreListener(layout -> loadMore());
        refreshLayout.setOnRefreshListener(layout -> onRefresh());
    }

    private void initTimerPicker() {
        if (monthrDialog != null) {
            monthrDialog.dismiss();
            monthrDialog = null;
        }
        monthrDialog = new MonthrDialog(context, DateUtils.appendTime(AgentTeamTopDetailsActivity.createTime) + " 00:00:00", R.style.MyDialog);
        monthrDialog.setOnBtnOnClickListener((v, bengin, end) -> {
            // The start is the first day of the first chosen month. The end is built from today's
            // day when the last chosen month is the current one, and from that month's last day
            // otherwise.
            sTime = DateUtils.subSTime(bengin + "-01");
            if (DateUtils.isThisMonth(DateUtils.stringToDate(end, "yyyy-MM"))) {
                eTime = end + DateUtils.getDay();
            } else {
                eTime = DateUtils.DategetLastDayOfMonth(DateUtils.stringToDate(end, "yyyy-MM"));
            }
            time.setText(DateUtils.getYMReplace2Point(bengin) + "-" + DateUtils.getYMReplace2Point(end));
            eTime = DateUtils.subETime(eTime);
            // autoRefresh runs the refresh listener, which calls onRefresh and so getData with the
            // new range.
            refreshLayout.autoRefresh();
        });
        monthrDialog.show();

    }

    private void initCustomOptionPicker() {
        if (calendarDialog != null) {
            calendarDialog.dismiss();
        }
        // The creation time bounds how far back the user may pick.
        calendarDialog = new MyCalendarDialog(context, isAll ? "" : DateUtils.appendTime(sTime), isAll ? "" : DateUtils.appendTime(eTime), DateUtils.appendTime(AgentTeamTopDetailsActivity.createTime), false, R.style.MyDialog);
        calendarDialog.onOnclickListener((starTime, endTime) -> {
            if (TextUtils.isEmpty(starTime) && TextUtils.isEmpty(endTime)) {
                isAll = true;
                getTimer();
            } else {
                isAll = false;
                sTime = DateUtils.subSTime(starTime);
                eTime = DateUtils.subETime(endTime);
                time.setText(DateUtils.getYMDReplace2Point(sTime) + "-" + DateUtils.getYMDReplace2Point(eTime));
            }
            refreshLayout.autoRefresh();
            calendarDialog.dismiss();
        });
        calendarDialog.show();
    }


    /**
     * 下拉刷新
     */
    private void onRefresh() {
        // Re-enables load-more, which an earlier last page may have switched off. It also marks
        // the next response as replacing the list.
        refreshLayout.setNoMoreData(false);
        isLoadMore = false;
        getData(false);
    }

    /**
     * 上拉加载
     */
    private void loadMore() {
        isLoadMore = true;
        // Keeps the current start time and only moves the end back to the cursor, so each page
        // continues before the rows already shown.
        params.put("endTime", upLoadTime);
        mPresenter.getSalesmanList(params, false);
    }

    @Override
    public void onSuccess(int requestCode, String succData) {
        switch (requestCode) {
            case 104:
                // Only request code 104 is handled. A null parse result leaves the list as it was
                // but still refreshes the adapter.
                List<TransactionStatisticsModel> temp = JSON.parseArray(succData, TransactionStatisticsModel.class);
                if (!isLoadMore) {
                    list.clear();
                }
                if (temp != null) {
                    list.addAll(temp);
                }
                adapter.notifyDataSetChanged();
                if (list.size() != 0) {
                    // With an empty list the cursor keeps its previous value.
                    String createTime = list.get(list.size() - 1).getStatisticsTime();
                    upLoadTime = DateUtils.subETime(createTime);
                }

                // In month mode the cursor is moved to a month boundary. Its first 6 characters
                // are compared as a number with the current year and month with the dashes
                // removed.
                if (type == 2) {
                    // an empty first page leaves no time to continue from
                    if (!TextUtils.isEmpty(upLoadTime)) {
                        // A cursor in a month earlier than the current one becomes that month's
                        // last day. A cursor in the current month becomes day 01 of it.
                        if (Integer.parseInt(DateUtils.getYearandMonth().replaceAll("-", "")) > Integer.parseInt(upLoadTime.substring(0, 6))) {
                            upLoadTime = DateUtils.subETime(DateUtils.DategetLastDayOfMonth(DateUtils.stringToDate(upLoadTime.substring(0, 6), "yyyyMM")));
                        } else {
                            upLoadTime = upLoadTime.substring(0, 6) + "01";
                            upLoadTime = DateUtils.subETime(upLoadTime);
                        }
                    }
                    L.d("upLoadTime=" + upLoadTime + "  sTime=" + sTime);
                    // Both strings must start with digits, or parseLong throws
                    // NumberFormatException. Once the cursor's month is at or before the start
                    // month, load-more is disabled.
                    if (!TextUtils.isEmpty(sTime) && !TextUtils.isEmpty(upLoadTime)) {
                        if (Long.parseLong(upLoadTime.substring(0, 6)) <= Long.parseLong(sTime.substring(0, 6))) {
                            refreshLayout.setNoMoreData(true);
                        } else {
                            refreshLayout.setNoMoreData(false);
                        }
                    }
                } else {
                    L.d("upLoadTime=" + upLoadTime + "  sTime=" + sTime);
                    if (!TextUtils.isEmpty(sTime) && !TextUtils.isEmpty(upLoadTime)) {
                        // Day mode compares eight-character prefixes, so a cursor on or before the
                        // start day ends paging.
                        if (Long.parseLong(upLoadTime.substring(0, 8)) <= Long.parseLong(sTime.substring(0, 8))) {
                            refreshLayout.setNoMoreData(true);
                        } else {
                            if (type == 1) {
                                // The cursor is put into dashed form, shifted by
                                // DateUtils.getLongTime with its '5' argument, and cut back to the
                                // date part before subETime formats it.
                                upLoadTime = DateUtils.appendTimeLine(upLoadTime);
                                upLoadTime = DateUtils.getLongTime('5', upLoadTime + " 00:00:00").split(" ")[0];
                                upLoadTime = DateUtils.subETime(upLoadTime);
                            }
                            refreshLayout.setNoMoreData(false);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void showProgress(String msg) {
        showWaitingDialog(msg);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
        // Requests from both refresh and load-more end here, so both animations are stopped.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String errorMsg) {
        T.showShort(context, errorMsg);
        hideProgress();
    }
}
