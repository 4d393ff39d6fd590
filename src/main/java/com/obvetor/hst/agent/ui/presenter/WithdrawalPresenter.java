/*
 * Backs a withdrawal screen: it loads wallet info, submits a withdrawal amount and fetches the
 * withdrawal agreement, all reported to a BaseView. Success for each goes through onSuccess with
 * codes 100, 101 and 102 and the result as JSON text, and failures go to onError. The view
 * branches on the code to know which response arrived.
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

public class WithdrawalPresenter extends BasePresenter<BaseView> {

    /**
     * 获取钱包信息
     */
    public void getWalletInfo(boolean isShow) {
        // isShow only decides whether the progress indicator appears; hideProgress runs on
        // completion either way. Code 100 marks the wallet info.
        ApiService.getWalletInfo()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        if (isShow)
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
                        getView().onSuccess(100, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) return;
                        getView().onError(msg);
                    }
                });
    }

    /**
     * 提现
     */
    public void withdrawal(double accoutBalance) {
        // The amount is passed as a double directly to ApiService. No result transformer is
        // composed here, unlike the other two requests, so _onNext receives whatever item the
        // ApiService observable emits.
        ApiService.withdrawal(accoutBalance)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxObserver<Object>() {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        getView().showProgress("提现中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) return;
                        // Code 101 marks the withdrawal result.
                        getView().onSuccess(101, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) return;
                        getView().onError(msg);
                    }
                });
    }

    /**
     * 获取提现协议
     */
    public void getAgreementManger() {
        // Takes no parameters, and the argument sent to the API is fixed at 2, so every call makes
        // the same request.
        ApiService.getAgreementManger(2)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {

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
                        // Code 102 marks the agreement response.
                        getView().onSuccess(102, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) return;
                        // Unlike every other error callback in this file, this one hides the
                        // progress before calling onError.
                        getView().hideProgress();
                        getView().onError(msg);
                    }
                });
    }
}
