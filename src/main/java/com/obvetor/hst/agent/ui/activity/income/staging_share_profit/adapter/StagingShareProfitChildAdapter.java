/*
 * Binds one list row per GStagingShareChildProfitModel.RowsDTO: the shop name, three yuan-prefixed
 * amounts and a timestamp chosen by entry state. Each convert call rebinds the adapter's own view
 * fields to the current holder before filling them. A row click reads the listener set through
 * setOnItemClickListener at click time.
 */
package com.obvetor.hst.agent.ui.activity.income.staging_share_profit.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.listener.ItemClickListen;
import com.obvetor.hst.agent.model.GStagingShareChildProfitModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.adapter.BaseRecyclerAdapter;
import com.obvetor.hst.agent.ui.base.adapter.BaseViewHolder;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;

import java.util.List;

public class StagingShareProfitChildAdapter extends BaseRecyclerAdapter<GStagingShareChildProfitModel.RowsDTO> {

    Context context;

    public StagingShareProfitChildAdapter(Context context, int layoutResId, List<GStagingShareChildProfitModel.RowsDTO> data) {
        super (context, layoutResId, data);
        this.context = context;
    }

    /**
     * These fields live on the adapter, not the holder, so they point at whichever row was bound
     * last and are only valid inside convert.
     */
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.amount)
    TextView amount;

    @BindView(R.id.amountToBeCredited)
    TextView amountToBeCredited;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.total_fen_run)
    TextView totalFenRun;
    @BindView(R.id.childLin)
    LinearLayout childLin;
    @Override
    protected void convert(BaseViewHolder holder, GStagingShareChildProfitModel.RowsDTO item) {
        // Rebinding is needed on every call; without it the fields would still reference the
        // previous row's views, and text would land in the wrong row.
        ButterKnife.bind (this, holder.itemView);

        storeName.setText (item.getShopName ());
        amount.setText ("￥" + DataUtil.getAmountValue (item.getTransAmount ()));
        totalFenRun.setText ("￥" + DataUtil.getAmountValue (item.getProceedsTotal ()));
        amountToBeCredited.setText ("￥" + DataUtil.getAmountValue (item.getProceedsAmount ()));
        storeName.setText (item.getShopName ());
        // An entry state of 1 shows the entry time; any other value, including 0, falls back to
        // the pay time.
        if(item.getEntryState ()==1){
            time.setText (DateUtils.appendTimeForYmdhms (item.getEntryTime ()));
        }else {
            time.setText (DateUtils.appendTimeForYmdhms (item.getPayTime ()));
        }


        holder.itemView.setOnClickListener (new BaseActivity.OnSingleClickListener () {
            @Override
            public void onSingleClick(View v) {
                if (mItemClickListener != null) {
                    // The position is read when the click happens, not when the row was bound.
                    // With a null listener the click does nothing.
                    mItemClickListener.onItemClick (v, holder.getAdapterPosition ());
                }

            }
        });



    }

    private ItemClickListen mItemClickListener;

    public void setOnItemClickListener(ItemClickListen mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
}
