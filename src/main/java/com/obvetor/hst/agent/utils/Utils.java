package com.obvetor.hst.agent.utils;

import android.app.Activity;

/**
 * Misc app helpers.
 */
public class Utils {

    /**
     * Version label shown on the Mine screens, e.g. "V1.2.3".
     */
    public static String getVerName(Activity activity) {
        return "V" + SystemUtil.getAppVersionName(activity);
    }
}
