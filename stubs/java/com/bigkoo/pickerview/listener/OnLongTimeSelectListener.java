/* Stand-in for Android-PickerView (not served by any registry): only the members this app calls. */
package com.bigkoo.pickerview.listener;

/** Called when the "长期" (long-term) button of the time picker is pressed. */
public interface OnLongTimeSelectListener {
    void onLongSelect();
}
