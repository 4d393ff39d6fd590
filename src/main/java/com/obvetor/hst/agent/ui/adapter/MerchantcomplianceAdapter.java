/*
 * Shows one row per merchant compliance record: convert binds the annotated TextViews to the
 * recycled row through ButterKnife, then fills in the store name, the policy name with its
 * assessment cycle, the time the standard was reached, and two cash-back amounts, each prefixed
 * with a yuan sign. Row taps go through BaseActivity.OnSingleClickListener to the ItemClickListen
 * given to setOnItemClickListener, which receives the holder's layout position at the moment of
 * the tap. That listener must be set before any row is tapped.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.listener.ItemClickListen;
import com.obvetor.hst.agent.model.GMerchantcomplianceModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.adapter.BaseRecyclerAdapter;
import com.obvetor.hst.agent.ui.base.adapter.BaseViewHolder;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;

import java.util.List;

public class MerchantcomplianceAdapter extends BaseRecyclerAdapter<GMerchantcomplianceModel.RowsDTO> {
    public MerchantcomplianceAdapter(Context context, int id, List<GMerchantcomplianceModel.RowsDTO> list) {
        super(context, id, list);
        mContext = context;
    }

    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.accountStatus)
    TextView accountStatus;
    @BindView(R.id.total_cash_back)
    TextView totalCashBack;
    @BindView(R.id.amount)
    TextView amount;

    @Override
    protected void convert(BaseViewHolder holder, GMerchantcomplianceModel.RowsDTO item) {
        // Rebinding on every call points the adapter-wide view fields at this row's views. They
        // are therefore valid only until the next row is bound, and must be used within this call.
        ButterKnife.bind(this, holder.itemView);
            storeName.setText("考核商户：" + item.getShopName());
            name.setText(item.getActivityPolicyName() + "(" + item.getAssessCycle() + ")");
            time.setText("考核达标时间:" + DateUtils.appendTimeForYmdhms(item.getReachStandardTime()));
            totalCashBack.setText("￥" + DataUtil.getAmountValue(item.getCashBackTotal()));
            amount.setText("￥" + DataUtil.getAmountValue(item.getCashBackAmount()));
            holder.itemView.setOnClickListener(new BaseActivity.OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    mItemClickListener.onItemClick(view, holder.getLayoutPosition());
                }

            });
        }
    Context mContext;
    private ItemClickListen mItemClickListener;

    public void setOnItemClickListener(ItemClickListen mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
}
