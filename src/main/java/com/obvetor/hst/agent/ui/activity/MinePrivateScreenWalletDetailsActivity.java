/*
 * Filter screen for wallet details. It restores the previous filter from the launching Intent,
 * then lets the user pick a date range through a calendar dialog, a month through a time picker,
 * and one of three flow types through checkboxes that behave like a radio group. Commit writes the
 * values back onto the same Intent and finishes with result code 999, and reset clears them
 * without leaving the screen. startTime, endTime and changeType are shared between the Intent
 * restore, the dialog callbacks and submit, while the month lives only in tv_verify_month's text.
 */
package com.obvetor.hst.agent.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.MyCalendarDialog;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.TimePickerHelper;
import com.obvetor.hst.agent.widget.TitlebarView;

public class MinePrivateScreenWalletDetailsActivity extends BaseActivity {

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.tv_submitdate)
    TextView tv_submitdate;
    @BindView(R.id.cb_flow_all)
    CheckBox cb_flow_all;
    @BindView(R.id.cb_flow_into)
    CheckBox cb_flow_into;
    @BindView(R.id.cb_flow_out)
    CheckBox cb_flow_out;
    @BindView(R.id.tv_verify_month)
    TextView tv_verify_month;


    /**
     * Recreated on every date tap, after the previous instance is dismissed.
     */
    private MyCalendarDialog myCalendarDialog;
    /**
     * startTime and endTime hold the chosen range as strings, taken from the calendar dialog or
     * the launching Intent.
     */
    private String startTime;
    private String endTime;
    /**
     * Flow filter code: -1 selects all, 1 into and 2 out, as mapped in getIntentData and onClick.
     * submit sends it back as is.
     */
    private Integer changeType = -1;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_screen_wallet_details;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);

        getIntentData();

    }

    /**
     * Restores the filter last submitted, using the same extra keys that submit writes. Without an
     * Intent the fields keep their defaults and no checkbox is set from code.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        changeType = intent.getIntExtra("changeType", -1);
        startTime = intent.getStringExtra("startTime");
        endTime = intent.getStringExtra("endTime");

        String billMonth = intent.getStringExtra("billMonth");
        tv_verify_month.setText(billMonth);

        // The range is shown only when both ends are present. For start A and end B the text is
        // A-B, with no spaces.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            tv_submitdate.setText(startTime + "-" + endTime);
        }
        // Values other than -1, 1 and 2 leave the checkboxes as the layout set them.
        if (changeType == -1) {
            changeBg(R.id.cb_flow_all);
        } else if (changeType == 1) {
            changeBg(R.id.cb_flow_into);
        } else if (changeType == 2) {
            changeBg(R.id.cb_flow_out);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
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

    @OnClick({R.id.tv_submitdate, R.id.cb_flow_all, R.id.cb_flow_into, R.id.cb_flow_out, R.id.reset, R.id.commit, R.id.tv_verify_month})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submitdate:
                initCustomOptionPicker();
                break;
            case R.id.tv_verify_month:
                showMonthDialog();
                break;
            case R.id.cb_flow_all:
                changeType = -1;
                changeBg(view.getId());
                break;
            case R.id.cb_flow_into:
                changeType = 1;
                changeBg(view.getId());
                break;
            case R.id.cb_flow_out:
                changeType = 2;
                changeBg(view.getId());
                break;
            case R.id.commit: //提交
                submit();
                break;
            case R.id.reset: //重置
                reset();
                break;
            default:
                break;
        }
    }

    /**
     * A CheckBox toggles itself before onClick runs, so tapping a checked box would uncheck it.
     * Clearing all three and then checking the tapped one keeps exactly one box checked.
     */
    private void changeBg(int id) {
        cb_flow_all.setChecked(false);
        cb_flow_into.setChecked(false);
        cb_flow_out.setChecked(false);
        CheckBox cb = findViewById(id);
        cb.setChecked(true);
    }

    /**
     * 日历选择时间
     */
    private void initCustomOptionPicker() {

        // Dismissing the old dialog first keeps repeated taps from stacking dialogs.
        if (myCalendarDialog != null) {
            myCalendarDialog.dismiss();
        }
        myCalendarDialog = new MyCalendarDialog(context, startTime, endTime, false, R.style.MyDialog);

        myCalendarDialog.onOnclickListener((startTime, endTime) -> {
            // The callback's parameters shadow the fields, so the qualified this is needed to
            // store them. A range with only one empty end is still stored and shown.
            if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                MinePrivateScreenWalletDetailsActivity.this.startTime = "";
                MinePrivateScreenWalletDetailsActivity.this.endTime = "";
                tv_submitdate.setText("");
            } else {
                MinePrivateScreenWalletDetailsActivity.this.startTime = startTime;
                MinePrivateScreenWalletDetailsActivity.this.endTime = endTime;
                tv_submitdate.setText(MinePrivateScreenWalletDetailsActivity.this.startTime + " - " + MinePrivateScreenWalletDetailsActivity.this.endTime);
            }
            myCalendarDialog.dismiss();
        });
        myCalendarDialog.show();
    }

    /**
     * Created on the first month tap and then reused, so its date listener is registered only
     * once.
     */
    private TimePickerHelper timePickerHelper;

    private void showMonthDialog() {
        if (timePickerHelper == null) {
            timePickerHelper = new TimePickerHelper();
            timePickerHelper.setListener((date, v) -> {
                if (date != null) {
                    // The pattern gives a four-digit year and a two-digit month, each followed by
                    // a Chinese character. A null date leaves the text unchanged.
                    String myTime = DateUtils.dateToString(date, "yyyy年MM月");
                    tv_verify_month.setText(myTime);
                }
            });
        }
        timePickerHelper.getInstance(this, DateUtils.getYaerandMonthandDay(), false, R.layout.dialog_timepickerview_customs);
    }


    /**
     * Clears the UI and fields only. Nothing goes back to the caller until commit, so reset
     * followed by commit returns empty strings, -1 and an empty month.
     */
    private void reset() {
        changeType = -1;
        startTime = "";
        endTime = "";
        tv_submitdate.setText("");
        changeBg(R.id.cb_flow_all);

        tv_verify_month.setText("");
    }

    private void submit() {
        // Writes into the launching Intent rather than a new one, so any other extras it carried
        // return to the caller too.
        Intent intent = getIntent();
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("changeType", changeType);
        intent.putExtra("billMonth", tv_verify_month.getText().toString());
        // The caller must match result code 999. Leaving through the title bar's left button
        // finishes without setting a result.
        setResult(999, intent);
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, because this screen only gathers filter values and hands them
        // back.
        return null;
    }

}
