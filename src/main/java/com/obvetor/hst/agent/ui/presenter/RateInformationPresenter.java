/*
 * Fetches a merchant's fee rates and its detail record for a BaseView. getMerchantFee sends a
 * caller-built rate JSON string to ApiService.getFeerate, and getInfoDetail asks
 * ApiService.getMerchantDetail by merchant id. Both show an empty-message progress indicator on
 * subscribe, hide it on completion, and forward errors to onError. Successful results are
 * re-serialized with fastjson and tagged 1 for fee rates and 2 for merchant detail, which lets one
 * view route them through its single onSuccess method.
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

public class RateInformationPresenter extends BasePresenter<BaseView> {
    /**
     * ratejson is passed through as a string; this presenter neither builds nor checks it, so its
     * content reaches ApiService exactly as given.
     */
    public void getMerchantFee(String ratejson) {
        ApiService.getFeerate(ratejson)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // The if/else form behaves the same as the early return used in the other
                        // presenters: a null view means the event is ignored.
                        if (getView() == null) {
                            return;
                        } else {
                            getView().showProgress("");
                        }
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        } else {
                            getView().hideProgress();
                        }
                    }

                    @Override
                    public void _onNext(Object ratelist) {
                        if (getView() == null) {
                            return;
                        } else {
                            // Code 1 tags fee-rate results.
                            getView().onSuccess(1,JSON.toJSONString(ratelist));
                        }
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) {
                            return;
                        } else {
                            getView().onError(errorMessage);
                        }
                    }
                });
    }


    /**
     * Uses the same flow as getMerchantFee; only the endpoint, the merchantId argument and the
     * success code differ.
     */
    public void getInfoDetail(String merchantId) {
        ApiService.getMerchantDetail(merchantId)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        } else {
                            getView().showProgress("");
                        }
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        } else {
                            getView().hideProgress();
                        }
                    }

                    @Override
                    public void _onNext(Object infolist) {
                        if (getView() == null) {
                            return;
                        } else {
                            // Code 2 lets the view handle the merchant detail separately from the
                            // fee rates tagged 1.
                            getView().onSuccess(2,JSON.toJSONString(infolist));
                        }
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) {
                            return;
                        } else {
                            getView().onError(errorMessage);
                        }
                    }
                });
    }
}
