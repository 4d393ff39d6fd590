package com.obvetor.hst.agent.widget;

import android.widget.EditText;

/**
 * Removes Chinese characters; everything else is kept.
 */
public class LimitTextWatchera_notcn extends LimitTextWatcher {

    public LimitTextWatchera_notcn(EditText editText) {
        super(editText, "[\\u4e00-\\u9fa5]");
    }
}
