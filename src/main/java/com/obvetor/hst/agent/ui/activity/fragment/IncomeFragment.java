/*
 * Shows an agent's earnings for a chosen period: a total, five category amounts (trade, merchant
 * compliance, device standard, settlement, installment share) and a pie chart of their shares. The
 * period tabs and the calendar dialog set dateType and the query dates, then getData sends them
 * through IncomePresenter. The parsed reply arrives in onSuccess, which rebuilds pieList, draws
 * the chart and fills the amount views. The shared index field links the five category cards to
 * the chart slices, so a tap on either restyles both through changePieBg. isSee and billState
 * decide whether each amount shows a figure, a mask or a reconciling notice.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lzy.okgo.model.HttpParams;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.MyCalendarDialog;
import com.obvetor.hst.agent.model.GEarningModel;
import com.obvetor.hst.agent.ui.activity.income.EquipmentUpToStandardActivity;
import com.obvetor.hst.agent.ui.activity.income.MerchantcomplianceActivity;
import com.obvetor.hst.agent.ui.activity.income.TransactionActivity;
import com.obvetor.hst.agent.ui.activity.income.settle.SettleTestActivity;
import com.obvetor.hst.agent.ui.activity.income.staging_share_profit.StagingShareProfitActivity;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.IncomePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.IconFontTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 收益/账户
 */
public class IncomeFragment extends BaseFragment<BaseView, IncomePresenter> implements BaseView {

