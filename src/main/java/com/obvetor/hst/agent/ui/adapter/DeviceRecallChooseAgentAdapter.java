/*
 * Lists lower agents for a recall, each row showing its info text and device count, and opens
 * DeviceRecallActivity for the tapped agent. The name, type id, model id and snType are fixed for
 * the whole adapter at construction and sent unchanged with every row's launch. Each launch also
 * carries that row's agentId and subordinateAgentInfo.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.DeviceRecallModel;
import com.obvetor.hst.agent.ui.activity.devices.DeviceRecallActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.adapter.BaseRecyclerAdapter;
import com.obvetor.hst.agent.ui.base.adapter.BaseViewHolder;
import com.obvetor.hst.agent.utils.Router;

import java.util.List;

public class DeviceRecallChooseAgentAdapter extends BaseRecyclerAdapter<DeviceRecallModel> {

    Context mContext;
    /**
     * Taken from the constructor's name argument and only forwarded as the "name" extra; it is
     * never shown in a row.
     */
    String titleName;
    String deviceTypeId;
    String deviceModelId;
    int snType;

    public DeviceRecallChooseAgentAdapter(Context context, int layoutResId, List<DeviceRecallModel> data, String name, String deviceTypeId, String deviceModelId, int snType) {
        super(context, layoutResId, data);
        mContext = context;
        this.titleName = name;
        this.deviceTypeId = deviceTypeId;
        this.deviceModelId = deviceModelId;
        this.snType = snType;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceRecallModel item) {

        RelativeLayout rootView = helper.getView(R.id.rootView);
        TextView nameAndCode = helper.getView(R.id.nameAndCode);
        TextView deviceNumber = helper.getView(R.id.deviceNumber);

        nameAndCode.setText(item.getSubordinateAgentInfo());
        // The count goes through String.valueOf so setText shows the number instead of looking it
        // up as a resource id.
        deviceNumber.setText(String.valueOf(item.getNum()));

        rootView.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The context is cast to Activity here, so the adapter needs an Activity context.
                // Besides the four adapter-wide values, this row's agentId and agent info text are
                // added as extras.
                Router.newIntent((Activity) mContext)
                        .to(DeviceRecallActivity.class)
                        .putString("name", titleName)
                        .putString("deviceTypeId", deviceTypeId)
                        .putString("deviceModelId", deviceModelId)
                        .putInt("snType", snType)
                        .putString("agentId", item.getAgentId())
                        .putString("subordinateAgentInfo", item.getSubordinateAgentInfo())
                        .launch();
            }
        });

    }
}
