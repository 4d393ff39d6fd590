/*
 * Shows the details of one compliance record, passed from the list screen as the serializable
 * "data" extra. initView sets up the status bar and title bar, and getIntentExra reads the record
 * and fills each labelled text view once. The screen has no presenter and makes no network call.
 * If the Intent or the record is missing, the views keep their layout contents.
 */
package com.obvetor.hst.agent.ui.activity.income;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GMerchantcomplianceModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

/**
 * Description：商户达标详情
 */
public class MerchantcomplianceDetailsActivity extends BaseActivity {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.standardSerialNumber)    //流水号
            TextView standardSerialNumber;
    @BindView(R.id.cashbackAmount)  //奖励金额
            TextView cashbackAmount;
    @BindView(R.id.cashbackCost)    //兑付成本
            TextView cashbackCost;
    @BindView(R.id.subordinate_cash_back_amount)    //下级分润
            TextView subordinateCashBackAmount;
    @BindView(R.id.net_cash_back_amount)    //最终到手金额
            TextView netCashBackAmount;
    @BindView(R.id.storeName)   //门店名称
            TextView storeName;
    @BindView(R.id.merchantID) //商户号
            TextView merchantID;
    @BindView(R.id.timeToReachTheTarget) //达标时间
            TextView timeToReachTheTarget;
    @BindView(R.id.eventPolicy) //活动政策名称
            TextView eventPolicy;
    @BindView(R.id.assessmentCycle) //考核周期
            TextView assessmentCycle;
    @BindView(R.id.assessmentDate) //考核日期
            TextView assessmentDate;
    @BindView(R.id.assessmentAmount) //考核金额
            TextView assessmentAmount;
    @BindView(R.id.theNumberOfValidChecks) //有效笔数
            TextView theNumberOfValidChecks;
    @BindView(R.id.dailyNumberOfAssessmentStrokes) //日均考核笔数
            TextView dailyNumberOfAssessmentStrokes;

    /**
     * The record passed in by the list screen; assigned only in getIntentExra.
     */
    private GMerchantcomplianceModel.RowsDTO data;      //商户达标流水信息

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_merchantcompliance_details;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created because the screen only displays the record it was given.
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        // Runs after super.initView and writes straight to the bound text views, so the views must
        // already be bound at this point.
        getIntentExra();
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });

    }

    /**
     * 获取跳转过来的数据
     */
    private void getIntentExra() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        data = (GMerchantcomplianceModel.RowsDTO) intent.getSerializableExtra("data");
        if (data == null) {
            return;
        }

        standardSerialNumber.setText(data.getOrderNo());
        // Money fields go through DataUtil.getAmountValue with a 元 suffix, while the two count
        // fields further down use the 笔 suffix.
        cashbackAmount.setText(DataUtil.getAmountValue(data.getCashBackTotal()) + "元");
        cashbackCost.setText(DataUtil.getAmountValue(data.getCashBackCost()) + "元");
        subordinateCashBackAmount.setText(DataUtil.getAmountValue(data.getCashBackDescendant()) + "元");
        netCashBackAmount.setText(DataUtil.getAmountValue(data.getCashBackAmount()) + "元");
        storeName.setText(data.getShopName());
        merchantID.setText(data.getMerchantId());
        // An empty reach time shows "-" rather than being passed to DateUtils.appendTimeForYmdhms.
        timeToReachTheTarget.setText(TextUtils.isEmpty(data.getReachStandardTime()) ? "-" : DateUtils.appendTimeForYmdhms(data.getReachStandardTime()));
        eventPolicy.setText(data.getActivityPolicyName());
        assessmentCycle.setText(data.getAssessCycle());
        // Only the start time is checked. When it is present, both ends are formatted by
        // DateUtils.appendTime and joined as "start - end"; otherwise the view shows "-".
        assessmentDate.setText(!TextUtils.isEmpty(data.getActivityStartTime()) ?
                DateUtils.appendTime(data.getActivityStartTime()) + " - " + DateUtils.appendTime(data.getActivityEndTime()) : "-");
        assessmentAmount.setText(DataUtil.getAmountValue(data.getAssessAmount()) + "元");
        // The count values are concatenated as they are, with no formatting.
        theNumberOfValidChecks.setText(data.getAssessEffectiveNum() + "笔");
        dailyNumberOfAssessmentStrokes.setText(data.getAssessDayNum() + "笔");
    }
}
