/*
 * Binds device rows that reached the standard. On each convert call, the ButterKnife fields are
 * rebound to the current row's views. The code then writes the device serial with its type and
 * model, the policy with its assessment cycle, the time the standard was reached and two cash-back
 * amounts. A tap on the whole row is sent to the ItemClickListen with the adapter position.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.listener.ItemClickListen;
import com.obvetor.hst.agent.model.GEquipmenttoStandardModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.adapter.BaseRecyclerAdapter;
import com.obvetor.hst.agent.ui.base.adapter.BaseViewHolder;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;

import java.util.List;

public class EquipmentToStandardAdapter extends BaseRecyclerAdapter<GEquipmenttoStandardModel.RowsDTO> {
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.total_cash_back)
    TextView totalCashBack;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.accountStatus)
    TextView accountStatus;


    Context mContext;
    public EquipmentToStandardAdapter(Context context, int layoutResId, List<GEquipmenttoStandardModel.RowsDTO> list) {
        super(context, layoutResId, list);
        this.mContext=context;
    }
    @Override
    protected void convert(BaseViewHolder holder, GEquipmenttoStandardModel.RowsDTO data) {
        ButterKnife.bind(this, holder.itemView);
        // For example, serial "A1", type "POS" and model "M2" give "A1(POS-M2)". Any null part
        // prints as "null" through string concatenation.
        storeName.setText(data.getDeviceSn()+"("+data.getDeviceTypeName()+"-"+data.getDeviceModelName()+")");
        name.setText(data.getActivityPolicyName()+"("+data.getAssessCycle()+")");
        time.setText("考核达标时间:"+DateUtils.appendTimeForYmdhms(data.getReachStandardTime()));
        // Both amounts pass through DataUtil.getAmountValue and get a currency sign prefix.
        totalCashBack.setText("￥"+DataUtil.getAmountValue(data.getCashBackTotal()));
        amount.setText("￥"+DataUtil.getAmountValue(data.getCashBackAmount()));

        holder.itemView.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The listener is called directly, so setOnItemClickListener must be called before
                // any row can be tapped. The position is read at tap time.
                mItemClickListener.onItemClick(view,holder.getAdapterPosition());
            }
        });

    }
    private ItemClickListen mItemClickListener;
    public void setOnItemClickListener(ItemClickListen listener) {
        this.mItemClickListener = listener;

    }
}
