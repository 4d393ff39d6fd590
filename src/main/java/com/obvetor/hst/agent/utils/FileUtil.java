package com.obvetor.hst.agent.utils;

import android.app.Activity;
import android.os.Environment;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtil {

    /**
     * The app's picture folder on external storage (internal files folder when none is mounted).
     */
    public static String getSDPath(Activity activity) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Whether a file exists at that path.
     */
    public static boolean fileExists(String path) {
        try {
            return new File(path).exists();
        } catch (Exception e) {
            return false;
        }
    }
}
