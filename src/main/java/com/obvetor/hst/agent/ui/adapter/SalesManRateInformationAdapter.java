/*
 * Shows a merchant's fee rate for each payment type. The transaction type picks a logo and a
 * label, and the row shows the default D1 rate followed by a percent sign.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.DirectlyDetailsModel;
import com.obvetor.hst.agent.ui.base.adapter.BaseRecyclerAdapter;
import com.obvetor.hst.agent.ui.base.adapter.BaseViewHolder;

import java.util.List;

public class SalesManRateInformationAdapter extends BaseRecyclerAdapter<DirectlyDetailsModel.MerchantFeeRateQueryVOListDTO> {


    //构造器
    public SalesManRateInformationAdapter(Context context, int layoutResId, List<DirectlyDetailsModel.MerchantFeeRateQueryVOListDTO> merchantLossModels) {
        super(context, layoutResId, merchantLossModels);
    }

    //适配器中item绑定数据
    @Override
    protected void convert(BaseViewHolder holder, DirectlyDetailsModel.MerchantFeeRateQueryVOListDTO item) {
        ImageView payLogo = holder.getView(R.id.payLogo);
        TextView payType = holder.getView(R.id.payType);
        TextView feeLv = holder.getView(R.id.feeLv);
        // Types 1 to 5 each set their own label, and types 3 and 4 share one logo while differing
        // only in the amount bound in their label. Any other type sets nothing, so a recycled row
        // keeps its previous logo and label.
        if(item.getTransType()==1){
            payLogo.setBackgroundResource(R.mipmap.x_weixin);
            payType.setText("微信");
        }else if (item.getTransType()==2){
            payLogo.setBackgroundResource(R.mipmap.x_alipay);
            payType.setText("支付宝");
        }else if (item.getTransType()==3){
            payLogo.setBackgroundResource(R.mipmap.x_yunpay);
            payType.setText("云闪付≤1000");
        }else if (item.getTransType()==4){
            payLogo.setBackgroundResource(R.mipmap.x_yunpay);
            payType.setText("云闪付>1000");
        }else if (item.getTransType()==5){
            payLogo.setBackgroundResource(R.mipmap.x_polystaging);
            payType.setText("聚分期");
        }
        // The rate is printed as given with "%" appended, so it must already be in percent; for
        // example, 0.38 shows as "0.38%".
        feeLv.setText(item.getMerchantDefaultD1Rate()+"%");


    }

}
