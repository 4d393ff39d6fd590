/*
 * Lists fee rate change records: each row shows when the change takes effect, a status label, the
 * operator and the modification time. It also expands the record's remark, a JSON array of
 * RateItem, into a nested RecyclerView driven by RateItemAdapter. The rateItems and
 * rateItemAdapter fields are overwritten on every convert, so after binding they hold only the
 * last row's data.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.RateItem;
import com.obvetor.hst.agent.model.UpdateRateModel;
import com.obvetor.hst.agent.ui.base.adapter.BaseRecyclerAdapter;
import com.obvetor.hst.agent.ui.base.adapter.BaseViewHolder;
import com.obvetor.hst.agent.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class RatemodifyRecordsAdapter extends BaseRecyclerAdapter<UpdateRateModel.RowsDTO> {
    Context mContext;
    List<RateItem> rateItems = new ArrayList<>();
    RateItemAdapter rateItemAdapter;

    public RatemodifyRecordsAdapter(Context mContext, int id, List<UpdateRateModel.RowsDTO> list) {
        super(mContext, id, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, UpdateRateModel.RowsDTO item) {
        TextView effectiveTime = (TextView) holder.getView(R.id.effectiveTime);
        TextView effectiveState = (TextView) holder.getView(R.id.effectiveState);
        RecyclerView recycler = (RecyclerView) holder.getView(R.id.recycler);
        TextView operator = (TextView) holder.getView(R.id.operator);
        TextView updateTime = (TextView) holder.getView(R.id.updateTime);
        effectiveTime.setText("生效时间：" + DateUtils.getYMDHMSReplace2Point(item.getEffectiveTime()));
        // The outer test admits statuses 0, 1 and 2, and
        // every other status shows as failed.
        if (item.getUpdateStatus() == 0 || item.getUpdateStatus() == 1 || item.getUpdateStatus() == 2) {
            // Within the admitted statuses, 0 reads as immediate, 2 as next day and 1 as same day;
            // only 0 takes the green color_1bbe39 style.
            if (item.getUpdateStatus() == 0) {
                effectiveState.setText("立即生效");
                effectiveState.setTextAppearance(R.style.color_1bbe39);
            } else if (item.getUpdateStatus() == 2) {
                effectiveState.setText("次日生效");
                effectiveState.setTextAppearance(R.style.homecolor);
            } else {
                effectiveState.setText("当日生效");
                effectiveState.setTextAppearance(R.style.homecolor);
            }
        } else {
            effectiveState.setText("修改失败");
            effectiveState.setTextAppearance(R.style.tixian_faile);
        }
        operator.setText("操作人：" + item.getCreateBy());
        updateTime.setText("修改时间：" + DateUtils.getYMDHMSReplace2Point(item.getCreateTime()));
        // fastjson maps each JSON object in the remark onto a RateItem by property name, giving
        // every record its own list.
        rateItems = JSON.parseArray(item.getRemark(), RateItem.class);
        // A new layout manager and RateItemAdapter replace whatever the recycled nested list had,
        // so it shows only this record's items.
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        rateItemAdapter = new RateItemAdapter(mContext, R.layout.item_rateitem, rateItems);
        recycler.setAdapter(rateItemAdapter);
        rateItemAdapter.notifyDataSetChanged();
    }
}
