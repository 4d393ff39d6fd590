package com.obvetor.hst.agent.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

/**
 * Full-screen preview of one picture (URL, file path or bitmap).
 */
public class PicUtils {

    /**
     * Opens the preview of a picture URL or local path.
     */
    public static void showPicUi(String url, Activity activity) {
        List<ImageInfo> images = new ArrayList<>();
        ImageInfo info = new ImageInfo();
        info.setOriginUrl(url);
        images.add(info);
        ImagePreview.getInstance().setContext(activity)
                .setShowDownButton(false)
                .setLoadStrategy(ImagePreview.LoadStrategy.Auto)
                .setEnableDragClose(false)
                .setShowIndicator(false)
                .setImageInfoList(images)
                .start();
    }

    /**
     * Saves the bitmap under name (see getPic) and opens its preview.
     */
    public static void showPicUi(Bitmap bitmap, String name, Activity activity) {
        String path = getPic(bitmap, name, activity);
        if (path != null) {
            showPicUi(path, activity);
        }
    }

    /**
     * Writes the bitmap as name.png in the cache folder and returns its path; null if it cannot be
     * written.
     */
    public static String getPic(Bitmap bitmap, String name, Activity activity) {
        File file = new File(activity.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
