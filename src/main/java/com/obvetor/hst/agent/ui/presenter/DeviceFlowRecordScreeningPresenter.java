/*
 * Loads the choices for a device filter: first the list of device types, then the models of one
 * chosen type. Each method builds the same Rx pipeline over its ApiService call, using
 * RxSchedulersHelper.io_main() and RxResultHelper.handleResult(). An RxObserver shows and hides
 * progress and forwards results or errors to a single BaseView. Type lists arrive with code 1 and
 * model lists with code 2, so the view can tell which of its two requests answered.
 * getDeviceModels takes a type id, such as one picked from the code-1 list.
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

public class DeviceFlowRecordScreeningPresenter extends BasePresenter<BaseView> {
    /**
     * Takes no arguments, so getDeviceTypes is called without any filter.
     */
    public void getDevice() {
        ApiService.getDeviceTypes()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        getView().showProgress("");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) return;
                        // Code 1 marks the type list.
                        getView().onSuccess(1, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                    }
                });
    }

    /**
     * deviceTypeId is passed as given. A null or empty id is not checked here.
     */
    public void getDeviceModels(String deviceTypeId) {
        ApiService.getDeviceTypesModels(deviceTypeId)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        getView().showProgress("");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) return;
                        // Code 2 marks the model list, keeping it apart from the type list
                        // delivered through the same onSuccess.
                        getView().onSuccess(2, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                    }
                });
    }
}
