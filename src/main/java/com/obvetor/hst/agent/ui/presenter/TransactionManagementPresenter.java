/*
 * Loads four sets of trade-management data for a screen that implements BaseView: the page data,
 * the amount statistics, the order details and the order-detail statistics. Each method sends the
 * given HttpParams through an ApiService call, composes the project's scheduler and result
 * transformers, and subscribes an RxObserver that drives the view. All four report through the
 * same onSuccess callback, so each passes its own code (100 to 103) with the result serialized to
 * a JSON string. The view must branch on that code to tell the responses apart.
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
 * The class holds no fields, so each request is independent. Nothing here stops several requests
 * from being in flight together, so the view cannot assume responses arrive in the order the calls
 * were made.
 */
public class TransactionManagementPresenter extends BasePresenter<BaseView> {

    /**
     * 获取交易基础信息
     */
    public void getTradeManagePage(HttpParams params, final boolean isLoading) {
        // isLoading only decides whether a progress indicator is shown on subscription. The
        // request is made either way, and hideProgress is still called on completion even when
        // isLoading was false.
        ApiService.getTradeManagePage(params)
            .compose(RxSchedulersHelper.io_main())
            .compose(RxResultHelper.handleResult())
            .subscribe(new RxObserver<Object>() {

                @Override
                public void _onSubscribe(Disposable d) {
                    // Every callback in these presenters returns early when getView() is null. A
                    // result that arrives after the view is gone is therefore dropped instead of
                    // causing a NullPointerException.
                    if (getView() == null) return;
                    if (isLoading) {
                        getView().showProgress("加载中...");
                    }
                }

                @Override
                public void _onComplete() {
                    if (getView() == null) return;
                    getView().hideProgress();
                }

                @Override
                public void _onNext(Object data) {
                    if (getView() == null) return;
                    // Code 100 marks the page data. The object is re-serialized with fastjson, so
                    // the view receives JSON text and parses it into whatever model it needs.
                    getView().onSuccess(100, JSON.toJSONString(data));
                }

                @Override
                public void _onError(String msg) {
                    if (getView() == null) return;
                    // Only onError is called in this callback; hideProgress is not invoked here.
                    getView().onError(msg);
                }
            });
    }

    /**
     * 获取交易额统计
     */
    public void getTradeManageStatistics(HttpParams params, final boolean isLoading) {
        ApiService.getTradeManageStatistics(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        if (isLoading) {
                            getView().showProgress("加载中...");
                        }
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) return;
                        // Code 101 identifies the amount-statistics response within the shared
                        // onSuccess callback.
                        getView().onSuccess(101, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) return;
                        getView().onError(msg);
                    }
                });
    }

    /**
     * 获取交易明细数据
     */
    public void getTradeOrderPage(HttpParams params, final boolean isLoading) {
        ApiService.getTradeOrderPage(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        if (isLoading) {
                            getView().showProgress("加载中...");
                        }
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) return;
                        // Code 102 identifies the order-detail page.
                        getView().onSuccess(102, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) return;
                        getView().onError(msg);
                    }
                });
    }

    /**
     * 获取交易明细统计
     */
    public void getTradeOrderPageStatistics(HttpParams params, final boolean isLoading) {
        ApiService.getTradeOrderPageStatistics(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        if (isLoading) {
                            getView().showProgress("加载中...");
                        }
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) return;
                        // Code 103 identifies the order-detail statistics. A new request added to
                        // this presenter needs a code distinct from these four, or the view could
                        // not tell the responses apart.
                        getView().onSuccess(103, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) return;
                        getView().onError(msg);
                    }
                });
    }
}
