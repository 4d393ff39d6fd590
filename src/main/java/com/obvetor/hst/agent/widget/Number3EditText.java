/*
 * An AppCompatEditText that keeps the input filters it already has, such as a maxLength from the
 * layout, and appends a three-decimal filter in every constructor after super has applied the
 * attributes.
 */
package com.obvetor.hst.agent.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Number input that takes at most 3 digits after the decimal point.
 */
public class Number3EditText extends AppCompatEditText {

    public Number3EditText(Context context) {
        super(context);
        // For example, after "0.125" a fourth decimal digit is rejected, while "12" can still grow
        // before a point is typed.
        setFilters(DecimalDigitsFilter.append(getFilters(), 3));
    }

    public Number3EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(DecimalDigitsFilter.append(getFilters(), 3));
    }

    public Number3EditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFilters(DecimalDigitsFilter.append(getFilters(), 3));
    }
}
