/* Stand-in for AndroidAutoSize (not served by any registry): only the members this app calls. */
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.external.ExternalAdaptManager;

/**
 * Scales each created activity's density so that the screen width equals the design width given by
 * the manifest meta-data "design_width_in_dp" (nothing is scaled when it is absent).
 */
public class AutoSizeConfig {
    private static final String KEY_DESIGN_WIDTH = "design_width_in_dp";
    private static volatile AutoSizeConfig sInstance;

    /**
     * The manager is an empty holder in this stub, and adapt never consults it. In AndroidAutoSize
     * the manager can exclude third-party activities from adaptation or give them their own design
     * size.
     */
    private final ExternalAdaptManager mExternalAdaptManager = new ExternalAdaptManager();
    private Application mApplication;
    private onAdaptListener mOnAdaptListener;
    private boolean mCustomFragment;
    private int mDesignWidthInDp;
    private float mInitDensity;
    private float mInitScaledDensity;
    private int mInitScreenWidth;

    public static AutoSizeConfig getInstance() {
        if (sInstance == null) {
            synchronized (AutoSizeConfig.class) {
                if (sInstance == null) {
                    sInstance = new AutoSizeConfig();
                }
            }
        }
        return sInstance;
    }

    void init(Application application) {
        if (mApplication != null) {
            return;
        }
        mApplication = application;
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        mInitDensity = metrics.density;
        mInitScaledDensity = metrics.scaledDensity;
        mInitScreenWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                mDesignWidthInDp = info.metaData.getInt(KEY_DESIGN_WIDTH, 0);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            mDesignWidthInDp = 0;
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                adapt(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private void adapt(Activity activity) {
        if (mDesignWidthInDp <= 0 || mInitScreenWidth <= 0) {
            return;
        }
        if (mOnAdaptListener != null) {
            mOnAdaptListener.onAdaptBefore(activity, activity);
        }
        float density = mInitScreenWidth * 1.0f / mDesignWidthInDp;
        float scaledDensity = density * (mInitScaledDensity / mInitDensity);
        int densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        DisplayMetrics[] all = {activity.getResources().getDisplayMetrics(),
                mApplication.getResources().getDisplayMetrics()};
        for (DisplayMetrics metrics : all) {
            metrics.density = density;
            metrics.scaledDensity = scaledDensity;
            metrics.densityDpi = densityDpi;
        }
        if (mOnAdaptListener != null) {
            mOnAdaptListener.onAdaptAfter(activity, activity);
        }
    }

    /** Whether fragments may carry their own adaptation settings; kept for the caller. */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        // This stub only stores the flag and nothing in it reads the flag, so fragments are never
        // adapted on their own. AndroidAutoSize uses the flag to adapt fragments too.
        mCustomFragment = customFragment;
        return this;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener onAdaptListener) {
        mOnAdaptListener = onAdaptListener;
        return this;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return mExternalAdaptManager;
    }
}
