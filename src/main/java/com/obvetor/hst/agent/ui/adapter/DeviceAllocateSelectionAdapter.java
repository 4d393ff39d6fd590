/*
 * Shows each selected serial-number range as a single row of text, with no click handling.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.RangeModel;
import com.obvetor.hst.agent.ui.base.adapter.BaseRecyclerAdapter;
import com.obvetor.hst.agent.ui.base.adapter.BaseViewHolder;

import java.util.List;

public class DeviceAllocateSelectionAdapter extends BaseRecyclerAdapter<RangeModel> {

    public DeviceAllocateSelectionAdapter(Context context, int layoutResId, List<RangeModel> data) {
        super(context, layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, RangeModel model) {

        TextView tv_snNum = holder.getView(R.id.tv_snNum);
        // Joins the start and end SNs with " - ", so a range from A to B reads "A - B".
        tv_snNum.setText(model.getStartSn() + " - " + model.getEndSn());
    }

}
