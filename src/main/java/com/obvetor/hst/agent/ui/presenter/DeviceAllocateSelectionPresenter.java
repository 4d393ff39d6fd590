/*
 * Submits a device allotment to a subordinate agent through ApiService.getDeviceAllot and reports
 * the outcome to a BaseView. The single request is composed with RxSchedulersHelper.io_main() and
 * RxResultHelper.handleResult(). An RxObserver then shows progress on subscribe, forwards the item
 * as JSON text with code 1, passes error messages to onError and hides progress on completion.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.RangeModel;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DeviceAllocateSelectionPresenter extends BasePresenter<BaseView> {
    /**
     * The RangeModel list deviceSnSections is handed to ApiService as given. An empty or null list
     * is not checked here.
     */
    public void getAllot(String subordinateAgentId, String deviceTypeId, String deviceModelId, int snType, List<RangeModel> deviceSnSections) {
        ApiService.getDeviceAllot(subordinateAgentId, deviceTypeId, deviceModelId, snType, deviceSnSections)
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
                        // Code 1 is the only success code this presenter sends, so the view needs
                        // no further routing.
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
