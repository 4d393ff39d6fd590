/* Stand-in for Android-PickerView (not served by any registry): only the members this app calls. */
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the view inflated from the custom layout so the caller can wire its buttons. */
public interface CustomListener {
    void customLayout(View v);
}
