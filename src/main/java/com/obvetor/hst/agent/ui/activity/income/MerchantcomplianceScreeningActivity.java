/*
 * Lets the user choose filter criteria for a merchant compliance list and returns them to the
 * screen that opened it. Incoming extras prefill the form. CheckBox listeners keep assessStages in
 * step with btn1–btn4, and onClick keeps entryState in step with btn5–btn7. A policy picker screen
 * and a calendar dialog fill the policy and date-range fields. submit writes every criterion back
 * into the launching intent and finishes with result code 101, while reset restores the defaults
 * without leaving.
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

/**
 * 商户合规筛选
 */
public class MerchantcomplianceScreeningActivity extends BaseActivity {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.orderSerialNumber)
    EditText orderSerialNumber; // 订单编号
    @BindView(R.id.editFullname)
    EditText editFullname; // 商户名称
    @BindView(R.id.btn1)
    CheckBox btn1;
    @BindView(R.id.btn2)
    CheckBox btn2;
    @BindView(R.id.btn3)
    CheckBox btn3;
    @BindView(R.id.btn4)
    CheckBox btn4;
    @BindView(R.id.btn5)
    CheckBox btn5;
    @BindView(R.id.btn6)
    CheckBox btn6;
    @BindView(R.id.btn7)
    CheckBox btn7;
    @BindView(R.id.eventPolicy)
    TextView eventPolicy;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.reset)
    TextView reset;
    @BindView(R.id.commit)
    TextView commit;

    /**
     * Holds the codes of the checked boxes among btn1–btn4 (0 for btn1, 1–3 for btn2–btn4), in the
     * order they were checked. It can end up empty if the user unchecks every box. getIntentExra
     * replaces this list with the one from the extras, so it is not always the ArrayList created
     * here.
     */
    List<Integer> assessStages = new ArrayList<>(); //考核阶段
    int entryState = -1;//-1、0、1 分别对应 btn5、btn6、btn7
    /**
     * Both range ends stay null until they are set. The calendar callback stores "" when the range
     * is cleared, and submit returns either value unchanged.
     */
    String reachStandardTimeEnd = null;
    String reachStandardTimeStart = null;
    String activityPolicyId = null;
    String activityPolicyName = null;
    String merchantInfo = null;
    String orderNo = null;

    /**
     * Only one dialog is kept; each tap on the time field replaces it with a new one.
     */
    private MyCalendarDialog myCalendarDialog;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_merchantcompliance_screening;
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter; all filter state lives in this activity's fields.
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
        orderSerialNumber.addTextChangedListener(new LimitTextWatchera_z0_9(orderSerialNumber));   //只能输入数字和英文
        editFullname.addTextChangedListener(new LimitTextWatchera_z0_9cn(editFullname));
        // The order matters: the prefill runs before checkList attaches the listeners. Its
        // setChecked calls therefore don't fire the handlers that would add codes to assessStages
        // or remove codes from it.
        getIntentExra();
        checkList();
    }

    @Override
    public void initData() {
    }


    /**
     * Restores the criteria from the extras that an earlier submit passed back through the caller.
     */
    private void getIntentExra() {
        Intent i = getIntent();
        // With no intent, the screen falls back to code 0 with btn1 checked.
        if (i == null){
            assessStages.clear();
            assessStages.add(0);
            btn1.setChecked(true);
            return;
        }
        merchantInfo = getIntent().getStringExtra("merchantInfo");
        reachStandardTimeStart = getIntent().getStringExtra("reachStandardTimeStart");
        reachStandardTimeEnd = getIntent().getStringExtra("reachStandardTimeEnd");
        activityPolicyId = getIntent().getStringExtra("activityPolicyId");
        activityPolicyName = getIntent().getStringExtra("activityPolicyName");
        orderNo = getIntent().getStringExtra("orderNo");
        entryState = getIntent().getIntExtra("entryState",-1);
        // Replaces the list object with the one from the extra. An empty list becomes [0], so btn1
        // shows as checked.
        assessStages = (List<Integer>) getIntent().getSerializableExtra("assessStages");
        if (assessStages.size() == 0){
            assessStages.clear();
            assessStages.add(0);
        }

        orderSerialNumber.setText(orderNo);
        editFullname.setText(merchantInfo);

        // Each code checks its box; for example, [1,3] checks btn2 and btn4. Codes outside 0–3
        // check nothing.
        for (int j = 0;j < assessStages.size();j++){
            if (assessStages.get(j) == 0){
                btn1.setChecked(true);
            }
            if (assessStages.get(j) == 1){
                btn2.setChecked(true);
            }
            if (assessStages.get(j) == 2){
                btn3.setChecked(true);
            }
            if (assessStages.get(j) == 3){
                btn4.setChecked(true);
            }
        }

        // At most one of btn5–btn7 ends up checked. An entryState outside -1..1 leaves all three
        // unchecked.
        btn5.setChecked(entryState == -1);
        btn6.setChecked(entryState == 0);
        btn7.setChecked(entryState == 1);
        // The range is shown only when both ends exist. Each "-" inside the stored values becomes
        // ".", so the "-" joining the two ends stays distinct.
        if(!TextUtils.isEmpty(reachStandardTimeStart) && !TextUtils.isEmpty(reachStandardTimeEnd)){
            time.setText(reachStandardTimeStart.replaceAll("-", ".") + "-" + reachStandardTimeEnd.replaceAll("-", "."));
        }
        eventPolicy.setText(activityPolicyName);
    }

    private void checkList() {
        //btn1 与 btn2~btn4 互斥，btn2~btn4 可多选
        btn1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The listeners call each other. With btn1 checked and the list at [0], checking btn2
            // adds 1 to give [0,1]. btn2's handler then unchecks btn1, and btn1's else branch
            // removes 0, leaving [1].
            if (isChecked) {
                // Checking btn1 resets the list to [0]. Unchecking btn2–btn4 afterwards fires
                // their handlers, which find nothing to remove.
                assessStages.clear();
                assessStages.add(0);
                btn2.setChecked(false);
                btn3.setChecked(false);
                btn4.setChecked(false);
            }
            else {
                // Removing through the iterator avoids a ConcurrentModificationException, and it
                // drops every 0 rather than just the first.
                for (Iterator<Integer> it = assessStages.iterator(); it.hasNext();) {
                    int str = it.next();
                    if (str == 0) {
                        it.remove();   // 移除
                    }
                }
            }
        });
        btn2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                assessStages.add(1);
                btn1.setChecked(false);
            }
            else {
                for (Iterator<Integer> it = assessStages.iterator(); it.hasNext();) {
                    int str = it.next();
                    if (str == 1) {
                        it.remove();   // 移除
                    }
                }
            }
        });
        btn3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                assessStages.add(2);
                btn1.setChecked(false);
            }
            else {
                for (Iterator<Integer> it = assessStages.iterator(); it.hasNext();) {
                    int str = it.next();
                    if (str == 2) {
                        it.remove();   // 移除
                    }
                }
            }
        });
        btn4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                assessStages.add(3);
                btn1.setChecked(false);
            }
            else {
                for (Iterator<Integer> it = assessStages.iterator(); it.hasNext();) {
                    int str = it.next();
                    if (str == 3) {
                        it.remove();   // 移除
                    }
                }
            }
        });
    }

    /**
     * btn5–btn7 are routed here as clicks, not through check listeners, so the three-way choice is
     * enforced in one place.
     */
    @OnClick({R.id.reset, R.id.commit, R.id.time, R.id.rl_policy, R.id.btn5, R.id.btn6, R.id.btn7})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_policy: // 跳转选择政策列表
                Router.newIntent(context)
                        .to(EventPolicyScreeningActivity.class)
                        .putString("activityPolicyId",activityPolicyId)
                        .putString("activityPolicyName",activityPolicyName)
                        .requestCode(101)
                        .launch();
                break;
            case R.id.time:
                initCustomOptionPicker();
                break;
            case R.id.reset: // 重置
                reset();
                break;
            case R.id.commit: // 确认
                submit();
                break;

            // A CheckBox toggles itself before this handler runs, so tapping the box that is
            // already checked unchecks it. The explicit setChecked(true) puts it back and keeps
            // exactly one of the three selected.
            case R.id.btn5:
                entryState = -1;
                btn5.setChecked(true);
                btn6.setChecked(false);
                btn7.setChecked(false);
                break;
            case R.id.btn6:
                entryState = 0;
                btn5.setChecked(false);
                btn6.setChecked(true);
                btn7.setChecked(false);
                break;
            case R.id.btn7:
                entryState = 1;
                btn5.setChecked(false);
                btn6.setChecked(false);
                btn7.setChecked(true);
                break;
        }
    }

    /**
     * The criteria are written into the intent that launched this screen, not a new one, so any
     * other extras it carried go back too. The caller has to match result code 101.
     */
    private void submit() {
        // The name and order number are read from the text fields only at submit time; typing does
        // not update the fields.
        merchantInfo = editFullname.getText().toString();
        Intent intent = getIntent();
        intent.putExtra("merchantInfo",merchantInfo);
        intent.putExtra("reachStandardTimeStart",reachStandardTimeStart);
        intent.putExtra("reachStandardTimeEnd",reachStandardTimeEnd);
        intent.putExtra("activityPolicyId",activityPolicyId);
        intent.putExtra("activityPolicyName",activityPolicyName);
        intent.putExtra("orderNo",orderSerialNumber.getText().toString());
        intent.putExtra("entryState",entryState);
        // The list goes back as a Serializable extra, the same form in which getIntentExra reads
        // it.
        intent.putExtra("assessStages",(Serializable) assessStages);
        setResult(101, intent);
        finish();
    }

    private void reset() {
        orderSerialNumber.setText("");
        editFullname.setText("");
        orderNo = null;
        merchantInfo = null;
        // Checking btn1 fires its listener, which resets assessStages to [0] and unchecks
        // btn2–btn4. If btn1 was already checked, nothing fires and the list is left as it is.
        btn1.setChecked(true);
        btn2.setChecked(false);
        btn3.setChecked(false);
        btn4.setChecked(false);
        entryState = -1;
        btn5.setChecked(true);
        btn6.setChecked(false);
        btn7.setChecked(false);
        reachStandardTimeEnd = null;
        reachStandardTimeStart = null;
        activityPolicyId = null;
        activityPolicyName = null;
        // Only the form and fields are cleared; the caller receives nothing until commit.
        time.setText("");
        activityPolicyId = null;
        activityPolicyName = null;
        eventPolicy.setText("");

    }

    //选起始日期对话框
    private void initCustomOptionPicker() {
        // The old dialog is dismissed before a new one is created, so two dialogs never stack.
        if (myCalendarDialog != null) {
            myCalendarDialog.dismiss();
        }
        // The dialog opens on the current range. Its fourth argument comes from the stored
        // "register" value passed through DateUtils.appendTime.
        myCalendarDialog = new MyCalendarDialog(context, reachStandardTimeStart, reachStandardTimeEnd, DateUtils.appendTime(ShareUtil.getString("register")), false, R.style.MyDialog);
        myCalendarDialog.onOnclickListener((startTime, endTime) -> {
            // When both ends come back empty, the fields become "" rather than null. Otherwise
            // they are stored and shown as "start - end" with dots inside each date.
            if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                reachStandardTimeStart = "";
                reachStandardTimeEnd = "";
                time.setText("");
            } else {
                reachStandardTimeStart = startTime;
                reachStandardTimeEnd = endTime;
                time.setText(reachStandardTimeStart.replaceAll("-", ".") + " - " + reachStandardTimeEnd.replaceAll("-", "."));
            }
            myCalendarDialog.dismiss();
        });
        myCalendarDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked: any non-null data for request 101 overwrites both the
        // policy id and the name.
        if (data == null) {
            return;
        }
        // 101 matches the request code used in the rl_policy branch of onClick.
        if (requestCode == 101) { // 选择政策
            activityPolicyId = data.getStringExtra("id");
            activityPolicyName = data.getStringExtra("name");
            // The label changes only when an id came back, but both fields are overwritten either
            // way.
            if (!TextUtils.isEmpty(activityPolicyId)) {
                eventPolicy.setText(activityPolicyName);
            }
        }
    }

}
