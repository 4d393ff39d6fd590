package com.obvetor.hst.agent.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * QR code pictures made with ZXing.
 */
public class QRCodeUtil {

    /**
     * QR code of content, width x height pixels. characterSet e.g. "UTF-8"; errorCorrection "L",
     * "M", "Q" or "H"; margin in modules, e.g. "1"; colorBlack/colorWhite the two colours. logo,
     * when given, is drawn in the middle at logoPercent of the width (0..1); bg, when given, is
     * scaled behind the dark modules in place of colorBlack. null if content is empty or cannot
     * be encoded.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrection, String margin, int colorBlack, int colorWhite,
                                            Bitmap logo, float logoPercent, Bitmap bg) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) return null;
        Map<EncodeHintType, Object> hints = new HashMap<>();
        if (!TextUtils.isEmpty(characterSet)) hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        if (!TextUtils.isEmpty(errorCorrection)) hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
        if (!TextUtils.isEmpty(margin)) hints.put(EncodeHintType.MARGIN, margin);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        Bitmap background = bg == null ? null : Bitmap.createScaledBitmap(bg, width, height, false);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * width + x] = background != null ? background.getPixel(x, y) : colorBlack;
                } else {
                    pixels[y * width + x] = colorWhite;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            addLogo(bitmap, logo, logoPercent);
        }
        return bitmap;
    }

    private static void addLogo(Bitmap src, Bitmap logo, float logoPercent) {
        if (logoPercent <= 0 || logoPercent > 1) logoPercent = 0.2f;
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        float scale = srcWidth * logoPercent / logo.getWidth();
        Canvas canvas = new Canvas(src);
        Matrix m = new Matrix();
        m.postScale(scale, scale);
        m.postTranslate((srcWidth - logo.getWidth() * scale) / 2f, (srcHeight - logo.getHeight() * scale) / 2f);
        canvas.drawBitmap(logo, m, null);
    }
}
