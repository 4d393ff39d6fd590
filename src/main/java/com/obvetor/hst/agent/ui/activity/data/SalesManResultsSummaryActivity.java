/*
 * Shows two charts of a salesperson's figures: the upper one trading amount or trading count, the
 * lower one new merchants or bound devices, each by day or by month. Four int fields hold the
 * current choices, each 1 or 2. Tapping a tab restyles it and calls getTranStatistics or
 * getNewAddStatistics, which pick a presenter request from those fields. The presenter answers
 * through onSuccess with a type code; onSuccess parses the JSON list into axis labels and values,
 * gets a unit from DataUtil and redraws the matching chart. Both charts are first requested from
 * initView.
 */
package com.obvetor.hst.agent.ui.activity.data;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.AAChartCoreLib.AAChartCreator.AAChartView;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.model.GDataChartModel;
import com.obvetor.hst.agent.ui.activity.salesman.SalesManTranStatisticsActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.SalesManDataPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.JSFunctionChartOptionsComposer;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.util.List;

/**
 * 销售战绩界面
 */
public class SalesManResultsSummaryActivity extends BaseActivity<BaseView, SalesManDataPresenter> implements BaseView, TitlebarView.onViewClick {

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.chart)
    AAChartView chart;
    @BindView(R.id.newChart)
    AAChartView newChart;
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.month)
    TextView month;

    @BindView(R.id.tranAmount)
    TextView tranAmount;
    @BindView(R.id.tranAmountLine)
    View tranAmountLine;
    @BindView(R.id.tranNumber)
    TextView tranNumber;
    @BindView(R.id.tranNumberLine)
    View tranNumberLine;


    @BindView(R.id.newDay)
    TextView newDay;
    @BindView(R.id.newMonth)
    TextView newMonth;

    @BindView(R.id.newStore)
    TextView newStore;
    @BindView(R.id.newStoreLine)
    View newStoreLine;
    @BindView(R.id.bindDevice)
    TextView bindDevice;
    @BindView(R.id.bindDeviceLine)
    View bindDeviceLine;


    @BindView(R.id.chartTitle1)
    TextView chartTitle1;
    @BindView(R.id.chartTitle2)
    TextView chartTitle2;

    /**
     * Axis data of the upper chart, rebuilt from scratch on every 103 or 104 reply; the values are
     * handed to DataUtil.getUnityAndResetY, which returns the unit shown in the title.
     */
    private String[] amountX;
    private Object[] amountY;
    /**
     * Axis data of the lower chart, rebuilt on every 105 or 106 reply, kept apart so the two
     * charts never overwrite each other's data.
     */
    private String[] storeX;
    private Object[] storeY;

    /**
     * 1 means by day and 2 by month for the upper chart; onSuccess reads the current value again
     * to format the labels of whatever reply arrives.
     */
    private int amountType = 1;
    /**
     * Same day/month choice for the lower chart, read by the 105 and 106 cases to format labels.
     */
    private int addType = 1;
    /**
     * 1 makes getTranStatistics call getDataChart, 2 makes it call getAmountNumChart.
     */
    private int transactionType = 1;
    /**
     * 1 makes getNewAddStatistics call getAddNoewStoreChart, 2 makes it call getBindDervicesChart.
     */
    private int bindType = 1;

    /**
     * Shared by both charts and overwritten by whichever reply was parsed last, so it only holds
     * the unit of the most recent chart.
     */
    String unit = "元";

    @Override
    protected SalesManDataPresenter createPresenter() {
        return new SalesManDataPresenter();
    }

    /**
     * Sets up the status bar and title bar clicks, then requests both charts with the loading
     * dialog; since all four choice fields start at 1, the first screen shows amount by day and
     * new merchants by day.
     */
    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        titlebarView.setOnViewClick(this);
        getData(true);
    }

    /**
     * Every id listed here must also have a listener wired in the binding class, or taps on it
     * never reach this method.
     */
    @OnClick({R.id.tranNumber, R.id.newMonth, R.id.newDay, R.id.newStoreRel, R.id.month, R.id.day, R.id.tranAmount, R.id.newStore, R.id.bindDevice, R.id.transactionStatistics})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.newStoreRel:
            case R.id.transactionStatistics:
                // A userType of 2 read from ShareUtil opens SalesManTranStatisticsActivity and any
                // other value opens TranStatisticsActivity; isTranAmount is false only when the
                // merchant row was tapped.
                Router.newIntent(context).to(ShareUtil.getInt("userType") == 2 ? SalesManTranStatisticsActivity.class : TranStatisticsActivity.class).putBoolean("isTranAmount", view.getId() != R.id.newStoreRel).launch();
                break;
            case R.id.day:
            case R.id.month:
                checkedAmnountTimeType(view.getId());
                break;
            case R.id.tranAmount:
            case R.id.tranNumber:
                checkedAmnountType(view.getId());
                break;
            case R.id.newDay:
            case R.id.newMonth:
                checkedAddNewStroeTimeType(view.getId());
                break;
            case R.id.newStore:
            case R.id.bindDevice:
                checkedNewaddType(view.getId());
                break;
        }

    }

    /**
     * The two requests are independent and their replies may come back in either order, because
     * each reply type has its own case in onSuccess.
     */
    private void getData(boolean isShowLoading) {
        getTranStatistics(isShowLoading);
        getNewAddStatistics(isShowLoading);
    }

    /**
     * 获取交易统计 amountType 1日 2月
     */
    private void getTranStatistics(boolean isShowLoading) {
        if (transactionType == 1) {
            mPresenter.getDataChart(amountType, isShowLoading);
        } else {
            mPresenter.getAmountNumChart(amountType, isShowLoading);
        }
    }

    /**
     * 获取新增统计
     */
    private void getNewAddStatistics(boolean isShowLoading) {
        if (bindType == 1) {
            mPresenter.getAddNoewStoreChart(addType, isShowLoading);
        } else {
            mPresenter.getBindDervicesChart(addType, isShowLoading);
        }
    }


    /**
     * 交易统计时间维度选择（日/月）
     */
    private void checkedAmnountTimeType(int id) {
        // Tapping the tab that is already selected returns before any restyle or request, so
        // repeated taps send nothing.
        if (amountType == 1 && id == R.id.day) {
            return;
        }
        if (amountType == 2 && id == R.id.month) {
            return;
        }
        // Any id other than day counts as month; onClick only sends the two tab ids here.
        amountType = id == R.id.day ? 1 : 2;
        day.setBackgroundResource(id == R.id.day ? R.drawable.daycheck_shape : R.drawable.day_shape);
        month.setBackgroundResource(id == R.id.month ? R.drawable.allcheck_shape : R.drawable.all_shape);

        day.setTextAppearance(id == R.id.day ? R.style.white : R.style.text6color);
        month.setTextAppearance(id == R.id.month ? R.style.white : R.style.text6color);
        getTranStatistics(true);
    }

    /**
     * 新增统计时间维度选择（日/月）
     */
    private void checkedAddNewStroeTimeType(int id) {
        if (addType == 1 && id == R.id.newDay) {
            return;
        }
        if (addType == 2 && id == R.id.newMonth) {
            return;
        }
        addType = id == R.id.newDay ? 1 : 2;
        newDay.setBackgroundResource(id == R.id.newDay ? R.drawable.daycheck_shape : R.drawable.day_shape);
        newMonth.setBackgroundResource(id == R.id.newMonth ? R.drawable.allcheck_shape : R.drawable.all_shape);
        newDay.setTextAppearance(id == R.id.newDay ? R.style.white : R.style.text6color);
        newMonth.setTextAppearance(id == R.id.newMonth ? R.style.white : R.style.text6color);
        getNewAddStatistics(true);
    }

    /**
     * 金额和笔数
     */
    private void checkedAmnountType(int id) {
        if (transactionType == 1 && id == R.id.tranAmount) {
            return;
        }
        if (transactionType == 2 && id == R.id.tranNumber) {
            return;
        }
        // Any id other than tranAmount counts as count mode (2).
        transactionType = id == R.id.tranAmount ? 1 : 2;

        tranAmount.setTextAppearance(id == R.id.tranAmount ? R.style.homecolor : R.style.text3acolor);
        tranNumber.setTextAppearance(id == R.id.tranNumber ? R.style.homecolor : R.style.text3acolor);

        tranAmount.getPaint().setTypeface(Typeface.defaultFromStyle(id == R.id.tranAmount ? Typeface.BOLD : Typeface.NORMAL));
        tranNumber.getPaint().setTypeface(Typeface.defaultFromStyle(id == R.id.tranNumber ? Typeface.BOLD : Typeface.NORMAL));
        // The underline of the chosen tab is shown and the other one is set to GONE, so only one
        // underline takes space.
        tranAmountLine.setVisibility(id == R.id.tranAmount ? View.VISIBLE : View.GONE);
        tranNumberLine.setVisibility(id == R.id.tranNumber ? View.VISIBLE : View.GONE);
        // This title is provisional; the reply handled in onSuccess replaces it with the unit
        // returned by DataUtil.
        chartTitle1.setText(transactionType == 1 ? "交易金额(元)" : "交易笔数(笔)");
        getTranStatistics(true);
    }

    /**
     * 新增商户和绑定设备
     */
    private void checkedNewaddType(int id) {
        if (bindType == 1 && id == R.id.newStore) {
            return;
        }
        if (bindType == 2 && id == R.id.bindDevice) {
            return;
        }
        // Any id other than newStore counts as bound devices (2).
        bindType = id == R.id.newStore ? 1 : 2;

        newStore.setTextAppearance(id == R.id.newStore ? R.style.homecolor : R.style.text3acolor);
        bindDevice.setTextAppearance(id == R.id.bindDevice ? R.style.homecolor : R.style.text3acolor);

        newStore.getPaint().setTypeface(Typeface.defaultFromStyle(id == R.id.newStore ? Typeface.BOLD : Typeface.NORMAL));
        bindDevice.getPaint().setTypeface(Typeface.defaultFromStyle(id == R.id.bindDevice ? Typeface.BOLD : Typeface.NORMAL));

        newStoreLine.setVisibility(id == R.id.newStore ? View.VISIBLE : View.GONE);
        bindDeviceLine.setVisibility(id == R.id.bindDevice ? View.VISIBLE : View.GONE);
        // Provisional like chartTitle1; the 105 or 106 reply overwrites it with the computed unit.
        chartTitle2.setText(bindType == 1 ? "新增商户(户)" : "绑定设备(台)");
        getNewAddStatistics(true);
    }


    @Override
    public void onSuccess(int type, String succData) {
        // The type code tells which request answered; an unknown code matches no case and leaves
        // both charts unchanged.
        switch (type) {
            case 103://交易金额
                // Parsing uses the current amountType, not the one the request was made with, so a
                // late day reply after a toggle to month is labelled with the new mode, and a late
                // month reply after a toggle to day is dropped.
                List<GDataChartModel> list = JSON.parseArray(succData, GDataChartModel.class);
                // Only the first entry's length is tested, and an empty list skips the test and
                // goes on to draw an empty chart.
                if (amountType == 1 && list.size() != 0 && list.get(0).getStatisticsTime().length() < 8) {
                    break;
                }
                amountX = new String[list.size()];
                amountY = new Object[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    String temp = list.get(i).getStatisticsTime();
                    // Day mode keeps characters 4–5 and 6–7, month mode characters 0–3 and 4–5;
                    // for example 12345678 becomes 56-78 by day, and 123456 becomes 1234-56 by
                    // month.
                    amountX[i] = amountType == 1 ? temp.substring(4, 6) + "-" + temp.substring(6, 8) : temp.substring(0, 4) + "-" + temp.substring(4, 6);
                    amountY[i] = list.get(i).getTransAmount();
                }
                // The second argument differs per series (0 to 3); the returned unit goes both
                // into the title and into the chart options, together with the mode.
                unit = DataUtil.getUnityAndResetY(amountY, 0);
                chartTitle1.setText("交易金额(" + unit + ")");
                // An empty result resets the arrays and title and draws an empty chart, so no
                // stale data stays shown after a switch.
                chart.aa_drawChartWithChartOptions(JSFunctionChartOptionsComposer.customDataStyleText(amountX, amountY, unit, amountType));
                break;
            case 104://交易笔数
                // Same path as the 103 case but with transaction counts as values, still drawn on
                // the upper chart.
                List<GDataChartModel> list2 = JSON.parseArray(succData, GDataChartModel.class);
                if (amountType == 1 && list2.size() != 0 && list2.get(0).getStatisticsTime().length() < 8) {
                    break;
                }
                amountX = new String[list2.size()];
                amountY = new Object[list2.size()];
                for (int i = 0; i < list2.size(); i++) {
                    String temp = list2.get(i).getStatisticsTime();
                    amountX[i] = amountType == 1 ? temp.substring(4, 6) + "-" + temp.substring(6, 8) : temp.substring(0, 4) + "-" + temp.substring(4, 6);
                    amountY[i] = list2.get(i).getTransNum();
                }
                unit = DataUtil.getUnityAndResetY(amountY, 1);
                chartTitle1.setText("交易笔数(" + unit + ")");
                chart.aa_drawChartWithChartOptions(JSFunctionChartOptionsComposer.customDataStyleText(amountX, amountY, unit, amountType));
                break;
            case 105://新增商户
                List<GDataChartModel> list3 = JSON.parseArray(succData, GDataChartModel.class);
                // The lower chart checks addType, not amountType, so each chart's mode only
                // affects its own replies.
                if (addType == 1 && list3.size() != 0 && list3.get(0).getStatisticsTime().length() < 8) {
                    break;
                }
                storeX = new String[list3.size()];
                storeY = new Object[list3.size()];
                for (int i = 0; i < list3.size(); i++) {
                    String temp = list3.get(i).getStatisticsTime();
                    storeX[i] = addType == 1 ? temp.substring(4, 6) + "-" + temp.substring(6, 8) : temp.substring(0, 4) + "-" + temp.substring(4, 6);
                    storeY[i] = list3.get(i).getMerchantNum();
                }
                unit = DataUtil.getUnityAndResetY(storeY, 2);
                chartTitle2.setText("新增商户(" + unit + ")");
                newChart.aa_drawChartWithChartOptions(JSFunctionChartOptionsComposer.customDataStyleText(storeX, storeY, unit, addType));
                break;
            case 106://绑定设备
                // Same path as the 105 case with device counts as values, drawn on the lower
                // chart.
                List<GDataChartModel> list4 = JSON.parseArray(succData, GDataChartModel.class);
                if (addType == 1 && list4.size() != 0 && list4.get(0).getStatisticsTime().length() < 8) {
                    break;
                }
                storeX = new String[list4.size()];
                storeY = new Object[list4.size()];
                for (int i = 0; i < list4.size(); i++) {
                    String temp = list4.get(i).getStatisticsTime();
                    storeX[i] = addType == 1 ? temp.substring(4, 6) + "-" + temp.substring(6, 8) : temp.substring(0, 4) + "-" + temp.substring(4, 6);
                    storeY[i] = list4.get(i).getDeviceNum();
                }
                unit = DataUtil.getUnityAndResetY(storeY, 3);
                chartTitle2.setText("绑定设备(" + unit + ")");
                newChart.aa_drawChartWithChartOptions(JSFunctionChartOptionsComposer.customDataStyleText(storeX, storeY, unit, addType));
                break;


        }
    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void onError(String errMsg) {
        // A message equal to "ok" is ignored; any other text is passed to T.showShort with the
        // application context.
        if (errMsg.equals("ok")) {
            return;
        }
        com.obvetor.hst.agent.utils.T.showShort(App.getContext(), errMsg);
    }

    /**
     * The title bar's left button closes the screen; rightClick below does nothing.
     */
    @Override
    public void leftClick() {
        finish();
    }

    @Override
    public void rightClick() {
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_resultssummary;
    }
}
