/*
 * Wraps a PopupWindow set up through PopupWindowBuilder: the builder stores the content view and
 * options, and create(width, height) builds the window at once. The content is measured
 * unconstrained, so getHeight can report a usable height even when a layout constant was passed.
 * Showing dims the host activity's window when backgroundDark is set. A dismiss listener, attached
 * only in that case, restores full opacity however the popup closes.
 */
package com.obvetor.hst.agent.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow built with PopupWindowBuilder. Its size comes from create(width, height); getHeight
 * gives the measured height of the content, so a caller can place the popup above a view.
 */
public class CustomPopWindow {

    private final Context context;
    private final PopupWindow popupWindow;
    private final boolean backgroundDark;
    private final int height;

    private CustomPopWindow(PopupWindowBuilder builder, int width, int height) {
        this.context = builder.context;
        this.backgroundDark = builder.backgroundDark;
        View view = builder.view;
        // Measuring with UNSPECIFIED specs gives the content its natural size before the popup is
        // shown.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Non-positive heights, such as WRAP_CONTENT (-2) or MATCH_PARENT (-1), fall back to the
        // measured height; create(w, 400) reports 400.
        this.height = height > 0 ? height : view.getMeasuredHeight();

        // The window itself still receives the raw height, so a layout constant keeps its layout
        // meaning here while getHeight returns pixels.
        popupWindow = new PopupWindow(view, width, height);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // -1 is the builder's "not set" value and leaves the platform's default animation in
        // place.
        if (builder.animationStyle != -1) {
            popupWindow.setAnimationStyle(builder.animationStyle);
        }
        popupWindow.setOutsideTouchable(builder.outsideTouchableDismiss);
        if (!builder.outsideTouchableDismiss) {
            // Touches outside the popup are swallowed, so only the content can close it.
            popupWindow.setTouchInterceptor((v, event) -> event.getAction() == MotionEvent.ACTION_OUTSIDE);
        }
        // The listener runs on every dismissal, including outside touches and dissmiss(), so the
        // dimming set in darken() is always undone.
        if (backgroundDark) {
            popupWindow.setOnDismissListener(() -> setBackgroundAlpha(1f));
        }
    }

    public int getHeight() {
        return height;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * The window is dimmed before the popup appears, so both happen together.
     */
    public CustomPopWindow showAsDropDown(View anchor) {
        darken();
        popupWindow.showAsDropDown(anchor);
        return this;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        darken();
        popupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void dissmiss() {
        popupWindow.dismiss();
    }

    private void darken() {
        if (backgroundDark) {
            setBackgroundAlpha(0.5f);
        }
    }

    /**
     * Only an Activity has a window to dim; any other Context leaves the screen unchanged.
     */
    private void setBackgroundAlpha(float alpha) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }

    /**
     * Defaults: outside touches dismiss the popup, no dimming, and no custom animation. setView
     * must be called before create, because the constructor measures the view.
     */
    public static class PopupWindowBuilder {
        private final Context context;
        private View view;
        private boolean outsideTouchableDismiss = true;
        private boolean backgroundDark = false;
        private int animationStyle = -1;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupWindowBuilder setView(View view) {
            this.view = view;
            return this;
        }

        public PopupWindowBuilder enableOutsideTouchableDissmiss(boolean dismiss) {
            this.outsideTouchableDismiss = dismiss;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            this.backgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public CustomPopWindow create(int width, int height) {
            return new CustomPopWindow(this, width, height);
        }
    }
}
