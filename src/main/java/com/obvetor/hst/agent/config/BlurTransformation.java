/*
 * Blurs bitmaps for Glide image loading. The constructors, called directly or through Builder, cap
 * the blur radius at 25 and turn any excess into a down-sampling factor. transform passes both
 * values to rsBlur, which shrinks the source and runs the RenderScript blur intrinsic over the
 * shrunken copy. The colour is read only in getId, where it helps tell instances apart.
 */
package com.obvetor.hst.agent.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class  BlurTransformation extends BitmapTransformation {


    public static final float DEFAULT_RADIUS = 25f;
    /**
     * Radii above this are never passed to the blur; the constructor caps the radius here and
     * turns the excess into down-sampling.
     */
    public static final float MAX_RADIUS = 25f;
    private static final float DEFAULT_SAMPLING = 1f;
    /**
     * Reciprocal of the scale applied before blurring; it stays 1 unless the requested radius
     * exceeded MAX_RADIUS.
     */
    private float mSampling = DEFAULT_SAMPLING;
    private float mRadius = DEFAULT_RADIUS;
    private int mColor;
    private static final String ID = "org.ligboy.glide.BlurTransformation";

    private Context context;
    private Context mContext;
    public BlurTransformation(Context context) {
        this(context,DEFAULT_RADIUS);

    }
    public BlurTransformation(Context context, float radius) {
        this(context,radius,0);
    }

    public BlurTransformation(Context context, float radius, int color) {
        mContext = context;
        // Example: radius 50 gives mSampling 50 / 25 = 2 and mRadius 25, so transform later
        // shrinks the image to half size and blurs it with radius 25.
        if (radius > MAX_RADIUS) {
            mSampling = radius / MAX_RADIUS;
            mRadius = MAX_RADIUS;
        } else {
            mRadius = radius;
        }
        mColor = color;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        // Passes the inverse of mSampling as the scale factor, and the pool and target size are
        // not used; the source bitmap is blurred at that scale.
        Bitmap blurred = rsBlur(mContext,toTransform,mRadius,1f / mSampling);
        return blurred;
    }

    /**
     * sampling is the scale factor, already inverted by transform. The blur is copied back into
     * the scaled bitmap itself, so the result has the scaled size: a 400x300 source at 0.5 comes
     * back as 200x150.
     */
    private static Bitmap rsBlur(Context context, Bitmap srcBitmap, float radius, float sampling) {
        int scaledWidth = Math.round(srcBitmap.getWidth() * sampling);
        int scaledHeight = Math.round(srcBitmap.getHeight() * sampling);
        Bitmap input = Bitmap.createScaledBitmap(srcBitmap, scaledWidth, scaledHeight, false);
        Bitmap output = input;

        RenderScript rs = RenderScript.create(context);
        Allocation inAllocation = Allocation.createFromBitmap(rs, input);
        Allocation outAllocation = Allocation.createTyped(rs, inAllocation.getType());
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        blurScript.setInput(inAllocation);
        blurScript.setRadius(radius);
        blurScript.forEach(outAllocation);
        outAllocation.copyTo(output);

        // The RenderScript context serves only this call, so a new one is created and destroyed on
        // every transform.
        rs.destroy();

        return output;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    /**
     * Built from the capped radius and the colour only, so requested radii 50 and 75 both give the
     * same id ending in -25.0-0.
     */
    public String getId() {
        return ID + "-" + mRadius + "-" + mColor;
    }

    /**
     * Collects a radius and colour, defaulting to 25 and 0, and passes them to the three-argument
     * constructor, so the same radius capping applies.
     */
    public static class Builder {
        private float mRadius = BlurTransformation.DEFAULT_RADIUS;
        private int mColor = 0;
        private Context mContext;

        public Builder(Context context) {

            mContext = context;
        }

        public float getRadius() {
            return mRadius;
        }

        public Builder setRadius(float radius) {
            this.mRadius = radius;
            return this;
        }


        public int getColor() {
            return mColor;
        }


        public Builder setColor(int color) {
            this.mColor = color;
            return this;
        }

        public BlurTransformation build() {
            return new BlurTransformation(mContext, mRadius, mColor);
        }
    }
}
