/*
 * Shows one settlement fee-rate change per row: the pay type label, and the merchant's default
 * rate and fee before and after the change, side by side. The getters' values go into the five
 * views as they are, with no formatting and no fallback for empty values.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.SettleUpdateRateModel;
import com.obvetor.hst.agent.ui.base.adapter.BaseRecyclerAdapter;
import com.obvetor.hst.agent.ui.base.adapter.BaseViewHolder;

import java.util.List;

public class SettleIInnerRateItemAdapter extends BaseRecyclerAdapter<SettleUpdateRateModel.RowsDTO.SettleFeeRateChangeInfosDTO> {

    //构造器
    public SettleIInnerRateItemAdapter(Context context, int layoutResId, List<SettleUpdateRateModel.RowsDTO.SettleFeeRateChangeInfosDTO> data) {
        super(context, layoutResId, data);
    }

    //适配器中item绑定数据
    @Override
    protected void convert(BaseViewHolder holder, SettleUpdateRateModel.RowsDTO.SettleFeeRateChangeInfosDTO item) {
        TextView payType = holder.getView(R.id.tv_item_inner_settle_rate_pay_type);
        TextView beforeRate = holder.getView(R.id.tv_item_inner_settle_rate_before_rate);
        TextView afterRate = holder.getView(R.id.tv_item_inner_settle_rate_after_rate);
        TextView beforeFee = holder.getView(R.id.tv_item_inner_settle_rate_before_fee);
        TextView afterFee = holder.getView(R.id.tv_item_inner_settle_rate_after_fee);

        // The getters' results go straight to setText, so each must be text; a null value leaves
        // the view empty.
        payType.setText(item.getPayTypeStr());
        beforeRate.setText(item.getMerchantPaymentDefaultRateOld());
        afterRate.setText(item.getMerchantPaymentDefaultRate());
        beforeFee.setText(item.getMerchantPaymentDefaultFeeOld());
        afterFee.setText(item.getMerchantPaymentDefaultFee());
    }
}
