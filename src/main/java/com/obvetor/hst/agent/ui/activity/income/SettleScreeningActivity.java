/*
 * Lets the user edit the search criteria for the settlement list and hand them back to the screen
 * that opened it. On start it prefills the text fields, the date label and the policy label from
 * the launching intent's extras. Four String fields hold the date range and the policy choice. The
 * calendar dialog callback, onActivityResult, reset and getIntentData write them, and submit reads
 * them. A chosen policy comes back from EventPolicyScreeningActivity under request code 101.
 * Commit writes every criterion into the launching intent and finishes with result code 101. The
 * back arrow finishes without setting any result.
 */
package com.obvetor.hst.agent.ui.activity.income;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.MyCalendarDialog;
import com.obvetor.hst.agent.ui.activity.EventPolicyScreeningActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

public class SettleScreeningActivity extends BaseActivity {
    @BindView(R.id.serialNo)
    EditText serialNo;
    @BindView(R.id.outDrawNo)
    EditText outDrawNo;
    @BindView(R.id.orderNo)
    EditText orderNo;
    @BindView(R.id.merchantId)
    EditText merchantId;
    @BindView(R.id.agentSubordinateId)
    EditText agentSubordinateId;
    @BindView(R.id.settleAgentId)
    EditText settleAgentId;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.eventPolicy)
    TextView eventPolicy;
    @BindView(R.id.title)
    TitlebarView titlebarView;

    /**
     * Policy selection. It comes from the picker result or the caller's extras, reset sets it to
     * null, and submit and the picker launch send it on.
     */
    String activityPolicyId = null;
    String activityPolicyName = null;
    /**
     * Date range bounds. The calendar callback sets them, to empty strings when the dialog reports
     * no range, and reset sets them to null. They also seed the dialog's initial selection.
     */
    String statisticsTimeEnd = null;
    String statisticsTimeStart = null;
    private MyCalendarDialog myCalendarDialog;

    @Override
    protected BasePresenter createPresenter() {
        // This screen makes no requests, so it needs no presenter.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_settle_screenning;
    }


    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);


        // Leaving through the left title button skips setResult, so the caller receives
        // RESULT_CANCELED and no new criteria.
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        getIntentData();
    }

    private void getIntentData() {

        // A missing or empty extra leaves that view as the layout defines it.
        Intent intent = getIntent();
        String serialNoContent = intent.getStringExtra("serialNoContent");//交易流水号
        String outDrawNoContent = intent.getStringExtra("outDrawNoContent"); //出账流水号
        String orderNoContent = intent.getStringExtra("orderNoContent");//上游订单标识
        String merchantIdContent = intent.getStringExtra("merchantIdContent");//商户号
        String agentSubordinateIdContent = intent.getStringExtra("agentSubordinateIdContent");//我的下级id
        String settleAgentIdContent = intent.getStringExtra("settleAgentIdContent");//分润代理id
        statisticsTimeStart = intent.getStringExtra("statisticsTimeStart");//开始时间
        statisticsTimeEnd = intent.getStringExtra("statisticsTimeEnd");//结束时间
        activityPolicyName = intent.getStringExtra("activityPolicyName");//活动策略名称
        String activityPolicyId = intent.getStringExtra("activityPolicyId");//活动策略id

        if (!TextUtils.isEmpty(serialNoContent))
            serialNo.setText(serialNoContent);

        if (!TextUtils.isEmpty(outDrawNoContent))
            outDrawNo.setText(outDrawNoContent);
        if (!TextUtils.isEmpty(orderNoContent))
            orderNo.setText(orderNoContent);
        if (!TextUtils.isEmpty(merchantIdContent))
            merchantId.setText(merchantIdContent);
        if (!TextUtils.isEmpty(agentSubordinateIdContent))
            agentSubordinateId.setText(agentSubordinateIdContent);
        if (!TextUtils.isEmpty(settleAgentIdContent))
            settleAgentId.setText(settleAgentIdContent);
        if (!TextUtils.isEmpty(activityPolicyName))
            eventPolicy.setText(activityPolicyName);
        // The id is stored even when null, so a later commit or policy launch sends it on
        // unchanged.
        this.activityPolicyId = activityPolicyId;

        // The label is shown only when both bounds are present. Each hyphen inside a bound becomes
        // a dot and the bounds are joined by "-", so "a-b" and "c-d" give "a.b-c.d".
        if (!TextUtils.isEmpty(statisticsTimeStart) && !TextUtils.isEmpty(statisticsTimeEnd))
            time.setText(statisticsTimeStart.replaceAll("-", ".") + "-" + statisticsTimeEnd.replaceAll("-", "."));
    }


    @OnClick({R.id.rl_policy, R.id.reset, R.id.commit, R.id.time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.time:
                initCustomOptionPicker();
                break;
            case R.id.rl_policy:
                // The current selection is passed so the picker can mark it. Request code 101 must
                // match the check in onActivityResult.
                Router.newIntent(context)
                        .to(EventPolicyScreeningActivity.class)
                        .putString("activityPolicyId", activityPolicyId)
                        .putString("activityPolicyName", activityPolicyName)
                        .requestCode(101)
                        .launch();
                break;
            case R.id.reset:
                reset();
                break;
            case R.id.commit:
                submit();
                break;
        }
    }

    /**
     * 重置
     */
    private void reset() {
        // Clears the stored selections as well as the text fields, so a commit after reset returns
        // null date and policy extras.
        statisticsTimeEnd = null;
        statisticsTimeStart = null;
        activityPolicyId = null;
        activityPolicyName = null;
        serialNo.setText(""); //设置交易流水号
        outDrawNo.setText("");
        orderNo.setText("");
        merchantId.setText("");
        agentSubordinateId.setText("");
        settleAgentId.setText("");
        serialNo.setText("");
        time.setText("");
        eventPolicy.setText("");
    }

    private void submit() {
        String serialNozNoContent = serialNo.getText().toString();
        String outDrawNozNoContent = outDrawNo.getText().toString();
        String orderNozNoContent = orderNo.getText().toString();
        String merchantIdContent = merchantId.getText().toString();
        String agentSubordinateIdContent = agentSubordinateId.getText().toString();
        String settleAgentIdContent = settleAgentId.getText().toString();


        // Reusing the launching intent sends back any other extras the caller put in, alongside
        // the updated criteria.
        final Intent intent = getIntent();
        intent.putExtra("serialNoContent", serialNozNoContent);
        intent.putExtra("outDrawNoContent", outDrawNozNoContent);
        intent.putExtra("orderNoContent", orderNozNoContent);
        intent.putExtra("merchantIdContent", merchantIdContent);
        intent.putExtra("agentSubordinateIdContent", agentSubordinateIdContent);
        intent.putExtra("settleAgentIdContent", settleAgentIdContent);


        intent.putExtra("statisticsTimeStart", statisticsTimeStart);
        intent.putExtra("statisticsTimeEnd", statisticsTimeEnd);
        intent.putExtra("activityPolicyName", activityPolicyName);
        intent.putExtra("activityPolicyId", activityPolicyId);
        // The result code is 101 rather than RESULT_OK, so the caller has to test for 101.
        setResult(101, intent);
        finish();
    }

    private void initCustomOptionPicker() {
        // Dismisses any earlier dialog before replacing the reference, so at most one calendar
        // dialog stays showing.
        if (myCalendarDialog != null)
            myCalendarDialog.dismiss();

        // The stored range seeds the dialog. The fourth argument is built by DateUtils.appendTime
        // from the shared "register" string.
        myCalendarDialog = new MyCalendarDialog(context,statisticsTimeStart,statisticsTimeEnd,
                DateUtils.appendTime(ShareUtil.getString("register")),false,R.style.MyDialog);
        myCalendarDialog.onOnclickListener(((secondpartTime, minutepartTime) -> {
            // When both values are empty the range is cleared to empty strings. Otherwise both
            // bounds are stored and shown with dots and a spaced " - " separator.
            if (TextUtils.isEmpty(secondpartTime) && TextUtils.isEmpty(minutepartTime)) {
                statisticsTimeStart = "";
                statisticsTimeEnd = "";
                time.setText("");
            } else {
                statisticsTimeStart = secondpartTime;
                statisticsTimeEnd = minutepartTime;
                time.setText(statisticsTimeStart.replaceAll("-", ".") + " - " + statisticsTimeEnd.replaceAll("-", "."));
            }
            // The dialog closes after either branch, so one confirmation ends the selection.
            myCalendarDialog.dismiss();
        }));
        myCalendarDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent means the picker finished without returning data, so the current policy is
        // kept.
        if (data == null) {
            return;
        }
        // Both fields are overwritten from "id" and "name", but the label changes only when the
        // new id is non-empty.
        if (requestCode == 101) {
            activityPolicyId = data.getStringExtra("id");
            activityPolicyName = data.getStringExtra("name");
            if (!TextUtils.isEmpty(activityPolicyId))
                eventPolicy.setText(activityPolicyName);
        }
    }


}
