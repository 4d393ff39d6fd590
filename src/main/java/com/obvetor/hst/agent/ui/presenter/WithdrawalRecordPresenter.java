/*
 * Requests withdrawal records, their total and single-record details through ApiService, and hands
 * each result to a generic BaseView. Every method builds the same chain: the ApiService observable
 * is composed with RxSchedulersHelper.io_main() and RxResultHelper.handleResult(), then subscribed
 * with an RxObserver whose callbacks drive the view's progress indicator and deliver either data
 * or an error message. All successes arrive at the single onSuccess method, so each request tags
 * its result with its own integer code to let the view tell them apart.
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
 * Declares no fields and reaches the view only through getView() from BasePresenter, and each
 * method subscribes on its own, so several requests can be in flight at once.
 */
public class WithdrawalRecordPresenter extends BasePresenter<BaseView> {

    /**
     * isShow only decides whether the loading message appears on subscribe; hideProgress still
     * runs on completion either way, so a silent refresh and a visible load share the same
     * completion path.
     */
    public void getWithdrawalRecord(HttpParams params, final boolean isShow) {
        ApiService.getWithdrawalRecord(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Each callback returns early when getView() is null, so a response that
                        // arrives after the view is gone is dropped instead of being dereferenced.
                        if (getView() == null) return;
                        if (isShow)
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
                        // The result is re-serialized to a JSON string with fastjson and tagged
                        // 100, which tells it apart from the total (102) and the two detail calls
                        // (103, 104).
                        getView().onSuccess(100, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                    }

                });
    }
    /**
     * Same flow and isShow switch as getWithdrawalRecord, pointed at the total endpoint, with
     * success tagged 102.
     */
    public void getWithdrawalRecordTotal(HttpParams params, final boolean isShow) {
        ApiService.getWithdrawalRecordTotal(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())

                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        if (isShow)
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
                        getView().onSuccess(102, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                    }

                });
    }


    /**
     * Shows progress whenever a view is attached, with no isShow switch. It calls the same
     * ApiService.getWithdrawalRecordDetails endpoint as getWithdrawalRecordDetails below, passing
     * orderNo; the view sees only the success code 103 instead of 104.
     */
    public void getWalletDetails(String orderNo) {
        ApiService.getWithdrawalRecordDetails(orderNo)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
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
                        getView().onSuccess(103, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                    }

                });
    }
    /**
     * Passes id to the details endpoint and tags success 104, so a view that issues both detail
     * calls can route each JSON result by its code.
     */
    public void getWithdrawalRecordDetails(String id) {
        ApiService.getWithdrawalRecordDetails(id)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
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
                        getView().onSuccess(104, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                    }

                });
    }
}
