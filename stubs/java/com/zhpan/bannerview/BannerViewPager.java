/* Stand-in for BannerViewPager 3.x (com.zhpan.bannerview, not served by any registry): only the members this app calls. */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.utils.BannerUtils;

import java.util.List;

/**
 * An auto-playing banner: a ViewPager2 showing the adapter's pages, turned every few seconds
 * while the registered lifecycle is resumed, with a row of slider indicators at the bottom.
 * Indicator style 0 draws circles, any other style rounded bars; gravity 0 centres the row,
 * 2 puts it at the start and 4 at the end.
 */
public class BannerViewPager<T> extends FrameLayout {

    private static final long INTERVAL_MS = 3000;

    private final ViewPager2 viewPager;
    private final IndicatorView indicator;
    private BaseBannerAdapter<T> adapter;
    private boolean playing;

    /**
     * Auto-play here keeps turning pages while the user is dragging, whereas the library pauses it
     * when a touch starts and resumes when the touch ends.
     */
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                int next = (viewPager.getCurrentItem() + 1) % count;
                // Wrapping from the last page to the first jumps without animation here, whereas
                // the library loops by default over an endless page list, so that wrap slides like
                // any other turn.
                viewPager.setCurrentItem(next, next != 0);
            }
            if (playing) {
                postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new IndicatorView(context);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = BannerUtils.dp2px(10);
        params.leftMargin = BannerUtils.dp2px(10);
        params.rightMargin = BannerUtils.dp2px(10);
        addView(indicator, params);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicator.setCurrent(position);
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** ViewPager2 turns pages at its own smooth-scroll speed, so the duration is not applied. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        // The library passes this value on to the page scroller, so a larger value there slows
        // each turn, while here it has no effect.
        return this;
    }

    /** Plays while the lifecycle is resumed, pauses otherwise. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                stopLoop();
            }
        });
        return this;
    }

    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        int horizontal = gravity == 2 ? Gravity.START : gravity == 4 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        params.gravity = Gravity.BOTTOM | horizontal;
        indicator.setLayoutParams(params);
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        indicator.style = style;
        indicator.requestLayout();
        return this;
    }

    /** The indicator always jumps to the selected page. */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        // The library also offers smooth and worm modes that move the marker with the scroll
        // offset, but here every mode behaves like its normal mode.
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        indicator.gap = gap;
        indicator.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        indicator.sliderHeight = height;
        indicator.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicator.normalColor = normalColor;
        indicator.checkedColor = checkedColor;
        indicator.invalidate();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicator.normalWidth = normalWidth;
        indicator.checkedWidth = checkedWidth;
        indicator.requestLayout();
        return this;
    }

    /** Attaches the adapter to the pager and starts playing. */
    public void create() {
        if (adapter == null) {
            throw new IllegalStateException("setAdapter must be called before create");
        }
        viewPager.setAdapter(adapter);
        indicator.setCount(adapter.getItemCount());
        startLoop();
    }

    /** Replaces the pages and restarts from the first one. */
    public void refreshData(List<? extends T> list) {
        if (adapter == null) {
            return;
        }
        if (viewPager.getAdapter() != adapter) {
            viewPager.setAdapter(adapter);
        }
        adapter.setData(list);
        viewPager.setCurrentItem(0, false);
        indicator.setCount(adapter.getItemCount());
        indicator.setCurrent(0);
        indicator.setVisibility(adapter.getItemCount() > 1 ? View.VISIBLE : View.GONE);
        startLoop();
    }

    private void startLoop() {
        stopLoop();
        playing = true;
        postDelayed(turnPage, INTERVAL_MS);
    }

    private void stopLoop() {
        playing = false;
        removeCallbacks(turnPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    /** A row of page markers; the current one is drawn wider and in the checked colour. */
    private static class IndicatorView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        int style;
        int gap = BannerUtils.dp2px(4);
        int sliderHeight = BannerUtils.dp2px(4);
        int normalWidth = BannerUtils.dp2px(4);
        int checkedWidth = BannerUtils.dp2px(4);
        int normalColor = 0x88FFFFFF;
        int checkedColor = 0xFFFFFFFF;
        private int count;
        private int current;

        IndicatorView(Context context) {
            super(context);
        }

        void setCount(int count) {
            this.count = count;
            requestLayout();
            invalidate();
        }

        void setCurrent(int current) {
            this.current = current;
            invalidate();
        }

        private int widthOf(int index) {
            if (style == 0) {
                return sliderHeight;
            }
            return index == current ? checkedWidth : normalWidth;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = 0;
            for (int i = 0; i < count; i++) {
                width += (style == 0 ? sliderHeight : Math.max(normalWidth, checkedWidth)) + (i > 0 ? gap : 0);
            }
            setMeasuredDimension(width, count == 0 ? 0 : sliderHeight);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float x = 0;
            float radius = sliderHeight / 2f;
            for (int i = 0; i < count; i++) {
                int w = widthOf(i);
                paint.setColor(i == current ? checkedColor : normalColor);
                rect.set(x, 0, x + w, sliderHeight);
                canvas.drawRoundRect(rect, radius, radius, paint);
                x += w + gap;
            }
        }
    }
}
