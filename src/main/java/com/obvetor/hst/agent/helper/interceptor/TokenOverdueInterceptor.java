/*
 * Makes sure a request that carries an Authorization header goes out with a usable token, before
 * the server sees it. Requests without the header pass straight through. If the stored refresh
 * token has outlived its lifetime, or refreshing gives no token, the logout event is posted and a
 * local 200 reply with code 999 and an empty msg is returned without contacting the server.
 * Otherwise getNewToken either returns the stored token or fetches a new one, and the request is
 * sent with it. Both expiry checks use ShareUtil's "loginTime" and the stored lifetimes, all in
 * seconds, and a successful refresh rewrites all of them.
 */
package com.obvetor.hst.agent.helper.interceptor;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.model.BaseModel;
import com.obvetor.hst.agent.model.GLoginModel;
import com.obvetor.hst.agent.utils.ShareUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 处理Token失效，需要同步刷新Token
 */
public class TokenOverdueInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        //原始请求
        Request request = chain.request();
        //没登陆的请求
        String header = request.headers().get("Authorization");
        // Requests sent without a token skip every check below.
        if (TextUtils.isEmpty(header)) {
            return chain.proceed(request);
        }
        // The refresh token is checked first, so no refresh is tried with a lapsed refresh token.
        if (isRefreshTokenExpired()) {
            goLogin();
            // Response.Builder needs a request, protocol, code and non-null message before build()
            // succeeds, so each is set here.
            return new Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(200)
                    .message("")
                    .body(ResponseBody.create(null, modifyMessageToJson()))
                    .build();
        }
        //同步请求方式，获取最新的Token
        String newToken = getNewToken();

        //使用新的Token，创建新的请求
        if (TextUtils.isEmpty(newToken)) {
            goLogin();
            return new Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(200)
                    .message("")
                    .body(ResponseBody.create(null, modifyMessageToJson()))
                    .build();
        } else {
            // When the token was still valid, this sets the same value that was already in the
            // header.
            Request newRequest = chain.request().newBuilder().header("Authorization", newToken).build();
            //重新请求
            return chain.proceed(newRequest);
        }
    }

    //根据本地保存的登录时间判断refreshToken是否过期，数据无效时视为过期
    private boolean isRefreshTokenExpired() {
        // 获取登录时间和过期时间
        long loginTime = ShareUtil.getLong("loginTime");
        long expiresIn = ShareUtil.getLong("refreshTokenExpiresInTime");

        // 检查登录时间和过期时间是否有效
        boolean isTokenExpired = true;
        // If either value is zero or negative, the token counts as expired.
        if (expiresIn > 0 && loginTime > 0) {
            // 计算当前时间与登录时间之间的差值（以秒为单位）
            long currentTime = System.currentTimeMillis() / 1000;
            long timeDiff = currentTime - loginTime;

            // 检查差值是否大于等于过期时间
            isTokenExpired = (expiresIn - timeDiff) <= 0;
        }
        return isTokenExpired;
    }

    /**
     * This works like the refresh check, but the token counts as expired once fewer than 300
     * seconds remain. For example, a lifetime of 7200 with timeDiff 6950 leaves 250 and triggers a
     * refresh, while exactly 300 left does not.
     */
    private boolean isAccessTokenExpired() {
        //客户端提前刷新token时间
        int refreshtime = 300;
        // 获取登录时间和过期时间
        long loginTime = ShareUtil.getLong("loginTime");
        long expiresIn = ShareUtil.getLong("accessTokenExpiresInTime");

        // 检查登录时间和过期时间是否有效
        boolean isTokenExpired = true;
        if (expiresIn > 0 && loginTime > 0) {
            // 计算当前时间与登录时间之间的差值（以秒为单位）
            long currentTime = System.currentTimeMillis() / 1000;
            long timeDiff = currentTime - loginTime;

            // 检查剩余时间是否小于提前刷新时间
            isTokenExpired = (expiresIn - timeDiff) < refreshtime;
        }
        return isTokenExpired;
    }

    /**
     * The body has code 999, an empty msg and null data, and is served in place of a server reply.
     */
    private String modifyMessageToJson() {
        BaseModel baseModel = new BaseModel();
        baseModel.setMsg("");
        baseModel.setCode(999);
        baseModel.setData(null);
        return JSON.toJSONString(baseModel);
    }

    /**
     * Uses the same App.class lock and flag as the other interceptors, so only one logout event is
     * posted.
     */
    private void goLogin() {
        synchronized (App.class) {
            if (!App.isLogOut) {
                App.isLogOut = true;
                EventBus.getDefault().post("reStartLogin");
            }
        }
    }

    /**
     * Because the method is synchronized, threads queue here. Once the first one refreshes,
     * loginTime is reset, so those waiting behind it get the stored token back, as long as the new
     * lifetime exceeds 300 s.
     */
    private synchronized String getNewToken() throws IOException {
        if (!isAccessTokenExpired()) {
            return ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken");
        }

        //同步请求，获取新的Token
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String jsonStr = "";
        RequestBody requestBody = RequestBody.create(mediaType, jsonStr);

        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .build();

        Request request = new Request.Builder().header("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .url(ApiService.refreshToken + "?refreshToken=" + ShareUtil.getString("refreshToken"))
                .post(requestBody)
                .build();

        Call call = client.newCall(request);
        String tokenNew = "";
        try {
            Response response = call.execute();
            String string = response.body().string();
            JSONObject jsonObject = new JSONObject(string);
            GLoginModel refreshTokenModel = JSON.parseObject(jsonObject.getString("data"), GLoginModel.class);
            Integer code = Integer.valueOf(jsonObject.getInt("code"));

            if (code == 0) {
                tokenNew = refreshTokenModel.getTokenType() + " " + refreshTokenModel.getAccessToken().getTokenValue();
                ShareUtil.putString("accessToken", refreshTokenModel.getAccessToken().getTokenValue());
                ShareUtil.putString("refreshToken", refreshTokenModel.getRefreshToken().getTokenValue());
                // Resetting loginTime to now makes both new lifetimes count from this refresh.
                ShareUtil.putLong("loginTime", System.currentTimeMillis() / 1000);
                ShareUtil.putLong("refreshTokenExpiresInTime", refreshTokenModel.getRefreshToken().getExpiresIn());
                ShareUtil.putLong("accessTokenExpiresInTime", refreshTokenModel.getAccessToken().getExpiresIn());
            }
        } catch (IOException e) {
            // The IOException is not caught in intercept, so it reaches whoever made the call.
            // Other failures return "", which leads to the logout reply.
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tokenNew;
    }

}
