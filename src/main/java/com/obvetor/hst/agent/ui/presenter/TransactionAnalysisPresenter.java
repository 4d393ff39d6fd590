/*
 * Loads trade analysis and merchant activity data, each as a chart, a set of statistics and a
 * paged list, and passes the results to a BaseView as JSON strings. All six methods pass
 * caller-built HttpParams to the matching ApiService call and apply the scheduler and result
 * transformers. Each then subscribes an observer that drives the progress indicator, reports
 * success with a fixed code and forwards error text. The codes run from 100 to 102 for the trade
 * calls and from 103 to 105 for the merchant activity calls, so one view can host all six and
 * route each response by code. The two paged methods can skip the loading message through isLoad.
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
 * There are no fields, and each call is subscribed independently, so a chart, a statistics and a
 * page request can all be in flight at once and complete in any order.
 */
public class TransactionAnalysisPresenter extends BasePresenter<BaseView> {
    /**
     * 交易分析图表数据
     * */
    public void getTradeAnalysisChart(HttpParams params) {
        // The HttpParams reach ApiService untouched. This presenter adds no filter or paging
        // fields of its own.
        ApiService.getTradeAnalysisChart(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.<Object>handleResult()).subscribe(new RxObserver<Object>() {
            @Override
            public void _onSubscribe(Disposable d) {
                if(getView() == null){
                    return;
                }
                getView().showProgress("加载中...");
            }

            @Override
            public void _onComplete() {
                if(getView() == null){
                    return;
                }
                getView().hideProgress();
            }

            @Override
            public void _onNext(Object data) {
                if(getView() == null){
                    return;
                }
                // Code 100 marks the trade chart data.
                getView().onSuccess(100, JSON.toJSONString(data));
            }

            @Override
            public void _onError(String msg) {
                if(getView() == null){
                    return;
                }
                getView().onError(msg);
            }
        });
    }

    /**
     * 交易统计信息
     * */
    public void getTradeStatistics(HttpParams params) {
        ApiService.getTradeStatistics(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.<Object>handleResult()).subscribe(new RxObserver<Object>() {
            @Override
            public void _onSubscribe(Disposable d) {
                if(getView() == null){
                    return;
                }
                getView().showProgress("加载中...");
            }

            @Override
            public void _onComplete() {
                if(getView() == null){
                    return;
                }
                getView().hideProgress();
            }

            @Override
            public void _onNext(Object data) {
                if(getView() == null){
                    return;
                }
                // Code 101 marks the trade statistics.
                getView().onSuccess(101, JSON.toJSONString(data));
            }

            @Override
            public void _onError(String msg) {
                if(getView() == null){
                    return;
                }
                getView().onError(msg);
            }
        });
    }

    /**
     * 交易分析分页列表
     * */
    public void getTradeAnalysisPage(HttpParams params, final boolean isLoad) {
        // The page to fetch must already be in params, since nothing here adds or advances paging.
        // isLoad only decides whether the loading message appears.
        ApiService.getTradeAnalysisPage(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.<Object>handleResult()).subscribe(new RxObserver<Object>() {
            @Override
            public void _onSubscribe(Disposable d) {
                if(getView() == null){
                    return;
                }
                // The if has no braces, so it covers just the showProgress call below. With isLoad
                // false, nothing is shown, but _onComplete still calls hideProgress.
                if(isLoad)
                getView().showProgress("加载中...");
            }

            @Override
            public void _onComplete() {
                if(getView() == null){
                    return;
                }
                getView().hideProgress();
            }

            @Override
            public void _onNext(Object data) {
                if(getView() == null){
                    return;
                }
                // Code 102 marks one trade analysis page. Each page request ends in its own
                // onSuccess call.
                getView().onSuccess(102, JSON.toJSONString(data));
            }

            @Override
            public void _onError(String msg) {
                if(getView() == null){
                    return;
                }
                getView().onError(msg);
            }
        });
    }

    /**
     * 商户活动统计信息
     * */
    public void getMerchantActivityStatistics(HttpParams params) {
        // The flow matches getTradeStatistics, but for merchant activity. Its success code is 103.
        ApiService.getMerchantActivityStatistics(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.<Object>handleResult()).subscribe(new RxObserver<Object>() {
            @Override
            public void _onSubscribe(Disposable d) {
                if(getView() == null){
                    return;
                }
                getView().showProgress("加载中...");
            }

            @Override
            public void _onComplete() {
                if(getView() == null){
                    return;
                }
                getView().hideProgress();
            }

            @Override
            public void _onNext(Object data) {
                if(getView() == null){
                    return;
                }
                getView().onSuccess(103, JSON.toJSONString(data));
            }

            @Override
            public void _onError(String msg) {
                if(getView() == null){
                    return;
                }
                getView().onError(msg);
            }
        });
    }
    /**
     * 商户活动图表数据
     * */
    public void getMerchantActivityChart(HttpParams params) {
        // The flow matches getTradeAnalysisChart, but for merchant activity. Its success code is
        // 104.
        ApiService.getMerchantActivityChart(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.<Object>handleResult()).subscribe(new RxObserver<Object>() {
            @Override
            public void _onSubscribe(Disposable d) {
                if(getView() == null){
                    return;
                }
                getView().showProgress("加载中...");
            }

            @Override
            public void _onComplete() {
                if(getView() == null){
                    return;
                }
                getView().hideProgress();
            }

            @Override
            public void _onNext(Object data) {
                if(getView() == null){
                    return;
                }
                getView().onSuccess(104, JSON.toJSONString(data));
            }

            @Override
            public void _onError(String msg) {
                if(getView() == null){
                    return;
                }
                getView().onError(msg);
            }
        });
    }

    /**
     * 商户活动分页列表
     * */
    public void getMerchantActivityPage(HttpParams params,final boolean isLoad) {
        // Paging works as in getTradeAnalysisPage: params must carry the page, and isLoad only
        // controls the loading message.
        ApiService.getMerchantActivityPage(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.<Object>handleResult()).subscribe(new RxObserver<Object>() {
            @Override
            public void _onSubscribe(Disposable d) {
                if(getView() == null){
                    return;
                }
                if(isLoad){
                    getView().showProgress("加载中...");
                }
            }

            @Override
            public void _onComplete() {
                if(getView() == null){
                    return;
                }
                getView().hideProgress();
            }

            @Override
            public void _onNext(Object data) {
                if(getView() == null){
                    return;
                }
                // Code 105 marks one merchant activity page and is the last of this class's six
                // codes.
                getView().onSuccess(105, JSON.toJSONString(data));
            }

            @Override
            public void _onError(String msg) {
                if(getView() == null){
                    return;
                }
                // As in the other methods, the error carries no code, so the view cannot tell from
                // onError which of the six requests failed. hideProgress is not called on this
                // path.
                getView().onError(msg);
            }
        });
    }

}
