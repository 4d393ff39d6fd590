/* Stand-in for GroupedRecyclerViewAdapter by donkingliang (not served by any registry): only the members this app calls. */
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * Wraps a RecyclerView whose adapter is a GroupedRecyclerViewAdapter and, while sticky, pins a copy
 * of the header of the group at the top of the list; the next group's header pushes it up.
 */
public class StickyHeaderLayout extends FrameLayout {
    private RecyclerView mRecyclerView;
    private FrameLayout mStickyContainer;
    private BaseViewHolder mStickyHolder;
    private boolean mSticky = true;

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (mRecyclerView == null && child instanceof RecyclerView) {
            mRecyclerView = (RecyclerView) child;
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    updateStickyHeader();
                }
            });
        }
    }

    public void setSticky(boolean sticky) {
        mSticky = sticky;
        updateStickyHeader();
    }

    private void updateStickyHeader() {
        GroupedRecyclerViewAdapter adapter = mRecyclerView != null && mRecyclerView.getAdapter() instanceof GroupedRecyclerViewAdapter
                ? (GroupedRecyclerViewAdapter) mRecyclerView.getAdapter() : null;
        RecyclerView.LayoutManager lm = mRecyclerView != null ? mRecyclerView.getLayoutManager() : null;
        int first = lm instanceof LinearLayoutManager ? ((LinearLayoutManager) lm).findFirstVisibleItemPosition() : RecyclerView.NO_POSITION;
        int group = adapter != null && first != RecyclerView.NO_POSITION ? adapter.getGroupPositionForPosition(first) : -1;
        if (!mSticky || group < 0 || !adapter.hasHeader(group)) {
            if (mStickyContainer != null) {
                mStickyContainer.setVisibility(GONE);
            }
            return;
        }
        if (mStickyContainer == null) {
            mStickyContainer = new FrameLayout(getContext());
            super.addView(mStickyContainer, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mStickyHolder == null) {
            mStickyHolder = adapter.onCreateViewHolder(mStickyContainer, GroupedRecyclerViewAdapter.TYPE_HEADER);
            mStickyContainer.addView(mStickyHolder.itemView);
        }
        adapter.onBindHeaderViewHolder(mStickyHolder, group);
        mStickyContainer.setVisibility(VISIBLE);

        float offset = 0;
        int nextHeader = group + 1 < adapter.getGroupCount() && adapter.hasHeader(group + 1)
                ? adapter.getPositionForGroupHeader(group + 1) : RecyclerView.NO_POSITION;
        View next = nextHeader != RecyclerView.NO_POSITION ? lm.findViewByPosition(nextHeader) : null;
        int height = mStickyContainer.getHeight();
        if (next != null && next.getTop() < height) {
            offset = next.getTop() - height;
        }
        mStickyContainer.setTranslationY(offset);
    }
}
