/*
 * Drives an expandable list of settlement profits, where each group is a profit date with its
 * totals and each child is one store's settlement under it. The expandable base adapter reads the
 * group count and items from mList and calls the create and bind methods. Binding makes a group
 * and its children look like one rounded card by matching margins and backgrounds. A selected
 * group drops its bottom gap and rounds only its top, children in between carry no gap, and the
 * last child adds the gap back and rounds the bottom.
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
import com.obvetor.hst.agent.model.GSettleChildProfitModel;
import com.obvetor.hst.agent.model.GSettleProfitModel;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.DisplayUtil;
import com.obvetor.hst.agent.widget.IconFontTextView;

import java.util.List;

public class SettleProfitDetailsAdapter extends BaseExpandableRecyclerViewAdapter<GSettleProfitModel.RowsDTO, GSettleChildProfitModel.RowsDTO, SettleProfitDetailsAdapter.GroupVH, SettleProfitDetailsAdapter.ChildVH> {

    /**
     * The list is held by reference, not copied, so changes the caller makes show up once the
     * adapter is notified. It must not be null.
     */
    private List<GSettleProfitModel.RowsDTO> mList;
    /**
     * Converted from 10 dp to pixels once, at construction. It is used as the gap between cards
     * and above the first card.
     */
    private int bottom = 0;//当前所需要设置item的边距

    public SettleProfitDetailsAdapter(List<GSettleProfitModel.RowsDTO> list) {
        mList = list;
        bottom = DisplayUtil.dip2px(App.getContext(), 10);
    }

    /**
     * Group个数
     */
    @Override
    public int getGroupCount() {
        return mList.size();
    }

    /**
     * Group数据
     */
    @Override
    public GSettleProfitModel.RowsDTO getGroupItem(int groupIndex) {
        return mList.get(groupIndex);
    }


    @Override
    public GroupVH onCreateGroupViewHolder(ViewGroup parent, int groupViewType) {
        // The bind methods cast the layout params of rootView and childLin to
        // RecyclerView.LayoutParams. That cast holds only while those views are the roots inflated
        // here against the parent without attaching.
        return new GroupVH(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.settle_listitem_group, parent, false));
    }

    /**
     * 渲染子Item
     *
     * @param childViewType item类型
     */
    @Override
    public ChildVH onCreateChildViewHolder(ViewGroup parent, int childViewType) {
        return new ChildVH(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.settle_listitem_child, parent, false));
    }




    @Override
    public void onBindGroupViewHolder(GroupVH holder, GSettleProfitModel.RowsDTO item, boolean isExpand) {
        // The same LayoutParams object is changed in place, so each setMargins call fully replaces
        // the margins set by the call before it.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.rootView.getLayoutParams();
        // The group's look follows item.isSelect(), not the isExpand argument. A selected group
        // has no margins and a top-rounded background, so the children below continue the card; an
        // unselected group gets the bottom gap and all corners rounded.
        if (item.isSelect()) {
            layoutParams.setMargins(0, 0, 0, 0);
            holder.rootView.setBackgroundResource(R.drawable.white10_top_corners);
        } else {
            layoutParams.setMargins(0, 0, 0, bottom);
            holder.rootView.setBackgroundResource(R.drawable.white10_corners);
        }
        // The first group also gets a top margin; its bottom gap still follows the selected state.
        if (holder.getAdapterPosition() == 0) {
            layoutParams.setMargins(0, bottom, 0, item.isSelect() ? 0 : bottom);
        }
        holder.arrowImg.setRotation(item.isSelect() ? 180f : 0f);
        holder.time.setText("分润日期：" + DateUtils.appendTime(item.getCreateTime()));
        holder.transaction.setText("￥" + DataUtil.getAmountValue(item.getAfterTaxProceedsTotal()));
        holder.profitSharing.setText("￥" + DataUtil.getAmountValue(item.getAfterTaxProceedsAmount()));
        holder.sub_transaction.setText("￥" + DataUtil.getAmountValue(item.getAfterTaxProceedsDescendant()));

    }

    /**
     * 子项数据绑定
     *
     * @param holder      ViewHolder
     * @param groupItem   父项的数据
     * @param childrenItem 子项的数据
     */
    @Override
    public void onBindChildViewHolder(ChildVH holder, GSettleProfitModel.RowsDTO groupItem, GSettleChildProfitModel.RowsDTO childrenItem) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.childLin.getLayoutParams();
        // Only the last child of a group carries the bottom gap, which separates the finished card
        // from the next group. For example, with a 30-pixel gap the last child gets 30 and every
        // other child gets 0.
        layoutParams.setMargins(0, 0, 0, childrenItem.isLastChild() ? bottom : 0);
        holder.storeName.setText(childrenItem.getShopName());
        holder.amount.setText("￥" + DataUtil.getAmountValue(childrenItem.getRealSettleAmount()));
        holder.totalFenRun.setText("￥" + DataUtil.getAmountValue(childrenItem.getAfterTaxProceedsTotal()));
        holder.amountToBeCredited.setText("￥" + DataUtil.getAmountValue(childrenItem.getAfterTaxProceedsAmount()));
        // An entry state of 1 shows the entry time, and any other state shows the settle time
        // instead.
        if (childrenItem.getEntryState() == 1) {
            holder.time.setText(DateUtils.appendTimeForYmdhms(childrenItem.getEntryTime()));
        } else {
            holder.time.setText(DateUtils.appendTimeForYmdhms(childrenItem.getSettleTime()));
        }
        // Only the last child gets the bottom-rounded background; other rows get back the
        // layout's own background.
        if (childrenItem.isLastChild()) {
            holder.childLin.setBackgroundResource(R.drawable.shape_white_bottom8);
        } else {
            holder.childLin.setBackground(holder.defaultBackground);
        }
    }

    static class ChildVH extends RecyclerView.ViewHolder {
        LinearLayout childLin;
        Drawable defaultBackground;
        TextView storeName;
        TextView amount;
        TextView amountToBeCredited;//应入账电子钱包

        TextView totalFenRun;
        TextView time;

        ChildVH(View itemView) {
            super(itemView);
            childLin = itemView.findViewById(R.id.childLin);
            // The background is read before any binding changes it. It is therefore the layout's
            // own drawable, which onBindChildViewHolder puts back on rows that are not last.
            defaultBackground = childLin.getBackground();
            storeName = (TextView) itemView.findViewById(R.id.storeName);
            amount = (TextView) itemView.findViewById(R.id.amount);
            amountToBeCredited = (TextView) itemView.findViewById(R.id.amountToBeCredited);
            totalFenRun = (TextView) itemView.findViewById(R.id.total_fen_run);
            time = (TextView) itemView.findViewById(R.id.time);
        }
    }

    static class GroupVH extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder {
        ImageView arrowImg;
        TextView time;
        IconFontTextView transaction;
        IconFontTextView profitSharing;
        IconFontTextView sub_transaction;
        RelativeLayout rootView;

        GroupVH(View itemView) {
            super(itemView);
            arrowImg = (ImageView) itemView.findViewById(R.id.arrowImg);

            time = (TextView) itemView.findViewById(R.id.time);
            transaction = (IconFontTextView) itemView.findViewById(R.id.transaction);
            profitSharing = (IconFontTextView) itemView.findViewById(R.id.profitSharing);
            sub_transaction = (IconFontTextView) itemView.findViewById(R.id.sub_transaction);
            rootView = (RelativeLayout) itemView.findViewById(R.id.rootView);
        }

        /**
         * Nothing is done when expansion changes, because the arrow rotation and the card shape
         * are both set in onBindGroupViewHolder from isSelect.
         */
        @Override
        protected void onExpandStatusChanged(RecyclerView.Adapter relatedAdapter, boolean isExpanding) {

        }

    }

}
