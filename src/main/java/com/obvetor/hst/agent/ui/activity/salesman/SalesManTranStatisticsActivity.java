/*
 * Shows one salesman's statistics in one of two modes, chosen by the "isTranAmount" intent extra:
 * transaction amount and count, or new merchants and bound devices. Each mode has a paged list and
 * two summary totals. Each query sends the grouping type (1 by day, 2 by month) and the
 * sTime/eTime range to the presenter, and the answers come back through onSuccess. The range comes
 * from getTimer for the defaults, or from the month or calendar dialog, which then triggers a
 * pull-to-refresh. Loading more reuses sTime with upLoadTime, an end time worked out in isNotData
 * from the last loaded row.
 */
package com.obvetor.hst.agent.ui.activity.salesman;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.CustomPopWindow;
import com.obvetor.hst.agent.dialog.MonthrDialog;
import com.obvetor.hst.agent.dialog.MyCalendarDialog;
import com.obvetor.hst.agent.model.HomeSummaryModel;
import com.obvetor.hst.agent.model.TransactionStatisticsModel;
import com.obvetor.hst.agent.ui.adapter.TransactionStatisticsAdapter;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.SalesManTranStatistcsPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtilJava;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.util.ArrayList;
import java.util.List;

import skin.support.widget.SkinCompatTextView;

/**
 * describe：业务员交易统计页面
 */
public class SalesManTranStatisticsActivity extends BaseActivity<BaseView, SalesManTranStatistcsPresenter> implements BaseView {
    @BindView(R.id.title)
    TitlebarView titlebarView;

    @BindView(R.id.day)
    SkinCompatTextView day;

