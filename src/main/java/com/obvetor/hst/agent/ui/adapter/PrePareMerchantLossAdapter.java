/*
 * Lists merchants flagged for possible loss: convert binds the annotated TextViews to the recycled
 * row through ButterKnife, then fills in the shop name, open date, consecutive decline days, and
 * the subordinate, agent and salesperson names, showing a dash whenever a text value is empty.
 * Both the chart view and the whole row report taps to the single ItemClickListen with the
 * holder's adapter position. The listener tells the two apart by the view it receives, and must be
 * set before any tap.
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

public class PrePareMerchantLossAdapter extends BaseRecyclerAdapter<GMerchantLossModel.RowsDTO> {
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.declineDay)
    TextView declineDay;
    @BindView(R.id.chart)
    TextView chart;
    @BindView(R.id.directSubordinate)
    TextView directSubordinate;
    @BindView(R.id.affiliatedAgent)
    TextView affiliatedAgent;
    @BindView(R.id.affiliatedSalesperson)
    TextView affiliatedSalesperson;
    Context mContext;
    private ItemClickListen itemClickListen;

    public PrePareMerchantLossAdapter(Context context, int resLayoutId, List<GMerchantLossModel.RowsDTO> merchantLossModels) {
        super(context, resLayoutId, merchantLossModels);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, GMerchantLossModel.RowsDTO item) {
        ButterKnife.bind(this, holder.itemView);

        storeName.setText(TextUtils.isEmpty(item.getShopName()) ? "-" : item.getShopName());
        // The dash is chosen before formatting, so getYMDReplace2Point is only called with a
        // non-empty open time.
        time.setText("开通日期:" + (TextUtils.isEmpty(item.getOpenTime()) ? "-" : DateUtils.getYMDReplace2Point(item.getOpenTime())));
        // Decline days has no dash fallback; the value is concatenated as returned, with a tab
        // before the day unit.
        declineDay.setText(item.getContinuousDeclineDay() + "\t天");
        directSubordinate.setText("直属下级\t" + (TextUtils.isEmpty(item.getAgentUnderName()) ? "-" : item.getAgentUnderName()));
        affiliatedAgent.setText("所属服务商\t" + (TextUtils.isEmpty(item.getAgentName()) ? "-" : item.getAgentName()));
        affiliatedSalesperson.setText("所属业务员\t" + (TextUtils.isEmpty(item.getSalesmanName()) ? "-" : item.getSalesmanName()));
        chart.setOnClickListener(view -> {
            if (null != view) {
                itemClickListen.onItemClickListen(view, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnClickListener(view -> {
            if (null != view) {
                itemClickListen.onItemClickListen(view, holder.getAdapterPosition());
            }
        });
    }

    public void setOnItemClickListen(ItemClickListen itemClickListen) {
        this.itemClickListen = itemClickListen;
    }

    /**
     * Callback shared by both tap targets; the position is read from the holder when the tap
     * happens, not when the row was bound.
     */
    public interface ItemClickListen {
        void onItemClickListen(View view, int postion);
    }
}
