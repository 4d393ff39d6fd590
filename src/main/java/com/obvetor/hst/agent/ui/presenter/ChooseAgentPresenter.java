/*
 * Requests device recall data for a device type and model and reports it to a BaseView. getSummary
 * always shows progress with an empty message when subscribed and hides it on completion. The
 * payload is serialized with fastjson and passed to onSuccess under code 1, while errors go to
 * onError. Each callback returns at once when getView() returns null.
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

public class ChooseAgentPresenter extends BasePresenter<BaseView> {

    /**
     * Calls ApiService.getDeviceRecall with deviceTypeId first and deviceModelId second, both
     * forwarded as given. Each call subscribes anew and shows progress every time.
     */
    public void getSummary(String deviceTypeId, String deviceModelId) {
        ApiService.getDeviceRecall(deviceTypeId, deviceModelId)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.<Object>handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        getView().showProgress("");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null)
                            return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null)
                            return;
                        getView().onSuccess(1, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String message) {
                        if (getView() == null)
                            return;
                        getView().onError(message);
                    }
                });
    }
}
