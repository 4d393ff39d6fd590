/*
 * Long-press callback given the RecyclerView holder, its position and the pressed view.
 */
package com.obvetor.hst.agent.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder vh, int position,View view);
}
