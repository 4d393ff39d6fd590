/*
 * Runs a filter form for a merchant list: two text fields, five groups of check boxes, two date
 * ranges, a policy pick, and either a manager pick or a subordinate pick. The choices are gathered
 * into fields and handed back to the caller. The listeners installed by checkList keep five
 * integer code lists in step with the boxes, and each list starts as [0]. Date ranges come from a
 * calendar dialog. The policy and manager or subordinate picks come back through onActivityResult
 * from screens launched with request codes 101, 102 and 100. submit copies all state onto the
 * launching intent and finishes with result code 101, and reset restores the starting state.
 */
package com.obvetor.hst.agent.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.MyCalendarDialog;
import com.obvetor.hst.agent.ui.activity.data.DirectSubordinateActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Filter state lives in instance fields, not only in the views. submit reads these fields, and the
 * pickers are opened with the current values.
 */
public class MerchantManagementScreeningActivity extends BaseActivity {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.editFullname)
    EditText editFullname;
    /**
     * btn1 to btn4 set merchantTypeList. btn1 is code 0 and clears the other codes, while btn2,
     * btn3 and btn4 add 1, 2 and 3 and may be checked together.
     */
    @BindView(R.id.btn1)
    CheckBox btn1;

    @BindView(R.id.btn2)
    CheckBox btn2;

    @BindView(R.id.btn3)
    CheckBox btn3;

    @BindView(R.id.btn4)
    CheckBox btn4;

    /**
     * btn5, btn6, btn7 and btn7_1 set shopTypeList with codes 0, 1, 2 and 4. Checking any one of
     * them unchecks the other three.
     */
    @BindView(R.id.btn5)
    CheckBox btn5;

    @BindView(R.id.btn6)
    CheckBox btn6;

    @BindView(R.id.btn7)
    CheckBox btn7;

    @BindView(R.id.btn7_1)
    CheckBox btn7_1;
    /**
     * btn8 to btn11 set merchantAuditStatusList. btn8 is code 0 and clears the list, while btn9,
     * btn10 and btn11 add 1, 3 and 4 and may be combined.
     */
    @BindView(R.id.btn8)
    CheckBox btn8;

    @BindView(R.id.btn9)
    CheckBox btn9;

    @BindView(R.id.btn10)
    CheckBox btn10;

    @BindView(R.id.btn11)
    CheckBox btn11;

    /**
     * btn12, btn13 and btn14 set wxAuthStateList with codes 0, 2 and 1, and btn15, btn16 and btn17
     * set zfbAuthStateList the same way. Within each trio, checking one box unchecks the other
     * two.
     */
    @BindView(R.id.btn12)
    CheckBox btn12;

    @BindView(R.id.btn13)
    CheckBox btn13;

    @BindView(R.id.btn14)
    CheckBox btn14;

    @BindView(R.id.btn15)
    CheckBox btn15;

    @BindView(R.id.btn16)
    CheckBox btn16;

    @BindView(R.id.btn17)
    CheckBox btn17;


    /**
     * Shows the picked submit range as "start - end", or an empty string when no range is set.
     */
    @BindView(R.id.tv_submitdate)
    TextView tv_submitdate;

    @BindView(R.id.tv_auditdate)
    TextView tv_auditdate;

    @BindView(R.id.tvPolicy)
    TextView tvPolicy;

    /**
     * Shared label for the salesman pick (type 0) and the direct-subordinate pick (type 1),
     * whichever the rl_manager row opens.
     */
    @BindView(R.id.tvManager)
    TextView tvManager;
    /**
     * Label of the rl_manager row, set in initView according to type.
     */
    @BindView(R.id.tv_6)
    TextView tv_6;

    @BindView(R.id.commit)
    TextView commit;

    @BindView(R.id.reset)
    TextView reset;

    @BindView(R.id.rl_policy)
    RelativeLayout rl_policy;

    @BindView(R.id.rl_manager)
    RelativeLayout rl_manager;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.rl_submitdate)
    RelativeLayout rl_submitdate;
    @BindView(R.id.rl_auditdate)
    RelativeLayout rl_auditdate;
    /**
     * Read from the "type" extra, defaulting to 0. With 0 the manager row opens the salesman
     * screen, with 1 it opens the direct-subordinate screen, and any other value hides the row and
     * its divider, leaving salesmanId and childAgentId null.
     */
    int type;

    String merchantInfo = null;
    String merchantName = null;
    /**
     * Code lists returned by submit. initView and reset seed each with [0], and the check
     * listeners add or remove codes as boxes change. A list becomes empty if every box in its
     * group is unchecked, and it is sent that way.
     */
    List<Integer> merchantTypeList = new ArrayList<>();
    List<Integer> shopTypeList = new ArrayList<>();
    List<Integer> merchantAuditStatusList = new ArrayList<>();
    List<Integer> wxAuthStateList = new ArrayList<>();
    List<Integer> zfbAuthStateList = new ArrayList<>();

    /**
     * Range bounds as strings from MyCalendarDialog. They are null until picked and after reset,
     * while clearing a range in the dialog stores "" instead.
     */
    String startSubmitTime = null;
    String endSubmitTime = null;
    String startAuditTime = null;
    String endAuditTime = null;
    /**
     * Only the policy, salesman and child-agent ids are returned by submit. The names fill the
     * labels and are passed back to the picker screen, together with the id, when it is opened
     * again.
     */
    String activityPolicyId = null;
    String activityPolicyName = null;
    String salesmanId = null;
    String salesmanName = null;
    String childAgentId = null;
    String childAgentInfo = null;

    /**
     * Kept so an older dialog can be dismissed before a new one replaces it, and so the select
     * callback can dismiss the one it belongs to.
     */
    private MyCalendarDialog myCalendarDialog;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_merchantscreening;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter; all of its work is local view state.
        return null;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        Intent intent = getIntent();
        // Must be read before the branch below and before any click, because the row's visibility
        // and the rl_manager click both depend on it.
        type = intent.getIntExtra("type", 0);
        titlebarView.setTitleSize(17);
        titlebarView.setLeftDrawable(R.mipmap.back);
        titlebarView.setBackgroundResource(R.color.white);
        titlebarView.setTitleColor(R.style.text3acolor);
        titlebarView.setTitle("商户管理筛选");
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });

        if (type == 0)
            tv_6.setText("业务经理");
        else if (type == 1) {
            tv_6.setText("直属下级");
        } else {
            // For any other type the row and its divider are hidden, and the rl_manager click
            // handler launches nothing.
            line.setVisibility(View.GONE);
            rl_manager.setVisibility(View.GONE);
        }
        // Seeds each list with the same [0] that reset uses. Listeners are not installed yet, so
        // this does not pass through them or touch the boxes.
        merchantTypeList.clear();
        merchantTypeList.add(0);
        shopTypeList.clear();
        shopTypeList.add(0);
        merchantAuditStatusList.clear();
        merchantAuditStatusList.add(0);
        wxAuthStateList.clear();
        wxAuthStateList.add(0);
        zfbAuthStateList.clear();
        zfbAuthStateList.add(0);
        // From here on, every change to a box's checked state updates the code lists.
        checkList();
    }

    /**
     * Returns the text as typed, which may be empty; only submit reads it.
     */
    public String getEditName() {
        return editName.getText().toString();
    }

    public String getEditFullname() {
        return editFullname.getText().toString();
    }

    @OnClick({R.id.commit, R.id.reset, R.id.rl_submitdate, R.id.rl_auditdate, R.id.rl_policy, R.id.rl_manager})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commit:
                submit();
                break;
            case R.id.reset:
                reset();
                break;
            case R.id.rl_submitdate:
                // 1 edits the submit range and 2 the audit range; see initCustomOptionPicker.
                initCustomOptionPicker(1);
                break;
            case R.id.rl_auditdate:
                initCustomOptionPicker(2);
                break;
            case R.id.rl_policy:
                // Passes the current policy id and name. The pick returns to onActivityResult
                // under request code 101.
                Router.newIntent(context)
                        .to(EventPolicyScreeningActivity.class)
                        .putString("activityPolicyId", activityPolicyId)
                        .putString("activityPolicyName", activityPolicyName)
                        .requestCode(101)
                        .launch();
                break;
            case R.id.rl_manager:
                if (type == 0) {
                    // Salesman pick, returned under request code 102 with the keys "Sid" and
                    // "Sname".
                    Router.newIntent(context)
                            .to(BusinessManagerScreeningActivity.class)
                            .putString("salesmanId", salesmanId)
                            .putString("salesmanName", salesmanName)
                            .requestCode(102)
                            .launch();
                } else if (type == 1) {
                    // Subordinate pick, opened with childAgentId and childAgentInfo and returned
                    // under request code 100 with the keys "id" and "name".
                    Router.newIntent(context)
                            .to(DirectSubordinateActivity.class)
                            .putBoolean("isDrrect", true)
                            .putString("id", childAgentId)
                            .putString("name", childAgentInfo)
                            .requestCode(100)
                            .launch();
                }
                break;
        }
    }

    private void submit() {
        // merchantInfo takes editName's text and merchantName takes editFullname's text.
        merchantInfo = getEditName();
        merchantName = getEditFullname();
        // getIntent returns the intent that started this screen, so the caller's own extras, such
        // as "type", come back together with the filter values.
        Intent intent = getIntent();
        intent.putExtra("merchantInfo", merchantInfo);
        intent.putExtra("merchantName", merchantName);
        intent.putExtra("startSubmitTime", startSubmitTime);
        intent.putExtra("endSubmitTime", endSubmitTime);
        intent.putExtra("startAuditTime", startAuditTime);
        intent.putExtra("endAuditTime", endAuditTime);
        intent.putExtra("activityPolicyId", activityPolicyId);
        intent.putExtra("salesmanId", salesmanId);
        intent.putExtra("childAgentId", childAgentId);
        // Each field is an ArrayList, which is Serializable, so this cast succeeds.
        intent.putExtra("merchantTypeList", (Serializable) merchantTypeList);
        intent.putExtra("shopTypeList", (Serializable) shopTypeList);
        intent.putExtra("merchantAuditStatusList", (Serializable) merchantAuditStatusList);
        intent.putExtra("wxAuthStateList", (Serializable) wxAuthStateList);
        intent.putExtra("zfbAuthStateList", (Serializable) zfbAuthStateList);
        // Result code 101 is the value the caller checks for; it is separate from request code
        // 101, which is used for the policy screen.
        setResult(101, intent);
        finish();
    }

    /**
     * Nothing to load; all setup happens in initView.
     */
    @Override
    public void initData() {

    }

    /**
     * Restores the state set up by initView. The setChecked calls fire the group listeners, which
     * can add a group's first code or strip other codes. Each list is therefore cleared and seeded
     * with [0] only after its boxes are set, so it ends as exactly [0] whatever the listeners did.
     */
    private void reset() {
        editName.setText("");
        editFullname.setText("");
        btn1.setChecked(true);
        btn2.setChecked(false);
        btn3.setChecked(false);
        btn4.setChecked(false);
        merchantTypeList.clear();
        merchantTypeList.add(0);
        btn5.setChecked(true);
        btn6.setChecked(false);
        btn7.setChecked(false);
        btn7_1.setChecked(false);
        // Example: with btn6 checked, shopTypeList is [1]. btn5.setChecked(true) adds 0 and
        // unchecks btn6, whose listener removes 1, giving [0]. The clear and add here then fix the
        // list at [0].
        shopTypeList.clear();
        shopTypeList.add(0);
        btn8.setChecked(true);
        btn9.setChecked(false);
        btn10.setChecked(false);
        btn11.setChecked(false);
        merchantAuditStatusList.clear();
        merchantAuditStatusList.add(0);
        btn12.setChecked(true);
        btn13.setChecked(false);
        btn14.setChecked(false);
        wxAuthStateList.clear();
        wxAuthStateList.add(0);
        btn15.setChecked(true);
        btn16.setChecked(false);
        btn17.setChecked(false);
        zfbAuthStateList.clear();
        zfbAuthStateList.add(0);


        // Dates and picks go back to null, not to the "" that clearing a range in the calendar
        // dialog stores.
        tv_submitdate.setText("");
        startSubmitTime = null;
        endSubmitTime = null;
        tv_auditdate.setText("");
        startAuditTime = null;
        endAuditTime = null;
        tvPolicy.setText("");
        activityPolicyId = null;
        activityPolicyName = null;
        tvManager.setText("");
        salesmanId = null;
        salesmanName = null;
        // tvManager above is cleared once for both the salesman label and the subordinate label.
        childAgentId = null;
        childAgentInfo = null;

    }

    /**
     * Installs one listener per box. These fire only when the checked state actually changes,
     * including a change made by setChecked inside another listener. So the listeners chain:
     * checking a box that unchecks its siblings also runs their unchecked branches.
     */
    private void checkList() {
        // btn1 is the code-0 choice. Checking it resets the list to [0] and unchecks btn2 to btn4,
        // whose listeners then look for codes that are already gone.
        btn1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                merchantTypeList.clear();
                merchantTypeList.add(0);
                btn2.setChecked(false);
                btn3.setChecked(false);
                btn4.setChecked(false);
            } else {
                // The loop compares unboxed values and removes every 0. List.remove(int) would
                // remove by index, not by value, and removing inside a for-each would throw
                // ConcurrentModificationException.
                Iterator<Integer> iterator = merchantTypeList.iterator();
                while (iterator.hasNext()) {
                    int data = iterator.next();
                    if (data == 0) {
                        iterator.remove();
                    }
                }

            }
        });
        btn2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Adds 1 without clearing, so btn2 to btn4 can combine. Example: from [0] with
                // btn1 on, checking btn2 gives [0, 1]. Unchecking btn1 then runs its else branch
                // and leaves [1]. Checking btn4 next gives [1, 3].
                merchantTypeList.add(1);
                btn1.setChecked(false);
            } else {
                Iterator<Integer> iterator = merchantTypeList.iterator();
                while (iterator.hasNext()) {
                    int data = iterator.next();
                    if (data == 1) {
                        iterator.remove();
                    }
                }
            }
        });
        btn3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                merchantTypeList.add(2);
                btn1.setChecked(false);
            } else {
                Iterator<Integer> iterator = merchantTypeList.iterator();
                while (iterator.hasNext()) {
                    int data = iterator.next();
                    if (data == 2) {
                        iterator.remove();
                    }
                }
            }
        });
        btn4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                merchantTypeList.add(3);
                btn1.setChecked(false);
            } else {
                Iterator<Integer> iterator = merchantTypeList.iterator();
                while (iterator.hasNext()) {
                    int data = iterator.next();
                    if (data == 3) {
                        iterator.remove();
                    }
                }
            }
        });
        // Unlike btn1, btn5 adds 0 without clearing. Other codes leave the list only because
        // unchecking btn6, btn7 and btn7_1 runs their remove branches.
        btn5.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                shopTypeList.add(0);
                btn6.setChecked(false);
                btn7.setChecked(false);
                btn7_1.setChecked(false);
            } else {
                Iterator<Integer> iterator = shopTypeList.iterator();
                while (iterator.hasNext()) {
                    int data = iterator.next();
                    if (data == 0) {
                        iterator.remove();
                    }
                }
            }
        });
        // Example: from [0] with btn5 on, checking btn6 adds 1 to give [0, 1]. Unchecking btn5
        // then removes 0, leaving [1].
        btn6.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                shopTypeList.add(1);
                btn5.setChecked(false);
                btn7.setChecked(false);
                btn7_1.setChecked(false);
            } else {
                Iterator<Integer> iterator = shopTypeList.iterator();
                while (iterator.hasNext()) {
                    int data = iterator.next();
                    if (data == 1) {
                        iterator.remove();
                    }
                }
            }
        });
        btn7.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                shopTypeList.add(2);
                btn6.setChecked(false);
                btn5.setChecked(false);
                btn7_1.setChecked(false);
            } else {
                Iterator<Integer> iterator = shopTypeList.iterator();
                while (iterator.hasNext()) {
                    int data = iterator.next();
                    if (data == 2) {
                        iterator.remove();
                    }
                }
            }
        });
        // btn7_1 adds code 4, not 3.
        btn7_1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                shopTypeList.add(4);
                btn6.setChecked(false);
                btn5.setChecked(false);
                btn7.setChecked(false);
            } else {
                Iterator<Integer> iterator = shopTypeList.iterator();
                while (iterator.hasNext()) {
                    int data = iterator.next();
                    if (data == 4) {
                        iterator.remove();
                    }
                }
            }
        });
        // Same pattern as btn1: this is the code-0 choice, and it clears the list and reseeds it
        // with [0].
        btn8.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                merchantAuditStatusList.clear();
                merchantAuditStatusList.add(0);
                btn9.setChecked(false);
                btn10.setChecked(false);
                btn11.setChecked(false);
            } else {
                Iterator<Integer> iterator = merchantAuditStatusList.iterator();
                while (iterator.hasNext()) {
                    int data = iterator.next();
                    if (data == 0) {
                        iterator.remove();
                    }
                }
            }
        });
        btn9.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                merchantAuditStatusList.add(1);
                btn8.setChecked(false);
            } else {
                Iterator<Integer> iterator = merchantAuditStatusList.iterator();
                while (iterator.hasNext()) {
                    int data = iterator.next();
                    if (data == 1) {
                        iterator.remove();
                    }
                }
            }
        });
        // btn10 adds code 3 and btn11 below adds 4; this group never adds code 2.
        btn10.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                merchantAuditStatusList.add(3);
                btn8.setChecked(false);
            } else {
                Iterator<Integer> iterator = merchantAuditStatusList.iterator();
                while (iterator.hasNext()) {
                    int data = iterator.next();
                    if (data == 3) {
                        iterator.remove();
                    }
                }
            }
        });
        btn11.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                merchantAuditStatusList.add(4);
                btn8.setChecked(false);
            } else {
                Iterator<Integer> iterator = merchantAuditStatusList.iterator();
                while (iterator.hasNext()) {
                    int data = iterator.next();
                    if (data == 4) {
                        iterator.remove();
                    }
                }
            }
        });
        // Single choice like the shop-type group. btn12 adds 0 without clearing, btn13 adds 2, and
        // btn14 adds 1.
        btn12.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                wxAuthStateList.add(0);
                btn13.setChecked(false);
                btn14.setChecked(false);
            } else {
                Iterator<Integer> iterator = wxAuthStateList.iterator();
                while (iterator.hasNext()) {
                    int data = iterator.next();
                    if (data == 0) {
                        iterator.remove();
                    }
                }
            }
        });
        btn13.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                wxAuthStateList.add(2);
                btn12.setChecked(false);
                btn14.setChecked(false);
            } else {
                Iterator<Integer> iterator = wxAuthStateList.iterator();
                while (iterator.hasNext()) {
                    int data = iterator.next();
                    if (data == 2) {
                        iterator.remove();
                    }
                }
            }
        });
        btn14.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                wxAuthStateList.add(1);
                btn13.setChecked(false);
                btn12.setChecked(false);
            } else {
                Iterator<Integer> iterator = wxAuthStateList.iterator();
                while (iterator.hasNext()) {
                    int data = iterator.next();
                    if (data == 1) {
                        iterator.remove();
                    }
                }
            }
        });
        // Same single-choice pattern for zfbAuthStateList: btn15 adds 0, btn16 adds 2 and btn17
        // adds 1.
        btn15.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                zfbAuthStateList.add(0);
                btn16.setChecked(false);
                btn17.setChecked(false);
            } else {
                Iterator<Integer> iterator = zfbAuthStateList.iterator();
                while (iterator.hasNext()) {
                    int data = iterator.next();
                    if (data == 0) {
                        iterator.remove();
                    }
                }
            }
        });
        btn16.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                zfbAuthStateList.add(2);
                btn15.setChecked(false);
                btn17.setChecked(false);
            } else {
                Iterator<Integer> iterator = zfbAuthStateList.iterator();
                while (iterator.hasNext()) {
                    int data = iterator.next();
                    if (data == 2) {
                        iterator.remove();
                    }
                }
            }
        });
        btn17.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                zfbAuthStateList.add(1);
                btn15.setChecked(false);
                btn16.setChecked(false);
            } else {
                Iterator<Integer> iterator = zfbAuthStateList.iterator();
                while (iterator.hasNext()) {
                    int data = iterator.next();
                    if (data == 1) {
                        iterator.remove();
                    }
                }
            }
        });
    }

    /**
     * Opens the calendar for one range: i == 1 edits the submit range, i == 2 the audit range, and
     * any other i does nothing. The dialog opens with the current start and end, and its callback
     * writes the chosen bounds back to the fields and the label.
     */
    private void initCustomOptionPicker(int i) {
        //时间选择器
        if (i == 1) {
            // Any dialog still held is dismissed before the reference is replaced, so only the
            // newest dialog is tracked.
            if (myCalendarDialog != null) {
                myCalendarDialog.dismiss();
            }
            myCalendarDialog = new MyCalendarDialog(context, startSubmitTime, endSubmitTime, false, R.style.MyDialog);
            myCalendarDialog.onOnclickListener((start, end) -> {
                // The range counts as cleared only when both bounds are empty. If just one bound
                // is empty, both are stored as given and the label shows the dash with one side
                // blank.
                if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
                    startSubmitTime = "";
                    endSubmitTime = "";
                    tv_submitdate.setText("");
                } else {
                    startSubmitTime = start;
                    endSubmitTime = end;
                    tv_submitdate.setText(startSubmitTime + " - " + endSubmitTime);
                }
                // Reads the field when the callback runs, so it dismisses whichever dialog is held
                // at that moment.
                myCalendarDialog.dismiss();
            });
            myCalendarDialog.show();
        } else if (i == 2) {
            if (myCalendarDialog != null) {
                myCalendarDialog.dismiss();
            }
            myCalendarDialog = new MyCalendarDialog(context, startAuditTime, endAuditTime, false, R.style.MyDialog);
            myCalendarDialog.onOnclickListener((start, end) -> {
                if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
                    startAuditTime = "";
                    endAuditTime = "";
                    tv_auditdate.setText("");
                } else {
                    startAuditTime = start;
                    endAuditTime = end;
                    tv_auditdate.setText(startAuditTime + " - " + endAuditTime);
                }
                myCalendarDialog.dismiss();
            });
            myCalendarDialog.show();
        }
    }

    /**
     * Collects the picks from the three screens launched in onClick. The result code is not
     * checked; any non-null data intent is read.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen that returns without a data intent leaves the current picks untouched.
        if (data == null) {
            return;
        }
        // The id and name fields are overwritten by every returned intent, but the label changes
        // only when the new id is non-empty.
        if (requestCode == 101) {
            activityPolicyId = data.getStringExtra("id");
            activityPolicyName = data.getStringExtra("name");
            if (!TextUtils.isEmpty(activityPolicyId)) {
                tvPolicy.setText(activityPolicyName);
            }
        } else if (requestCode == 102) {
            // The salesman screen answers with the keys "Sid" and "Sname", unlike the "id" and
            // "name" keys of the other two screens.
            salesmanId = data.getStringExtra("Sid");
            salesmanName = data.getStringExtra("Sname");
            if (!TextUtils.isEmpty(salesmanId))
                tvManager.setText(salesmanName);
        } else if (requestCode == 100) {
            // Writes the same tvManager label as the salesman branch, since the row serves
            // whichever pick the type allows.
            childAgentId = data.getStringExtra("id");
            childAgentInfo = data.getStringExtra("name");
            if (!TextUtils.isEmpty(childAgentId))
                tvManager.setText(childAgentInfo);
        }
    }
}
