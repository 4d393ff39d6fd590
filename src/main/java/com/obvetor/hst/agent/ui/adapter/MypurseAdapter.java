/*
 * Backs a grouped wallet statement: each GroupEntity becomes a header carrying a period label and
 * its total entry and bill amounts, followed by its ChildEntity rows and an empty footer. The
 * grouped adapter base calls getGroupCount and getChildrenCount to lay out positions, then the
 * bind methods for each item. The group list is held by reference, so clear empties the caller's
 * own list while setGroups swaps in a new one. Both call notifyDataChanged to rebuild the layout.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.ChildEntity;
import com.obvetor.hst.agent.model.GroupEntity;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;

import java.util.List;

public class MypurseAdapter extends GroupedRecyclerViewAdapter {

    protected List<GroupEntity> mGroups;

    public MypurseAdapter(Context context, List<GroupEntity> groups) {
        super(context);
        mGroups = groups;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<ChildEntity> children = mGroups.get(groupPosition).getChildren();
        return children == null ? 0 : children.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_mypurse_head;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_mypurse_footer;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_mypurse;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        GroupEntity entity = mGroups.get(groupPosition);

        // An empty isCustomTime marks a monthly group: the month label is shown and filled, and
        // customTime gets that empty value. Otherwise the month label is hidden and customTime
        // shows the isCustomTime text.
        holder.setVisible(R.id.monthTv, TextUtils.isEmpty(entity.getIsCustomTime()));

        // The month number is read from the characters at indexes 4 and 5 of the head, and
        // parseInt drops a leading zero, so a head whose fifth and sixth characters are 07 shows
        // 7.
        holder.setText(R.id.month, TextUtils.isEmpty(entity.getIsCustomTime()) ? Integer.parseInt(entity.getHead().substring(4, 6)) + "" : "");
        holder.setText(R.id.customTime, entity.getIsCustomTime());

        holder.setText(R.id.account, "￥" + DataUtil.getAmountValue(entity.getTotalEntry()));
        holder.setText(R.id.bill, "￥" + DataUtil.getAmountValue(entity.getTotalBill()));
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        ChildEntity entity = mGroups.get(groupPosition).getChildren().get(childPosition);
        ImageView typeImg = holder.get(R.id.typeImg);
        TextView amount = holder.get(R.id.amount);
        // Change types 1 and 4 keep the plus sign with the text3acolor style, and 2 and 3 switch
        // to a minus sign with color_1bbe39. Any other type gets no sign and leaves the text
        // appearance unchanged.
        String symbol = "+";
        if (entity.getChangeType() == 1) {
            amount.setTextAppearance(R.style.text3acolor);
        } else if (entity.getChangeType() == 2) {
            amount.setTextAppearance(R.style.color_1bbe39);
            symbol = "-";
        } else if (entity.getChangeType() == 3) {
            amount.setTextAppearance(R.style.color_1bbe39);
            symbol = "-";
        } else if (entity.getChangeType() == 4) {
            amount.setTextAppearance(R.style.text3acolor);
        } else {
            symbol = "";
        }
        holder.setText(R.id.name, DataUtil.getFundsType(entity.getFundsType()));
        amount.setText(symbol + DataUtil.getAmountValue(entity.getChangeAmount()) + "元");
        holder.setText(R.id.balance, "余额\t" + DataUtil.getAmountValue(entity.getBalance()));
        // Dashes, spaces and colons are stripped first, so a create time shaped like yyyy-MM-dd
        // HH:mm:ss reaches appendTimeForYmdhms as a run of 14 digits.
        holder.setText(R.id.time, DateUtils.appendTimeForYmdhms(entity.getCreateTime().replaceAll("-", "").replaceAll(" ", "")
                .replaceAll(":", "")));
        typeImg.setImageResource(DataUtil.getFundsImg(entity.getFundsType()));
    }

    public void clear() {
        mGroups.clear();
        notifyDataChanged();
    }

    public void setGroups(List<GroupEntity> groups) {
        mGroups = groups;
        notifyDataChanged();
    }
}
