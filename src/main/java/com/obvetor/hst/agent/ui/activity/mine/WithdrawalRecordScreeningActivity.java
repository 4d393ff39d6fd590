/*
 * Filter screen for the withdrawal-record list. It reads the current frozen-state filter and date
 * range from the launching intent and lets the user choose one of four mutually exclusive
 * checkboxes and a date range from a calendar dialog. The choices are handed back through result
 * code 101. All click handlers read and write three shared values: frozenState, startTime and
 * endTime. Reset restores the defaults, and commit returns the current values and closes the
 * screen.
 */
package com.obvetor.hst.agent.ui.activity.mine;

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
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

public class WithdrawalRecordScreeningActivity extends BaseActivity {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    /**
     * Holds one of 0, 1, -1 or 2, which correspond to btn1 through btn4 in that order. It defaults
     * to 0, so btn1 is the unfiltered starting state.
     */
    private int frozenState = 0;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.btn1)
    CheckBox btn1;
    @BindView(R.id.btn2)
    CheckBox btn2;
    @BindView(R.id.btn3)
    CheckBox btn3;
    @BindView(R.id.btn4)
    CheckBox btn4;
    private MyCalendarDialog myCalendarDialog;
    /**
     * The dates are kept with "-" separators. An empty string means no range was chosen, and the
     * values stay null if the intent carried none.
     */
    private String startTime;
    private String endTime;

    /**
     * Routes each view click to its handler. The four checkboxes pass their position 0 to 3 to
     * performClick.
     */
    @OnClick({R.id.time, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.reset, R.id.commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.time:
                initCustomOptionPicker();
                break;
            case R.id.btn1:
                performClick(0);
                break;
            case R.id.btn2:
                performClick(1);
                break;
            case R.id.btn3:
                performClick(2);
                break;
            case R.id.btn4:
                performClick(3);
                break;
            case R.id.reset:
                reset();
                break;
            case R.id.commit:
                submit();
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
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
        getIntentExra();
    }

    /**
     * If there is no intent, the fields keep their defaults. Missing extras give a state of 0 and
     * null dates.
     */
    private void getIntentExra() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        frozenState = intent.getIntExtra("frozenState", 0);
        startTime = intent.getStringExtra("startTime");
        endTime = intent.getStringExtra("endTime");
        // Only the box whose value equals frozenState ends up checked, so the group behaves like a
        // radio group.
        btn1.setChecked(frozenState == 0);
        btn2.setChecked(frozenState == 1);
        btn3.setChecked(frozenState == -1);
        btn4.setChecked(frozenState == 2);
        // The date label is filled in only when both ends are present. Otherwise it keeps its
        // layout text.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return;
        }
        // Each "-" becomes "." and the two ends are joined by "-" with no spaces. The dialog
        // callback joins them with " - ", so the two paths format the label differently.
        time.setText(startTime.replaceAll("-", ".") + "-" + endTime.replaceAll("-", "."));
    }

    /**
     * A CheckBox toggles itself before its click handler runs. Re-setting all four boxes
     * afterwards means tapping the already-checked box leaves it checked rather than cleared. An
     * index outside 0 to 3 keeps the current state but still re-syncs the boxes.
     */
    private void performClick(int index) {
        if (index == 0) {
            frozenState = 0;
        }
        else if(index == 1) {
            frozenState = 1;
        }
        if(index == 2) {
            frozenState = -1;
        }
        if(index == 3) {
            frozenState = 2;
        }
        btn1.setChecked(frozenState == 0);
        btn2.setChecked(frozenState == 1);
        btn3.setChecked(frozenState == -1);
        btn4.setChecked(frozenState == 2);
    }

    /**
     * The launching intent is reused, so any extras it already carried are returned too, with the
     * three filter values overwritten. The dates can still be null if they were never supplied or
     * picked.
     */
    private void submit() {
        Intent intent = getIntent();
        intent.putExtra("frozenState", frozenState);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        setResult(101, intent);
        finish();
    }

    /**
     * The dates are cleared to empty strings, not null, so a later submit returns "" for both.
     * performClick(0) then re-checks btn1 only.
     */
    private void reset() {
        frozenState = 0;
        startTime = "";
        endTime = "";
        time.setText("");
        performClick(0);
    }

    /**
     * 初始化时间选择器
     */
    private void initCustomOptionPicker() {
        // Any dialog that is already open is closed first, so repeated taps never stack dialogs.
        if (myCalendarDialog != null) {
            myCalendarDialog.dismiss();
        }
        // The dialog opens on the current range. It also receives a value built by
        // DateUtils.appendTime from the stored "register" string.
        myCalendarDialog = new MyCalendarDialog(context, startTime, endTime, DateUtils.appendTime(ShareUtil.getString("register")), false, R.style.MyDialog);
        myCalendarDialog.onOnclickListener((startTime, endTime) -> {
            // The range is cleared only when both returned ends are empty. Any other result stores
            // both ends and reformats the label.
            if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                this.startTime = "";
                this.endTime = "";
                time.setText("");
            }
            else {
                this.startTime = startTime;
                this.endTime = endTime;
                time.setText(this.startTime.replaceAll("-", ".") + " - " + this.endTime.replaceAll("-", "."));
            }
            myCalendarDialog.dismiss();
        });
        myCalendarDialog.show();
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter and returns null.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_withdrawalrecord_screning;
    }
}
