/*
 * Shows a salesman's own statistics in three panels: a period summary of transaction amount,
 * transaction count, merchants and devices; a per-store trade analysis; and merchant activity.
 * Each panel has its own selected-type field (summaryType, statisticsType, activityType) that
 * stays in step with the highlighted tab. Tapping a different tab restyles that tab group and
 * re-requests only that panel from the presenter, while the first load and pull-to-refresh request
 * all three. Results reach onSuccess tagged 101, 107 or 108, which picks the JSON model to parse
 * and the views to fill. Pull-to-refresh is enabled only while the scroll view sits at its top,
 * through a scroll listener that onDestroyView removes.
 */
package com.obvetor.hst.agent.ui.activity.salesman;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.dialog.LossStoreDialog;
import com.obvetor.hst.agent.model.GActivityStatisticsModel;
import com.obvetor.hst.agent.model.GTranStatisticsModel;
import com.obvetor.hst.agent.model.HomeSummaryNewModel;
import com.obvetor.hst.agent.ui.activity.data.ActiveMerchantsActivity;
import com.obvetor.hst.agent.ui.activity.data.SalesManResultsSummaryActivity;
import com.obvetor.hst.agent.ui.activity.data.TransactionAnalysisActivity;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.SalesManDataPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.IconFontTextView;

//业务员自己的数据统计
public class SalesManDataFragment extends BaseFragment<BaseView, SalesManDataPresenter> implements BaseView {
    /**
     * Shared by both statistics requests, and rebuilt as a new HttpParams in each one before it is
     * passed to the presenter, so one request's parameters never carry into the next.
     */
    private HttpParams statisticsParms;

    /**
     * Summary period code: 1 today, 2 yesterday, 3 this month, 4 last month, 5 all, as assigned in
     * checkedASummaryType. It starts at 1 to match the today tab.
     */
    private int summaryType=1;
    @BindView(R.id.amount)
    IconFontTextView amount;
    @BindView(R.id.summaryToday)
    TextView summaryToday;
    @BindView(R.id.summaryToYesterday)
    TextView summaryToYesterday;
    @BindView(R.id.summaryToMonth)
    TextView summaryToMonth;
    @BindView(R.id.summaryToLastMonth)
    TextView summaryToLastMonth;
    @BindView(R.id.summaryAll)
    TextView summaryAll;
    @BindView(R.id.transNum)
    TextView transNum;
    @BindView(R.id.newBusinessesNum)
    IconFontTextView newBusinessesNum;
    @BindView(R.id.deviceNum)
    TextView deviceNum;
    @BindView(R.id.tradingDay)
    TextView tradingDay;
    @BindView(R.id.tradingWeek)
    TextView tradingWeek;
    @BindView(R.id.tradingMonth)
    TextView tradingMonth;
    @BindView(R.id.tradingDayLine)
    View tradingDayLine;
    @BindView(R.id.tradingWeekLine)
    View tradingWeekLine;
    @BindView(R.id.tradingMonthLine)
    View tradingMonthLine;
    @BindView(R.id.averageStoreTurnover)
    IconFontTextView averageStoreTurnover;
    @BindView(R.id.storeNumber)
    IconFontTextView storeNumber;
    @BindView(R.id.transactionsAre)
    IconFontTextView transactionsAre;

    @BindView(R.id.activeDay)
    TextView activeDay;
    @BindView(R.id.activeWeek)
    TextView activeWeek;
    @BindView(R.id.activeMonth)
    TextView activeMonth;
    @BindView(R.id.activeDayLine)
    View activeDayLine;
    @BindView(R.id.activeWeekLine)
    View activeWeekLine;
    @BindView(R.id.activeMonthLine)
    View activeMonthLine;

    @BindView(R.id.numberOfActive)
    IconFontTextView numberOfActive;
    @BindView(R.id.activeRate)
    IconFontTextView activeRate;


    @BindView(R.id.swipRefresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Held in a field so onDestroyView can remove this same listener instance from the observer.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;



    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_data_salesman;
    }

    @Override
    protected SalesManDataPresenter createPresenter() {
        return new SalesManDataPresenter();
    }

