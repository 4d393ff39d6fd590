/*
 * Fetches the details of one settlement record by id and passes them to a BaseView. getDetail
 * always shows a loading message when the request is subscribed and hides it on completion. The
 * payload reaches onSuccess under code 1 as a JSON string produced by fastjson, and failures reach
 * onError as a message. Every callback does nothing when getView() returns null.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;

import io.reactivex.disposables.Disposable;

public class BillingRecordDetailsPresenter extends BasePresenter<BaseView> {

    /**
     * The id goes to ApiService.getSettleRecordDetail unchanged. Each call subscribes anew, so
     * calling twice sends two requests and delivers two code 1 results.
     */
    public void getDetail(String id) {
        ApiService.getSettleRecordDetail(id)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.<Object>handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        getView().showProgress("加载中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null)
                            return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null)
                            return;
                        getView().onSuccess(1, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String message) {
                        if (getView() == null)
                            return;
                        getView().onError(message);
                    }
                });
    }
}
