/*
 * Checks the JSON "code" of each HTTP 200 reply after it comes back, and for 30006 refreshes the
 * token and retries the request once. intercept reads the body through getResponseBody, which
 * copies the buffered bytes, so the body can still be read later. Codes 30022, 30002 and 30001
 * trigger goLogin and return a copy of the reply whose "msg" is blanked by getNewResponse and
 * modifyMessageToJson. Code 30006 calls getNewToken, which saves the new access and refresh tokens
 * through ShareUtil before the request is resent. goLogin shares the App.isLogOut flag and the
 * App.class lock with the other interceptors, so one "reStartLogin" event is posted while the flag
 * stays true.
 */
package com.obvetor.hst.agent.helper.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.model.BaseModel;
import com.obvetor.hst.agent.model.GLoginModel;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.ShareUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.greenrobot.eventbus.EventBus;

public class TokenInterceptor2 implements Interceptor {

    Context mContext;

    private static final String TAG = "TokenInterceptor";

    public TokenInterceptor2(Context contextb) {
        mContext = contextb;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        okhttp3.Request request = chain.request();
        // The request goes out first, and every check below works on the server's reply.
        Response response = chain.proceed(request);
        try {
            // Reading a clone of the buffered body leaves the original bytes unread, so
            // getNewResponse or the caller can still consume them.
            String json = getResponseBody(response);

            JSONObject jsonObject = JSONObject.parseObject(json);
            // isTokenExpired is true for any HTTP 200, so only 200 replies have their JSON code
            // checked; other statuses pass through unchanged.
            if (isTokenExpired(response)) {  //根据和服务端的约定判断token过期
                // If "code" is missing, getInteger gives null and unboxing throws; the catch below
                // then returns the original reply.
                int code = jsonObject.getInteger("code");
                if (code == 30022 || code == 30002 || code == 30001) {//刷新liong和refresh过期
                    goLogin("您的登录状态已失效，请重新登录！");
                    // Returns the server's reply with its "msg" emptied, so callers see the code
                    // without the server text.
                    response = getNewResponse(response);
                    return response;
                } else if (code == 30006) {

                    //同步请求方式，获取最新的Token
                    String newToken = getNewToken();

                    //使用新的Token，创建新的请求
                    if (TextUtils.isEmpty(newToken)) {
                        // An empty token means the refresh failed or was refused, so the same
                        // logout path runs with the server's own msg.
                        goLogin(jsonObject.getString("msg"));
                        response = getNewResponse(response);
                        return response;
                    }

                    L.e(TAG, "intercept:新的请求头 ");

                    // header() replaces the old Authorization value instead of adding a second
                    // one.
                    Request newRequest = chain.request()
                            .newBuilder()
                            .header("Authorization", newToken)
                            .build();

                    //重新请求
                    return chain.proceed(newRequest);
                }
            }
        } catch (Exception e) {
            // Any exception in the try, including an IOException from getNewToken or from the
            // retried proceed, is only logged, and the first reply is returned.
            L.d(TAG, "提示token1 " + e);
        }
        return response;
    }

    /**
     * string() reads and closes the original body, so the rebuilt reply carries a new body with
     * the same content type. On failure the original reply is returned.
     */
    private Response getNewResponse(Response privousResponse) {
        Response newResponse = privousResponse;
        try {
            ResponseBody originalResponseBody = privousResponse.body();
            String mediaType = originalResponseBody.string();
            // 尝试从响应体中读取和解析消息
            originalResponseBody = ResponseBody.create(originalResponseBody.contentType(), modifyMessageToJson(mediaType));
            newResponse = privousResponse.newBuilder().body(originalResponseBody).build();
        } catch (Exception es) {
            L.d("getNewResponse e=" + es.getMessage());
        }
        return newResponse;
    }

    private String parseMessageFromJson(String json) {
        return "原始消息内容";
    }

