package com.obvetor.hst.agent.widget;

import android.widget.EditText;

/**
 * Password field: keeps printable ASCII characters other than the space.
 */
public class LimitTextWatchera_Pass extends LimitTextWatcher {

    public LimitTextWatchera_Pass(EditText editText) {
        super(editText, "[^\\x21-\\x7E]");
    }
}