    @Override
    public void initView(View rootView) {
        // The refresh layout is set up before the first load so its listener and scroll gating are
        // in place when the requests start.
        super.initView(rootView);
        initRefreshLayout();
        getData(true);
    }

    private String timer;
    /**
     * Sends all three requests using the current tab selections, so a refresh keeps the periods
     * the user picked. Only getSummary receives isShow: it is true on first load and false from
     * pull-to-refresh, while the other two requests always pass true.
     */
    private void getData(boolean isShow){
        timer= DateUtils.getYaerandMonthandDay();
        mPresenter.getSummary(summaryType,isShow);//获取交易数据和商户数据
        getTransactionAnalysis();//获取店均额
        getMerchantActivityStatistics();//获取活跃商户
    }

    @OnClick({R.id.summaryToday,R.id.title,R.id.summaryToYesterday,R.id.resultsSummary,R.id.summaryToMonth,
            R.id.summaryToLastMonth,R.id.summaryAll,R.id.activityChart,R.id.tradeAnalysisChart,R.id.tradingDay,R.id.tradingWeek,
            R.id.tradingMonth,R.id.hintImgTran,R.id.hintImgActive,R.id.activeDay,R.id.activeWeek,R.id.activeMonth})
    public void onClick(View view){
        // Hint icons open the dialog with type 1 (title), 2 (activity) or 3 (trade). The chart and
        // summary entries open other screens, and the three tab groups go to their own check
        // methods.
        switch (view.getId()){
            case R.id.title:
                showHint(1);
                break;
            case R.id.resultsSummary:    //成绩汇总
                Router.newIntent(context)
                        .to(SalesManResultsSummaryActivity.class)
                        .launch();
                break;
            case R.id.activityChart:   //活跃商户走势
                Router.newIntent(context)
                        .to(ActiveMerchantsActivity.class)
                        .launch();
                break;
            case R.id.tradeAnalysisChart:   //交易量走势
                Router.newIntent(context)
                        .to(TransactionAnalysisActivity.class)
                        .launch();
                break;
            case R.id.summaryToday:
            case R.id.summaryToYesterday:
            case R.id.summaryToMonth:
            case R.id.summaryToLastMonth:
            case R.id.summaryAll:
                checkedASummaryType(view.getId());
                break;
            case R.id.tradingDay:
            case R.id.tradingWeek:
            case R.id.tradingMonth:
                checkedStoresAnalysis(view.getId());
                break;
            case R.id.hintImgTran:
                showHint(3);
                break;
            case R.id.hintImgActive:
                showHint(2);
                break;
            case R.id.activeDay:
            case R.id.activeWeek:
            case R.id.activeMonth:
                checkedActiveUser( view.getId());
                break;
        }

    }

    private LossStoreDialog lossStoreDialog;
    /**
     * Dismisses and drops any hint dialog still held before creating a new one, so this fragment
     * holds at most one hint dialog at a time.
     */
    private void showHint(int type) {
        if (lossStoreDialog!=null){
            lossStoreDialog.dismiss();
            lossStoreDialog=null;
        }
        lossStoreDialog=new LossStoreDialog(context,type);
        lossStoreDialog.show();
    }


    /**
     * Trade-analysis period: 1 day, 2 week, 3 month.
     */
    private int statisticsType=1;
    private void checkedStoresAnalysis(int id){
        // Tapping the tab that is already selected returns early, so neither the styling nor the
        // request is repeated.
        if (statisticsType==1&&id==R.id.tradingDay){
            return;
        }else if (statisticsType==2&&id==R.id.tradingWeek){
            return;
        }else if (statisticsType==3&&id==R.id.tradingMonth){
            return;
        }
        // Any id other than day or week maps to 3, which holds because only the three trading ids
        // reach this method. Example: tapping tradingWeek while day is selected sets 2, so week
        // gets homecolor and its underline while day and month fall back to text6color with their
        // underlines gone.
        statisticsType=id==R.id.tradingDay?1:id==R.id.tradingWeek?2:3;

        tradingDay.setTextColor(getResources().getColor(statisticsType==1?R.color.homecolor:R.color.text6color));
        tradingWeek.setTextColor(getResources().getColor(statisticsType==2?R.color.homecolor:R.color.text6color));
        tradingMonth.setTextColor(getResources().getColor(statisticsType==3?R.color.homecolor:R.color.text6color));

        tradingDayLine.setVisibility(statisticsType==1?View.VISIBLE:View.GONE);
        tradingWeekLine.setVisibility(statisticsType==2?View.VISIBLE:View.GONE);
        tradingMonthLine.setVisibility(statisticsType==3?View.VISIBLE:View.GONE);

        // Only the trade-analysis panel is reloaded; the summary and activity panels keep their
        // data.
        getTransactionAnalysis();
    }
    /**
     * Activity period, using the same 1 day, 2 week, 3 month coding as statisticsType.
     */
    private int activityType=1;

