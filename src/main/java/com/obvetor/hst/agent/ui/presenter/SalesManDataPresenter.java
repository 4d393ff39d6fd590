/*
 * Loads salesman statistics for a BaseView: a summary by dateType, four charts selected by type,
 * and trade and merchant activity statistics queried by HttpParams. Every method subscribes an
 * RxObserver with the same steps. It optionally shows a progress message, hides it on completion,
 * serializes the result with fastjson, and passes it to onSuccess with a per-method code from 101
 * to 108, with 102 not used. Error text goes to onError. Because every result arrives as a JSON
 * string through one method, that code is the only thing the view has to tell the responses apart.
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

public class SalesManDataPresenter extends BasePresenter<BaseView> {

    /**
     * dateType goes straight to ApiService.getSummarySalesMan. isShowLoading controls only whether
     * the progress message appears on subscribe.
     */
    public void getSummary(int dateType, boolean isShowLoading){
        ApiService.getSummarySalesMan(dateType)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // getView() is re-read in every callback rather than cached, so each event
                        // sees the view as it is at that moment. A null result drops the event
                        // without touching the view.
                        if(getView() == null){
                            return;
                        }
                        if(isShowLoading) {
                            getView().showProgress("加载中...");
                        }
                    }
                    // hideProgress is called here whatever isShowLoading was, so a load that never
                    // showed a message still triggers it.
                    @Override
                    public void _onComplete() {
                        if(getView() == null){
                            return;
                        }
                        getView().hideProgress();
                    }
                    @Override
                    public void _onNext(Object modelList) {
                        if(getView() == null){
                            return;
                        }
                        // Code 101 tags the summary result. The response object is turned into a
                        // JSON string, so the view receives text rather than the object.
                        getView().onSuccess(101,JSON.toJSONString(modelList));
                    }
                    @Override
                    public void _onError(String errorMessage) {
                        if(getView() == null){
                            return;
                        }
                        // Only the error message string reaches the view; nothing here retries the
                        // request or resets state after a failure.
                        getView().onError(errorMessage);
                    }
                });
    }

    //交易笔数统计查询
    public void getDataChart(int type, boolean isShowLoading){
        // getDataChart, getAmountNumChart, getAddNoewStoreChart and getBindDervicesChart all call
        // ApiService.getDataChartSalesMan with type as the only argument. The request each one
        // sends is therefore decided by the type the caller passes, and the methods differ only in
        // the success code they attach (103 to 106).
        ApiService.getDataChartSalesMan(type)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if(getView() == null){
                            return;
                        }
                        // isShowLoading is captured by the anonymous observer, so it must remain
                        // effectively final within the method.
                        if(isShowLoading) {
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
                    public void _onNext(Object modelList) {
                        if(getView() == null){
                            return;
                        }
                        // Code 103 tags the result of getDataChart.
                        getView().onSuccess(103,JSON.toJSONString(modelList));
                    }
                    @Override
                    public void _onError(String errorMessage) {
                        if(getView() == null){
                            return;
                        }
                        getView().onError(errorMessage);
                    }
                });
    }

    //交易金额统计查询
    public void getAmountNumChart(int type, boolean isShowLoading){
        // Sends the same request as getDataChart for the given type. The caller's type argument
        // alone decides what comes back, while code 104 tells the view which method asked.
        ApiService.getDataChartSalesMan(type)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if(getView() == null){
                            return;
                        }
                        if(isShowLoading) {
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
                    public void _onNext(Object modelList) {
                        if(getView() == null){
                            return;
                        }
                        // Code 104 tags this method's result; the payload itself is serialized the
                        // same way as in the other chart methods.
                        getView().onSuccess(104,JSON.toJSONString(modelList));
                    }
                    @Override
                    public void _onError(String errorMessage) {
                        if(getView() == null){
                            return;
                        }
                        getView().onError(errorMessage);
                    }
                });
    }

    //新增商户统计查询
    public void getAddNoewStoreChart(int type, boolean isShowLoading){
        // Sends the same request as getDataChart; code 105 on success marks the result as coming
        // from this method.
        ApiService.getDataChartSalesMan(type)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if(getView() == null){
                            return;
                        }
                        if(isShowLoading) {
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
                    public void _onNext(Object modelList) {
                        if(getView() == null){
                            return;
                        }
                        // Code 105 is the only difference from the neighbouring chart methods in
                        // what the view receives.
                        getView().onSuccess(105,JSON.toJSONString(modelList));
                    }
                    @Override
                    public void _onError(String errorMessage) {
                        if(getView() == null){
                            return;
                        }
                        getView().onError(errorMessage);
                    }
                });
    }

    //绑定设备统计查询
    public void getBindDervicesChart(int type, boolean isShowLoading){
        // Sends the same request again; code 106 on success marks the result as coming from this
        // method.
        ApiService.getDataChartSalesMan(type)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if(getView() == null){
                            return;
                        }
                        if(isShowLoading) {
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
                    public void _onNext(Object modelList) {
                        if(getView() == null){
                            return;
                        }
                        // Code 106 tags this chart result.
                        getView().onSuccess(106,JSON.toJSONString(modelList));
                    }
                    @Override
                    public void _onError(String errorMessage) {
                        if(getView() == null){
                            return;
                        }
                        getView().onError(errorMessage);
                    }
                });
    }

    //交易统计查询
    public void getTradeStatistics(HttpParams params,boolean isShowLoading){
        // The caller's HttpParams are forwarded as a whole to ApiService.getTradeStatistics, so
        // the caller must set every query field. Results carry code 107.
        ApiService.getTradeStatistics(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if(getView() == null){
                            return;
                        }
                        if(isShowLoading) {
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
                    public void _onNext(Object modelList) {
                        if(getView() == null){
                            return;
                        }
                        getView().onSuccess(107,JSON.toJSONString(modelList));
                    }
                    @Override
                    public void _onError(String errorMessage) {
                        if(getView() == null){
                            return;
                        }
                        getView().onError(errorMessage);
                    }
                });
    }

    //商户活跃度统计查询
    public void getMerchantActivityStatistics(HttpParams params,boolean isShowLoading){
        // Forwards HttpParams to ApiService.getMerchantActivityStatistics in the same way. Success
        // code 108 is the highest this presenter uses.
        ApiService.getMerchantActivityStatistics(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if(getView() == null){
                            return;
                        }
                        if(isShowLoading) {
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
                    public void _onNext(Object modelList) {
                        if(getView() == null){
                            return;
                        }
                        // As elsewhere, the result reaches the view as a fastjson string under its
                        // code, here 108.
                        getView().onSuccess(108,JSON.toJSONString(modelList));
                    }
                    @Override
                    public void _onError(String errorMessage) {
                        if(getView() == null){
                            return;
                        }
                        getView().onError(errorMessage);
                    }
                });
    }


}
