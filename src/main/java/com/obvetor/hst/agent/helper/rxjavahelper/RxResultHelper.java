package com.obvetor.hst.agent.helper.rxjavahelper;

import com.obvetor.hst.agent.model.ResponseData;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Unwraps ResponseData: code 0 (SUCCESS) passes data on, any other code fails with a
 * ServerException carrying the server's msg.
 */
public class RxResultHelper {
    public static final int SUCCESS = 0;

    /**
     * Emits data when the code is 0 and data is present. A reply without data fails with the
     * server's msg even when the code is 0 (RxJava cannot carry null), so views may see "ok" there.
     */
    public static <T> ObservableTransformer<ResponseData<T>, T> handleResult() {
        return upstream -> upstream.flatMap(result -> {
            if (result.getCode() == SUCCESS && result.getData() != null) {
                return Observable.just(result.getData());
            }
            return Observable.error(new ServerException(result.getCode(), result.getMsg()));
        });
    }

    /**
     * For replies whose success carries no data: code 0 is success even when data is null, and
     * the null reaches the observer's onNext as it is. It must be the last step before subscribe.
     */
    public static <T> ObservableTransformer<ResponseData<T>, T> handleResultSpecial() {
        return upstream -> new Observable<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                upstream.subscribe(new Observer<ResponseData<T>>() {
                    private boolean done;

                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseData<T> result) {
                        if (done) {
                            return;
                        }
                        if (result.getCode() == SUCCESS) {
                            observer.onNext(result.getData());
                        } else {
                            done = true;
                            observer.onError(new ServerException(result.getCode(), result.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!done) {
                            done = true;
                            observer.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!done) {
                            done = true;
                            observer.onComplete();
                        }
                    }
                });
            }
        };
    }
}
