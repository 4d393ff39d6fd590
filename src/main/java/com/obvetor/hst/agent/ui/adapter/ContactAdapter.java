/*
 * Supplies the two row kinds an IndexableAdapter list asks for: header rows built in code as plain
 * TextViews that show the index title, and content rows inflated from item_contact that show each
 * UserEntity's nick. The library calls the create methods to make holders and the bind methods to
 * fill them, passing either the index string or the entity.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.UserEntity;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * Indexed city list: a letter row opens each group, then one row per city (item_contact, name in
 * tv_name).
 */
public class ContactAdapter extends IndexableAdapter<UserEntity> {

    private final Context context;

    public ContactAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        TextView title = new TextView(context);
        // Converts 8 dp to pixels. With density 2.0 this gives 16 px, so the padding is 32 left,
        // 16 right and 8 top and bottom; the int cast truncates fractions.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        title.setPadding(2 * padding, padding / 2, padding, padding / 2);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        title.setTextColor(Color.GRAY);
        title.setBackgroundColor(Color.parseColor("#F5F5F5"));
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used. The
        // TextView itself is the item view, which is what the cast in onBindTitleViewHolder relies
        // on.
        return new RecyclerView.ViewHolder(title) {
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_contact, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((TextView) holder.itemView).setText(indexTitle);
    }

    /**
     * Looks up tv_name on every bind because the holder caches nothing. item_contact must contain
     * that id.
     */
    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, UserEntity entity) {
        TextView name = holder.itemView.findViewById(R.id.tv_name);
        name.setText(entity.getNick());
    }
}
