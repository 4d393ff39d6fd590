/*
 * Binds one transaction row per SampleChildBean in a flat list. Each row shows the store name, a
 * payment-type icon, three amounts each prefixed with a yuan sign, and a formatted time. The
 * adapter's own fields are bound by ButterKnife to the row being converted. Taps on a row go to
 * the listener set through setOnItemClickListener.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.listener.ItemClickListen;
import com.obvetor.hst.agent.model.SampleChildBean;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.adapter.BaseRecyclerAdapter;
import com.obvetor.hst.agent.ui.base.adapter.BaseViewHolder;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;

import java.util.List;

public class TransactionChildAdapter extends BaseRecyclerAdapter<SampleChildBean> {
    /**
     * These fields belong to the adapter, not to a holder, and are rebound to the current row's
     * views on every convert call. Outside convert they refer to whichever row was bound last.
     */
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.childLin)
    LinearLayout childLin;

    @BindView(R.id.amountToBeCredited)
    TextView amountToBeCredited;
    @BindView(R.id.total_fen_run)
    TextView totalFenRun;
    Context context;


    private ItemClickListen mItemClickListener;

    public TransactionChildAdapter(Context context, int layoutResId, List<SampleChildBean> merchantDeviceInfoVOList) {
        super(context, layoutResId, merchantDeviceInfoVOList);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final SampleChildBean item) {
        ButterKnife.bind(this, holder.itemView);
        storeName.setText(item.getStoreName());
        // Type 1 shows the WeChat icon and 2 the Alipay icon. Any other value, including 5 or 6,
        // shows the QuickPass icon.
        img.setImageResource(item.getPayType() == 1 ? R.mipmap.income_wechat : item.getPayType() == 2 ? R.mipmap.income_alipay : R.mipmap.income_quickpass);
        amount.setText("￥" + DataUtil.getAmountValue(item.getAmount()));
        totalFenRun.setText("￥" + DataUtil.getAmountValue(item.getProceedsTotal()));
        amountToBeCredited.setText("￥" + DataUtil.getAmountValue(item.getProceedsAmount()));
        storeName.setText(item.getStoreName());
        time.setText(DateUtils.appendTimeForYmdhms(item.getTime()));
        holder.itemView.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mItemClickListener != null) {
                    // The position is read when the tap happens, not when the row was bound, so it
                    // follows rows that have moved since binding.
                    mItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });

    }

    public void setOnItemClickListener(ItemClickListen l) {
        mItemClickListener = l;
    }
}
