/*
 * Edits the filter for the transaction list and hands it back to the screen that opened it.
 * getIntentExra restores the current filter from the launching intent into the fields and widgets.
 * checkList then installs checkbox listeners that keep transTypes in step with the checked
 * payment-type boxes. Dates come from a MyCalendarDialog and the activity policy from
 * EventPolicyScreeningActivity under request code 101. submit writes every value back onto the
 * original intent and returns it with result code 101; reset returns all choices to the unfiltered
 * defaults.
 */
package com.obvetor.hst.agent.ui.activity.income;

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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

//成交的筛选
public class TransactionScreeningActivity extends BaseActivity {

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.orderSerialNumber)
    EditText orderSerialNumber;
    @BindView(R.id.editFullname)
    EditText editFullname;
    @BindView(R.id.btn1)
    CheckBox btn1;
    @BindView(R.id.btn2)
    CheckBox btn2;
    @BindView(R.id.btn3)
    CheckBox btn3;
    @BindView(R.id.btn4)
    CheckBox btn4;
    @BindView(R.id.btn_poly_staging)
    CheckBox btn_poly_staging;
    @BindView(R.id.btn5)
    CheckBox btn5;
    @BindView(R.id.btn6)
    CheckBox btn6;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.reset)
    TextView reset;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tv_7)
    TextView tv_7;
    @BindView(R.id.eventPolicy)
    TextView eventPolicy;
    @BindView(R.id.btn_bank)
    CheckBox btn_bank;
    /**
     * Codes of the checked payment-type boxes: 0 for btn1, 1 to 3 for btn2 to btn4, 5 for
     * btn_poly_staging and 6 for btn_bank. The listeners in checkList keep code 0 exclusive of the
     * others.
     */
    List<Integer> transTypes = new ArrayList<>();
    /**
     * Current filter values; null means not set, though a cleared date range is stored as empty
     * strings instead.
     */
    String statisticsTimeEnd = null, statisticsTimeStart = null, activityPolicyId = null, activityPolicyName = null, merchantInfo = null, orderNo = null;
    private MyCalendarDialog myCalendarDialog;
    /**
     * 0 when btn5 is chosen and 1 when btn6 is chosen; sent back as the statisticsType extra.
     */
    int statisticsType;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_transaction_screenning;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        orderSerialNumber.addTextChangedListener(new LimitTextWatchera_z0_9(orderSerialNumber));
        editFullname.addTextChangedListener(new LimitTextWatchera_z0_9cn(editFullname));
        // Must run before checkList. Once the listeners exist, the setChecked calls made while
        // restoring would fire them, adding duplicate codes or clearing the list.
        getIntentExra();
        checkList();
    }

    private void getIntentExra() {
        Intent intent = getIntent();
        // Without an intent the filter defaults to code 0 with btn1 checked.
        if (intent == null) {
            transTypes.clear();
            transTypes.add(0);
            btn1.setChecked(true);
            return;
        }
        merchantInfo = intent.getStringExtra("merchantInfo");
        statisticsTimeStart = intent.getStringExtra("statisticsTimeStart");
        statisticsTimeEnd = intent.getStringExtra("statisticsTimeEnd");
        activityPolicyId = intent.getStringExtra("activityPolicyId");
        activityPolicyName = intent.getStringExtra("activityPolicyName");
        orderNo = intent.getStringExtra("orderNo");
        statisticsType = intent.getIntExtra("statisticsType", 0);
        // Replaces the default list with the caller's list; an empty list received becomes [0] so
        // that btn1 shows as checked.
        transTypes = (List<Integer>) intent.getSerializableExtra("transTypes");
        if (transTypes.size() == 0) {
            transTypes.clear();
            transTypes.add(0);
        }

        orderSerialNumber.setText(orderNo);
        editFullname.setText(merchantInfo);
        // Each code in the list ticks its box; a code such as 4 matches no box and stays in the
        // list untouched.
        for (int i = 0; i < transTypes.size(); i++) {
            if (0 == transTypes.get(i)) {
                btn1.setChecked(true);
            }
            if (1 == transTypes.get(i)) {
                btn2.setChecked(true);
            }
            if (2 == transTypes.get(i)) {
                btn3.setChecked(true);
            }
            if (3 == transTypes.get(i)) {
                btn4.setChecked(true);
            }
            if (5 == transTypes.get(i)) {
                btn_poly_staging.setChecked(true);
            }
            if (6 == transTypes.get(i)) {
                btn_bank.setChecked(true);
            }
        }
        // The checkboxes and the tv_7 label are restored from statisticsType.
        btn5.setChecked(statisticsType == 0);
        btn6.setChecked(statisticsType == 1);
        tv_7.setText(statisticsType == 1 ? "支付日期" : "分润日期");
        // The time label is filled only when both ends are present; hyphens become dots so that
        // the single joining hyphen separates start from end.
        if (!TextUtils.isEmpty(statisticsTimeStart) && !TextUtils.isEmpty(statisticsTimeEnd)) {
            time.setText(statisticsTimeStart.replaceAll("-", ".") + "-" + statisticsTimeEnd.replaceAll("-", "."));
        }
        eventPolicy.setText(activityPolicyName);
    }

    private void checkList() {
        // Checking btn1 resets the list to [0] and unchecks every other type box. Those unchecks
        // fire their own listeners, which find nothing left to remove.
        btn1.setOnCheckedChangeListener((button, b) -> {
            if (b) {
                transTypes.clear();
                transTypes.add(0);
                btn2.setChecked(false);
                btn3.setChecked(false);
                btn4.setChecked(false);
                btn_poly_staging.setChecked(false);
                btn_bank.setChecked(false);
            } else {
                // Removing through the iterator drops every 0 while walking the list without a
                // concurrent modification error.
                for (Iterator<Integer> iterator = transTypes.iterator(); iterator.hasNext(); ) {
                    if (iterator.next() == 0) {
                        iterator.remove();
                    }
                }
            }
        });
        btn2.setOnCheckedChangeListener((button, b) -> {
            if (b) {
                // Example: starting from [0], checking btn2 adds 1, giving [0,1]. Unchecking btn1
                // then runs btn1's else branch, which removes the 0 and leaves [1].
                transTypes.add(1);
                btn1.setChecked(false);
            } else {
                // Unchecking the last type box leaves the list empty and nothing re-checks btn1.
                // An empty list turns back into [0] only when this screen is next opened with it.
                for (Iterator<Integer> iterator = transTypes.iterator(); iterator.hasNext(); ) {
                    if (iterator.next() == 1) {
                        iterator.remove();
                    }
                }
            }
        });
        btn3.setOnCheckedChangeListener((button, b) -> {
            if (b) {
                transTypes.add(2);
                btn1.setChecked(false);
            } else {
                for (Iterator<Integer> iterator = transTypes.iterator(); iterator.hasNext(); ) {
                    if (iterator.next() == 2) {
                        iterator.remove();
                    }
                }
            }
        });
        btn4.setOnCheckedChangeListener((button, b) -> {
            if (b) {
                transTypes.add(3);
                btn1.setChecked(false);
            } else {
                for (Iterator<Integer> iterator = transTypes.iterator(); iterator.hasNext(); ) {
                    if (iterator.next() == 3) {
                        iterator.remove();
                    }
                }
            }
        });
        btn_poly_staging.setOnCheckedChangeListener((button, b) -> {
            if (b) {
                transTypes.add(5);
                btn1.setChecked(false);
            } else {
                for (Iterator<Integer> iterator = transTypes.iterator(); iterator.hasNext(); ) {
                    if (iterator.next() == 5) {
                        iterator.remove();
                    }
                }
            }
        });
        btn_bank.setOnCheckedChangeListener((button, b) -> {
            if (b) {
                transTypes.add(6);
                btn1.setChecked(false);
            } else {
                for (Iterator<Integer> iterator = transTypes.iterator(); iterator.hasNext(); ) {
                    if (iterator.next() == 6) {
                        iterator.remove();
                    }
                }
            }
        });
    }

    @OnClick({R.id.time, R.id.commit, R.id.reset, R.id.rl_policy, R.id.btn5, R.id.btn6})
    public void onClick(View view) {
        // btn5 and btn6 are driven by clicks, not by check listeners. Each click sets
        // statisticsType, relabels tv_7 and leaves exactly one of the pair checked.
        switch (view.getId()) {
            case R.id.reset:
                reset();
                break;
            case R.id.commit:
                submit();
                break;
            case R.id.btn5:
                tv_7.setText("分润日期");
                statisticsType = 0;
                btn5.setChecked(true);
                btn6.setChecked(false);
                break;
            case R.id.btn6:
                tv_7.setText("支付日期");
                statisticsType = 1;
                btn5.setChecked(false);
                btn6.setChecked(true);
                break;
            case R.id.time:
                initCustomOptionPicker();
                break;
            case R.id.rl_policy:
                // The chosen policy comes back through onActivityResult under request code 101;
                // the current id and name are passed so that screen can show the present choice.
                Router.newIntent(context).to(EventPolicyScreeningActivity.class)
                        .putString("activityPolicyId", activityPolicyId)
                        .putString("activityPolicyName", activityPolicyName)
                        .requestCode(101)
                        .launch();
                break;
        }
    }

    private void submit() {
        // merchantInfo is refreshed from its text box here. The order number is read straight from
        // its box into the extra, and the orderNo field keeps its restored value.
        merchantInfo = editFullname.getText().toString();
        // Reusing the launching intent means extras that are not overwritten below travel back
        // with the result too.
        Intent intent = getIntent();

        intent.putExtra("merchantInfo", merchantInfo);
        intent.putExtra("statisticsTimeStart", statisticsTimeStart);
        intent.putExtra("statisticsTimeEnd", statisticsTimeEnd);
        intent.putExtra("activityPolicyId", activityPolicyId);
        intent.putExtra("activityPolicyName", activityPolicyName);
        intent.putExtra("orderNo", orderSerialNumber.getText().toString());
        intent.putExtra("statisticsType", statisticsType);
        // The list is sent as a Serializable extra, matching how getIntentExra reads it back when
        // the screen is reopened.
        intent.putExtra("transTypes", (Serializable) transTypes);
        // Result code 101 rather than RESULT_OK, so the caller has to compare against this value.
        setResult(101, intent);

        finish();
    }

    private void reset() {
        orderSerialNumber.setText("");
        editFullname.setText("");
        orderNo = null;
        merchantInfo = null;
        // If btn1 was unchecked, this fires its listener, which sets transTypes to [0] and also
        // unchecks btn_poly_staging and btn_bank.
        btn1.setChecked(true);
        btn2.setChecked(false);
        btn3.setChecked(false);
        btn4.setChecked(false);
        statisticsType = 0;
        tv_7.setText("分润日期");
        btn5.setChecked(true);
        btn6.setChecked(false);
        statisticsTimeEnd = null;
        statisticsTimeStart = null;
        activityPolicyId = null;
        activityPolicyName = null;
        // After the reset, the date dialog opens with a null start and end.
        time.setText("");
        activityPolicyId = null;
        activityPolicyName = null;
        eventPolicy.setText("");
    }

    private void initCustomOptionPicker() {
        // Only one picker at a time: any earlier dialog is dismissed before a new one takes its
        // place.
        if (myCalendarDialog != null)
            myCalendarDialog.dismiss();
        // The dialog opens on the current range; its date argument is built by
        // DateUtils.appendTime from the stored "register" string.
        myCalendarDialog = new MyCalendarDialog(context, statisticsTimeStart, statisticsTimeEnd, DateUtils.appendTime(ShareUtil.getString("register")), false, R.style.MyDialog);
        myCalendarDialog.onOnclickListener((start, end) -> {
            // Both ends empty means the range was cleared. The fields become empty strings, which
            // the TextUtils.isEmpty checks treat like unset values.
            if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
                statisticsTimeStart = "";
                statisticsTimeEnd = "";
                time.setText("");
            } else {
                statisticsTimeStart = start;
                statisticsTimeEnd = end;
                // Hyphens inside each date become dots before the two ends are joined, as in
                // getIntentExra.
                time.setText(statisticsTimeStart.replaceAll("-", ".") + " - " + statisticsTimeEnd.replaceAll("-", "."));
            }
            // The dialog closes itself after every pick, so the dismiss in initCustomOptionPicker
            // only matters for one still showing.
            myCalendarDialog.dismiss();
        });
        myCalendarDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a data intent there is nothing to read, and the current policy stays as it is.
        if (data == null) {
            return;
        }
        if (requestCode == 101) {
            // Both fields take whatever came back, but the label is updated only when the returned
            // id is non-empty.
            activityPolicyId = data.getStringExtra("id");
            activityPolicyName = data.getStringExtra("name");
            if (!TextUtils.isEmpty(activityPolicyId)) {
                eventPolicy.setText(activityPolicyName);
            }
        }
    }

    @Override
    public void initData() {
    }
}
