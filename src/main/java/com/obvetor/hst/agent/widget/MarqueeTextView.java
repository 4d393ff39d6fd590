/*
 * Turns an array of notice strings into one row view per item inside a ViewFlipper, which cycles
 * through the rows with slide-up animations. The constructors fix the timing and animations once.
 * Each call to setTextArraysAndClickListener discards all previous rows, rebuilds them from the
 * new array and restarts flipping only when there is more than one row, so a single notice stays
 * still.
 */
package com.obvetor.hst.agent.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.obvetor.hst.agent.listener.MarqueeTextViewClickListener;

/**
 * Vertical marquee of notices: one line per item, scrolling up every three seconds. An item
 * "title&&time" shows the title on the left and the time on the right.
 */
public class MarqueeTextView extends ViewFlipper {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The next row is shown 3000 ms after the previous flip, and each slide within that takes
        // 500 ms.
        setFlipInterval(3000);
        // The incoming row moves from one own height below into place while the outgoing row moves
        // one height up, so together they scroll upward.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Offsets are fractions of the view's own height on the Y axis; X stays at 0, so rows only
     * move vertically.
     */
    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    /**
     * Replaces the items; a click on an item gives its position to listener.onClick(View, int).
     */
    public void setTextArraysAndClickListener(String[] textArrays, MarqueeTextViewClickListener listener) {
        // Stopping and clearing first keeps rows from the previous array from flipping while the
        // new rows are added.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < textArrays.length; i++) {
            // For example "Fee change&&now" gives the title "Fee change" and the time "now".
            // Without "&&" only a title is made, and with "A&&B&&C" the part "C" is not shown.
            String[] parts = textArrays[i].split("&&");
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);

            TextView title = new TextView(getContext());
            title.setSingleLine();
            title.setEllipsize(TextUtils.TruncateAt.END);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            title.setText(parts[0]);
            // Zero width with weight 1 lets the title take whatever space the time leaves, ending
            // in an ellipsis when it does not fit.
            row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

            if (parts.length > 1) {
                TextView time = new TextView(getContext());
                time.setSingleLine();
                time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                time.setTextColor(Color.GRAY);
                time.setText(parts[1]);
                row.addView(time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // The lambda captures this copy of i. The listener is checked for null at click time,
            // so a null listener makes clicks do nothing.
            final int position = i;
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(v, position);
                }
            });
            addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // An empty array leaves the flipper with no rows and stopped.
        if (textArrays.length > 1) {
            startFlipping();
        }
    }
}
