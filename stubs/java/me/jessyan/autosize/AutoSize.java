/* Stand-in for AndroidAutoSize (not served by any registry): only the members this app calls. */
package me.jessyan.autosize;

import android.app.Application;
import android.content.Context;

public class AutoSize {

    /** Starts screen adaptation for this process (the library's own content provider is absent here). */
    public static void initCompatMultiProcess(Context context) {
        AutoSizeConfig.getInstance().init((Application) context.getApplicationContext());
    }
}
