package com.obvetor.hst.agent.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.math.BigInteger;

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

    /**
     * Compares two version names part by part ("1.10" is after "1.9"); a missing part counts as 0
     * and only the leading digits of a part count, so "2.0-beta" compares as "2.0".
     */
    public static int compareVersion(String v1, String v2) {
        String[] a = v1.split("\\.");
        String[] b = v2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int c = versionPart(a, i).compareTo(versionPart(b, i));
            if (c != 0) return c;
        }
        return 0;
    }

    private static BigInteger versionPart(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].trim().replaceAll("\\D.*$", "") : "";
        return digits.isEmpty() ? BigInteger.ZERO : new BigInteger(digits);
    }
}
