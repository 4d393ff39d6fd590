/*
 * Trims an EditText after each change so that its text never stays longer than maxLength, keeping
 * the cursor inside the shortened text.
 */
package com.obvetor.hst.agent.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Cuts the field's text back to maxLength characters.
 */
public class MaxLengthTextWatcher implements TextWatcher {

    private final EditText editText;
    private final int maxLength;

    public MaxLengthTextWatcher(EditText editText, int maxLength) {
        this.editText = editText;
        this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLength) {
            // The cursor is clamped so that setSelection stays in range; with maxLength 5 and the
            // cursor at 7, it goes to 5.
            int selection = Math.min(editText.getSelectionStart(), maxLength);
            // setText calls afterTextChanged again, but the new length equals maxLength, so the
            // check fails and the nesting stops.
            editText.setText(s.subSequence(0, maxLength));
            editText.setSelection(selection);
        }
    }
}
