/*
 * Loads one device's details by the "deviceId" extra and fills the detail screen from the parsed
 * response. initView reads the id and sets up the title bar, initData asks the presenter for the
 * details, and onSuccess parses the JSON into DeviceDetailsModel and writes each field into its
 * view. The title bar's right action opens DeviceDetailsRecordActivity with the same device id.
 */
package com.obvetor.hst.agent.ui.activity.devices;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.DeviceDetailsModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.DeviceDetailsPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.GlideImageHelper;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.util.ArrayList;
import java.util.List;

public class DeviceDetailsActivity extends BaseActivity<BaseView, DeviceDetailsPresenter> implements BaseView {


    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.deviceImage)
    ImageView deviceImage;
    @BindView(R.id.deviceTypeName)
    TextView deviceTypeName;
    @BindView(R.id.deviceSn)
    TextView deviceSn;
    @BindView(R.id.qrSn)
    TextView qrSn;
    @BindView(R.id.deviceModelName)
    TextView deviceModelName;
    @BindView(R.id.iccid)
    TextView iccid;
    @BindView(R.id.stockStatus)
    TextView stockStatus;
    @BindView(R.id.stockTime)
    TextView stockTime;
    @BindView(R.id.bindStatus)
    TextView bindStatus;
    @BindView(R.id.bindTime)
    TextView bindTime;
    @BindView(R.id.subordinate)
    TextView subordinate;
    @BindView(R.id.agentInfo)
    TextView agentInfo;
    @BindView(R.id.merchantInfo)
    TextView merchantInfo;
    /**
     * Read from the intent in initView, then used both for the request and for the record screen.
     */
    String deviceId;
    @BindView(R.id.tv_device_details_iccid_name)
    TextView tv_device_details_iccid_name;

    @BindView(R.id.rl_device_details_qrsn)
    RelativeLayout rl_device_details_qrsn;

    /**
     * Starts non-empty-safe and is replaced by the parsed histories on success. It is only
     * consulted as a null check before the record screen is opened.
     */
    List<DeviceDetailsModel.HistoriesDTO> historiesDTOList = new ArrayList<>();

    @Override
    protected DeviceDetailsPresenter createPresenter() {
        return new DeviceDetailsPresenter();
    }


    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        deviceId = getIntent().getStringExtra("deviceId");

        titlebarView.setTitleSize(17);
        titlebarView.setLeftDrawable(R.mipmap.back);
        titlebarView.setBackgroundResource(R.color.white);
        titlebarView.setTitleColor(R.style.text3acolor);
        titlebarView.setRightText("流动记录");
        titlebarView.setRightTextColor(R.style.text3acolor);
        titlebarView.setRightTextSize(15);
        titlebarView.setTitle("设备详情");
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // This list becomes null only if a response carries no histories. The record
                // screen itself loads the details again by deviceId and does not use this list.
                if (historiesDTOList == null) {
                    return;
                }
                Router.newIntent(context)
                        .to(DeviceDetailsRecordActivity.class)
                        .putString("deviceId", deviceId)
                        .launch();
            }
        });
    }

    @Override
    public void initData() {
        // The result arrives asynchronously in onSuccess with type 1, or in onError.
        mPresenter.getDetail(deviceId);
    }


    @Override
    public void onSuccess(int type, String succData) {
        if (type == 1) {
            // fastjson maps the response string onto the model by property name.
            DeviceDetailsModel detailsModel = JSON.parseObject(succData, DeviceDetailsModel.class);
            historiesDTOList = detailsModel.getHistories();

            GlideImageHelper.loadImageFile(DeviceDetailsActivity.this, detailsModel.getDevicePic(), deviceImage);
            deviceTypeName.setText(detailsModel.getDeviceTypeName());
            deviceSn.setText(detailsModel.getDeviceSn());
            qrSn.setText(detailsModel.getQrSn());
            deviceModelName.setText(detailsModel.getDeviceModelName());
            // Only codes 0 and 1 are mapped to text. Any other code leaves whatever the layout
            // already shows.
            if (detailsModel.getStockStatus() == 0) {
                stockStatus.setText("待出库");
            } else if (detailsModel.getStockStatus() == 1) {
                stockStatus.setText("已出库");
            }
            stockTime.setText(DateUtils.getYMDHMSReplace2Point(detailsModel.getStockTime()));
            if (detailsModel.getBindStatus() == 0) {
                bindStatus.setText("未绑定");
            } else if (detailsModel.getBindStatus() == 1) {
                bindStatus.setText("已绑定");
            }
            // An empty bind time shows "-" instead of being passed to the date formatter.
            bindTime.setText(TextUtils.isEmpty(detailsModel.getBindTime()) ? "-" : DateUtils.getYMDHMSReplace2Point(detailsModel.getBindTime()));
            subordinate.setText(detailsModel.getSubordinateAgentInfo());
            agentInfo.setText(detailsModel.getAgentInfo());
            merchantInfo.setText(detailsModel.getMerchantInfo());
            // When snType is 4, the QR row is hidden and the ICCID row is relabelled to show the
            // TUSN. Empty values in either branch show "-".
            if (detailsModel.getSnType() == 4) {
                rl_device_details_qrsn.setVisibility(View.GONE);
                tv_device_details_iccid_name.setText("TUSN");
                iccid.setText(TextUtils.isEmpty(detailsModel.getTusn()) ? "-" : detailsModel.getTusn());
            } else {
                iccid.setText(TextUtils.isEmpty(detailsModel.getIccid()) ? "-" : detailsModel.getIccid());
            }

        }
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
    public void onError(String errMsg) {
        com.obvetor.hst.agent.utils.T.showShort(this, errMsg);
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_devicedetails;
    }


}
