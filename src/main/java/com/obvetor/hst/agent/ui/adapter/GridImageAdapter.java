/*
 * Backs a grid of picked images and videos held as LocalMedia entries, plus a trailing add cell
 * while fewer than selectMax items are held. Both the item count and the view type come from the
 * list size: position == size is the add cell, and each lower position shows list.get(position)
 * loaded through Glide with a delete badge. Callers change the media through addImage, delete,
 * remove and setList. The isOnlyRed flag, passed in setList, hides the delete badges and the add
 * icon for view-only display. Taps on the add cell, a delete badge and an image each go to their
 * own listener.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.listener.OnItemLongClickListener;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import net.csdn.roundview.RoundImageView;

/**
 * 显示的图片列表
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final String TAG = GridImageAdapter.class.getSimpleName();
    /**
     * View type of the trailing add cell.
     */
    public static final int TYPE_CAMERA = 1;//添加图片类型
    /**
     * View type of a cell showing one media entry.
     */
    public static final int TYPE_PICTURE = 2;//子项目图片

    private LayoutInflater mInflater;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnCheckItemClickListener mOnCheckItemClickListener;
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    /**
     * setList replaces this reference wholesale, so the list passed there is the one this adapter
     * then edits.
     */
    private ArrayList<LocalMedia> list = new ArrayList<>();
    /**
     * Cap on held items; once it is reached, the add cell drops out of the count.
     */
    private int selectMax = 6;//图片最大张数
    private Context context;
    /**
     * When true the grid is view-only, with no delete badges and a blank add cell.
     */
    private boolean isOnlyRed;

    /**
     * 查看图片的时候 无需操作的地方
     *
     * @param context
     */
    public GridImageAdapter(Context context) {
        // This constructor leaves the add listener null, so tapping the add cell does nothing.
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Editing constructor: add-cell taps go to the first listener and delete-badge taps to the
     * second.
     */
    public GridImageAdapter(
            Context context, onAddPicClickListener mOnAddPicClickListener, OnCheckItemClickListener onCheckItemClickListener) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.mOnCheckItemClickListener = onCheckItemClickListener;
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnCheckItemClickListener {

        /**
         * @param adapterIndex
         * @param list
         * @param position 第几张图片
         */
        void onDetelClick(int adapterIndex, List<LocalMedia> list, int position);

    }

    public void delete(int position) {
        try {
            // NO_POSITION and out-of-range indices are ignored, and any exception is printed and
            // swallowed.
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                // Rebinds every row from the removed index onward, so the indices captured by
                // their delete handlers are refreshed.
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addImage(int imagePosition, List<LocalMedia> images) {
        //插入数据 下标的位置 要插入的数组
        list.addAll(imagePosition, images);
        notifyItemRangeInserted(imagePosition, images.size());
    }

    /**
     * 设置最多可选的图片张数
     *
     * @param selectMax
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(ArrayList<LocalMedia> list, boolean isOnlyRed) {
        // Nothing is notified here, so the caller must refresh the adapter after swapping the
        // list.
        this.list = list;
        this.isOnlyRed = isOnlyRed;
    }

    public ArrayList<LocalMedia> getData() {
        if (this.list == null) {
            return new ArrayList<>();
        }
        return this.list;
    }

    public void remove(int position) {
        if (list != null && position < list.size()) {
            // Unlike delete, this does not notify the RecyclerView.
            list.remove(position);
        }
    }


    @Override
    public int getItemCount() {
        // Adds one slot for the add cell until the cap is reached. With a cap of 6, 3 items give 4
        // positions and 6 items give exactly 6.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return GridImageAdapter.TYPE_CAMERA;
        } else {
            return GridImageAdapter.TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.grid_filter_image, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    /**
     * 判断是否是最后一张图片
     *
     * @param position
     * @return
     */
    private boolean isShowAddItem(int position) {
        // The add cell sits just past the last media entry. When the list is full, getItemCount
        // never reaches that position, so no add cell appears.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_CAMERA) {
            if (isOnlyRed) {
                // View-only mode paints the add cell white with no stroke; otherwise it gets a
                // light fill and a half-dp border.
                holder.mImg.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.mImg.setStrokeColor(context.getResources().getColor(R.color.white));
                holder.mImg.setStrokeWidth(0f);
            } else {
                holder.mImg.setBackgroundColor(context.getResources().getColor(R.color.color_f8));
                holder.mImg.setStrokeColor(context.getResources().getColor(R.color.line));
                holder.mImg.setStrokeWidth(DisplayUtil.dp2px(context, 0.5f));
            }
            // Resource 0 clears the image in view-only mode.
            holder.mImg.setImageResource(isOnlyRed ? 0 : R.mipmap.update_photo);
            holder.mImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.mImg.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            // INVISIBLE keeps the badge's space, so the add cell lines up with the image cells.
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            // Both this index and position are captured at bind time and handed to the delete
            // listener along with the live list.
            final int index = holder.getAdapterPosition();
            holder.mImg.setScaleType(ImageView.ScaleType.CENTER);
            holder.mIvDel.setVisibility(isOnlyRed ? View.GONE : View.VISIBLE);
            holder.mIvDel.setOnClickListener(new BaseActivity.OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (mOnCheckItemClickListener != null) {
                        mOnCheckItemClickListener.onDetelClick(index, list, position);
                    }
                }
            });

            LocalMedia media = list.get(position);
            // Missing media or an empty real path ends the bind before Glide runs, so the cell
            // keeps whatever the recycled view last showed.
            if (media == null || TextUtils.isEmpty(media.getRealPath())) {
                return;
            }
            String path = media.getRealPath();
            long duration = media.getDuration();
            // The duration label is shown only for video MIME types, though its text is set either
            // way.
            holder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE
                    : View.GONE);
            holder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            RequestBuilder<Drawable> builder;
            RequestOptions options = new RequestOptions()
                    .centerInside()
                    .placeholder(R.color.text9color)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            if (PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()) {
                Uri uri = Uri.parse(path);
                builder = Glide.with(holder.itemView.getContext()).load(uri);
            } else {
                builder = Glide.with(holder.itemView.getContext()).load(path);
            }
            builder.apply(options).into(holder.mImg);
            //RecyclerView的Item的点击事件
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }
            if (mItemLongClickListener != null) {
                // Returns false, so the long press is not consumed.
                holder.itemView.setOnLongClickListener(v -> false);
            }

        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            // The view with id fiv must be a RoundImageView because it is cast directly.
            mImg = (RoundImageView) view.findViewById(R.id.fiv);
            mIvDel = (ImageView) view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);

        }
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }


    public void setItemLongClickListener(OnItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }

    public void setOnCheckItemClickListener(OnCheckItemClickListener mOnCheckItemClickListener) {
        this.mOnCheckItemClickListener = mOnCheckItemClickListener;
    }
}
