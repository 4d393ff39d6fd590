/*
 * Lets the user set filters for the share-profit list and hands them back to the screen that
 * opened it. The filters are order number, merchant info, statistics date type, date range and
 * activity policy. initData fills the screen from the launching intent's extras. Clicks then
 * switch the date type, open a calendar dialog for the range, launch a policy picker under request
 * code 101, reset everything or submit. The range and policy are kept in fields shared by the
 * dialog callback, onActivityResult, reset and submit. submit writes every filter back into the
 * same intent and finishes with result code 101.
 */
package com.obvetor.hst.agent.ui.activity.income.staging_share_profit;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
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
import com.obvetor.hst.agent.widget.LimitTextWatchera_z0_9;
import com.obvetor.hst.agent.widget.LimitTextWatchera_z0_9cn;
import com.obvetor.hst.agent.widget.TitlebarView;

/**
 * 分期-分润-搜索
 */
public class StagingShareProfitScreenActivity extends BaseActivity {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.orderSerialNumber)
    EditText orderSerialNumber;
    @BindView(R.id.editFullname)
    EditText editFullname;
    @BindView(R.id.eventPolicy)
    TextView eventPolicy;

    @BindView(R.id.cb_fr_date)
    CheckBox cb_fr_date;
    @BindView(R.id.cb_pay_date)
    CheckBox cb_pay_date;
    @BindView(R.id.tv_collect_date)
    TextView tv_collect_date;
    @BindView(R.id.time)
    TextView time;

    /**
     * Chosen policy id and name, where null means no policy. They are sent to the policy picker
     * and returned on submit.
     */
    String activityPolicyId = null ;
    String activityPolicyName = null;
    /**
     * Range bounds in dash-separated form. reset and a cleared dialog set them to empty strings.
     */
    String statisticsTimeEnd =  null;
    String statisticsTimeStart =  null;


    /**
     * Kept so that opening the picker again first dismisses the previous dialog.
     */
    private MyCalendarDialog myCalendarDialog;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter, because this screen only edits and returns values locally.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_staging_share_profit_screenning;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this,true,true);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                StagingShareProfitScreenActivity.this.finish();
            }

            @Override
            public void rightClick() {

            }
        });

        orderSerialNumber.addTextChangedListener(new LimitTextWatchera_z0_9(orderSerialNumber));
        editFullname.addTextChangedListener(new LimitTextWatchera_z0_9cn(editFullname));
    }

    @Override
    public void initData() {
        super.initData();

        Intent intent = getIntent();
        String orderNo = intent.getStringExtra("orderNo");
        String merchantInfo = intent.getStringExtra("merchantInfo");


        statisticsTimeStart = intent.getStringExtra("statisticsTimeStart");
        statisticsTimeEnd = intent.getStringExtra("statisticsTimeEnd");
        activityPolicyId = intent.getStringExtra("activityPolicyId");
        activityPolicyName = intent.getStringExtra("activityPolicyName");
        // A missing extra defaults to 0. A value of 0 checks the profit-date box and 1 checks the
        // payment-date box. Any other value checks neither, but the label still reads profit date.
        int statisticsType = intent.getIntExtra("statisticsType", 0); //统计方式 0-分润日期；1-支付日期

        orderSerialNumber.setText(orderNo);
        editFullname.setText(merchantInfo);
        cb_fr_date.setChecked(statisticsType == 0);
        cb_pay_date.setChecked(statisticsType == 1);
        tv_collect_date.setText(statisticsType == 1 ? "支付日期" : "分润日期");
        // The range is shown only when both ends are present. Each dash inside a bound becomes a
        // dot, and the bounds are joined by a bare hyphen, unlike the spaced " - " the dialog
        // callback writes.
        if(!TextUtils.isEmpty(statisticsTimeStart) && !TextUtils.isEmpty(statisticsTimeEnd)){
            time.setText(statisticsTimeStart.replaceAll("-", ".") + "-" + statisticsTimeEnd.replaceAll("-", "."));
        }

        eventPolicy.setText(activityPolicyName);
    }


    @OnClick({R.id.cb_fr_date, R.id.cb_pay_date, R.id.rl_policy, R.id.time, R.id.reset, R.id.commit})
    public void onClick(View v){
        // Both checkboxes share one branch because checkOutCollectType tells them apart by id.
        switch (v.getId()){
            case R.id.cb_fr_date:
            case R.id.cb_pay_date:
                checkOutCollectType(v.getId());
                break;
            case R.id.time://日期区间
                initCustomOptionPicker();//时间选择器
                break;
            case R.id.rl_policy://政策
                // Sends the current policy so the picker can show it. The choice returns through
                // onActivityResult under request code 101.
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
     *  按日期
     */
    private void checkOutCollectType(int id) {
        // Forces the tapped box on and the other off, so the pair acts like radio buttons. Tapping
        // the already checked box leaves it checked instead of unchecking it.
        if (R.id.cb_fr_date == id) {
            cb_fr_date.setChecked(true);
            cb_pay_date.setChecked(false);
            tv_collect_date.setText("分润日期");
        } else if (R.id.cb_pay_date == id) {
            cb_pay_date.setChecked(true);
            cb_fr_date.setChecked(false);
            tv_collect_date.setText("支付日期");
        }


    }
    /**
     * 日期筛选框
     */
    private void initCustomOptionPicker() {
        // Dismissing any earlier dialog keeps at most one open.
        if (myCalendarDialog != null) {
            myCalendarDialog.dismiss();
        }
        // The dialog starts from the current range and is also given a value derived from the
        // stored "register" string.
        myCalendarDialog = new MyCalendarDialog(context, statisticsTimeStart, statisticsTimeEnd, DateUtils.appendTime(ShareUtil.getString("register")), false, R.style.MyDialog);
                myCalendarDialog.onOnclickListener((startDate, endDate) -> {
            // Only when both dates come back empty is the range cleared. Otherwise both are stored
            // as returned and shown with dots in place of dashes.
            if(TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)){
                statisticsTimeStart = "";
                statisticsTimeEnd = "";
                time.setText("");
            }else {
                statisticsTimeStart = startDate;
                statisticsTimeEnd = endDate;

                time.setText(statisticsTimeStart.replaceAll("-", ".") + " - " + statisticsTimeEnd.replaceAll("-", "."));
            }
            // The callback closes the dialog itself after each selection.
            myCalendarDialog.dismiss();
        });
        myCalendarDialog.show();
    }


    /**
     * Restores the defaults: empty text fields, profit-date type, empty range and no policy. The
     * range becomes empty strings, not null, so submit then sends empty strings.
     */
    private void reset() {
        orderSerialNumber.setText("");
        editFullname.setText("");
        cb_fr_date.setChecked(true);
        cb_pay_date.setChecked(false);
        tv_collect_date.setText("分润日期");
        statisticsTimeStart = "";
        statisticsTimeEnd =  "";
        time.setText("");
        activityPolicyId = null;
        activityPolicyName = null;
        eventPolicy.setText("");
    }

    private void submit() {

        String orderNo = orderSerialNumber.getText().toString();
        String merchantInfo = editFullname.getText().toString();

        // Reuses the launching intent, so extras not overwritten here go back unchanged.
        Intent intent = getIntent();
        intent.putExtra("orderNo",orderNo);
        intent.putExtra("merchantInfo",merchantInfo);
        intent.putExtra("statisticsTimeStart",statisticsTimeStart);
        intent.putExtra("statisticsTimeEnd",statisticsTimeEnd);
        intent.putExtra("activityPolicyId",activityPolicyId);
        intent.putExtra("activityPolicyName",activityPolicyName);
        // The type is read only from the profit-date box: checked sends 0, otherwise 1.
        intent.putExtra("statisticsType", cb_fr_date.isChecked() ? 0 : 1); //统计方式 0-分润日期；1-支付日期
        setResult(101,intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the picker without data keeps the current policy.
        if (data == null) return;
        if(requestCode == 101) {
            // The picker answers under the keys "id" and "name", not the keys sent to it. These
            // values overwrite the fields even when empty.
            activityPolicyId = data.getStringExtra("id");
            activityPolicyName = data.getStringExtra("name");
            // The label is updated only when a non-empty id came back.
            if (!TextUtils.isEmpty(activityPolicyId)) {
                eventPolicy.setText(activityPolicyName);
            }
        }

    }

}
