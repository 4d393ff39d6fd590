package com.obvetor.hst.agent.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App package information.
 */
public class SystemUtil {

    /**
     * versionName from the manifest, e.g. "1.2.3"; "0" when the package has none.
     */
    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "0" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }
}
