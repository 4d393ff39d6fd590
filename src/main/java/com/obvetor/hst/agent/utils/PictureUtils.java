/*
 * Each public take method wraps its caller's callback in the private PathCallBack and passes it to
 * camera or gallery. Both build a PictureSelector request for images that uses the Luban engine
 * from getCompressEngine and ends in the listener from listener(), which takes the first returned
 * LocalMedia and hands its path on. Cancelling calls nothing, so the caller's callback runs only
 * when a picture comes back. getCompressEngine is public, so other PictureSelector requests can
 * reuse the same compression.
 */
package com.obvetor.hst.agent.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * Takes one photo with the camera (takeCamera) or picks one from the gallery (takePhone) through
 * PictureSelector, compressed with Luban, and hands back the file path.
 */
public class PictureUtils {

    /** Receives the path of the chosen picture. */
    public interface PictureCallBack {
        void callBack(String path);
    }

    /** Receives the path of the chosen picture (anonymous-class form). */
    public abstract static class FinishTakePhothCallBack {
        public abstract void finishTakePhto(String path);
    }

    /**
     * Common form of both public callback types, so camera, gallery and listener are written once
     * for both.
     */
    private interface PathCallBack {
        void onPath(String path);
    }

    public static void takeCamera(Activity activity, final PictureCallBack callBack) {
        camera(activity, path -> callBack.callBack(path));
    }

    public static void takeCamera(Activity activity, final FinishTakePhothCallBack callBack) {
        camera(activity, path -> callBack.finishTakePhto(path));
    }

    public static void takePhone(Activity activity, final PictureCallBack callBack) {
        gallery(activity, path -> callBack.callBack(path));
    }

    public static void takePhone(Activity activity, final FinishTakePhothCallBack callBack) {
        gallery(activity, path -> callBack.finishTakePhto(path));
    }

    private static void camera(Activity activity, PathCallBack callBack) {
        // The camera request sets no image engine and no selection limit, unlike gallery.
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(getCompressEngine())
                .forResult(listener(callBack));
    }

    private static void gallery(Activity activity, PathCallBack callBack) {
        // Selection is capped at one image and thumbnails load through GlideEngine.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(getCompressEngine())
                .forResult(listener(callBack));
    }

    /**
     * The first result's compressed path, else its real path.
     */
    private static OnResultCallbackListener<LocalMedia> listener(final PathCallBack callBack) {
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // A null or empty result returns without calling back, same as a cancel.
                if (result == null || result.isEmpty()) return;
                LocalMedia media = result.get(0);
                // Compressed path when compression ran, else the real path; when that is null the
                // available path is used, and that may still be null when passed on.
                String path = media.isCompressed() ? media.getCompressPath() : media.getRealPath();
                if (path == null) {
                    path = media.getAvailablePath();
                }
                callBack.onPath(path);
            }

            // Cancelling leaves the caller's callback uncalled.
            @Override
            public void onCancel() {
            }
        };
    }

    /**
     * Luban compression (pictures under 100 KB are left as they are) for PictureSelector.
     */
    public static CompressFileEngine getCompressEngine() {
        return new CompressFileEngine() {
            @Override
            public void onStartCompress(Context context, ArrayList<Uri> source, final OnKeyValueResultCallbackListener call) {
                // Each source Uri is compressed by Luban and answered through call, keyed by its
                // source.
                Luban.with(context).load(source).ignoreBy(100)
                        .setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
                                // With no call object the compressed results are dropped.
                                if (call != null) {
                                    // The compressed file's absolute path is reported against its
                                    // source key.
                                    call.onCallback(source, compressFile.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                if (call != null) {
                                    // A failed source is answered with a null path rather than
                                    // left unanswered.
                                    call.onCallback(source, null);
                                }
                            }
                        }).launch();
            }
        };
    }
}
