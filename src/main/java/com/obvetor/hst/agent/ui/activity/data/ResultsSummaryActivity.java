/*
 * Shows two charts on one screen: the upper one plots transaction amount or transaction count, and
 * the lower one plots new merchants or bound devices, each by day or by month. Four int fields
 * hold the current choices. The click handlers change a choice, restyle the tab views and call
 * getTranStatistics or getNewAddStatistics, which pick one of four DataPresenter requests. Results
 * come back through onSuccess keyed by a type code: statistics time strings become x labels, the
 * metric becomes y values, and the matching chart is redrawn. initView loads both charts once, and
 * later reloads happen only when a selection actually changes.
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
import com.obvetor.hst.agent.ui.presenter.DataPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.JSFunctionChartOptionsComposer;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.util.List;

public class ResultsSummaryActivity extends BaseActivity<BaseView, DataPresenter> implements BaseView, TitlebarView.onViewClick {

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
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.chartTitle1)
    TextView chartTitle1;
    @BindView(R.id.chartTitle2)
    TextView chartTitle2;
    /**
     * Axis arrays for the upper chart, rebuilt on every amount or count response; x label i
     * belongs to y value i.
     */
    private String[] amountX;
    private Object[] amountY;
    /**
     * Same pairing for the lower chart, rebuilt on every merchant or device response.
     */
    private String[] storeX;
    private Object[] storeY;
    /**
     * Sent with the upper chart's request and also read in onSuccess to choose the label format,
     * so labels follow the value current when the response is handled.
     */
    private int amountType = 1; //1 日 2 月
    private int addType = 1;//1 日 2 月  图表的时间类型
    private int transactionType = 1;//1金额 2笔数 交易统计
    private int bindType = 1;//1 新增商户 2绑定设备  新增绑定
    /**
     * Shared by both charts and overwritten by whichever response is handled last; each case puts
     * it in its own title and passes it to the chart composer.
     */
    String unit = "元";

    @Override
    protected DataPresenter createPresenter() {
        return new DataPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        titlebarView.setOnViewClick(this);
        // The first load requests both charts with the loading dialog, using the field defaults:
        // day, amount and new merchants.
        getData(true);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_resultssummary;
    }

    /**
     * All ten ids are routed here by the binding class, which debounces taps before forwarding.
     */
    @OnClick({R.id.bindDevice, R.id.newStore,  R.id.day, R.id.month, R.id.newStoreRel, R.id.newDay, R.id.newMonth, R.id.transactionStatistics, R.id.tranAmount, R.id.tranNumber})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.day:
            case R.id.month:
                checkedAmnountTimeType(view.getId());
                break;
            case R.id.newDay:
            case R.id.newMonth:
                checkedAddNewStroeTimeType(view.getId());
                break;
            case R.id.tranAmount:
            case R.id.tranNumber:
                checkedAmnountType(view.getId());
                break;
            case R.id.newStore:
            case R.id.bindDevice:
                checkedNewaddType(view.getId());
                break;
            case R.id.transactionStatistics:
            case R.id.newStoreRel:
                // userType 2 in shared preferences opens the salesman variant and any other value
                // opens TranStatisticsActivity; isTranAmount is true for the transactionStatistics
                // block and false for the newStoreRel block.
                Router.newIntent(context)
                        .to(ShareUtil.getInt("userType") == 2?SalesManTranStatisticsActivity.class:TranStatisticsActivity.class)
                        .putBoolean("isTranAmount", view.getId() == R.id.newStoreRel ? false : true)
                        .launch();
                break;
            default:
                break;
        }


    }

    //获取数据
    private void getData(boolean isShowLoadding) {
        // Both charts are requested together, and each response is handled on its own by
        // onSuccess.
        getTranStatistics(isShowLoadding);
        getNewAddStatistics(isShowLoadding);
    }

    private void getTranStatistics(boolean isShowLoadding) {
        // transactionType 1 requests the amount series and 2 the count series; both use amountType
        // for the day/month choice.
        if (transactionType == 1) {
            mPresenter.getDataChart(amountType,isShowLoadding);
        } else { //获取交易笔数图表
            mPresenter.getAmountNumChart(amountType,isShowLoadding);
        }
    }

    private void getNewAddStatistics(boolean isShowLoadding) {
        // bindType 1 requests merchants and 2 devices; both use addType for the day/month choice.
        if (bindType == 1) {  //获取新增商户图表
            mPresenter.getAddNoewStoreChart(addType,isShowLoadding);
        } else {  //获取新增绑定设备图表
            mPresenter.getBindDervicesChart(addType,isShowLoadding);
        }
    }

    /**
     * 交易金额的时间类型点击
     */
    private void checkedAmnountTimeType(int id) {
        // Tapping the tab that is already selected does nothing: no restyle and no request. For
        // example, with amountType 1 a tap on day returns here.
        if (amountType == 1 && id == R.id.day) {
            return;
        }
        if (amountType == 2 && id == R.id.month) {
            return;
        }
        // Any id other than day counts as month, so only the day and month ids may be passed in.
        amountType = id == R.id.day ? 1 : 2;
        day.setBackgroundResource(id == R.id.day ? R.drawable.daycheck_shape : R.drawable.day_shape);
        month.setBackgroundResource(id == R.id.month ? R.drawable.allcheck_shape : R.drawable.all_shape);
        day.setTextAppearance(id == R.id.day ? R.style.white : R.style.text6color);
        month.setTextAppearance(id == R.id.month ? R.style.white : R.style.text6color);
        // Only the upper chart is reloaded; the lower chart keeps its series.
        getTranStatistics(true);
    }

    /**
     * 新增商户/绑定设备的时间类型点击
     */
    private void checkedAddNewStroeTimeType(int id) {
        // Same guard as the upper tabs, applied to addType and the newDay/newMonth ids.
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
        // Only the lower chart is reloaded.
        getNewAddStatistics(true);
    }

    //交易金额和笔数 点击
    private void checkedAmnountType(int id) {
        // Switching to the metric that is already shown is a no-op.
        if (transactionType == 1 && id == R.id.tranAmount) {
            return;
        }
        if (transactionType == 2 && id == R.id.tranNumber) {
            return;
        }
        transactionType = id == R.id.tranAmount ? 1 : 2;
        // The selected tab gets the homecolor style, bold face and a visible underline; the other
        // tab goes back to text3acolor, normal weight and a hidden underline.
        tranAmount.setTextAppearance(id == R.id.tranAmount ? R.style.homecolor : R.style.text3acolor);
        tranNumber.setTextAppearance(id == R.id.tranNumber ? R.style.homecolor : R.style.text3acolor);
        tranAmount.getPaint().setTypeface(Typeface.defaultFromStyle(id == R.id.tranAmount ? Typeface.BOLD : Typeface.NORMAL));
        tranNumber.getPaint().setTypeface(Typeface.defaultFromStyle(id == R.id.tranNumber ? Typeface.BOLD : Typeface.NORMAL));
        tranAmountLine.setVisibility(id == R.id.tranAmount ? View.VISIBLE : View.GONE);
        tranNumberLine.setVisibility(id == R.id.tranNumber ? View.VISIBLE : View.GONE);
        // A placeholder title with the default unit; onSuccess replaces it with the unit from
        // DataUtil once data arrives.
        chartTitle1.setText((transactionType == 1 ? "交易金额(元)" : "交易笔数(笔)"));

        // The reload keeps the current amountType, so changing the metric does not reset the
        // day/month choice.
        getTranStatistics(true);

    }

    private void checkedNewaddType(int id) {
        // Same guard, restyle and reload pattern as the upper switch, keyed on bindType and
        // applied to the lower chart.
        if (bindType == 1 && id == R.id.newStore) {
            return;
        }
        if (bindType == 2 && id == R.id.bindDevice) {
            return;
        }
        bindType = id == R.id.newStore ? 1 : 2;
        newStore.setTextAppearance(id == R.id.newStore ? R.style.homecolor : R.style.text3acolor);
        bindDevice.setTextAppearance(id == R.id.bindDevice ? R.style.homecolor : R.style.text3acolor);
        newStore.getPaint().setTypeface(Typeface.defaultFromStyle(id == R.id.newStore ? Typeface.BOLD : Typeface.NORMAL));
        bindDevice.getPaint().setTypeface(Typeface.defaultFromStyle(id == R.id.bindDevice ? Typeface.BOLD : Typeface.NORMAL));
        newStoreLine.setVisibility(id == R.id.newStore ? View.VISIBLE : View.GONE);
        bindDeviceLine.setVisibility(id == R.id.bindDevice ? View.VISIBLE : View.GONE);

        // A placeholder until the response supplies the real unit.
        chartTitle2.setText((bindType == 1 ? "新增商户(户)" : "绑定设备(台)"));

        getNewAddStatistics(true);
    }


    @Override
    public void onSuccess(int type, String succData) {

        // 103 (amount) and 104 (count) fill the upper chart's arrays; 105 (merchants) and 106
        // (devices) fill the lower chart's arrays. Any other code is ignored.
        switch (type) {
            case 105:  //商户
                {
                    // succData is parsed as a JSON array of GDataChartModel, and its order becomes
                    // the x-axis order.
                    List<GDataChartModel > chartModelList = JSON.parseArray(succData, GDataChartModel.class);
                    if (addType == 1 && chartModelList.size() != 0 && chartModelList.get(0).getStatisticsTime().length() < 8) {
                        break;
                    }
                    storeX = new String[chartModelList.size()];
                    storeY = new Object[chartModelList.size()];
                    for (int i = 0;i<chartModelList.size();i++){
                        String time = chartModelList.get(i).getStatisticsTime();
                        // In day mode the label is characters 4–5, a dash, then characters 6–7; in
                        // month mode it is characters 0–3, a dash, then 4–5. So statisticsTime
                        // needs at least 8 characters in day mode and 6 in month mode, or
                        // substring throws.
                        storeX[i] = (addType == 1 ? time.substring(4,6)+"-"+time.substring(6,8):time.substring(0,4)+"-"+time.substring(4,6));
                        storeY[i] = chartModelList.get(i).getMerchantNum();
                    }
                    // The trailing argument differs per metric (0 amount, 1 count, 2 merchants, 3
                    // devices), and the returned unit goes into both the title and the chart
                    // options.
                    unit = DataUtil.getUnityAndResetY(storeY,2);
                    chartTitle2.setText("新增商户("+unit+")");
                    // An empty list draws an empty chart, so the previous series is not kept.
                    newChart.aa_drawChartWithChartOptions(JSFunctionChartOptionsComposer.customDataStyleText(storeX, storeY,unit, addType));
                }
                break;
            case 103: //金额
            {

                List<GDataChartModel > chartModelList = JSON.parseArray(succData, GDataChartModel.class);
                if (amountType == 1 && chartModelList.size() != 0 && chartModelList.get(0).getStatisticsTime().length() < 8) {
                    break;
                }
                amountX = new String[chartModelList.size()];
                amountY = new Object[chartModelList.size()];
                for (int i = 0;i<chartModelList.size();i++){
                    String time = chartModelList.get(i).getStatisticsTime();
                    // Labels follow amountType as it is when this response is handled; a late month
                    // reply after a toggle to day is dropped above.
                    amountX[i] = (amountType == 1 ? time.substring(4,6)+"-"+time.substring(6,8):time.substring(0,4)+"-"+time.substring(4,6));
                    amountY[i] = chartModelList.get(i).getTransAmount();
                }
                // Argument 0 marks the amount series.
                unit = DataUtil.getUnityAndResetY(amountY,0);
                chartTitle1.setText("交易金额("+unit+")");
                chart.aa_drawChartWithChartOptions(JSFunctionChartOptionsComposer.customDataStyleText(amountX, amountY,unit, amountType));
            }
            break;
            case 104: //笔数
                {
                    List<GDataChartModel > chartModelList = JSON.parseArray(succData, GDataChartModel.class);
                    if (amountType == 1 && chartModelList.size() != 0 && chartModelList.get(0).getStatisticsTime().length() < 8) {
                        break;
                    }
                    amountX = new String[chartModelList.size()];
                    amountY = new Object[chartModelList.size()];
                    for (int i = 0;i<chartModelList.size();i++){
                        String time = chartModelList.get(i).getStatisticsTime();
                        amountX[i] = (amountType == 1 ? time.substring(4,6)+"-"+time.substring(6,8):time.substring(0,4)+"-"+time.substring(4,6));
                        amountY[i] = chartModelList.get(i).getTransNum();
                    }
                    // Argument 1 marks the count series, and the title text switches back to the
                    // count label.
                    unit = DataUtil.getUnityAndResetY(amountY,1);
                    chartTitle1.setText("交易笔数("+unit+")");
                    chart.aa_drawChartWithChartOptions(JSFunctionChartOptionsComposer.customDataStyleText(amountX, amountY,unit, amountType));
                }
                break;
            case 106: //获取绑定设备的图表
                {
                    List<GDataChartModel > chartModelList = JSON.parseArray(succData, GDataChartModel.class);
                    if (addType == 1 && chartModelList.size() != 0 && chartModelList.get(0).getStatisticsTime().length() < 8) {
                        break;
                    }
                    storeX = new String[chartModelList.size()];
                    storeY = new Object[chartModelList.size()];
                    for (int i = 0;i<chartModelList.size();i++){
                        String time = chartModelList.get(i).getStatisticsTime();
                        storeX[i] =  (addType == 1 ? time.substring(4,6)+"-"+time.substring(6,8):time.substring(0,4)+"-"+time.substring(4,6));
                        storeY[i] = chartModelList.get(i).getDeviceNum();
                    }
                    // Argument 3 marks the device series; as with merchants, an empty list draws an
                    // empty chart.
                    unit = DataUtil.getUnityAndResetY(storeY,3);
                    chartTitle2.setText("绑定设备("+unit+")");
                    newChart.aa_drawChartWithChartOptions(JSFunctionChartOptionsComposer.customDataStyleText(storeX, storeY,unit, addType));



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
    }

    @Override
    public void onError(String errorMsg) {
        // An error text of exactly "ok" is silently dropped and any other text is shown as a
        // toast; errorMsg must not be null, or equals throws.
        if (errorMsg.equals("ok")) return;
        T.showShort(App.getContext(), errorMsg);
    }

    @Override
    public void leftClick() {
        // The title bar's left button closes this screen.
        finish();
    }

    @Override
    public void rightClick() {

    }
}
