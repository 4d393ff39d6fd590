/*
 * Filter screen for the device list. It takes the current filter as string extras, shows it in the
 * boxes, radio groups and labels, lets the user change it, and sends it back to the caller. The
 * string fields hold the filter while the screen is open. The radio listener, the date dialog
 * callbacks and onActivityResult update those fields as the user works, but the four range boxes
 * and the merchant box are read only when commit is pressed. Scan buttons first record which box
 * to fill, then check the camera permission and open the scanner. Commit returns everything with
 * result code 101 and closes, while reset only clears the screen.
 */
package com.obvetor.hst.agent.ui.activity.devices;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.codec.Base62;

import com.king.zxing.CameraScan;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.MyCalendarDialog;
import com.obvetor.hst.agent.ui.activity.EasyCaptureActivity;
import com.obvetor.hst.agent.ui.activity.data.DirectSubordinateActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.UrlParse;
import com.obvetor.hst.agent.widget.TitlebarView;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 类描述 ：单个筛选设备管理
 */
public class DeviceSingleScreeningActivity extends BaseActivity {

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.editstartDeviceSn)
    EditText editstartDeviceSn;
    @BindView(R.id.editendDeviceSn)
    EditText editendDeviceSn;
    @BindView(R.id.editstartQrSn)
    EditText editstartQrSn;
    @BindView(R.id.editendQrSn)
    EditText editendQrSn;
    @BindView(R.id.rg_1)
    RadioGroup rg_1;
    @BindView(R.id.rg_2)
    RadioGroup rg_2;
    @BindView(R.id.stockStatusAll)
    RadioButton stockStatusAll;
    @BindView(R.id.stockStatusNo)
    RadioButton stockStatusNo;
    @BindView(R.id.stockStatusYes)
    RadioButton stockStatusYes;
    @BindView(R.id.bindStatusAll)
    RadioButton bindStatusAll;
    @BindView(R.id.bindStatusNo)
    RadioButton bindStatusNo;
    @BindView(R.id.bindStatusYes)
    RadioButton bindStatusYes;
    @BindView(R.id.tv_CreateTime)
    TextView tv_CreateTime;
    @BindView(R.id.tv_BindTime)
    TextView tv_BindTime;
    @BindView(R.id.tv_subordinate)
    TextView tv_subordinate ;
    @BindView(R.id.editmerchantId)
    EditText editmerchantId;


    /**
     * Working copy of the filter: filled from the intent in getIntentExra, changed by the widgets
     * and callbacks, and written back as extras in submit. Null means no value was given, but the
     * boxes and the date dialogs can also leave an empty string here.
     */
    String startDeviceSn = null;
    String endDeviceSn = null;
    String startQrSn = null;
    String endQrSn = null;
    String stockStatus = null;// 是否是库存设备 0：不是 1 是 null全部
    String bindStatus = null;// 是否是绑定设备 0：不是 1 是 null全部
    String startCreateTime = null;
    String endCreateTime = null;
    String startBindTime = null;
    String endBindTime = null;
    String subordinateAgentId = null;//选中直属下级的id
    String subordinateName = null;
    String merchantId= null;

    /**
     * One dialog is shared by both date ranges; initCustomOptionPicker dismisses the old one
     * before it builds the next.
     */
    private MyCalendarDialog myCalendarDialog;
    //扫描二维码
    public static final int REQUEST_CODE_SCAN = 0x0001;
    /**
     * Has the same value as REQUEST_CODE_SCAN. They do not clash, because one is a permission
     * request code and the other an activity request code, and these come back through different
     * callbacks.
     */
    public static final int RC_CAMERA = 0x01;
    /**
     * Set by each scan button before the scanner opens, because the scan result in
     * onActivityResult carries no hint of which box it is for. Values other than 1 to 4 fill no
     * box.
     */
    int scanCodeType;//1开始设备sn  2是结束设备sn 3是开始激活码sn 4是结束激活码sn

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);// 沉浸式状态栏
        StatusBarUtil.setLightStatusBar(this,true,true); // 黑色字符图标
        titlebarView.setTitleSize(17);
        titlebarView.setLeftDrawable(R.mipmap.back);
        titlebarView.setBackgroundResource(R.color.white);
        titlebarView.setTitleColor(R.style.text3acolor);
        titlebarView.setTitle("设备管理筛选");
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        // The extras are loaded and the radio buttons checked before the listeners are attached,
        // so that first setChecked does not pass through MyRadioButtonListener; the status fields
        // already hold the values from the intent.
        getIntentExra();
        rg_1.setOnCheckedChangeListener(new MyRadioButtonListener());
        rg_2.setOnCheckedChangeListener(new MyRadioButtonListener());
    }

    /**
     * Each extra the caller did not supply comes back as null, which leaves that part of the
     * filter unset.
     */
    private void getIntentExra() {
        startDeviceSn = getIntent().getStringExtra("startDeviceSn");// 开始设备号
        endDeviceSn = getIntent().getStringExtra("endDeviceSn");// 结束设备号
        startQrSn = getIntent().getStringExtra("startQrSn");// 开始激活码
        endQrSn = getIntent().getStringExtra("endQrSn");// 结束激活码
        stockStatus = getIntent().getStringExtra("stockStatus");// 是否是库存设备 ：0不是 1 是
        bindStatus = getIntent().getStringExtra("bindStatus");// 是否是绑定设备0不是 1是
        startCreateTime = getIntent().getStringExtra("startCreateTime");//入库开始时间
        endCreateTime = getIntent().getStringExtra("endCreateTime");//入库结束时间
        startBindTime = getIntent().getStringExtra("startBindTime");// 绑定开始时间
        endBindTime = getIntent().getStringExtra("endBindTime");// 绑定结束时间
        subordinateAgentId = getIntent().getStringExtra("subordinateAgentId");// 选中的直属下级code
        subordinateName = getIntent().getStringExtra("subordinateName");// 选中的直属下级名称
        merchantId = getIntent().getStringExtra("merchantId");// 商户号

        editstartDeviceSn.setText(TextUtils.isEmpty(startDeviceSn) ? "" : startDeviceSn);
        editendDeviceSn.setText(TextUtils.isEmpty(endDeviceSn) ? "" : endDeviceSn);
        editstartQrSn.setText(TextUtils.isEmpty(startQrSn) ? "" : startQrSn);
        editendQrSn.setText(TextUtils.isEmpty(endQrSn) ? "" : endQrSn);

        // Empty means all. A value other than "0" or "1" checks no button in this group but is
        // kept in the field and passed back unchanged.
        if (TextUtils.isEmpty(stockStatus)) {
            stockStatusAll.setChecked(true);
        } else {
            if (stockStatus.equals("0")) {
                stockStatusNo.setChecked(true);
            } else if (stockStatus.equals("1")){
                stockStatusYes.setChecked(true);
            }
        }

        if (TextUtils.isEmpty(bindStatus)) {
            bindStatusAll.setChecked(true);
        } else {
            if (bindStatus.equals("0")) {
                bindStatusNo.setChecked(true);
            } else if (bindStatus.equals("1")){
                bindStatusYes.setChecked(true);
            }
        }
        // The label shows start and end joined by a bare hyphen, and it stays blank whenever the
        // start is empty, even if an end was given.
        tv_CreateTime.setText(TextUtils.isEmpty(startCreateTime) ? "": startCreateTime + "-" + endCreateTime);
        tv_BindTime.setText(TextUtils.isEmpty(startBindTime) ? "": startBindTime + "-" + endBindTime);
        // The name is shown only when an id is present, so a name without an id displays nothing.
        tv_subordinate.setText(TextUtils.isEmpty(subordinateAgentId) ? "" : subordinateName) ;
        editmerchantId.setText(TextUtils.isEmpty(merchantId) ? "" : merchantId) ;
    }

    /**
     * One instance of this class serves both groups. Their button ids are all different, so a
     * single switch can tell which field to change; "All" stores null rather than a string.
     */
    class MyRadioButtonListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int radioButtonId) {
            switch (radioButtonId) {
                case R.id.stockStatusAll:
                    stockStatus = null;
                    break;
                case R.id.stockStatusNo:
                    stockStatus = "0";
                    break;
                case R.id.stockStatusYes:
                    stockStatus = "1";
                    break;

                case R.id.bindStatusAll:
                    bindStatus = null;
                    break;
                case R.id.bindStatusNo:
                    bindStatus = "0";
                    break;
                case R.id.bindStatusYes:
                    bindStatus = "1";
                    break;
            }
        }
    }

    /**
     * This screen uses no presenter; all of its work happens in the view methods below.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_devicesinglescreening;
    }

    @OnClick({R.id.reset, R.id.commit,
            R.id.rl_BindTime, R.id.rl_CreateTime,
            R.id.rl_subordinate, R.id.scanCode_1,
            R.id.scanCode_2, R.id.scanCode_3, R.id.scanCode_4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reset:// 重置
                reset();
                break;
            case R.id.commit:// 提交信息
                submit();
                break;
            case R.id.rl_BindTime:// 选择绑定时间
                initCustomOptionPicker(2);
                break;
            case R.id.rl_CreateTime:// 选择入库时间
                initCustomOptionPicker(1);
                break;
            case R.id.rl_subordinate:// 选择直属下级
                // Opens the subordinate picker with the current choice preselected. Its answer
                // comes back in onActivityResult under request code 100, the same number used
                // here.
                Router.newIntent(context)
                        .to(DirectSubordinateActivity.class)
                        .putBoolean("isDrrect", true)
                        .putString("id", subordinateAgentId)
                        .putString("name", subordinateName)
                        .requestCode(100)
                        .launch();
                break;
            case R.id.scanCode_1:
                // Each scan button records its target box before the permission check, because the
                // camera may only open later, once the permission is granted.
                scanCodeType = 1;
                checkCameraPermissions();
                break;
            case R.id.scanCode_2:
                scanCodeType = 2;
                checkCameraPermissions();
                break;
            case R.id.scanCode_3:
                scanCodeType = 3;
                checkCameraPermissions();
                break;
            case R.id.scanCode_4:
                scanCodeType = 4;
                checkCameraPermissions();
                break;
        }

    }

    /**
     * The four range boxes and the merchant box are read back here.
     */
    private void submit() {
        merchantId = editmerchantId.getText().toString();
        startDeviceSn = editstartDeviceSn.getText().toString();
        endDeviceSn = editendDeviceSn.getText().toString();
        startQrSn = editstartQrSn.getText().toString();
        endQrSn = editendQrSn.getText().toString();
        // An open range is closed by copying the filled end into the empty one, and the box is
        // updated to match. For example, start "" and end "A100" becomes start "A100" and end
        // "A100"; the next check then finds both filled and leaves them alone.
        if (TextUtils.isEmpty(startDeviceSn) && !TextUtils.isEmpty(endDeviceSn)) {
            startDeviceSn = endDeviceSn;
            editstartDeviceSn.setText(startDeviceSn) ;
        }
        if (!TextUtils.isEmpty(startDeviceSn) && TextUtils.isEmpty(endDeviceSn)) {
            endDeviceSn = startDeviceSn;
            editendDeviceSn.setText(endDeviceSn);
        }
        if (TextUtils.isEmpty(startQrSn) && !TextUtils.isEmpty(endQrSn)) {
            startQrSn = endQrSn;
            editstartQrSn.setText(startQrSn);
        }

        if (!TextUtils.isEmpty(startQrSn) && TextUtils.isEmpty(endQrSn)) {
            endQrSn = startQrSn;
            editendQrSn.setText(endQrSn);
        }
        // The launching intent is reused as the result, so any extra the caller sent that is not
        // listed here goes back unchanged.
        Intent data = getIntent();
        data.putExtra("startDeviceSn", startDeviceSn);// 开始设备号
        data.putExtra("endDeviceSn", endDeviceSn);// 结束设备号
        data.putExtra("startQrSn", startQrSn);// 开始激活码
        data.putExtra("endQrSn", endQrSn);// 结束激活码
        data.putExtra("stockStatus", stockStatus);// 是否是库存设备
        data.putExtra("bindStatus", bindStatus);// 是否是绑定设备
        // The date range is not read from its label; it comes only from the fields the date dialog
        // sets.
        data.putExtra("startCreateTime", startCreateTime);
        data.putExtra("endCreateTime", endCreateTime);
        data.putExtra("startBindTime", startBindTime);// 绑定开始时间
        data.putExtra("endBindTime", endBindTime);// 绑定结束时间
        data.putExtra("subordinateAgentId", subordinateAgentId);// 选中的直属下级code
        data.putExtra("subordinateName", subordinateName);//直属下级名称
        data.putExtra("merchantId",merchantId);
        // The caller has to check for result code 101 to read the filter. Leaving through the
        // title bar's back action calls finish without setting any result.
        setResult(101, data);
        finish();
    }

    /**
     * Clears the fields and every widget but sends nothing back; the cleared filter reaches the
     * caller only if commit is pressed afterwards. Checking the two "All" buttons also fires the
     * radio listener, which sets the status fields to null again.
     */
    private void reset() {
        startDeviceSn = null;
        endDeviceSn = null;
        startQrSn = null;
        endQrSn = null;
        stockStatus = null;// 是否是库存设备：0不是 1 是
        bindStatus = null;// 是否是绑定设备 0不是 1是
        startCreateTime = null;
        endCreateTime = null;
        startBindTime = null;// 绑定开始时间
        endBindTime = null;// 绑定结束时间
        subordinateAgentId = null;// 选中的直属下级code
        subordinateName =null;
        merchantId = null;
        editstartDeviceSn.setText("");
        editendDeviceSn.setText("");
        editstartQrSn.setText("");
        editendQrSn.setText("");
        stockStatusAll.setChecked(true);
        bindStatusAll.setChecked(true) ;
        tv_CreateTime.setText("");
        tv_BindTime.setText("");
        tv_subordinate.setText("");
        editmerchantId.setText("");
    }

    /**
     * 二维码及直属下级选择回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored when there is no data intent. The result code is never checked; only
        // the request code decides how data is read.
        if (data != null) {
            if (requestCode == REQUEST_CODE_SCAN) {
                String result = CameraScan.parseScanResult(data);
                // A URL result is not used as it stands. Its "s" query parameter is Base62-decoded
                // and split on "@", and the first piece goes into the chosen box. For example, if
                // the decoded text were "X@Y", the box would receive "X".
                if (result.startsWith("http")) {
                    try {
                        Uri uri = Uri.parse(result);
                        String sn = UrlParse.getUriParam(uri, "s");
                        String decodeSnUrl = Base62.decodeStr(sn);
                        String[] bb = decodeSnUrl.split("@");
                        if (scanCodeType == 1) {
                            editstartDeviceSn.setText(bb[0]);
                        } else if (scanCodeType == 2) {
                            editendDeviceSn.setText(bb[0]);
                        } else if (scanCodeType == 3) {
                            editstartQrSn.setText(bb[0]);
                        } else if (scanCodeType == 4) {
                            editendQrSn.setText(bb[0]);
                        }
                    } catch (Exception e) {
                        T.showShort(this, "扫码失败");
                    }
                } else {
                    if (scanCodeType == 1) {
                        editstartDeviceSn.setText(result);
                    } else if (scanCodeType == 2) {
                        editendDeviceSn.setText(result);
                    } else if (scanCodeType == 3) {
                        editstartQrSn.setText(result);
                    } else if (scanCodeType == 4) {
                        editendQrSn.setText(result);
                    }
                }
            } else if (requestCode == 100) {//选中返回的下级
                subordinateAgentId = data.getStringExtra("id");
                subordinateName = data.getStringExtra("name");
                // The id and name are always overwritten. An empty id clears the label along with
                // the filter.
                tv_subordinate.setText(TextUtils.isEmpty(subordinateAgentId) ? "" : subordinateName);
            }
        }
    }

    /**
     * Type 1 edits the storage (creation) time range and type 2 the bind time range; any other
     * value does nothing. Each dialog opens preset to the range already chosen.
     */
    private void initCustomOptionPicker(int type) {// 选项选择器
        //入库时间
        if (type == 1) {
            if (myCalendarDialog != null) {
                myCalendarDialog.dismiss();
            }
            myCalendarDialog = new MyCalendarDialog(context, startCreateTime, endCreateTime, false, R.style.MyDialog);
            myCalendarDialog.onOnclickListener((bignTime, endTime) -> {
                // Clearing both ends stores empty strings rather than null, so submit then returns
                // "" for both extras instead of leaving them out.
                if (TextUtils.isEmpty(bignTime) && TextUtils.isEmpty(endTime)) {
                    startCreateTime = "";
                    endCreateTime = "";
                    tv_CreateTime.setText("");
                } else {
                    startCreateTime = bignTime;
                    endCreateTime = endTime;
                    tv_CreateTime.setText(startCreateTime + " - " + endCreateTime);
                }
                myCalendarDialog.dismiss();
            });
            myCalendarDialog.show();
        } else if (type == 2) {//绑定时间
            if (myCalendarDialog != null) {
                myCalendarDialog.dismiss();
            }
            myCalendarDialog = new MyCalendarDialog(context, startBindTime, endBindTime, false, R.style.MyDialog);
            myCalendarDialog.onOnclickListener((bignTime, endTime) -> {
                if (TextUtils.isEmpty(bignTime) && TextUtils.isEmpty(endTime)) {
                    startBindTime = "";
                    endBindTime = "";
                    tv_BindTime.setText("");
                } else {
                    startBindTime = bignTime;
                    endBindTime = endTime;
                    tv_BindTime.setText(startBindTime + " - " + endBindTime);
                }
                myCalendarDialog.dismiss();
            });
            myCalendarDialog.show();
        }

    }

    /**
     * When the permission is missing, EasyPermissions asks for it under RC_CAMERA. Because of the
     * annotation, this method runs again once the permission is granted, and on that second pass
     * it opens the scanner.
     */
    @AfterPermissionGranted(RC_CAMERA)
    private void checkCameraPermissions() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            Router.newIntent(context).to(EasyCaptureActivity.class).requestCode(REQUEST_CODE_SCAN).launch();
        } else {
            EasyPermissions.requestPermissions(this, "App需要用到读写权限", RC_CAMERA, perms);
        }
    }

}
