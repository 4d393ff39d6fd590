/*
 * Binds transaction statistics for each period into rows: the period, the amount formatted by
 * DataUtil, and the counts of transactions, devices and merchants. The row views are bound into
 * adapter fields on each convert.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.TransactionStatisticsModel;
import com.obvetor.hst.agent.ui.base.adapter.BaseRecyclerAdapter;
import com.obvetor.hst.agent.ui.base.adapter.BaseViewHolder;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;

import java.util.List;

public class SalesmanStatisticsAdapter extends BaseRecyclerAdapter<TransactionStatisticsModel> {
    Context mContext;

    /**
     * 构造器
     */
    public SalesmanStatisticsAdapter(Context context, int layoutResId, List<TransactionStatisticsModel> merchantDeviceInfoVOList) {
        super(context, layoutResId, merchantDeviceInfoVOList);
        mContext = context;
    }

    /**
     * 适配器中item绑定数据
     */
    @Override
    protected void convert(BaseViewHolder holder, TransactionStatisticsModel item) {
        ButterKnife.bind(this, holder.itemView);
        // A six-character period goes through the year-month formatter, and any other length goes
        // through the year-month-day formatter. A null statisticsTime throws here.
        time.setText(item.getStatisticsTime().length() == 6 ? DateUtils.getYMReplace2Point(item.getStatisticsTime()) : DateUtils.getYMDReplace2Point(item.getStatisticsTime()));
        amount.setText(DataUtil.getAmountValue(item.getTransAmount()));
        // Adding the count to "" turns it into text. An int passed straight to setText would be
        // taken as a string resource id.
        num.setText(""+item.getTransNum());
        devices.setText(""+item.getDeviceNum());
        store.setText(""+item.getMerchantNum());
    }

    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.amount)
    TextView amount;

    @BindView(R.id.num)
    TextView num;

    @BindView(R.id.devices)
    TextView devices;
    @BindView(R.id.store)
    TextView store;
}
