/*
 * Filter screen for devices that reach a standard. It restores the current filter from the
 * launching Intent and lets the user edit the stages, entry state, date range, activity policy,
 * device type and model, SN, order number and merchant text. It then returns all of these to the
 * caller under result code 101. getIntentExra runs before checkList, so restoring the check boxes
 * does not fire the stage listeners. Device type and model lists come from the presenter through
 * onSuccess under codes 1 and 2, and each opens a one-column picker that writes the chosen id and
 * name back into the fields. The scanner and the policy screen answer through onActivityResult.
 */
package com.obvetor.hst.agent.ui.activity.income;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.king.zxing.CameraScan;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.MyCalendarDialog;
import com.obvetor.hst.agent.listener.RxPermissionListener;
import com.obvetor.hst.agent.model.DeviceTypesModel;
import com.obvetor.hst.agent.model.DevicemodelModel;
import com.obvetor.hst.agent.ui.activity.EasyCaptureActivity;
import com.obvetor.hst.agent.ui.activity.EventPolicyScreeningActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.DeviceFlowRecordScreeningPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.RxPermissionUtils;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.LimitTextWatchera_z0_9;
import com.obvetor.hst.agent.widget.LimitTextWatchera_z0_9cn;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 设备达标筛选界面
 */
public class EquipmentToStandardScreeningActivity extends BaseActivity<BaseView, DeviceFlowRecordScreeningPresenter> implements BaseView {


    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.eventPolicy)
    TextView eventPolicy;
    @BindView(R.id.orderSerialNumber)
    EditText orderSerialNumber;
    @BindView(R.id.editFullname)
    EditText editFullname;
    @BindView(R.id.deviceSN)
    EditText deviceSN;
    @BindView(R.id.equipmentType)
    TextView equipmentType;
    @BindView(R.id.deviceModel)
    TextView deviceModel;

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
    @BindView(R.id.reset)
    TextView reset;
    @BindView(R.id.commit)
    TextView commit;

    /**
     * Stage codes 0 to 3, matching btn1 to btn4. The check box listeners keep 0 apart from 1, 2
     * and 3, so the list is either [0] or some mix of 1, 2 and 3.
     */
    List<Integer> assessStages = new ArrayList<>();

    /**
     * 入账状态
     */
    int entryState = -1;
    private OptionsPickerView pvCustomOptions;

    /**
     * 达标结束时间
     */
    String reachStandardTimeEnd = null;

    /**
     * 达标开始时间
     */
    String reachStandardTimeStart = null;


    /**
     * 达标政策活动id
     */
    String activityPolicyId = null;
    /**
     * 达标政策活动名称
     */
    String activityPolicyName = null;

    /**
     * 商户信息
     */
    String merchantInfo = null;

    /**
     * 订单号
     */
    String orderNo = null;


    /**
     * 设备型号id集合
     */
    List<String> deviceModelIds = new ArrayList<>();

    /**
     * 设备类型id集合
     */
    List<String> deviceTypeIds = new ArrayList<>();

    /**
     * 设备型号名称
     */
    String deviceModelIdsName;

    /**
     * 设备类型名称
     */

    String deviceTypeIdsName;

    /**
     * 设备SN
     */
    String deviceSn;

    MyCalendarDialog myCalendarDialog;

    /**
     * Device types from the last code-1 response, with a "全部" entry that has an empty id placed at
     * index 0. Picker positions index straight into this list.
     */
    List<DeviceTypesModel> model=new ArrayList<>();

    /**
     * Device models from the last code-2 response, with the same "全部" entry at index 0, indexed by
     * picker position.
     */
    List<DevicemodelModel> datalist=new ArrayList<>();

    @Override
    protected DeviceFlowRecordScreeningPresenter createPresenter() {
        return new DeviceFlowRecordScreeningPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_equipmentyostandard_screening;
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

        // The order number and SN boxes share one input limiter, and the merchant box uses a
        // different one.
        orderSerialNumber.addTextChangedListener(new LimitTextWatchera_z0_9(orderSerialNumber));

        deviceSN.addTextChangedListener(new LimitTextWatchera_z0_9(deviceSN));

        editFullname.addTextChangedListener(new LimitTextWatchera_z0_9cn(editFullname));

        //获取intent传进来的
        getIntentExra();

        //监听
        checkList();

    }

    /**
     * Copies every filter value from the launching Intent into the fields and the widgets. The
     * keys are the ones submit() writes, so an Intent holding a previous result restores the same
     * screen.
     */
    private void getIntentExra() {
        Intent intent = getIntent();
        // Without an Intent, only the default stage selection, [0] with btn1 checked, is set up.
        if (intent == null) {
            assessStages.clear();
            assessStages.add(0);
            btn1.setChecked(true);
            return;
        }

        merchantInfo = intent.getStringExtra("merchantInfo");
        reachStandardTimeStart = intent.getStringExtra("reachStandardTimeStart");
        reachStandardTimeEnd = intent.getStringExtra("reachStandardTimeEnd");
        activityPolicyId = intent.getStringExtra("activityPolicyId");
        activityPolicyName = intent.getStringExtra("activityPolicyName");
        orderNo = intent.getStringExtra("orderNo");
        entryState = intent.getIntExtra("entryState", -1);
        deviceModelIdsName = intent.getStringExtra("deviceModelIdsName");
        deviceTypeIdsName = intent.getStringExtra("deviceTypeIdsName");
        deviceSn = intent.getStringExtra("deviceSn");

        // The three list extras replace the field lists outright, so later edits change the lists
        // that came from the Intent.
        assessStages = (List<Integer>) intent.getSerializableExtra("assessStages");
        deviceModelIds = (List<String>) intent.getSerializableExtra("deviceModelIds");
        deviceTypeIds = (List<String>) intent.getSerializableExtra("deviceTypeIds");
        L.d("deviceTypeIdsName="+deviceTypeIdsName+"  ="+deviceTypeIds.size());

        // The type and model labels are overwritten only when an id was passed. With none, the
        // label keeps its layout text.
        if (deviceTypeIds.size()!=0){
            equipmentType.setText(deviceTypeIdsName);
        }

        if (deviceModelIds.size()!=0){
            deviceModel.setText(deviceModelIdsName);
        }

        deviceSN.setText(deviceSn);
        // An empty stage list means no level was chosen, so it is filled with 0 and btn1 gets
        // checked by the loop below.
        if (assessStages.size() == 0) {
            assessStages.clear();
            assessStages.add(0);
        }
        orderSerialNumber.setText(orderNo);
        editFullname.setText(merchantInfo);

        // Each stored code checks its matching box: 0 checks btn1, 1 checks btn2, 2 checks btn3, 3
        // checks btn4. No listener is attached yet, so the list stays as read.
        for (int i = 0; i < assessStages.size(); i++) {
            if (assessStages.get(i) == 0) {
                btn1.setChecked(true);
            }
            if (assessStages.get(i) == 1) {
                btn2.setChecked(true);
            }
            if (assessStages.get(i) == 2) {
                btn3.setChecked(true);
            }
            if (assessStages.get(i) == 3) {
                btn4.setChecked(true);
            }
        }

        // Exactly one of the three entry-state boxes ends up checked. An unexpected value such as
        // 5 would leave all three unchecked.
        btn5.setChecked(entryState == -1);
        btn6.setChecked(entryState == 0);
        btn7.setChecked(entryState == 1);
        // The range is shown only when both ends are set, with dashes in each date turned into
        // dots, e.g. "yyyy-MM-dd" shows as "yyyy.MM.dd".
        if (!TextUtils.isEmpty(reachStandardTimeStart) && !TextUtils.isEmpty(reachStandardTimeEnd)) {
            time.setText(reachStandardTimeStart.replaceAll("-", ".") + "-" + reachStandardTimeEnd.replaceAll("-", "."));
        }
        eventPolicy.setText(activityPolicyName);

    }

    /**
     * Wires the four stage boxes so that btn1 excludes the other three, while btn2 to btn4 can be
     * combined. The list is updated before the other boxes are toggled, and their own listeners
     * then run for each toggle.
     */
    private void checkList() {

        btn1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checking btn1 resets the list to [0]. Unchecking btn2 to btn4 then fires their
            // listeners, which find nothing left to remove.
            if (isChecked) {
                assessStages.clear();
                assessStages.add(0);
                btn2.setChecked(false);
                btn3.setChecked(false);
                btn4.setChecked(false);
            } else {
                // Unchecking btn1 removes its 0 and may leave the list empty. Submitting an empty
                // list brings back [0] on the next launch.
                Iterator<Integer> iterator = assessStages.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next() == 0) {
                        iterator.remove();
                    }
                }
            }
        });
        //1级达标
        btn2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checking btn2 adds 1 and then unchecks btn1, whose listener removes the 0. Example:
            // [0] becomes [1, 0], then [1].
            if (isChecked) {
                assessStages.add(1);
                btn1.setChecked(false);
            } else {
                // Removes every 1 through the iterator, which allows removal while looping.
                Iterator<Integer> i2 = assessStages.iterator();
                while (i2.hasNext()) {
                    if (i2.next() == 1) {
                        i2.remove();
                    }
                }
            }
        });
        //2级达标
        btn3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                assessStages.add(2);
                btn1.setChecked(false);
            } else {
                Iterator<Integer> i2 = assessStages.iterator();
                while (i2.hasNext()) {
                    if (i2.next() == 2) {
                        i2.remove();
                    }
                }
            }
        });

        //3级达标
        btn4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                assessStages.add(3);
                btn1.setChecked(false);
            } else {
                Iterator<Integer> i2 = assessStages.iterator();
                while (i2.hasNext()) {
                    if (i2.next() == 3) {
                        i2.remove();
                    }
                }
            }
        });

    }

    /**
     * Handles taps for scanning, the date range, reset, commit, the type and model pickers, the
     * policy screen and the three entry-state boxes.
     */
    @OnClick({R.id.scanCode, R.id.time, R.id.reset, R.id.commit, R.id.deviceModel, R.id.equipmentType, R.id.rl_policy,R.id.btn5,R.id.btn6,R.id.btn7})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.scanCode://扫码
                // The scanner opens only after the CAMERA permission is granted. A plain refusal
                // does nothing, and "don't ask again" shows a hint to enable the permission in
                // settings.
                RxPermissionUtils.requestPermissions((FragmentActivity) context, new RxPermissionListener() {
                    @Override
                    public void accept() {
                        Router.newIntent(context)
                                .to(EasyCaptureActivity.class)
                                .requestCode(REQUEST_CODE_SCAN)
                                .launch();
                    }

                    @Override
                    public void refuse() {

                    }

                    @Override
                    public void noAsk() {
                        showPremission("在设置-应用中开启相机应用权限，以确保功能的正常使用！");
                    }
                }, android.Manifest.permission.CAMERA);

                break;
            case R.id.time:// 时间
                initCustomOptionPicker();
                break;
            case R.id.reset:// 重置

                reset();
                break;
            case R.id.commit:// 确定
                submit();
                break;
            case R.id.equipmentType://设备类型
                // Only starts the request. The picker opens later in onSuccess under code 1.
                mPresenter.getDevice();
                break;
            case R.id.deviceModel://设备型号
                // The model list is narrowed by the first chosen type id, or by null when none is
                // chosen. If "全部" was picked as the type, an empty string is sent instead.
                mPresenter.getDeviceModels(deviceTypeIds.size()==0?null:deviceTypeIds.get(0));
                break;
            case R.id.rl_policy://选择活动政策
                // The current policy goes along so the policy screen can show it. Its answer comes
                // back to onActivityResult under request code 101.
                Router.newIntent(context)
                        .to(EventPolicyScreeningActivity.class)
                        .putString("activityPolicyId", activityPolicyId)
                        .putString("activityPolicyName", activityPolicyName)
                        .requestCode(101)
                        .launch();
                break;
            case R.id.btn5:
                // The entry-state boxes are handled here as a radio group: each tap sets
                // entryState and forces exactly one box checked, even if the tap unchecked it.
                entryState=-1;
                btn5.setChecked(true);
                btn6.setChecked(false);
                btn7.setChecked(false);
                break;
            case R.id.btn6:
                entryState=0;
                btn5.setChecked(false);
                btn6.setChecked(true);
                btn7.setChecked(false);
                break;
            case R.id.btn7:
                entryState=1;
                btn5.setChecked(false);
                btn6.setChecked(false);
                btn7.setChecked(true);
                break;

        }
    }


    /**
     * 确定
     */
    private void submit() {
        // Text fields are read from the boxes at commit time. The other values come from fields
        // that the pickers and callbacks have kept up to date.
        merchantInfo = editFullname.getText().toString();
        // The launching Intent is reused as the result, so any extras it carried and that are not
        // overwritten here go back to the caller too.
        Intent intent = getIntent();
        intent.putExtra("merchantInfo", merchantInfo);
        intent.putExtra("reachStandardTimeStart", reachStandardTimeStart);
        intent.putExtra("reachStandardTimeEnd", reachStandardTimeEnd);
        intent.putExtra("activityPolicyId", activityPolicyId);
        intent.putExtra("activityPolicyName", activityPolicyName);
        intent.putExtra("orderNo", orderSerialNumber.getText().toString());
        intent.putExtra("entryState", entryState);
        intent.putExtra("assessStages", (Serializable) assessStages);
        intent.putExtra("deviceModelIds", (Serializable) deviceModelIds);
        intent.putExtra("deviceTypeIds", (Serializable) deviceTypeIds);
        intent.putExtra("deviceModelIdsName", deviceModelIdsName);
        intent.putExtra("deviceTypeIdsName", deviceTypeIdsName);
        // The SN is read from the edit box rather than from deviceSn, so a typed SN and a scanned
        // one are returned the same way.
        intent.putExtra("deviceSn", deviceSN.getText().toString());
        // Result code 101 is how the caller sees a committed filter. Leaving through the title
        // bar's back button sets no result.
        setResult(101, intent);
        finish();
    }


    /**
     * 重置
     */


    private void reset() {

        // Restores every filter to its default on screen and in the fields but does not return
        // anything. The user still has to commit.
        deviceSN.setText("");
        equipmentType.setText("全部");
        deviceModel.setText("全部");
        orderSerialNumber.setText("");
        editFullname.setText("");
        deviceSn = null;
        deviceModelIdsName = null;
        deviceTypeIdsName = null;
        deviceModelIds.clear();
        deviceTypeIds.clear();
        orderNo = null;
        merchantInfo = null;

        // Checking btn1 fires its listener, which resets assessStages to [0]. The following
        // setChecked(false) calls only remove codes that are already gone.
        btn1.setChecked(true);
        btn2.setChecked(false);
        btn3.setChecked(false);
        btn4.setChecked(false);

        // Set directly here because setChecked does not go through the click handler that
        // maintains entryState.
        entryState = -1;
        btn5.setChecked(true);
        btn6.setChecked(false);
        btn7.setChecked(false);
        reachStandardTimeEnd = null;
        reachStandardTimeStart = null;
        activityPolicyId = null;
        activityPolicyName = null;
        time.setText("");
        activityPolicyId = null;
        activityPolicyName = null;
        eventPolicy.setText("");


    }

    /**
     * 时间
     */
    private void initCustomOptionPicker() {
        // Any earlier calendar is dismissed before a new one is built from the current range. The
        // lower bound comes from DateUtils.appendTime applied to the stored "register" value.
        if (myCalendarDialog != null) {
            myCalendarDialog.dismiss();
        }
        myCalendarDialog = new MyCalendarDialog(context, reachStandardTimeStart, reachStandardTimeEnd, DateUtils.appendTime(ShareUtil.getString("register")), false, R.style.MyDialog);
        myCalendarDialog.onOnclickListener((startTime, endTime) -> {
            // Clearing both ends stores empty strings rather than null. Both count as "no range"
            // in getIntentExra's isEmpty check.
            if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                reachStandardTimeStart = "";
                reachStandardTimeEnd = "";
                time.setText("");
            } else {
                reachStandardTimeStart = startTime;
                reachStandardTimeEnd = endTime;
                // Only the start is checked for emptiness, so one empty end with one set end still
                // takes this branch.
                time.setText(reachStandardTimeStart.replaceAll("-", ".") + " - " + reachStandardTimeEnd.replaceAll("-", "."));
            }

            myCalendarDialog.dismiss();
        });

        myCalendarDialog.show();

    }

    /**
     * 设备类型，设备型号
     */
    private void initCustomOptionPickerDeviceType(int dy) {

        if (pvCustomOptions != null) {
            pvCustomOptions.dismiss();
        }
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(context, (options1, options2, options3, v) ->
                //返回的分别是三个级别的选中位置
                {
                    // A type choice replaces the single type id and name. A real type, with a
                    // non-empty id, also drops any chosen model, since the model list depends on
                    // the type. Picking "全部" keeps the model.
                    if (dy==1){
                        deviceTypeIds.clear();
                        deviceTypeIds.add(model.get(options1).getId());
                        deviceTypeIdsName = model.get(options1).getName();
                        equipmentType.setText(deviceTypeIdsName);
                        if (!TextUtils.isEmpty(model.get(options1).getId())){
                            deviceModelIds.clear();
                            deviceModelIdsName="";
                            deviceModel.setText("全部");
                        }


                    }else if (dy==2){
                        deviceModelIds.clear();
                        deviceModelIds.add(datalist.get(options1).getId());
                        deviceModelIdsName = datalist.get(options1).getName();
                        deviceModel.setText(deviceModelIdsName);
                    }



                }).setItemVisibleCount(4);


        optionsPickerBuilder.setDividerColor(Color.TRANSPARENT);
        optionsPickerBuilder.setTextColorCenter(getResources().getColor(R.color.text3color)); //设置选中项文字颜色
        optionsPickerBuilder.setTextColorOut(getResources().getColor(R.color.texthintcolor));
        optionsPickerBuilder.setLineSpacingMultiplier(2.5F);// 设置条目行间距
        optionsPickerBuilder.setSelectItemBgColor(getResources().getColor(R.color.color_f8f6f6));
        optionsPickerBuilder.setLayoutRes(R.layout.pickerview_custom_options2, v -> {
            TextView title = v.findViewById(R.id.title);
            TextView tvFinish = v.findViewById(R.id.tv_finish);
            TextView ivCancel = v.findViewById(R.id.iv_cancel);
            if (dy==1){
                title.setText("设备类型");
            }else if (dy==2){
                title.setText("设备型号");
            }

            // returnData() is what fires the selection callback above, so only "finish" applies a
            // choice. Cancel just closes the picker.
            tvFinish.setOnClickListener(v1 -> {
                // 点击确定
                pvCustomOptions.returnData();
                pvCustomOptions.dismiss();
            });
            ivCancel.setOnClickListener(v12 -> {
                //关闭
                pvCustomOptions.dismiss();
            });
        });


        pvCustomOptions = optionsPickerBuilder.build();
        Dialog mDialog = pvCustomOptions.getDialog();
        if (mDialog != null) {
            // Anchors the picker container to the bottom edge at full width with no side margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvCustomOptions.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);//设置窗口背景变暗程度
            }
        }

        // Both name lists are built, but only the one that matches dy is handed to the picker.
        List<String> deviceTypes = new ArrayList<>();
        for (int i = 0; i < model.size(); i++) {
            deviceTypes.add(model.get(i).getName());
        }

        List<String> deviceModel=new ArrayList<>();
        for (int i = 0; i < datalist.size(); i++) {
            deviceModel.add(datalist.get(i).getName());
        }
        if (dy==1){
            pvCustomOptions.setPicker(deviceTypes);//一级选择器
        }else if (dy==2){
            pvCustomOptions.setPicker(deviceModel);//一级选择器
        }


        pvCustomOptions.show();

    }

    @Override
    public void initData() {

    }
    @Override
    public void onSuccess(int code, String succData) {

        // Code 1 carries the device type list and code 2 the model list, both as JSON arrays. A
        // "全部" entry with an empty id is put first, so a response with two types gives a three-row
        // picker where row 0 means no type filter.
        switch (code){
            case 1:
                model.clear();
                // parseArray returns a new list that replaces the field, so earlier results are
                // not kept.
                model = JSON.parseArray(succData, DeviceTypesModel.class);
                DeviceTypesModel deviceTypesModel=new DeviceTypesModel();
                deviceTypesModel.setId("");
                deviceTypesModel.setName("全部");
                model.add(0,deviceTypesModel);
                initCustomOptionPickerDeviceType(1);
                break;
            case 2:
                datalist.clear();
                datalist= JSON.parseArray(succData,DevicemodelModel.class);
                DevicemodelModel devicemodelModel=new DevicemodelModel();
                devicemodelModel.setId("");
                devicemodelModel.setName("全部");
                datalist.add(0,devicemodelModel);
                initCustomOptionPickerDeviceType(2);
                break;
        }

    }

    @Override
    public void showProgress(String message) {
        showWaitingDialog(message);

    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void onError(String message) {
        T.showShort(this, message);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored entirely, including a scan or policy screen closed
        // without an answer.
        if (data == null) {
            return;
        }
        //扫码回传
        if (requestCode == REQUEST_CODE_SCAN) {
            // The scanned text fills the SN box, and submit() reads it back from there.
            deviceSn = CameraScan.parseScanResult(data);
            deviceSN.setText(deviceSn);
        }

        //活动政策回传
        if (requestCode == 101) {
            // The policy screen answers with "id" and "name" extras.
            activityPolicyId = data.getStringExtra("id");
            activityPolicyName = data.getStringExtra("name");

            // The returned id and name are always stored, even when empty, so an empty id clears
            // the policy filter, and the label is cleared along with it.
            if (!TextUtils.isEmpty(activityPolicyId)) {
                eventPolicy.setText(activityPolicyName);
            } else {
                eventPolicy.setText("");
            }

        }
    }




    /**
     * Request code for the scanner, kept apart from 101, which is used for the policy screen.
     */
    public static final int REQUEST_CODE_SCAN = 0X01;

}
