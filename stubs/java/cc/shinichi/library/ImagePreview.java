/* Stand-in for BigImageViewPager (cc.shinichi.library, not served by any registry): only the members this app calls. */
package cc.shinichi.library;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.bean.ImageInfo;

/**
 * Full-screen image preview: a dialog holding a ViewPager of images loaded with Glide, opened at
 * the chosen index; a tap on an image closes it.
 */
public class ImagePreview {

    public enum LoadStrategy {
        Default, AlwaysOrigin, AlwaysThumb, NetworkAuto, Auto
    }

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Activity context;
    private List<ImageInfo> imageInfoList = new ArrayList<>();
    private int index;
    private boolean showIndicator;
    private Dialog dialog;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Activity context) {
        this.context = context;
        this.index = 0;
        return this;
    }

    /** No download button is offered by this preview. */
    public ImagePreview setShowDownButton(boolean show) {
        // The argument is ignored in this stub, unlike the library, where true adds a button that
        // saves the current image.
        return this;
    }

    /** Images are always loaded from their origin URL. */
    public ImagePreview setLoadStrategy(LoadStrategy strategy) {
        // The strategy is ignored here, whereas in the library it decides when an image's
        // thumbnail URL is shown instead of its origin URL.
        return this;
    }

    /** The preview is closed by a tap, not by dragging. */
    public ImagePreview setEnableDragClose(boolean enable) {
        // The flag is ignored in this stub, unlike the library, where true lets a downward drag
        // close the preview.
        return this;
    }

    public ImagePreview setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> imageInfoList) {
        this.imageInfoList = imageInfoList == null ? new ArrayList<ImageInfo>() : imageInfoList;
        return this;
    }

    /**
     * In this stub the preview is a full-screen Dialog on the caller's activity, whereas the
     * library starts its own preview activity.
     */
    public void start() {
        if (context == null || context.isFinishing() || imageInfoList.isEmpty()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        final Dialog preview = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final List<ImageInfo> images = new ArrayList<>(imageInfoList);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);

        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> preview.dismiss());
                container.addView(imageView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                Glide.with(container.getContext()).load(images.get(position).getOriginUrl()).into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (showIndicator && images.size() > 1) {
            final TextView indicator = new TextView(context);
            indicator.setTextColor(Color.WHITE);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            params.topMargin = (int) (24 * context.getResources().getDisplayMetrics().density);
            root.addView(indicator, params);
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    indicator.setText((position + 1) + "/" + images.size());
                }
            });
            indicator.setText((clampIndex(images.size()) + 1) + "/" + images.size());
        }
        pager.setCurrentItem(clampIndex(images.size()), false);

        preview.setContentView(root);
        preview.setOnDismissListener(d -> {
            if (dialog == preview) {
                dialog = null;
            }
        });
        dialog = preview;
        preview.show();
    }

    private int clampIndex(int size) {
        return Math.max(0, Math.min(index, size - 1));
    }
}
