package com.obvetor.hst.agent.utils;

import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.widget.EditText;

/**
 * Separate size and colour for an EditText's hint and its typed text.
 */
public class EditTextHintUtils {

    /**
     * hintSize and textSize in sp; textColor for typed text, hintColor for the hint. The size
     * switches as the field turns empty or filled.
     */
    public static void autoSizeEditText(final EditText editText, final int hintSize, final int textSize,
                                        int textColor, int hintColor) {
        CharSequence hint = editText.getHint();
        if (hint != null) {
            SpannableString spannable = new SpannableString(hint);
            spannable.setSpan(new AbsoluteSizeSpan(hintSize, true), 0, spannable.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            editText.setHint(spannable);
        }
        editText.setTextColor(textColor);
        editText.setHintTextColor(hintColor);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, editText.length() == 0 ? hintSize : textSize);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, s.length() == 0 ? hintSize : textSize);
            }
        });
    }
}
