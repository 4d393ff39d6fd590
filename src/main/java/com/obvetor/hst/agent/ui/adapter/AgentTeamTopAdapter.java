/*
 * Binds a grouped list of team statistics in which every group draws a header row of eight trend
 * icons, one data row per child holding eight figures, and a footer from a fixed layout with no
 * bound data. The library asks for counts and layouts first, then calls the bind methods for each
 * header, child and footer. The adapter and the code that creates it share one list of groups.
 * clear() and setGroups() change that list and call notifyDataChanged() so the library redraws.
 * Taps on header icons go to one listener registered through setOnItemClickListen.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GroupAgentTeamTopEntity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.utils.DataUtil;

import java.util.ArrayList;
import java.util.List;

public class AgentTeamTopAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Stores the list passed in without copying it, so clear() also empties the caller's list, and
     * edits the caller makes appear after the next notifyDataChanged().
     */
    protected List<GroupAgentTeamTopEntity> mGroups;

    /**
     * The header click handlers call this without a null check, so it has to be set before any
     * header icon can be tapped.
     */
    private  ItemClickListen itemClickListen;

    public AgentTeamTopAdapter(Context context, List<GroupAgentTeamTopEntity> mgroups) {
        super(context);
        this.mGroups = mgroups;

    }

    @Override
    public int getGroupCount() {
        // A null list reports zero groups, so the library requests no children, headers or
        // footers.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose children list is null counts as zero rows but still draws its header and
        // footer.
        List<GroupAgentTeamTopEntity.ChildTeamTopEntity> mChildList = mGroups.get(groupPosition).getChildren();
        return mChildList == null ? 0 : mChildList.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets both a header and a footer, so even an empty group takes up two rows.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_agentteamtop_head;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_teamtop_footer;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_agentteamtop_body;
    }

    public void clear() {
        // This empties the shared list in place instead of replacing it, so any other holder of
        // the same list sees it empty.
        mGroups.clear();
        notifyDataChanged();
    }

    public void setGroups(ArrayList<GroupAgentTeamTopEntity> mgroups) {
        // Swaps in the new list by reference and leaves the old list unchanged.
        mGroups = mgroups;
        notifyDataChanged();
    }

    @Override
    public void onBindHeaderViewHolder(final BaseViewHolder holder, int groupPosition) {

        final GroupAgentTeamTopEntity itemEntity = mGroups.get(groupPosition);

            ImageView addNewStoreImg = holder.get(R.id.addNewStoreImg);
            ImageView tranAmountImg = holder.get(R.id.tranAmountImg);
            ImageView tranNumImg = holder.get(R.id.tranNumImg);
            ImageView bindDeviceImg = holder.get(R.id.bindDeviceImg);
            ImageView theNewAgentImg = holder.get(R.id.theNewAgentImg);
            ImageView newlyAddedSalesmanImg = holder.get(R.id.newlyAddedSalesmanImg);
            ImageView storeNumImg = holder.get(R.id.storeNumImg);
            ImageView haveToEquipmentImg = holder.get(R.id.haveToEquipmentImg);

            // Each icon chooses one of three images using a pair of codes that belongs to its
            // metric. For new stores, 2 gives team_bottom, 1 gives team_top and any other value
            // gives team_flat. The lines below follow the same pattern with the pairs 4/3, 6/5,
            // 8/7, 10/9, 12/11, 14/13 and 16/15.
            addNewStoreImg.setImageResource(itemEntity.getNewStoreType() == 2 ? R.mipmap.team_bottom : itemEntity.getNewStoreType() == 1 ? R.mipmap.team_top : R.mipmap.team_flat);
            bindDeviceImg.setImageResource(itemEntity.getBindDeviceType() == 4 ? R.mipmap.team_bottom : itemEntity.getBindDeviceType() == 3 ? R.mipmap.team_top : R.mipmap.team_flat);
            tranAmountImg.setImageResource(itemEntity.getTranAmountType() == 6 ? R.mipmap.team_bottom : itemEntity.getTranAmountType() == 5 ? R.mipmap.team_top : R.mipmap.team_flat);
            tranNumImg.setImageResource(itemEntity.getTranNumType() == 8 ? R.mipmap.team_bottom : itemEntity.getTranNumType() == 7 ? R.mipmap.team_top : R.mipmap.team_flat);
            storeNumImg.setImageResource(itemEntity.getMerNumType() == 10 ? R.mipmap.team_bottom : itemEntity.getMerNumType() == 9 ? R.mipmap.team_top : R.mipmap.team_flat);
            haveToEquipmentImg.setImageResource(itemEntity.getDeviceType() == 12 ? R.mipmap.team_bottom : itemEntity.getDeviceType() == 11 ? R.mipmap.team_top : R.mipmap.team_flat);
            theNewAgentImg.setImageResource(itemEntity.getAgentType() == 14 ? R.mipmap.team_bottom : itemEntity.getAgentType() == 13 ? R.mipmap.team_top : R.mipmap.team_flat);
            newlyAddedSalesmanImg.setImageResource(itemEntity.getSalesmanType() == 16 ? R.mipmap.team_bottom : itemEntity.getSalesmanType() == 15 ? R.mipmap.team_top : R.mipmap.team_flat);

            // All eight header icons report position 0, so the View passed to the listener, and
            // its id, is the only way to tell them apart.
            addNewStoreImg.setOnClickListener(new BaseActivity.OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    itemClickListen.onItemClickListen(v, 0 );
                }
            });
            bindDeviceImg.setOnClickListener(new BaseActivity.OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    itemClickListen.onItemClickListen(v, 0 );
                }
            });
            tranAmountImg.setOnClickListener(new BaseActivity.OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    itemClickListen.onItemClickListen(v, 0 );
                }
            });
            tranNumImg.setOnClickListener(new BaseActivity.OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    itemClickListen.onItemClickListen(v, 0 );
                }
            });
            storeNumImg.setOnClickListener(new BaseActivity.OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    itemClickListen.onItemClickListen(v, 0 );
                }
            });
            haveToEquipmentImg.setOnClickListener(new BaseActivity.OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    itemClickListen.onItemClickListen(v, 0 );
                }
            });
            theNewAgentImg.setOnClickListener(new BaseActivity.OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    itemClickListen.onItemClickListen(v, 0 );
                }
            });
            newlyAddedSalesmanImg.setOnClickListener(new BaseActivity.OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    itemClickListen.onItemClickListen(v, 0 );
                }
            });

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(final BaseViewHolder holder, final int groupPosition, final int childPosition) {

            TextView addNewStore = holder.get(R.id.addNewStore);
            TextView tranAmount = holder.get(R.id.tranAmount);
            TextView tranNum = holder.get(R.id.tranNum);
            TextView bindDevice = holder.get(R.id.bindDevice);
            TextView theNewAgent = holder.get(R.id.theNewAgent);
            TextView newlyAddedSalesman = holder.get(R.id.newlyAddedSalesman);
            TextView storeNum = holder.get(R.id.storeNum);
            TextView haveToEquipment = holder.get(R.id.haveToEquipment);

        // Reads the child at childPosition inside the group at groupPosition, the same indexes the
        // library took from getChildrenCount.
        GroupAgentTeamTopEntity.ChildTeamTopEntity itemEntity = mGroups.get(groupPosition).getChildren().get(childPosition);

           // This cell shows getMerNum, while the storeNum cell further down shows getMerTotal.
           addNewStore.setText(itemEntity.getMerNum());
           bindDevice.setText(itemEntity.getBindDeviceNum());
           // The transaction amount goes through DataUtil.getAmountValue for display, unlike the
           // plain counts.
           tranAmount.setText(DataUtil.getAmountValue(itemEntity.getTransAmount()));
           // String concatenation turns each numeric count into its text form before setText.
           tranNum.setText(itemEntity.getTransNum()+"");
           storeNum.setText(itemEntity.getMerTotal()+"");
           theNewAgent.setText(itemEntity.getAgentNum()+"");
           newlyAddedSalesman.setText(itemEntity.getSalesmanNum()+"");
           haveToEquipment.setText(itemEntity.getDeviceTotal()+"");

    }

    /**
     * A single listener serves every group's header and replaces any listener set earlier.
     */
    public void setOnItemClickListen(ItemClickListen itemClickListen) {
        this.itemClickListen = itemClickListen;
    }

    public interface ItemClickListen{
        /**
         * Every call this adapter makes passes 0 as position.
         */
        void onItemClickListen(View view, int position);
    }
}
