/*
 * Fetches two kinds of staging share profit pages through ApiService and hands each result to the
 * attached BaseView as a JSON string tagged with a type code: 100 for getStagingShareProfitPage
 * and 101 for getTransLevl2Page. Both run the same chain: scheduling through
 * RxSchedulersHelper.io_main, unwrapping through RxResultHelper.handleResult, then an RxObserver
 * that shows and hides progress and forwards errors. A view that receives both results tells them
 * apart only by that code.
 */
package com.obvetor.hst.agent.ui.activity.income.staging_share_profit.presenter;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;

import io.reactivex.disposables.Disposable;

public class StagingShareProfitPresenter extends BasePresenter<BaseView> {
    /**
     * isShow only decides whether a progress dialog appears on subscribe; completion calls
     * hideProgress either way.
     */
    public void getStagingShareProfitPage(HttpParams params, final boolean isShow) {
        ApiService.getStagingShareProfitPage(params)
                .compose(RxSchedulersHelper.<Object>io_main())
                .compose(RxResultHelper.<Object>handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Every callback returns early when getView() is null, so a response that
                        // arrives after the view has detached is dropped instead of throwing.
                        if (getView() == null) {
                            return;
                        }
                        if (isShow) {
                            getView().showProgress("");
                        }

                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) {
                            return;
                        }
                        // The payload is serialised back to a JSON string so the view can parse it
                        // into its own model class; 100 is the code the view must match for this
                        // page.
                        getView().onSuccess(100, JSON.toJSONString(data));

                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(errorMessage);
                    }
                });

    }

    public void getTransLevl2Page(HttpParams params, final boolean isShow) {
        ApiService.getStagingShareProfitLevel2Page(params)
                .compose(RxSchedulersHelper.<Object>io_main())
                .compose(RxResultHelper.<Object>handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        if (isShow) {
                            getView().showProgress("");
                        }

                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) {
                            return;
                        }
                        // 101 marks this level-2 result apart from the page result above when both
                        // report to the same view.
                        getView().onSuccess(101, JSON.toJSONString(data));

                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(errorMessage);
                    }
                });

    }
}
