/*
 * Drives an expandable list of profit-share records: each group is a summary row from mList and
 * each child is a per-shop transaction row. The base adapter reads groups through getGroupCount
 * and getGroupItem and binds them through the two bind methods. A selected group and its children
 * draw as one card: the group rounds only its top corners and drops its bottom gap, and the last
 * child rounds the bottom and adds the gap. The gap is 10dp converted to pixels once in the
 * constructor.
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
import com.obvetor.hst.agent.model.GStagingShareChildProfitModel;
import com.obvetor.hst.agent.model.GStagingShareProfitModel;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.DisplayUtil;
import com.obvetor.hst.agent.widget.IconFontTextView;

import java.util.List;

public class StagingShareProfitAdapter extends BaseExpandableRecyclerViewAdapter<GStagingShareProfitModel.RowsDTO, GStagingShareChildProfitModel.RowsDTO, StagingShareProfitAdapter.GroupVH, StagingShareProfitAdapter.ChildVH> {
    /**
     * Held by reference, so the caller's later edits to this list show up once the adapter is
     * notified.
     */
    private List<GStagingShareProfitModel.RowsDTO> mList;
    /**
     * Gap between cards in pixels, from 10dp converted with the app context.
     */
    private int bottom = 0;

    public StagingShareProfitAdapter(List<GStagingShareProfitModel.RowsDTO> mList) {
        super();
        this.mList = mList;
        bottom = DisplayUtil.dip2px(App.getContext(), 10);
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public GStagingShareProfitModel.RowsDTO getGroupItem(int i) {
        return mList.get(i);
    }

    @Override
    public GroupVH onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new GroupVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.staging_share_profit_listitem_group, parent, false));
    }

    @Override
    public ChildVH onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new ChildVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.staging_share_profit_listitem_child, parent, false));
    }

    @Override
    public void onBindGroupViewHolder(GroupVH holder, GStagingShareProfitModel.RowsDTO groupBean, boolean expand) {

        // The current LayoutParams object is changed in place; the cast only works when rootView
        // is the view placed directly in the RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.rootView.getLayoutParams();
        // A selected group sits flush on its children with top-only rounding; an unselected group
        // stands alone with a full bottom gap and all corners rounded.
        if (groupBean.isSelect()) {
            layoutParams.setMargins(0, 0, 0, 0);
            holder.rootView.setBackgroundResource(R.drawable.white10_top_corners);
        }else {
            layoutParams.setMargins(0, 0, 0, bottom);
            holder.rootView.setBackgroundResource(R.drawable.white10_corners);
        }
        // The first group also gets a top gap. Its bottom gap still follows the selected state.
        if (holder.getAdapterPosition() == 0) {
            // With bottom = 30 px, an unselected first group gets margins (0, 30, 0, 30) and a
            // selected one (0, 30, 0, 0).
            layoutParams.setMargins(0, bottom, 0, groupBean.isSelect() ? 0 : bottom);
        }

        // The arrow turns 180 degrees for a selected group and resets to 0 otherwise, so a
        // recycled holder never keeps an old rotation.
        holder.arrowImg.setRotation(groupBean.isSelect() ? 180 : 0);
        // Amounts go through DataUtil.getAmountValue and get a "￥" prefix; the date is formatted
        // by DateUtils.appendTime behind a label.
        holder.time.setText("分润日期：" + DateUtils.appendTime(groupBean.getStatisticsTime()));
        holder.transaction.setText("￥" + DataUtil.getAmountValue(groupBean.getProceedsTotal()));
        holder.profitSharing.setText("￥" + DataUtil.getAmountValue(groupBean.getProceedsAmount()));
        holder.sub_transaction.setText("￥" + DataUtil.getAmountValue(groupBean.getProceedsDescendant()));
    }

    @Override
    public void onBindChildViewHolder(ChildVH holder, GStagingShareProfitModel.RowsDTO groupBean, GStagingShareChildProfitModel.RowsDTO childBean) {

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.childLin.getLayoutParams();
        // Only the last child of a group carries the bottom gap, which ends the card the selected
        // group header starts.
        layoutParams.setMargins(0, 0, 0, childBean.isLastChild() ? bottom : 0);  //4个参数按顺序分别是左上右下
        holder.storeName.setText(childBean.getShopName());
        holder.amount.setText("￥" + DataUtil.getAmountValue(childBean.getTransAmount()));
        holder.totalFenRun.setText("￥" + DataUtil.getAmountValue(childBean.getProceedsTotal()));
        holder.amountToBeCredited.setText("￥" + DataUtil.getAmountValue(childBean.getProceedsAmount()));
        // Entry state 1 shows the entry time; any other state shows the pay time.
        if (childBean.getEntryState() == 1) {
            holder.time.setText(DateUtils.appendTimeForYmdhms(childBean.getEntryTime()));
        } else {
            holder.time.setText(DateUtils.appendTimeForYmdhms(childBean.getPayTime()));
        }

        // The last child gets the bottom-rounded shape; other children get back the layout's own
        // background, so a recycled holder does not keep the rounded shape.
        if (childBean.isLastChild()) {
            holder.childLin.setBackgroundResource(R.drawable.shape_white_bottom8);
        } else {
            holder.childLin.setBackground(holder.defaultBackground);
        }

    }

    /**
     * onExpandStatusChanged is empty, so the arrow changes only through the rotation set during
     * bind.
     */
    static class GroupVH extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder {
        RelativeLayout rootView;
        ImageView arrowImg;
        TextView time;
        IconFontTextView transaction;
        IconFontTextView profitSharing;
        IconFontTextView sub_transaction;

        GroupVH(View itemView) {
            super(itemView);
            arrowImg = itemView.findViewById(R.id.arrowImg);
            time = itemView.findViewById(R.id.time);
            transaction = itemView.findViewById(R.id.transaction);
            profitSharing = itemView.findViewById(R.id.profitSharing);
            sub_transaction = itemView.findViewById(R.id.sub_transaction);
            rootView = itemView.findViewById(R.id.rootView);
        }

        @Override
        protected void onExpandStatusChanged(RecyclerView.Adapter relatedAdapter, boolean isExpanding) {
        }

    }

    static class ChildVH extends RecyclerView.ViewHolder {
        TextView storeName;
        TextView amount;
        TextView totalFenRun;   //总分润
        TextView amountToBeCredited;
        TextView time;
        LinearLayout childLin;
        /**
         * Background of the inflated layout, taken before any bind so non-last children can get it
         * back after the rounded shape was applied.
         */
        Drawable defaultBackground;

        ChildVH(View itemView) {
            super(itemView);

            childLin = itemView.findViewById(R.id.childLin);
            defaultBackground = childLin.getBackground();
            storeName = itemView.findViewById(R.id.storeName);
            amount = itemView.findViewById(R.id.amount);
            amountToBeCredited = itemView.findViewById(R.id.amountToBeCredited);
            totalFenRun = itemView.findViewById(R.id.total_fen_run);
            time = itemView.findViewById(R.id.time);
        }
    }

}
