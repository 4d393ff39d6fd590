/*
 * Feeds a salesman chart screen: four chart methods and one list method each send caller-built
 * HttpParams to ApiService and hand the JSON-serialised result to a generic BaseView through
 * onSuccess. The four chart methods call the same getSalesmanChart endpoint with identical
 * observers; only the request code differs, 100 from getAmountChart, 101 from getNumChart, 102
 * from getStoreChart and 103 from getDeviceeChart. What each chart receives therefore depends
 * entirely on the params the caller builds, and the code is the view's only way to route the
 * reply. getSalesmanList uses its own endpoint, code 104 and an optional loading message, while
 * the chart calls always show one.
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
 * Holds no state beyond BasePresenter, so several chart calls can be started together; each shows
 * the loading message and hides it on its own completion.
 */
public class SalesmanChartPresenter extends BasePresenter<BaseView> {
    /**
     * Shows the loading message unconditionally, then delivers the chart data with code 100; the
     * params are the only input that shapes the request.
     */
    public void getAmountChart(HttpParams params) {
        ApiService.getSalesmanChart(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // A missing view skips the progress call here, and the matching guard in
                        // _onComplete skips hideProgress, keeping the two paired.
                        if (getView() == null) return;
                        getView().showProgress("加载中...");
                    }

                    // Member order in the anonymous class does not affect the order in which the
                    // callbacks run.
                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object data) {
                        // The result is turned back into a JSON string, so the view parses it
                        // itself.
                        if (getView() == null) return;
                        getView().onSuccess(100, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                    }
                });
    }
    //人
    public void getNumChart(HttpParams params) {

        // Same endpoint and params handling as getAmountChart; only the code 101 passed to
        // onSuccess distinguishes this reply.
        ApiService.getSalesmanChart(params)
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
                        getView().onSuccess(101, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                    }
                });
    }
    //新增门店
    public void getStoreChart(HttpParams params) {

        // Third use of getSalesmanChart; its reply is tagged 102.
        ApiService.getSalesmanChart(params)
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
                        getView().onSuccess(102, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                    }
                });
    }
    //新增设备
    public void getDeviceeChart(HttpParams params) {

        // Fourth use of getSalesmanChart, tagged 103; when two chart calls run at once, these
        // codes are what keep their replies apart.
        ApiService.getSalesmanChart(params)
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
    //列表
    public void getSalesmanList(HttpParams params ,boolean isShowLoading) {

        // Calls the separate getSalesmanList endpoint and replies with code 104, following on from
        // the chart methods' numbering.
        ApiService.getSalesmanList(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {

                        if (getView() == null) {
                            return;
                        }
                        // Only this method in the class lets the caller suppress the loading
                        // message; with isShowLoading false the list loads silently, yet
                        // _onComplete still calls hideProgress.
                        if(isShowLoading){
                            getView().showProgress("加载中...");
                        }
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onSuccess(104, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {

                        if (getView() == null) {
                            return;
                        }
                        getView().onError(errorMessage);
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
