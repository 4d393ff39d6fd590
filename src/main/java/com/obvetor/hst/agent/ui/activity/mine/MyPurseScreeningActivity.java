/*
 * Lets the user pick a filter made of a change type, fund-type codes within that type and a date
 * range, and returns it to the caller as a result. initView restores a previous filter from the
 * launching intent and only then attaches checked-change listeners that keep fundsType in step
 * with the sub-option boxes. Top-level boxes btn1–btn3 switch which sub-panel is visible, while
 * btn4 and btn13 reset their panel to its default with no codes. Reset restores the defaults, and
 * commit sends changeType, startTime, endTime and fundsType back with result code 101.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyPurseScreeningActivity extends BaseActivity {
    /**
     * Holds the selected fund-type codes as strings; each sub-option box adds its code when
     * checked and removes it when unchecked, and the list is empty in the btn4/btn13 default
     * state.
     */
    private List<String> fundsType = new ArrayList<>();
    // -1: no change type selected, otherwise 1 or 2
    private int changeType = -1;

    /**
     * Date range from the calendar dialog; when it is empty or null the time view shows nothing.
     */
    private String startTime;
    private String endTime;

    /**
     * Only one calendar dialog is kept; opening a new one dismisses the previous one.
     */
    private MyCalendarDialog myCalendarDialog;

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.typeOfChangeView1)
    TextView typeOfChangeView1;
    @BindView(R.id.typeOfChangeView2)
    LinearLayout typeOfChangeView2;
    @BindView(R.id.typeOfChangeView3)
    LinearLayout typeOfChangeView3;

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
    @BindView(R.id.btn5)
    CheckBox btn5;
    @BindView(R.id.btn6)
    CheckBox btn6;
    @BindView(R.id.btn7)
    CheckBox btn7;
    @BindView(R.id.btn8)
    CheckBox btn8;
    @BindView(R.id.btn9)
    CheckBox btn9;
    @BindView(R.id.btn10)
    CheckBox btn10;
    @BindView(R.id.btn11)
    CheckBox btn11;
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

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: this screen only edits local state and passes it back through the intent.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_mypurselist_screening;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(MyPurseScreeningActivity.this);
        StatusBarUtil.setLightStatusBar(MyPurseScreeningActivity.this, true, true);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();

            }

            @Override
            public void rightClick() {

            }
        });
        // getIntentExra must run before checkList so getFundsType can check boxes without their
        // listeners appending codes that fundsType already holds.
        getIntentExra();
        checkList();
    }

    private void getIntentExra() {
        Intent intent = getIntent();
        if (intent == null) return;
        // Missing extras leave changeType at -1 and the strings null, so the restore stops after
        // the time text check.
        changeType = intent.getIntExtra("changeType", -1);
        startTime = intent.getStringExtra("startTime");
        endTime = intent.getStringExtra("endTime");
        fundsType = (List<String>) intent.getSerializableExtra("fundsType");
        // The time text is shown only when both ends are present; each "-" in a bound becomes "."
        // and the two bounds are joined by "-".
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            time.setText(startTime.replaceAll("-", ".") + "-" + endTime.replaceAll("-", "."));
        }
        // With no change type, the layout's default checks and panel visibility are left as they
        // are.
        if (changeType == -1) return;
        // Example: changeType 2 checks only btn3 and shows only typeOfChangeView3.
        btn1.setChecked(false);
        btn2.setChecked(changeType == 1);
        btn3.setChecked(changeType == 2);

        typeOfChangeView1.setVisibility(changeType == -1 ? View.VISIBLE : View.GONE);
        typeOfChangeView2.setVisibility(changeType == 1 ? View.VISIBLE : View.GONE);
        typeOfChangeView3.setVisibility(changeType == 2 ? View.VISIBLE : View.GONE);

        getFundsType();
    }

    /**
     * Only the top-level boxes, the two default boxes, the time view, reset and commit route here;
     * btn5–btn12 and btn14–btn16 are handled solely by the listeners set up in checkList.
     */
    @OnClick({R.id.time, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn13, R.id.reset, R.id.commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.time:
                //时间
                initCustomOptionPicker();
                break;
            // A CheckBox toggles itself before the click arrives, so performClick sets all three
            // explicitly and the group behaves like radio buttons: tapping an already checked btn1
            // leaves it checked.
            case R.id.btn1:
                //全部交易
                performClick(0);
                break;
            case R.id.btn2:
                performClick(1);
                break;
            case R.id.btn3:
                performClick(2);
                break;
            case R.id.btn4:
                //全部交易（btn2）
                fundsType.clear();
                resetView2();

                break;
            case R.id.btn13:
                //全部交易（btn3）
                fundsType.clear();
                btn13.setChecked(true);
                btn14.setChecked(false);
                btn15.setChecked(false);
                btn16.setChecked(false);
                break;
            case R.id.reset:
                //重置
                reset();
                break;
            case R.id.commit:
                //提交
                submit();
                break;
        }
    }

    private void performClick(int clickType) {


        // Maps clickType 0, 1, 2 to changeType -1, 1, 2. Switching the change type drops all
        // sub-selections, because fundsType is cleared and both panels return to their defaults,
        // so codes from one panel do not carry over to the other.
        changeType = clickType == 0 ? -1 : clickType == 1 ? 1 : 2;
        fundsType.clear();
        typeOfChangeView1.setVisibility(clickType == 0 ? View.VISIBLE : View.GONE);
        typeOfChangeView2.setVisibility(clickType == 1 ? View.VISIBLE : View.GONE);
        typeOfChangeView3.setVisibility(clickType == 2 ? View.VISIBLE : View.GONE);

        btn1.setChecked(clickType == 0);
        btn2.setChecked(clickType == 1);
        btn3.setChecked(clickType == 2);
        resetView2();
        resetView3();
    }


    private void checkList() {
        // Each of btn5–btn12 stands for one code of the first panel and btn14–btn16 for one of the
        // second. Checking any of them unchecks its panel's default box, and since btn4 and btn13
        // have no checked-change listener, that uncheck leaves the list alone. Example: checking
        // btn5 then btn9 gives fundsType ["3","5"] with btn4 unchecked.
        btn5.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                btn4.setChecked(false);
            }
            if (b) {
                fundsType.add("3");
            } else {
                fundsType.remove("3");
            }
        });
        btn6.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                btn4.setChecked(false);
            }
            if (b) {
                fundsType.add("4");
            } else {
                fundsType.remove("4");
            }
        });
        btn7.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                btn4.setChecked(false);
            }
            if (b) {
                fundsType.add("7");
            } else {
                fundsType.remove("7");
            }
        });
        btn8.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                btn4.setChecked(false);
            }
            if (b) {
                fundsType.add("8");
            } else {
                fundsType.remove("8");
            }
        });
        btn9.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                btn4.setChecked(false);
            }
            if (b) {
                fundsType.add("5");
            } else {
                fundsType.remove("5");
            }
        });
        btn10.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                btn4.setChecked(false);
            }
            if (b) {
                fundsType.add("6");
            } else {
                fundsType.remove("6");
            }
        });
        btn11.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                btn4.setChecked(false);
            }
            if (b) {
                fundsType.add("1");
            } else {
                fundsType.remove("1");
            }
        });
        btn12.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                btn4.setChecked(false);
            }
            if (b) {
                fundsType.add("22");
            } else {
                fundsType.remove("22");
            }
        });


        btn14.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                btn13.setChecked(false);
            }
            if (b) {
                fundsType.add("2");
            } else {
                fundsType.remove("2");
            }
        });
        btn15.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                btn13.setChecked(false);
            }
            if (b) {
                fundsType.add("21");
            } else {
                fundsType.remove("21");
            }
        });
        btn16.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                btn13.setChecked(false);
            }
            if (b) {
                fundsType.add("9");
            } else {
                fundsType.remove("9");
            }
        });

    }

    //提交
    private void submit() {
        // Reuses the launching intent, so extras the caller set are carried back alongside the
        // four overwritten filter keys.
        Intent intent = getIntent();
        intent.putExtra("changeType", changeType);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        // ArrayList is Serializable, so the cast holds for the list created in this class; a list
        // restored in getIntentExra keeps the class it arrived with.
        intent.putExtra("fundsType", (Serializable) fundsType);
        // The caller recognises a committed filter by result code 101; leaving through the title
        // bar's back arrow finishes without setting a result.
        setResult(101, intent);
        finish();
    }

    //重置
    private void reset() {
        // Ends in the same state as a fresh screen without extras: change type -1, no dates, an
        // empty list, btn1 checked with only typeOfChangeView1 visible, and both panels at their
        // defaults.
        changeType = -1;
        fundsType.clear();
        startTime = "";
        endTime = "";
        time.setText("");
        resetView2();
        resetView3();
        performClick(0);
    }

    //恢复默认状态（参数2）
    private void resetView2() {
        // Each uncheck below fires that box's listener, which removes its code, so this also drops
        // the first panel's codes from fundsType.
        btn4.setChecked(true);
        btn5.setChecked(false);
        btn6.setChecked(false);
        btn7.setChecked(false);
        btn8.setChecked(false);
        btn9.setChecked(false);
        btn10.setChecked(false);
        btn11.setChecked(false);
        btn12.setChecked(false);
    }

    //恢复默认状态（参数3）
    private void resetView3() {
        // Likewise removes "2", "21" and "9" through the listeners of btn14–btn16.
        btn13.setChecked(true);
        btn14.setChecked(false);
        btn15.setChecked(false);
        btn16.setChecked(false);
    }

    // Restores the checked state of the fund type boxes from fundsType
    private void getFundsType() {
        // Only the panel matching changeType is restored, and its default box is checked exactly
        // when the list is empty. Example: changeType 1 with ["4","22"] unchecks btn4 and checks
        // btn6 and btn12; codes that belong to the other panel are ignored.
        if (changeType == 1) {
            if (fundsType.size() == 0) {
                btn4.setChecked(true);
            } else {
                btn4.setChecked(false);
            }
            for (int i = 0; i < fundsType.size(); i++) {
                if (fundsType.get(i).equals("3")) {
                    btn5.setChecked(true);
                }
                if (fundsType.get(i).equals("4")) {
                    btn6.setChecked(true);
                }
                if (fundsType.get(i).equals("7")) {
                    btn7.setChecked(true);
                }
                if (fundsType.get(i).equals("8")) {
                    btn8.setChecked(true);
                }
                if (fundsType.get(i).equals("5")) {
                    btn9.setChecked(true);
                }
                if (fundsType.get(i).equals("6")) {
                    btn10.setChecked(true);
                }
                if (fundsType.get(i).equals("1")) {
                    btn11.setChecked(true);
                }
                if (fundsType.get(i).equals("22")) {
                    btn12.setChecked(true);
                }
            }
        }
        // Same restore for the second panel, with btn13 as its default box.
        if (changeType == 2) {
            if (fundsType.size() == 0) {
                btn13.setChecked(true);
            } else {
                btn13.setChecked(false);
            }


            for (int i = 0; i < fundsType.size(); i++) {
                if (fundsType.get(i).equals("2")) {
                    btn14.setChecked(true);
                }
                if (fundsType.get(i).equals("21")) {
                    btn15.setChecked(true);
                }
                if (fundsType.get(i).equals("9")) {
                    btn16.setChecked(true);
                }

            }
        }

    }


    private void initCustomOptionPicker() {
        // Dismisses a dialog left from an earlier tap so that only one is showing.
        if (myCalendarDialog != null) {
            myCalendarDialog.dismiss();
        }
        // The stored "register" value passes through DateUtils.appendTime and goes to the dialog
        // with the current range, so the dialog opens on the present selection.
        String registerTime = DateUtils.appendTime(ShareUtil.getString("register"));
        myCalendarDialog = new MyCalendarDialog(context, startTime, endTime, registerTime, false, R.style.MyDialog);
        myCalendarDialog.onOnclickListener((time1, time2) -> {
            // If both ends are empty the range is cleared; otherwise both are stored and shown
            // with "-" turned into "." and joined by " - ". The dialog closes in either case.
            if (TextUtils.isEmpty(time1) && TextUtils.isEmpty(time2)) {
                startTime = "";
                endTime = "";
                time.setText("");
            } else {
                startTime = time1;
                endTime = time2;
                time.setText(startTime.replaceAll("-", ".") + " - " + endTime.replaceAll("-", "."));
            }
            myCalendarDialog.dismiss();
        });
        myCalendarDialog.show();
    }

}
