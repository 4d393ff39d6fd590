/*
 * Loads the figures behind a data dashboard and delivers each one to a single BaseView as a JSON
 * string under its own result code, 101 to 108. Every method takes the same path: call ApiService,
 * pass the stream through the scheduler and result helpers, optionally show a loading message on
 * subscribe, and hide progress on completion. The payload is then serialized with fastjson for
 * onSuccess, and errors are forwarded to onError. Calls keep no state and nothing stops them from
 * overlapping, so the code, not the arrival order, is what ties a result to its request.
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
import com.obvetor.hst.agent.utils.L;

import io.reactivex.disposables.Disposable;

public class DataPresenter extends BasePresenter<BaseView> {
    /**
     * Requests the summary for the given type and reports it under code 101. isShowLoading only
     * decides whether the loading message appears.
     */
    public void getSummary(int type, boolean isShowLoading) {
        ApiService.getDataSummary(type)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.<Object>handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Here and in every other callback below, a null getView() makes the
                        // callback return at once, so results and errors that arrive in that state
                        // are dropped.
                        if (getView() == null) return;
                        if (isShowLoading) {
                            getView().showProgress("加载中...");
                        }
                    }

                    // hideProgress runs whether or not this request showed progress.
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
                        // The view receives text rather than objects and parses the payload
                        // itself.
                        getView().onSuccess(101, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String message) {
                        if (getView() == null)
                            return;
                        getView().onError(message);
                    }
                });
    }

    /**
     * Takes no type: ApiService.getMerchantLossTotal is called with no arguments, and the result
     * is reported under code 102.
     */
    public void getMerchantLossTotal(boolean isShowLoading) {
        ApiService.getMerchantLossTotal()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.<Object>handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        if (isShowLoading) {
                            getView().showProgress("加载中...");
                        }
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
                        L.d("data=" + data);
                        getView().onSuccess(102, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String message) {
                        if (getView() == null)
                            return;
                        getView().onError(message);
                    }
                });
    }

    /**
     * getDataChart, getAmountNumChart, getAddNoewStoreChart and getBindDervicesChart all call
     * ApiService.getDataChart(type) and differ only in the code they report: 103, 104, 105 and
     * 106. The request is the same for all four, so what each result is used for rests on the type
     * the caller passes and the code the view receives.
     */
    public void getDataChart(int type, boolean isShowLoading) {
        ApiService.getDataChart(type)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.<Object>handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        if (isShowLoading) {
                            getView().showProgress("加载中...");
                        }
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
                        getView().onSuccess(103, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String message) {
                        if (getView() == null)
                            return;
                        getView().onError(message);
                    }
                });
    }

    /**
     * Same request as getDataChart with code 104 in place of 103. Calling both with one type sends
     * two identical requests, whose results arrive separately under the two codes.
     */
    public void getAmountNumChart(int type, boolean isShowLoading) {
        ApiService.getDataChart(type)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.<Object>handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        if (isShowLoading) {
                            getView().showProgress("加载中...");
                        }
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
                        getView().onSuccess(104, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String message) {
                        if (getView() == null)
                            return;
                        getView().onError(message);
                    }
                });
    }

    /**
     * Another getDataChart(type) request, reported under code 105.
     */
    public void getAddNoewStoreChart(int type, boolean isShowLoading) {
        ApiService.getDataChart(type)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.<Object>handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        if (isShowLoading) {
                            getView().showProgress("加载中...");
                        }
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
                        getView().onSuccess(105, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String message) {
                        if (getView() == null)
                            return;
                        getView().onError(message);
                    }
                });
    }

    /**
     * The fourth wrapper around getDataChart(type), reported under code 106.
     */
    public void getBindDervicesChart(int type, boolean isShowLoading) {
        ApiService.getDataChart(type)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.<Object>handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        if (isShowLoading) {
                            getView().showProgress("加载中...");
                        }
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
                        getView().onSuccess(106, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String message) {
                        if (getView() == null)
                            return;
                        getView().onError(message);
                    }
                });
    }

    /**
     * The caller fills the OkGo HttpParams, and this presenter forwards them to
     * ApiService.getTradeStatistics without adding or checking any key. The result is reported
     * under code 107.
     */
    public void getTradeStatistics(HttpParams httpParams, boolean isShowLoading) {
        ApiService.getTradeStatistics(httpParams)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.<Object>handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        if (isShowLoading) {
                            getView().showProgress("加载中...");
                        }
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
                        getView().onSuccess(107, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String message) {
                        if (getView() == null)
                            return;
                        getView().onError(message);
                    }
                });
    }

    /**
     * Works like getTradeStatistics with caller-built params, but calls
     * ApiService.getMerchantActivityStatistics and reports under code 108.
     */
    public void getMerchantActivityStatistics(HttpParams httpParams, boolean isShowLoading) {
        ApiService.getMerchantActivityStatistics(httpParams)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.<Object>handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        if (isShowLoading) {
                            getView().showProgress("加载中...");
                        }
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
                        getView().onSuccess(108, JSON.toJSONString(data));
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
