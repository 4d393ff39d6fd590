/*
 * Builds on the first child of the activity's content frame, or on the frame itself when it has no
 * child, and hooks a global layout listener that calls onLayout on every layout pass. onLayout
 * remembers the last visible window height and reports show or hide to the listener set through
 * setKeyboardVisibilityListener only when that height changes.
 */
package com.obvetor.hst.agent.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Tells when the soft keyboard opens or closes, by watching the visible height of the
 * activity's content view.
 */
public class KeyboardStateObserver {

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }

    private final View content;
    /**
     * 0 means no layout pass has been seen yet, so the first pass only records the height.
     */
    private int lastVisibleHeight;
    private OnKeyboardVisibilityListener listener;

    private KeyboardStateObserver(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        content = frame.getChildCount() > 0 ? frame.getChildAt(0) : frame;
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onLayout();
            }
        });
    }

    public static KeyboardStateObserver getKeyboardStateObserver(Activity activity) {
        return new KeyboardStateObserver(activity);
    }

    public void setKeyboardVisibilityListener(OnKeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    private void onLayout() {
        Rect rect = new Rect();
        content.getWindowVisibleDisplayFrame(rect);
        int visibleHeight = rect.bottom - rect.top;
        // Example: root 2000 px, visible 1200 gives hidden 800 > 500, so show; visible 1900 gives
        // hidden 100, so hide.
        if (lastVisibleHeight == 0) {
            lastVisibleHeight = visibleHeight;
            return;
        }
        // Passes that leave the height unchanged report nothing, so one keyboard opening fires one
        // onKeyboardShow.
        if (visibleHeight == lastVisibleHeight) return;
        int fullHeight = content.getRootView().getHeight();
        int hidden = fullHeight - visibleHeight;
        if (listener != null) {
            if (hidden > fullHeight / 4) {
                listener.onKeyboardShow();
            } else {
                listener.onKeyboardHide();
            }
        }
        // Updated even with no listener, so a listener set later compares against the current
        // height.
        lastVisibleHeight = visibleHeight;
    }
}
