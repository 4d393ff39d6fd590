/*
 * Binds device flow records into list rows. Each row shows a badge for the transfer kind, the type
 * and model name, the batch count, the lower agent, the serial or payment-code range and the
 * creation time. Each row is filled only from the item passed to convert, and no state is shared
 * between rows.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.DeviceFlowRecordModel;
import com.obvetor.hst.agent.ui.base.adapter.BaseRecyclerAdapter;
import com.obvetor.hst.agent.ui.base.adapter.BaseViewHolder;
import com.obvetor.hst.agent.utils.DateUtils;

import java.util.List;

/**
 * Rows are DeviceFlowRecordModel.RowsDTO items, and the layout must contain every view id that
 * convert looks up.
 */
public class DeviceFlowRecordAdapter extends BaseRecyclerAdapter<DeviceFlowRecordModel.RowsDTO> {

    Context mContext;

    public DeviceFlowRecordAdapter(Context context, int layoutResId, List<DeviceFlowRecordModel.RowsDTO> data) {
        super(context, layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceFlowRecordModel.RowsDTO item) {

        LinearLayout ly_transferType = helper.getView(R.id.ly_transferType);
        TextView tv_transferType = helper.getView(R.id.tv_transferType);
        TextView tv_deviceTypeName = helper.getView(R.id.tv_deviceTypeName);
        TextView tv_batchNum = helper.getView(R.id.tv_batchNum);
        TextView tv_lowAgentInfo = helper.getView(R.id.tv_lowAgentInfo);
        TextView tv_snType = helper.getView(R.id.tv_snType);
        TextView snType = helper.getView(R.id.snType);
        TextView createTime = helper.getView(R.id.createTime);


        // Transfer types 1, 2 and 3 map to stock-in, allocation and recall, each with its own
        // background shape and text style. Any other value sets none of them, so the badge keeps
        // what the view last showed.
        if (item.getTransferType() == 1) {
            ly_transferType.setBackgroundResource(R.drawable.shape_flow_record_3);
            tv_transferType.setText("入库");
            tv_transferType.setTextAppearance(R.style.color_2579f2);
        } else  if (item.getTransferType() == 2){
            ly_transferType.setBackgroundResource(R.drawable.shape_flow_record_1);
            tv_transferType.setText("划拨");
            tv_transferType.setTextAppearance(R.style.color_1bbe39);
        } else  if (item.getTransferType() == 3){
            ly_transferType.setBackgroundResource(R.drawable.shape_flow_record_2);
            tv_transferType.setText("召回");
            tv_transferType.setTextAppearance(R.style.homecolor);
        }

        // Type and model are joined as type(model), so "POS" and "A8" give "POS(A8)".
        tv_deviceTypeName.setText(item.getDeviceTypeName()+"("+item.getDeviceModelName()+")");
        // String.valueOf turns the count into text, because setText given a bare int would treat
        // it as a string resource id.
        tv_batchNum.setText(String.valueOf(item.getBatchNum()));
        tv_lowAgentInfo.setText(item.getLowAgentInfo());

        // snType 1 shows a device serial range and 2 or 3 a payment-code range, both as "start -
        // end". Value 4 is not handled in this list.
        if (item.getSnType() == 1){
            tv_snType.setText("SN");
            snType.setText(item.getStartDeviceSn()+" - "+item.getEndDeviceSn());
        } else  if (item.getSnType() == 2  || item.getSnType() == 3){
            tv_snType.setText("收款码");
            snType.setText(item.getStartQrSn()+" - "+item.getEndQrSn());
        }

        // The creation time is formatted by DateUtils.getYMDHMSReplace2Point, which decides the
        // input and output format.
        createTime.setText(DateUtils.getYMDHMSReplace2Point(item.getCreateTime()));

    }
}
