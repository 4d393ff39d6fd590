/*
 * Binds merchant rows whose turnover keeps declining: shop name, open date ("-" when empty) and
 * the number of days of decline. On each convert the row's views are bound into the adapter
 * fields. Both the whole row and its chart view report the clicked view and adapter position to
 * the same listener, which can tell the two apart by the view.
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

public class SalesManPrePareMerchantLossAdapter extends BaseRecyclerAdapter<GMerchantLossModel.RowsDTO> {
    Context mContext;

    //构造器
    public SalesManPrePareMerchantLossAdapter(Context context, int layoutResId, List<GMerchantLossModel.RowsDTO> merchantLossModels) {
        super(context, layoutResId, merchantLossModels);
        mContext = context;
    }

    //适配器中item绑定数据
    @Override
    protected void convert(BaseViewHolder holder, GMerchantLossModel.RowsDTO item) {
        ButterKnife.bind(this, holder.itemView);
        storeName.setText(TextUtils.isEmpty(item.getShopName()) ? "-" : item.getShopName());
        time.setText("开通日期:"+(!TextUtils.isEmpty(item.getOpenTime()) ? DateUtils.getYMDReplace2Point(item.getOpenTime()) : "-"));
        declineDay.setText(item.getContinuousDeclineDay() + "\t天");
        // Neither click handler checks the listener for null, so setOnItemClickListen must be
        // called before any row or chart can be tapped.
        chart.setOnClickListener(v -> {
            if (v != null) {
                itemClickListen.onItemClickListen(v, holder.getAdapterPosition());
            }
        });
        // getAdapterPosition is read at tap time, so it returns RecyclerView.NO_POSITION (-1) if
        // the row is in the middle of being removed.
        holder.itemView.setOnClickListener(v -> {
            if (v != null) {
                itemClickListen.onItemClickListen(v, holder.getAdapterPosition());
            }
        });

    }

    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.declineDay)
    TextView declineDay;
    @BindView(R.id.chart)
    TextView chart;

    /**
     * 点击事件的回调接口
     **/
    private ItemClickListen itemClickListen;

    public interface ItemClickListen {
        void onItemClickListen(View view, int position);
    }

    public void setOnItemClickListen(ItemClickListen itemClickListen) {
        this.itemClickListen = itemClickListen;
    }


}
