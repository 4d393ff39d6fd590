/*
 * Binds a grouped ranking list whose rows show a rank marker and a salesman name. The header puts
 * one fixed label in its name view for every group, and the footer uses a fixed layout with no
 * bound data. Group and child counts come from one list that is shared with the caller and
 * replaced or emptied through setGroups() and clear(), each of which triggers notifyDataChanged().
 * Taps on a row's name area go to a listener typed with TeamTopAdapter's click interface.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GroupAgentTeamTopEntity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.widget.IconFontTextView;

import java.util.ArrayList;
import java.util.List;

public class AgentTeamTopNameAdapter extends GroupedRecyclerViewAdapter {

    protected List<GroupAgentTeamTopEntity> mGroups;

    /**
     * This field uses TeamTopAdapter.ItemClickListen, not the ItemClickListen declared at the
     * bottom of this class, so callers of setOnItemClickListen must pass that other interface.
     */
    private TeamTopAdapter.ItemClickListen itemClickListen;

    public AgentTeamTopNameAdapter(Context context, List<GroupAgentTeamTopEntity> mgroups) {
        super(context);
        this.mGroups = mgroups;

    }

    @Override
    public int getGroupCount() {
        // A null list reports zero groups, so no child counts are requested.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<GroupAgentTeamTopEntity.ChildTeamTopEntity> mChildList = mGroups.get(groupPosition).getChildren();
        return mChildList == null ? 0 : mChildList.size();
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
        return R.layout.item_teamtopname_head;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_teamtop_footer;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_teamtopname_body;
    }

    public void clear() {
        // Empties the list in place, so the caller that supplied it sees it empty too.
        mGroups.clear();
        notifyDataChanged();
    }

    public void setGroups(ArrayList<GroupAgentTeamTopEntity> mgroups) {
        mGroups = mgroups;
        notifyDataChanged();
    }

    @Override
    public void onBindHeaderViewHolder(final BaseViewHolder holder, int groupPosition) {

       // Every group's header gets the same fixed label, whatever groupPosition is.
       holder.setText(R.id.name,"名称");

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(final BaseViewHolder holder, final int groupPosition, final int childPosition) {

        LinearLayout nameLin = holder.get(R.id.nameLin);
        IconFontTextView top = holder.get(R.id.top);
        ImageView topImg = holder.get(R.id.topImg);
        TextView name = holder.get(R.id.name);

        GroupAgentTeamTopEntity.ChildTeamTopEntity itemEntity = mGroups.get(groupPosition).getChildren().get(childPosition);

                // Which view is visible and what it shows both depend on getRankNo(), so the
                // visible view always holds the content.
                topImg.setVisibility(itemEntity.getRankNo() <= 3 ? View.VISIBLE : View.GONE);
                top.setVisibility(itemEntity.getRankNo() <= 3 ? View.GONE : View.VISIBLE);

                // Ranks up to 3 get a medal image: 1 gives champion, 2 gives runnerup, and any
                // other value at or below 3, including 0 or a negative number, gives end_runnerup.
                // A rank of 7 shows the text "7" instead.
                if (itemEntity.getRankNo()<=3) {
                    topImg.setImageResource(itemEntity.getRankNo()==1? R.mipmap.champion : itemEntity.getRankNo()==2? R.mipmap.runnerup : R.mipmap.end_runnerup);
                }else {
                    top.setText(String.valueOf(itemEntity.getRankNo()));
                }
                name.setText(itemEntity.getSalesmanName());

                nameLin.setOnClickListener(new BaseActivity.OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Passes childPosition as captured at bind time, which is the index inside
                        // the group, not the adapter position.
                        itemClickListen.onItemClickListen(v,childPosition);
                    }
                });

    }

    /**
     * Replaces any listener set earlier, and the new one serves the rows of every group.
     */
    public void setOnItemClickListen(TeamTopAdapter.ItemClickListen itemClickListen) {
        this.itemClickListen = itemClickListen;
    }

    public interface ItemClickListen {
        void onItemClickListen(View view, int position);
    }

}
