/* Stand-in for Android-skin-support 4.x (not served by any registry): only the members this app calls. */
package skin.support;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import skin.support.app.SkinLayoutInflater;
import skin.support.utils.Slog;

/**
 * Keeps the registered load strategies and inflaters, loads a skin by name through the strategy of
 * the given type on a worker thread, and remembers the loaded skin name across runs.
 */
public class SkinCompatManager {
    private static final String PREFS = "skin_support_stand_in";
    private static final String KEY_NAME = "skin_name";
    private static final String KEY_STRATEGY = "skin_strategy";

    private static SkinCompatManager sInstance;

    private final Context mContext;
    private final SparseArray<SkinLoaderStrategy> mStrategies = new SparseArray<>();
    private final List<SkinLayoutInflater> mInflaters = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private boolean mSkinStatusBarColorEnable;

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    /** A source of skins; the type picks it in {@link #loadSkin(String, SkinLoaderListener, int)}. */
    public interface SkinLoaderStrategy {
        /** Runs off the main thread; returns the skin name when the skin is available, else null. */
        String loadSkinInBackground(Context context, String skinName);

        int getType();
    }

    private SkinCompatManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static SkinCompatManager withoutActivity(Application application) {
        if (sInstance == null) {
            sInstance = new SkinCompatManager(application);
        }
        return sInstance;
    }

    public static SkinCompatManager getInstance() {
        return sInstance;
    }

    public SkinCompatManager addStrategy(SkinLoaderStrategy strategy) {
        mStrategies.put(strategy.getType(), strategy);
        return this;
    }

    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        mInflaters.add(inflater);
        return this;
    }

    public SkinCompatManager setSkinStatusBarColorEnable(boolean enable) {
        mSkinStatusBarColorEnable = enable;
        return this;
    }

    /** Name of the loaded skin, "" for the default one. */
    public String getCurSkinName() {
        return prefs().getString(KEY_NAME, "");
    }

    /** Loads again the skin saved by the last successful load, if any. */
    public void loadSkin() {
        String name = getCurSkinName();
        if (name.length() > 0) {
            loadSkin(name, null, prefs().getInt(KEY_STRATEGY, -1));
        }
    }

    public void loadSkin(final String skinName, final SkinLoaderListener listener, final int strategy) {
        final SkinLoaderStrategy loader = mStrategies.get(strategy);
        if (listener != null) {
            listener.onStart();
        }
        if (loader == null) {
            finish(skinName, strategy, null, listener, "no skin loader strategy for type " + strategy);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String loaded = null;
                String error = null;
                try {
                    loaded = loader.loadSkinInBackground(mContext, skinName);
                    if (loaded == null) {
                        error = "skin not found: " + skinName;
                    }
                } catch (Exception e) {
                    error = String.valueOf(e.getMessage());
                }
                final String result = loaded;
                final String message = error;
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        finish(skinName, strategy, result, listener, message);
                    }
                });
            }
        }, "skin-loader").start();
    }

    private void finish(String skinName, int strategy, String loaded, SkinLoaderListener listener, String error) {
        if (loaded != null) {
            prefs().edit().putString(KEY_NAME, loaded).putInt(KEY_STRATEGY, strategy).apply();
            if (Slog.DEBUG) {
                Log.d("SkinCompatManager", "loaded skin " + loaded);
            }
            if (listener != null) {
                listener.onSuccess();
            }
        } else {
            if (Slog.DEBUG) {
                Log.d("SkinCompatManager", "failed to load skin " + skinName + ": " + error);
            }
            if (listener != null) {
                listener.onFailed(error);
            }
        }
    }

    private SharedPreferences prefs() {
        return mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
