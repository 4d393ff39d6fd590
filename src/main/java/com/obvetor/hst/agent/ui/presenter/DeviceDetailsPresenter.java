/*
 * Loads one device's details by id and passes them to a BaseView as a JSON string tagged 1, with
 * progress shown while the request runs. The request from ApiService.getDeviceDetail goes through
 * RxSchedulersHelper.io_main() and RxResultHelper.handleResult(). An RxObserver then relays each
 * callback to the view.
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

public class DeviceDetailsPresenter extends BasePresenter<BaseView> {
    public void getDetail(String deviceId) {
        ApiService.getDeviceDetail(deviceId)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Every callback returns early when the view is null, so nothing is shown
                        // or delivered once it is detached.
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
                        // DeviceMangerPresenter.getDetail issues the same ApiService request but
                        // tags its result 104 instead.
                        getView().onSuccess(1, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                    }
                });
    }
}
