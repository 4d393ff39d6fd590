/*
 * Binds each RowsDTO to an item view: name, code, level badge, monthly profit and, when the row is
 * open, five amounts by profit type read through getDetailMoistening. A tap on the title area
 * passes the row's position, id and any cached detail list to the ItemClickListen given to the
 * constructor, and the activity decides whether to fetch or toggle. Expansion state lives on the
 * row objects, so the activity changes it and calls notifyDataSetChanged to run this binding
 * again.
 */
package com.obvetor.hst.agent.ui.activity.mine.lowerLevelProfitStats.adapter;

import android.content.Context;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.activity.mine.lowerLevelProfitStats.model.LowerLevelProfitStatsDetailModel;
import com.obvetor.hst.agent.ui.activity.mine.lowerLevelProfitStats.model.LowerLevelProfitStatsModel;
import com.obvetor.hst.agent.ui.activity.mine.lowerLevelProfitStats.state.MoisteningType;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class LowerLevelProfitStatsAdapter extends CommonAdapter<LowerLevelProfitStatsModel.RowsDTO> {

    private ItemClickListen itemClickListen;

    public LowerLevelProfitStatsAdapter(Context context, int layoutId, List<LowerLevelProfitStatsModel.RowsDTO> datas, ItemClickListen itemClickListen) {
        super(context, layoutId, datas);
        this.itemClickListen = itemClickListen;
    }

    @Override
    protected void convert(ViewHolder holder, LowerLevelProfitStatsModel.RowsDTO rowsDTO, int position) {
        // These getters turn null or empty values into "", so setText never receives null.
        holder.setText(R.id.tv_item_lower_level_agent_name, rowsDTO.getAgentName());
        holder.setText(R.id.tv_item_lower_level_agent_code, rowsDTO.getAgentCode());
        // Index 0 above zero means a built-in rank with a drawable in index 1. Otherwise index 1
        // holds the raw level number and is shown as text. When the level is null, both views are
        // hidden.
        Integer[] level = rowsDTO.getAgentLevelResource();
        if (level != null) {
            if (level[0] > 0) {
                holder.setVisible(R.id.iv_item_lower_level, true);
                holder.setVisible(R.id.rl_item_lower_level, false);
                holder.setImageResource(R.id.iv_item_lower_level, level[1]);
            } else {
                holder.setVisible(R.id.iv_item_lower_level, false);
                holder.setVisible(R.id.rl_item_lower_level, true);
                holder.setText(R.id.tv_item_lower_level, level[1].toString());
            }
        } else {
            holder.setVisible(R.id.iv_item_lower_level, false);
            holder.setVisible(R.id.rl_item_lower_level, false);
        }
        holder.setText(R.id.tv_item_lower_level_total_profit, rowsDTO.getCurrentProceedsAmount());
        // The lambda captures position and rowsDTO at bind time. The activity rebinds all rows
        // after each change, which keeps them in step with dataList.
        holder.setOnClickListener(R.id.ll_item_lower_level_title, v -> {
            if (itemClickListen != null)
                itemClickListen.onItemClickListen(position, rowsDTO.getId(), rowsDTO.getLowerLevelProfitStatsDetailModel());
        });

        // The body opens only when details are loaded and the row is expanded. getDetailMoistening
        // loops over the detail list, so it is reached only after the null check.
        if (rowsDTO.getLowerLevelProfitStatsDetailModel() != null && rowsDTO.isExpand()) {
            holder.setVisible(R.id.ll_item_lower_level_body, true);
            // The arrow points up when the row is open and down when it is closed.
            holder.setImageResource(R.id.iv_item_lower_level_img, R.mipmap.gary_jiantou_top);

            holder.setText(R.id.tv_item_lower_level_trade_profit, rowsDTO.getDetailMoistening(MoisteningType.TRANS));
            holder.setText(R.id.tv_item_lower_level_mer_standard, rowsDTO.getDetailMoistening(MoisteningType.MER_COMPLIANCE));
            holder.setText(R.id.tv_item_lower_level_device_standard, rowsDTO.getDetailMoistening(MoisteningType.DEVICE_COMPLIANCE));
            holder.setText(R.id.tv_item_lower_level_js_standard, rowsDTO.getDetailMoistening(MoisteningType.SETTLE_PROFIT));
            holder.setText(R.id.tv_item_lower_level_fq_standard, rowsDTO.getDetailMoistening(MoisteningType.INSTALLMENT_PROFIT));
        } else {
            holder.setVisible(R.id.ll_item_lower_level_body, false);
            holder.setImageResource(R.id.iv_item_lower_level_img, R.mipmap.gary_jiantou_bottom);
        }
    }

    /**
     * detailModel is null when the row's details have not been loaded yet, and the activity uses
     * that to decide whether to fetch them.
     */
    public interface ItemClickListen {
        void onItemClickListen(int position, String id, List<LowerLevelProfitStatsDetailModel> detailModel);
    }
}
