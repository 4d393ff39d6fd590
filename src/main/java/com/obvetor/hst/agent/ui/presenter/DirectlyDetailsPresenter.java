/*
 * Fetches one merchant's detail record, WeChat and Alipay authorization codes and income detail,
 * and reports each result to a BaseView. Every method makes one ApiService call, passes it through
 * two compose steps and subscribes an anonymous RxObserver. That observer shows progress on
 * subscribe, sends the payload as fastjson text to onSuccess with a fixed integer tag, forwards
 * error messages and hides progress on completion. The tags 1, 10001, 2, 5 and 4 are all the view
 * has to tell which request answered.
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

/**
 * 基本信息详情页面
 */
public class DirectlyDetailsPresenter extends BasePresenter<BaseView> {

    /**
     * Loads the merchant record and reports it under tag 1. merchantId is passed through
     * unchanged, with no null or empty check here.
     */
    public void getInfoDetail(String merchantId) {
        // Every call in this file goes through handleResult, so its observer is typed to the
        // payload (Object). Calls that skip it, such as ForGetPresenter.getSmsCode, receive
        // ResponseData instead.
        ApiService.getMerchantDetail(merchantId)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onError(String errorMessage) {
                        // Every callback re-checks getView() because the request can finish after
                        // the view has left the presenter. With a null view the callback does
                        // nothing.
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        // An empty caption is passed; only getIncomeDetail below supplies loading
                        // text.
                        getView().showProgress("");
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) return;
                        // fastjson serializes whatever object arrives, so the view receives JSON
                        // text and must parse it according to the tag, here 1.
                        getView().onSuccess(1, JSON.toJSONString(data));

                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }
                });
    }

    /**
     * Calls the same endpoint as getInfoDetail with the same argument and differs only in tag
     * 10001. The view can therefore tell this copy of the record from the one getInfoDetail
     * requested.
     */
    public void getInfoDetailOfBindUnBind(String merchantId) {
        ApiService.getMerchantDetail(merchantId)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        getView().showProgress("");
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) return;
                        // 10001 separates this response from getInfoDetail's tag 1, which carries
                        // the same kind of payload.
                        getView().onSuccess(10001, JSON.toJSONString(data));

                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }
                });
    }

    //微信授权码
    public void getWxauth(String merchantId) {
        // Success arrives under tag 2, so a view that also calls getInfoDetail tells the two
        // answers apart by tags 1 and 2.
        ApiService.getWxauthCode(merchantId)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        getView().showProgress("");
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) return;
                        getView().onSuccess(2, JSON.toJSONString(data));

                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }
                });
    }

    //ali授权码
    public void getAlipayAuth(String merchantId){
        // The callbacks have the same shape as getWxauth; only the endpoint and tag 5 differ, so
        // both requests can be in flight at once and still be told apart.
        ApiService.getAliPayAuth(merchantId)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        getView().showProgress("");
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) return;
                        getView().onSuccess(5, JSON.toJSONString(data));

                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }
                });
    }

    /**
     * Both merchantId and channelCode go straight to ApiService.getincomeDetail, and the response
     * comes back under tag 4.
     */
    public void getIncomeDetail(String merchantId,String channelCode) {
        ApiService.getincomeDetail(merchantId,channelCode)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        // Unlike the other methods here, this one shows a loading caption instead
                        // of an empty string.
                        getView().showProgress("加载中...");
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) return;
                        getView().onSuccess(4, JSON.toJSONString(data));

                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }
                });
    }

}
