/*
 * Shows a grouped ranking of salespeople in a RecyclerView, where every group gets a fixed header
 * and footer layout around one row per child entry. Each child row shows a medal image for ranks 1
 * to 3 or the rank number otherwise, plus the salesperson name. Taps on a row's name area go to
 * the listener set through setOnItemClickListen. The group list is held by reference and is
 * replaced or emptied through setGroups and clear, each of which calls notifyDataChanged.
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
import com.obvetor.hst.agent.model.GroupTeamTopEntity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.widget.IconFontTextView;

import java.util.ArrayList;
import java.util.List;

public class TeamTopNameAdapter extends GroupedRecyclerViewAdapter {
    protected List<GroupTeamTopEntity> mGroups;

    public TeamTopNameAdapter(Context context, List<GroupTeamTopEntity> groups) {
        super(context);
        mGroups = groups;
    }

    @Override
    public int getGroupCount() {
        // A null group list counts as zero groups.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<GroupTeamTopEntity.ChildTeamTopEntity> list = mGroups.get(groupPosition).getChildren();
        // A group whose child list is null counts as having zero children.
        return list == null ? 0 : list.size();
    }

    public void clear() {
        // This empties the same list object the caller passed in or set, not a copy, so the
        // caller's list is cleared too.
        mGroups.clear();
        notifyDataChanged();
    }

    public void setGroups(ArrayList<GroupTeamTopEntity> groups) {
        this.mGroups = groups;
        notifyDataChanged();
    }


    @Override
    public boolean hasHeader(int groupPosition) {
        // Always true, so every group renders with a header and a footer, as the next override
        // does. Their binders below set nothing, so both show only their static layout content.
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


    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }


    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        LinearLayout nameLin = (LinearLayout) holder.get(R.id.nameLin);
        IconFontTextView top = (IconFontTextView) holder.get(R.id.top);
        ImageView topImg = (ImageView) holder.get(R.id.topImg);
        TextView name = (TextView) holder.get(R.id.name);
        GroupTeamTopEntity.ChildTeamTopEntity team = mGroups.get(groupPosition).getChildren().get(childPosition);
        // Whether the image or the number is shown depends on getRankNo(), the same value that
        // chooses the content below.
        topImg.setVisibility(team.getRankNo() <= 3 ? View.VISIBLE : View.GONE);
        top.setVisibility(team.getRankNo() <= 3 ? View.GONE : View.VISIBLE);
        // Example: rank 1 shows the champion image and rank 2 the runner-up image. Rank 3, or any
        // other value at or below 3 such as 0, shows the third image. Rank 7 hides the image and
        // shows the text 7.
        if (team.getRankNo() <= 3) {
            topImg.setImageResource(team.getRankNo() == 1 ? R.mipmap.champion :
                    team.getRankNo() == 2 ? R.mipmap.runnerup : R.mipmap.end_runnerup);
        } else {
            top.setText(String.valueOf(team.getRankNo()));
        }
        name.setText(team.getSalesmanName());
        nameLin.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Reports the childPosition captured at bind time; the groupPosition is not passed
                // on.
                itemClickListen.onItemClickListen(v, childPosition);
            }
        });

    }

    /**
     * Used by each child row's click handler. It is typed as TeamTopAdapter's listener interface,
     * so setOnItemClickListen takes that type rather than the ItemClickListen declared at the
     * bottom of this class.
     */
    private TeamTopAdapter.ItemClickListen itemClickListen;

    public void setOnItemClickListen(TeamTopAdapter.ItemClickListen itemClickListen) {
        this.itemClickListen = itemClickListen;
    }

    public interface ItemClickListen {
        void onItemClickListen(View view, int child);
    }
}