    private void checkedActiveUser(int id) {

        // Same early return as the trade tabs: re-tapping the selected tab does nothing.
        if (activityType==1&&id==R.id.activeDay){
            return;
        }else if (activityType==2&&id==R.id.activeWeek){
            return;
        }else if (activityType==3&&id==R.id.activeMonth){
            return;
        }
        activityType=id==R.id.activeDay?1:id==R.id.activeWeek?2:3;

        activeDay.setTextColor(getResources().getColor(activityType==1?R.color.homecolor:R.color.text6color));
        activeWeek.setTextColor(getResources().getColor(activityType==2?R.color.homecolor:R.color.text6color));
        activeMonth.setTextColor(getResources().getColor(activityType==3?R.color.homecolor:R.color.text6color));

        activeDayLine.setVisibility(activityType==1?View.VISIBLE:View.GONE);
        activeWeekLine.setVisibility(activityType==2?View.VISIBLE:View.GONE);
        activeMonthLine.setVisibility(activityType==3?View.VISIBLE:View.GONE);
        getMerchantActivityStatistics();
    }

    private void getMerchantActivityStatistics() {
        statisticsParms =new HttpParams();
        // Uses the same "statisticsType" key as the trade request, but carries activityType, so
        // the two panels can show different periods.
        statisticsParms.put("statisticsType",activityType);
        mPresenter.getMerchantActivityStatistics(statisticsParms,true);
    }

    private void getTransactionAnalysis() {
        statisticsParms =new HttpParams();
        statisticsParms.put("statisticsType",statisticsType);
        mPresenter.getTradeStatistics(statisticsParms,true);
    }


    private void checkedASummaryType(int id) {

        // Returns early when the tapped tab matches the current summaryType, which avoids a
        // repeated summary request.
        if (summaryType==1&&id==R.id.summaryToday){
            return;
        }else if (summaryType==2&&id==R.id.summaryToYesterday){
            return;
        }else if (summaryType==3&&id==R.id.summaryToMonth){
            return;
        }else if (summaryType==4&&id==R.id.summaryToLastMonth){
            return;
        }else if (summaryType==5&&id==R.id.summaryAll){
            return;
        }

        // Only the five summary ids reach here, so exactly one branch assigns summaryType.
        if (id==R.id.summaryToday){
            summaryType=1;
        }else if (id==R.id.summaryToYesterday){
            summaryType=2;
        }else if (id==R.id.summaryToMonth){
            summaryType=3;
        }else if (id==R.id.summaryToLastMonth){
            summaryType=4;
        }else if (id==R.id.summaryAll){
            summaryType=5;
        }

        // The end tabs switch between their own shaped drawables, while the three middle tabs
        // switch between plain colours. Styling is keyed on id, which gives the same result as
        // keying on summaryType because both were just brought into step.
        summaryToday.setBackgroundResource(id==R.id.summaryToday?R.drawable.daycheck_shape:R.drawable.day_shape);
        summaryToday.setTextAppearance(id==R.id.summaryToday?R.style.white:R.style.text6color);
        summaryToYesterday.setBackgroundResource(id==R.id.summaryToYesterday?R.color.homecolor:R.color.color_f8);
        summaryToYesterday.setTextAppearance(id==R.id.summaryToYesterday?R.style.white:R.style.text6color);
        summaryToMonth.setBackgroundResource(id==R.id.summaryToMonth?R.color.homecolor:R.color.color_f8);
        summaryToMonth.setTextAppearance(id==R.id.summaryToMonth?R.style.white:R.style.text6color);
        summaryToLastMonth.setBackgroundResource(id==R.id.summaryToLastMonth?R.color.homecolor:R.color.color_f8);
        summaryToLastMonth.setTextAppearance(id==R.id.summaryToLastMonth?R.style.white:R.style.text6color);
        summaryAll.setBackgroundResource(id==R.id.summaryAll?R.drawable.allcheck_shape:R.drawable.all_shape);
        summaryAll.setTextAppearance(id==R.id.summaryAll?R.style.white:R.style.text6color);

        timer= DateUtils.getYaerandMonthandDay();
        // Only the summary request is sent again, with progress shown.
        mPresenter.getSummary(summaryType,true);
    }

