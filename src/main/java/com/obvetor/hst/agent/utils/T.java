/*
 * Shows a message as a short toast, but only when a context and non-empty text are given.
 */
package com.obvetor.hst.agent.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts.
 */
public class T {

    public static void showShort(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) return;
        // LENGTH_SHORT picks the platform's shorter display time, and show() queues the toast for
        // display.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
