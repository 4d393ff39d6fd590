/* Stand-in for Android-skin-support 4.x (not served by any registry): only the members this app calls. */
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Inflater for AppCompat widgets. Skin resources are not swapped in this stand-in, so the widget is left
 * to AppCompat's own inflation.
 */
public class SkinAppCompatViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        return null;
    }
}
