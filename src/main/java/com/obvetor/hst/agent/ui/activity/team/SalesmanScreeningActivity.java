/*
 * Lets the user pick filter criteria for a salesman list: a salesman, a date range and a
 * certification state. It returns them to the caller as a result. Starting values come from the
 * launching intent's extras, and getIntentExra shows them. Clicks routed to onClick then edit the
 * shared fields salesmanId, salesmanName, sTime, eTime and certifyState. Choosing a salesman opens
 * another screen with request code 102, and its reply arrives in onActivityResult. submit writes
 * the fields back onto the launching intent and finishes with result code 999; reset clears them
 * without leaving.
 */
package com.obvetor.hst.agent.ui.activity.team;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.MyCalendarDialog;
import com.obvetor.hst.agent.ui.activity.BusinessManagerScreeningActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

public class SalesmanScreeningActivity extends BaseActivity {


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

    /**
     * These start as empty strings but become null after reset or when the extra is absent. They
     * are passed back unchanged either way.
     */
    private String salesmanId = "";
    private String salesmanName = "";
    private String sTime;
    private String eTime;
    /**
     * -1 means all, 0 not certified and 1 verified. changeBg maps these values onto the three
     * check boxes.
     */
    private int certifyState = -1;
    /**
     * Kept so that an open calendar can be dismissed before a new one is built.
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
        // Runs after the views are bound, so the incoming filter can be written straight into
        // them.
        getIntentExra();
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because this screen keeps all of its state in its own fields.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_salesman_screening;
    }

    @OnClick({R.id.tvSalesmanr, R.id.tv_submitdate, R.id.all, R.id.notCertified, R.id.verified, R.id.commit, R.id.reset})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSalesmanr:
                // The current salesman selection is passed to the picker. The user's choice comes
                // back in onActivityResult under request code 102.
                Router.newIntent(context)
                        .to(BusinessManagerScreeningActivity.class)
                        .putString("salesmanId", salesmanId)
                        .putString("salesmanName", salesmanName)
                        .requestCode(102)
                        .launch();
                break;
            case R.id.tv_submitdate:
                initCustomOptionPicker();
                break;
            case R.id.all:
                // Each box sets the state and then redraws all three, so the boxes act as a single
                // choice even though check boxes alone would allow several.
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
        }
    }

    private void getIntentExra() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // A missing extra falls back to -1, the "all" state.
        certifyState = intent.getIntExtra("certifyState", -1);
        L.d("getIntentExra certifyState=" + certifyState);
        sTime = intent.getStringExtra("sTime");
        eTime = intent.getStringExtra("eTime");
        salesmanId = intent.getStringExtra("salesmanId");
        salesmanName = intent.getStringExtra("salesmanName");
        // The date text is shown only when both ends are present. It is joined with "-" and no
        // spaces, while the calendar callback uses " - ".
        if (!TextUtils.isEmpty(sTime) && !TextUtils.isEmpty(eTime)) {
            tv_submitdate.setText(sTime + "-" + eTime);
        }
        // A null name leaves the label empty.
        tvSalesmanr.setText(salesmanName);
        changeBg();

    }

    /**
     * 根据认证状态修改选中样式
     */
    private void changeBg() {
        // Clearing all three first keeps at most one box checked. A state outside -1 to 1 leaves
        // none checked.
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

    /**
     * 展示日历弹框
     */
    private void initCustomOptionPicker() {
        // Dismisses any earlier dialog so that only one is ever open.
        if (myCalendarDialog != null) {
            myCalendarDialog.dismiss();
        }
        // 自定义控件
        // 开始到结束默认选中的时间
        myCalendarDialog = new MyCalendarDialog(context, sTime, eTime, false, R.style.MyDialog);

        // The lambda parameters shadow the fields, which is why the fields are reached through
        // this.
        myCalendarDialog.onOnclickListener((sTime, eTime) -> {
            // Both ends empty means the range was cleared, and it is stored as empty strings.
            // Otherwise both values are kept as given, even if only one is empty.
            if (TextUtils.isEmpty(sTime) && TextUtils.isEmpty(eTime)) {
                this.sTime = "";
                this.eTime = "";
                tv_submitdate.setText("");
            } else {
                this.sTime = sTime;
                this.eTime = eTime;
                tv_submitdate.setText(this.sTime + " - " + this.eTime);
            }
            myCalendarDialog.dismiss();
        });
        myCalendarDialog.show();

    }

    /**
     * 重置
     */
    private void reset() {
        // The salesman fields become null here, while the dates become empty strings.
        certifyState = -1;
        salesmanId = null;
        salesmanName = null;
        sTime = "";
        eTime = "";
        tvSalesmanr.setText("");
        tv_submitdate.setText("");
        changeBg();

    }

    /**
     * 提交
     */
    private void submit() {
        // Reuses the launching intent as the result, so any other extras the caller put on it are
        // returned too.
        Intent intent = getIntent();

        intent.putExtra("salesmanId", salesmanId);
        intent.putExtra("salesmanName", salesmanName);
        intent.putExtra("sTime", sTime);
        intent.putExtra("eTime", eTime);
        intent.putExtra("certifyState", certifyState);
        // The caller has to check for result code 999, not RESULT_OK.
        setResult(999, intent);

        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reply without data leaves the current selection untouched.
        if (data == null) {
            return;
        }
        // The result code is not checked; any reply with data under request code 102 replaces the
        // stored selection.
        if (requestCode == 102) {
            salesmanId = data.getStringExtra("Sid");
            salesmanName = data.getStringExtra("Sname");
            // The fields always take the returned values, and the label is cleared when an
            // empty id came back.
            if (!TextUtils.isEmpty(salesmanId)) {
                tvSalesmanr.setText(salesmanName);
            } else {
                tvSalesmanr.setText("");
            }
        }

    }
}
