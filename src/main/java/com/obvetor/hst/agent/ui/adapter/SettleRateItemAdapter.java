/*
 * Shows a settlement rate change for each payment type: a label chosen by transType, and the old
 * and new default D1 rates with a percent sign. For the debit card types it also shows the old and
 * new limit in yuan.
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

public class SettleRateItemAdapter extends BaseRecyclerAdapter<RateItem> {

    //构造器
    public SettleRateItemAdapter(Context context, int layoutResId, List<RateItem> data) {
        super(context, layoutResId, data);
    }

    //适配器中item绑定数据
    @Override
    protected void convert(BaseViewHolder holder, RateItem item) {
        TextView name = holder.getView(R.id.name);
        TextView rateOld = holder.getView(R.id.rateOld);
        TextView rateNew = holder.getView(R.id.rateNew);
        View rl_limit = holder.getView(R.id.rl_bank_limit);
        TextView limit_rateOlder = holder.getView(R.id.limit_rateOlder);
        TextView limit_rateNew = holder.getView(R.id.limit_rateNew);
        // The limit block is hidden first on every bind so that a row recycled from type 6 or 7
        // does not keep showing it. Only those two types make it visible again.
        rl_limit.setVisibility(View.GONE);
        if (item.getTransType() == 1) {
            name.setText("微信");
        } else if (item.getTransType() == 2) {
            name.setText("支付宝");
        } else if (item.getTransType() == 3) {
            name.setText("云闪付≤1000");
        } else if (item.getTransType() == 4) {
            name.setText("云闪付>1000");
        } else if (item.getTransType() == 6 || item.getTransType() == 7) {
            name.setText("刷卡储蓄卡");
            rl_limit.setVisibility(View.VISIBLE);
            limit_rateOlder.setText(DataUtil.getProfitSharingValueOfTow(item.getMerchantDefaultD1LimitOld()) + " 元");
            limit_rateNew.setText(DataUtil.getProfitSharingValueOfTow(item.getMerchantDefaultD1Limit()) + " 元");

        } else if (item.getTransType() == 8 || item.getTransType() == 9) {
            name.setText("刷卡信用卡");
        }
        rateOld.setText(item.getMerchantDefaultD1RateOld() + " %");
        rateNew.setText(item.getMerchantDefaultD1Rate() + " %");

    }
}
