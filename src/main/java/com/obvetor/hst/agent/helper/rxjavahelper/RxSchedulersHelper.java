package com.obvetor.hst.agent.helper.rxjavahelper;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the request on the io scheduler and delivers the results on the main thread.
 */
public class RxSchedulersHelper {

    /**
     * Raw on purpose: callers apply it to any Observable, some with a type witness of the payload
     * (RxSchedulersHelper.&lt;OssBean&gt;io_main() on an Observable&lt;ResponseData&lt;OssBean&gt;&gt;).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> ObservableTransformer io_main() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
