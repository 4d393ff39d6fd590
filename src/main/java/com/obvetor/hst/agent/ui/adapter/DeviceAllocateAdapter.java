/*
 * Binds the rows of a selectable device list, each showing one or two identifier lines chosen by
 * the item's SN type and a checkbox that mirrors the item's check flag. Row taps are reported to
 * an optional listener together with the row's current adapter position. The checked state is read
 * from the model on every bind and is never changed here, so a tap only shows up in the checkbox
 * once the model changes and the row is bound again.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.AllocatelistDTO;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.adapter.BaseRecyclerAdapter;
import com.obvetor.hst.agent.ui.base.adapter.BaseViewHolder;

import java.util.List;

public class DeviceAllocateAdapter extends BaseRecyclerAdapter<AllocatelistDTO> {
    Context context;

    private RecyclerViewOnItemClickListener onItemClickListener;

    public void setRecyclerViewOnItemClickListener(RecyclerViewOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public DeviceAllocateAdapter(Context context, int layoutResId, List<AllocatelistDTO> data) {
        super(context, layoutResId, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, AllocatelistDTO model) {
        RelativeLayout ly_item = holder.getView(R.id.ly_item);
        TextView tv_num = holder.getView(R.id.tv_num);
        TextView tv_snNum = holder.getView(R.id.tv_snNum);
        CheckBox iv_img = holder.getView(R.id.iv_img);
        // Types 1 and 2 show a single line: type 1 shows the device SN and type 2 shows the QR
        // code number. Type 3 adds the device SN under the QR code, and type 4 shows the device SN
        // with the TUSN below it. Any other type leaves whatever the recycled row last showed.
        if (model.getSnType() == 1){
            tv_snNum.setVisibility(View.GONE);
            tv_num.setText("SN: " + model.getDeviceSn());
        } else if (model.getSnType() == 2){
            tv_snNum.setVisibility(View.GONE);
            tv_num.setText("收款码: " + model.getQrSn());
        } else if (model.getSnType() == 3){
            tv_num.setText("收款码: " + model.getQrSn());
            tv_snNum.setVisibility(View.VISIBLE);
            tv_snNum.setText("SN:" + model.getDeviceSn());
        } else if (model.getSnType() == 4){
            tv_num.setText("设备SN: " + model.getDeviceSn());
            tv_snNum.setVisibility(View.VISIBLE);
            tv_snNum.setText("TUSN: " + model.getTusn());
        }
        iv_img.setChecked(model.isCheck());
            ly_item.setOnClickListener(new BaseActivity.OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // A missing listener makes the tap do nothing.
                    if (onItemClickListener != null) {
                        // The position is read at tap time through getAdapterPosition, so it stays
                        // correct after items move. It can be RecyclerView.NO_POSITION while the
                        // row is being removed.
                        onItemClickListener.onItemClickListener(v, holder.getAdapterPosition());
                    }
                }
            });

    }

    public interface RecyclerViewOnItemClickListener {
        void onItemClickListener(View v, int position);
    }
}
