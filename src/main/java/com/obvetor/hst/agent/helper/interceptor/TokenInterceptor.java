/*
 * Inspects responses passing through an OkHttp client and, when a status-200 JSON body carries
 * code 30006 or 30022, clears the cached account, exits the app and opens the login screen. Any
 * Set-Cookie value is stored first. Separately, doesItNeedToBeRefreshed compares the stored
 * expiresIn timestamp with the clock and calls refershToken. refershToken fetches new tokens
 * through ApiService and writes them back into ShareUtil, the state that both methods share.
 */
package com.obvetor.hst.agent.helper.interceptor;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.GLoginModel;
import com.obvetor.hst.agent.ui.activity.login.LoginActivity;
import com.obvetor.hst.agent.utils.ClickUtils;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.T;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.concurrent.ThreadLocalRandom;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class TokenInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    Context mContext;
    String cookie;

    public TokenInterceptor(Context context) {
        this.mContext = context;
    }

    @Override public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The request is forwarded unchanged; everything below only inspects the result, and the
        // same response object is returned on every path.
        Response response = chain.proceed(request);
        // 根据和服务端的约定判断token过期
        try {
            // isTokenExpired is true for any status 200, so the body code below is what actually
            // decides.
            if (isTokenExpired(response)) {
                Headers headers = response.headers();
                //获取原连接的cookie，并保存
                if (headers.get("Set-Cookie")!=null) {
                    // Only the text before the first semicolon is kept, e.g. "SESSION=abc; Path=/"
                    // stores "SESSION=abc".
                    ShareUtil.putString("cookie", headers.get("Set-Cookie").split(";")[0]);
                }
                // Any exception from reading or parsing the body lands in the catch below, which
                // returns the response untouched.
                JSONObject jsonObject = JSONObject.parseObject(getResponseBody(response));
                if (jsonObject.getInteger("code")==30006||jsonObject.getInteger("code")==30022) {
                    //登录过期了
                    if (ClickUtils.fastDoubleClick()){
                       return  response;
                    }
                    //---------------------------当token过期时执行的操作-----------------------------
                    L.d("跳转...");
                    // Logout runs on a separate thread so intercept returns without waiting;
                    // Looper.prepare gives that thread the message loop a toast needs, and
                    // Looper.loop keeps it alive to process it.
                    new Thread() {
                        @Override
                        public void run() {
                            Looper.prepare();
                            L.d("提示token失效");
                            T.showShort(mContext, jsonObject.getString("msg"));
                            ShareUtil.clearAccountCache();
                            App.exit();
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            // NEW_TASK is required to start an activity from a non-Activity
                            // context; CLEAR_TASK makes the login screen the only activity in the
                            // new task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            mContext.startActivity(intent);
                            Looper.loop(); }}.start();
                }
            }
        } catch (Exception e) {
            return response;
        }
        return response;
    }

    /**
     * 距离到期时间不足5分钟时刷新token
     */
    public void doesItNeedToBeRefreshed() {
        boolean isLogin = ShareUtil.getBoolean("isLogin");
        if (!isLogin) {
            return;
        }
        //当前时间
        long l = System.currentTimeMillis();
        //到期时间
        long expiresInL = ShareUtil.getLong("expiresIn");
        // Milliseconds left before expiry; e.g. expiry 1,000,000 and now 800,000 gives 200,000,
        // which is under 300000 (five minutes), so a refresh starts; an already past expiry gives
        // a negative value and also refreshes.
        long isf = expiresInL - l;
        L.d("到期时间=" + expiresInL + " 当前时间=" + l + "   " + isf);
        if (isf <= (300000)) {
            L.d("过期时间小于设置的刷新时间");
            refershToken();
        }
    }

    /**
     * 执行刷新token的方法
     */
    public void refershToken() {
        String accessToken = ShareUtil.getString("accessToken");
        String refreshToken = ShareUtil.getString("refreshToken");
        ApiService.refreshToken(accessToken, refreshToken)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<GLoginModel>() {
                    @Override
                    public void _onNext(GLoginModel data) {
                        L.d("刷新token");
                        //获取token到期时间戳
                        long at = System.currentTimeMillis() + (data.getAccessToken().getExpiresIn() * 1000L);
                        ShareUtil.putLong("expiresIn", at);
                        ShareUtil.putString("accessToken", data.getAccessToken().getTokenValue());
                        ShareUtil.putString("refreshToken", data.getRefreshToken().getTokenValue());
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        // Stored tokens and expiry stay as they were, so the next
                        // doesItNeedToBeRefreshed call still sees them near expiry and retries.
                        L.d("刷新token errorMessage=" + errorMessage);
                    }

                    @Override
                    public void _onComplete() {
                    }

                    @Override
                    public void _onSubscribe(Disposable disposable) {
                    }
                });
    }

    /**
     * 生成最多8位的随机数
     */
    private static int random3() {
        // The upper bound is exclusive, giving values from 0 to 99999998.
        return ThreadLocalRandom.current().nextInt(0, 99999999);
    }

    private boolean isTokenExpired(Response response) {
        if (response.code() == 200) {
            return true;
        }
        return false;
    }

    /**
     * 得到响应字符串.
     */
    public static String getResponseBody(Response response) {
        Charset charset = Charset.forName("UTF-8");
        ResponseBody body = response.body();
        BufferedSource source = body.source();
        try {
            // Buffers the whole body; an IOException is only printed, and whatever was buffered is
            // still read.
            source.request(Long.MAX_VALUE);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Buffer buffer = source.buffer();
        MediaType type = body.contentType();
        if (type != null) {
            try {
                // Uses the Content-Type charset when present; an unsupported name leaves the UTF-8
                // default in place.
                charset = type.charset(charset);
            } catch (UnsupportedCharsetException e) {
                e.printStackTrace();
            }
            // Reading from a clone leaves the original buffer intact, so the body can still be
            // consumed further down the chain.
            return buffer.clone().readString(charset);
        }
        return buffer.clone().readString(charset);
    }

}
