package com.obvetor.hst.agent.utils;

import android.app.Activity;

/**
 * Screen style set-up.
 */
public class StyleConfig {

    /**
     * Immersive screen: transparent status bar over the content; darkText picks dark bar icons.
     */
    public static void immersion(Activity activity, boolean darkText) {
        StatusBarUtil.setTranslucentStatus(activity);
        StatusBarUtil.setLightStatusBar(activity, darkText, true);
    }
}
