/*
 * Watches each HTTP 200 reply for the JSON codes 30022, 30002, 30001 and 30006. On a match it
 * posts the shared logout event and swaps in a copy of the reply whose "msg" is empty. It does not
 * try to refresh the token. The body is read from a copy of its buffer, so replies that don't
 * match keep their bodies intact.
 */
package com.obvetor.hst.agent.helper.interceptor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.model.BaseModel;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.greenrobot.eventbus.EventBus;

public class TokenResponsetInterceptor implements Interceptor {
    private static final String TAG = "flog";

    @Override
    public Response intercept(Chain chain) throws IOException {
        okhttp3.Request request = chain.request();
        // Only the reply is checked; the request is not changed.
        Response response = chain.proceed(request);
        try {
            String json = getResponseBody(response);
            // A missing "code" or a body that is not JSON throws, and the empty catch returns the
            // reply unchanged.
            JSONObject jsonObject = JSONObject.parseObject(json);
            if (isTokenExpired(response)) { // 根据和服务端的约定判断token过期
                int code = jsonObject.getInteger("code");
                if (code == 30022 || code == 30002 || code == 30001||code==30006) { // 刷新liong和refresh过期
                    goLogin("您的登录状态已失效，请重新登录！");
                    // The new reply keeps the status and headers but carries the rewritten body.
                    response = getNewResponse(response);
                }
            }
        } catch (Exception e) {
        }
        return response;
    }

    private Response getNewResponse(Response privousResponse) {
        Response newResponse = privousResponse;
        try {
            ResponseBody originalResponseBody = privousResponse.body();
            // This reads and closes the original body; if rebuilding fails, the original reply is
            // returned.
            String mediaType = originalResponseBody.string();
            // 尝试从响应体中读取和解析消息
            originalResponseBody = ResponseBody.create(originalResponseBody.contentType(),
                    modifyMessageToJson(mediaType));
            newResponse = privousResponse.newBuilder().body(originalResponseBody).build();
        } catch (Exception es) {
        }
        return newResponse;
    }

    private String modifyMessageToJson(String originalMessage) {
        try {
            BaseModel baseModel = JSON.parseObject(originalMessage, BaseModel.class);
            // 判断是否需要修改消息
            if (baseModel != null) {
                int code = baseModel.getCode();
                // For example, {"code":30006,"msg":"x"} comes back with "msg" set to "".
                if (code == 30022 || code == 30002 || code == 30001||code==30006) {
                    baseModel.setMsg(""); // 修改消息内容
                }
                // 将消息转换回JSON
                originalMessage = JSON.toJSONString(baseModel);
            }
        } catch (Exception e) {
        }
        return originalMessage;
    }

    private boolean isTokenExpired(Response response) {
        // Every 200 status passes, and the JSON code decides what happens.
        return response.code() == 200;
    }

    public void goLogin(String message) {
        // 防止重复触发跳转
        synchronized (App.class) {
            if (!App.isLogOut) {
                App.isLogOut = true;
                EventBus.getDefault().post("reStartLogin");
            }
        }
    }

    /**
     * 获取返回结果
     */
    public static String getResponseBody(Response response) {
        Charset UTF8 = Charset.forName("UTF-8");
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        try {
            // Buffers the whole body; the clone read below leaves those bytes for the consumer of
            // the reply.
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

        return buffer.clone().readString(charset);
    }
}
