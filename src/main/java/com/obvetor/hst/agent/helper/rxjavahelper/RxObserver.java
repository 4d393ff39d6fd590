package com.obvetor.hst.agent.helper.rxjavahelper;

import com.alibaba.fastjson.JSONException;
import com.lzy.okgo.exception.HttpException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Base observer of every request: passes the events on to the underscore methods and turns an
 * error into a message for the user. An error ends the stream without _onComplete.
 */
public abstract class RxObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
        _onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        _onError(errorMessage(e));
    }

    @Override
    public void onComplete() {
        _onComplete();
    }

    /**
     * The server's msg for a failing code, a fixed text for network and parse failures. Never null.
     */
    static String errorMessage(Throwable e) {
        if (e instanceof ServerException) {
            return e.getMessage() == null ? "" : e.getMessage();
        }
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException || e instanceof SSLException) {
            return "网络连接失败，请检查网络";
        }
        if (e instanceof HttpException) {
            return "服务器异常(" + ((HttpException) e).code() + ")";
        }
        if (e instanceof JSONException) {
            return "数据解析异常";
        }
        return e.getMessage() == null ? "请求失败" : e.getMessage();
    }

    public abstract void _onSubscribe(Disposable d);

    public abstract void _onNext(T t);

    public abstract void _onError(String msg);

    public abstract void _onComplete();
}
