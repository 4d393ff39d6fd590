/*
 * Shows a merchant's payment-amount chart and payment-count chart for the period picked in a
 * three-segment tab, plus a trend arrow and percentage for the selected point of each chart.
 * initView reads shopName and merchantId from the launching intent and wires the title bar and
 * tabs. initData and every tab selection ask the presenter for both charts. onSuccess tells the
 * two replies apart by code, builds axis labels and values, draws the chart and shows the last
 * point's trend. The chart hover callbacks then pass the hovered index to setChartTran or
 * setChartNum, which read the list kept from the same reply.
 */
package com.obvetor.hst.agent.ui.activity;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.obvetor.hst.agent.AAChartCoreLib.AAChartCreator.AAChartView;
import com.obvetor.hst.agent.AAChartCoreLib.AAChartCreator.AAMoveOverEventMessageModel;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.model.AmountChartModel;
import com.obvetor.hst.agent.model.NumChartModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.OperatingdataPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.JSFunctionChartOptionsComposer;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.util.List;

public class OperatingdataActivity extends BaseActivity<BaseView, OperatingdataPresenter> implements BaseView {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.tl_1)
    SegmentTabLayout tabLayout_1;
    @BindView(R.id.chart_1)
    AAChartView chart_1;
    @BindView(R.id.chart_2)
    AAChartView chart_2;
    @BindView(R.id.image_jiantou_1)
    ImageView image_jiantou_1;
    @BindView(R.id.image_jiantou_2)
    ImageView image_jiantou_2;
    @BindView(R.id.tv_num_1)
    TextView tv_num_1;
    @BindView(R.id.tv_num_2)
    TextView tv_num_2;
    @BindView(R.id.unityTv)
    TextView unityTv;
    @BindView(R.id.unityTv2)
    TextView unityTv2;
    /**
     * Tab titles; a tab's position plus one becomes the type sent to the presenter, so they map to
     * types 1, 2 and 3.
     */
    private String[] mTitles = {"日", "周", "月"};
    String shopName;
    String merchantId;
    /**
     * Current period type, shared by the requests and the label formatting in onSuccess; it starts
     * at 1 to match tab position 0 for the first load in initData.
     */
    int type = 1;
    /**
     * Latest accepted replies for each chart; setChartTran and setChartNum index into them, so
     * they are only replaced after the short-label check in onSuccess passes.
     */
    List<AmountChartModel> list;
    List<NumChartModel> listNum;
    private String[] amountX;
    private Object[] amountY;
    private String[] storeX;
    private Object[] storeY;
    /**
     * Axis unit text, overwritten by whichever reply is handled last; each chart is drawn with the
     * unit computed just before it.
     */
    private String unit = "";
    @Override
    protected OperatingdataPresenter createPresenter() {
        return new OperatingdataPresenter();
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this,true,true);
        shopName = getIntent().getStringExtra("shopName");
        merchantId = getIntent().getStringExtra("merchantId");
        titlebarView.setTitleSize(17);
        titlebarView.setLeftDrawable(R.mipmap.back);
        titlebarView.setBackgroundResource(R.color.transpant);
        titlebarView.setTitleColor(R.style.text3acolor);
        titlebarView.setTitle(shopName);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        tabLayout_1.setIndicatorColor(Color.parseColor(App.AgentThemeColor));
        tabLayout_1.setTabData(mTitles);
        tabLayout_1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0, 1 or 2 becomes type 1, 2 or 3.
                type = position + 1;
                // Both requests go out together and their replies may come back in either order;
                // onSuccess separates them by code, not by arrival.
                mPresenter.getAmountchart(merchantId, type);
                mPresenter.getChart(merchantId, type);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void initData() {
        mPresenter.getAmountchart(merchantId, type);
        mPresenter.getChart(merchantId, type);

    }

    @Override
    public void onSuccess(int code, String succData) {
        // Code 1 carries amount data as AmountChartModel rows, code 2 carries count data as
        // NumChartModel rows.
        if (code==1){
            List<AmountChartModel> reply = JSON.parseArray(succData, AmountChartModel.class);
            // A reply for a shorter period that arrives after the tab changed is dropped, because
            // its labels are too short for the current type.
            if (reply.size() != 0 && DateUtils.isShorterThanPeriodLabel(reply.get(0).getTimeStr(), type)) {
                return;
            }
             list = reply;
            amountX = new String[list.size()];
            amountY = new Object[list.size()];
            for (int i = 0; i < list.size(); i++) {
                String x=list.get(i).getTimeStr();
                // Removing every '-' and '~' leaves only digits, so fixed offsets can be used. A
                // single eight-digit date becomes MM-DD for type 1, and YYYYMM becomes YYYY-MM for
                // type 3. Any other type expects two eight-digit dates, sixteen digits in all, and
                // builds MM-DD~MM-DD from offsets 4, 6, 12 and 14.
                String timeData = x.replaceAll("-", "").replaceAll("~", "");
                // The label format follows the current type, so a longer-period response that
                // arrives after the tab changed is labelled with the new period.
                amountX[i] = this.type == 1 ? timeData.substring(4, 6) + "-" + timeData.substring(6, 8) :
                             this.type == 3 ? timeData.substring(0, 4) + "-" + timeData.substring(4, 6) :
                             timeData.substring(4, 6) + "-" + timeData.substring(6, 8) + "~" + timeData.substring(12, 14) + "-"
                                     + timeData.substring(14, 16);
                amountY[i] = list.get(i).getTransAmount();
            }
            // The helper gets the value array before drawing and returns the unit text placed in
            // the axis title; the second argument is 0 for amounts and 1 for counts.
            unit = DataUtil.getUnityAndResetY(amountY, 0);
            unityTv.setText("收款金额(" + unit + ")");
            if (list.size()!=0){
                // The hover callback is only attached when there is data, so a hovered index
                // always refers to a row of list.
                chart_1.callBack= callBack;
            }
            // The same composer draws both charts, taking labels, values, unit and the current
            // type.
            chart_1.aa_drawChartWithChartOptions(JSFunctionChartOptionsComposer
                                                         .customAreaChartColumnStyleMerchantLossText(amountX, amountY, unit, type));
            //如果列表点击为空执行默认滑动值
            if (list.size()!=0){
            // Without a hover yet, the trend area shows the most recent point, which is the last
            // row.
            setChartTran(list.size() - 1);
            }
        }else if (code==2){
            List<NumChartModel> reply = JSON.parseArray(succData, NumChartModel.class);
            // The same stale-reply check as the amount branch, applied to the count rows.
            if (reply.size() != 0 && DateUtils.isShorterThanPeriodLabel(reply.get(0).getTimeStr(), type)) {
                return;
            }
            listNum = reply;
            storeX = new String[listNum.size()];
            storeY = new Object[listNum.size()];
            L.d("type="+type);
            for (int i = 0; i < listNum.size(); i++) {
                String x=listNum.get(i).getTimeStr();
                String timeData = x.replaceAll("-", "").replaceAll("~", "");
                storeX[i] = this.type == 1 ? timeData.substring(4, 6) + "-" + timeData.substring(6, 8) :
                            this.type == 3 ? timeData.substring(0, 4) + "-" + timeData.substring(4, 6) :
                            timeData.substring(4, 6) + "-" + timeData.substring(6, 8) + "~" + timeData.substring(12, 14) + "-"
                                    + timeData.substring(14, 16);
                storeY[i] = listNum.get(i).getTransNum();
            }
            // The count chart passes 1 here, so its unit can differ from the amount chart's.
            unit = DataUtil.getUnityAndResetY(storeY, 1);
            unityTv2.setText("收款笔数(" + unit + ")");
            if (listNum.size()!=0){
            chart_2.callBack= callBackNum;
            }
            chart_2.aa_drawChartWithChartOptions(JSFunctionChartOptionsComposer
                                                         .customAreaChartColumnStyleMerchantLossText(storeX, storeY, unit, type));
            //如果列表点击为空执行默认滑动值
            if (listNum.size()!=0){
            // As with the amount chart, the last row's trend is shown first.
            setChartNum(listNum.size() - 1);
            }
        }

    }

    /**
     * 收款金额滑动事件
     */
    AAChartView.AAChartViewCallBack callBack = new AAChartView.AAChartViewCallBack() {
        @Override
        public void chartViewDidFinishLoad(AAChartView aaChartView) {

        }

        @Override
        public void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel) {
            // messageModel.index is the hovered point's position and is used directly as an index
            // into list, which matches the order of amountX.
            setChartTran(messageModel.index);
        }
    };

    /**
     * 收款笔数滑动事件
     */
    AAChartView.AAChartViewCallBack callBackNum = new AAChartView.AAChartViewCallBack() {
        @Override
        public void chartViewDidFinishLoad(AAChartView aaChartView) {

        }

        @Override
        public void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel) {
            setChartNum(messageModel.index);
        }
    };

    /**
     * 收款金额切换
     */
    private void setChartTran(int index) {
        // The sign of the row's proportion picks the icon and text style: below zero gives decline
        // and color_1bbe39, zero gives flat and text3acolor, above zero gives rise and homecolor.
        // For example, -12 shows the decline icon and the text "12%", while 0 shows "持平".
        int num = list.get(index).getProportion();
        int n = num;
        image_jiantou_1.setImageResource(n < 0 ? R.mipmap.decline :
                n == 0 ? R.mipmap.flat : R.mipmap.rise);
        tv_num_1.setTextAppearance(n < 0 ? R.style.color_1bbe39 :
                n == 0 ? R.style.text3acolor : R.style.homecolor);
        int absNum = n < 0 ? -n : n;
        // The text is set through post, so it is applied from the view's message queue after the
        // current work finishes, not right away.
        tv_num_1.post( () -> tv_num_1.setText(absNum == 0 ? "持平" : absNum + "%"));
    }

    /**
     * 收款笔数切换
     */
    private void setChartNum(int index) {
        // Uses the same rules as setChartTran, but reads listNum.
        int num = listNum.get(index).getProportion();
        int n = num;
        image_jiantou_2.setImageResource(n < 0 ? R.mipmap.decline :
                                         n == 0 ? R.mipmap.flat : R.mipmap.rise);
        tv_num_2.setTextAppearance(n < 0 ? R.style.color_1bbe39 :
                                   n == 0 ? R.style.text3acolor : R.style.homecolor);
        int absNum = n < 0 ? -n : n;
        tv_num_2.post( () -> tv_num_2.setText(absNum == 0 ? "持平" : absNum + "%"));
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
        // Only a toast is shown; the charts and trend views keep whatever they last drew.
        T.showShort(OperatingdataActivity.this, errMsg);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_operatingdata;
    }
}
