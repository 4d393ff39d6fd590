/* Stand-in for the Alipay SDK's OpenAuthTask (com.alipay.sdk.auth; the Alipay app, which does the real authorization, can't be had here): only the members this app calls. */
package com.alipay.sdk.auth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands an authorization to the Alipay app (an "alipays://" Intent carrying the auth URL and the
 * caller's return scheme) and answers the caller's callback when the app comes back through that
 * scheme (handleReturn). Without the Alipay app it answers NOT_INSTALLED at once.
 */
public class OpenAuthTask {
    public static final int OK = 9000;
    public static final int SYS_ERR = 4000;
    public static final int NOT_INSTALLED = 4001;

    public enum BizType {
        Invoice, AccountAuth, Deduct
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    /** Callbacks waiting for the Alipay app to come back, by return scheme. */
    private static final Map<String, Callback> PENDING = new HashMap<>();

    private final Activity activity;

    public OpenAuthTask(Activity activity) {
        this.activity = activity;
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback,
                        boolean isShowLoading) {
        Uri app = Uri.parse("alipays://platformapi/startapp").buildUpon()
                .appendQueryParameter("appId", "20000067")
                .appendQueryParameter("url", params.get("url"))
                .appendQueryParameter("bizType", bizType.name())
                .appendQueryParameter("scheme", scheme)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, app);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            answer(callback, NOT_INSTALLED, "支付宝未安装", null);
            return;
        }
        PENDING.put(scheme, callback);
        activity.startActivity(intent);
    }

    /**
     * The Alipay app's return ("scheme://...?result_code=SUCCESS&auth_code=..."): its query
     * parameters go to the waiting callback. False when nobody waits for that scheme.
     */
    public static boolean handleReturn(Uri uri) {
        Callback callback = PENDING.remove(uri.getScheme());
        if (callback == null) {
            return false;
        }
        Bundle bundle = new Bundle();
        for (String key : uri.getQueryParameterNames()) {
            bundle.putString(key, uri.getQueryParameter(key));
        }
        boolean ok = "SUCCESS".equals(uri.getQueryParameter("result_code"));
        answer(callback, ok ? OK : SYS_ERR, ok ? "处理成功" : "授权失败", bundle);
        return true;
    }

    private static void answer(Callback callback, int code, String memo, Bundle bundle) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(code, memo, bundle));
        }
    }
}
