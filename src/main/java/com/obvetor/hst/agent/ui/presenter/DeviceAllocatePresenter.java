/*
 * Requests two device-allocation queries from ApiService and passes each result to the attached
 * BaseView as a JSON string. Both methods build the same pipeline. The ApiService observable is
 * composed with RxSchedulersHelper.io_main() and RxResultHelper.handleResult(), then subscribed
 * with an RxObserver whose callbacks show progress, forward the item, report error text and hide
 * progress. Both results arrive through the same onSuccess method, so the first argument tells
 * them apart: 1 for the page and 2 for the range.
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

import java.util.List;

public class DeviceAllocatePresenter extends BasePresenter<BaseView> {
    /**
     * Every argument is forwarded unchanged, including the serial bounds starNumber and endNumber
     * as plain strings. The method checks none of them, not even page number or size.
     */
    public void getPage(int pageNum, int pageSize, String deviceTypeId, String deviceModelId, int snType, String starNumber, String endNumber) {
        ApiService.getAvailablePage(pageNum, pageSize, deviceTypeId, deviceModelId, snType, starNumber, endNumber)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Each callback returns first when getView() is null. A response that
                        // arrives after the view is gone is dropped instead of causing a
                        // NullPointerException.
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
                        // fastjson's JSON.toJSONString turns the untyped item into text, so the
                        // view must parse it back into its own model. Code 1 marks it as the page
                        // result.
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
     * Uses the same pipeline as getPage, but the result is tagged 2. A view that issued both
     * requests can then route the range answer apart from the page.
     */
    public void getRange(String deviceTypeId, String deviceModelId, List<String> deviceIds,int snType) {
        ApiService.getParseRange(deviceTypeId, deviceModelId, deviceIds,snType)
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
