package com.obvetor.hst.agent.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picture compression.
 */
public class ImageFactory {

    /**
     * Re-encodes the picture at srcPath as JPEG, lowering the quality until it fits maxSizeKb
     * (or quality 10 is reached), writes it to outPath, and deletes the source if deleteSrc.
     */
    public static void compressAndGenImage(String srcPath, String outPath, int maxSizeKb, boolean deleteSrc) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        if (bitmap == null) {
            throw new IOException("cannot decode " + srcPath);
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        while (os.size() / 1024 > maxSizeKb && quality > 10) {
            os.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        }
        try (FileOutputStream fos = new FileOutputStream(outPath)) {
            fos.write(os.toByteArray());
            fos.flush();
        }
        if (deleteSrc) {
            new File(srcPath).delete();
        }
    }
}
