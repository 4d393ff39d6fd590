/*
 * Lets the user edit the flow-record filters and hands them back to the list screen that opened
 * it. initData seeds the fields from the incoming extras and echoes them into the radio group and
 * labels. After that, the radio listener, the date dialog, the presenter-backed type and model
 * pickers and the lower-agent screen (request 103) each overwrite their own fields. The type and
 * model lists arrive through onSuccess, get a leading "全部" entry with a null id, and then open a
 * bottom picker. commit writes every field back into the launching intent and finishes with result
 * code 101; reset only clears the fields and labels.
 */
package com.obvetor.hst.agent.ui.activity.devices;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.MyCalendarDialog;
import com.obvetor.hst.agent.model.DeviceTypesModel;
import com.obvetor.hst.agent.model.DevicemodelModel;
import com.obvetor.hst.agent.ui.activity.DirectlyLowerScreeningActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.DeviceFlowRecordScreeningPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.util.ArrayList;
import java.util.List;

public class DeviceFlowRecordScreeningActivity extends BaseActivity<BaseView, DeviceFlowRecordScreeningPresenter> implements BaseView {

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.rg_1)
    RadioGroup rg_1;
    @BindView(R.id.stockStatusAll)
    RadioButton stockStatusAll; // 流动类型全部
    @BindView(R.id.warehousing)
    RadioButton warehousing; // 划拨入库
    @BindView(R.id.Allocate)
    RadioButton Allocate; // 调拨
    @BindView(R.id.recall)
    RadioButton recall; // 回拨

    @BindView(R.id.tv_CreateTime)
    TextView tv_CreateTime;
    @BindView(R.id.rl_CreateTime)
    RelativeLayout rl_CreateTime;// 筛选时间

    @BindView(R.id.tv_subordinate)
    TextView tv_subordinate; //  筛选设备类型
    @BindView(R.id.rl_subordinate)
    RelativeLayout rl_subordinate; // 筛选设备类型-布局

    @BindView(R.id.tv_Devicemodel)
    TextView tv_Devicemodel; //  筛选设备型号
    @BindView(R.id.rl_Devicemodel)
    RelativeLayout rl_Devicemodel; // 筛选设备型号-布局

    @BindView(R.id.tv_agent)
    TextView tv_agent; //  筛选下级代理
    @BindView(R.id.rl_agent)
    RelativeLayout rl_agent; // 筛选下级代理-布局

    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.reset)
    TextView reset;

    /**
     * One picker serves both device type (1) and device model (2); a new one is built each time it
     * opens, after the previous one is dismissed.
     */
    private OptionsPickerView pvCustomOptions;

    // 筛选-日历
    private MyCalendarDialog myCalendarDialog;


    // 承接二级页面的过渡字段 ---开始---
    String deviceModelId = null; // 设备型号 | 非必填
    /**
     * The display names travel with the ids so the list screen can pass them back in for echo next
     * time.
     */
    String deviceModelName = null; // 设备型号名称
    String deviceTypeId = null; // 设备类型 | 非必填
    String deviceTypeName = null; // 设备类型名
    String transferType = null;// 流动类型(1:划拨入库 2:调拨 3:回拨) | 非必填
    String startCreateTime = null;// 开始时间
    String endCreateTime = null;// 结束时间
    String lowAgentId = null;// 下级代理id
    String lowAgentName = null;// 下级代理名称
    // 承接二级页面的过渡字段  ---结束---

    // 设备类型选择
    List<DeviceTypesModel> model = new ArrayList<>();
    // 设备型号选择
    List<DevicemodelModel> datalist = new ArrayList<>();

    @Override
    protected DeviceFlowRecordScreeningPresenter createPresenter() {
        return new DeviceFlowRecordScreeningPresenter();
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        titlebarView.setTitleSize(17);
        titlebarView.setLeftDrawable(R.mipmap.back);
        titlebarView.setBackgroundResource(R.color.white);
        titlebarView.setTitleColor(R.style.text3acolor);
        titlebarView.setTitle("流动记录筛选");
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
            }
        });
        // title end

        // init setOnCheckedChangeListener for RadioGroup
        MyRadioButtonListener myListener = new MyRadioButtonListener();
        rg_1.setOnCheckedChangeListener(myListener);


    }

    @Override
    public void initData() {
        // Every field is overwritten from the extras; a key the caller did not put yields null.
        deviceModelId = getIntent().getStringExtra("deviceModelId");
        deviceModelName = getIntent().getStringExtra("deviceModelName");
        deviceTypeId = getIntent().getStringExtra("deviceTypeId");
        deviceTypeName = getIntent().getStringExtra("deviceTypeName");
        transferType = getIntent().getStringExtra("transferType");
        startCreateTime = getIntent().getStringExtra("startCreateTime");
        endCreateTime = getIntent().getStringExtra("endCreateTime");
        lowAgentId = getIntent().getStringExtra("lowAgentId");
        lowAgentName = getIntent().getStringExtra("lowAgentName");

        // 根据值,选中相应的RadioButton
        if (TextUtils.isEmpty(transferType)) {
            // 全部
            stockStatusAll.setChecked(true);
        } else {
            // Values other than 1, 2 or 3 check no button, and transferType keeps the incoming
            // value.
            if (transferType.equals("1")) {
                warehousing.setChecked(true); // 划拨入库
            } else if (transferType.equals("2")) {
                Allocate.setChecked(true); // 调拨
            } else if (transferType.equals("3")) {
                recall.setChecked(true); // 回拨
            }
        }

        // 根据值,回显相关筛选值
        if (TextUtils.isEmpty(startCreateTime)) {
            tv_CreateTime.setText("");
        } else {
            // The label joins start and end with " - " whenever a start is present, even if the
            // end is empty.
            tv_CreateTime.setText(startCreateTime + " - " + endCreateTime);
        }

        if (TextUtils.isEmpty(deviceTypeName)) {
            tv_subordinate.setText("");
        } else {
            tv_subordinate.setText(deviceTypeName);
        }

        if (TextUtils.isEmpty(deviceModelName)) {
            tv_Devicemodel.setText("");
        } else {
            tv_Devicemodel.setText(deviceModelName);
        }

        if (TextUtils.isEmpty(lowAgentName)) {
            tv_agent.setText("");
        } else {
            tv_agent.setText(lowAgentName);
        }
    }

    @OnClick({R.id.rl_CreateTime, R.id.rl_subordinate, R.id.rl_Devicemodel, R.id.rl_agent, R.id.reset, R.id.commit})
    public void onClick(View view) {
        // Each clickable row starts its own flow; the type and model pickers open only after the
        // presenter answers through onSuccess.
        switch (view.getId()) {
            case R.id.rl_CreateTime:
                initCustomOptionPicker();
                break;
            case R.id.rl_subordinate:// 设备类型
                mPresenter.getDevice();
                break;
            case R.id.rl_Devicemodel:// 设备型号
                // Models are fetched per type id, so a type is required first; choosing "全部" in
                // the type picker stores a null id, which blocks this row again.
                if (TextUtils.isEmpty(deviceTypeId)) {
                    // 请先选择设备类型
                    T.showShort(this, "请先选择设备类型");
                } else {
                    mPresenter.getDeviceModels(deviceTypeId);
                }
                break;
            case R.id.rl_agent:// 下级代理
                // The current agent is passed in for pre-selection; the answer comes back in
                // onActivityResult under request code 103.
                Router.newIntent(context)
                        .to(DirectlyLowerScreeningActivity.class)
                        .putString("childAgentId", lowAgentId) // 预选中
                        .putString("childAgentInfo", lowAgentName) // 预选中
                        .requestCode(103)
                        .launch();
                break;
            case R.id.reset:// 重置
                reset();
                break;
            case R.id.commit:// 提交
                commit();
                break;

        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_deviceflowrecordscreening;
    }

    // 提交 -- 通过setResult把筛选值返回上一页
    private void commit() {
        // The launching intent is reused as the result, so its extras are overwritten with the
        // current values, including nulls for cleared filters.
        Intent intent = getIntent();
        intent.putExtra("deviceModelId", deviceModelId);
        intent.putExtra("deviceModelName", deviceModelName);
        intent.putExtra("deviceTypeId", deviceTypeId);
        intent.putExtra("deviceTypeName", deviceTypeName);
        intent.putExtra("transferType", transferType);
        intent.putExtra("startCreateTime", startCreateTime);
        intent.putExtra("endCreateTime", endCreateTime);
        intent.putExtra("lowAgentId", lowAgentId);
        intent.putExtra("lowAgentName", lowAgentName);
        // Result code 101 is what the list screen checks before it applies the filters and
        // refreshes.
        setResult(101, intent);

        finish();
    }

    // 重置筛选
    private void reset() {
        // 对所有字段值赋null
        deviceModelId = null;
        // Nothing is sent back here; the cleared filters reach the list screen only after commit.
        deviceModelName = null;
        deviceTypeId = null;
        deviceTypeName = null;
        transferType = null;
        startCreateTime = null;
        endCreateTime = null;
        lowAgentId = null;
        lowAgentName = null;
        // 对所有控件值的赋值
        stockStatusAll.setChecked(true);
        tv_CreateTime.setText("");
        tv_subordinate.setText("");
        tv_Devicemodel.setText("");
        tv_agent.setText("");

    }

    @Override
    public void onSuccess(int type, String succData) {
        // The server list replaces model, and a "全部" entry with a null id is inserted at index 0.
        // Picker position 0 therefore means no type filter, and position n maps to entry n-1 of
        // the response.
        if (type == 1) {// 设备类型列表
            model.clear();
            model = JSON.parseArray(succData, DeviceTypesModel.class);
            DeviceTypesModel model1 = new DeviceTypesModel();
            model1.setId(null);
            model1.setName("全部");
            model.add(0, model1);
            initCustomOptionPickerDeviceType(1);// 设备类型下拉选
        } else if (type == 2) {// 设备型号列表
            // Same as for types: position 0 is "全部" with a null id, so picking it clears the model
            // filter.
            datalist.clear();
            datalist = JSON.parseArray(succData, DevicemodelModel.class);
            DevicemodelModel devicemodelModel1 = new DevicemodelModel();
            devicemodelModel1.setId(null);
            devicemodelModel1.setName("全部");
            datalist.add(0, devicemodelModel1);
            initCustomOptionPickerDeviceType(2);// 设备型号下拉选
        }
    }

    // 设备类型 / 设备型号 下拉选 -选择筛选条件
    private void initCustomOptionPickerDeviceType(int type) {
        // An open picker is dismissed before the reference is replaced, so only one is on screen.
        if (pvCustomOptions != null) {
            pvCustomOptions.dismiss();
        }
        //条件选择器
        OptionsPickerBuilder builder = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            if (type == 1) {// 设备类型选择
                // The old id is kept to detect a real change; TextUtils.equals treats two nulls as
                // equal.
                String oldTypeId = deviceTypeId;
                deviceTypeId = model.get(options1).getId();
                deviceTypeName = model.get(options1).getName();
                tv_subordinate.setText(deviceTypeName);
                // A model belongs to a type, so picking a different type clears the model, and so
                // does switching to "全部" with its null id. Example: with type A and model M
                // selected, choosing type B clears M, while choosing A again keeps it.
                if (!TextUtils.equals(oldTypeId, deviceTypeId)) {
                    deviceModelId = null;
                    deviceModelName = null;
                    tv_Devicemodel.setText("");
                }
            } else if (type == 2) {// 设备型号选择
                // Changing the device type clears a device model that was chosen before.
                deviceModelId = datalist.get(options1).getId();
                deviceModelName = datalist.get(options1).getName();
                tv_Devicemodel.setText(deviceModelName);
            }
        }).setItemVisibleCount(4);
        // The transparent divider color hides the divider lines; the custom layout supplies its
        // own title, confirm and cancel views.
        pvCustomOptions = builder.setDividerColor(0x00000000)
                .setSubmitColor(getResources().getColor(R.color.colorAccent))
                .setTextColorCenter(getResources().getColor(R.color.text3color))
                .setTextColorOut(getResources().getColor(R.color.texthintcolor))
                .setLineSpacingMultiplier(2.5f)
                .setSelectItemBgColor(getResources().getColor(R.color.color_f8f6f6))
                .setLayoutRes(R.layout.pickerview_custom_options2, v -> {
                    final TextView title = v.findViewById(R.id.title);
                    final TextView tv_finish = v.findViewById(R.id.tv_finish);
                    tv_finish.setTextColor(getResources().getColor(R.color.colorAccent));
                    final TextView iv_cancel = v.findViewById(R.id.iv_cancel);
                    if (type == 1) {
                        title.setText("设备类型");
                    } else if (type == 2) {
                        title.setText("设备型号");
                    }
                    tv_finish.setOnClickListener(v1 -> {
                        // returnData runs the selection callback above with the currently centered
                        // position; dismiss then closes the picker.
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    });
                    // Cancel only dismisses, so the fields keep their earlier values.
                    iv_cancel.setOnClickListener(v12 -> pvCustomOptions.dismiss());
                }).build();

        final Dialog mDialog = pvCustomOptions.getDialog();
        if (mDialog != null) {
            // The dialog container is stretched to full width and pinned to the bottom, and the
            // window below slides in from the bottom with a light dim.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvCustomOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }

        // Both name lists are built every time, but only the one matching type is handed to the
        // picker, so picker positions line up one to one with model or datalist.
        List<String> list = new ArrayList<>();
        List<String> list1 = new ArrayList<>();
        for (int i = 0; i < model.size(); i++) {
            String liststr = model.get(i).getName();
            list.add(liststr);
        }
        for (int i = 0; i < datalist.size(); i++) {
            String liststr = datalist.get(i).getName();
            list1.add(liststr);
        }

        if (type == 1) {
            pvCustomOptions.setPicker(list);//添加数据源
        } else if (type == 2) {
            pvCustomOptions.setPicker(list1);//添加数据源
        }
        pvCustomOptions.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the agent screen without a result intent leaves the current agent unchanged.
        if (null == data) {
            return;
        }

        switch (requestCode) {
            case 103:// 下级代理
                lowAgentId = data.getStringExtra("Cid");
                lowAgentName = data.getStringExtra("Cname");
                // The agent label shows the name only when an id came back; otherwise it is
                // cleared. The fields are always replaced, so an empty result clears the agent id.
                if (!TextUtils.isEmpty(lowAgentId)) {
                    tv_agent.setText(lowAgentName);
                } else {
                    tv_agent.setText("");
                }
                break;
        }
    }

    // 时间日历
    private void initCustomOptionPicker() {
        // A previous calendar dialog is dismissed before a new one is created.
        if (myCalendarDialog != null) {
            myCalendarDialog.dismiss();
        }
        myCalendarDialog = new MyCalendarDialog(context, startCreateTime, endCreateTime, false, R.style.MyDialog);
        myCalendarDialog.onOnclickListener((startDate, endDate) -> {
            // Clearing stores empty strings rather than null, so commit sends "" for both times;
            // initData still shows the range as unset because TextUtils.isEmpty treats both alike.
            if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
                // 没选日期,清空时间
                startCreateTime = "";
                endCreateTime = "";
                tv_CreateTime.setText("");
            } else {
                // If only one end is chosen, the other is stored as given and the label shows just
                // one side of the separator.
                startCreateTime = startDate;
                endCreateTime = endDate;
                tv_CreateTime.setText(startCreateTime + " - " + endCreateTime);
            }
            myCalendarDialog.dismiss();
        });
        myCalendarDialog.show();
    }


    /**
     * Maps the checked radio button to the transferType code: 全部 to null, 划拨入库 to "1", 调拨 to "2",
     * 回拨 to "3". It runs whenever a button becomes checked, including the setChecked calls in
     * initData and reset.
     */
    class MyRadioButtonListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.stockStatusAll:
                    transferType = null;
                    break;
                case R.id.warehousing:
                    transferType = "1";
                    break;
                case R.id.Allocate:
                    transferType = "2";
                    break;
                case R.id.recall:
                    transferType = "3";
                    break;
            }
        }
    }

    //<editor-fold desc="ProgressView">
    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void onError(String errMsg) {
        // Errors only show a toast; no picker opens, so the user can tap the row again to retry.
        T.showShort(this, errMsg);
    }
    //</editor-fold>


}
