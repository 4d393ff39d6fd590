/*
 * Fetches a merchant's settlement fee rate and its merchant detail and reports both to a BaseView.
 * Both methods follow one pattern: an ApiService observable passes through the shared scheduler
 * transformer and then the result handler. An RxObserver shows progress on subscribe, hides it on
 * completion, and forwards the payload as fastjson text tagged with a request code, 1 for the fee
 * rate and 2 for the detail, so a single onSuccess can tell the two answers apart.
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

public class SettleInformationPresenter extends BasePresenter<BaseView> {

    //获取商户费率
    public void getMerchantFee(String ratejson) {
        // ratejson is sent unchanged; nothing here parses or checks it. The Disposable is not
        // kept, so a repeated call starts a second request without cancelling the first.
        ApiService.getSettleFeerate(ratejson)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Each callback checks the view again on its own because it may be
                        // detached while the request is in flight; with no view, the callback does
                        // nothing instead of throwing.
                        if (getView() == null) {
                            return;
                        }
                        getView().showProgress("");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object dataBean) {
                        if (getView() == null) {
                            return;
                        }
                        // The payload is reserialized to JSON text, so the view has to parse it
                        // back.
                        getView().onSuccess(1, JSON.toJSONString(dataBean));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) {
                            return;
                        }
                        // Only the message goes to the view; the progress indicator is hidden only
                        // in _onComplete.
                        getView().onError(msg);
                    }
                });
    }

    public void getInfoDetail(String merchantId) {

        ApiService.getMerchantDetail(merchantId)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showProgress("");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object dataBean) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onSuccess(2, JSON.toJSONString(dataBean));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(msg);
                    }
                });
    }
}
