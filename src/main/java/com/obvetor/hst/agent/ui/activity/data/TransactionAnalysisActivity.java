/*
 * Shows an agent's transaction summary and a trend chart for a period picked with three buttons
 * (yesterday, last week, last month). initView and every period change call getData, which sends
 * one parameter set to two presenter requests. Their replies return through onSuccess by tag: 101
 * fills the summary text views, and 100 rewrites the x labels and splits up to three y series
 * before drawing the chart. statisticsType is the shared state: it goes into the request, picks
 * how x labels are rewritten and is passed to the chart composer.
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
import com.obvetor.hst.agent.model.GTranStatisticsModel;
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

public class TransactionAnalysisActivity extends BaseActivity<BaseView, TransactionAnalysisPresenter> implements BaseView, TitlebarView.onViewClick {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.numberOfRetainedMerchants)
    IconFontTextView numberOfRetainedMerchants;
    @BindView(R.id.retainedMerchantTransaction)
    IconFontTextView retainedMerchantTransaction;
    @BindView(R.id.retainedMerchantsNum)
    IconFontTextView retainedMerchantsNum;
    @BindView(R.id.averageStoreTurnover)
    IconFontTextView averageStoreTurnover;
    @BindView(R.id.storeNumber)
    IconFontTextView storeNumber;
    @BindView(R.id.transactionsAre)
    IconFontTextView transactionsAre;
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
    @BindView(R.id.unitTv)
    TextView unitTv;
    @BindView(R.id.unitTv2)
    TextView unitTv2;
    @BindView(R.id.unitTv3)
    TextView unitTv3;

    /**
     * Chart input rebuilt on each tag 100 reply: x labels, three y series and their legend
     * prefixes. They persist between replies, so a reply with an empty Ydata leaves the previous
     * series and units in place.
     */
    private String[] transactionX;
    private Object[] transactionY ;
    private Object[] transactionY2;
    private Object[] transactionY3;
    private String unit,unit2,unit3;

    private int statisticsType=1;//1、2、3 分别对应 yesterday、lastWeek、lastMonth 按钮
    /**
     * Replaced by every getData call, so keys from an earlier request never carry over into the
     * next one.
     */
    private HttpParams params;
    @Override
    protected TransactionAnalysisPresenter createPresenter() {
        return new TransactionAnalysisPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_transactionanalysis;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, false, true);
        titlebarView.setOnViewClick(this);
        // Same userType check as getData: with type 2 the link is hidden and requests also omit
        // agentId.
        lookAtTheLower.setVisibility(ShareUtil.getInt("userType") == 2 ? View.GONE : View.VISIBLE);
        // The first request uses the field's starting statisticsType of 1.
        getData();
    }

    @OnClick({R.id.yesterday, R.id.lastWeek, R.id.lastMonth, R.id.lookAtTheLower})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yesterday:
            case R.id.lastWeek:
            case R.id.lastMonth:
                // All three period buttons share one handler, which decides whether a refetch is
                // needed.
                checkedStatisticsType(view.getId());
                break;
            case R.id.lookAtTheLower:
                // Opens DirectagnetDetailsActivity with no extras; the button is visible only when
                // userType is not 2.
                Router.newIntent(context).to(DirectagnetDetailsActivity.class).launch();
                break;
        }
    }
    /**
     * 切换类型
     * @param viewId 被点击按钮的视图id
     */
    private void checkedStatisticsType(int viewId){
        // Tapping the period that is already selected returns here without restyling or
        // refetching, so repeated taps send no duplicate requests.
        if(statisticsType==1 && viewId==R.id.yesterday){
            return;
        }
        if(statisticsType==2 && viewId==R.id.lastWeek){
            return;
        }
        if(statisticsType==3 && viewId==R.id.lastMonth){
            return;
        }
        if(viewId==R.id.yesterday){
            statisticsType=1;
        }else if(viewId==R.id.lastWeek){
            statisticsType=2;
        }else if(viewId==R.id.lastMonth){
            statisticsType=3;
        }
        // The chosen button gets its checked background and white text, and the other two revert.
        // lastWeek switches between colour resources, while the two end buttons switch shape
        // drawables.
        yesterday.setBackgroundResource(viewId==R.id.yesterday? R.drawable.daycheck_shape:R.drawable.day_shape);
        lastWeek.setBackgroundResource(viewId==R.id.lastWeek?R.color.homecolor:R.color.color_f8);
        lastMonth.setBackgroundResource(viewId==R.id.lastMonth?R.drawable.allcheck_shape:R.drawable.all_shape);
        yesterday.setTextColor(getColor(viewId==R.id.yesterday? R.color.white: R.color.text6color));
        lastWeek.setTextColor(getColor(viewId==R.id.lastWeek?R.color.white:R.color.text6color));
        lastMonth.setTextColor(getColor(viewId==R.id.lastMonth?R.color.white:R.color.text6color));
        // Refetch both the summary and the chart for the new period.
        getData();
    }

    private void getData() {
        params=new HttpParams();
        // agentId is added only when userType is not 2; with type 2 the request carries
        // statisticsType alone.
        if(ShareUtil.getInt("userType") !=2){
            params.put("agentId", ShareUtil.getString("agentId"));
        }
        params.put("statisticsType",statisticsType);
        // Both requests share this params object, and each reply is routed back to onSuccess by
        // its own request tag.
        mPresenter.getTradeStatistics(params);
        mPresenter.getTradeAnalysisChart(params);
    }

    @Override
    public void leftClick() {
        // The title bar's left action closes the screen.
        finish();
    }

    @Override
    public void rightClick() {

    }

    @Override
    public void onSuccess(int requestTag, String succData) {
        // Each case touches only its own views and fields, so the handler does not depend on which
        // reply arrives first.
        switch (requestTag) {
            case 101://交易统计
                GTranStatisticsModel tranStatisticsModel= JSON.parseObject(succData,GTranStatisticsModel.class);
                // Counts are turned into text by concatenation. Three other values go through
                // DataUtil.getAmountValue, and getAvgStoreNum is set exactly as returned.
                numberOfRetainedMerchants.setText(tranStatisticsModel.getLiveMerNum()+"");
                retainedMerchantTransaction.setText(DataUtil.getAmountValue(tranStatisticsModel.getLiveMerTransAmount()));//保留商户成交
                retainedMerchantsNum.setText(tranStatisticsModel.getLiveMerTransNum()+"");//保留商户成交笔数
                averageStoreTurnover.setText(DataUtil.getAmountValue(tranStatisticsModel.getAvgStoreTransAmount()));//平均门店成交
                storeNumber.setText(tranStatisticsModel.getAvgStoreNum());//门店数
                transactionsAre.setText(DataUtil.getAmountValue(tranStatisticsModel.getAvgTransNum()));//平均交易笔数
                break;
            case 100://交易分析
                GTransactionAnalysisModel tranAnalysisModel = JSON.parseObject(succData, GTransactionAnalysisModel.class);
                // One label per Xdata entry, kept in the same order. Each label is rewritten
                // according to the current period.
                transactionX=new String[tranAnalysisModel.getXdata().size()];
                for(int i=0;i<tranAnalysisModel.getXdata().size();i++) {
                    String dataStr = tranAnalysisModel.getXdata().get(i);
                    if(statisticsType==1){
                        dataStr=dataStr.replaceAll("\\.","-");
                    }else if(statisticsType==2){
                        dataStr=dataStr.replaceAll("-","~");
                        dataStr=dataStr.replaceAll("\\.","-");
                    }else if(statisticsType==3){
                        dataStr=dataStr.replaceAll("\\.","-");
                    }
                    transactionX[i]=dataStr;
                }
                // All three arrays take the length of the first series, so series 1 and 2 must be
                // no longer than it. When Ydata is empty the arrays are not reallocated.
                if (tranAnalysisModel.getYdata().size() != 0) {
                    transactionY = new Object[tranAnalysisModel.getYdata().get(0).getData().size()];
                    transactionY2 = new Object[tranAnalysisModel.getYdata().get(0).getData().size()];
                    transactionY3 = new Object[tranAnalysisModel.getYdata().get(0).getData().size()];
                }
                for (int i = 0; i < tranAnalysisModel.getYdata().size(); i++) {
                    for (int j = 0; j < tranAnalysisModel.getYdata().get(i).getData().size(); j++) {
                        GTransactionAnalysisModel.YdataDTO ydataDTO = tranAnalysisModel.getYdata().get(i);
                        // Series 0 and 1 fill the first two arrays. Every series from index 2 on
                        // writes into the third, so a later one overwrites an earlier one. Each
                        // unit gets a full-width colon for the chart, while the label view shows
                        // the bare name.
                        if (i == 0) {
                            unit=ydataDTO.getName()+"：";
                            transactionY[j] = ydataDTO.getData().get(j);
                            unitTv.setText(ydataDTO.getName());
                        } else if (i == 1) {
                            unit2 = ydataDTO.getName()+"：";
                            transactionY2[j] = ydataDTO.getData().get(j);
                            unitTv2.setText(ydataDTO.getName());
                        } else {
                            unit3 = ydataDTO.getName()+"：";
                            unitTv3.setText(ydataDTO.getName());
                            transactionY3[j] = ydataDTO.getData().get(j);
                        }
                    }
                }
                // Draws with the rebuilt arrays and units; the current statisticsType is passed
                // along with them.
                chart.aa_drawChartWithChartOptions(JSFunctionChartOptionsComposer.customTransactionAnalysisStyle(transactionX, transactionY, transactionY2, transactionY3,unit,unit2,unit3, statisticsType));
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
        T.showShort(context, errMsg);
    }
}
