/* Stand-in for OkRx2 (com.lzy.net:okrx2, not served by any registry): only the members this app calls. */
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;

import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;

/**
 * Adapts a request to a cold Observable: each subscription runs a fresh copy of the call on the
 * subscribing thread, emits the converted body once and completes, or fails with what was thrown.
 * Disposing cancels the running call.
 */
public class ObservableBody<T> implements CallAdapter<T, Observable<T>> {

    @Override
    public Observable<T> adapt(Call<T> call) {
        return Observable.create(emitter -> {
            Call<T> running = call.clone();
            emitter.setCancellable(running::cancel);
            T body;
            try {
                body = running.execute();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                emitter.tryOnError(e);
                return;
            }
            if (body == null) {
                emitter.tryOnError(new NullPointerException("response body converted to null"));
                return;
            }
            emitter.onNext(body);
            emitter.onComplete();
        });
    }
}
