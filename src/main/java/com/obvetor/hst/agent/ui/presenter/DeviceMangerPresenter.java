/*
 * Drives device binding for a BindDeviceView: looking up a serial number, binding devices, loading
 * a device's detail and unbinding a device. Each of the four methods wraps its ApiService call in
 * the same Rx pipeline, RxSchedulersHelper.io_main() then RxResultHelper.handleResult(). It
 * subscribes an RxObserver that shows progress with its own label, forwards the item as JSON text
 * and hides progress on completion. Results share onSuccess and are told apart by code: 107 for
 * search, 108 for bind, 104 for detail and 106 for unbind. Failures go to two view methods,
 * searchError for the search and getError for the other three.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.BindDeviceView;

import io.reactivex.disposables.Disposable;

public class DeviceMangerPresenter extends BasePresenter<BindDeviceView> {

    /**
     * The serial number is sent as given, with no trimming or empty check here.
     */
    public void searchSn(String sn) {
        ApiService.searchSn(sn)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        // Unlike the BaseView presenters, this one passes a non-empty progress
                        // label, and each of the four requests uses its own.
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
                        // Code 107 marks a search result.
                        getView().onSuccess(107, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        // Search failures go to searchError rather than getError. The view can
                        // therefore handle a failed lookup differently from a failed bind, unbind
                        // or detail load.
                        getView().searchError(errorMessage);
                    }
                });
    }

    /**
     * Takes the request body as a JSON string the caller has already built. This method neither
     * inspects nor changes it.
     */
    public void bindDevices(String json) {
        ApiService.bindDevices(json)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        getView().showProgress("绑定中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) return;
                        // Code 108 marks a finished bind.
                        getView().onSuccess(108, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().getError(errorMessage);
                    }
                });
    }

    /**
     * Makes the same request as DeviceDetailsPresenter.getDetail, but tags the result 104 and
     * reports errors through getError.
     */
    public void getDetail(String deviceId) {
        ApiService.getDeviceDetail(deviceId)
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
                        getView().onSuccess(104, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().getError(errorMessage);
                    }
                });
    }

    /**
     * Like bindDevices, this expects a prebuilt JSON string and forwards it to
     * ApiService.unBindDevices.
     */
    public void unBindDevice(String json) {
        ApiService.unBindDevices(json)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        getView().showProgress("解绑中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) return;
                        // Code 106 marks a finished unbind.
                        getView().onSuccess(106, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        // Bind, detail and unbind all share getError, and the callback carries no
                        // code. A view with several of these requests in flight cannot tell from
                        // the call alone which one failed.
                        getView().getError(errorMessage);
                    }
                });
    }
}
