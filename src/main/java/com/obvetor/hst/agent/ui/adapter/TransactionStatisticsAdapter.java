/*
 * Binds one statistics row per TransactionStatisticsModel in one of two modes fixed at
 * construction. When isTranAmount is true, a row shows the transaction amount and count plus a
 * trend indicator. Otherwise it shows new-merchant and bound-device counts, with the indicator
 * hidden. The trend icon, text style and percentage text are still set in both modes from
 * getTransAmountCompared.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.TransactionStatisticsModel;
import com.obvetor.hst.agent.ui.base.adapter.BaseRecyclerAdapter;
import com.obvetor.hst.agent.ui.base.adapter.BaseViewHolder;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.DisDoubleNum;

import java.math.BigDecimal;
import java.util.List;

public class TransactionStatisticsAdapter extends BaseRecyclerAdapter<TransactionStatisticsModel> {
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.amountUnit)
    TextView amountUnit;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.numUnit)
    TextView numUnit;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.progressImg)
    ImageView progressImg;
    @BindView(R.id.progress)
    TextView progress;
    Context mContext;
    /**
     * Fixes the row mode for the adapter's whole life, since nothing in the class reassigns it
     * after the constructor.
     */
    boolean isTranAmount;


    public TransactionStatisticsAdapter(Context context, int layoutResId, List<TransactionStatisticsModel> merchantDeviceInfoVOList, boolean isTranAmount) {
        super(context, layoutResId, merchantDeviceInfoVOList);
        this.mContext = context;
        this.isTranAmount = isTranAmount;
    }

    @Override
    protected void convert(BaseViewHolder holder, final TransactionStatisticsModel item) {
        ButterKnife.bind(this, holder.itemView);
        progressImg.setVisibility(isTranAmount ? View.VISIBLE : View.GONE);
        progress.setVisibility(isTranAmount ? View.VISIBLE : View.GONE);
        // A statistics time of exactly six characters goes to the year-month formatter; any other
        // length goes to the year-month-day one.
        time.setText(item.getStatisticsTime().length()==6? DateUtils.getYMReplace2Point(item.getStatisticsTime()): DateUtils.getYMDReplace2Point(item.getStatisticsTime()));
        amountUnit.setText(isTranAmount ? "交易额(元)" : "新增商户(户)");
        numUnit.setText(isTranAmount ? "交易笔数(笔)" : "绑定设备(台)");
        amount.setText(isTranAmount ? DataUtil.getAmountValue(item.getTransAmount()) : item.getMerchantNum() + "");
        num.setText(isTranAmount ? item.getTransNum() + "" : item.getDeviceNum() + "");
        double number = item.getTransAmountCompared();
        progress.setTextColor(0);
        // The sign of the comparison picks the icon and the text style: above zero gives rise,
        // exactly zero gives flat, and below zero gives decline.
        progressImg.setImageResource(number > 0 ? R.mipmap.rise : number == 0 ? R.mipmap.flat : R.mipmap.decline);
        progress.setTextAppearance(number > 0 ? R.style.homecolor : number == 0 ? R.style.text3acolor : R.style.color_1bbe39);
        // Only the magnitude is printed, and the decline icon carries the sign. For -3.5, the text
        // is built from 3.5, and toPlainString keeps very large or small values out of exponent
        // notation.
        String pro = new BigDecimal(DisDoubleNum.replacePoint(Double.valueOf(number < 0 ? -number : number))).toPlainString();
        // Zero shows the fixed 持平 label instead of a percentage.
        progress.setText(number == 0 ? "持平" : pro + "%");

    }
}
