package com.obvetor.hst.agent.utils;

import android.app.Activity;

/**
 * Status bar text colour.
 */
public class StatusBarUtils {

    /**
     * dark true shows dark status bar text and icons.
     */
    public static void setTextDark(Activity activity, boolean dark) {
        StatusBarUtil.setLightStatusBar(activity, dark, true);
    }
}
