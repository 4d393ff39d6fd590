/*
 * Loads a merchant's agreement page and drives a MyAgreementView through the request. getPage
 * sends the request through ApiService, applies the scheduler and result helpers, and subscribes
 * an RxObserver. Its four callbacks show a progress message, hide it on completion, hand the
 * AgreementModel to onSuccess, or pass the error text to getError.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.AgreementModel;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.MyAgreementView;

import io.reactivex.disposables.Disposable;

public class MyAgreementPresenter extends BasePresenter<MyAgreementView> {
    public void getPage(String merchantId) {
        // Unlike every other presenter in this package, the observer stays typed as
        // AgreementModel, so the view receives the object itself rather than a fastjson string.
        ApiService.getManagePage(merchantId)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<AgreementModel>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // getView() is read again in each callback. When it yields null, the event
                        // is dropped instead of throwing NullPointerException.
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
                    public void _onNext(AgreementModel modelList) {
                        if(getView() == null){
                            return;
                        }
                        getView().onSuccess(modelList);
                    }
                    @Override
                    public void _onError(String errorMessage) {
                        if(getView() == null){
                            return;
                        }
                        getView().getError(errorMessage);
                    }
                });
    }
}
