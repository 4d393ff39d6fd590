/*
 * Binds device type summaries into rows with the type and model name, a picture and four counts,
 * and turns three tap targets into screen launches. The whole row opens DeviceSingleActivity, the
 * allocate area opens DeviceAllocateActivity and the recall area opens
 * DeviceRecallChooseAgentActivity. Each launch carries the display name and the type and model
 * ids. Only the allocate and recall launches also carry snType. The constructor's context must be
 * an Activity, because image loading and every launch cast it.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.DeviceListModel;
import com.obvetor.hst.agent.ui.activity.devices.DeviceAllocateActivity;
import com.obvetor.hst.agent.ui.activity.devices.DeviceRecallChooseAgentActivity;
import com.obvetor.hst.agent.ui.activity.devices.DeviceSingleActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.adapter.BaseRecyclerAdapter;
import com.obvetor.hst.agent.ui.base.adapter.BaseViewHolder;
import com.obvetor.hst.agent.utils.GlideImageHelper;
import com.obvetor.hst.agent.utils.Router;

import java.util.List;

public class DeviceManagementAdapter extends BaseRecyclerAdapter<DeviceListModel.RowsDTO> {

    Context mContext;

    public DeviceManagementAdapter(Context context, int layoutResId, List<DeviceListModel.RowsDTO> data) {
        super(context, layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceListModel.RowsDTO item) {

        LinearLayout rootview = helper.getView(R.id.rootview);
        TextView tv_deviceTypeName = helper.getView(R.id.deviceTypeName);
        ImageView devicePic = helper.getView(R.id.devicePic);
        TextView bindedNum = helper.getView(R.id.bindedNum);
        TextView unbindNum = helper.getView(R.id.unbindNum);
        TextView tv_allotableNum = helper.getView(R.id.allotableNum);
        TextView tv_recallableNum = helper.getView(R.id.recallableNum);
        LinearLayout Allocate = helper.getView(R.id.Allocate);
        LinearLayout recall = helper.getView(R.id.recall);

        // The name is built as type(model), the same string later sent as the "name" extra, so
        // "POS" and "A8" give "POS(A8)".
        tv_deviceTypeName.setText(item.getDeviceTypeName()+"("+item.getDeviceModelName()+")");
        GlideImageHelper.loadImageFile((Activity) mContext, item.getDevicePic(), devicePic);
        // Counts go through String.valueOf so setText receives text rather than an int it would
        // read as a resource id.
        unbindNum.setText(String.valueOf(item.getUnbindNum()));
        bindedNum.setText(String.valueOf(item.getBindedNum()));
        tv_allotableNum.setText(String.valueOf(item.getAllotableNum()));
        tv_recallableNum.setText(String.valueOf(item.getRecallableNum()));

        // Listeners are set again on each bind and capture that bind's item, so a recycled row
        // launches with the ids of the item it now shows.
        rootview.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The extra keys "name", "deviceTypeId" and "deviceModelId" must match what the
                // target activity reads. No snType is sent from this target.
                Router.newIntent((Activity) mContext)
                        .to(DeviceSingleActivity.class)
                        .putString("name", item.getDeviceTypeName()+"("+item.getDeviceModelName()+")")
                        .putString("deviceTypeId", item.getDeviceTypeId())
                        .putString("deviceModelId", item.getDeviceModelId())
                        .launch();
            }
        });

        // Allocation adds snType as an int extra. That is the value the other adapters use to
        // choose between showing a device serial and a payment code.
        Allocate.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Router.newIntent((Activity) mContext)
                        .to(DeviceAllocateActivity.class)
                        .putString("name", item.getDeviceTypeName()+"("+item.getDeviceModelName()+")")
                        .putString("deviceTypeId", item.getDeviceTypeId())
                        .putString("deviceModelId", item.getDeviceModelId())
                        .putInt("snType", item.getSnType())
                        .launch();
            }
        });

        // Recall first opens the agent chooser with the same extras as allocation.
        // DeviceRecallChooseAgentAdapter then forwards them, together with the chosen agent, to
        // DeviceRecallActivity.
        recall.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Router.newIntent((Activity) mContext)
                        .to(DeviceRecallChooseAgentActivity.class)
                        .putString("name", item.getDeviceTypeName()+"("+item.getDeviceModelName()+")")
                        .putString("deviceTypeId", item.getDeviceTypeId())
                        .putString("deviceModelId", item.getDeviceModelId())
                        .putInt("snType", item.getSnType())
                        .launch();
            }
        });

    }
}
