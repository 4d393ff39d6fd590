/*
 * Binds merchant-loss rows. On each convert call, the ButterKnife fields are rebound to the row's
 * views and two fixed labels are set. The code then fills the shop name, open date, count of days
 * without turnover, subordinate, agent and salesperson names and last transaction date, each
 * falling back to a dash when empty. A row tap reports the adapter position to the stored
 * listener.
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

public class MerchantLossAdapter extends BaseRecyclerAdapter<GMerchantLossModel.RowsDTO> {

    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.chart)
    TextView chart;
    @BindView(R.id.declineDay)
    TextView declineDay;
    @BindView(R.id.directSubordinate)
    TextView directSubordinate;
    @BindView(R.id.affiliatedAgent)
    TextView affiliatedAgent;
    @BindView(R.id.affiliatedSalesperson)
    TextView affiliatedSalesperson;
    @BindView(R.id.lastTranTime)
    TextView lastTranTime;
    Context mContext;

    public MerchantLossAdapter(Context context, int layoutResId, List<GMerchantLossModel.RowsDTO> list) {
        super(context, layoutResId, list);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, GMerchantLossModel.RowsDTO data) {
        ButterKnife.bind(this, holder.itemView);
        // The fixed labels are written on every bind rather than taken from the row data.
        tv1.setText("连续");
        chart.setText("无营业额");
        storeName.setText(TextUtils.isEmpty(data.getShopName())?"-":data.getShopName());
        // The emptiness check runs on the raw string, so only non-empty dates reach
        // DateUtils.getYMDReplace2Point.
        time.setText("开通日期:"+(TextUtils.isEmpty(data.getOpenTime())?"-":DateUtils.getYMDReplace2Point(data.getOpenTime())));
        // A count of 12 is shown as "12天".
        declineDay.setText(data.getNoTurnoverDay()+"天");
        // A tab separates each fixed label from its name; here and in the next two lines a null or
        // empty name shows a dash.
        directSubordinate.setText("直属下级\t"+(TextUtils.isEmpty(data.getAgentUnderName())?"-":data.getAgentUnderName()));
        affiliatedAgent.setText("所属服务商\t"+(TextUtils.isEmpty(data.getAgentName())?"-":data.getAgentName()));
        affiliatedSalesperson.setText("所属业务员\t"+(TextUtils.isEmpty(data.getSalesmanName())?"-":data.getSalesmanName()));
        lastTranTime.setText("上次交易日期:"+(!TextUtils.isEmpty(data.getLastTransTime())?DateUtils.getYMDReplace2Point(data.getLastTransTime()):"-"));
        holder.itemView.setOnClickListener(view -> {
            if (view!=null){
                // The listener is called directly, so setOnItemClickListen must be called before
                // any tap. The position is read at tap time.
                itemClickListen.onItemClickListen(view, holder.getAdapterPosition());
            }
        });
    }

    /**
     * Typed with the interface nested in PrePareMerchantLossAdapter, whose method takes the tapped
     * view and a position.
     */
    private PrePareMerchantLossAdapter.ItemClickListen itemClickListen; // 监听回调
    public void setOnItemClickListen(PrePareMerchantLossAdapter.ItemClickListen itemClickListen) {
        this.itemClickListen = itemClickListen;
    }

    public interface ItemClickListen {
        void onItemClickListen(View view, int position);
    }
}
