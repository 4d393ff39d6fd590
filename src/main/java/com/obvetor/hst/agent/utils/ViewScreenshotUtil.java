/*
 * Renders a view into an ARGB bitmap and saves it as a timestamped PNG in the app's external
 * Pictures/Screenshots folder. It then registers the file with the media store and the media
 * scanner so it shows up in the gallery. captureAndSaveScreenshot runs the capture step and then
 * the save step. changeColor separately flattens a bitmap's transparency onto white, pixel by
 * pixel.
 */
package com.obvetor.hst.agent.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ViewScreenshotUtil {

    private static final String TAG = "TAG";

    // 截屏并保存到相册的方法
    public static boolean captureAndSaveScreenshot(Context context, View view) {
        Bitmap bitmap = captureView(view);
        if (bitmap != null) {

            return saveBitmapToGallery(context, bitmap);
        }
        return false;
    }

    // 截取指定 View 的快照
    public static Bitmap captureView(View view) {
        // The bitmap takes the view's current size, so the view must already be laid out; a zero
        // width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }





    // 保存 Bitmap 到画廊的方法
    private static boolean saveBitmapToGallery(Context context, Bitmap bitmap) {
        String format = "yyyyMMdd_HHmmss";
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        // Names follow screenshot_yyyyMMdd_HHmmss.png, so two saves within the same second write
        // to the same file and the later one overwrites it.
        String filename = "screenshot_" + sdf.format(new Date()) + ".png";

        File pictureDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Screenshots");
        if (!pictureDir.exists()) {
            pictureDir.mkdirs();
        }

        File imageFile = new File(pictureDir, filename);
        OutputStream fos = null;
        try {
            fos = new FileOutputStream(imageFile);
            // Quality 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            Log.e(TAG, "Error saving bitmap", e);
            // A failed write returns false before the media store is touched; the finally block
            // still closes the stream.
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    Log.e(TAG, "Error closing outputStream", e);
                }
            }
        }

        try {
            // insertImage copies the file into the shared media store; a FileNotFoundException is
            // only printed, and the method still returns true.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), imageFile.getAbsolutePath(), filename, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        return true;
    }



    public static Bitmap changeColor(Bitmap originpic) {
        if (originpic == null)
            return null;
        int width = originpic.getWidth();
        int height = originpic.getHeight();
        // Pixels are collected row by row (y outer, x inner), which matches the row-major order
        // createBitmap expects for the int array.
        int[] pixel = new int[width * height];

        int position = 0;
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int color = originpic.getPixel(j, i);
                pixel[position] = getMixtureWhite(color);
                position++;
            }
        }
        return Bitmap.createBitmap(pixel, width, height,
                Bitmap.Config.ARGB_8888);
    }

    private static int getMixtureWhite(int color) {
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        red = getSingleMixtureWhite(red, alpha);
        green = getSingleMixtureWhite(green, alpha);
        blue = getSingleMixtureWhite(blue, alpha);
        // Color.rgb sets full alpha, so the result is opaque.
        return Color.rgb(red, green, blue);
    }

    private static int getSingleMixtureWhite(int color, int alpha) {
        // Blends the channel over white by its alpha: channel 0 at alpha 128 gives 0*128/255 + 255
        // - 128 = 127, alpha 255 leaves the channel unchanged, and alpha 0 gives white, 255.
        int newColor = color * alpha / 255 + 255 - alpha;
        newColor = newColor <= 255 ? newColor : 255;
        return newColor;
    }
}