    private void initRefreshLayout() {
        refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.white);
        refreshLayout.setOnRefreshListener(() -> {
            getData(false);
        });

        // Refresh is allowed only at scrollY 0, so a downward drag in the middle of the page
        // scrolls the content instead of starting a refresh.
        scrollChangedListener = () -> refreshLayout.setEnabled(scrollView.getScrollY() == 0);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);

    }

    @Override
    public void onDestroyView() {
        // ViewTreeObserver throws IllegalStateException when used after it is no longer alive, so
        // removal happens only on a live observer. The field is cleared either way.
        if (scrollView != null && scrollChangedListener != null) {
            ViewTreeObserver observer = scrollView.getViewTreeObserver();
            if (observer.isAlive())
                observer.removeOnScrollChangedListener(scrollChangedListener);
        }
        scrollChangedListener = null;
        super.onDestroyView();
    }
    String unit="元";

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
        // Also stops the swipe spinner, so the waiting dialog and the pull-to-refresh indicator
        // both end through this single callback.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onSuccess(int type, String succData) {
        // Type codes 101, 107 and 108 pick the summary, trade-analysis and activity models. Any
        // other code leaves the views unchanged.
        switch (type){
            case 101://首页数据
                HomeSummaryNewModel model= JSON.parseObject(succData,HomeSummaryNewModel.class);
                amount.setText(DataUtil.getAmountValue(model.getTransAmount()));
                transNum.setText(String.valueOf(model.getTransNum()));
                // Concatenating with an empty string turns the merchant count into text before
                // setText, much as String.valueOf does for the neighbouring fields.
                newBusinessesNum.setText("" + model.getMerchantNum());
                deviceNum.setText(String.valueOf(model.getDeviceNum()));
                break;
            case 107://查询交易统计分析
                GTranStatisticsModel gTranStatisticsModel= JSON.parseObject(succData,GTranStatisticsModel.class);
                averageStoreTurnover.setText(DataUtil.getAmountValue(gTranStatisticsModel.getAvgStoreTransAmount()));/*平均店转*/
                storeNumber.setText(gTranStatisticsModel.getAvgStoreNum());/*开店数*/
                // The transaction count goes through DataUtil.getAmountValue, so it is shown in
                // the same amount format as the two monetary figures.
                transactionsAre.setText(DataUtil.getAmountValue(gTranStatisticsModel.getAvgTransNum()));/*交易笔数*/
                break;
            case 108://查询商户活跃度统计
                GActivityStatisticsModel aModel= JSON.parseObject(succData,GActivityStatisticsModel.class);
                numberOfActive.setText(aModel.getActiveNumber());/*活跃数*/
                // The percent sign is appended after getAmountValue has formatted the rate.
                activeRate.setText(DataUtil.getAmountValue(aModel.getActiveRate())+"%");/*活跃率*/
                break;
        }
    }

    private String[] amountX ;
    private Object[] amountY;
    private String[] storeX;
    private Object[] storeY;

    @Override
    public void onError(String errMsg) {
        L.d("onError"+errMsg);
        // A message equal to "ok" is only logged and shows no toast. Any other message is logged
        // and then shown briefly using the application context.
        if(errMsg.equals("ok")){
            return;
        }
        T.showShort(App.getContext(),errMsg);
    }

}
