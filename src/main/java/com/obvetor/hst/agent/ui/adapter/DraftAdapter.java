/*
 * Binds draft rows. On each convert call, ButterKnife points the annotated fields at the row's
 * views, then the code fills the type icon, shop name, fill percentage, account and creation time.
 * Three tappable views all report to one shared ItemClickListen with the tapped view and the
 * adapter position, so the listener must tell delete, phone and edit taps apart by the view it
 * receives.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.listener.ItemClickListen;
import com.obvetor.hst.agent.model.GDraftModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.adapter.BaseRecyclerAdapter;
import com.obvetor.hst.agent.ui.base.adapter.BaseViewHolder;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.DisDoubleNum;

import java.util.List;

public class DraftAdapter extends BaseRecyclerAdapter<GDraftModel.RowsDTO> {
    /**
     * These fields refer to whichever row was bound last and are only valid inside convert. That
     * is why the click handlers read positions from the holder.
     */
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.updata)
    ImageView updata;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.delete)
    ImageView delete;


    private Context mContext;

    public DraftAdapter(Context context, int layoutResId, List<GDraftModel.RowsDTO> list) {
        super(context, layoutResId, list);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, GDraftModel.RowsDTO data) {
        ButterKnife.bind(this, holder.itemView);
        // Types 1 and 2 get their own icons; any other value, including 0, falls through to the
        // third icon.
        img.setImageResource(data.getMerchantType() ==1?R.mipmap.mer_xiaowei:
                data.getMerchantType() == 2?R.mipmap.mer_geti:R.mipmap.mer_qiye);
        // A null or empty shop name shows the placeholder text instead.
        storeName.setText(TextUtils.isEmpty(data.getShopName())?"名称未填写":data.getShopName());
        // fillRatio is a fraction held as a string: "0.75" becomes 75.0 before DisDoubleNum.traNum
        // formats it. A null or non-numeric value makes Double.parseDouble throw during the bind.
        number.setText("（"+DisDoubleNum.traNum(Double.parseDouble(data.getFillRatio())*100)+"%"+")");
        phone.setText(data.getAccount());
        time.setText(DateUtils.appendTimeForYmdhms(data.getCreateTime()));

        delete.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (mItemClickListener != null) {
                    // The position is read at tap time, so rows shifted by removals report their
                    // current index.
                    mItemClickListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
        phone.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
        updata.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Optional; while it is null all three taps are ignored.
     */
    private ItemClickListen mItemClickListener;
    public void setOnItemClickListener(ItemClickListen listener) {
        this.mItemClickListener = listener;

    }
}
