package com.obvetor.hst.agent.utils;

import android.net.Uri;

/**
 * URL helpers for scanned codes.
 */
public class UrlParse {

    /**
     * Value of a query parameter; null when the URI is not hierarchical or lacks it.
     */
    public static String getUriParam(Uri uri, String key) {
        if (uri == null || !uri.isHierarchical()) return null;
        return uri.getQueryParameter(key);
    }
}
