/*
 * Loads the agent dashboard data. Four chart methods call the same
 * ApiService.getDataChartForAgentId request and getSalesmanList calls getAgentList, all composed
 * with the same scheduler and result transformers. One BaseView receives every result through
 * onSuccess, so each method tags its fastjson string with its own code: 100 for getAmountChart,
 * 101 getNumChart, 102 getStoreChart, 103 getDeviceeChart and 104 getSalesmanList. The chart
 * methods differ only in that code, so the HttpParams the caller builds decide which data each
 * request returns. Every callback is dropped when no view is attached.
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

public class AgentChartPresenter extends BasePresenter<BaseView> {

    public void getAmountChart(HttpParams httpParams) {
        // Nothing here prevents several chart requests from running at once; each request's
        // completion calls hideProgress on the same view, whether or not the others have finished.
        ApiService.getDataChartForAgentId(httpParams).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<Object>() {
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
                // Code 100 is the only thing that ties this response to getAmountChart, since
                // three other methods send the same request.
                getView().onSuccess(100, JSON.toJSONString(data));
            }

            @Override
            public void _onError(String errorMessage) {
                if (getView() == null) return;
                getView().onError(errorMessage);
            }
        });
    }

    public void getNumChart(HttpParams httpParams) {
        // Same request as getAmountChart; only code 101 sets its result apart.
        ApiService.getDataChartForAgentId(httpParams).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<Object>() {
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
                // Passing the wrong code here would make the view treat this data as another
                // chart's result.
                getView().onSuccess(101, JSON.toJSONString(data));
            }

            @Override
            public void _onError(String errorMessage) {
                if (getView() == null) return;
                getView().onError(errorMessage);
            }
        });
    }

    public void getStoreChart(HttpParams httpParams) {
        // Same request as the other chart methods; code 102 sets its result apart.
        ApiService.getDataChartForAgentId(httpParams).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<Object>() {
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

    public void getDeviceeChart(HttpParams httpParams) {
        // Same request as the other chart methods; code 103 sets its result apart.
        ApiService.getDataChartForAgentId(httpParams).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<Object>() {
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
     * isShowProgress only decides whether showProgress is called on subscribe; hideProgress in
     * _onComplete runs either way, so a call with false still ends with a hideProgress call.
     */
    public void getSalesmanList(HttpParams httpParams, boolean isShowProgress) {
        ApiService.getAgentList(httpParams).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<Object>() {
            @Override
            public void _onSubscribe(Disposable d) {
                if (getView() == null) return;
                // The view check comes first, so with no view attached nothing is shown whatever
                // isShowProgress is.
                if(isShowProgress){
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
                // Code 104 marks the salesman list, which comes from getAgentList rather than the
                // chart request.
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
