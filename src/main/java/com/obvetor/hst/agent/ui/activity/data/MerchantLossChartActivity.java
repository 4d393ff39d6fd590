/*
 * Shows two trend charts for one merchant, payment amount and payment count, over a period chosen
 * by three tabs that map to summaryType 1, 2 and 3. Every tab change sends both requests, and each
 * reply is handled in onSuccess. A type of 100 is treated as the amount series and any other type
 * as the count series. A reply whose labels are too short for the current period is dropped.
 * Otherwise time strings become axis labels, values are scaled to one unit derived from their
 * total, the chart is drawn and its last point is selected. Moving over a point calls
 * setChartAmount or setChartNum, which show the change icon and percent for that point.
 */
package com.obvetor.hst.agent.ui.activity.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.AAChartCoreLib.AAChartCreator.AAChartView;
import com.obvetor.hst.agent.AAChartCoreLib.AAChartCreator.AAMoveOverEventMessageModel;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GAmountChartModel;
import com.obvetor.hst.agent.model.GNumChartModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.MerchantLossChartPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.JSFunctionChartOptionsComposer;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.util.List;

public class MerchantLossChartActivity extends BaseActivity<BaseView, MerchantLossChartPresenter> implements BaseView {
    private String merchantId = "",name="";
    /**
     * list and listNum stay null until their first reply; the callbacks that read them are
     * attached only in onSuccess after the list is set.
     */
    private List<GAmountChartModel> list;
    List<GNumChartModel> listNum;
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.summaryToday)
    TextView summaryToday;
    @BindView(R.id.summaryToMonth)
    TextView summaryToMonth;
    @BindView(R.id.summaryAll)
    TextView summaryAll;
    @BindView(R.id.amountImg)
    ImageView amountImg;
    @BindView(R.id.amountPross)
    TextView amountPross;
    @BindView(R.id.numImg)
    ImageView numImg;
    @BindView(R.id.numPross)
    TextView numPross;
    @BindView(R.id.chart)
    AAChartView chart;
    @BindView(R.id.numChart)
    AAChartView numChart;
    @BindView(R.id.unityTv)
    TextView unitTv;
    @BindView(R.id.unityTv2)
    TextView unitTv2;
    private String[] amountX,numX;
    private int summaryType = 1;
    /**
     * The Y arrays first hold the raw values from the reply, then are overwritten with values
     * scaled to the unit.
     */
    private Object[] amountY,numY;
    /**
     * Both series write this one field; each branch puts it into its own label at once, so both
     * labels keep the correct unit.
     */
    private String unit = "元";
    AAChartView.AAChartViewCallBack callBack = new AAChartView.AAChartViewCallBack() {
        @Override
        public void chartViewDidFinishLoad(AAChartView aaChartView) {

        }

        @Override
        public void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel) {
            setChartAmount(messageModel.index);
        }
    };
    AAChartView.AAChartViewCallBack callBackNum = new AAChartView.AAChartViewCallBack() {
        @Override
        public void chartViewDidFinishLoad(AAChartView aaChartView) {

        }

        @Override
        public void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel) {
            setChartNum(messageModel.index);
        }
    };

    @Override
    protected MerchantLossChartPresenter createPresenter() {
        return new MerchantLossChartPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        merchantId = getIntent().getStringExtra("merchantId");
        name = getIntent().getStringExtra("name");
        titlebarView.setTitle(name);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        // The two requests run independently, and their replies may arrive in any order.
        mPresenter.getAmountNumChart(merchantId, summaryType);
        mPresenter.getNumChart(merchantId, summaryType);
    }

    @OnClick({R.id.summaryToday, R.id.summaryToMonth, R.id.summaryAll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.summaryToday:
            case R.id.summaryToMonth:
            case R.id.summaryAll:
                checkedASummaryType(view.getId());
                break;
        }
    }

    private void checkedASummaryType(int id) {
        // Clicking the tab that is already selected returns early, so the same period is not
        // requested again.
        if (summaryType == 1 && id == R.id.summaryToday) {
            return;
        }
        if (summaryType == 2 && id == R.id.summaryToMonth) {
            return;
        }
        if (summaryType == 3 && id == R.id.summaryAll) {
            return;
        }
        // Maps today to 1, month to 2 and every other id to 3, then restyles all three tabs so
        // only the clicked one looks selected.
        summaryType = id == R.id.summaryToday ? 1 : id == R.id.summaryToMonth ? 2 : 3;
        summaryToday.setBackgroundResource(id == R.id.summaryToday ? R.drawable.daycheck_shape : R.drawable.white_left3_corners);
        summaryToday.setTextAppearance(id == R.id.summaryToday ? R.style.white : R.style.text6color);
        summaryToMonth.setBackgroundResource(id == R.id.summaryToMonth ? R.color.homecolor : R.color.white);
        summaryToMonth.setTextAppearance(id == R.id.summaryToMonth ? R.style.white : R.style.text6color);
        summaryAll.setBackgroundResource(id == R.id.summaryAll ? R.drawable.allcheck_shape : R.drawable.white_right3_corners);
        summaryAll.setTextAppearance(id == R.id.summaryAll ? R.style.white : R.style.text6color);

        mPresenter.getAmountNumChart(merchantId, summaryType);
        mPresenter.getNumChart(merchantId, summaryType);
    }

    @Override
    public void onSuccess(int type, String succData) {
        if (type == 100) {
            List<GAmountChartModel> reply = JSON.parseArray(succData, GAmountChartModel.class);
            // A reply for a shorter period that arrives after the period changed is dropped,
            // because its labels are too short for the current summaryType.
            if (reply.size() != 0 && DateUtils.isShorterThanPeriodLabel(reply.get(0).getTimeStr(), summaryType)) {
                return;
            }
            list = reply;
            amountX = new String[list.size()];
            amountY = new Object[list.size()];

            for (int i = 0; i < list.size(); i++) {
                // After removing "-" and "~", a type-1 or type-3 string reads as yyyyMMdd or
                // yyyyMM, and a type-2 range as two yyyyMMdd values back to back. Chars 4–8 give
                // MM-dd, chars 0–6 give yyyy-MM, and chars 4–8 plus 12–16 give MM-dd~MM-dd.
                String timeStr = list.get(i).getTimeStr().replaceAll("-", "").replaceAll("~", "");
                amountX[i] = summaryType == 1 ?
                        timeStr.substring(4, 6) + "-" + timeStr.substring(6, 8) :
                        summaryType == 3 ?
                                timeStr.substring(0, 4) + "-" + timeStr.substring(4, 6) :
                                timeStr.substring(4, 6) + "-" + timeStr.substring(6, 8) + "~" + timeStr.substring(12, 14) + "-" + timeStr.substring(14, 16);
                amountY[i] = list.get(i).getTransAmount();
            }
            // The sum of all points is the scale reference. formatBigNum and returnAmountUnit both
            // receive it, so every point and the label share one unit chosen from the total rather
            // than from each value.
            double countNum = 0;
            for (int i = 0; i < amountY.length; i++) {
                countNum = countNum + DataUtil.traNumSummary(String.valueOf(amountY[i]));
            }
            for (int i = 0; i < amountY.length; i++) {
                amountY[i] = DataUtil.traNumSummary(DataUtil.formatBigNum(DataUtil.traNumSummary(Double.valueOf(countNum)).doubleValue(), DataUtil.traNumSummary(amountY[i]).doubleValue()));
            }

            unit = DataUtil.returnAmountUnit(DataUtil.traNumSummary(countNum));

            unitTv.setText("收款金额(" + unit + ")");
            // An empty list draws an empty chart, so no earlier period stays drawn. With an empty
            // list, setChartAmount(-1) returns without changing anything.
            chart.callBack = callBack;
            chart.aa_drawChartWithChartOptions(JSFunctionChartOptionsComposer.customAreaChartColumnStyleMerchantLossText(amountX, amountY, unit, summaryType));
            // The last index selects the most recent period, so its change is shown before the
            // user moves over the chart.
            setChartAmount(list.size() - 1);
        } else {
            // Same steps as the amount branch, but it uses transNum, returnNumberlUnit, numChart
            // and the second unit label.
            List<GNumChartModel> reply = JSON.parseArray(succData, GNumChartModel.class);
            if (reply.size() != 0 && DateUtils.isShorterThanPeriodLabel(reply.get(0).getTimeStr(), summaryType)) {
                return;
            }
            listNum = reply;
            numX = new String[listNum.size()];
            numY = new Object[listNum.size()];

            for (int i = 0; i < listNum.size(); i++) {
                String timeStr = listNum.get(i).getTimeStr().replaceAll("-", "").replaceAll("~", "");
                numX[i] = summaryType == 1 ?
                        timeStr.substring(4, 6) + "-" + timeStr.substring(6, 8) :
                        summaryType == 3 ?
                                timeStr.substring(0, 4) + "-" + timeStr.substring(4, 6) :
                                timeStr.substring(4, 6) + "-" + timeStr.substring(6, 8) + "~" + timeStr.substring(12, 14) + "-" + timeStr.substring(14, 16);
                numY[i] = listNum.get(i).getTransNum();
            }
            double countNum = 0;
            for (int i = 0; i < numY.length; i++) {
                countNum = countNum + DataUtil.traNumSummary(String.valueOf(numY[i]));
            }
            for (int i = 0; i < numY.length; i++) {
                numY[i] = DataUtil.traNumSummary(DataUtil.formatBigNum(DataUtil.traNumSummary(Double.valueOf(countNum)).doubleValue(), DataUtil.traNumSummary(numY[i]).doubleValue()));
            }

            unit = DataUtil.returnNumberlUnit(DataUtil.traNumSummary(countNum));

            unitTv2.setText("收款笔数(" + unit + ")");
            numChart.callBack = callBackNum;
            numChart.aa_drawChartWithChartOptions(JSFunctionChartOptionsComposer.customAreaChartColumnStyleMerchantLossText(numX, numY, unit, summaryType));
            setChartNum(listNum.size() - 1);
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
        // Only a toast is shown; the charts keep whatever was drawn last.
        T.showShort(context, errMsg);

    }

    private void setChartAmount(int index) {
        // Guards against an index outside the current list, such as -1 when the list is empty or
        // an index from a chart drawn for a longer list.
        if (index < 0 || list.size() - 1 < index) {
            return;
        }
        int pro = list.get(index).getProportion();
        // The sign of the proportion picks icon and style: negative means decline, zero means
        // flat, positive means rise; for example, -12 shows the decline icon and "12%".
        amountImg.setImageResource(pro < 0 ? R.mipmap.decline : pro == 0 ? R.mipmap.flat : R.mipmap.rise);
        amountPross.setTextAppearance(pro < 0 ? R.style.color_1bbe39 : pro == 0 ? R.style.text3acolor : R.style.homecolor);
        pro =  pro < 0 ?-pro:pro;
        int finalPro = pro;
        // finalPro is needed because the lambda may capture only effectively final locals; post
        // queues the text change on the view's message queue.
        amountPross.post(() -> amountPross.setText(finalPro == 0 ? "持平":finalPro + "%"));
    }
    /**
     * Same as setChartAmount, but for the count series.
     */
    private void setChartNum(int index) {
        if (index < 0 || listNum.size() - 1 < index) {
            return;
        }
        int pro = listNum.get(index).getProportion();
        numImg.setImageResource(pro < 0 ? R.mipmap.decline : pro == 0 ? R.mipmap.flat : R.mipmap.rise);
        numPross.setTextAppearance(pro < 0 ? R.style.color_1bbe39 : pro == 0 ? R.style.text3acolor : R.style.homecolor);
        pro =  pro < 0 ?-pro:pro;
        int finalPro = pro;
        // A proportion of 0 shows the flat text instead of "0%".
        numPross.post(() -> numPross.setText(finalPro == 0 ? "持平":finalPro + "%"));

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_merchantloss_chart;
    }
}
