/* Stand-in for Android-skin-support 4.x (not served by any registry): only the members this app calls. */
package skin.support.constraint.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import skin.support.app.SkinLayoutInflater;

/**
 * Inflater for ConstraintLayout widgets. Skin resources are not swapped in this stand-in, so the widget is left
 * to AppCompat's own inflation.
 */
public class SkinConstraintViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        return null;
    }
}
