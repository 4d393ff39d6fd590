/*
 * Reuses the inherited team-top grouped adapter but returns false from hasFooter for every group,
 * so no footer item is laid out. The zero footer layout and the empty footer binder only complete
 * the overrides.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.obvetor.hst.agent.model.GroupTeamTopEntity;

import java.util.List;

public class NoFooterAdapter extends TeamTopAdapter {
    public NoFooterAdapter(Context context, List<GroupTeamTopEntity> groups) {
        super(context, groups);
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }
}
