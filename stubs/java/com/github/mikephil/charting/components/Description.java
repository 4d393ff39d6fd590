/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): only the members this app calls. */
package com.github.mikephil.charting.components;

/**
 * The chart's description text. The app only switches it off, and PieChart draws none.
 */
public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
