/*
 * Fragment for an agent's data dashboard with four sections: period summary totals, merchant loss
 * counts, trade statistics and merchant activity statistics. initView sets up pull-to-refresh and
 * then getData sends one presenter request per section. Each response comes back through onSuccess
 * with a numeric flag, is parsed with fastjson into a model, and fills the bound views. Tapping a
 * tab in a section changes that section's type field, restyles its tabs and re-requests only that
 * section. Pull-to-refresh works only while the scroll view is at its top, and the scroll listener
 * that controls this is removed in onDestroyView.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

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
import com.obvetor.hst.agent.model.MerchantLossModel;
import com.obvetor.hst.agent.ui.activity.data.ActiveMerchantsActivity;
import com.obvetor.hst.agent.ui.activity.data.MerchantLossActivity;
import com.obvetor.hst.agent.ui.activity.data.ResultsSummaryActivity;
import com.obvetor.hst.agent.ui.activity.data.TransactionAnalysisActivity;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.DataPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.IconFontTextView;

/**
 * Passes itself as the BaseView, so the presenter reports back through showProgress, hideProgress,
 * onSuccess and onError.
 */
public class DataFragment extends BaseFragment<BaseView, DataPresenter> implements BaseView {

    @BindView(R.id.tradingDay)
    TextView tradingDay;
    @BindView(R.id.tradingWeek)
    TextView tradingWeek;
    @BindView(R.id.swipRefresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tradingMonth)
    TextView tradingMonth;
    @BindView(R.id.amount)
    IconFontTextView amount;
    @BindView(R.id.transNum)
    TextView transNum;
    @BindView(R.id.newBusinessesNum)
    IconFontTextView newBusinessesNum;
    @BindView(R.id.addingABinding)
    IconFontTextView addingABinding;
    @BindView(R.id.theNewAgent)
    IconFontTextView theNewAgent;
    @BindView(R.id.newlyAddedSalesmanNum)
    IconFontTextView newlyAddedSalesmanNum;
    /**
     * Summary period sent to getSummary: 1 today, 2 yesterday, 3 this month, 4 last month, 5 all.
     * It starts at 1, which matches the today tab.
     */
    private int summaryType = 1;
    /**
     * Trade statistics period (1 day, 2 week, 3 month), sent as the "statisticsType" request
     * parameter.
     */
    private int statisticsType = 1;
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
    private String[] amountX;
    private Object[] amountY;
    private String[] storeX;
    private Object[] storeY;
    /**
     * Both request builders share this field but assign a new HttpParams before filling it, so a
     * request already passed to the presenter keeps its own object.
     */
    private HttpParams statisticsParms;
    /**
     * Keeps the hint dialog that is showing, so that showHint can dismiss it before opening the
     * next one.
     */
    private LossStoreDialog lossStoreDialog;
    @BindView(R.id.storeTime)
    TextView storeTime;
    @BindView(R.id.prepareMerchantLossNum)
    IconFontTextView prepareMerchantLossNum;
    @BindView(R.id.merchantLossNum)
    IconFontTextView merchantLossNum;
    /**
     * Set from DateUtils each time a summary request is sent.
     */
    private String timer;
    @BindView(R.id.activeDay)
    TextView activeDay;
    @BindView(R.id.activeWeek)
    TextView activeWeek;
    @BindView(R.id.activeMonth)
    TextView activeMonth;
    @BindView(R.id.numberOfActive)
    IconFontTextView numberOfActive;
    @BindView(R.id.activeRate)
    IconFontTextView activeRate;
    @BindView(R.id.activeDayLine)
    View activeDayLine;
    @BindView(R.id.activeWeekLine)
    View activeWeekLine;
    @BindView(R.id.activeMonthLine)
    View activeMonthLine;

    /**
     * Activity statistics period, using the same 1/2/3 day/week/month coding as statisticsType.
     */
    private int activityType = 1;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Kept in a field so onDestroyView can remove this exact listener instance from the scroll
     * view's observer.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;


    @Override
    protected DataPresenter createPresenter() {
        return new DataPresenter();
    }

    /**
     * The first load passes true so a waiting dialog shows. Pull-to-refresh later calls
     * getData(false) because the swipe spinner already shows progress.
     */
    @Override
    public void initView(View contextView) {
        super.initView(contextView);
        initRefreshLayout();
        getData(true);
    }


