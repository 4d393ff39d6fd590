/*
 * Fetches one page of device transfer history and passes it to a BaseView. The page is filtered by
 * model, type, transfer type, a creation-time window and a lower agent id. The ApiService
 * observable is composed with the two Rx helpers. An RxObserver then shows progress, delivers the
 * page as JSON text with code 1, forwards error text and hides progress on completion.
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

public class DeviceFlowRecordPresenter extends BasePresenter<BaseView> {
    /**
     * Here deviceModelId comes before deviceTypeId, unlike in the allocation and recall
     * presenters, and getDevicehistoryPage receives them in that same order. The time bounds are
     * plain strings, passed unparsed.
     */
    public void getPage(int pageNum, int pageSize, String deviceModelId, String deviceTypeId, String transferType, String startCreateTime, String endCreateTime, String lowAgentId) {
        ApiService.getDevicehistoryPage(pageNum, pageSize, deviceModelId, deviceTypeId, transferType, startCreateTime, endCreateTime, lowAgentId)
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
                        // JSON.toJSONString serialises the untyped item so the view can parse it
                        // into its own model.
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
