/*
 * Shows merchant activity for the signed-in account as three summary numbers and a chart, for a
 * period of day, week or month. initView starts the first load. Tapping a period button goes
 * through checkedStatisticsType, which updates statisticsType, restyles the buttons and calls
 * getData again. getData sends two presenter requests with the same parameters. onSuccess handles
 * each reply by its request type: type 103 fills the text views, and type 104 rebuilds the chart
 * arrays. The fields transactionX, transactionY, transactionY2, unit and unit2 hold the last chart
 * reply and are passed together to the chart composer.
 */
package com.obvetor.hst.agent.ui.activity.data;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.obvetor.hst.agent.AAChartCoreLib.AAChartCreator.AAChartView;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GActivityStatisticsModel;
import com.obvetor.hst.agent.model.GTransactionAnalysisModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.TransactionAnalysisPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.JSFunctionChartOptionsComposer;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;

/**
 * 活跃商户
 */
public class ActiveMerchantsActivity extends BaseActivity<BaseView, TransactionAnalysisPresenter> implements BaseView, TitlebarView.onViewClick {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.numberOfRetainedMerchants)
    IconFontTextView numberOfRetainedMerchants;//保留商户数
    @BindView(R.id.retainActiveMerchants)
    IconFontTextView retainActiveMerchants;//保留活跃商户数
    @BindView(R.id.activeRate)
    IconFontTextView activeRate;//活跃商户率
    @BindView(R.id.chart)
    AAChartView chart;
    @BindView(R.id.yesterday)
    TextView yesterday;
    @BindView(R.id.lastWeek)
    TextView lastWeek;
    @BindView(R.id.lastMonth)
    TextView lastMonth;
    @BindView(R.id.lookAtTheLower)
    TextView lookAtTheLower;
    /**
     * The selected period starts at 1, the value the yesterday button sets. It is read both when
     * building request parameters and when formatting chart labels.
     */
    private int statisticsType = 1;//1=按天，2=按周，3=按月
    private HttpParams params;
    private String[] transactionX;
    /**
     * Values of the first Y series; transactionY2 holds the values of any later series.
     */
    private Object[] transactionY;
    private Object[] transactionY2;
    /**
     * The first series' name plus a full-width colon, used as that series' label prefix; unit2
     * does the same for the later series.
     */
    private String unit;
    private String unit2;

    @Override
    protected TransactionAnalysisPresenter createPresenter() {
        return new TransactionAnalysisPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_activemerchants;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, false, true);
        titlebarView.setOnViewClick(this);
        // The drill-down button is hidden when the stored userType is 2; getData also leaves
        // agentId out in that same case.
        lookAtTheLower.setVisibility(ShareUtil.getInt("userType") == 2 ? View.GONE : View.VISIBLE);
        // The first load uses statisticsType 1 before any button is tapped.
        getData();
    }

    @OnClick({R.id.yesterday, R.id.lastWeek, R.id.lastMonth, R.id.lookAtTheLower})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yesterday:
            case R.id.lastWeek:
            case R.id.lastMonth:
                checkedStatisticsType(view.getId());
                break;
            case R.id.lookAtTheLower://查看下级
                // Opens ActivityMerchantDetailsActivity without passing any extras.
                Router.newIntent(context).to(ActivityMerchantDetailsActivity.class).launch();
                break;
        }
    }

    private void checkedStatisticsType(int id) {
        // Tapping the period that is already selected returns here, so no request is sent and the
        // button styles stay as they are.
        if (statisticsType==1 && id == R.id.yesterday) return;
        if (statisticsType==2 && id == R.id.lastWeek) return;
        if (statisticsType==3 && id == R.id.lastMonth) return;
        if (id == R.id.yesterday){
            statisticsType=1;
        }else if (id == R.id.lastWeek){
            statisticsType=2;
        }else if (id == R.id.lastMonth){
            statisticsType=3;
        }
        // Each button is styled from the tapped id rather than from statisticsType. The week
        // button takes plain colors as its background, while the outer two take shape drawables.
        yesterday.setBackgroundResource(id == R.id.yesterday ? R.drawable.daycheck_shape : R.drawable.day_shape);
        lastWeek.setBackgroundResource(id == R.id.lastWeek ? R.color.homecolor : R.color.color_f8);
        lastMonth.setBackgroundResource(id == R.id.lastMonth ? R.drawable.allcheck_shape : R.drawable.all_shape);
        yesterday.setTextColor(getColor(id == R.id.yesterday ? R.color.white : R.color.text6color));
        lastWeek.setTextColor(getColor(id == R.id.lastWeek ? R.color.white : R.color.text6color));
        lastMonth.setTextColor(getColor(id == R.id.lastMonth ? R.color.white : R.color.text6color));
        // Reloads both the summary and the chart for the new period.
        getData();
    }

    /**
     * A new HttpParams is built on each call, so no key from an earlier period carries over.
     */
    private void getData() {
        params = new HttpParams();
        // agentId is sent only when userType is not 2.
        if (ShareUtil.getInt("userType") != 2) {
            params.put("agentId", ShareUtil.getString("agentId"));
        }
        params.put("statisticsType", statisticsType);//1=按天，2=按周，3=按月
        // Two separate requests go out with the same params; onSuccess tells their replies apart
        // by request type.
        mPresenter.getMerchantActivityStatistics(params);
        mPresenter.getMerchantActivityChart(params);//图表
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
    public void onSuccess(int requestType, String succData) {
        switch (requestType) {
            // The summary reply shows the merchant count and active count as received. The active
            // rate is formatted by DataUtil.getAmountValue, with a percent sign appended.
            case 103:
                GActivityStatisticsModel aModel = JSON.parseObject(succData, GActivityStatisticsModel.class);
                numberOfRetainedMerchants.setText(aModel.getMerchantNumber());//保留商户数
                retainActiveMerchants.setText(aModel.getActiveNumber());//保留活跃商户数
                activeRate.setText(DataUtil.getAmountValue(aModel.getActiveRate()) + "%");//活跃商户率
                break;
            case 104:
                GTransactionAnalysisModel cModel = JSON.parseObject(succData, GTransactionAnalysisModel.class);
                // The X labels are rebuilt in full on each chart reply, one per Xdata entry, and
                // reformatted by period.
                transactionX = new String[cModel.getXdata().size()];
                for (int i = 0; i < cModel.getXdata().size(); i++) {
                    String data = cModel.getXdata().get(i);
                    if (statisticsType==1){//1=按天，2=按周，3=按月
                        // Day labels with at least three dot-separated parts keep only the second
                        // and third, so "YYYY.MM.DD" becomes "MM-DD"; any dots left over become
                        // dashes.
                        if (data.split("\\.").length>=3) data=data.split("\\.")[1]+"-"+data.split("\\.")[2];
                        data=data.replaceAll("\\.", "-");
                    }else if (statisticsType==2){
                        // Week labels have all dots and dashes removed. If eight or more
                        // characters remain, the first eight are read as two MMDD pairs, so
                        // "MM.DD-MM.DD" becomes "MMDDMMDD" and then "MM-DD~MM-DD". Shorter strings
                        // stay without separators.
                        data=data.replaceAll("\\.", "").replaceAll("-", "");
                        if (data.length()>=8){
                            data=data.substring(0,2)+"-"+data.substring(2,4)+"~"+data.substring(4,6)+"-"+data.substring(6,8);
                        }
                    }else{
                        // For months and any other period, dots simply become dashes.
                        data=data.replaceAll("\\.", "-");
                    }
                    transactionX[i] = data;
                }
                // Both Y arrays are sized from the first series. When Ydata is empty they are not
                // reallocated, so the chart gets the arrays from the previous reply, or null on
                // the first reply.
                if (cModel.getYdata().size() != 0) {
                    transactionY = new Object[cModel.getYdata().get(0).getData().size()];
                    transactionY2 = new Object[cModel.getYdata().get(0).getData().size()];
                }
                for (int i = 0; i < cModel.getYdata().size(); i++) {
                    for (int j = 0; j < cModel.getYdata().get(i).getData().size(); j++) {
                        GTransactionAnalysisModel.YdataDTO dto = cModel.getYdata().get(i);
                        // Series 0 fills transactionY and unit. Every later series writes into
                        // transactionY2 and unit2, so with three or more series the last one wins.
                        if (i == 0) {
                            unit = dto.getName() + "：";
                            transactionY[j] = dto.getData().get(j);
                        } else {
                            unit2 = dto.getName() + "：";
                            transactionY2[j] = dto.getData().get(j);
                        }
                    }
                }
                // The whole chart is redrawn from the arrays just built. statisticsType is taken
                // as it stands when the reply is handled, not as it was when the request went out.
                chart.aa_drawChartWithChartOptions(JSFunctionChartOptionsComposer.customActivityMerchantAnalysisStyle(transactionX,
                        transactionY, transactionY2, unit, unit2, statisticsType));
                break;
        }
    }

    @Override
    public void onError(String errMsg) {
        // An error from either request is shown only as a short toast, and the views keep their
        // previous contents.
        T.showShort(context, errMsg);
    }

    @Override
    public void leftClick() {
        // The title bar's left button closes the screen; its right button does nothing.
        finish();
    }

    @Override
    public void rightClick() {

    }
}
