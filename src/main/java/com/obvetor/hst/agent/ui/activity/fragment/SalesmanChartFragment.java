/*
 * Shows four trend charts for one salesman (transaction amount, transaction count, new merchants
 * and newly bound devices), each of which can switch between a 7-day view and a half-year view.
 * When the view is built, one amount request is sent with type 1. The presenter answers through
 * onSuccess with a code from 100 to 103 and a JSON array, which is turned into x labels and y
 * values, given a unit, and drawn. The first amount reply also fills the other three charts from
 * the same list, so they need no requests of their own at start. A toggle writes "type" into the
 * shared HttpParams and then calls the matching presenter method.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.obvetor.hst.agent.AAChartCoreLib.AAChartCreator.AAChartView;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GDataChartModel;
import com.obvetor.hst.agent.ui.activity.team.TeamTopDetailsActivity;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.SalesmanChartPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.JSFunctionChartOptionsComposer;
import com.obvetor.hst.agent.utils.T;

import java.util.List;

public class SalesmanChartFragment extends BaseFragment<BaseView, SalesmanChartPresenter> implements BaseView {

    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.month)
    TextView month;
    @BindView(R.id.tranAmountTitle)
    TextView tranAmountTitle;
    @BindView(R.id.dayNum)
    TextView dayNum;
    @BindView(R.id.monthNum)
    TextView monthNum;
    @BindView(R.id.numTitle)
    TextView numTitle;
    @BindView(R.id.dayStore)
    TextView dayStore;
    @BindView(R.id.monthStore)
    TextView monthStore;
    @BindView(R.id.storeTitle)
    TextView storeTitle;
    @BindView(R.id.dayDevice)
    TextView dayDevicee;
    @BindView(R.id.monthDevice)
    TextView monthDevice;
    @BindView(R.id.deviceTitle)
    TextView deviceTitle;
    @BindView(R.id.unitTv)
    TextView unitTv;
    @BindView(R.id.unitTv2)
    TextView unitTv2;
    @BindView(R.id.unitTv3)
    TextView unitTv3;
    @BindView(R.id.unitTv4)
    TextView unitTv4;

    @BindView(R.id.chart)
    AAChartView chart;
    @BindView(R.id.chartNum)
    AAChartView chartNum;
    @BindView(R.id.chartStore)
    AAChartView chartStore;
    @BindView(R.id.chartDevice)
    AAChartView chartDevice;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_salesman_chart;
    }
    @Override
    protected SalesmanChartPresenter createPresenter() {
        return new SalesmanChartPresenter();
    }

    /**
     * Each type is 1 for the 7-day view and 2 for the half-year view. All four start at 1 to match
     * the type sent by initView and the initial button styles.
     */
    private int amountType = 1,numType = 1,storeType = 1,deviceType = 1;
    /**
     * These arrays are rebuilt on every accepted reply, with one slot per list element, and are
     * then handed to the chart composer.
     */
    private String[] amountX, numX, storeX, deviceX;
    private Object[] amountY, numY, storeY, deviceY;
    /**
     * Stays true until the first amount reply has been handled. That reply fills the count,
     * merchant and device charts once.
     */
    private boolean first = true;
    /**
     * One parameter set is shared by all four requests. Only "type" changes, so each toggle
     * handler must write its own type before it requests.
     */
    private HttpParams params = new HttpParams();
    /**
     * Overwritten by each chart's unit calculation, so it holds the unit of whichever chart was
     * built last.
     */
    private String unit = "元";

    @Override
    public void initView(View view) {
        super.initView(view);
        // The id is read from a static field of TeamTopDetailsActivity, so that field must be set
        // before this fragment's view is built.
        params.put("salesmanId", TeamTopDetailsActivity.salesmanId);
        params.put("type", 1);
        // Only the amount series is requested here. The other three charts are filled from this
        // reply while first is true.
        mPresenter.getAmountChart(params);
    }

    @OnClick({R.id.day, R.id.month, R.id.dayNum, R.id.monthNum, R.id.dayStore, R.id.monthStore, R.id.dayDevice, R.id.monthDevice})
    public void onClick(View view) {
        // Both buttons of a pair go to the same handler, which reads the id to tell the day button
        // from the month button.
        switch (view.getId()) {
            case R.id.day:
            case R.id.month:
                checkedAmount(view.getId());
                break;
            case R.id.dayNum:
            case R.id.monthNum:
                checkedNum(view.getId());
                break;
            case R.id.dayStore:
            case R.id.monthStore:
                checkedStore(view.getId());
                break;
            case R.id.dayDevice:
            case R.id.monthDevice:
                checkedDevice(view.getId());
                break;
        }
    }

    /**
     * 金额
     */
    private void checkedAmount(int checkId) {
        // A tap on the button that is already selected returns early, so no duplicate request is
        // sent and the chart does not redraw.
        if (amountType == 1 && checkId == R.id.day) {
            return;
        }
        if (amountType == 2 && checkId == R.id.month) {
            return;
        }
        // Any id other than day selects 2. The handler is only reached with the day or month id.
        amountType = checkId == R.id.day ? 1 : 2;
        // The selected button gets the white style and the selected shape; the other gets the
        // plain ones. The day and month buttons use different shape pairs.
        day.setTextAppearance(checkId == R.id.day ? R.style.white : R.style.text3acolor);
        month.setTextAppearance(checkId == R.id.month ? R.style.white : R.style.text3acolor);
        day.setBackgroundResource(checkId == R.id.day ? R.drawable.daycheck_shape : R.drawable.day_shape);
        month.setBackgroundResource(checkId == R.id.month ? R.drawable.allcheck_shape : R.drawable.all_shape);
        tranAmountTitle.setText(amountType == 1 ? "近7日交易金额趋势" : "近半年交易金额趋势");
        // This overwrites whatever type the last toggle of another chart left in the shared
        // params.
        params.put("type", amountType);
        mPresenter.getAmountChart(params);
    }

    /**
     * 笔数
     */
    private void checkedNum(int checkId) {
        // This follows the same early-return rule as the amount toggle, applied to the count
        // chart's state.
        if (numType == 1 && checkId == R.id.dayNum) {
            return;
        }
        if (numType == 2 && checkId == R.id.monthNum) {
            return;
        }
        numType = checkId == R.id.dayNum ? 1 : 2;
        dayNum.setTextAppearance(checkId == R.id.dayNum ? R.style.white : R.style.text3acolor);
        monthNum.setTextAppearance(checkId == R.id.monthNum ? R.style.white : R.style.text3acolor);
        dayNum.setBackgroundResource(checkId == R.id.dayNum ? R.drawable.daycheck_shape : R.drawable.day_shape);
        monthNum.setBackgroundResource(checkId == R.id.monthNum ? R.drawable.allcheck_shape : R.drawable.all_shape);
        numTitle.setText(numType == 1 ? "近7日交易笔数趋势" : "近半年交易笔数趋势");
        params.put("type", numType);
        mPresenter.getNumChart(params);
    }

    /**
     * 新增商户
     */
    private void checkedStore(int checkId) {
        // This follows the same early-return rule, applied to the new-merchant chart.
        if (storeType == 1 && checkId == R.id.dayStore) {
            return;
        }
        if (storeType == 2 && checkId == R.id.monthStore) {
            return;
        }
        storeType = checkId == R.id.dayStore ? 1 : 2;
        dayStore.setTextAppearance(checkId == R.id.dayStore ? R.style.white : R.style.text3acolor);
        monthStore.setTextAppearance(checkId == R.id.monthStore ? R.style.white : R.style.text3acolor);
        dayStore.setBackgroundResource(checkId == R.id.dayStore ? R.drawable.daycheck_shape : R.drawable.day_shape);
        monthStore.setBackgroundResource(checkId == R.id.monthStore ? R.drawable.allcheck_shape : R.drawable.all_shape);
        storeTitle.setText(storeType == 1 ? "近7日新增商户趋势" : "近半年新增商户趋势");
        params.put("type", storeType);
        mPresenter.getStoreChart(params);
    }

    /**
     * 设备
     */
    private void checkedDevice(int checkId) {
        // This follows the same early-return rule, applied to the device chart. Its day button
        // field is named dayDevicee.
        if (deviceType == 1 && checkId == R.id.dayDevice) {
            return;
        }
        if (deviceType == 2 && checkId == R.id.monthDevice) {
            return;
        }
        deviceType = checkId == R.id.dayDevice ? 1 : 2;
        dayDevicee.setTextAppearance(checkId == R.id.dayDevice ? R.style.white : R.style.text3acolor);
        monthDevice.setTextAppearance(checkId == R.id.monthDevice ? R.style.white : R.style.text3acolor);
        dayDevicee.setBackgroundResource(checkId == R.id.dayDevice ? R.drawable.daycheck_shape : R.drawable.day_shape);
        monthDevice.setBackgroundResource(checkId == R.id.monthDevice ? R.drawable.allcheck_shape : R.drawable.all_shape);
        deviceTitle.setText(deviceType == 1 ? "近7日新增绑定设备趋势" : "近半年新增绑定设备趋势");
        params.put("type", deviceType);
        mPresenter.getDeviceeChart(params);
    }

    @Override
    public void onSuccess(int code, String msg) {
        switch (code) {
            case 100://金额
                List<GDataChartModel> amountlist = JSON.parseArray(msg, GDataChartModel.class);
                // A late month reply after a toggle to the day view is dropped.
                if (amountType == 1 && amountlist.size() != 0 && amountlist.get(0).getStatisticsTime().length() < 8) {
                    break;
                }
                // The arrays are sized to the reply, so an empty list gives zero-length arrays.
                amountX = new String[amountlist.size()];
                amountY = new Object[amountlist.size()];
                for (int i = 0; i < amountlist.size(); i++) {
                    String time = amountlist.get(i).getStatisticsTime();
                    // The day view joins characters 4–5 and 6–7 with a dash, so "12345678" becomes
                    // "56-78". The month view joins characters 0–3 and 4–5, so "123456" becomes
                    // "1234-56". A time string shorter than these indexes would throw.
                    amountX[i] = amountType == 1 ? time.substring(4, 6) + "-" + time.substring(6, 8) : time.substring(0, 4) + "-" + time.substring(4, 6);
                    amountY[i] = amountlist.get(i).getTransAmount();
                }
                // Index 0 selects the amount series in DataUtil.getUnityAndResetY. The same unit
                // text goes both into the axis label and to the chart composer.
                unit = DataUtil.getUnityAndResetY(amountY, 0);
                unitTv.setText("交易金额(" + unit + ")");
                // An empty list draws an empty chart, so the previous drawing is not left in place.
                chart.aa_drawChartWithChartOptions(JSFunctionChartOptionsComposer.customDataStyleText(amountX, amountY, unit, amountType));
                // On the first reply, each element already carries transNum, merchantNum and
                // deviceNum, so the three other charts are built from this one list. No extra
                // request is made.
                if (first) {//只加载一次
                    first = false;
                    //笔数
                    numX = new String[amountlist.size()];
                    numY = new Object[amountlist.size()];
                    for (int i = 0; i < amountlist.size(); i++) {
                        String time = amountlist.get(i).getStatisticsTime();
                        // The label format follows numType at the moment the reply arrives, not
                        // the type the amount request was sent with.
                        numX[i] = numType == 1 ? time.substring(4, 6) + "-" + time.substring(6, 8) : time.substring(0, 4) + "-" + time.substring(4, 6);
                        numY[i] = amountlist.get(i).getTransNum();
                    }
                    // Index 1 selects the count series; 2 and 3 below select the merchant and
                    // device series. Each call replaces unit, so the field ends up with the device
                    // unit.
                    unit = DataUtil.getUnityAndResetY(numY, 1);
                    unitTv2.setText("交易笔数(" + unit + ")");
                    // Unlike the amount chart above, these three are not drawn when the first list
                    // is empty, so they stay blank until their own toggle brings data.
                    if (amountlist.size() != 0) {
                        chartNum.aa_drawChartWithChartOptions(JSFunctionChartOptionsComposer.customDataStyleText(numX, numY, unit, numType));
                    }
                    //商户
                    storeX = new String[amountlist.size()];
                    storeY = new Object[amountlist.size()];
                    for (int i = 0; i < amountlist.size(); i++) {
                        String time = amountlist.get(i).getStatisticsTime();
                        storeX[i] = storeType == 1 ? time.substring(4, 6) + "-" + time.substring(6, 8) : time.substring(0, 4) + "-" + time.substring(4, 6);
                        storeY[i] = amountlist.get(i).getMerchantNum();
                    }
                    unit = DataUtil.getUnityAndResetY(storeY, 2);
                    unitTv3.setText("新增商户(" + unit + ")");
                    if (amountlist.size() != 0) {
                        chartStore.aa_drawChartWithChartOptions(JSFunctionChartOptionsComposer.customDataStyleText(storeX, storeY, unit, storeType));
                    }
                    //设备
                    deviceX = new String[amountlist.size()];
                    deviceY = new Object[amountlist.size()];
                    for (int i = 0; i < amountlist.size(); i++) {
                        String time = amountlist.get(i).getStatisticsTime();
                        deviceX[i] = deviceType == 1 ? time.substring(4, 6) + "-" + time.substring(6, 8) : time.substring(0, 4) + "-" + time.substring(4, 6);
                        deviceY[i] = amountlist.get(i).getDeviceNum();
                    }
                    unit = DataUtil.getUnityAndResetY(deviceY, 3);
                    unitTv4.setText("绑定设备(" + unit + ")");
                    if (amountlist.size() != 0) {
                        chartDevice.aa_drawChartWithChartOptions(JSFunctionChartOptionsComposer.customDataStyleText(deviceX, deviceY, unit, deviceType));
                    }
                }
                break;
            case 101://笔数
                List<GDataChartModel> numlist = JSON.parseArray(msg, GDataChartModel.class);
                // Like the amount case, a reply whose first time is shorter than 8 characters is
                // dropped while the day view is selected.
                if (numType == 1 && numlist.size() != 0 && numlist.get(0).getStatisticsTime().length() < 8) {
                    break;
                }
                numX = new String[numlist.size()];
                numY = new Object[numlist.size()];
                for (int i = 0; i < numlist.size(); i++) {
                    String time = numlist.get(i).getStatisticsTime();
                    numX[i] = numType == 1 ? time.substring(4, 6) + "-" + time.substring(6, 8) : time.substring(0, 4) + "-" + time.substring(4, 6);
                    numY[i] = numlist.get(i).getTransNum();
                }
                unit = DataUtil.getUnityAndResetY(numY, 1);
                unitTv2.setText("交易笔数(" + unit + ")");
                // This draws even when the list is empty, which clears the chart instead of
                // keeping the old series.
                chartNum.aa_drawChartWithChartOptions(JSFunctionChartOptionsComposer.customDataStyleText(numX, numY, unit, numType));
                break;
            case 102://商户
                List<GDataChartModel> storelist = JSON.parseArray(msg, GDataChartModel.class);
                // This applies the same check for a late half-year reply after switching back to
                // the day view.
                if (storeType == 1 && storelist.size() != 0 && storelist.get(0).getStatisticsTime().length() < 8) {
                    break;
                }
                storeX = new String[storelist.size()];
                storeY = new Object[storelist.size()];
                for (int i = 0; i < storelist.size(); i++) {
                    String time = storelist.get(i).getStatisticsTime();
                    storeX[i] = storeType == 1 ? time.substring(4, 6) + "-" + time.substring(6, 8) : time.substring(0, 4) + "-" + time.substring(4, 6);
                    storeY[i] = storelist.get(i).getMerchantNum();
                }
                unit = DataUtil.getUnityAndResetY(storeY, 2);
                unitTv3.setText("新增商户(" + unit + ")");
                // As with the count chart, an empty reply still redraws and so replaces the old
                // merchant series.
                chartStore.aa_drawChartWithChartOptions(JSFunctionChartOptionsComposer.customDataStyleText(storeX, storeY, unit, storeType));
                break;
            case 103://设备
                List<GDataChartModel> devicelist = JSON.parseArray(msg, GDataChartModel.class);
                // This applies the same check for a late half-year reply, here for the device
                // chart.
                if (deviceType == 1 && devicelist.size() != 0 && devicelist.get(0).getStatisticsTime().length() < 8) {
                    break;
                }
                deviceX = new String[devicelist.size()];
                deviceY = new Object[devicelist.size()];
                for (int i = 0; i < devicelist.size(); i++) {
                    String time = devicelist.get(i).getStatisticsTime();
                    deviceX[i] = deviceType == 1 ? time.substring(4, 6) + "-" + time.substring(6, 8) : time.substring(0, 4) + "-" + time.substring(4, 6);
                    deviceY[i] = devicelist.get(i).getDeviceNum();
                }
                unit = DataUtil.getUnityAndResetY(deviceY, 3);
                unitTv4.setText("绑定设备(" + unit + ")");
                // As with the other charts, an empty reply still redraws and so replaces the old
                // device series.
                chartDevice.aa_drawChartWithChartOptions(JSFunctionChartOptionsComposer.customDataStyleText(deviceX, deviceY, unit, deviceType));
                break;

        }
    }

    @Override
    public void showProgress(String tip) {
        // The waiting dialog comes from BaseFragment; the presenter decides when to show it and
        // when to hide it.
        showWaitingDialog(tip);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void onError(String errorCode) {
        T.showShort(context, errorCode);
    }
}
