/*
 * Shows a read-only detail page for one device target-reached cashback record. The record arrives
 * as a Serializable extra under the key "data". initView styles the status bar, fills every bound
 * TextView from that record and makes the title bar's left button close the page. No presenter is
 * used and nothing is fetched, so every value shown comes from that single extra. Amounts go
 * through DataUtil.getAmountValue with a 元 suffix, and times go through DateUtils. An empty
 * payment code, target time or assessment start time is shown as "-" instead.
 */
package com.obvetor.hst.agent.ui.activity.income;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GEquipmenttoStandardModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

/**
 * 设备达标统计-详情
 */
public class EquipmentToStandardDetailsActivity extends BaseActivity {



    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.cashbackAmount)
    TextView cashbackAmount;
    @BindView(R.id.standardSerialNumber)
    TextView standardSerialNumber;
    @BindView(R.id.cashbackCost)
    TextView cashbackCost;
    @BindView(R.id.receiptCode)
    TextView receiptCode;
    @BindView(R.id.equipmentType)
    TextView equipmentType;
    @BindView(R.id.deviceModel)
    TextView deviceModel;
    @BindView(R.id.deviceSN)
    TextView deviceSN;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.merchantID)
    TextView merchantID;
    @BindView(R.id.timeToReachTheTarget)
    TextView timeToReachTheTarget;
    @BindView(R.id.subordinate_cash_back_amount)
    TextView subordinateCashBackAmount;
    @BindView(R.id.eventPolicy)
    TextView eventPolicy;
    @BindView(R.id.assessmentCycle)
    TextView assessmentCycle;
    @BindView(R.id.assessmentDate)
    TextView assessmentDate;
    @BindView(R.id.assessmentAmount)
    TextView assessmentAmount;
    @BindView(R.id.theNumberOfValidChecks)
    TextView theNumberOfValidChecks;
    @BindView(R.id.net_cash_back_amount)
    TextView netCashBackAmount;

    /**
     * Record handed over by the caller; assigned once in getIntentExra and only read there.
     */
    private GEquipmenttoStandardModel.RowsDTO data;

    /**
     * The status bar is made translucent with light icons before the content is filled.
     * getIntentExra writes straight into the bound views, so they must already be bound when this
     * runs.
     */
    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        getIntentExra();
        // Only the left button has an action. The right callback is empty, so tapping it does
        // nothing.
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
     * Returns early without touching any view when there is no intent, so the layout's own text
     * stays in place.
     */
    private void getIntentExra() {
        Intent intent = getIntent();
        if (intent == null) return;
        data = (GEquipmenttoStandardModel.RowsDTO) intent.getSerializableExtra("data");
        standardSerialNumber.setText(data.getOrderNo());   //订单号
        cashbackAmount.setText(DataUtil.getAmountValue(data.getCashBackTotal()) + "元");//返现总额
        cashbackCost.setText(DataUtil.getAmountValue(data.getCashBackCost()) + "元");//返现成本
        subordinateCashBackAmount.setText(DataUtil.getAmountValue(data.getCashBackDescendant()) + "元");//返现下级
        netCashBackAmount.setText(DataUtil.getAmountValue(data.getCashBackAmount())+"元"); // 返现金额
        // TextUtils.isEmpty treats null and "" alike, so a missing payment code shows "-" rather
        // than an empty cell.
        receiptCode.setText(TextUtils.isEmpty(data.getQrSn()) ? "-" : data.getQrSn());//收款码编号
        equipmentType.setText(data.getDeviceTypeName());//设备类型
        deviceModel.setText(data.getDeviceModelName()); //设备型号
        deviceSN.setText(data.getDeviceSn());//设备sn
        storeName.setText(data.getShopName());//门店名称
        merchantID.setText(data.getMerchantId());//商户id
        // The reach time is formatted only when present, so appendTimeForYmdhms never receives an
        // empty value.
        timeToReachTheTarget.setText(TextUtils.isEmpty(data.getReachStandardTime()) ? "-" : DateUtils.appendTimeForYmdhms(data.getReachStandardTime()));//达到标准交易时间
        eventPolicy.setText(data.getActivityPolicyName());//活动政策
        assessmentCycle.setText(data.getAssessCycle());//考核周期
        // Only the start time is checked. With start s and end e the cell reads "appendTime(s) -
        // appendTime(e)". With no start the whole cell is "-", whatever the end holds.
        assessmentDate.setText(!TextUtils.isEmpty(data.getActivityStartTime()) ? DateUtils.appendTime(data.getActivityStartTime()) + " - " + DateUtils.appendTime(data.getActivityEndTime()) : "-"); // 考核日期
        assessmentAmount.setText(DataUtil.getAmountValue(data.getAssessAmount()) + "元");//考核金额
        // The count is joined to the 笔 unit as it is, with no amount formatting.
        theNumberOfValidChecks.setText(data.getAssessEffectiveNum() + "笔");//有效考核次数
    }

    /**
     * Returns null because this screen has no presenter; it only renders the intent data.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_equipmenttostandard_details;
    }

}
