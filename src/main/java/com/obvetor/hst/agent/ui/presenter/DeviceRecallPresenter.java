/*
 * Supports device recall from an agent. It fetches a page from the recall listing, then resolves
 * chosen device ids into serial-number ranges. Both methods use the same pattern: an ApiService
 * observable composed with RxSchedulersHelper.io_main() and RxResultHelper.handleResult(). An
 * RxObserver subscribes to it, shows and hides progress, forwards errors, and passes the item to
 * BaseView.onSuccess as JSON text. The page comes back with code 1 and the ranges with code 2.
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

public class DeviceRecallPresenter extends BasePresenter<BaseView> {
    /**
     * Mirrors DeviceAllocatePresenter.getPage but adds agentId, which is forwarded last to
     * getRecallPage. The serial bounds stay strings and are not compared here.
     */
    public void getPage(int pageNum, int pageSize, String deviceTypeId, String deviceModelId, int snType, String starNumber, String endNumber, String agentId) {
        ApiService.getRecallPage(pageNum, pageSize, deviceTypeId, deviceModelId, snType, starNumber, endNumber, agentId)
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
                        // Code 1 marks the page result.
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
     * The argument order differs from DeviceAllocatePresenter.getRange: agentId comes before
     * snType, matching getRecallParseRange. deviceIds is forwarded as given, with no check for an
     * empty list.
     */
    public void getRange(String deviceTypeId, String deviceModelId, List<String> deviceIds,String agentId,int snType) {
        ApiService.getRecallParseRange(deviceTypeId, deviceModelId, deviceIds,agentId,snType)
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
                        // Code 2 marks the range result, so a view showing both the page and the
                        // ranges can route each answer.
                        getView().onSuccess(2, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        // Error text reaches the view through the same onError for both requests,
                        // with no code attached.
                        getView().onError(errorMessage);
                    }
                });
    }
}
