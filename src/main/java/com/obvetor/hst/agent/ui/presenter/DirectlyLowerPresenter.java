/*
 * Runs two list queries and reports them to a BaseView: a search by the text the user typed and a
 * fetch with no filter. Both use the same pipeline of an ApiService call, two compose steps and an
 * RxObserver. The observer shows progress on subscribe, sends fastjson text to onSuccess under tag
 * 1 or 2, forwards errors and hides progress on completion.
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

/**
 * -直营之下查询
 */
public class DirectlyLowerPresenter extends BasePresenter<BaseView> {

    //名字或商编查询
    public void getNameOrcode(String editContext) {
        // editContext is sent as typed, with no trimming or empty check here; results arrive under
        // tag 1.
        ApiService.getDirectlyName(editContext)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        getView().showProgress("");
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) return;
                        getView().onSuccess(1, JSON.toJSONString(data));

                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }
                });
    }

    /**
     * Takes no filter and reports under tag 2, so the view can tell these results from a search
     * answered under tag 1 even if both requests overlap.
     */
    public void getDirectly() {
        ApiService.getDirectly()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    // The callbacks are declared in a different order than in getNameOrcode, but
                    // the observer calls each by event, so declaration order has no effect.
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        // Shows a loading caption here, while the search shows an empty one.
                        getView().showProgress("加载中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) return;
                        getView().onSuccess(2, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                    }
                });
    }
}