    /**
     * Example: {"code":30001,"msg":"x"} is returned as JSON with "msg" set to "". If the text does
     * not parse, it is returned unchanged.
     */
    private String modifyMessageToJson(String originalMessage) {
        try {
            BaseModel baseModel = JSON.parseObject(originalMessage, BaseModel.class);
            // 判断是否需要修改消息
            if (baseModel != null) {
                int code = baseModel.getCode();
                if (code == 30022 || code == 30002 || code == 30001 || code == 30006) {
                    baseModel.setMsg("");// 修改消息内容
                }
                // 将消息转换回JSON
                originalMessage = JSON.toJSONString(baseModel);
            }
        } catch (Exception e) {
            L.d("modifyMessageToJson e" + e.getMessage());
        }
        return originalMessage;
    }

    /**
     * This is not a real expiry test: it accepts every 200 status and leaves the decision to the
     * JSON code.
     */
    private boolean isTokenExpired(Response response) {
        //根据Response，判断Token是否失效
        return response.code() == 200;
    }

    /**
     * Returns "tokenType accessToken" on success, or an empty string when the refresh is refused,
     * which the caller treats as a reason to log in again; a network failure is thrown.
     */
    private synchronized String getNewToken() throws IOException {
        // The method is synchronized on this instance, so concurrent 30006 replies refresh one at
        // a time, but each thread still makes its own refresh call. The body is an empty JSON
        // string.
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String jsonStr = "";
        RequestBody requestBody = RequestBody.create(mediaType, jsonStr);

        // A new client with no interceptors, so the refresh call does not pass through this
        // interceptor again. It has a 10-second read timeout.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .build();

        // The stored access token goes in the header and the refresh token in the query string.
        Request request = new Request.Builder().header("Authorization", ShareUtil.getString("tokenType") + " " + ShareUtil.getString("accessToken"))
                .url(ApiService.refreshToken + "?refreshToken=" + ShareUtil.getString("refreshToken"))
                .post(requestBody)
                .build();
        Call call = client.newCall(request);
        L.e(TAG, "getNewToken requestBody=" + JSON.toJSONString(requestBody));
        L.e(TAG, "getNewToken2 request=" + request.url().encodedPath());
        String tokenNew = "";
        try {
            Response response = call.execute();
            String string = response.body().string();
            org.json.JSONObject jsonObject = new org.json.JSONObject(string);
            // If "data" is absent, getString throws and the generic catch leaves tokenNew empty.
            GLoginModel refreshTokenModel = JSON.parseObject(jsonObject.getString("data"), GLoginModel.class);
            Integer code = Integer.valueOf(jsonObject.getInt("code"));

            if (code != 0) {
                L.e(TAG, "getNewToken失败" + JSON.toJSONString(string));
            } else {
                // For example, tokenType "T" and value "abc" give "T abc", the same form the
                // header uses.
                tokenNew = refreshTokenModel.getTokenType() + " " + refreshTokenModel.getAccessToken().getTokenValue();
                L.d(TAG, "getNewToken成功");
                // Only the two token values are stored; tokenType is not written back.
                ShareUtil.putString("accessToken", refreshTokenModel.getAccessToken().getTokenValue());
                ShareUtil.putString("refreshToken", refreshTokenModel.getRefreshToken().getTokenValue());
            }
        } catch (IOException e) {
            // Network errors are rethrown, while parse errors fall through to the empty return.
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            L.e(TAG, "getNewTokene=" + e);
        }
        return tokenNew;
    }

    public void goLogin(String message) {
        //防止重复触发跳转
        L.d(TAG, "isLogOut=" + App.isLogOut);
        // The check and the set happen under one lock, so only the first caller posts the event.
        synchronized (App.class) {
            if (!App.isLogOut) {
                App.isLogOut = true;
                L.d(TAG, "跳转..." + mContext);
                EventBus.getDefault().post("reStartLogin");
            }
        }
    }

    /**
     * 获取返回结果
     */
    public static String getResponseBody(Response response) {
        // If the Content-Type header is absent or has no charset, the text is decoded as UTF-8.
        Charset UTF8 = Charset.forName("UTF-8");
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        try {
            // Asks the source to buffer the whole body. If this fails, the error is printed and
            // whatever was buffered is read.
            source.request(Long.MAX_VALUE);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Buffer buffer = source.buffer();
        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            try {
                charset = contentType.charset(UTF8);
            } catch (UnsupportedCharsetException e) {
                e.printStackTrace();
            }
        }

        // Reading from a clone keeps the buffered bytes in place for the real consumer of the
        // body.
        return buffer.clone().readString(charset);
    }


}