    @BindView(R.id.month)
    SkinCompatTextView month;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.timeIcon)
    ImageView timeIcon;
    @BindView(R.id.amount)
    IconFontTextView amount;
    @BindView(R.id.num)
    IconFontTextView num;

    @BindView(R.id.amountTv)
    TextView amountTv;
    @BindView(R.id.numTv)
    TextView numTv;

    @BindView(R.id.popuTv1)
    IconFontTextView popuTv1;
    @BindView(R.id.popuTv2)
    IconFontTextView popuTv2;

    private MonthrDialog monthrDialog;
    private MyCalendarDialog calendarDialog;
    private CustomPopWindow customPopWindow;
    /**
     * Backing list shared with the adapter: onSuccess clears it on a fresh query, appends to it on
     * load more, then notifies the adapter.
     */
    private List<TransactionStatisticsModel> list = new ArrayList<>();
    private TransactionStatisticsAdapter adapter;
    private int type = 1; //1是以天的方式。2月
    /**
     * Current query range, passed unchanged to both presenter calls; every setter runs the value
     * through DateUtils.subSTime/subETime first, except the "register" start in getTimer.
     */
    private String sTime = "", eTime = "";
    private boolean isTranAmount; //true是交易额统计，false是新增商户统计
    /**
     * Recomputed in isNotData after every list response and used only by loadMore.
     */
    private String upLoadTime; //上拉加载为结束时间
    private boolean isLoadMore; //是否是上拉加载
    /**
     * While true, getTimer queries from the stored "register" value up to today and labels the
     * range "全部"; the calendar dialog sets it back to true when both returned dates are empty.
     */
    private boolean isAll = true;
    /**
     * Raw totals from the latest summary response, kept so showPopu can format the full value
     * rather than the shortened one on screen.
     */
    private double amountDouble;
    private double numDouble;

    @Override
    protected SalesManTranStatistcsPresenter createPresenter() {
        return new SalesManTranStatistcsPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_transtatistics;
    }

    /**
     * Order matters: isTranAmount must be read before the title, labels and adapter layout are
     * chosen, and initRecycler must run before getData so a response has an adapter to notify.
     */
    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);

        getIntentExra();
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        titlebarView.setTitle(isTranAmount ? "交易统计明细" : "新增统计明细");

        amountTv.setText(isTranAmount ? "累计交易额(元)" : "新增商户(户)");
        numTv.setText(isTranAmount ? "累计笔数(笔)" : "绑定设备(台)");

        initRecycler();
        getTimer();
        // getTimer has just filled sTime/eTime; since isAll starts true, the first query covers
        // the full range.
        getData(true);
    }


    @OnClick({R.id.day, R.id.month, R.id.time, R.id.timeIcon, R.id.amount, R.id.num})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.day:
            case R.id.month:
                checkedAmnountTimeType(view.getId());
                break;
            case R.id.time:
            case R.id.timeIcon:

                // Monthly grouping opens the month-range dialog; daily grouping opens the day
                // calendar.
                if (type == 2)
                    initTimerPicker();
                else
                    initCustomOptionPicker();

                break;
            case R.id.amount:
                // The totals toggle their full-value tip only in transaction mode; in merchant
                // mode the taps do nothing.
                if (isTranAmount)
                    showPopu(0);
                break;
            case R.id.num:
                if (isTranAmount)
                    showPopu(1);
                break;

        }

    }


    /**
     * describe：获取数据
     */
    private void getData(boolean loading) {
        // Sends two requests over the same range, one for the list and one for the totals, and
        // both answer through onSuccess. The flag is passed through unchanged: the first load and
        // type switches pass true, and pull-to-refresh passes false.
        mPresenter.getTransactionStatistics(type, sTime, eTime, loading);
        mPresenter.getTransactionStatisticsTotal(type, sTime, eTime, loading);
    }

    /**
     * describe：获取启动Activity传送过来的参数，控制界面显示交易统计还是新增统计
     */
    private void getIntentExra() {
        isTranAmount = getIntent().getBooleanExtra("isTranAmount", false);
    }

    /**
     * describe：切换月分和天总的统计
     */
    private void checkedAmnountTimeType(int id) {

        // Tapping the tab that is already active returns early, so no duplicate query is sent.
        if (type == 1 && id == R.id.day)
            return;

        if (type == 2 && id == R.id.month)
            return;

        dismissPopu();

        type = (id == R.id.day ? 1 : 2);

        day.setBackgroundResource(id == R.id.day ? R.drawable.daycheck_shape : R.drawable.day_shape);
        month.setBackgroundResource(id == R.id.month ? R.drawable.allcheck_shape : R.drawable.all_shape);

        day.setTextAppearance(id == R.id.day ? R.style.white : R.style.text6color);
        month.setTextAppearance(id == R.id.month ? R.style.white : R.style.text6color);

        // A type switch goes back to the full range and clears the load-more flag, so the next
        // list response replaces the list instead of appending to it.
        isAll = true;
        isLoadMore = false;
        getTimer();
        getData(true);
    }


    /**
     * Value 0 toggles the amount tip and 1 toggles the count tip, each time hiding the other so at
     * most one shows. Any other value instead builds a CustomPopWindow placed above amount or num.
     */
    private void showPopu(int leftOrRight) {
        if (leftOrRight == 0) {
            popuTv1.setText(DataUtil.getAmountValue(amountDouble) + "元");
            popuTv1.setVisibility(popuTv1.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            popuTv2.setVisibility(View.GONE);
        } else if (leftOrRight == 1) {
            // The count goes to DataUtil as its Java string form, so for example 12.0 is passed as
            // "12.0".
            popuTv2.setText(DataUtil.getProfitSharingValues(numDouble + "") + "笔");
            popuTv1.setVisibility(View.GONE);
            popuTv2.setVisibility(popuTv2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else {
            if (customPopWindow != null) {
                customPopWindow.dissmiss();
                customPopWindow = null;
            }
            View order = View.inflate(this, R.layout.popuwindow_tran, null);
            customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(order)
                    .enableOutsideTouchableDissmiss(true)
                    .setAnimationStyle(R.anim.dialog_top_enter_anim)
                    .create(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView tv = order.findViewById(R.id.tv);
            tv.setText(leftOrRight == 0 ? (DataUtil.getAmountValue(amountDouble) + "元") : (DataUtil.getProfitSharingValues(numDouble + "") + "笔"));
            int[] location = new int[2];
            if (leftOrRight == 0) {
                amount.getLocationOnScreen(location);
                customPopWindow.showAtLocation(amount, Gravity.NO_GRAVITY,
                        (location[0] + 1000), location[1] - customPopWindow.getHeight() - 120);
            } else {
                int[] location1 = new int[2];
                num.getLocationOnScreen(location1);
                customPopWindow.showAtLocation(num, Gravity.NO_GRAVITY,
                        (location1[0]), location1[1] - customPopWindow.getHeight() - 120);
            }

        }
    }

    /**
     * describe：获取时间
     */
    private void getTimer() {
        // Both the all-time and the preset ranges end at today, wrapped by subETime.
        if (isAll) {//默认时间
            sTime = ShareUtil.getString("register");
            eTime = DateUtils.subETime(DateUtils.getYearMonthDay());
            time.setText("全部");
        } else {
            // Daily preset covers today only, and the label shows today's date on both sides of
            // the dash.
            if (type == 1) {
                sTime = DateUtils.subSTime(DateUtils.getYearMonthDay());
                eTime = DateUtils.subETime(DateUtils.getYearMonthDay());
                time.setText(DateUtils.getYearMonthDay().replaceAll("-", ".") + "-" + DateUtils.getYearMonthDay().replaceAll("-", "."));
            } else {
                // Monthly preset runs from the first day of the current month to today; split("
                // ")[0] keeps only the date part of the returned begin value.
                String monthStTime = DateUtilJava.getSupportBeginDayofMonth(Integer.parseInt(DateUtils.getYear()), Integer.parseInt(DateUtils.getMonth()));
                monthStTime = monthStTime.split(" ")[0];
                sTime = DateUtils.subSTime(monthStTime);
                eTime = DateUtils.subETime(DateUtils.getYearMonthDay());
                time.setText(monthStTime.replaceAll("-", ".") + "-" + DateUtils.getYearMonthDay().replaceAll("-", "."));
            }
        }
    }


    /**
     * describe：初始化recycler
     */
    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new TransactionStatisticsAdapter(context, isTranAmount ? R.layout.item_transtatistics : R.layout.item_trannumstatics, list, isTranAmount);
        recycler.setAdapter(adapter);
        // Pull-to-refresh and load more are routed to onRefresh and loadMore, which share the
        // isLoadMore flag with onSuccess.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());

        // Any touch on the list hides the total tips; returning false leaves the event to the
        // RecyclerView so scrolling still works.
        recycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismissPopu();
                return false;
            }
        });
    }

    private void dismissPopu() {
        if (popuTv1.getVisibility() == View.VISIBLE)
            popuTv1.setVisibility(View.GONE);

        if (popuTv2.getVisibility() == View.VISIBLE)
            popuTv2.setVisibility(View.GONE);

    }


    /**
     * describe：月份选择器
     */
    private void initTimerPicker() {
        // Any earlier dialog is dismissed before a new one is built, so only one is shown.
        if (monthrDialog != null) {
            monthrDialog.dismiss();
            monthrDialog = null;
        }
        monthrDialog = new MonthrDialog(context, DateUtils.appendTime(ShareUtil.getString("register")) + " 00:00:00", R.style.MyDialog);
        //监听点击事件
        monthrDialog.setOnBtnOnClickListener((tv, startTime, endTime) -> {
            // The start always snaps to the first day of the chosen start month.
            sTime = DateUtils.subSTime(startTime + "-01");

            // If the end month is the current month, the end becomes that month plus today's day;
            // for a past month it is the month's last day. Either way it is wrapped by subETime
            // only after the label is set.
            if (DateUtils.isThisMonth(DateUtils.stringToDate(endTime, "yyyy-MM"))) {
                //当前月
                eTime = endTime + DateUtils.getDay();
            } else //过去时间
                eTime = DateUtils.DategetLastDayOfMonth(DateUtils.stringToDate(endTime, "yyyy-MM"));

            time.setText(DateUtils.getYMReplace2Point(startTime) + "-" + DateUtils.getYMReplace2Point(endTime));
            eTime = DateUtils.subETime(eTime);
            // autoRefresh leads to onRefresh, which resets paging and queries both list and totals
            // with the new range.
            refreshLayout.autoRefresh();
        });
        monthrDialog.show();
    }


    /**
     * describe：弹出日期选择器
     */
    private void initCustomOptionPicker() {
        if (calendarDialog != null)
            calendarDialog.dismiss();

        // In all-time mode the calendar opens with no dates preselected; otherwise it shows the
        // current range. The "register" value is passed as the other date bound.
        calendarDialog = new MyCalendarDialog(context, isAll ? "" : DateUtils.appendTime(sTime), isAll ? "" : DateUtils.appendTime(eTime), DateUtils.appendTime(ShareUtil.getString("register")), false, R.style.MyDialog);
        calendarDialog.onOnclickListener((startTime, endTime) -> {
            // Two empty dates mean the user chose all time, so getTimer rebuilds the default range
            // and label.
            if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) { //全部时间
                isAll = true;
                getTimer();
            } else {
                isAll = false;
                sTime = DateUtils.subSTime(startTime);
                eTime = DateUtils.subETime(endTime);
                time.setText(DateUtils.getYMDReplace2Point(sTime) + "-" + DateUtils.getYMDReplace2Point(eTime));
            }
            refreshLayout.autoRefresh();
            calendarDialog.dismiss();
        });
        calendarDialog.show();
    }


    private void onRefresh() {
        // Clears the no-more flag so load more works again after a previous end of data.
        refreshLayout.setNoMoreData(false);
        isLoadMore = false;
        getData(false);
    }


    /**
     * Only the list is requested for the next page, so the totals stay as they were. The range
     * ends at upLoadTime instead of eTime.
     */
    private void loadMore() {
        isLoadMore = true;
        mPresenter.getTransactionStatistics(type, sTime, upLoadTime, false);
    }

    @Override
    public void onSuccess(int type, String succData) {
        // Tag 100 carries the list JSON; any other tag is parsed as the summary.
        if (type == 100) {
            List<TransactionStatisticsModel> list1 = JSON.parseArray(succData, TransactionStatisticsModel.class);
            // A fresh query replaces the rows and a load-more page appends to them; a null parse
            // adds nothing but still notifies the adapter.
            if (!isLoadMore)
                list.clear();

            if (list1 != null)
                list.addAll(list1);

            adapter.notifyDataSetChanged();
            // Runs after the merge because it reads the last row of the combined list.
            isNotData(list1);
        } else {

            L.d("isTranAmount=" + isTranAmount);

            HomeSummaryModel model = JSON.parseObject(succData, HomeSummaryModel.class);
            amountDouble = model.getTransAmount();
            numDouble = model.getTransNum();

            if (isTranAmount)
                amountTv.setText("累计交易额(" + DataUtil.returnAmountUnit(model.getTransAmount()) + ")");

            // Merchant mode shows the raw merchant and device counts and keeps the labels set in
            // initView.
            amount.setText(isTranAmount ? DataUtil.formatBigNumTran(model.getTransAmount(), model.getTransAmount()) : model.getMerchantNum() + "");


            if (isTranAmount)
                numTv.setText("累计笔数(" + DataUtil.returnNumberlUnit(model.getTransNum()) + ")");
            num.setText(isTranAmount ? DataUtil.formatBigNumPenCount(model.getTransNum(), model.getTransNum()) : model.getDeviceNum() + "");

        }

    }

    private void isNotData(List<TransactionStatisticsModel> list1) {

        // With an empty list, the previous upLoadTime is kept.
        if (this.list.size() != 0)
            upLoadTime = DateUtils.subETime(this.list.get(this.list.size() - 1).getStatisticsTime());

        // For monthly grouping, upLoadTime becomes the first of the last row's month, built from
        // the first six characters plus "01".
        if (type == 2) {
            if (TextUtils.isEmpty(upLoadTime))
                return;
            upLoadTime = DateUtils.subETime(upLoadTime.substring(0, 6) + "01");

            L.d("upLoadTime=" + upLoadTime + "  sTime=" + sTime);
            if (!TextUtils.isEmpty(sTime) && !TextUtils.isEmpty(upLoadTime)) {

                // No more pages once the six-character year-month prefix of upLoadTime is not
                // after that of sTime.
                if (Long.parseLong(upLoadTime.substring(0, 6)) <= Long.parseLong(sTime.substring(0, 6)))
                    refreshLayout.setNoMoreData(true);
                else
                    refreshLayout.setNoMoreData(false);
            }

            // The end is then reformatted and moved back one day, to the last day of the previous
            // month, and put back into the subETime form.
            upLoadTime = DateUtils.appendTimeYMDLine(upLoadTime);
            upLoadTime = DateUtils.getLongTime('5', upLoadTime + " 00:00:00").split(" ")[0];
            L.d("upLoadTime3333=" + upLoadTime);
            upLoadTime = DateUtils.subETime(upLoadTime);

        } else {
            if (!TextUtils.isEmpty(sTime) && !TextUtils.isEmpty(upLoadTime)) {
                L.d("upLoadTime=" + upLoadTime + "  sTime=" + sTime);
                // For daily grouping, paging stops once the eight-character date prefix of
                // upLoadTime is not after sTime's. Otherwise the end moves back one day, so with
                // rows ending on day D the next page ends on day D-1.
                if (Long.parseLong(upLoadTime.substring(0, 8)) <= Long.parseLong(sTime.substring(0, 8)))
                    refreshLayout.setNoMoreData(true);
                else {

                    if (type == 1) {
                        upLoadTime = DateUtils.appendTimeLine(upLoadTime);
                        upLoadTime = DateUtils.getLongTime('5', upLoadTime + " 00:00:00").split(" ")[0]; //日分往前推一天
                        upLoadTime = DateUtils.subETime(upLoadTime);
                        L.d("往前推一天 upLoadTime=" + upLoadTime);
                    }
                    refreshLayout.setNoMoreData(false);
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
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String errMsg) {
        // A failure shows a toast and stops the refresh or load-more spinner; the list, totals and
        // no-more flag keep their earlier state.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        T.showShort(context, errMsg);
    }
}
