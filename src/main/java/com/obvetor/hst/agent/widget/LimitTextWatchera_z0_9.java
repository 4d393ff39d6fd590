package com.obvetor.hst.agent.widget;

import android.widget.EditText;

/**
 * Keeps Latin letters and digits only.
 */
public class LimitTextWatchera_z0_9 extends LimitTextWatcher {

    public LimitTextWatchera_z0_9(EditText editText) {
        super(editText, "[^a-zA-Z0-9]");
    }
}
