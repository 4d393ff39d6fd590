/*
 * Shows a merchant's fee rate per payment channel: convert maps the numeric transType to a logo
 * and a channel label, writes the D1 rate with a percent sign, and for debit-card rows also
 * reveals a capped-fee line. Types 6 and 7 share the debit label, and 8 and 9 share the credit
 * label. A type outside 1 to 9 sets neither logo nor label, so those views keep whatever the
 * recycled row already showed.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.DirectlyDetailsModel;
import com.obvetor.hst.agent.ui.base.adapter.BaseRecyclerAdapter;
import com.obvetor.hst.agent.ui.base.adapter.BaseViewHolder;
import com.obvetor.hst.agent.utils.DataUtil;

import java.util.List;

public class RateInformationAdapter extends BaseRecyclerAdapter<DirectlyDetailsModel.MerchantFeeRateQueryVOListDTO> {
    public RateInformationAdapter(Context context, int resLayoutId, List<DirectlyDetailsModel.MerchantFeeRateQueryVOListDTO> list) {
        super(context, resLayoutId, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, DirectlyDetailsModel.MerchantFeeRateQueryVOListDTO item) {
        ImageView payLogo = (ImageView) holder.getView(R.id.payLogo);
        TextView payType = (TextView) holder.getView(R.id.payType);
        TextView feeLv = (TextView) holder.getView(R.id.feeLv);
        // Hidden up front so that a recycled holder which last showed a debit-card row does not
        // keep the cap line for another type.
        holder.setVisible(R.id.rl_bank_limit, false);
        if (item.getTransType() == 1) {
            payLogo.setBackgroundResource(R.mipmap.x_weixin);
            payType.setText("微信");
        } else if (item.getTransType() == 2) {
            payLogo.setBackgroundResource(R.mipmap.x_alipay);
            payType.setText("支付宝");
        } else if (item.getTransType() == 3) {
            payLogo.setBackgroundResource(R.mipmap.x_yunpay);
            payType.setText("云闪付≤1000");
        } else if (item.getTransType() == 4) {
            payLogo.setBackgroundResource(R.mipmap.x_yunpay);
            payType.setText("云闪付>1000");
        } else if (item.getTransType() == 5) {
            payLogo.setBackgroundResource(R.mipmap.x_polystaging);
            payType.setText("聚分期");
        } else if (item.getTransType() == 6 || item.getTransType() == 7) {
            payLogo.setBackgroundResource(R.mipmap.bankcardicon);
            payType.setText("刷卡储蓄卡");
            // The cap row is hidden for every other type and shown only for debit-card rows.
            holder.setVisible(R.id.rl_bank_limit, true);
            holder.setText(R.id.payType_bank, "刷卡储蓄卡封顶手续费");
            // The cap comes from merchantDefaultD1Limit, formatted by DataUtil and followed by the
            // yuan unit.
            holder.setText(R.id.feeLv_bank,DataUtil.getProfitSharingValueOfTow(item.getMerchantDefaultD1Limit())+"元");
        } else if (item.getTransType() == 8 || item.getTransType() == 9) {
            payLogo.setBackgroundResource(R.mipmap.bankcardicon);
            payType.setText("刷卡信用卡");
        }
        // The rate is written for every type, including unknown ones, as the raw value followed by
        // a percent sign.
        feeLv.setText(item.getMerchantDefaultD1Rate() + "%");
    }
}
