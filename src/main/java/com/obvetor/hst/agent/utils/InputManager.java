package com.obvetor.hst.agent.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers.
 */
public class InputManager {

    private final Context context;
    private final InputMethodManager imm;

    private InputManager(Context context) {
        this.context = context;
        this.imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static InputManager getInstances(Context context) {
        return new InputManager(context);
    }

    /**
     * Hides the keyboard opened for that view.
     */
    public void hideSoftInput(View view) {
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shows the keyboard when hidden and hides it when shown.
     */
    public void totleShowSoftInput() {
        if (imm != null) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Hides the keyboard of the activity's focused view, whatever view it is.
     */
    public void hideALlSoftInput() {
        if (imm == null || !(context instanceof Activity)) return;
        View focus = ((Activity) context).getCurrentFocus();
        if (focus == null) {
            focus = ((Activity) context).getWindow().getDecorView();
        }
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /**
     * true when the visible part of the window is shorter than the screen by more than a fifth,
     * i.e. a keyboard covers the bottom.
     */
    public static boolean isSoftShowing(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int screenHeight = decor.getRootView().getHeight();
        if (screenHeight == 0) return false;
        Rect rect = new Rect();
        decor.getWindowVisibleDisplayFrame(rect);
        return screenHeight - rect.bottom > screenHeight / 5;
    }
}
