/*
 * Glide bitmap transformation that centre-crops the source to the requested size and then paints
 * it with rounded corners. The corner radius is converted from dp to pixels when the object is
 * created. The order of the two public constructors' arguments chooses between rounding all
 * corners and rounding only the top-right one. equals, hashCode and updateDiskCacheKey all use the
 * pixel radius and that mode, so transforms with the same settings share cache entries.
 */
package com.obvetor.hst.agent.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: centre-crops the bitmap and rounds its corners. (Context, radiusDp) rounds
 * all four corners; (radiusDp, Context) rounds the top-right corner only.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.obvetor.hst.agent.config.GlideRoundTransform";

    private final float radius;
    private final boolean topRightOnly;

    /**
     * Context first means all four corners are rounded.
     */
    public GlideRoundTransform(Context context, int radiusDp) {
        this(context, radiusDp, false);
    }

    /**
     * Radius first means only the top-right corner is rounded.
     */
    public GlideRoundTransform(int radiusDp, Context context) {
        this(context, radiusDp, true);
    }

    private GlideRoundTransform(Context context, int radiusDp, boolean topRightOnly) {
        // Converts dp to pixels by screen density; for example, 8 dp at density 2.0 gives 16 px,
        // and the pixel value is what later reaches the cache keys.
        this.radius = radiusDp * context.getResources().getDisplayMetrics().density;
        this.topRightOnly = topRightOnly;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Crops to exactly outWidth by outHeight first, so the rounded corners fall on the final
        // visible edges.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // A pooled ARGB_8888 bitmap, so the cut-off corners can be transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader fills whatever shape is drawn next with the cropped image, so drawing the
        // shape is what clips it.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rect = new RectF(0, 0, width, height);
        Canvas canvas = new Canvas(result);
        if (topRightOnly) {
            // Path radii come as x/y pairs for the corners in the order top-left, top-right,
            // bottom-right, bottom-left, so only indices 2 and 3 round the top-right corner.
            float[] radii = {0, 0, radius, radius, 0, 0, 0, 0};
            Path path = new Path();
            path.addRoundRect(rect, radii, Path.Direction.CW);
            canvas.drawPath(path, paint);
        } else {
            // Uses the same radius on both axes for all four corners, giving circular arcs.
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideRoundTransform)) return false;
        GlideRoundTransform other = (GlideRoundTransform) o;
        // Compares the pixel radius, so two dp values that give the same pixels on a device count
        // as equal.
        return other.radius == radius && other.topRightOnly == topRightOnly;
    }

    @Override
    public int hashCode() {
        // The key joins ID, radius and mode, e.g. ID + "16.0false", consistent with equals.
        return (ID + radius + topRightOnly).hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((ID + radius + topRightOnly).getBytes(Charset.forName("UTF-8")));
    }
}