    /**
     * Requests all four sections using the periods currently selected. isShowLoading reaches only
     * the summary and loss requests.
     */
    private void getData(boolean isShowLoading) {
        timer = DateUtils.getYaerandMonthandDay();
        mPresenter.getSummary(summaryType, isShowLoading);
        mPresenter.getMerchantLossTotal(isShowLoading);
        // The trade and activity builders always pass true for the loading flag, so they ignore
        // isShowLoading.
        getTransactionAnalysis();
        getMerchantActivityStatistics();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_data;
    }

    String unit = "元";


    /**
     * ButterKnife routes every listed view to this one handler, and the switch dispatches on the
     * clicked view's id.
     */
    @OnClick({R.id.hintImgActive, R.id.activeDay, R.id.activeWeek, R.id.activeMonth, R.id.activityChart,
            R.id.hintImgTran, R.id.tradingDay, R.id.tradingWeek, R.id.tradingMonth, R.id.tradeAnalysisChart,
            R.id.hintImg, R.id.title, R.id.lost, R.id.preChurn,
            R.id.summaryToday, R.id.summaryToYesterday, R.id.summaryToMonth
            , R.id.summaryToLastMonth, R.id.summaryAll, R.id.resultsSummary})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.summaryToday://本日
            case R.id.summaryToYesterday://昨日
            case R.id.summaryToMonth://本月
            case R.id.summaryToLastMonth://上月
            case R.id.summaryAll://总汇总
                checkedASummaryType(view.getId());
                break;
            case R.id.activeDay://日活跃
            case R.id.activeWeek://周活跃
            case R.id.activeMonth://月活跃
                checkedActiveUser(view.getId());
                break;
            // Each hint trigger passes LossStoreDialog a different number, from 1 to 4, and
            // showHint opens a new dialog with it.
            case R.id.title:
                showHint(1);
                break;
            case R.id.hintImgActive:
                showHint(2);
                break;
            case R.id.hintImgTran:
                showHint(3);
                break;
            case R.id.hintImg:
                showHint(4);
                break;
            case R.id.tradingDay://日交易
            case R.id.tradingWeek://周交易
            case R.id.tradingMonth://月交易
                checkedStoresAnalysis(view.getId());
                break;
            case R.id.lost://商户流失
            case R.id.preChurn:
                // Both loss entries open the same screen, and the "isPrepare" extra is true only
                // when preChurn was tapped.
                Router.newIntent(context).to(MerchantLossActivity.class).putBoolean("isPrepare", view.getId() == R.id.preChurn).launch();
                break;
            case R.id.resultsSummary://汇总结果查询
                Router.newIntent(context).to(ResultsSummaryActivity.class).launch();
                break;
            case R.id.tradeAnalysisChart://交易分析
                Router.newIntent(context).to(TransactionAnalysisActivity.class).launch();
                break;
            case R.id.activityChart://活跃商户
                Router.newIntent(context).to(ActiveMerchantsActivity.class).launch();
                break;
        }
    }

    /**
     * Dismisses and drops any dialog still open before creating a new one, so only one hint dialog
     * stays referenced.
     */
    private void showHint(int i) {
        if (lossStoreDialog != null) {
            lossStoreDialog.dismiss();
            lossStoreDialog = null;
        }
        lossStoreDialog = new LossStoreDialog(context, i);
        lossStoreDialog.show();
    }

    /**
     * Returns early when the tapped tab is already selected, so it sends no repeat request and
     * redraws nothing. For example, with statisticsType 1, tapping tradingWeek sets it to 2,
     * colours only the week label with homecolor, shows only the week underline, then requests
     * week statistics.
     */
    private void checkedStoresAnalysis(int id) {
        if (statisticsType == 1 && id == R.id.tradingDay)
            return;
        else if (statisticsType == 2 && id == R.id.tradingWeek)
            return;
        else if (statisticsType == 3 && id == R.id.tradingMonth)
            return;
        // Any id other than day or week maps to 3, which is correct because onClick routes only
        // these three ids here.
        statisticsType = id == R.id.tradingDay ? 1 : id == R.id.tradingWeek ? 2 : 3;//交易统计类型（1 时：日，2 周，3月）
        tradingDay.setTextColor(getResources().getColor(statisticsType == 1 ? R.color.homecolor : R.color.text6color));
        tradingWeek.setTextColor(getResources().getColor(statisticsType == 2 ? R.color.homecolor : R.color.text6color));
        tradingMonth.setTextColor(getResources().getColor(statisticsType == 3 ? R.color.homecolor : R.color.text6color));
        tradingDayLine.setVisibility(statisticsType == 1 ? View.VISIBLE : View.GONE);
        tradingWeekLine.setVisibility(statisticsType == 2 ? View.VISIBLE : View.GONE);
        tradingMonthLine.setVisibility(statisticsType == 3 ? View.VISIBLE : View.GONE);
        getTransactionAnalysis();
    }

    /**
     * Uses the same pattern as checkedStoresAnalysis: an early return for the tab already
     * selected, then restyling and a request for the activity section only.
     */
    private void checkedActiveUser(int id) {
        if (activityType == 1 && id == R.id.activeDay)
            return;
        else if (activityType == 2 && id == R.id.activeWeek)
            return;
        else if (activityType == 3 && id == R.id.activeMonth)
            return;
        activityType = id == R.id.activeDay ? 1 : id == R.id.activeWeek ? 2 : 3;//活跃率类型（1 时：日，2 周，3月）
        activeDay.setTextColor(getResources().getColor(activityType == 1 ? R.color.homecolor : R.color.text6color));
        activeWeek.setTextColor(getResources().getColor(activityType == 2 ? R.color.homecolor : R.color.text6color));
        activeMonth.setTextColor(getResources().getColor(activityType == 3 ? R.color.homecolor : R.color.text6color));
        activeDayLine.setVisibility(activityType == 1 ? View.VISIBLE : View.GONE);
        activeWeekLine.setVisibility(activityType == 2 ? View.VISIBLE : View.GONE);
        activeMonthLine.setVisibility(activityType == 3 ? View.VISIBLE : View.GONE);
        getMerchantActivityStatistics();
    }

    /**
     * Builds agentId, read from ShareUtil, together with the current activityType and sends them
     * for activity statistics. The response arrives in onSuccess.
     */
    private void getMerchantActivityStatistics() {
        statisticsParms = new HttpParams();
        statisticsParms.put("agentId", ShareUtil.getString("agentId"));
        statisticsParms.put("statisticsType", activityType);
        mPresenter.getMerchantActivityStatistics(statisticsParms, true);
    }

    /**
     * Builds agentId and the current statisticsType for the trade statistics request.
     */
    private void getTransactionAnalysis() {
        statisticsParms = new HttpParams();
        statisticsParms.put("agentId", ShareUtil.getString("agentId"));
        statisticsParms.put("statisticsType", statisticsType);
        mPresenter.getTradeStatistics(statisticsParms, true);
    }

    /**
     * Maps the five summary tabs to summaryType 1 to 5, but returns first when the tapped tab
     * matches the current type. For example, with summaryType 3, tapping summaryAll sets it to 5
     * and restyles all five tabs.
     */
    private void checkedASummaryType(int id) {
        if (summaryType == 1 && id == R.id.summaryToday)
            return;
        else if (summaryType == 2 && id == R.id.summaryToYesterday)
            return;
        else if (summaryType == 3 && id == R.id.summaryToMonth)
            return;
        else if (summaryType == 4 && id == R.id.summaryToLastMonth)
            return;
        else if (summaryType == 5 && id == R.id.summaryAll)
            return;
        if (id == R.id.summaryToday) {//今天
            summaryType = 1;
        } else if (id == R.id.summaryToYesterday) {//昨天
            summaryType = 2;
        } else if (id == R.id.summaryToMonth) {//本月
            summaryType = 3;
        } else if (id == R.id.summaryToLastMonth) {//上月
            summaryType = 4;
        } else if (id == R.id.summaryAll) {//全部
            summaryType = 5;
        }
        // The first and last tabs switch between two drawable resources each, while the middle
        // three switch between two colour resources.
        summaryToday.setBackgroundResource(id == R.id.summaryToday ? R.drawable.daycheck_shape : R.drawable.day_shape);
        // Single-argument setTextAppearance(int) exists only from Android API level 23.
        summaryToday.setTextAppearance(id == R.id.summaryToday ? R.style.white : R.style.text6color);
        summaryToYesterday.setBackgroundResource(id == R.id.summaryToYesterday ? R.color.homecolor : R.color.color_f8);
        summaryToYesterday.setTextAppearance(id == R.id.summaryToYesterday ? R.style.white : R.style.text6color);
        summaryToMonth.setBackgroundResource(id == R.id.summaryToMonth ? R.color.homecolor : R.color.color_f8);
        summaryToMonth.setTextAppearance(id == R.id.summaryToMonth ? R.style.white : R.style.text6color);
        summaryToLastMonth.setBackgroundResource(id == R.id.summaryToLastMonth ? R.color.homecolor : R.color.color_f8);
        summaryToLastMonth.setTextAppearance(id == R.id.summaryToLastMonth ? R.style.white : R.style.text6color);
        summaryAll.setBackgroundResource(id == R.id.summaryAll ? R.drawable.allcheck_shape : R.drawable.all_shape);
        summaryAll.setTextAppearance(id == R.id.summaryAll ? R.style.white : R.style.text6color);
        // Refreshes timer and requests the new period with the loading dialog shown.
        timer = DateUtils.getYaerandMonthandDay();
        mPresenter.getSummary(summaryType, true);
    }

    /**
     * Sets the spinner colours and the pull action, then ties whether refresh is enabled to the
     * scroll position.
     */
    private void initRefreshLayout() {
        refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.white);
        refreshLayout.setOnRefreshListener(() -> getData(false));
        scrollChangedListener = () -> {
            // Swipe refresh is enabled only at scrollY 0, so a downward drag in scrolled content
            // scrolls back up instead of starting a refresh.
            refreshLayout.setEnabled(scrollView.getScrollY() == 0);
        };
        scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    /**
     * Calling removeOnScrollChangedListener on an observer that is no longer alive throws
     * IllegalStateException, which is why isAlive is checked first.
     */
    @Override
    public void onDestroyView() {
        if (scrollView != null && scrollChangedListener != null) {
            ViewTreeObserver observer = scrollView.getViewTreeObserver();
            if (observer.isAlive())
                observer.removeOnScrollChangedListener(scrollChangedListener);
        }
        scrollChangedListener = null;
        super.onDestroyView();
    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    /**
     * Also stops the swipe spinner, since a pull refresh loads without the dialog and relies on
     * this call to end the spinner.
     */
    @Override
    public void hideProgress() {
        hideWaitingDialog();
        refreshLayout.setRefreshing(false);
    }

    /**
     * The flag tells which request answered: 101 summary, 102 merchant loss, 107 trade statistics,
     * 108 activity statistics. Other flags are ignored.
     */
    @Override
    public void onSuccess(int flag, String succData) {
        switch (flag) {
            case 101:
                HomeSummaryNewModel homeSummaryModel = JSON.parseObject(succData, HomeSummaryNewModel.class);
                amount.setText(DataUtil.getAmountValue(homeSummaryModel.getTransAmount()));
                transNum.setText(String.valueOf(homeSummaryModel.getTransNum()));
                // Concatenating with "" gives the same text as String.valueOf used on the
                // neighbouring lines.
                newBusinessesNum.setText(homeSummaryModel.getMerchantNum() + "");
                addingABinding.setText(String.valueOf(homeSummaryModel.getDeviceNum()));
                theNewAgent.setText(String.valueOf(homeSummaryModel.getAgentNumber()));
                newlyAddedSalesmanNum.setText(String.valueOf(homeSummaryModel.getSalesmanNumber()));
                break;
            case 102:
                MerchantLossModel model = JSON.parseObject(succData, MerchantLossModel.class);
                // When the JSON parses to null, the method returns and the loss counts and update
                // label keep their earlier values.
                if (model == null)
                    return;
                // Prefixes the label "更新于：" to the current month and day from DateUtils, giving
                // the time the loss counts were received.
                storeTime.setText("更新于：" + DateUtils.getMonthandDay());
                prepareMerchantLossNum.setText(model.getContinuousDeclineNum() + "");
                merchantLossNum.setText(model.getNoTurnoverNum() + "");
                break;
            case 107:
                GTranStatisticsModel gTranModel = JSON.parseObject(succData, GTranStatisticsModel.class);
                averageStoreTurnover.setText(DataUtil.getAmountValue(gTranModel.getAvgStoreTransAmount()));
                storeNumber.setText(gTranModel.getAvgStoreNum());
                transactionsAre.setText(DataUtil.getAmountValue(gTranModel.getAvgTransNum()));
                break;

            case 108:
                GActivityStatisticsModel gActivityModel = JSON.parseObject(succData, GActivityStatisticsModel.class);
                numberOfActive.setText(gActivityModel.getActiveNumber());
                // The rate is formatted by DataUtil and then shown with a "%" suffix.
                activeRate.setText(DataUtil.getAmountValue(gActivityModel.getActiveRate()) + "%");
                break;
        }
    }

    /**
     * Every error is logged. The message "ok" is not shown as an error, and any other message
     * appears as a short toast through the application context.
     */
    @Override
    public void onError(String errMsg) {
        L.d("onError" + errMsg);
        if (errMsg.equals("ok"))
            return;
        T.showShort(App.getContext(), errMsg);
    }
}
