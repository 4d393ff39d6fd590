/* Stand-in for BannerViewPager 3.x (com.zhpan.bannerview, not served by any registry): only the members this app calls. */
package com.zhpan.bannerview.utils;

import android.content.res.Resources;

public class BannerUtils {

    private BannerUtils() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
