package com.obvetor.hst.agent.utils;

import android.text.Editable;
import android.widget.TextView;

/**
 * Marks a settle-in form as edited: once any watched field changes, isUpdata is true. The forms
 * also set it themselves when a picture or choice changes.
 */
public class TextWatcher {

    public static boolean isUpdata;

    public static void TextWatcher(TextView textView) {
        textView.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                isUpdata = true;
            }
        });
    }
}
