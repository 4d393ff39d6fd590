/*
 * Requests the two lost-merchant chart datasets from ApiService and passes each result to the
 * attached BaseView as a JSON string. Both methods build the same chain: the ApiService observable
 * is composed with RxSchedulersHelper.io_main() and then RxResultHelper.handleResult(), and
 * subscribed with an RxObserver. That observer shows progress on subscribe, hides it on
 * completion, and forwards either the data or the error text. The view tells the two responses
 * apart only by the integer code given to onSuccess: 100 for the amount chart and 101 for the
 * count chart.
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

public class MerchantLossChartPresenter extends BasePresenter<BaseView> {
    /**
     * 流失商户金额图表
     */
    public void getAmountNumChart(String merchantId, int type) {
        ApiService.getAmountChart(merchantId, type).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Each callback returns early when getView() is null, so a response that
                        // arrives with no attached view is dropped instead of dereferencing null.
                        if (getView() == null) return;
                        getView().showProgress("加载中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object model) {
                        if (getView() == null) return;
                        // The model is serialized with fastjson, so the view parses the string
                        // itself; code 100 marks it as the amount chart.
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
     * 流失商户数量图表
     */
    public void getNumChart(String merchantId, int type) {
        ApiService.getNumChart(merchantId, type).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult())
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
                    public void _onNext(Object model) {
                        if (getView() == null) return;
                        // Code 101 marks the count chart, so a view that calls both methods can
                        // route each response inside a single onSuccess.
                        getView().onSuccess(101, JSON.toJSONString(model));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) return;
                        getView().onError(msg);
                    }
                });
    }
}