    /**
     * Eye icon that isSeeAmount switches between the show and hide images.
     */
    @BindView(R.id.seeImg)
    ImageView seeImg;
    @BindView(R.id.amount)
    IconFontTextView amount;//累计总金额
    /**
     * Each period tab has a title and an underline view. changeTitleBg enlarges and bolds the
     * active title and shows only its underline.
     */
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.allLine)
    View allLine;
    @BindView(R.id.thisMonth)
    TextView thisMonth;
    @BindView(R.id.thisMonthLine)
    View thisMonthLine;
    @BindView(R.id.yesterday)
    TextView yesterday;
    @BindView(R.id.yesterdayLine)
    View yesterdayLine;
    @BindView(R.id.today)
    TextView today;
    @BindView(R.id.todayLine)
    View todayLine;
    /**
     * Shows the period being queried, written by changeTitleBg or by the calendar callback.
     */
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.piechart)
    PieChart pieChart;
    /**
     * Each category has a card layout, whose background marks the selected slice, and an amount
     * text. The five pairs map to index 0 to 4 in the order declared here.
     */
    @BindView(R.id.transactionRel)
    RelativeLayout transactionRel;
    @BindView(R.id.transaction)
    IconFontTextView transaction;
    @BindView(R.id.merchantRel)
    RelativeLayout merchantRel;
    @BindView(R.id.merchant)
    IconFontTextView merchant;
    @BindView(R.id.deviceRel)
    RelativeLayout deviceRel;
    @BindView(R.id.equipment)
    IconFontTextView equipment;
    @BindView(R.id.settleRel)
    RelativeLayout settleRel;
    @BindView(R.id.settLe_amount)
    IconFontTextView settLe_amount;
    @BindView(R.id.rl_staging)
    RelativeLayout rl_staging;
    @BindView(R.id.staging_amount)
    IconFontTextView staging_amount;
    @BindView(R.id.tv_settle_equipmentDetails)
    TextView tv_settle_equipmentDetails;

    private int dateType = 1;//0 自定义 1 当天 2 昨天 3 本月 4 所有日期
    /**
     * Created once in initView and reused for every request.
     */
    private HttpParams params;//上送参数
    private String queryTimeStart;//开始日期
    private String queryTimeEnd;//结束日期
    /**
     * Selected category, 0 to 4 in pie entry order. It starts at 0, so the trade card is the first
     * one highlighted.
     */
    private int index;
    /**
     * Null until the first reply, then replaced by each reply.
     */
    private List<PieEntry> pieList;
    private boolean isSee = true;//是否显示金额
    /**
     * Kept so an open dialog can be dismissed before a new one is built.
     */
    private MyCalendarDialog calendarDialog;
    private double aggregateAmount;//总金额
    private double tradingProfit;//交易收益
    private double merchantCompliance;//商户达标
    private double equipmentUpToStandard;//设备达标
    private double settleAmount;//结算收益
    private double stagingAmount;//分期分润
    private boolean isNotData = false;//true无数据
    /**
     * Starts at -1, so figures rather than the reconciling notice show before the first reply. Any
     * value other than 0 counts as not reconciling.
     */
    private double billState = -1;//==0 对账计算中

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_income;
    }

    /**
     * params must exist before getData writes into it. The first load uses the default dateType 1.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        params = new HttpParams();
        getData(true);
    }

    @Override
    protected IncomePresenter createPresenter() {
        return new IncomePresenter();
    }


    /**
     * One handler for every bound click. The four period tabs share changeTitleBg, the five
     * category cards share changePieBg, and each details link opens its own screen.
     */
    @OnClick({R.id.seeImg, R.id.allRel, R.id.thisMonthRel, R.id.todayRel, R.id.yesterdayRel, R.id.equipmentDetails, R.id.merchantDetails, R.id.calendar, R.id.transactionRel, R.id.merchantRel, R.id.deviceRel, R.id.transactionDetails, R.id.settleRel, R.id.rl_staging, R.id.tv_staging_amount_details, R.id.tv_settle_equipmentDetails})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.seeImg://显示影藏
                isSeeAmount();
                break;
            case R.id.allRel://全部
            case R.id.thisMonthRel://本月
            case R.id.todayRel://当天
            case R.id.yesterdayRel://昨日
                changeTitleBg(view.getId());
                break;
            case R.id.equipmentDetails://查看详情-设备达标
                Router.newIntent(context)
                        .to(EquipmentUpToStandardActivity.class)
                        .launch();
                break;
            case R.id.tv_settle_equipmentDetails://查看详情-结算收益
                Router.newIntent(context)
                        .to(SettleTestActivity.class)
                        .launch();
                break;
            case R.id.merchantDetails://查看详情-商户达标
                Router.newIntent(context)
                        .to(MerchantcomplianceActivity.class)
                        .launch();
                break;
            case R.id.calendar://选择日期
                // The custom range is marked before the dialog opens. The request itself goes out
                // only after the dialog returns dates.
                dateType = 0;
                initCustomOptionPicker();
                break;
            case R.id.transactionRel://交易收益
            case R.id.merchantRel://商户达标
            case R.id.deviceRel://设备达标
            case R.id.settleRel://结算收益
            case R.id.rl_staging://分期分润
                // true asks changePieBg to move the chart highlight too. Taps that start on the
                // chart pass false instead.
                changePieBg(view.getId(), true);
                break;
            case R.id.transactionDetails://查看详情-交易收益
                Router.newIntent(context)
                        .to(TransactionActivity.class)
                        .launch();
                break;
            case R.id.tv_staging_amount_details://查看详情-分期分润
                Router.newIntent(context)
                        .to(StagingShareProfitActivity.class)
                        .launch();
                break;
        }
    }

    /**
     * 是否显示金额
     */
    private void isSeeAmount() {
        // Flips the mask state and rewrites every amount from the stored values, so no request is
        // needed.
        isSee = !isSee;
        seeImg.setImageResource(isSee ? R.mipmap.passseeicon : R.mipmap.passnotseeicon);
        amount.setText(isSee ? DataUtil.getAmountValue(aggregateAmount) : "***");
        // While billState is 0, the five category amounts show the reconciling notice instead of a
        // figure. The total above always shows either a figure or the mask.
        transaction.setText(isSee ? (billState == 0.0 ? "对账计算中" : DataUtil.getAmountValue(tradingProfit)) : "***");
        merchant.setText(isSee ? (billState == 0.0 ? "对账计算中" : DataUtil.getAmountValue(merchantCompliance)) : "***");
        equipment.setText(isSee ? (billState == 0.0 ? "对账计算中" : DataUtil.getAmountValue(equipmentUpToStandard)) : "***");
        settLe_amount.setText(isSee ? (billState == 0.0 ? "对账计算中" : DataUtil.getAmountValue(settleAmount)) : "***");
        staging_amount.setText(isSee ? (billState == 0.0 ? "对账计算中" : DataUtil.getAmountValue(stagingAmount)) : "***");
        // Notice text uses size 14 and normal weight, figures use size 19 and bold. These depend
        // only on billState, not on isSee.
        transaction.setTextSize(billState == 0.0 ? 14 : 19);
        merchant.setTextSize(billState == 0.0 ? 14 : 19);
        equipment.setTextSize(billState == 0.0 ? 14 : 19);
        settLe_amount.setTextSize(billState == 0.0 ? 14 : 19);
        staging_amount.setTextSize(billState == 0.0 ? 14 : 19);
        transaction.getPaint().setTypeface(Typeface.defaultFromStyle(billState == 0.0 ? Typeface.NORMAL : Typeface.BOLD));
        merchant.getPaint().setTypeface(Typeface.defaultFromStyle(billState == 0.0 ? Typeface.NORMAL : Typeface.BOLD));
        equipment.getPaint().setTypeface(Typeface.defaultFromStyle(billState == 0.0 ? Typeface.NORMAL : Typeface.BOLD));
        settLe_amount.getPaint().setTypeface(Typeface.defaultFromStyle(billState == 0.0 ? Typeface.NORMAL : Typeface.BOLD));
        staging_amount.getPaint().setTypeface(Typeface.defaultFromStyle(billState == 0.0 ? Typeface.NORMAL : Typeface.BOLD));
    }

    /**
     * 设置不同选项背景色
     */
    private void changePieBg(int viewId, boolean isInvalidate) {
        // Tapping the card that is already selected does nothing.
        if (index == 0 && viewId == R.id.transactionRel) return;
        if (index == 1 && viewId == R.id.merchantRel) return;
        if (index == 2 && viewId == R.id.deviceRel) return;
        if (index == 3 && viewId == R.id.settleRel) return;
        if (index == 4 && viewId == R.id.rl_staging) return;
        // Maps the tapped card to its slice index. Any other viewId, such as the 0 passed by the
        // chart listener, leaves index as the caller already set it.
        if (viewId == R.id.transactionRel) index = 0;
        if (viewId == R.id.merchantRel) index = 1;
        if (viewId == R.id.deviceRel) index = 2;
        if (viewId == R.id.settleRel) index = 3;
        if (viewId == R.id.rl_staging) index = 4;
        // This assumes pieList holds five entries in the fixed order trade, merchant, device,
        // settle, installment. Before the first onSuccess, pieList is null, so the center text
        // and chart highlight are skipped then.
        if (pieList != null) pieChart.setCenterText(pieList.get(index).getLabel());
        // The selected card gets bgcolor8_corners and the other four get the plain shape.
        transactionRel.setBackgroundResource(index == 0 ? R.drawable.bgcolor8_corners : R.drawable._f8f8f8_shape_8);
        merchantRel.setBackgroundResource(index == 1 ? R.drawable.bgcolor8_corners : R.drawable._f8f8f8_shape_8);
        deviceRel.setBackgroundResource(index == 2 ? R.drawable.bgcolor8_corners : R.drawable._f8f8f8_shape_8);
        settleRel.setBackgroundResource(index == 3 ? R.drawable.bgcolor8_corners : R.drawable._f8f8f8_shape_8);
        rl_staging.setBackgroundResource(index == 4 ? R.drawable.bgcolor8_corners : R.drawable._f8f8f8_shape_8);
        // Chart taps pass false because the chart has already highlighted the tapped slice itself.
        // When there is no data, the single grey ring is never highlighted.
        if (!isInvalidate || isNotData || pieList == null) return;
        pieChart.highlightValue(index, 0);
        pieChart.postInvalidate();
    }

    /**
     * 改变选项背景色
     */
    private void changeTitleBg(int viewId) {
        // Re-tapping the active tab sends no request. dateType 0 matches none of these checks, so
        // a custom range always goes through.
        if (dateType == 1 && viewId == R.id.todayRel) return;
        if (dateType == 2 && viewId == R.id.yesterdayRel) return;
        if (dateType == 3 && viewId == R.id.thisMonthRel) return;
        if (dateType == 4 && viewId == R.id.allRel) return;
        if (viewId == R.id.todayRel) {
            dateType = 1;
            time.setText(DateUtils.getYMDUnit());
        }
        if (viewId == R.id.yesterdayRel) {
            dateType = 2;
            // The date part before the space is split on hyphens into year, month and day, then
            // rejoined with the 年, 月 and 日 units.
            String endDate = DateUtils.getLongTime('5', DateUtils.getYaerandMonthandDay()).split(" ")[0];
            time.setText(endDate.split("-")[0] + "年" + endDate.split("-")[1] + "月" + endDate.split("-")[2] + "日");
        }
        if (viewId == R.id.thisMonthRel) {
            dateType = 3;
            time.setText(DateUtils.getYearMonth());
        }
        if (viewId == R.id.allRel) {
            dateType = 4;
            // The all-dates range runs from the register date stored in ShareUtil to today.
            time.setText(DateUtils.appendTimeUnit(ShareUtil.getString("register"))
                    + "-" + DateUtils.getYMDUnit());
        }
        // For the calendar id none of the blocks above apply, so dateType stays 0 and every tab
        // looks inactive: no underline, size 15, normal weight.
        todayLine.setVisibility(dateType == 1 ? View.VISIBLE : View.GONE);
        yesterdayLine.setVisibility(dateType == 2 ? View.VISIBLE : View.GONE);
        thisMonthLine.setVisibility(dateType == 3 ? View.VISIBLE : View.GONE);
        allLine.setVisibility(dateType == 4 ? View.VISIBLE : View.GONE);
        today.setTextSize(dateType == 1 ? 17 : 15);
        yesterday.setTextSize(dateType == 2 ? 17 : 15);
        thisMonth.setTextSize(dateType == 3 ? 17 : 15);
        all.setTextSize(dateType == 4 ? 17 : 15);
        today.getPaint().setTypeface(Typeface.defaultFromStyle(dateType == 1 ? Typeface.BOLD : Typeface.NORMAL));
        yesterday.getPaint().setTypeface(Typeface.defaultFromStyle(dateType == 2 ? Typeface.BOLD : Typeface.NORMAL));
        thisMonth.getPaint().setTypeface(Typeface.defaultFromStyle(dateType == 3 ? Typeface.BOLD : Typeface.NORMAL));
        all.getPaint().setTypeface(Typeface.defaultFromStyle(dateType == 4 ? Typeface.BOLD : Typeface.NORMAL));
        // Each accepted period change reloads with the waiting dialog.
        getData(true);
    }

    /**
     * 请求数据
     */
    private void getData(boolean isLoading) {
        // dateType is sent on every call. The two query dates are added only for a custom range.
        params.put("dateType", dateType);
        if (dateType == 0) {
            params.put("queryTimeStart", queryTimeStart);
            params.put("queryTimeEnd", queryTimeEnd);
        }
        // isLoading is passed straight to the presenter, and every caller here passes true.
        mPresenter.getEarningsHome(params, isLoading);
    }

    /**
     * 自定义时间选择器
     */
    private void initCustomOptionPicker() {
        if (calendarDialog != null) calendarDialog.dismiss();
        // The dialog opens on the last chosen range and also receives the register date, all
        // passed through DateUtils.appendTime.
        calendarDialog = new MyCalendarDialog(context, DateUtils.appendTime(queryTimeStart),
                DateUtils.appendTime(queryTimeEnd), DateUtils.appendTime(ShareUtil.getString("register")), false, R.style.MyDialog);
        calendarDialog.onOnclickListener((startDate, endDate) -> {
            // A range is rejected only when both dates are empty. In that case the dialog stays
            // open with a toast.
            if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
                T.showShort(context, "请选择日期范围！");
                return;
            }
            // The converted dates are stored as the query range that getData sends for dateType 0.
            queryTimeStart = DateUtils.subSTime(startDate);
            queryTimeEnd = DateUtils.subETime(endDate);
            time.setText(DateUtils.getYMDReplace2Unit(queryTimeStart) + "-" + DateUtils.getYMDReplace2Unit(queryTimeEnd));
            calendarDialog.dismiss();
            // Passing the calendar id restyles the tabs as inactive and issues the request with
            // dateType 0.
            changeTitleBg(R.id.calendar);
        });
        calendarDialog.show();
    }

    /**
     * 显示饼状图形
     */
    private void showPieChart(List<PieEntry> pieList) {
        // With no data, the first entry becomes the whole circle and the rest become zero, so one
        // grey ring is drawn in place of an empty chart.
        if (isNotData) {
            pieList.get(0).setY(360);
            pieList.get(1).setY(0);
            pieList.get(2).setY(0);
            pieList.get(3).setY(0);
            pieList.get(4).setY(0);
        }
        PieDataSet dataSet = new PieDataSet(pieList, "Label");
        ArrayList<Integer> colors = new ArrayList<>();
        // Colours follow entry order. Any slice whose value is zero gets a colour with zero alpha,
        // so it leaves no visible sliver.
        colors.add(Color.parseColor(isNotData ? "#F8F8F8" : (pieList.get(0).getY() == 0f ? "#00000000" : "#FFBC64")));
        colors.add(Color.parseColor(pieList.get(1).getY() == 0 ? "#00000000" : "#4C96FF"));
        colors.add(Color.parseColor(pieList.get(2).getY() == 0 ? "#00000000" : "#FF8981"));
        colors.add(Color.parseColor(pieList.get(3).getY() == 0 ? "#00000000" : "#ff3434"));
        colors.add(Color.parseColor(pieList.get(4).getY() == 0 ? "#00000000" : "#1BBE39"));
        dataSet.setColors(colors);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setSliceSpace(2);
        dataSet.setDrawValues(false);
        PieData data = new PieData(dataSet);
        Description description = new Description();
        description.setEnabled(false);
        pieChart.setDescription(description);
        pieChart.setTransparentCircleRadius(0f);
        pieChart.setDrawCenterText(true);
        data.setDrawValues(false);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(13);
        data.setValueTextColor(getResources().getColor(R.color.text3acolor));
        // The centre text is the label of the selected entry, for example 占比25.5% for a rate
        // string of 25.5.
        pieChart.setCenterText(pieList.get(index).getLabel());
        pieChart.setHighlightPerTapEnabled(true);
        pieChart.setRotationEnabled(false);
        pieChart.setDrawEntryLabels(false);
        Legend l = pieChart.getLegend();
        l.setEnabled(false);
        pieChart.setUsePercentValues(false);
        pieChart.setHoleRadius(50f);
        pieChart.setHoleColor(Color.parseColor("#ffffff"));
        pieChart.setRotationAngle(0f);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(255);
        pieChart.setData(data);
        // The first drawing always highlights entry 0.
        pieChart.highlightValue(0, 0);
        pieChart.postInvalidate();
        pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // For a pie chart the highlight's x is the entry index, so it maps directly onto
                // the card order.
                index = (int) h.getX();
                // Passing 0 matches no card id, so index keeps the value just set. Passing false
                // stops the chart from being highlighted again.
                changePieBg(0, false);
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }

    @Override
    public void onSuccess(int method, String data) {
        // Reset first, so a reply with data clears the grey ring state left by an earlier empty
        // reply.
        isNotData = false;
        // method is not read here. The whole reply is parsed into GEarningModel.
        GEarningModel model = JSON.parseObject(data, GEarningModel.class);
        GEarningModel.TransProceedsDTO transProceeds = model.getTransProceeds();//交易收益相关
        GEarningModel.MerchantStandardProceedsDTO merchantStandardProceeds = model.getMerchantStandardProceeds();//商户达标相关
        GEarningModel.DeviceStandardProceedsDTO deviceStandardProceeds = model.getDeviceStandardProceeds();//设备达标相关
        GEarningModel.SettlementProceeds settlementProceeds = model.getSettlementProceeds();//结算收益相关
        GEarningModel.InstallmentProceeds installmentProceeds = model.getInstallmentProceeds();//分期类型分润
        //收益全部为0时视为无数据
        if (transProceeds.getProceedsAmount()==0  && merchantStandardProceeds.getProceedsAmount() == 0 && deviceStandardProceeds.getProceedsAmount() == 0 && settlementProceeds != null && settlementProceeds.getProceedsAmount() ==0 && installmentProceeds != null && installmentProceeds.getProceedsAmount() ==0) {
            // This flag holds only when all five amounts are zero and the settlement and
            // installment parts are present.
            isNotData = true;
        }
        // A new list is built each time, so entries changed by showPieChart for the grey ring do
        // not carry over.
        pieList = new ArrayList<>();

        // Each entry's value is its rate parsed from a string, and its label is 占比 plus that
        // string plus %. The third argument is stored as the entry's data object, while slice
        // colours come from showPieChart. A rate that is not a number makes parseDouble throw.
        pieList.add(new PieEntry((float) Double.parseDouble(transProceeds.getRate()), "占比" + transProceeds.getRate() + "%",//交易收益
                Color.parseColor((Double.parseDouble(transProceeds.getRate()) == 0 ? "#00000000" : "#FFBC64"))));
        pieList.add(new PieEntry((float) Double.parseDouble(merchantStandardProceeds.getRate()), "占比" + merchantStandardProceeds.getRate() + "%",//商户达标
                Color.parseColor((Double.parseDouble(merchantStandardProceeds.getRate()) == 0 ? "#00000000" : "#4C96FF"))));
        pieList.add(new PieEntry((float) Double.parseDouble(deviceStandardProceeds.getRate()), "占比" + deviceStandardProceeds.getRate() + "%",//设备达标
                Color.parseColor((Double.parseDouble(deviceStandardProceeds.getRate()) == 0 ? "#00000000" : "#FF8981"))));
        pieList.add(new PieEntry((float) Double.parseDouble(settlementProceeds.getRate()), "占比" + settlementProceeds.getRate() + "%",//结算收益
                Color.parseColor((Double.parseDouble(settlementProceeds.getRate()) == 0 ? "#00000000" : "#FF8981"))));
        pieList.add(new PieEntry((float) Double.parseDouble(installmentProceeds.getRate()), "占比" + installmentProceeds.getRate() + "%",//分期分润
                Color.parseColor((Double.parseDouble(installmentProceeds.getRate()) == 0 ? "#00000000" : "#1BBE39"))));
        showPieChart(pieList);
        // The stored values let isSeeAmount redraw the amounts later without a request.
        billState = model.getBillState();
        aggregateAmount = model.getProceedsAmountSum();
        tradingProfit = transProceeds.getProceedsAmount();
        merchantCompliance = merchantStandardProceeds.getProceedsAmount();
        equipmentUpToStandard = deviceStandardProceeds.getProceedsAmount();
        settleAmount = settlementProceeds.getProceedsAmount();
        stagingAmount = installmentProceeds.getProceedsAmount();
        // The amounts follow isSee, so after a reload the masked state and the eye icon agree.
        amount.setText(isSee ? DataUtil.getAmountValue(aggregateAmount) : "***");//总金额
        transaction.setText(isSee ? (billState == 0.0 ? "对账计算中" : DataUtil.getAmountValue(tradingProfit)) : "***");
        merchant.setText(isSee ? (billState == 0.0 ? "对账计算中" : DataUtil.getAmountValue(merchantCompliance)) : "***");
        equipment.setText(isSee ? (billState == 0.0 ? "对账计算中" : DataUtil.getAmountValue(equipmentUpToStandard)) : "***");
        settLe_amount.setText(isSee ? (billState == 0.0 ? "对账计算中" : DataUtil.getAmountValue(settleAmount)) : "***");
        staging_amount.setText(isSee ? (billState == 0.0 ? "对账计算中" : DataUtil.getAmountValue(stagingAmount)) : "***");
        // Same styling as isSeeAmount, so both paths show the notice, the mask and the figures the
        // same way.
        transaction.setTextSize(billState == 0.0 ? 14 : 19);
        merchant.setTextSize(billState == 0.0 ? 14 : 19);
        equipment.setTextSize(billState == 0.0 ? 14 : 19);
        settLe_amount.setTextSize(billState == 0.0 ? 14 : 19);
        staging_amount.setTextSize(billState == 0.0 ? 14 : 19);
        transaction.getPaint().setTypeface(Typeface.defaultFromStyle(billState == 0.0 ? Typeface.NORMAL : Typeface.BOLD));
        merchant.getPaint().setTypeface(Typeface.defaultFromStyle(billState == 0.0 ? Typeface.NORMAL : Typeface.BOLD));
        equipment.getPaint().setTypeface(Typeface.defaultFromStyle(billState == 0.0 ? Typeface.NORMAL : Typeface.BOLD));
        settLe_amount.getPaint().setTypeface(Typeface.defaultFromStyle(billState == 0.0 ? Typeface.NORMAL : Typeface.BOLD));
        staging_amount.getPaint().setTypeface(Typeface.defaultFromStyle(billState == 0.0 ? Typeface.NORMAL : Typeface.BOLD));
    }

    @Override
    public void showProgress(String title) {
        showWaitingDialog(title);
    }

    @Override
    public void hideProgress() {
        // Hides the base fragment's waiting dialog.
        hideWaitingDialog();
    }

    @Override
    public void onError(String msg) {
        T.showShort(context, msg);
    }

}
