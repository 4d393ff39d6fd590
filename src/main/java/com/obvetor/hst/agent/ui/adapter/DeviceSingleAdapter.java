/*
 * Binds the devices of one type and model into rows showing the serial or payment code, two status
 * badges, the lower agent, the merchant and the bind time. Tapping a row opens
 * DeviceDetailsActivity with that row's deviceId. It follows the same rules as the search list,
 * with two differences: the name leaves out type and model, and stock and bind status arrive as
 * strings compared with "0" and "1".
 */
package com.obvetor.hst.agent.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.DevicePageModel;
import com.obvetor.hst.agent.ui.activity.devices.DeviceDetailsActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.adapter.BaseRecyclerAdapter;
import com.obvetor.hst.agent.ui.base.adapter.BaseViewHolder;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.Router;

import java.util.List;

public class DeviceSingleAdapter extends BaseRecyclerAdapter<DevicePageModel.RowsDTO> {

    Context mContext;

    public DeviceSingleAdapter(Context context, int layoutResId, List<DevicePageModel.RowsDTO> data) {
        super(context, layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DevicePageModel.RowsDTO item) {

        LinearLayout rootView = helper.getView(R.id.rootView);
        TextView tv_deviceName = helper.getView(R.id.tv_deviceName);
        TextView tv_subordinateAgentInfo = helper.getView(R.id.tv_subordinateAgentInfo);
        TextView tv_merchantInfo = helper.getView(R.id.tv_merchantInfo);
        TextView tv_bindTime = helper.getView(R.id.tv_bindTime);
        LinearLayout ly_bgColor_1 = helper.getView(R.id.ly_bgColor_1);
        LinearLayout ly_bgColor_2 = helper.getView(R.id.ly_bgColor_2);
        TextView tv_stockStatus = helper.getView(R.id.tv_stockStatus);
        TextView tv_bindStatus = helper.getView(R.id.tv_bindStatus);

        // The snType rule matches the search list: 1 gives "SN:" with the device serial, 2 or 3
        // the payment code, and 4 "设备SN:" with the device serial. Any other value sets nothing.
        if (item.getSnType() == 1){
            tv_deviceName.setText("SN:"+item.getDeviceSn());
        }else if (item.getSnType() == 2 || item.getSnType() == 3){
            tv_deviceName.setText("收款码:"+item.getQrSn());
        }else if (item.getSnType() == 4){
            tv_deviceName.setText("设备SN:"+item.getDeviceSn());
        }

        // Stock status must not be null, since equals is called on it. Values other than "0" and
        // "1" leave the badge as the view last showed it.
        if(item.getStockStatus().equals("0")){
            ly_bgColor_1.setBackgroundResource(R.drawable.shape_strokeradius2_ff6b03);
            tv_stockStatus.setText("待出库");
            tv_stockStatus.setTextAppearance(R.style.homecolor);
        }else if(item.getStockStatus().equals("1")){
            ly_bgColor_1.setBackgroundResource(R.drawable.shape_strokeradius2_1bbe39);
            tv_stockStatus.setText("已出库");
            tv_stockStatus.setTextAppearance(R.style.color_1bbe39);
        }

        // Uses the same two badge styles as stock status, keyed on bind status, which likewise
        // must not be null.
        if(item.getBindStatus().equals("0")){
            ly_bgColor_2.setBackgroundResource(R.drawable.shape_strokeradius2_ff6b03);
            tv_bindStatus.setText("未绑定");
            tv_bindStatus.setTextAppearance(R.style.homecolor);
        }else if(item.getBindStatus().equals("1")){
            ly_bgColor_2.setBackgroundResource(R.drawable.shape_strokeradius2_1bbe39);
            tv_bindStatus.setText("已绑定");
            tv_bindStatus.setTextAppearance(R.style.color_1bbe39);
        }

        tv_subordinateAgentInfo.setText(item.getSubordinateAgentInfo());
        tv_merchantInfo.setText(item.getMerchantInfo());
        // The bind time goes through the same DateUtils formatter as the other device lists.
        tv_bindTime.setText(DateUtils.getYMDHMSReplace2Point(item.getBindTime()));

        // A listener is set on each bind and captures the current item, so a reused row opens the
        // device it now shows.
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
