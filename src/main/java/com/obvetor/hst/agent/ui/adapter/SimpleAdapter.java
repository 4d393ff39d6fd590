/*
 * Binds banner pages: each page item is an image URL loaded with Glide into the layout's
 * imageView, and a tap opens HomeH5Activity with the drop URL and topic of the BannerModel row at
 * the same position. The click handler indexes model.getRows() with the page position, so the rows
 * must line up with the pages in order and count.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.BannerModel;
import com.obvetor.hst.agent.ui.activity.mine.HomeH5Activity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.utils.Router;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class SimpleAdapter extends BaseBannerAdapter<String> {

    Context mContext;
    BannerModel model;

    public SimpleAdapter(Context context, BannerModel list) {
        super();
        this.model = list;
        this.mContext = context;
    }

    @Override
    protected void bindData(BaseViewHolder<String> holder, String item, int position, int pageSize) {
        ImageView view = holder.findViewById(R.id.imageView);
        Glide.with(holder.itemView).load(item).into(view);


        // The listener is set again on each bind and captures that bind's position, so a tap reads
        // the row for the page this holder last showed.
        holder.itemView.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // A row with a null or empty drop URL makes the tap do nothing.
                if (TextUtils.isEmpty(model.getRows().get(position).getDropUrl())) {
                    return;
                }

                // The cast needs mContext to be an Activity; the H5 screen gets "url" and "title"
                // string extras.
                Router.newIntent((Activity) mContext).to(HomeH5Activity.class)
                        .putString("url", model.getRows().get(position).getDropUrl())
                        .putString("title", model.getRows().get(position).getTopic())
                        .launch();
            }
        });
    }
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner;
    }
}
