/*
 * Shows one child settlement row per list item: the shop name, three amounts formatted through
 * DataUtil with a yuan sign, and one timestamp picked by the row's entry state. The base adapter
 * calls convert for each bound row. ButterKnife rebinds the view fields to that row's item view on
 * every call, so the fields refer to whichever row was bound last. Taps on a row are passed to the
 * registered ItemClickListen with the row's current adapter position.
 */
package com.obvetor.hst.agent.ui.activity.income.settle;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.listener.ItemClickListen;
import com.obvetor.hst.agent.model.GSettleChildProfitModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.adapter.BaseRecyclerAdapter;
import com.obvetor.hst.agent.ui.base.adapter.BaseViewHolder;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;

import java.util.List;

public class SettleTestChildAdapter extends BaseRecyclerAdapter<GSettleChildProfitModel.RowsDTO> {

    Context context;
    private ItemClickListen mItemClickListener;
    /**
     * These view fields are filled by ButterKnife inside convert, not at construction. One set is
     * shared by all rows and only matches the row currently being bound.
     */
    @BindView(R.id.childLin)
    LinearLayout childLin;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.total_fen_run)
    TextView totalFenRun;
    @BindView(R.id.amountToBeCredited)
    TextView amountToBeCredited;
    @BindView(R.id.storeName)
    TextView storeName;

    public SettleTestChildAdapter(Context context, int layoutResId, List<GSettleChildProfitModel.RowsDTO> data) {
        super(context, layoutResId, data);
        this.context = context;

    }

    /**
     * Fills the shared fields from item. A row whose entry state is 1 shows its entry time, and
     * any other state shows its settle time. Both values go through the same DateUtils formatter.
     */
    @Override
    protected void convert(final BaseViewHolder holder, final GSettleChildProfitModel.RowsDTO item) {
        // This must run before the setText calls, because until it runs the fields still point at
        // the views of the previously bound row.
        ButterKnife.bind(this, holder.itemView);
        storeName.setText(item.getShopName());
        amount.setText("￥" + DataUtil.getAmountValue(item.getRealSettleAmount()));
        totalFenRun.setText("￥" + DataUtil.getAmountValue(item.getAfterTaxProceedsTotal()));
        amountToBeCredited.setText("￥" + DataUtil.getAmountValue(item.getAfterTaxProceedsAmount()));
        storeName.setText(item.getShopName());
        if (item.getEntryState() == 1) {
            time.setText(DateUtils.appendTimeForYmdhms(item.getEntryTime()));
        } else {
            time.setText(DateUtils.appendTimeForYmdhms(item.getSettleTime()));
        }
        // The position is read with getAdapterPosition when the tap happens, not captured at bind
        // time, so the listener gets the row's position as it is at that moment.
        holder.itemView.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Taps do nothing until setOnItemClickListener has been called with a non-null
                // listener.
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });

    }

    public void setOnItemClickListener(ItemClickListen listener) {
        mItemClickListener = listener;
    }

}
