package com.obvetor.hst.agent.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and dp/px conversion.
 */
public class DisplayUtil {

    /**
     * Width of the activity's display in pixels.
     */
    public static int getWindowsWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    /**
     * dp to px, truncated.
     */
    public static int dip2px2(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
