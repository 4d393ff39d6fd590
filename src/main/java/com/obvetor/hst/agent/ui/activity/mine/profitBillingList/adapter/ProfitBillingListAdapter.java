/*
 * Binds each profit-bill row of a RecyclerView list. For every row it sets the date and a
 * payment-state label, then picks an amount layout from the stored "agent_is_direct_visa" flag,
 * and fills an expandable sub-section from the row's detail list. The amounts and visibility rules
 * come from ProfitBillingListModel.RowsDTO, whose lookup methods scan the detail list by settle
 * type. Expansion state lives on the row itself (isExpand), so whoever owns the list toggles it
 * and rebinds; the adapter only reads it. Taps on the arrow area go to ItemClickListen with the
 * row's position, id and current detail list.
 */
package com.obvetor.hst.agent.ui.activity.mine.profitBillingList.adapter;

import android.content.Context;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.activity.mine.profitBillingList.model.ProfitBillingListDetailModel;
import com.obvetor.hst.agent.ui.activity.mine.profitBillingList.model.ProfitBillingListModel;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ProfitBillingListAdapter extends CommonAdapter<ProfitBillingListModel.RowsDTO> {
    /**
     * Optional callback; when it is null, tapping the arrow area does nothing.
     */
    private ItemClickListen itemClickListen;

    public ProfitBillingListAdapter(Context context, int layoutId, List<ProfitBillingListModel.RowsDTO> datas, ItemClickListen itemClickListen) {
        super(context, layoutId, datas);
        this.itemClickListen = itemClickListen;
    }

    @Override
    protected void convert(ViewHolder holder, ProfitBillingListModel.RowsDTO item, int position) {
        holder.setText(R.id.tv_item_billing_detail_date, item.getBillDate());
        // The label shows only for rows whose agent level is at most 1 (see isShowAgentState); its
        // text is still set either way.
        holder.setVisible(R.id.tv_item_billing_detail_state, item.isShowAgentState());
        holder.setText(R.id.tv_item_billing_detail_state, item.getPaymentStatusDetail());
        // The lambda captures position and item at bind time. The listener gets the detail list as
        // it is at tap time, which is null for a row whose details have not been attached yet.
        holder.setOnClickListener(R.id.rl_item_billing_detail_img, v -> {
            if (itemClickListen != null) {
                itemClickListen.onItemClickListen(position, item.getId(), item.getProfitBillingListDetailModel());
            }
        });

        // The flag is read on every bind, so a change to the stored value shows up at the next
        // rebind. 0 shows the extraction method with one net amount; 1 shows net, public and
        // private amounts side by side.
        int directVisa = ShareUtil.getInt("agent_is_direct_visa");
        if (directVisa == 0) {
            holder.setVisible(R.id.ll_not_direct_visa, true);
            holder.setVisible(R.id.ll_direct_visa, false);
            holder.setText(R.id.tv_not_direct_visa_fr_type, item.getExtractionMethodString());
            String netProceedsAmount = item.getNetProceedsAmount();
            holder.setText(R.id.tv_not_direct_visa_fr_amout, netProceedsAmount);
        } else if (directVisa == 1) {
            holder.setVisible(R.id.ll_not_direct_visa, false);
            holder.setVisible(R.id.ll_direct_visa, true);
            String netProceedsAmount = item.getNetProceedsAmount();
            holder.setText(R.id.ictv_total_moistening, netProceedsAmount);
            String proceedsAmountPub = item.getProceedsAmountPub();
            holder.setText(R.id.ictv_sub_moistening, proceedsAmountPub);
            String proceedsAmountPri = item.getProceedsAmountPri();
            holder.setText(R.id.ictv_net_moistening, proceedsAmountPri);
        }

        // Both conditions matter: the RowsDTO lookup helpers below iterate the detail list and
        // need it non-null. A collapsed row, or one without details, hides the sub-section and
        // shows the down arrow. Each branch sets visibility explicitly because holders are
        // recycled and would otherwise keep the previous row's state.
        if (item.getProfitBillingListDetailModel() != null && item.isExpand()) {
            holder.setVisible(R.id.ll_item_billing_detail_sub, true);
            holder.setImageResource(R.id.iv_item_billing_detail, R.mipmap.gary_jiantou_top);

            // Unlike the check above, any flag value other than 0 takes the second branch here.
            // Each of settle types 1, 2, 3 and 5 gets its block shown only when a detail with that
            // type exists; its texts are "" otherwise.
            if (directVisa == 0) {
                holder.setVisible(R.id.zq_ll_item_billing_detail_sub, false);
                holder.setVisible(R.id.not_zq_ll_item_billing_detail_sub, true);
                holder.setVisible(R.id.not_zq_trans, item.isShowView(1));
                holder.setText(R.id.not_zq_ictv_trans_total_moistening, item.getNotZqAmount(1));

                holder.setVisible(R.id.not_zq_mer, item.isShowView(2));
                holder.setText(R.id.not_zq_ictv_mer_total_moistening, item.getNotZqAmount(2));

                holder.setVisible(R.id.not_zq_device, item.isShowView(3));
                holder.setText(R.id.not_zq_ictv_device_total_moistening, item.getNotZqAmount(3));

                holder.setVisible(R.id.not_zq_settle, item.isShowView(5));
                holder.setText(R.id.not_zq_ictv_js_total_moistening, item.getNotZqAmount(5));

            } else {
                holder.setVisible(R.id.zq_ll_item_billing_detail_sub, true);
                holder.setVisible(R.id.not_zq_ll_item_billing_detail_sub, false);

                // The total column uses getZqLocalAmount, which is the detail's net amount; the
                // public and private amounts sit beside it.
                holder.setVisible(R.id.zq_trans, item.isShowView(1));
                holder.setText(R.id.ictv_trans_total_moistening, item.getZqLocalAmount(1));
                holder.setText(R.id.ictv_trans_sub_moistening, item.getZqPublicAmount(1));
                holder.setText(R.id.ictv_trans_net_moistening, item.getZqPrivateAmount(1));

                holder.setVisible(R.id.zq_mer, item.isShowView(2));
                holder.setText(R.id.ictv_mer_total_moistening, item.getZqLocalAmount(2));
                holder.setText(R.id.ictv_mer_sub_moistening, item.getZqPublicAmount(2));
                holder.setText(R.id.ictv_mer_net_moistening, item.getZqPrivateAmount(2));

                holder.setVisible(R.id.zq_device, item.isShowView(3));
                holder.setText(R.id.ictv_device_total_moistening, item.getZqLocalAmount(3));
                holder.setText(R.id.ictv_device_sub_moistening, item.getZqPublicAmount(3));
                holder.setText(R.id.ictv_device_net_moistening, item.getZqPrivateAmount(3));

                holder.setVisible(R.id.zq_settle, item.isShowView(5));
                holder.setText(R.id.ictv_js_total_moistening, item.getZqLocalAmount(5));
                holder.setText(R.id.ictv_js_sub_moistening, item.getZqPublicAmount(5));
                holder.setText(R.id.ictv_js_net_moistening, item.getZqPrivateAmount(5));
            }


        } else {
            holder.setVisible(R.id.ll_item_billing_detail_sub, false);
            holder.setImageResource(R.id.iv_item_billing_detail, R.mipmap.gary_jiantou_bottom);
        }
    }

    /**
     * Implemented by the screen that owns the list, to react to a row's arrow tap with the row's
     * id and attached details.
     */
    public interface ItemClickListen {
        void onItemClickListen(int position, String id, List<ProfitBillingListDetailModel> profitBillingListDetailModel);
    }

}
