/*
 * Lets the user edit filters for a list of direct subordinates and hands them back to the caller.
 * The caller passes the current filter values as intent extras, which getIntentExra copies into
 * fields and onto the views. The user can then pick a salesman through DirectSubordinateActivity
 * (request 101), a submit-date range through MyCalendarDialog, a certification state and a phone
 * number. commit writes every value back onto the launching intent with result code 999 and closes
 * the screen, while reset only clears the values. certifyState drives the three check boxes
 * through changeBg, so they act as a single choice.
 */
package com.obvetor.hst.agent.ui.activity.team;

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
import com.obvetor.hst.agent.ui.activity.data.DirectSubordinateActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

public class DirectSubordinateScreeningActivity extends BaseActivity {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.tvSalesmanr)
    TextView tvSalesmanr;
    @BindView(R.id.tv_submitdate)
    TextView tv_submitdate;
    @BindView(R.id.all)
    CheckBox all;
    @BindView(R.id.notCertified)
    CheckBox notCertified;
    @BindView(R.id.verified)
    CheckBox verified;
    @BindView(R.id.phone)
    EditText phone;

    /**
     * Start as empty strings, but getIntentExra and reset can later set them to null.
     */
    private String salesmanId = "";
    private String salesmanName = "";
    private String sTime;
    private String eTime;
    /**
     * Any value other than these three leaves all boxes unchecked in changeBg.
     */
    private int certifyState = -1;//-1=全部 0 = 未认证 1 = 已认证
    private String mobile;
    /**
     * Kept so that a dialog still showing is dismissed before a new one is built.
     */
    private MyCalendarDialog myCalendarDialog;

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

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_directsubordinate_screening;
    }

    @OnClick({
            R.id.reset, R.id.commit, R.id.tvSalesmanr, R.id.tv_submitdate, R.id.all, R.id.notCertified,
            R.id.verified
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSalesmanr:
                // The current selection is passed along so the picker can show it; the chosen id
                // and name come back in onActivityResult under request code 101.
                Router.newIntent(context).to(DirectSubordinateActivity.class)
                        .putBoolean("isDrrect", true)
                        .putString("id", salesmanId)
                        .putString("name", salesmanName)
                        .requestCode(101)
                        .launch();
                break;
            case R.id.all:
                // A tap has already toggled the tapped box, so changeBg re-applies the state;
                // tapping the box that is already checked leaves it checked rather than clearing
                // every choice.
                certifyState = -1;
                changeBg();
                break;
            case R.id.notCertified:
                certifyState = 0;
                changeBg();
                break;
            case R.id.verified:
                certifyState = 1;
                changeBg();
                break;
            case R.id.reset:
                reset();
                break;
            case R.id.commit:
                submit();
                break;
            case R.id.tv_submitdate:   //提交时间
                initCustomOptionPicker();
                break;

        }
    }

    /**
     * Copies the caller's filters into the fields and views; a missing certifyState extra falls
     * back to -1, which shows "all".
     */
    private void getIntentExra() {
        Intent intent = getIntent();
        if (intent == null) return;
        certifyState = intent.getIntExtra("certifyState", -1);
        mobile = intent.getStringExtra("phone");
        sTime = intent.getStringExtra("sTime");
        eTime = intent.getStringExtra("eTime");
        salesmanId = intent.getStringExtra("salesmanId");
        salesmanName = intent.getStringExtra("salesmanName");
        // The date range is shown only when both ends are present, joined as start + "-" + end.
        if (!TextUtils.isEmpty(sTime) && !TextUtils.isEmpty(eTime)) {
            tv_submitdate.setText(sTime + "-" + eTime);
        }
        tvSalesmanr.setText(salesmanName);
        phone.setText(mobile);
        L.d("mobile=" + mobile);
        changeBg();
    }

    /**
     * Unchecks all three boxes first, then checks at most one, so exactly one is checked for -1, 0
     * or 1.
     */
    private void changeBg() {
        all.setChecked(false);
        notCertified.setChecked(false);
        verified.setChecked(false);
        if (certifyState == -1) {
            all.setChecked(true);
        }
        if (certifyState == 0) {
            notCertified.setChecked(true);
        }
        if (certifyState == 1) {
            verified.setChecked(true);
        }
    }

    //选择日期对话框
    private void initCustomOptionPicker() {
        if (myCalendarDialog != null) {
            myCalendarDialog.dismiss();
        }
        // The dialog is given the current sTime and eTime so it opens on the range already chosen.
        myCalendarDialog = new MyCalendarDialog(context, sTime, eTime, false, R.style.MyDialog);
        myCalendarDialog.onOnclickListener((time1, time2) -> {
            // Both values empty clears the range; otherwise both are stored as given, so if only
            // the start is set the text becomes "start - " with no end.
            if (TextUtils.isEmpty(time1) && TextUtils.isEmpty(time2)) {
                sTime = "";
                eTime = "";
                tv_submitdate.setText("");

            } else {
                sTime = time1;
                eTime = time2;
                tv_submitdate.setText(sTime + " - " + eTime);

            }
            // The dialog closes after every pick, whether the range was cleared or set.
            myCalendarDialog.dismiss();
        });
        myCalendarDialog.show();
    }

    /**
     * Clears every filter and its view but stays on screen; the caller sees nothing until commit.
     */
    private void reset() {//salesmanId salesmanName sTime eTime mobile certifyState
        salesmanId = null;
        salesmanName = null;
        sTime = "";
        eTime = "";
        mobile = "";
        certifyState = -1;
        tvSalesmanr.setText("");
        phone.setText("");
        tv_submitdate.setText("");
        changeBg();
    }

    private void submit() {
        // Reuses the launching intent, so any extras the caller sent that are not overwritten
        // below travel back unchanged.
        Intent intent = getIntent();
        intent.putExtra("salesmanId", salesmanId);
        intent.putExtra("salesmanName", salesmanName);
        intent.putExtra("sTime", sTime);
        intent.putExtra("eTime", eTime);
        intent.putExtra("certifyState", certifyState);
        // The phone value is read from the text box at commit time, so typing counts even though
        // the mobile field is never updated from it.
        intent.putExtra("phone", phone.getText().toString());
        // The result code is 999, not RESULT_OK, so the caller has to test for 999 to pick up
        // these filters.
        setResult(999, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the picker returns no intent, the current salesman selection is kept unchanged.
        if (data == null) return;
        if (requestCode == 101) {
            salesmanId = data.getStringExtra("id");
            salesmanName = data.getStringExtra("name");
            // The id and name are overwritten even when empty, but the label changes only when an
            // id came back.
            if (!TextUtils.isEmpty(salesmanId)) {
                tvSalesmanr.setText(salesmanName);
            }
        }

    }
}
