/* Stand-in for OkGo 3.x (com.lzy.net:okgo, not served by any registry): only the members this app calls. */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.exception.HttpException;

import java.io.IOException;

import okhttp3.Response;

/**
 * Runs one request synchronously through OkGo's OkHttpClient, retrying failed connections up to
 * the configured retry count, and converts the body with the request's converter.
 */
class OkCall<T> implements Call<T> {
    private final Request<T, ?> request;
    private volatile okhttp3.Call rawCall;
    private volatile boolean canceled;

    OkCall(Request<T, ?> request) {
        this.request = request;
    }

    @Override
    public T execute() throws Throwable {
        Converter<T> converter = request.getConverter();
        if (converter == null) {
            throw new IllegalStateException("no converter set for " + request.url);
        }
        OkGo okGo = OkGo.getInstance();
        okhttp3.Call call = okGo.getOkHttpClient().newCall(request.generateRequest());
        rawCall = call;
        if (canceled) {
            call.cancel();
        }
        int retries = okGo.getRetryCount();
        Response response;
        while (true) {
            try {
                response = call.execute();
                break;
            } catch (IOException e) {
                if (canceled || retries-- <= 0) {
                    throw e;
                }
                call = call.clone();
                rawCall = call;
            }
        }
        try {
            if (!response.isSuccessful()) {
                throw new HttpException(response.code(), response.message());
            }
            return converter.convertResponse(response);
        } finally {
            response.close();
        }
    }

    @Override
    public void cancel() {
        canceled = true;
        okhttp3.Call call = rawCall;
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public Call<T> clone() {
        return new OkCall<>(request);
    }
}
