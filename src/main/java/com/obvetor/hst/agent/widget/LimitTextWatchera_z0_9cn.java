package com.obvetor.hst.agent.widget;

import android.widget.EditText;

/**
 * Keeps Latin letters, digits and Chinese characters only.
 */
public class LimitTextWatchera_z0_9cn extends LimitTextWatcher {

    public LimitTextWatchera_z0_9cn(EditText editText) {
        super(editText, "[^a-zA-Z0-9\\u4e00-\\u9fa5]");
    }
}
