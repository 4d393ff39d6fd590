/*
 * Loads two pieces of data through ApiService and hands each result to a BaseView as a fastjson
 * string tagged with a request code. Both methods compose the call with
 * RxSchedulersHelper.io_main() and RxResultHelper.handleResult() and then subscribe an RxObserver.
 * That observer shows progress text on subscribe, serializes the data in _onNext, hides progress
 * in _onComplete and forwards the message in _onError. Every callback first checks getView() and
 * does nothing when there is no view, so a request that finishes after the view is gone changes
 * nothing.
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

public class SettlementCardPresenter extends BasePresenter<BaseView> {


    /**
     * Requests card data. A success reaches the view through onSuccess with code 1, which lets one
     * shared onSuccess handler tell this result apart from getAgreementManger's code 2.
     */
    public void getCard() {
        ApiService.getCard().
                compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {


                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showProgress("加载中...");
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
                        // The result object is turned back into a JSON string, so the view
                        // receives text and parses it itself instead of getting a typed model.
                        getView().onSuccess(1, JSON.toJSONString(data));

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

    /**
     * Requests agreement data with the fixed argument 2 and reports success through onSuccess with
     * code 2. Apart from that, its flow matches getCard.
     */
    public void getAgreementManger() {
        ApiService.getAgreementManger(2).
                compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {


                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showProgress("加载中...");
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
                        getView().onSuccess(2, JSON.toJSONString(data));

                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) {
                            return;
                        }
                        // Hides the progress shown in _onSubscribe before passing the message on,
                        // so this error path clears the indicator itself.
                        getView().hideProgress();
                        getView().onError(errorMessage);
                    }
                });
    }
}
