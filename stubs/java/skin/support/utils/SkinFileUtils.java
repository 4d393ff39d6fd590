/* Stand-in for Android-skin-support 4.x (not served by any registry): only the members this app calls. */
package skin.support.utils;

import android.content.Context;

import java.io.File;

public class SkinFileUtils {

    /** Directory for skin files ("skins" under the external cache, or the internal cache), created if absent. */
    public static String getSkinDir(Context context) {
        File cache = context.getExternalCacheDir();
        if (cache == null) {
            cache = context.getCacheDir();
        }
        File dir = new File(cache, "skins");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
