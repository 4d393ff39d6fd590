/*
 * Requests one page of all devices by page number and size, and passes it to a BaseView as JSON
 * text tagged 1. The ApiService.getDeviceallPage observable goes through
 * RxSchedulersHelper.io_main() and RxResultHelper.handleResult(). An RxObserver then shows
 * progress, delivers the item, forwards errors and hides progress when the stream completes.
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

public class DeviceManagementPresenter extends BasePresenter<BaseView> {
    /**
     * pageNum and pageSize are forwarded unchanged and are not checked for being positive. A
     * caller paging forward must pass the next number itself.
     */
    public void getAllPage(int pageNum, int pageSize) {
        ApiService.getDeviceallPage(pageNum,pageSize)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Skipped when the view is null, as are all the callbacks below.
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
