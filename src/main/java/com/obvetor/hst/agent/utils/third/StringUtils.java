package com.obvetor.hst.agent.utils.third;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.obvetor.hst.agent.app.App;

/**
 * Clipboard helper.
 */
public class StringUtils {

    /**
     * Puts the text on the clipboard; false when the text is empty or no clipboard is available.
     */
    public static boolean copyStr(String text) {
        if (TextUtils.isEmpty(text)) return false;
        ClipboardManager clipboard = (ClipboardManager) App.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) return false;
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }
}
