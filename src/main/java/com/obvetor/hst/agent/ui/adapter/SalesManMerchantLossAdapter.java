/*
 * Binds merchant rows that have had no turnover for a run of days: shop name, open date, the day
 * count and the last transaction date. A "-" stands in for any empty name or date. On each convert
 * the row's views are bound into the adapter's own fields, and a tap on a row reports the view and
 * its adapter position to the listener.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GMerchantLossModel;
import com.obvetor.hst.agent.ui.base.adapter.BaseRecyclerAdapter;
import com.obvetor.hst.agent.ui.base.adapter.BaseViewHolder;
import com.obvetor.hst.agent.utils.DateUtils;

import java.util.List;

public class SalesManMerchantLossAdapter extends BaseRecyclerAdapter<GMerchantLossModel.RowsDTO> {
    Context mContext;

    //构造器
    public SalesManMerchantLossAdapter(Context context, int layoutResId, List<GMerchantLossModel.RowsDTO> merchantLossModels) {
        super(context, layoutResId, merchantLossModels);
        mContext = context;
    }

    //适配器中item绑定数据
    @Override
    protected void convert(BaseViewHolder holder, GMerchantLossModel.RowsDTO item) {
        // Binding on every call points the shared fields at this row's views. They refer only to
        // the row being bound, so code outside convert must not rely on them.
        ButterKnife.bind(this, holder.itemView);
        tv1.setText("连续");
        chart.setText("无营业额");
        storeName.setText(TextUtils.isEmpty(item.getShopName()) ? "-" : item.getShopName());
        time.setText("开通日期:"+(TextUtils.isEmpty(item.getOpenTime()) ? "-" : DateUtils.getYMDReplace2Point(item.getOpenTime())));
        declineDay.setText(item.getNoTurnoverDay() + "天");
        lastTranTime.setText("上次交易日期:" + (!TextUtils.isEmpty(item.getLastTransTime()) ? DateUtils.getYMDReplace2Point(item.getLastTransTime()) : "-"));
        // The position is read from the holder when the row is tapped, not captured at bind time.
        // It therefore stays correct after rows are inserted or removed.
        holder.itemView.setOnClickListener(v -> {
            //判断接口回调是否存在
            if (v != null && itemClickListen != null) {
                itemClickListen.onItemClickListen(v, holder.getAdapterPosition());
            }
        });

    }

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.chart)
    TextView chart;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.declineDay)
    TextView declineDay;
    @BindView(R.id.lastTranTime)
    TextView lastTranTime;

    /**
     * 点击事件的回调接口
     **/
    private PrePareMerchantLossAdapter.ItemClickListen itemClickListen;

    public interface ItemClickListen {
        void onItemClickListen(View view, int position);
    }

    /**
     * The listener type accepted here is the interface declared in PrePareMerchantLossAdapter, so
     * callers must pass an implementation of that one.
     */
    public void setOnItemClickListen(PrePareMerchantLossAdapter.ItemClickListen itemClickListen) {
        this.itemClickListen = itemClickListen;
    }


}
