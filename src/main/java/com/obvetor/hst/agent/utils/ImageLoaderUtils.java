/*
 * Decides whether a Context can still back an image request by checking that the Activity it is,
 * or directly wraps, is neither finishing nor destroyed; any other context counts as valid.
 */
package com.obvetor.hst.agent.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

    /**
     * 判断context是否有效
     */
    public static boolean assertValidRequest(Context context) {
        // Activity is itself a ContextWrapper, so this test must come first; only one level of
        // wrapping is unwrapped, and a null context falls through to the final branch and returns
        // true.
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {

            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                Activity activity = (Activity) contextWrapper.getBaseContext();
                return !isDestroy(activity);
            } else {
                return true;
            }

        } else {
            return true;
        }
    }

    /**
     * 判断activity是否销毁
     */
    private static boolean isDestroy(Activity activity) {
        // Null counts as destroyed, and so does an Activity that is merely finishing.
        if (activity == null) {
            return true;
        } else {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return false;
            } else {
                return true;
            }
        }
    }
}
