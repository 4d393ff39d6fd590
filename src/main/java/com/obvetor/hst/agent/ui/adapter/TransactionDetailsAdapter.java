/*
 * Drives an expandable list of daily summaries: each SampleGroupBean is a group row with a date
 * and three totals, and its SampleChildBean entries are per-transaction rows under it. Rows are
 * styled so that a selected group and its children read as one card. The selected group drops its
 * bottom gap and uses a top-rounded background, and the last child carries the bottom gap and a
 * bottom-rounded shape. The statisticsType value, set in the constructor or through
 * setStatisticsType, only changes the date label on group rows.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hgdendi.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.model.SampleChildBean;
import com.obvetor.hst.agent.model.SampleGroupBean;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.DisplayUtil;
import com.obvetor.hst.agent.widget.IconFontTextView;

import java.util.List;

public class TransactionDetailsAdapter extends BaseExpandableRecyclerViewAdapter<SampleGroupBean, SampleChildBean, TransactionDetailsAdapter.GroupVH, TransactionDetailsAdapter.ChildVH> {

    /**
     * The findViewById lookups run once when the holder is created and are reused on every rebind.
     */
    static class GroupVH extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder {
        ImageView arrowImg;
        TextView time;
        IconFontTextView transaction;
        IconFontTextView profitSharing;
        IconFontTextView sub_transaction;

        RelativeLayout rootView;


        GroupVH(View view) {
            super(view);
            arrowImg = (ImageView) view.findViewById(R.id.arrowImg);
            time = (TextView) view.findViewById(R.id.time);
            transaction = (IconFontTextView) view.findViewById(R.id.transaction);
            profitSharing = (IconFontTextView) view.findViewById(R.id.profitSharing);
            sub_transaction = (IconFontTextView) view.findViewById(R.id.sub_transaction);
            rootView = (RelativeLayout) view.findViewById(R.id.rootView);
        }

        /**
         * Left empty; the arrow's rotation is set from groupItem.isSelect() in
         * onBindGroupViewHolder instead.
         */
        @Override
        protected void onExpandStatusChanged(RecyclerView.Adapter relatedAdapter, boolean isExpanding) {

        }
    }

    static class ChildVH extends RecyclerView.ViewHolder {
        LinearLayout childLin;
        ImageView img;
        TextView storeName;
        TextView amount;
        TextView amountToBeCredited;
        TextView totalFenRun;
        TextView time;
        Drawable defaultBackground;

        ChildVH(View itemView) {
            super(itemView);
            childLin = (LinearLayout) itemView.findViewById(R.id.childLin);
            // The layout's own background is saved here, before any bind. A recycled holder that
            // received the rounded last-child shape can then be given this background back when it
            // is reused for a middle row.
            defaultBackground = childLin.getBackground();
            img = (ImageView) itemView.findViewById(R.id.img);
            storeName = (TextView) itemView.findViewById(R.id.storeName);
            amount = (TextView) itemView.findViewById(R.id.amount);
            amountToBeCredited = (TextView) itemView.findViewById(R.id.amountToBeCredited);
            totalFenRun = (TextView) itemView.findViewById(R.id.total_fen_run);
            time = (TextView) itemView.findViewById(R.id.time);
        }


    }

    /**
     * Gap size in pixels for 10dp, computed once with the application context and used for the
     * top, bottom and last-child margins.
     */
    private int bottom = 0;
    private int statisticsType = 0;//0分润信息 1交易信息

    public void setStatisticsType(int statisticsType) {
        this.statisticsType = statisticsType;
    }

    private List<SampleGroupBean> mList;

    public TransactionDetailsAdapter(List<SampleGroupBean> mList, int statisticsType) {
        this.statisticsType = statisticsType;
        this.mList = mList;
        bottom = DisplayUtil.dip2px(App.getContext(), 10);
    }


    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public SampleGroupBean getGroupItem(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public GroupVH onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new GroupVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_group, parent, false));
    }

    @Override
    public TransactionDetailsAdapter.ChildVH onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new TransactionDetailsAdapter.ChildVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_child, parent, false));
    }

    @Override
    public void onBindGroupViewHolder(GroupVH holder, SampleGroupBean groupItem, boolean expand) {
        // Margins are changed on the existing LayoutParams object in place. Both branches below
        // set all four sides, so values left over from a recycled row do not carry over.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.rootView.getLayoutParams();

        if (groupItem.isSelect()) {
            lp.setMargins(0, 0, 0, 0);
            holder.rootView.setBackgroundResource(R.drawable.white10_top_corners);
        } else {
            lp.setMargins(0, 0, 0, bottom);
            holder.rootView.setBackgroundResource(R.drawable.white10_corners);

        }
        // The first row also gets a top gap. Its bottom gap still follows the selected state.
        if (holder.getAdapterPosition() == 0) {
            // Example with a 10dp gap: an unselected first group ends up with 10dp above and below
            // it. A selected first group gets 10dp above and none below, so it still touches its
            // children.
            lp.setMargins(0, bottom, 0, groupItem.isSelect() ? 0 : bottom);
        }

        // Selected groups show the arrow turned 180 degrees. Unselected ones reset it to 0, which
        // matters because holders are recycled.
        holder.arrowImg.setRotation(groupItem.isSelect() ? 180f : 0f);
        // A statisticsType of 0 picks the profit-sharing date label, and any other value, not just
        // 1, picks the payment date label.
        holder.time.setText((statisticsType == 0 ? "分润日期：" : "支付日期：") + DateUtils.appendTime(groupItem.getTime()));
        // The transaction view shows proceedsTotal, profitSharing shows proceedsAmount, and
        // sub_transaction shows proceedsDescendant.
        holder.transaction.setText("￥" + DataUtil.getAmountValue(groupItem.getProceedsTotal()));
        holder.profitSharing.setText("￥" + DataUtil.getAmountValue(groupItem.getProceedsAmount()));
        holder.sub_transaction.setText("￥" + DataUtil.getAmountValue(groupItem.getProceedsDescendant()));


    }

    @Override
    public void onBindChildViewHolder(TransactionDetailsAdapter.ChildVH holder, SampleGroupBean groupItem, SampleChildBean childItem) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.childLin.getLayoutParams();
        // Only the last child of a group gets the bottom gap, which separates the card from the
        // next group; every other child sits flush against its neighbours.
        lp.setMargins(0, 0, 0, childItem.isLastChild() ? bottom : 0);
        holder.storeName.setText(childItem.getStoreName());
        // The known pay types are 1, 2, 3, 5 and 6; type 4 or any other value falls through to the
        // placeholder icon.
        if (childItem.getPayType() == 1) {
            holder.img.setImageResource(R.mipmap.income_wechat);
        } else if (childItem.getPayType() == 2) {
            holder.img.setImageResource(R.mipmap.income_alipay);
        } else if (childItem.getPayType() == 3) {
            holder.img.setImageResource(R.mipmap.income_quickpass);
        } else if (childItem.getPayType() == 5) {
            holder.img.setImageResource(R.mipmap.x_polystaging);
        } else if (childItem.getPayType() == 6) {
            holder.img.setImageResource(R.mipmap.yilian);
        } else {
            holder.img.setImageResource(R.mipmap.pay_icon_placeholde);
        }
        holder.amount.setText("￥" + DataUtil.getAmountValue(childItem.getAmount()));
        holder.totalFenRun.setText("￥" + DataUtil.getAmountValue(childItem.getProceedsTotal()));
        holder.amountToBeCredited.setText("￥" + DataUtil.getAmountValue(childItem.getProceedsAmount()));
        holder.storeName.setText(childItem.getStoreName());
        holder.time.setText(DateUtils.appendTimeForYmdhms(childItem.getTime()));
        // The last child gets the rounded-bottom shape; other rows get the layout's own background.
        if (childItem.isLastChild()) {
            holder.childLin.setBackgroundResource(R.drawable.shape_white_bottom8);
        } else {
            holder.childLin.setBackground(holder.defaultBackground);
        }
    }
}
