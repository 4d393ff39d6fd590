/*
 * Shows the same merchant activity summary and chart as ActiveMerchantsActivity, but for one agent
 * named by the launching intent rather than by stored preferences. initView reads the agentId and
 * agentInfo extras, hides the drill-down button and starts the first load. The three period
 * buttons route through checkedStatisticsType, which updates statisticsType, restyles the buttons
 * and reloads. getData always sends the intent's agentId with the period to two presenter
 * requests. onSuccess fills the summary for reply type 103 and rebuilds the chart arrays for 104.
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
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;

/**
 * 活跃商户
 */
public class ActiveMerchantsLowerActivity extends BaseActivity<BaseView, TransactionAnalysisPresenter> implements BaseView, TitlebarView.onViewClick {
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
     * The selected period starts at 1, the value the yesterday button sets. It is read both for
     * requests and when formatting chart labels.
     */
    private int statisticsType = 1;//1=按天，2=按周，3=按月
    private HttpParams params;
    private String[] transactionX;
    private Object[] transactionY;
    /**
     * Values of the series after the first; with more than two series, only the last one is kept.
     */
    private Object[] transactionY2;
    private String unit;
    private String unit2;
    /**
     * Read from the intent once in initView and sent with every request, even when the extra is
     * missing.
     */
    private String agentId;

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
        // The drill-down button is always hidden here, and onClick has no case for it.
        lookAtTheLower.setVisibility(View.GONE);
        agentId = getIntent().getStringExtra("agentId");
        // The agentInfo extra becomes the title shown in the title bar.
        titlebarView.setTitle(getIntent().getStringExtra("agentInfo"));
        getData();
    }

    @OnClick({R.id.yesterday, R.id.lastWeek, R.id.lastMonth})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yesterday:
            case R.id.lastWeek:
            case R.id.lastMonth:
                checkedStatisticsType(view.getId());
                break;
        }
    }


    private void checkedStatisticsType(int id) {
        // Re-tapping the current period returns early, so no duplicate request is sent.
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
        // Styles follow the tapped id. The week button takes colors as its background, while the
        // other two take shape drawables.
        yesterday.setBackgroundResource(id == R.id.yesterday ? R.drawable.daycheck_shape : R.drawable.day_shape);
        lastWeek.setBackgroundResource(id == R.id.lastWeek ? R.color.homecolor : R.color.color_f8);
        lastMonth.setBackgroundResource(id == R.id.lastMonth ? R.drawable.allcheck_shape : R.drawable.all_shape);
        yesterday.setTextColor(getColor(id == R.id.yesterday ? R.color.white : R.color.text6color));
        lastWeek.setTextColor(getColor(id == R.id.lastWeek ? R.color.white : R.color.text6color));
        lastMonth.setTextColor(getColor(id == R.id.lastMonth ? R.color.white : R.color.text6color));
        getData();
    }

    private void getData() {
        // A new HttpParams is built per call, and agentId is added unconditionally, unlike
        // ActiveMerchantsActivity, which checks userType first.
        params = new HttpParams();
        params.put("agentId", agentId);
        params.put("statisticsType", statisticsType);//1=按天，2=按周，3=按月
        // Two requests go out with the same params; onSuccess tells the replies apart by request
        // type.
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
            case 103:
                // The summary reply shows the two counts as received. The rate is formatted by
                // DataUtil.getAmountValue, with a percent sign appended.
                GActivityStatisticsModel aModel = JSON.parseObject(succData, GActivityStatisticsModel.class);
                numberOfRetainedMerchants.setText(aModel.getMerchantNumber());//保留商户数
                retainActiveMerchants.setText(aModel.getActiveNumber());//保留活跃商户数
                activeRate.setText(DataUtil.getAmountValue(aModel.getActiveRate()) + "%");//活跃商户率
                break;
            case 104:
                GTransactionAnalysisModel cModel = JSON.parseObject(succData, GTransactionAnalysisModel.class);
                // The label array is rebuilt on every chart reply, one label per Xdata entry.
                transactionX = new String[cModel.getXdata().size()];
                for (int i = 0; i < cModel.getXdata().size(); i++) {
                    String data = cModel.getXdata().get(i);
                    if (statisticsType==1){//1=按天，2=按周，3=按月
                        // For days, "YYYY.MM.DD" has three dot-separated parts and becomes
                        // "MM-DD"; a label with fewer parts only has its dots turned into dashes.
                        if (data.split("\\.").length>=3) data=data.split("\\.")[1]+"-"+data.split("\\.")[2];
                        data=data.replaceAll("\\.", "-");
                    }else if (statisticsType==2){
                        // For weeks, dots and dashes are stripped. When eight or more characters
                        // remain, the first eight are split as MM-DD~MM-DD, so "MM.DD-MM.DD"
                        // becomes "MMDDMMDD" and then "MM-DD~MM-DD".
                        data=data.replaceAll("\\.", "").replaceAll("-", "");
                        if (data.length()>=8){
                            data=data.substring(0,2)+"-"+data.substring(2,4)+"~"+data.substring(4,6)+"-"+data.substring(6,8);
                        }
                    }else{
                        // For months, dots become dashes.
                        data=data.replaceAll("\\.", "-");
                    }
                    transactionX[i] = data;
                }
                // Array sizes come from the first series only. With empty Ydata, the arrays from
                // the previous reply, or null, are reused.
                if (cModel.getYdata().size() != 0) {
                    transactionY = new Object[cModel.getYdata().get(0).getData().size()];
                    transactionY2 = new Object[cModel.getYdata().get(0).getData().size()];
                }
                for (int i = 0; i < cModel.getYdata().size(); i++) {
                    for (int j = 0; j < cModel.getYdata().get(i).getData().size(); j++) {
                        GTransactionAnalysisModel.YdataDTO dto = cModel.getYdata().get(i);
                        // Series 0 fills transactionY and unit, and each later series fills
                        // transactionY2 and unit2. Both unit strings end with a full-width colon.
                        if (i == 0) {
                            unit = dto.getName() + "：";
                            transactionY[j] = dto.getData().get(j);
                        } else {
                            unit2 = dto.getName() + "：";
                            transactionY2[j] = dto.getData().get(j);
                        }
                    }
                }
                // The redraw uses statisticsType as it stands when the reply is handled.
                chart.aa_drawChartWithChartOptions(JSFunctionChartOptionsComposer.customActivityMerchantAnalysisStyle(transactionX,
                        transactionY, transactionY2, unit, unit2, statisticsType));
                break;
        }
    }

    @Override
    public void onError(String errMsg) {
        // An error from either request is shown as a toast, and the views keep their previous
        // content.
        T.showShort(context, errMsg);
    }

    @Override
    public void leftClick() {
        // The left title button closes this screen; the right one does nothing.
        finish();
    }

    @Override
    public void rightClick() {

    }
}
