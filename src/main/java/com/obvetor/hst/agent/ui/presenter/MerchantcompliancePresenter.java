/*
 * Backs merchant compliance management with four requests: merchant and device summaries, and
 * merchant and device pages. Each result reaches one shared BaseView as a fastjson string. Every
 * method composes its ApiService observable with RxSchedulersHelper.io_main() and
 * RxResultHelper.handleResult(), then subscribes an RxObserver. That observer shows progress on
 * subscribe when the isShow flag is set, hides progress on completion, and forwards data or error
 * text. Because all four methods call the same onSuccess, the view separates responses by code:
 * 100 merchant summary, 101 merchant page, 102 device summary, 103 device page. onError carries no
 * code, so from that call alone the view cannot tell which request failed.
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
 * 商户合规管理
 */
public class MerchantcompliancePresenter extends BasePresenter<BaseView> {

    /**
     * 商户数量汇总
     */
    public void getMerchantSummary(HttpParams params, boolean isShow) {
        // The caller builds the HttpParams, and this method passes them to ApiService without
        // adding anything.
        ApiService.getMerchantSummary(params).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Callbacks return early when getView() is null, so a response that
                        // arrives after the view has gone is dropped.
                        if (getView() == null) return;
                        // isShow gates only the progress dialog; _onComplete calls hideProgress
                        // whether or not the dialog was shown.
                        if (isShow) {
                            getView().showProgress("加载中...");
                        }
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object model) {
                        if (getView() == null) return;
                        // Code 100 identifies the merchant summary in the view's onSuccess.
                        getView().onSuccess(100, JSON.toJSONString(model));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) return;
                        getView().onError(msg);
                    }
                });
    }

    /**
     * 商户列表
     */
    public void getMerchantPage(HttpParams params, boolean isShow) {
        ApiService.getMerchantPage(params).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        if (isShow) {
                            // The page requests show 正在获取... while the summary requests show
                            // 加载中..., so the progress text alone shows which kind of request is
                            // running.
                            getView().showProgress("正在获取...");
                        }
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object model) {
                        if (getView() == null) return;
                        // Code 101 identifies the merchant page.
                        getView().onSuccess(101, JSON.toJSONString(model));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) return;
                        getView().onError(msg);
                    }
                });
    }
    /**
     * 机具数量汇总
     */
    public void getDeviceSummary(HttpParams params, boolean isShow) {
        ApiService.getDeviceSummary(params).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        if (isShow) {
                            getView().showProgress("加载中...");
                        }
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object model) {
                        if (getView() == null) return;
                        // Code 102 identifies the device summary.
                        getView().onSuccess(102, JSON.toJSONString(model));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) return;
                        getView().onError(msg);
                    }
                });
    }
    /**
     * 机具列表
     */
    public void getDevicePage(HttpParams params, boolean isShow) {
        ApiService.getDevicePage(params).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        if (isShow) {
                            getView().showProgress("正在获取...");
                        }
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        // All four methods share the view's single hideProgress. If two requests
                        // overlap, the first one to complete hides the progress that the other one
                        // showed.
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object model) {
                        if (getView() == null) return;
                        // Code 103 identifies the device page.
                        getView().onSuccess(103, JSON.toJSONString(model));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) return;
                        getView().onError(msg);
                    }
                });
    }

}
