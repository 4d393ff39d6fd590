/*
 * Shows the same transaction summary and period chart as TransactionAnalysisActivity, but for the
 * agent whose id arrives in the launching intent's agentId extra. The title comes from the
 * agentInfo extra. initView reads both extras before the first getData, and getData always sends
 * agentId together with statisticsType to two presenter requests. Replies return through onSuccess
 * by tag: 101 fills the summary views, and 100 rewrites x labels and splits up to three series for
 * the chart. The lookAtTheLower button is hidden and has no click handler here.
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
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;

public class TransactionAnalysisTheLowerActivity extends BaseActivity<BaseView, TransactionAnalysisPresenter> implements BaseView, TitlebarView.onViewClick {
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
     * Chart input kept between replies and rebuilt on each tag 100 reply. With an empty Ydata, the
     * previous series and units stay.
     */
    private String[] transactionX;
    private Object[] transactionY ;
    private Object[] transactionY2;
    private Object[] transactionY3;
    private String unit,unit2,unit3;

    private int statisticsType=1;//1、2、3 分别对应 yesterday、lastWeek、lastMonth 按钮
    private HttpParams params;
    /**
     * Read once in initView from the intent and sent with every request, regardless of the stored
     * userType.
     */
    private String agentId;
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
        // Hidden in every case, and its id is also left out of the @OnClick list below.
        lookAtTheLower.setVisibility( View.GONE );
        // Must be read before getData so the first request already carries it.
        agentId = getIntent().getStringExtra("agentId");
        titlebarView.setTitle(getIntent().getStringExtra("agentInfo"));
        getData();
    }

    /**
     * Only the three period buttons are handled, and each goes through checkedStatisticsType.
     */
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
    /**
     * 切换类型
     * @param viewId 被点击按钮的视图id
     */
    private void checkedStatisticsType(int viewId){
        // Re-selecting the current period exits early, which avoids a restyle and duplicate
        // requests.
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
        // The selected button gets its checked look and white text, and the rest get the unchecked
        // one. lastWeek uses colour resources as its background, the other two use shape
        // drawables.
        yesterday.setBackgroundResource(viewId==R.id.yesterday? R.drawable.daycheck_shape:R.drawable.day_shape);
        lastWeek.setBackgroundResource(viewId==R.id.lastWeek?R.color.homecolor:R.color.color_f8);
        lastMonth.setBackgroundResource(viewId==R.id.lastMonth?R.drawable.allcheck_shape:R.drawable.all_shape);
        yesterday.setTextColor(getColor(viewId==R.id.yesterday? R.color.white: R.color.text6color));
        lastWeek.setTextColor(getColor(viewId==R.id.lastWeek?R.color.white:R.color.text6color));
        lastMonth.setTextColor(getColor(viewId==R.id.lastMonth?R.color.white:R.color.text6color));
        // Reload both the summary and the chart for the new period.
        getData();
    }

    private void getData() {
        // A new params object is built on each call, and the same instance is handed to both
        // requests.
        params=new HttpParams();
        params.put("agentId", agentId);
        params.put("statisticsType",statisticsType);
        mPresenter.getTradeStatistics(params);
        mPresenter.getTradeAnalysisChart(params);
    }

    @Override
    public void leftClick() {
        // The title bar's back action finishes the activity.
        finish();
    }

    @Override
    public void rightClick() {

    }

    @Override
    public void onSuccess(int requestTag, String succData) {
        // Dispatches on the tag of the finished request. The two cases touch separate views, so
        // reply order does not matter.
        switch (requestTag) {
            case 101://交易统计
                GTranStatisticsModel tranStatisticsModel= JSON.parseObject(succData,GTranStatisticsModel.class);
                // Counts become text by string concatenation. Three other values go through
                // DataUtil.getAmountValue, and getAvgStoreNum is set as returned.
                numberOfRetainedMerchants.setText(tranStatisticsModel.getLiveMerNum()+"");
                retainedMerchantTransaction.setText(DataUtil.getAmountValue(tranStatisticsModel.getLiveMerTransAmount()));//保留商户成交
                retainedMerchantsNum.setText(tranStatisticsModel.getLiveMerTransNum()+"");//保留商户成交笔数
                averageStoreTurnover.setText(DataUtil.getAmountValue(tranStatisticsModel.getAvgStoreTransAmount()));//平均门店成交
                storeNumber.setText(tranStatisticsModel.getAvgStoreNum());//门店数
                transactionsAre.setText(DataUtil.getAmountValue(tranStatisticsModel.getAvgTransNum()));//平均交易笔数
                break;
            case 100://交易分析
                GTransactionAnalysisModel tranAnalysisModel = JSON.parseObject(succData, GTransactionAnalysisModel.class);
                // Labels keep Xdata's order and count.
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
                // The length comes from series 0 and is reused for all three arrays, so later
                // series must not be longer.
                if (tranAnalysisModel.getYdata().size() != 0) {
                    transactionY = new Object[tranAnalysisModel.getYdata().get(0).getData().size()];
                    transactionY2 = new Object[tranAnalysisModel.getYdata().get(0).getData().size()];
                    transactionY3 = new Object[tranAnalysisModel.getYdata().get(0).getData().size()];
                }
                for (int i = 0; i < tranAnalysisModel.getYdata().size(); i++) {
                    for (int j = 0; j < tranAnalysisModel.getYdata().get(i).getData().size(); j++) {
                        GTransactionAnalysisModel.YdataDTO ydataDTO = tranAnalysisModel.getYdata().get(i);
                        // Indexes 0 and 1 map to the first two arrays and labels. Any further
                        // series shares the third slot, with the last one winning. Units carry a
                        // full-width colon for the chart, while the labels show the plain name.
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
                // The chart style also depends on statisticsType, which is passed along with the
                // data.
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
