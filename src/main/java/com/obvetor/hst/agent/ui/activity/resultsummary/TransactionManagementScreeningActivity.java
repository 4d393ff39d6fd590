/*
 * Collects filter choices for a transaction search and starts
 * TransactionManageScreeningResultsActivity with them as extras. The filters are free-text
 * merchant info, a business manager and a direct agent picked on other screens, and a time period.
 * Every click arrives in onClick, which does one of four things: launches a picker screen with a
 * request code, sets timeStatus and calls changeBg, runs reset, or runs submit. The picker screens
 * answer through onActivityResult, which matches request codes 101 and 102 to fill the agent and
 * manager fields. timeStatus and the sTime/eTime pair are state shared by changeBg, the calendar
 * dialog, reset and submit.
 */
package com.obvetor.hst.agent.ui.activity.resultsummary;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.MyCalendarDialog;
import com.obvetor.hst.agent.ui.activity.BusinessManagerScreeningActivity;
import com.obvetor.hst.agent.ui.activity.data.DirectSubordinateActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.TitlebarView;

/**
 * 交易管理筛选条件
 */
public class TransactionManagementScreeningActivity extends BaseActivity {

    @BindView(R.id.title)
    TitlebarView titlebarView;//标题
    @BindView(R.id.businessInformation)
    EditText businessInformation;//商户信息
    @BindView(R.id.businessManager)
    TextView businessManager;//业务经理
    @BindView(R.id.directlyUnderTheLower)
    TextView directlyUnderTheLower;//直属代理商
    @BindView(R.id.timeLin)
    LinearLayout timeLin;//选择时间
    @BindView(R.id.startTime)
    TextView startTime;//开始时间
    @BindView(R.id.endTime)
    TextView endTime;//结束时间
    @BindView(R.id.today)
    CheckBox today;//今日
    @BindView(R.id.yesterday)
    CheckBox yesterday;//昨日
    @BindView(R.id.thisWeek)
    CheckBox thisWeek;//本周
    @BindView(R.id.thisMonth)
    CheckBox thisMonth;//本月
    @BindView(R.id.custom)
    CheckBox custom;//自定义

    /**
     * The ids and names start as empty strings, so submit sends empty extras when nothing was
     * picked.
     */
    private String salesmanId = "";//业务经理id
    private String salesmanName = "";//业务经理名称
    private String agentId = "";//代理商id
    private String agentName = "";//代理商名称
    /**
     * Codes 1 to 5 match the today, yesterday, this-week, this-month and custom boxes in onClick
     * and changeBg; only code 5 shows the date row and opens the calendar dialog.
     */
    private int timeStatus = 1;//默认当天
    /**
     * Null until changeBg, reset or the calendar dialog first assigns it; the dialog callback
     * always writes both ends together.
     */
    private String sTime;//开始时间
    private String eTime;//结束时间
    @BindView(R.id.rl_salesman)
    RelativeLayout rl_salesman;//业务经理布局
    @BindView(R.id.directlyUnderTheLowerRel)
    RelativeLayout directlyUnderTheLowerRel;//下级代理商布局
    @BindView(R.id.line)
    TextView line;        //业务经理布局下分割线
    @BindView(R.id.line2)
    TextView line2;        //下级代理商布局下分割线
    /**
     * Kept so initCustomOptionPicker can dismiss an earlier dialog before opening a new one.
     */
    private MyCalendarDialog myCalendarDialog;//自定义日历dialog



    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter; all its logic lives in the activity.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_tranactionmanagement_screening;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(TransactionManagementScreeningActivity.this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        // The back arrow closes the screen without starting a search; the right action does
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
        // For userType 2 the manager and agent rows and their dividers are hidden, so such a user
        // cannot pick either and salesmanId and agentId stay empty on submit.
        rl_salesman.setVisibility(ShareUtil.getInt("userType")==2? View.GONE : View.VISIBLE);
        directlyUnderTheLowerRel.setVisibility(ShareUtil.getInt("userType")==2? View.GONE : View.VISIBLE);
        line.setVisibility(ShareUtil.getInt("userType")==2? View.GONE : View.VISIBLE);
        line2.setVisibility(ShareUtil.getInt("userType")==2? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.businessManager,R.id.thisWeek, R.id.directlyUnderTheLower, R.id.startTime, R.id.endTime, R.id.today, R.id.yesterday, R.id.thisMonth, R.id.custom, R.id.reset, R.id.commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.businessManager://业务经理
                // Sends the current manager so the picker can see it; request code 102 is what
                // onActivityResult matches to read the answer back.
                Router.newIntent(context)
                        .to(BusinessManagerScreeningActivity.class)
                        .putString("salesmanId",salesmanId)
                        .putString("salesmanName",salesmanName)
                        .requestCode(102)
                        .launch();
                break;
            case R.id.directlyUnderTheLower://直属下级代理商
                // The agent picker gets the currently chosen manager's id and name (empty if
                // none); request code 101 routes its answer to the agent fields.
                Router.newIntent(context)
                        .to(DirectSubordinateActivity.class)
                        .putBoolean("isDrrect", true)
                        .putString("id", salesmanId)
                        .putString("name", salesmanName)
                        .requestCode(101)
                        .launch();
                break;
            case R.id.startTime://开始时间
            case R.id.endTime://结束时间
                // Both date labels open the same dialog, which edits start and end together.
                initCustomOptionPicker();
                break;
            case R.id.today://今日
                // Each period box only sets its code and lets changeBg redraw all five, e.g.
                // tapping an already checked Today box toggles it off, then changeBg checks it
                // again.
                timeStatus = 1;
                changeBg();
                break;
            case R.id.yesterday://昨日
                timeStatus = 2;
                changeBg();
                break;
            case R.id.thisWeek://本周
                timeStatus = 3;
                changeBg();
                break;
            case R.id.thisMonth://本月
                timeStatus = 4;
                changeBg();
                break;
            case R.id.custom://自定义
                timeStatus = 5;
                changeBg();
                break;
            case R.id.reset://重置
                reset();
                break;
            case R.id.commit://提交
                submit();
                break;
        }
    }

