package com.obvetor.hst.agent.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Removes the characters a field does not allow as they are typed or pasted. This one is for
 * person names: Chinese characters, Latin letters and the middle dot.
 */
public class LimitTextWatcher implements TextWatcher {

    private final EditText editText;
    private final String disallowed;

    public LimitTextWatcher(EditText editText) {
        this(editText, "[^a-zA-Z\u4e00-\u9fa5·•]");
    }

    /**
     * @param disallowed regular expression matching each character to remove
     */
    protected LimitTextWatcher(EditText editText, String disallowed) {
        this.editText = editText;
        this.disallowed = disallowed;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String cleaned = text.replaceAll(disallowed, "");
        if (!cleaned.equals(text)) {
            int selection = editText.getSelectionStart() - (text.length() - cleaned.length());
            editText.setText(cleaned);
            editText.setSelection(Math.max(0, Math.min(selection, cleaned.length())));
        }
    }
}
