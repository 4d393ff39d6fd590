/*
 * An AppCompatEditText that keeps the input filters it already has, such as a maxLength from the
 * layout, and appends a two-decimal filter in every constructor after super has applied the
 * attributes.
 */
package com.obvetor.hst.agent.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Number input that takes at most 2 digits after the decimal point.
 */
public class Number2EditText extends AppCompatEditText {

    public Number2EditText(Context context) {
        super(context);
        // For example, after "1.23" a further digit is rejected, while digits before the point are
        // still accepted.
        setFilters(DecimalDigitsFilter.append(getFilters(), 2));
    }

    public Number2EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(DecimalDigitsFilter.append(getFilters(), 2));
    }

    public Number2EditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFilters(DecimalDigitsFilter.append(getFilters(), 2));
    }
}