    /**
     * 改变选择时间样式
     */
    private void changeBg() {
        // Every box and the custom dates are cleared first, so switching from custom to a preset
        // drops any dates picked earlier; only the box for timeStatus is then checked.
        today.setChecked(false);
        yesterday.setChecked(false);
        thisWeek.setChecked(false);
        thisMonth.setChecked(false);
        custom.setChecked(false);
        sTime = "";
        eTime = "";
        startTime.setText("");
        endTime.setText("");
        // The start/end row is visible only while the custom period (5) is chosen.
        timeLin.setVisibility(timeStatus == 5 ? View.VISIBLE : View.GONE);
        if (timeStatus == 1) {
            today.setChecked(true);
        } else if (timeStatus == 2) {
            yesterday.setChecked(true);
        } else if (timeStatus == 3) {
            thisWeek.setChecked(true);
        } else if (timeStatus == 4) {
            thisMonth.setChecked(true);
        } else if (timeStatus == 5) {
            custom.setChecked(true);
            // Choosing custom opens the calendar at once; since the dates were just cleared, the
            // dialog gets empty strings.
            initCustomOptionPicker();
        }
    }

    /**
     * 自定义时间日历弹框
     */
    private void  initCustomOptionPicker()
    {
        // Only one dialog is kept: an existing one is dismissed before a fresh one is built from
        // the current sTime and eTime.
        if(myCalendarDialog!=null)
        {
            myCalendarDialog.dismiss();
        }

        myCalendarDialog = new MyCalendarDialog(context, sTime, eTime,false, R.style.MyDialog);
        // Runs on confirm: if both ends come back empty the range is cleared, otherwise both are
        // stored and shown, even if only one of them is set.
        myCalendarDialog.onOnclickListener((String start, String end) -> {
            //点击了确定按钮
            if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {//没有选时间
                sTime = "";
                eTime = "";
                startTime.setText("");
                endTime.setText("");
            } else {
                sTime = start;
                eTime = end;
                startTime.setText(sTime);
                endTime.setText(eTime);
            }
            myCalendarDialog.dismiss();
        });
        myCalendarDialog.show();
    }

    /**
     * 重置
     */
    private void reset() {
        // Restores a fresh screen's defaults: today period, no manager, agent, text or dates; the
        // final changeBg checks Today and hides the date row.
        timeStatus = 1;//默认当天
        salesmanId = "";//业务经理id
        salesmanName = "";//业务经理名称
        agentId = "";//代理商id
        agentName = "";//代理商名称
        sTime = "";
        eTime = "";
        businessManager.setText(salesmanName);
        businessInformation.setText("");
        directlyUnderTheLower.setText(agentName);
        startTime.setText(sTime);
        endTime.setText(eTime);
        changeBg();
    }

    /**
     * 提交
     */
    private void submit() {
        // A custom period with neither date set is refused with a toast, but a range with just one
        // end set passes.
        if(timeStatus == 5 && TextUtils.isEmpty(sTime) && TextUtils.isEmpty(eTime)){
            T.showShort(context,"自定义时间不能为空！");
            return;
        }
        //将数据传给交易管理结果activity中
        Intent intent = new Intent();
        // Only ids go out; the manager and agent display names stay on this screen.
        intent.putExtra("searchName", businessInformation.getText().toString());//搜索内容
        intent.putExtra("salesmanId", salesmanId);//业务经理id
        intent.putExtra("agentId", agentId);//代理商id
        intent.putExtra("sTime", sTime);//开始时间
        intent.putExtra("eTime", eTime);//结束时间
        intent.putExtra("timeStatus", timeStatus);//时间类型
        // This activity is not finished, so backing out of the results returns to the filled-in
        // filters.
        intent.setClass(context, TransactionManageScreeningResultsActivity.class);
        startActivity(intent);
    }

    /**
     * 获取营销经理或代理商信息
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that returns no Intent leaves the current choices as they are; resultCode is
        // not checked.
        if (data == null) {
            return;
        }
        // The id and name are stored even when empty or absent (getStringExtra gives null then),
        // but the label changes only for a non-empty id.
        if (requestCode == 101) {
            agentId = data.getStringExtra("id");
            agentName = data.getStringExtra("name");
            if (!TextUtils.isEmpty(agentId)) {
                directlyUnderTheLower.setText(agentName);
            }
        } else if (requestCode == 102) {
            // The manager picker answers with "Sid" and "Sname", not the
            // "salesmanId"/"salesmanName" keys it was sent.
            salesmanId = data.getStringExtra("Sid");
            salesmanName = data.getStringExtra("Sname");
            if (!TextUtils.isEmpty(salesmanId)) {
                businessManager.setText(salesmanName);
            }
        }
    }
}
