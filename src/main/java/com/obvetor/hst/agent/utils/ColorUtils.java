package com.obvetor.hst.agent.utils;

import androidx.core.content.ContextCompat;

import com.obvetor.hst.agent.app.App;

/**
 * Colour resource helpers.
 */
public class ColorUtils {

    /**
     * The colour resource as "#RRGGBB" (alpha dropped), e.g. for chart options.
     */
    public static String getHexColor(int colorRes) {
        int color = ContextCompat.getColor(App.getContext(), colorRes);
        return String.format("#%06X", 0xFFFFFF & color);
    }
}
