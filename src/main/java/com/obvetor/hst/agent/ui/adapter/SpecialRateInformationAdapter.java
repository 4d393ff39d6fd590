/*
 * Fills one row per DirectlyDetailsModel special industry rate entry, with rows taken from the
 * list passed to BaseRecyclerAdapter. The pay logo is hidden on every bind, the platform code
 * picks the pay type label, and the merchant rate is shown as percent text.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.DirectlyDetailsModel;
import com.obvetor.hst.agent.ui.base.adapter.BaseRecyclerAdapter;
import com.obvetor.hst.agent.ui.base.adapter.BaseViewHolder;

import java.util.List;

public class SpecialRateInformationAdapter extends BaseRecyclerAdapter<DirectlyDetailsModel.MerchantSpecialIndustryRatesQueryVOList> {

    public SpecialRateInformationAdapter(Context context, int layoutResId, List<DirectlyDetailsModel.MerchantSpecialIndustryRatesQueryVOList> datas) {
        super(context, layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, DirectlyDetailsModel.MerchantSpecialIndustryRatesQueryVOList item) {
        ImageView payLogo = (ImageView) holder.getView(R.id.payLogo);
        payLogo.setVisibility(View.GONE);
        TextView payType = (TextView) holder.getView(R.id.payType);
        TextView feeLv = (TextView) holder.getView(R.id.feeLv);
        // Codes "wx" and "ali" each get their own label and any other code gets the generic label;
        // equals is called on the code, so the code must be non-null.
        if (item.getThirdPartyPlatform().equals("wx")) {
            payType.setText("微信");
        } else if (item.getThirdPartyPlatform().equals("ali")) {
            payType.setText("支付宝");
        } else {
            payType.setText("其他");
        }

        // A null or empty rate shows "--"; otherwise the raw string gets a "%" suffix, e.g. "0.38"
        // shows as "0.38%".
        if (TextUtils.isEmpty(item.getMerchantRate())) {
            feeLv.setText("--");
        } else {
            feeLv.setText(item.getMerchantRate() + "%");
        }
    }
}
