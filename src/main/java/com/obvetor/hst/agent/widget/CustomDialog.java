package com.obvetor.hst.agent.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Waiting dialog: shows the given content view with the given theme.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, View contentView, int themeResId) {
        super(context, themeResId);
        setContentView(contentView);
    }
}
