/*
 * Shows one before-and-after fee rate row for a payment channel, used as the nested list inside
 * each rate change record. convert labels the channel by transType, writes the old and new D1
 * rates with a spaced percent sign, and for debit-card types 6 and 7 also shows the old and new
 * fee caps in yuan. An unknown type is labelled with a dash.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.RateItem;
import com.obvetor.hst.agent.ui.base.adapter.BaseRecyclerAdapter;
import com.obvetor.hst.agent.ui.base.adapter.BaseViewHolder;
import com.obvetor.hst.agent.utils.DataUtil;

import java.util.List;

public class RateItemAdapter extends BaseRecyclerAdapter<RateItem> {
    public RateItemAdapter(Context mContext,int id, List<RateItem> list ) {
        super(mContext,id, list);
    }

    @Override
    protected void convert(BaseViewHolder holder,  RateItem item) {
        TextView name = (TextView) holder.getView(R.id.name);
        TextView rateOld = (TextView) holder.getView(R.id.rateOld);
        TextView rateNew = (TextView) holder.getView(R.id.rateNew);
        View rl_bank_limit =  (View) holder.getView(R.id.rl_bank_limit);
        TextView limit_rateOlder =  (TextView)  holder.getView(R.id.limit_rateOlder);
        TextView limit_rateNew =  (TextView)  holder.getView(R.id.limit_rateNew);
        // Reset to GONE on each bind, so the cap block appears only on debit-card rows even when a
        // holder is reused.
        rl_bank_limit.setVisibility(View.GONE);
        if (item.getTransType() == 1) {
            name.setText("微信");
        } else if (item.getTransType() == 2) {
            name.setText("支付宝");
        } else if (item.getTransType() == 3) {
            name.setText("云闪付≤1000");
        } else if (item.getTransType() == 4) {
            name.setText("云闪付>1000");
        } else if (item.getTransType() == 5) {
            name.setText("聚分期");
        } else if (item.getTransType() == 6 || item.getTransType() == 7) {
            name.setText("刷卡储蓄卡");
            rl_bank_limit.setVisibility(View.VISIBLE);
            // Both caps go through the same DataUtil formatter and take a space before the unit,
            // matching the spaced percent rates below.
            limit_rateOlder.setText(DataUtil.getProfitSharingValueOfTow(item.getMerchantDefaultD1LimitOld())+" 元");
            limit_rateNew.setText(DataUtil.getProfitSharingValueOfTow(item.getMerchantDefaultD1Limit())+" 元");
        } else if (item.getTransType() == 8 || item.getTransType() == 9) {
            name.setText("刷卡信用卡");
        } else {
            name.setText("-");
        }
        rateOld.setText(item.getMerchantDefaultD1RateOld() + " %");
        rateNew.setText(item.getMerchantDefaultD1Rate() + " %");
    }
}
