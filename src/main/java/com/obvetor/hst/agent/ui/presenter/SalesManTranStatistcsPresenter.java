/*
 * Loads the salesman's transaction statistics through two requests, a paged one and a total, and
 * returns both to a generic BaseView through onSuccess. The two methods share the same arguments
 * and callback shape and differ only in the ApiService call and the request code: 100 for
 * getTransactionStatistics and 101 for getTransactionStatisticsTotal, which is how a view issuing
 * both tells the replies apart. Each result is serialised to a JSON string, and every callback is
 * skipped when getView() returns null.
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

public class SalesManTranStatistcsPresenter extends BasePresenter<BaseView> {
    /**
     * pageIndex, begin_time and end_time are forwarded unchanged; the time strings are not checked
     * or parsed here, so their format is whatever the endpoint accepts.
     */
    public void getTransactionStatistics(int pageIndex, String begin_time, String end_time,boolean isShowLoading) {
        ApiService.getTransactionStatisticsSalesMan(pageIndex, begin_time, end_time)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        if(isShowLoading){
                            getView().showProgress("加载中...");
                        }
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) {
                            return;
                        }
                        // Request code 100 marks this reply as the paged statistics; the view has
                        // to switch on it because onSuccess is shared with the total call.
                        getView().onSuccess(100, JSON.toJSONString(data));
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


    /**
     * Takes the same arguments as getTransactionStatistics, pageIndex included, and forwards them
     * to the total endpoint; with isShowLoading false the request runs without any progress
     * message.
     */
    public void getTransactionStatisticsTotal(int pageIndex, String begin_time, String end_time,boolean isShowLoading) {
        ApiService.getTransactionStatisticsTotalSalesMan(pageIndex, begin_time, end_time)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        if(isShowLoading){
                            getView().showProgress("加载中...");
                        }
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onSuccess(101, JSON.toJSONString(data));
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
                        // hideProgress is called on completion even when isShowLoading was false.
                        getView().hideProgress();
                    }
                });
    }
}
