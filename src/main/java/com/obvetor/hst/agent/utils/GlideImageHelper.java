/*
 * Wraps Glide image loading for ImageViews: each load method picks a placeholder, disk cache
 * policy and shape transform, and most of them skip the request unless called on the main thread
 * with a live Activity or an attached Fragment. Shape options come from the getGlide*Options
 * builders. Each builder creates a fresh RequestOptions, stores it in the shared static options
 * field and returns it, so the field only holds whatever was built most recently by a builder or
 * by loadBlurRoundImage. getBitmap is the only blocking call, returning the decoded Bitmap instead
 * of filling a view.
 */
package com.obvetor.hst.agent.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.config.BlurTransformation;
import com.obvetor.hst.agent.config.GlideCircleTransformation;
import com.obvetor.hst.agent.config.GlideRoundTransform;

import java.util.concurrent.ExecutionException;

public class GlideImageHelper {

    /**
     * Overwritten by every getGlide*Options call and by loadBlurRoundImage; within this class it
     * is only read right after being assigned, so requests use the instance just built.
     */
    private static RequestOptions options;


    public static void loadRadiusImg(Context context, int radius, String url, ImageView imageView) {
        // This local shadows the static field; the dp radius is converted with DisplayUtil.dp2px,
        // and the image is requested at 600x600 before the rounded-corner transform.
        RequestOptions options = new RequestOptions().bitmapTransform(new RoundedCorners(DisplayUtil.dp2px(context, radius))).override(600, 600);
        // There is no into() here: submit() loads without a view target, so the listener is the
        // only path that puts the result on the ImageView, as its background rather than its image
        // source.
        Glide.with(context)
                .load(url)
                .apply(options)
                .listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        // Posting keeps setBackground on the view's UI thread whatever thread the
                        // callback runs on; the cast assumes the decoded resource is a Drawable.
                        imageView.post(() -> imageView.setBackground((Drawable) resource));
                        // Returning false lets Glide continue its normal handling of the result;
                        // onLoadFailed also returns false, so a failure just leaves the background
                        // unchanged.
                        return false;
                    }
                })
                .submit();

    }

    // 加载图片
    public static void loadImageFile(Activity context, String path, ImageView mImage) {
        // A call from a background thread returns without loading, and a finishing Activity is
        // skipped as well, so a callback arriving after the screen closes starts no request.
        if (Util.isOnMainThread()) {
            if (context != null && !context.isFinishing()) {
                Glide.with(context)
                        .load(path)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.img_square))
                        .into(mImage);
            }
        }
    }

    // 加载图片
    public static void loadImage(Activity context, String path, ImageView mImage) {
        if (Util.isOnMainThread()) {

            if (context != null && !context.isFinishing()) {
                Glide.with(context)
                        .load(path)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(mImage);
            }
        }
    }


    // 加载图片(自定义加载图片)
    public static void loadImage(Activity context, String path, ImageView mImage, int resId) {
        if (Util.isOnMainThread()) {
            if (context != null && !context.isFinishing()) {
                Glide.with(context)
                        .load(path)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(resId).centerCrop())
                        .into(mImage);
            }
        }
    }


    /**
     * 加载图片
     */
    public static void loadImage(Activity context, Bitmap path, ImageView mImage) {
        if (Util.isOnMainThread()) {

            if (context != null && !context.isFinishing()) {
                // An in-memory Bitmap still goes through Glide, so the same placeholder, cache
                // policy and crop apply as for a path.
                Glide.with(context)
                        .load(path)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.img_square).centerCrop())
                        .into(mImage);
            }
        }
    }

    /**
     * 加载图片
     */
    public static void loadImageCenterCrop(Context context, String path, ImageView mImage) {
        if (Util.isOnMainThread()) {
            // Only null is checked: a plain Context has no isFinishing, so an Activity passed as a
            // Context is not filtered for finishing here.
            if (context != null) {
                Glide.with(context)
                        .load(path)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.img_square).centerCrop())
                        .into(mImage);
            }
        }
    }

    /**
     * 加载图片
     */
    public static void loadImage(Context context, String path, ImageView mImage) {
        if (Util.isOnMainThread()) {
            if (context != null) {
                Glide.with(context)
                        .load(path)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(mImage);
            }
        }
    }

    /**
     * 加载图片
     */
    public static void loadImage(Fragment context, String path, ImageView mImage) {
        if (Util.isOnMainThread()) {
            // Fragment overloads skip loading when the fragment is detached or its activity is
            // finishing.
            if (context != null && context.getActivity() != null && !context.getActivity().isFinishing()) {
                Glide.with(context)
                        .load(path)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.img_square).centerCrop())
                        .into(mImage);
            }
        }
    }

    /**
     * 加载圆形图片
     */
    public static void loadCycleImage(Activity context, String path, ImageView mImage) {
        if (Util.isOnMainThread()) {
            if (context != null && !context.isFinishing()) {
                // Circle loads use the head image as placeholder and error image, unlike the
                // img_square used elsewhere.
                Glide.with(context).load(path).apply(getGlideCycleOptions())
                        .into(mImage);
            }
        }
    }

    public static void loadCycleImage(Fragment context, String path, ImageView mImage) {
        if (Util.isOnMainThread()) {
            if (context != null && context.getActivity() != null && !context.getActivity().isFinishing()) {
                Glide.with(context).load(path).apply(getGlideCycleOptions())
                        .into(mImage);
            }
        }
    }


    /**
     * 加载带边框的圆形图片 使用默认边框宽度5PX
     */
    public static void loadCircleStrokeImage(Activity context, String path, ImageView mImage) {
        if (Util.isOnMainThread()) {
            if (context != null && !context.isFinishing()) {
                // The stroke width goes to GlideCircleTransformation through
                // getGlideStrokeCycleOptions; the overload below lets the caller choose it.
                Glide.with(context).load(path).apply(getGlideStrokeCycleOptions(5))
                        .into(mImage);
            }
        }
    }

    public static void loadCircleStrokeImage(Activity context, String path, ImageView mImage, int strokeWidth) {
        if (Util.isOnMainThread()) {
            if (context != null && !context.isFinishing()) {
                Glide.with(context).load(path).apply(getGlideStrokeCycleOptions(strokeWidth))
                        .into(mImage);
            }
        }
    }

    /**
     * 加载圆角图片
     */
    public static void loadRoundImage(Activity context, String path, ImageView mImage) {
        if (Util.isOnMainThread()) {
            if (context != null && !context.isFinishing()) {
                // Radius 4 reaches GlideRoundTransform through getGlideRoundOptions; loaImage
                // takes the same path with radius 0.
                Glide.with(context).load(path).apply(getGlideRoundOptions(context, 4))
                        .into(mImage);
            }
        }
    }


    public static void loaImage(Activity context, String path, ImageView mImage) {
        if (Util.isOnMainThread()) {
            if (context != null && !context.isFinishing()) {
                Glide.with(context).load(path).apply(getGlideRoundOptions(context, 0))
                        .into(mImage);
            }
        }
    }


    public static void loadRoundImage(Fragment context, String path, ImageView mImage) {
        if (Util.isOnMainThread()) {
            if (context != null && context.getActivity() != null && !context.getActivity().isFinishing()) {
                // The fragment's getContext() feeds the transform, while Glide.with(fragment) ties
                // the request to the fragment's lifecycle.
                Glide.with(context).load(path).apply(getGlideRoundOptions(context.getContext(),4))
                        .into(mImage);
            }
        }
    }

    /**
     * 加载右上角圆角图片
     */
    public static void loadTopRightRoundImage(Context context, String path, ImageView mImage) {
        // Unlike most loaders here, this one has no main-thread or lifecycle check, so every call
        // reaches Glide.with(context).
        Glide.with(context)
                .load(path)
                .apply(getGlideTopRightRoundOptions(context, 6))
                .into(mImage);
    }


    /**
     * 加载图片模糊
     */
    public static void loadBlurRoundImage(Context context, String path, ImageView mImage) {

        // Assigns the shared static field, replacing whatever an earlier builder stored; error and
        // placeholder both use img_square.
        options = new RequestOptions();
        options.error(R.mipmap.img_square);
        options.placeholder(R.mipmap.img_square);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // MultiTransformation applies its parts in order: the blur with radius 20 runs first, then
        // CenterCrop crops the blurred bitmap to the view.
        options.transform(new MultiTransformation<>(new BlurTransformation.Builder(context).setRadius(20).build(), new CenterCrop()));
        Glide.with(context)
                .load(path)
                .apply(options)
                .into(mImage);
    }

    /**
     * 加载 圆形
     */
    public static RequestOptions getGlideCycleOptions() {
        // Each call returns a new instance, so a request that already applied it is not affected
        // by later builder calls, even though the static field changes.
        options = new RequestOptions();
        options.centerCrop();
        options.placeholder(R.mipmap.head);
        options.error(R.mipmap.head);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.optionalCircleCrop();
        return options;
    }

    /**
     * 加载 带边框的圆形
     *
     * @param strokeWidth 边框宽度
     */
    public static RequestOptions getGlideStrokeCycleOptions(int strokeWidth) {
        options = new RequestOptions();
        options.centerCrop();
        options.placeholder(R.mipmap.img_square);
        options.error(R.mipmap.img_square);
        // The white stroke colour is parsed from hex; no disk cache strategy is set in this
        // builder, so Glide's default applies.
        options.transform(new GlideCircleTransformation(strokeWidth, Color.parseColor("#ffffff")));
        return options;
    }

    /**
     * 加载圆角图片
     *
     * @param roundingRadius(每个角的圆滑弧度) /
     */
    public static RequestOptions getGlideRoundOptions(Context context, int roundingRadius) {
        options = new RequestOptions();
        options.placeholder(R.mipmap.img_square);
        options.error(R.mipmap.img_square);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // The radius goes straight to GlideRoundTransform: loaImage passes 0 and the round loaders
        // pass 4.
        options.transform(new GlideRoundTransform(context, roundingRadius));
        return options;
    }

    /**
     * 加载右上角圆角图片
     *
     * @param roundingRadius 未使用
     */
    public static RequestOptions getGlideTopRightRoundOptions(Context context, int roundingRadius) {
        options = new RequestOptions();
        options.placeholder(R.mipmap.img_square);
        options.error(R.mipmap.img_square);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // Arguments are passed as (int, Context), the reverse of getGlideRoundOptions' (Context,
        // int), so a different GlideRoundTransform constructor is used here, built from the fixed
        // value 2.
        options.transform(new GlideRoundTransform(2, context));
        return options;
    }






    public static Bitmap getBitmap(Activity activity, String path){
        // Waits for the 160x160 load, so it is called off the main thread; a failed load gives null.
        try {
            // Empty RequestOptions means no placeholder or transform; an InterruptedException is
            // handled the same way as a failed load.
            return Glide.with(activity).asBitmap().load(path).apply(new RequestOptions()).submit(160,160).get();
        } catch (InterruptedException | ExecutionException e) {
            return null;
        }
    }
}
