/*
 * Shows a statistics screen in one of two modes, chosen by the "isTranAmount" intent extra:
 * transaction amount and count, or new merchants and bound devices. The day/month toggle and the
 * range pickers set type, sTime and eTime, and every request reads those three fields, so they
 * must be set before getData or autoRefresh runs. Each refresh asks the presenter for both the
 * list and the totals, and onSuccess tells the two replies apart by their code. The list reply
 * fills the list shared with the adapter, and isNotData then works out upLoadTime, the end time of
 * the next load-more page, and whether more pages exist.
 */
package com.obvetor.hst.agent.ui.activity.data;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.obvetor.hst.agent.ui.presenter.TranStatistcsPresenter;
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
import com.obvetor.hst.agent.widget.datapicker.DateScrollerDialog;
import com.obvetor.hst.agent.widget.datapicker.data.Type;
import com.obvetor.hst.agent.widget.datapicker.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own BaseView, so the presenter's results arrive in onSuccess, onError, showProgress
 * and hideProgress below.
 */
public class TranStatisticsActivity extends BaseActivity<BaseView, TranStatistcsPresenter> implements BaseView {

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.month)
    TextView month;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.timeIcon)
    ImageView timeIcon;//时间箭头
    @BindView(R.id.amount)
    IconFontTextView amount;//交易总金额
    @BindView(R.id.num)
    IconFontTextView num;//交易总笔数 / 绑定设备数
    @BindView(R.id.amountTv)
    TextView amountTv;
    @BindView(R.id.numTv)
    TextView numTv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.popuTv1)
    IconFontTextView popuTv1;//页面金额Popu展示
    @BindView(R.id.popuTv2)
    IconFontTextView popuTv2;//页面笔数Popu展示
    private TransactionStatisticsAdapter adapter;
    /**
     * Handed to the adapter once and then cleared and refilled in place, so the adapter always
     * works on this same list instance.
     */
    private List<TransactionStatisticsModel> list = new ArrayList<>();
    /**
     * Sent to the presenter as the statistics granularity; it also picks which range picker opens
     * and which paging branch isNotData takes.
     */
    private int type = 1;//1：天 2：月
    private String sTime = "";//开始时间
    private String eTime = "";//结束时间
    /**
     * While true, the range runs from the stored registration time to today, and the calendar
     * opens with no dates preselected.
     */
    private boolean isAll = true;//时间全部
    /**
     * The English locale keeps the formatted digits ASCII whatever the device language is.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * Start and end of the last range picked in showDate; they seed that picker the next time it
     * opens.
     */
    private long mLastTime = System.currentTimeMillis();
    private long mLastFinishTime = System.currentTimeMillis();
    /**
     * Set by isNotData from the last row in the list and sent by loadMore as the end time of the
     * next page.
     */
    private String upLoadTime;//加载更多 页面最后一条时间
    /**
     * Tells onSuccess whether a list reply is appended (true) or replaces the current rows
     * (false).
     */
    private boolean isLoadMore;//是否是加载更多 true 加载更多
    private boolean isTranAmount;//true 交易统计明细 false 新增统计绑定
    /**
     * Raw totals from the last totals reply, kept so the pop-ups can show values that are not
     * abbreviated.
     */
    private double amountDouble;//交易总金额
    private double numDouble;//交易总笔数
    private CustomPopWindow customPopWindow;
    private MonthrDialog monthrDialog;
    private MyCalendarDialog calendarDialog;

    @Override
    protected TranStatistcsPresenter createPresenter() {
        return new TranStatistcsPresenter();
    }

    /**
     * Day and month switch the granularity. The range text or its arrow opens the month-range
     * dialog in month mode and the day calendar otherwise. Tapping a total toggles its full-value
     * pop-up, but only in transaction mode.
     */
    @OnClick({R.id.day, R.id.month, R.id.time, R.id.timeIcon,R.id.amount,R.id.num})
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
            case R.id.amount://交易总金额
                if (isTranAmount){
                    showPopu(0);
                }
                break;
            case R.id.num://交易总笔数
                if (isTranAmount){
                    showPopu(1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Formats epoch milliseconds with the shared yyyy-MM-dd formatter in the device time zone.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }

    /**
     * Opens a year-month scroller that spans from about a hundred years ago up to now, with
     * mLastTime to mLastFinishTime preselected. The isAdded check keeps a repeated call from
     * adding the same dialog fragment twice.
     */
    public void showDate() {
        DateScrollerDialog.Builder builder = new DateScrollerDialog.Builder()
                .setType(Type.YEAR_MONTH)
                .setTitleStringId("请选择日期")
                .setMinMilliseconds(System.currentTimeMillis() - HUNDRED_YEARS)
                .setMaxMilliseconds(System.currentTimeMillis())
                .setCurMilliseconds(mLastTime, mLastFinishTime)
                .setCallback(mOnDateSetListener);

        DateScrollerDialog dialog = builder.build();
        if (dialog != null && !dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), "year_month_day");
        }
    }


    /**
     * Stores the picked bounds for the next opening and writes them to the range label. It leaves
     * sTime and eTime unchanged and starts no request.
     */
    private OnDateSetListener mOnDateSetListener = new OnDateSetListener() {
        @Override
        public void onDateSet(DateScrollerDialog timePickerView, long milliseconds, long milliFinishseconds) {

            mLastTime = milliseconds;
            mLastFinishTime = milliFinishseconds;
            String text = getDateToString(milliseconds);
            String finishtext = getDateToString(milliFinishseconds);

            time.setText(text + "-" + finishtext);
        }
    };


    /**
     * The intent extra must be read before the title, labels and adapter are set up, because all
     * of them branch on isTranAmount. getTimer then fills sTime and eTime before the first
     * request.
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
        getData(true);
    }

    /**
     * Loads the list and the totals for the current type and range. isShowLoading decides whether
     * the presenter shows the waiting dialog.
     */
    private void getData(boolean isShowLoading){
        mPresenter.getTransactionStatistics(type, sTime, eTime,isShowLoading);
        mPresenter.getTransactionStatisticsTotal(type, sTime, eTime,isShowLoading);
    }

    private void getIntentExra() {
        isTranAmount = getIntent().getBooleanExtra("isTranAmount", false);
    }


    /**
     * Switches between day (1) and month (2) statistics. The range resets to all time, and
     * isLoadMore is cleared so that the reply replaces the current rows instead of being appended.
     */
    private void checkedAmnountTimeType(int checkedId) {
        //当按点击内容不改变时，不执行刷新动作，需直接返回即可
        if ((type == 1 && checkedId == R.id.day) || (type == 2 && checkedId == R.id.month)) {
            return;
        }
        dismissPopu();
        type = checkedId == R.id.day ? 1 : 2;
        day.setBackgroundResource(checkedId == R.id.day ? R.drawable.daycheck_shape : R.drawable.day_shape);
        month.setBackgroundResource(checkedId == R.id.month ? R.drawable.allcheck_shape : R.drawable.all_shape);
        day.setTextAppearance(checkedId == R.id.day ? R.style.white : R.style.text6color);
        month.setTextAppearance(checkedId == R.id.month ? R.style.white : R.style.text6color);
        isAll = true;
        isLoadMore = false;
        getTimer();
        getData(true);
    }

    /**
     * 显示popupWindow
     */
    private void showPopu(int type) {
        // 0 toggles the amount pop-up and 1 the count pop-up, and each call hides the other pop-up
        // so that only one is visible at a time.
        if (type == 0) {
            popuTv1.setText(DataUtil.getAmountValue(amountDouble) + "元");
            popuTv1.setVisibility(popuTv1.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            popuTv2.setVisibility(View.GONE);
            return;
        } else if (type == 1) {
            // numDouble is a double, so numDouble + "" yields text such as "12.0" before DataUtil
            // formats it.
            popuTv2.setText(DataUtil.getProfitSharingValues(numDouble + "") + "笔");
            popuTv1.setVisibility(View.GONE);
            popuTv2.setVisibility(popuTv2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            return;
        }
        if (customPopWindow != null) {
            customPopWindow.dissmiss();
            customPopWindow = null;
        }
        View contentView = View.inflate(this, R.layout.popuwindow_tran, null);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.anim.dialog_top_enter_anim)
                .create(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView textView = contentView.findViewById(R.id.tv);
        textView.setText(type == 0 ? DataUtil.getAmountValue(amountDouble) + "元" : DataUtil.getProfitSharingValues(numDouble + "") + "笔");
        int[] ints = new int[2];
        if (type == 0) {
            amount.getLocationOnScreen(ints);
            customPopWindow.showAtLocation(amount, Gravity.NO_GRAVITY, ints[0] + 1000, ints[1] - customPopWindow.getHeight() - 120);
        } else {
            int[] ints1 = new int[2];
            num.getLocationOnScreen(ints1);
            customPopWindow.showAtLocation(num, Gravity.NO_GRAVITY, ints1[0], ints1[1] - customPopWindow.getHeight() - 120);
        }
    }

    /**
     * Sets sTime, eTime and the range label from the current state. All time runs from the
     * registration time stored under "register"; day mode covers today only; month mode runs from
     * the first day of this month. In every case eTime ends today.
     */
    private void getTimer() {
        if (isAll) {
            sTime = ShareUtil.getString("register");//第一次请求时间为用户注册时间
            eTime = DateUtils.subETime(DateUtils.getYearMonthDay());//当前时间
            time.setText("全部");
            return;
        }
        if (type == 1) {//日统计
            sTime = DateUtils.subSTime(DateUtils.getYearMonthDay());//当天
            eTime = DateUtils.subETime(DateUtils.getYearMonthDay());//当前时间
            time.setText(DateUtils.getYearMonthDay().replaceAll("-", ".") + "-" + DateUtils.getYearMonthDay().replaceAll("-", "."));
        } else {//月统计
            // The year and month are parsed as integers, and only the part before the first space
            // is kept, so a value such as "2024-05-01 00:00:00" becomes "2024-05-01".
            String starTime = DateUtilJava.getSupportBeginDayofMonth(Integer.parseInt(DateUtils.getYear()), Integer.parseInt(DateUtils.getMonth()));//当月第一天
            starTime = starTime.split(" ")[0];
            sTime = DateUtils.subSTime(starTime);
            eTime = DateUtils.subETime(DateUtils.getYearMonthDay());//当前时间
            time.setText(starTime.replaceAll("-", ".") + "-" + DateUtils.getYearMonthDay().replaceAll("-", "."));
        }
    }

    //初始化RecyclerView
    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        // The item layout depends on the mode, while the adapter always receives the same list
        // that onSuccess fills.
        adapter = new TransactionStatisticsAdapter(context,isTranAmount?R.layout.item_transtatistics:R.layout.item_trannumstatics,list,isTranAmount);
        recycler.setAdapter(adapter);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
        // Returning false leaves the touch to the RecyclerView, so scrolling still works while any
        // open total pop-up is hidden.
        recycler.setOnTouchListener((view, motionEvent) -> {
            dismissPopu();
            return false;
        });
    }

    /**
     * Hides both total pop-ups. It is called before a mode switch and whenever the list is
     * touched.
     */
    private void dismissPopu(){
        if (popuTv1.getVisibility() == View.VISIBLE){
            popuTv1.setVisibility(View.GONE);
        }
        if (popuTv2.getVisibility() == View.VISIBLE){
            popuTv2.setVisibility(View.GONE);
        }
    }

    /**
     * 月份弹框
     */
    private void initTimerPicker() {
        // Any earlier dialog is dismissed and replaced, so only one month dialog is open at a
        // time.
        if (monthrDialog != null){
            monthrDialog.dismiss();
            monthrDialog = null;
        }
        // The stored registration time plus a midnight time part is passed in as the earliest
        // month the user can pick.
        monthrDialog = new MonthrDialog(context, DateUtils.appendTime(ShareUtil.getString("register")) + " 00:00:00", R.style.MyDialog);
        monthrDialog.setOnBtnOnClickListener((view, startMonth, endMonth) -> {
            //开始月份处理 xxxx-xx-01
            sTime = DateUtils.subSTime(startMonth + "-01");//开始月份第一天
            // For the current month, the end is endMonth joined with today's day from
            // DateUtils.getDay; for an earlier month, it is that month's last day.
            if (DateUtils.isThisMonth(DateUtils.stringToDate(endMonth, "yyyy-MM"))) {//是本月
                eTime = endMonth + DateUtils.getDay();//当月的当前天数
            } else {
                eTime = DateUtils.DategetLastDayOfMonth(DateUtils.stringToDate(endMonth, "yyyy-MM"));
            }
            time.setText(DateUtils.getYMReplace2Point(startMonth) + "-" + DateUtils.getYMReplace2Point(endMonth));
            // eTime is converted with subETime only after the label is written. autoRefresh then
            // runs onRefresh, which requests data with the new range.
            eTime = DateUtils.subETime(eTime);
            refreshLayout.autoRefresh();
        });
        monthrDialog.show();
    }

    /**
     * 自定义日历
     */
    private void initCustomOptionPicker() {
        // Opens the day-range calendar with the current range preselected, unless all time is
        // selected, and with the registration time as its earliest date.
        if (calendarDialog != null){
            calendarDialog.dismiss();
        }
        calendarDialog = new MyCalendarDialog(context, isAll ? "" : DateUtils.appendTime(sTime),
                isAll ? "" : DateUtils.appendTime(eTime),
                DateUtils.appendTime(ShareUtil.getString("register")),
                false, R.style.MyDialog);
        calendarDialog.onOnclickListener((startStr, endStr) -> {
            // An empty start and end mean all time, so getTimer rebuilds the full range. Otherwise
            // both picked dates are converted and shown with dots in the label.
            if (TextUtils.isEmpty(startStr) && TextUtils.isEmpty(endStr)) {//全部
                isAll = true;
                getTimer();
            } else {
                isAll = false;
                sTime = DateUtils.subSTime(startStr);
                eTime = DateUtils.subETime(endStr);
                time.setText(DateUtils.getYMDReplace2Point(sTime) + "-" + DateUtils.getYMDReplace2Point(eTime));
            }
            // autoRefresh triggers onRefresh, so the new range is loaded without a separate
            // request here.
            refreshLayout.autoRefresh();
            calendarDialog.dismiss();
        });
        calendarDialog.show();
    }

    /**
     * 下拉刷新
     */
    private void onRefresh() {
        // Re-enables load-more, which isNotData may have switched off, and clears isLoadMore so
        // the reply replaces the list. No waiting dialog is shown because the refresh header
        // already shows progress.
        refreshLayout.setNoMoreData(false);
        isLoadMore = false;
        getData(false);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Requests only the list, from sTime up to upLoadTime. The totals are not requested again
        // because the range has not changed.
        isLoadMore = true;
        mPresenter.getTransactionStatistics(type, sTime, upLoadTime,false);
    }

    @Override
    public void onSuccess(int type, String succData) {
        if (type == 100) {
            // A null parse result adds no rows, but the adapter and the paging state are still
            // updated.
            List<TransactionStatisticsModel> listData = JSON.parseArray(succData, TransactionStatisticsModel.class);
            if (!isLoadMore) list.clear();//刷新清空数据
            if (listData != null) {
                list.addAll(listData);
            }
            // isNotData runs after the rows are added, because it reads the last row of list
            // rather than of listData.
            adapter.notifyDataSetChanged();
            isNotData(listData);
        } else {//获取统计明细总额和总笔数
            L.d("isTranAmount="+isTranAmount);
            // The raw totals are kept for the pop-ups. In transaction mode the labels get a unit
            // from DataUtil and the values are shown formatted; in the other mode the merchant and
            // device counts are shown as plain numbers.
            HomeSummaryModel model = JSON.parseObject(succData, HomeSummaryModel.class);
            amountDouble = model.getTransAmount();
            numDouble = model.getTransNum();

            if (isTranAmount)amountTv.setText("累计交易额("+ DataUtil.returnAmountUnit(model.getTransAmount())+")");

            amount.setText(isTranAmount?DataUtil.formatBigNumTran(model.getTransAmount(), model.getTransAmount()):(model.getMerchantNum()+""));
            if (isTranAmount)numTv.setText("累计笔数("+ DataUtil.returnNumberlUnit(model.getTransNum())+")");
            num.setText(isTranAmount?(DataUtil.formatBigNumPenCount(model.getTransNum(), model.getTransNum())):(model.getDeviceNum()+""));
        }
    }


    /**
     * 100 × 365 days in milliseconds, leap days ignored. The leading long literal makes the whole
     * product long arithmetic, so it does not overflow int.
     */
    private static final long HUNDRED_YEARS = 100L * 365 * 1000 * 60 * 60 * 24L;

    /**
     * Works out the paging boundary after each list reply and switches load-more on or off.
     * A reply with no rows clears upLoadTime and switches load-more off. The month branch turns
     * the boundary into the last day of the month before the last row's month and stops when the
     * last row's month is not after sTime's month. The day branch compares whole dates instead.
     */
    private void isNotData(List<TransactionStatisticsModel> listData) {
        if (listData == null || listData.isEmpty()) {//本次没有返回数据时停止加载更多
            upLoadTime = null;
            refreshLayout.setNoMoreData(true);
            return;
        }
        if (list.size() != 0){//获取接口中最后到一条数据给上拉加载更多
            upLoadTime = DateUtils.subETime(list.get(list.size() - 1).getStatisticsTime());
        }

        if (type == 2){
            //没有任何数据时无法计算下一页时间
            if (TextUtils.isEmpty(upLoadTime)) {
                refreshLayout.setNoMoreData(true);
                return;
            }
            //上拉加载 最后一条记录时间(年 + 月)
            // The first six characters hold year and month, so a boundary beginning 20240315
            // becomes 20240301 before subETime.
            upLoadTime = upLoadTime.substring(0, 6) + "01";
            upLoadTime = DateUtils.subETime(upLoadTime);
            L.d("upLoadTime="+upLoadTime+"  sTime="+sTime);
            if (!TextUtils.isEmpty(sTime) && !TextUtils.isEmpty(upLoadTime)){//最后一条的月份不晚于开始月份时停止加载更多
                // Compares year and month only. A boundary starting 202403 against an sTime
                // starting 202401 leaves more pages, while 202401 against 202401 ends paging.
                if (Long.parseLong(upLoadTime.substring(0, 6)) <= Long.parseLong(sTime.substring(0, 6))) {
                    refreshLayout.setNoMoreData(true);
                }else{
                    refreshLayout.setNoMoreData(false);
                }
            }
            // The boundary is reformatted with dashes and moved back one day, to the last day of
            // the month before, then put back into the subETime form that loadMore sends.
            upLoadTime = DateUtils.appendTimeYMDLine(upLoadTime);
            upLoadTime = DateUtils.getLongTime('5', upLoadTime + " 00:00:00").split(" ")[0];
            L.d("upLoadTime3333="+upLoadTime);
            upLoadTime = DateUtils.subETime(upLoadTime);
        }else {
            if (!TextUtils.isEmpty(sTime) && !TextUtils.isEmpty(upLoadTime)) {
                L.d("upLoadTime2222="+upLoadTime+"  sTime2222="+sTime);
                // Day-level stop check on the first eight characters. 20240310 against a start of
                // 20240310 ends paging, while 20240311 moves the boundary and keeps load-more on.
                if (Long.parseLong(upLoadTime.substring(0, 8)) <= Long.parseLong(sTime.substring(0, 8))) {
                    refreshLayout.setNoMoreData(true);
                } else {
                    if (type == 1) {//天
                        upLoadTime = DateUtils.appendTimeLine(upLoadTime);
                        upLoadTime = DateUtils.getLongTime('5', upLoadTime + " 00:00:00").split(" ")[0];
                        upLoadTime = DateUtils.subETime(upLoadTime);
                        L.d("往前推一天 upLoadTime="+upLoadTime);
                    }
                    refreshLayout.setNoMoreData(false);
                }
            }
        }
    }



    @Override
    public void showProgress(String content) {
        showWaitingDialog(content);
    }

    @Override
    public void hideProgress() {
        // Both finish calls run after every request, so the refresh or load-more animation that
        // started the request always stops.
        hideWaitingDialog();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_transtatistics;
    }


    @Override
    public void onError(String errMsg) {
        // Shows the message and ends the refresh or load-more; the list and totals keep their
        // last values.
        T.showShort(context, errMsg);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
