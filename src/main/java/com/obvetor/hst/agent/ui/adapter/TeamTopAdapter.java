/*
 * Shows team statistics as groups, each with a header of six trend icons, one child row of six
 * figures per entry, and an empty footer. The grouped adapter library reads counts through
 * getGroupCount and getChildrenCount and binds by group and child position, all from mGroups.
 * Tapping a header icon forwards to the ItemClickListen given to setOnItemClickListen. clear and
 * setGroups change mGroups and call notifyDataChanged so the list redraws.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GroupTeamTopEntity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.utils.DataUtil;

import java.util.ArrayList;
import java.util.List;

public class TeamTopAdapter extends GroupedRecyclerViewAdapter {
    /**
     * getGroupCount treats null as no groups; clear() empties this same list object, which is the
     * caller's list when it came from the constructor.
     */
    protected List<GroupTeamTopEntity> mGroups;

    public TeamTopAdapter(Context context, List<GroupTeamTopEntity> groups) {
        super(context);
        mGroups = groups;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose children list is null counts as zero child rows.
        List<GroupTeamTopEntity.ChildTeamTopEntity> list = mGroups.get(groupPosition).getChildren();
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group has a header and a footer, so each group takes at least two list positions
        // even with no children.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_teamtop_head;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_teamtop_footer;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_teamtop_body;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        GroupTeamTopEntity group = mGroups.get(groupPosition);
        ImageView addNewStore = (ImageView) holder.get(R.id.addNewStoreImg);
        ImageView bindDevice = (ImageView) holder.get(R.id.bindDeviceImg);
        ImageView tranAmount = (ImageView) holder.get(R.id.tranAmountImg);
        ImageView tranNum = (ImageView) holder.get(R.id.tranNumImg);
        ImageView storeNum = (ImageView) holder.get(R.id.storeNumImg);
        ImageView haveToEquipment = (ImageView) holder.get(R.id.haveToEquipmentImg);

        // Each metric has its own code pair: the higher code picks team_bottom, the lower
        // team_top, anything else team_flat; e.g. new-store type 2 gives team_bottom, 1 gives
        // team_top and 0 gives team_flat, while the device metric uses 12 and 11.
        addNewStore.setImageResource(group.getNewStoreType() == 2 ? R.mipmap.team_bottom : group.getNewStoreType() == 1 ? R.mipmap.team_top : R.mipmap.team_flat);
        bindDevice.setImageResource(group.getBindDeviceType() == 4 ? R.mipmap.team_bottom : group.getBindDeviceType() == 3 ? R.mipmap.team_top : R.mipmap.team_flat);
        tranAmount.setImageResource(group.getTranAmountType() == 6 ? R.mipmap.team_bottom : group.getTranAmountType() == 5 ? R.mipmap.team_top : R.mipmap.team_flat);
        tranNum.setImageResource(group.getTranNumType() == 8 ? R.mipmap.team_bottom : group.getTranNumType() == 7 ? R.mipmap.team_top : R.mipmap.team_flat);
        storeNum.setImageResource(group.getMerNumType() == 10 ? R.mipmap.team_bottom : group.getMerNumType() == 9 ? R.mipmap.team_top : R.mipmap.team_flat);
        haveToEquipment.setImageResource(group.getDeviceType() == 12 ? R.mipmap.team_bottom : group.getDeviceType() == 11 ? R.mipmap.team_top : R.mipmap.team_flat);

        // All six icons report position 0 and differ only in the View passed, so the listener must
        // tell metrics apart by that view; the field is read at tap time, so setOnItemClickListen
        // has to be called before the user taps.
        addNewStore.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                itemClickListen.onItemClickListen(v, 0);
            }
        });

        bindDevice.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                itemClickListen.onItemClickListen(v, 0);
            }
        });

        tranAmount.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                itemClickListen.onItemClickListen(v, 0);
            }
        });

        tranNum.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                itemClickListen.onItemClickListen(v, 0);
            }
        });

        storeNum.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                itemClickListen.onItemClickListen(v, 0);
            }
        });

        haveToEquipment.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                itemClickListen.onItemClickListen(v, 0);
            }
        });
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        TextView addNewStore = (TextView) holder.get(R.id.addNewStore);
        TextView bindDevice = (TextView) holder.get(R.id.bindDevice);
        TextView tranAmount = (TextView) holder.get(R.id.tranAmount);
        TextView tranNum = (TextView) holder.get(R.id.tranNum);
        TextView storeNum = (TextView) holder.get(R.id.storeNum);
        TextView haveToEquipment = (TextView) holder.get(R.id.haveToEquipment);

        // The transaction amount is formatted by DataUtil.getAmountValue; the transaction,
        // merchant and device totals become text by appending an empty string.
        GroupTeamTopEntity.ChildTeamTopEntity child = mGroups.get(groupPosition).getChildren().get(childPosition);
        addNewStore.setText(child.getMerNum());
        bindDevice.setText(child.getBindDeviceNum());
        tranAmount.setText(DataUtil.getAmountValue(child.getTransAmount()));
        tranNum.setText(child.getTransNum() + "");
        storeNum.setText(child.getMerTotal() + "");
        haveToEquipment.setText(child.getDeviceTotal() + "");
    }

    /**
     * Empties the current list object in place and refreshes, after which getGroupCount returns 0.
     */
    public void clear() {
        mGroups.clear();
        notifyDataChanged();
    }

    /**
     * Stores the reference without copying, so later edits to the list show up after the next
     * notify.
     */
    public void setGroups(ArrayList<GroupTeamTopEntity> list) {
        mGroups = list;
        notifyDataChanged();
    }


    // 返回接口
    public interface ItemClickListen {
        public void onItemClickListen(View view, int position);
    }

    /**
     * Null until setOnItemClickListen is called; the header icon listeners read it on each tap.
     */
    private ItemClickListen itemClickListen;

    /**
     * 设置监听
     *
     * @param itemClickListen
     */
    public void setOnItemClickListen(ItemClickListen itemClickListen) {
        this.itemClickListen = itemClickListen;
    }
}
