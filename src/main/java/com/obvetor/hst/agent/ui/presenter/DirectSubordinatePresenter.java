/*
 * Issues three requests and hands the results to the BaseView: a lookup by name, a fetch from
 * ApiService.getDirectly and a fetch from ApiService.getSubset. Each method composes the shared
 * scheduler and result transformers and subscribes an RxObserver whose callbacks return early when
 * getView is null. Results are told apart by onSuccess tags in the 100s: 100 for getDirectly, 101
 * for getSubset and 102 for the name lookup. The two no-argument fetches take an isShow flag that
 * decides whether a progress indicator appears.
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

public class DirectSubordinatePresenter extends BasePresenter<BaseView> {

    /**
     * Passes name to ApiService.getDirectlyName as given and always shows progress with an empty
     * message.
     */
    public void getNameOrcode(String name) {
        ApiService.getDirectlyName(name)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showProgress("");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object object) {
                        if (getView() == null) {
                            return;
                        }
                        // Tag 102 marks the name lookup, so it is not mistaken for the 100 and 101
                        // results of the other two calls in the same view.
                        getView().onSuccess(102, JSON.toJSONString(object));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(msg);
                    }
                });
    }

    /**
     * isShow only gates the showProgress call on subscribe, and completion still calls
     * hideProgress either way.
     */
    public void getDirectly(boolean isShow) {
        ApiService.getDirectly()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        if (isShow){
                            getView().showProgress("加载中...");
                        }

                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        // hideProgress runs on completion even when isShow was false and nothing
                        // was shown, so the view's hideProgress must cope with having no indicator
                        // open.
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object object) {
                        if (getView() == null) {
                            return;
                        }
                        // Tag 100 identifies the getDirectly result.
                        getView().onSuccess(100, JSON.toJSONString(object));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(msg);
                    }
                });
    }

    /**
     * Same shape and the same isShow behaviour as getDirectly, but the request goes to
     * ApiService.getSubset.
     */
    public void getSubset(boolean isShow) {
        ApiService.getSubset()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>(){
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        // With isShow false, no progress is shown, but the request still proceeds
                        // and reports through the same callbacks.
                        if (isShow){
                            getView().showProgress("加载中...");
                        }
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object object) {
                        if (getView() == null) {
                            return;
                        }
                        // Tag 101 identifies the getSubset result, one above getDirectly's 100.
                        getView().onSuccess(101, JSON.toJSONString(object));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(msg);
                    }
                });
    }
}
