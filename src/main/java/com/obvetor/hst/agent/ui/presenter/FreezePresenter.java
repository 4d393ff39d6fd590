/*
 * Fetches frozen-amount data for a BaseView. One method requests the freezing records and the
 * other the freezing total, both through ApiService with the same io_main() and handleResult()
 * chain. Each result is turned into a JSON string with fastjson and passed to the shared onSuccess
 * callback. The list is tagged 100 and the total 101, so one view can tell them apart. Every
 * callback first checks getView() and returns when it is null, so a response that arrives after
 * the view is gone is dropped.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;

import io.reactivex.disposables.Disposable;

/**
 * Binds to the generic BaseView, so results can only come back through onSuccess(code, json),
 * onError and the progress methods.
 */
public class FreezePresenter extends BasePresenter<BaseView> {
    /**
     * 冻结明细列表
     * @param isShow 是否显示加载框
     */
    public void getFreezingList(HttpParams httpParams,final boolean isShow) {
        // The caller's HttpParams go to ApiService unchanged, and subscribe starts the request, so
        // each call makes a new request.
        ApiService.getFreezingList(httpParams).compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        // When isShow is false no dialog opens, but _onComplete still calls
                        // hideProgress, so the view must accept a hide when nothing is shown.
                        if (isShow){
                            getView().showProgress("加载中...");
                        }
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) {
                            return;
                        }
                        // Code 100 marks the list. getFreezingTotal uses 101 with the same
                        // onSuccess, so the view branches on the code and not on the payload
                        // shape.
                        getView().onSuccess(100, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(msg);
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                    }
                });
    }
    /**
     * 冻结总金额
     * @param isShow 是否显示加载框
     */
    public void getFreezingTotal(HttpParams httpParams,final boolean isShow) {
        ApiService.getFreezingTotal(httpParams).compose(RxSchedulersHelper.io_main())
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
                    public void _onNext(Object data) {
                        if (getView() == null) {
                            return;
                        }
                        // 101 identifies the total, and swapping codes with getFreezingList would
                        // send each payload to the other's handler in the view.
                        getView().onSuccess(101, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(msg);
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                    }
                });
    }
}
