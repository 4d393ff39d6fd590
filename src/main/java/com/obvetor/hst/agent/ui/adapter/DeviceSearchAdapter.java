/*
 * Binds device search results into rows showing the serial or payment code with type and model,
 * the lower agent, the merchant, the bind time and two status badges. Tapping a row opens
 * DeviceDetailsActivity with that row's deviceId. Stock status and bind status are compared here
 * as numbers. Each status drives a stroke background and a text style taken from the same two
 * pairs.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.DeviceSearchModel;
import com.obvetor.hst.agent.ui.activity.devices.DeviceDetailsActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.adapter.BaseRecyclerAdapter;
import com.obvetor.hst.agent.ui.base.adapter.BaseViewHolder;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.Router;

import java.util.List;

public class DeviceSearchAdapter  extends BaseRecyclerAdapter<DeviceSearchModel.RowsDTO> {

    Context mContext;

    public DeviceSearchAdapter(Context context, int layoutResId, List<DeviceSearchModel.RowsDTO> data) {
        super(context, layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceSearchModel.RowsDTO item) {

        LinearLayout rootView = helper.getView(R.id.rootview);
        TextView snTypeTv = helper.getView(R.id.tv_snType);
        TextView subordinateAgentInfoTv = helper.getView(R.id.tv_subordinateAgentInfo);
        TextView agentInfoTv = helper.getView(R.id.tv_agentInfo);
        TextView bindTimeTv = helper.getView(R.id.tv_bindTime);
        LinearLayout ly_stockStatus = helper.getView(R.id.ly_stockStatus);
        TextView tv_stockStatus = helper.getView(R.id.tv_stockStatus);
        LinearLayout ly_bindStatus = helper.getView(R.id.ly_bindStatus);
        TextView tv_bindStatus = helper.getView(R.id.tv_bindStatus);

        // snType picks the label and code: 1 gives "SN:" with the device serial, 2 or 3 the
        // payment code, and 4 "设备SN:" with the device serial. Type and model follow in
        // parentheses, so serial "123" with "POS" and "A8" gives "SN:123(POS-A8)". Other values
        // leave the text as it was.
        if (item.getSnType() == 1){
            snTypeTv.setText("SN:"+item.getDeviceSn()+"("+item.getDeviceTypeName()+"-"+item.getDeviceModelName()+")");
        }else if (item.getSnType() == 2 || item.getSnType() == 3){
            snTypeTv.setText("收款码:"+item.getQrSn()+"("+item.getDeviceTypeName()+"-"+item.getDeviceModelName()+")");
        }else if (item.getSnType() == 4){
            snTypeTv.setText("设备SN:"+item.getDeviceSn()+"("+item.getDeviceTypeName()+"-"+item.getDeviceModelName()+")");
        }
        subordinateAgentInfoTv.setText(item.getSubordinateAgentInfo());
        agentInfoTv.setText(item.getMerchantInfo());
        bindTimeTv.setText(DateUtils.getYMDHMSReplace2Point(item.getBindTime()));

        // Stock status 0 (awaiting shipment) uses the ff6b03 stroke shape with the homecolor
        // style, and 1 (shipped) uses the 1bbe39 shape with color_1bbe39. Any other value leaves
        // the badge unchanged.
        if (item.getStockStatus() == 0){
            ly_stockStatus.setBackgroundResource(R.drawable.shape_strokeradius2_ff6b03);
            tv_stockStatus.setTextAppearance(R.style.homecolor);
            tv_stockStatus.setText("待出库");
        }else  if (item.getStockStatus() == 1){
            ly_stockStatus.setBackgroundResource(R.drawable.shape_strokeradius2_1bbe39);
            tv_stockStatus.setTextAppearance(R.style.color_1bbe39);
            tv_stockStatus.setText("已出库");
        }

        // The bind badge reuses the same two pairs, 0 for unbound and 1 for bound.
        if (item.getBindStatus() == 0){
            ly_bindStatus.setBackgroundResource(R.drawable.shape_strokeradius2_ff6b03);
            tv_bindStatus.setTextAppearance(R.style.homecolor);
            tv_bindStatus.setText("未绑定");
        }else  if (item.getBindStatus() == 1){
            ly_bindStatus.setBackgroundResource(R.drawable.shape_strokeradius2_1bbe39);
            tv_bindStatus.setTextAppearance(R.style.color_1bbe39);
            tv_bindStatus.setText("已绑定");
        }


        // Only deviceId is sent; DeviceSingleAdapter opens the same screen with the same key.
        rootView.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Router.newIntent((Activity) mContext)
                        .to(DeviceDetailsActivity.class)
                        .putString("deviceId", item.getDeviceId())
                        .launch();
            }
        });

    }
}
