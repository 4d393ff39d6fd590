/*
 * Shows the details of one device, identified by the "deviceId" intent extra, and lets the user
 * copy its identifiers or unbind it from a merchant. initView asks the presenter for the detail,
 * and onSuccess fills the views when it receives tag 104. Tag 106 counts as a completed unbind: it
 * shows a toast, posts "unBindSuccess" on EventBus and closes the screen. The detail's snType
 * decides which identifier rows appear. Unbinding goes through a confirmation dialog, which sends
 * the merchantId and deviceId extras to the presenter as JSON.
 */
package com.obvetor.hst.agent.ui.activity.devices;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.MessageDialog;
import com.obvetor.hst.agent.model.DeviceDetailsModel;
import com.obvetor.hst.agent.model.PUpdataDevicesName;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.DeviceMangerPresenter;
import com.obvetor.hst.agent.ui.view.BindDeviceView;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.GlideImageHelper;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.ToastUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

import org.greenrobot.eventbus.EventBus;

import skin.support.widget.SkinCompatTextView;

public class DeviceMangerDetailsActivity extends BaseActivity<BindDeviceView, DeviceMangerPresenter> implements BindDeviceView {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.deviceName)
    TextView deviceName;
    @BindView(R.id.equipmentType)
    TextView equipmentType;
    @BindView(R.id.deviceModel)
    TextView deviceModel;
    @BindView(R.id.bindingTime)
    TextView bindingTime;
    @BindView(R.id.receiptCodeNumber)
    TextView receiptCodeNumber;
    @BindView(R.id.deviceID)
    TextView deviceID;
    @BindView(R.id.iccidCode)
    TextView iccidCode;
    @BindView(R.id.deviceIDLin)
    RelativeLayout deviceIDLin;
    @BindView(R.id.iccidCodeLin)
    RelativeLayout iccidCodeLin;
    @BindView(R.id.receiptCodeNumberLin)
    RelativeLayout receiptCodeNumberLin;
    @BindView(R.id.tv_unbind_device)
    TextView tv_unbind_device;
    @BindView(R.id.tv_pos_device)
    TextView tv_pos_device;
    @BindView(R.id.tv_copy_tusn)
    SkinCompatTextView tv_copy_tusn;
    @BindView(R.id.rl_pos_device)
    RelativeLayout rl_pos_device;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_devicemanger_details;
    }

    @Override
    protected DeviceMangerPresenter createPresenter() {
        return new DeviceMangerPresenter();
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

        // The request is sent from initView, so the views it fills must already be bound; a
        // missing extra is passed on to the presenter as null.
        mPresenter.getDetail(getIntent().getStringExtra("deviceId"));
    }

    /**
     * Each copy button copies the text its row currently shows, which is whatever the last tag 104
     * reply set, or the text the view held before that.
     */
    @OnClick({R.id.copy1, R.id.copy2, R.id.copy3, R.id.tv_unbind_device, R.id.tv_pos_device, R.id.tv_copy_tusn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.copy1:
                copy(deviceID.getText().toString());
                break;
            case R.id.copy2:
                copy(receiptCodeNumber.getText().toString());
                break;
            case R.id.copy3:
                copy(iccidCode.getText().toString());
                break;
            case R.id.tv_copy_tusn:
                // tv_copy_tusn copies the TUSN shown in tv_pos_device, and that view is filled
                // only for snType 4.
                copy(tv_pos_device.getText().toString());
                break;
            case R.id.tv_unbind_device:
                showUnBindDialog();
                break;
        }
    }

    private void showUnBindDialog() {
        showMessageDialog("提示", "设备解绑后商家将不能使用该设备进行收款，是否确认解绑?", new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onComfirm(View view) {
                // Empty or absent extras are left unset on the request object instead of being set
                // to an empty string.
                PUpdataDevicesName mUpDevices = new PUpdataDevicesName();
                String merchantId = getIntent().getStringExtra("merchantId");
                String deviceId = getIntent().getStringExtra("deviceId");
                if (!TextUtils.isEmpty(merchantId)) {
                    mUpDevices.setMerchantId(merchantId);
                }
                if (!TextUtils.isEmpty(deviceId)) {
                    mUpDevices.setDeviceId(deviceId);
                }

                // The request body is the JSON form of the object, and a successful reply is
                // handled as tag 106 in onSuccess.
                mPresenter.unBindDevice(JSON.toJSONString(mUpDevices));
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    private void copy(String content) {
        // Empty text is skipped, so the clipboard keeps its contents and no success toast appears.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        ClipboardManager manager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setText(content);
        ToastUtil.showCus("复制成功", ToastUtil.Type.POINT);
    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void onSuccess(int tag, String data) {
        if (tag == 106) {
            ToastUtil.showCus("解绑成功！", ToastUtil.Type.POINT);
            // Posted on the default bus for any subscriber. The list screen's EventMessage reloads
            // only on "reflashDevice", so it does not react to this string.
            EventBus.getDefault().post("unBindSuccess");
            finish();
            return;
        }
        if (tag == 104) {
            DeviceDetailsModel m = JSON.parseObject(data, DeviceDetailsModel.class);
            // The device name row and the equipment type row both show the device type name.
            deviceName.setText(m.getDeviceTypeName());
            equipmentType.setText(m.getDeviceTypeName());
            deviceModel.setText(m.getDeviceModelName());
            // An empty bind time shows "-" instead of a formatted date.
            bindingTime.setText(TextUtils.isEmpty(m.getBindTime()) ? "-" : DateUtils.getYMDHMSReplace2Point(m.getBindTime()));
            // snType picks the identifier rows. 1 fills only the device SN in its default row, 2
            // swaps that row for the receipt QR code row, 3 shows both, and 4 adds the POS row
            // with the TUSN. Any other value leaves every identifier row as it was.
            if (m.getSnType() == 1) {
                deviceID.setText(m.getDeviceSn());
            } else if (m.getSnType() == 2) {
                receiptCodeNumber.setText(m.getQrSn());
                receiptCodeNumberLin.setVisibility(View.VISIBLE);
                deviceIDLin.setVisibility(View.GONE);
            } else if (m.getSnType() == 3) {
                deviceID.setText(m.getDeviceSn());
                receiptCodeNumber.setText(m.getQrSn());
                receiptCodeNumberLin.setVisibility(View.VISIBLE);
            } else if (m.getSnType() == 4) {
                deviceID.setText(m.getDeviceSn());
                rl_pos_device.setVisibility(View.VISIBLE);
                tv_pos_device.setText(m.getTusn());
            }
            // The image loads for every snType, including values that none of the branches above
            // handle.
            GlideImageHelper.loadImageFile(this, m.getDevicePic(), img);
        }
    }

    /**
     * Errors are only shown as a toast; the detail views keep whatever they showed before.
     */
    @Override
    public void getError(String errorMessage) {
        ToastUtil.showCus(errorMessage, ToastUtil.Type.POINT);
    }

    /**
     * searchError has no effect on this screen.
     */
    @Override
    public void searchError(String errorMessage) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
