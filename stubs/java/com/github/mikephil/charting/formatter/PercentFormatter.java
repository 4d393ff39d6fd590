/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): only the members this app calls. */
package com.github.mikephil.charting.formatter;

import java.util.Locale;

/**
 * Writes a value as a percentage with one decimal, e.g. 12.5 %.
 */
public class PercentFormatter {

    public String getFormattedValue(float value) {
        return String.format(Locale.US, "%.1f %%", value);
    }
}
