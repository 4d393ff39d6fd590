package com.obvetor.hst.agent.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Rejects an edit that would leave more than the given number of digits after the decimal point.
 */
class DecimalDigitsFilter implements InputFilter {

    private final int digits;

    DecimalDigitsFilter(int digits) {
        this.digits = digits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        if (dot >= 0 && result.length() - dot - 1 > digits) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }

    /**
     * Adds a filter for the given number of decimals to those the view already has (e.g. maxLength).
     */
    static InputFilter[] append(InputFilter[] filters, int digits) {
        InputFilter[] result = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, result, 0, filters.length);
        result[filters.length] = new DecimalDigitsFilter(digits);
        return result;
    }
}
