package com.obvetor.hst.agent.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * App constants.
 */
public class Constants {

    public static class SDCardConstants {

        /**
         * The app's own pictures folder on external storage (falls back to internal files), for
         * images the app saves for sharing.
         */
        public static String getDir(Context context) {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = context.getFilesDir();
            }
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return dir.getAbsolutePath();
        }
    }
}
