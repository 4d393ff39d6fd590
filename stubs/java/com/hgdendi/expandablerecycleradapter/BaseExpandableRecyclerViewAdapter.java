/* Stand-in for ExpandableRecyclerAdapter by hgDendi (not served by any registry): only the members this app calls. */
package com.hgdendi.expandablerecycleradapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Flat RecyclerView adapter over groups: each group takes one row, followed by its children's rows
 * while the group is expanded. Tapping an expandable group toggles it.
 */
public abstract class BaseExpandableRecyclerViewAdapter<GroupBean extends BaseExpandableRecyclerViewAdapter.BaseGroupBean<ChildBean>,
        ChildBean,
        GroupViewHolder extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder,
        ChildViewHolder extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;

    private final Set<GroupBean> mExpandGroupSet = Collections.newSetFromMap(new IdentityHashMap<GroupBean, Boolean>());
    private ExpandableRecyclerViewOnClickListener<GroupBean, ChildBean> mListener;

    public interface BaseGroupBean<ChildBean> {
        int getChildCount();

        ChildBean getChildAt(int childIndex);

        boolean isExpandable();
    }

    public abstract static class BaseGroupViewHolder extends RecyclerView.ViewHolder {
        public BaseGroupViewHolder(View itemView) {
            super(itemView);
        }

        /** Called when the group is expanded or folded by a tap. */
        protected abstract void onExpandStatusChanged(RecyclerView.Adapter relatedAdapter, boolean isExpanding);
    }

    public interface ExpandableRecyclerViewOnClickListener<GroupBean, ChildBean> {
        /** @return true when the long click was consumed */
        boolean onGroupLongClicked(GroupBean groupItem);

        /** @return true to stop the tap from expanding or folding the group */
        boolean onInterceptGroupExpandEvent(GroupBean groupItem, boolean isExpand);

        /** position is the group's adapter position. */
        void onGroupClicked(GroupBean groupItem, int position);

        /** position is the child's adapter position. */
        void onChildClicked(GroupBean groupItem, ChildBean childItem, int position);
    }

    public abstract int getGroupCount();

    public abstract GroupBean getGroupItem(int groupIndex);

    public abstract GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int groupViewType);

    public abstract ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int childViewType);

    public abstract void onBindGroupViewHolder(GroupViewHolder holder, GroupBean groupBean, boolean isExpand);

    public abstract void onBindChildViewHolder(ChildViewHolder holder, GroupBean groupBean, ChildBean childBean);

    public void setListener(ExpandableRecyclerViewOnClickListener<GroupBean, ChildBean> listener) {
        mListener = listener;
    }

    private boolean isGroupExpanding(GroupBean groupBean) {
        return mExpandGroupSet.contains(groupBean);
    }

    public void expandGroup(GroupBean groupBean) {
        if (groupBean.isExpandable() && mExpandGroupSet.add(groupBean)) {
            notifyDataSetChanged();
        }
    }

    private void foldGroup(GroupBean groupBean) {
        if (mExpandGroupSet.remove(groupBean)) {
            notifyDataSetChanged();
        }
    }

    public void foldAll() {
        if (!mExpandGroupSet.isEmpty()) {
            mExpandGroupSet.clear();
            notifyDataSetChanged();
        }
    }

    private int rowsOf(GroupBean group) {
        return 1 + (isGroupExpanding(group) ? group.getChildCount() : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += rowsOf(getGroupItem(i));
        }
        return count;
    }

    /** {group index, child index or -1 for the group row} of an adapter position. */
    private int[] locate(int position) {
        int start = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            int rows = rowsOf(getGroupItem(i));
            if (position < start + rows) {
                return new int[]{i, position - start - 1};
            }
            start += rows;
        }
        throw new IndexOutOfBoundsException("position " + position + " of " + start);
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_GROUP ? onCreateGroupViewHolder(parent, viewType) : onCreateChildViewHolder(parent, viewType);
    }

    /** Click listeners are set before the subclass binds, so a subclass may replace them. */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] where = locate(position);
        final GroupBean group = getGroupItem(where[0]);
        if (where[1] < 0) {
            final GroupViewHolder groupHolder = (GroupViewHolder) holder;
            holder.itemView.setOnClickListener(v -> onGroupClick(groupHolder, group));
            holder.itemView.setOnLongClickListener(v -> mListener != null && mListener.onGroupLongClicked(group));
            onBindGroupViewHolder(groupHolder, group, isGroupExpanding(group));
        } else {
            final ChildBean child = group.getChildAt(where[1]);
            holder.itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onChildClicked(group, child, holder.getAdapterPosition());
                }
            });
            onBindChildViewHolder((ChildViewHolder) holder, group, child);
        }
    }

    private void onGroupClick(GroupViewHolder holder, GroupBean group) {
        int position = holder.getAdapterPosition();
        boolean expanding = isGroupExpanding(group);
        boolean intercepted = mListener != null && mListener.onInterceptGroupExpandEvent(group, expanding);
        if (!intercepted && group.isExpandable()) {
            if (expanding) {
                foldGroup(group);
            } else {
                expandGroup(group);
            }
            holder.onExpandStatusChanged(this, !expanding);
        }
        if (mListener != null) {
            mListener.onGroupClicked(group, position);
        }
    }
}
