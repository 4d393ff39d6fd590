/* Shim for com.alipay.sdk.auth.OpenAuthTask: the served alipaysdk-android 15.8.40 holds this class as com.alipay.sdk.app.OpenAuthTask; this hands every call on to it. Only the members this app calls. */
package com.alipay.sdk.auth;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

/** Runs Alipay's open-auth flow through the served com.alipay.sdk.app.OpenAuthTask. */
public class OpenAuthTask {

    public enum BizType {
        Invoice(com.alipay.sdk.app.OpenAuthTask.BizType.Invoice),
        AccountAuth(com.alipay.sdk.app.OpenAuthTask.BizType.AccountAuth),
        Deduct(com.alipay.sdk.app.OpenAuthTask.BizType.Deduct);

        final com.alipay.sdk.app.OpenAuthTask.BizType served;

        BizType(com.alipay.sdk.app.OpenAuthTask.BizType served) {
            this.served = served;
        }
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    private final com.alipay.sdk.app.OpenAuthTask task;

    public OpenAuthTask(Activity activity) {
        this.task = new com.alipay.sdk.app.OpenAuthTask(activity);
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, final Callback callback,
                        boolean isShowLoading) {
        task.execute(scheme, bizType.served, params, new com.alipay.sdk.app.OpenAuthTask.Callback() {
            @Override
            public void onResult(int resultCode, String memo, Bundle bundle) {
                if (callback != null) {
                    callback.onResult(resultCode, memo, bundle);
                }
            }
        }, isShowLoading);
    }
}
