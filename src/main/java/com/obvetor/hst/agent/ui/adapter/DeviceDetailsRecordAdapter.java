/*
 * Binds a device's transfer history, one row per record, with a transfer-type badge whose
 * background, label and text style depend on the type code. Each row also shows the creation time,
 * formatted by DateUtils.getYMDHMSReplace2Point, and the lower-agent info as given.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.DeviceDetailsModel;
import com.obvetor.hst.agent.ui.base.adapter.BaseRecyclerAdapter;
import com.obvetor.hst.agent.ui.base.adapter.BaseViewHolder;
import com.obvetor.hst.agent.utils.DateUtils;

import java.util.List;

public class DeviceDetailsRecordAdapter extends BaseRecyclerAdapter<DeviceDetailsModel.HistoriesDTO> {

    Context mContext;
    public DeviceDetailsRecordAdapter(Context context, int layoutResId, List<DeviceDetailsModel.HistoriesDTO> data) {
        super(context, layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceDetailsModel.HistoriesDTO model) {

        LinearLayout ly_transferType = holder.getView(R.id.ly_transferType);
        TextView tv_transferType = holder.getView(R.id.tv_transferType);
        TextView createTime = holder.getView(R.id.createTime);
        TextView tv_lowAgentInfo = holder.getView(R.id.tv_lowAgentInfo);
        // Codes 1, 2 and 3 each set a matching background, label and text style. Any other code
        // leaves the badge as the recycled row last had it.
        if (model.getTransferType() == 1){
            ly_transferType.setBackgroundResource(R.drawable.shape_flow_record_3);
            tv_transferType.setText("入库");
            tv_transferType.setTextAppearance(R.style.color_2579f2);
        } else if (model.getTransferType() == 2){
            ly_transferType.setBackgroundResource(R.drawable.shape_flow_record_1);
            tv_transferType.setText("划拨");
            tv_transferType.setTextAppearance(R.style.color_1bbe39);
        } else if (model.getTransferType() == 3){
            ly_transferType.setBackgroundResource(R.drawable.shape_flow_record_2);
            tv_transferType.setText("召回");
            tv_transferType.setTextAppearance(R.style.homecolor);
        }
        // The time string goes to DateUtils for formatting, and the agent info below is shown
        // unchanged.
        createTime.setText(DateUtils.getYMDHMSReplace2Point(model.getCreateTime()));
        tv_lowAgentInfo.setText(model.getLowAgentInfo());
    }

}
