/* Stand-in for Android-skin-support 4.x (not served by any registry): only the members this app calls. */
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Creates a skinnable view for a layout tag, or returns null to leave it to AppCompat. */
public interface SkinLayoutInflater {
    View createView(Context context, String name, AttributeSet attrs);
}
