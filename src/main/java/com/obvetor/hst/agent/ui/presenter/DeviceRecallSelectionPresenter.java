/*
 * Sends one device recall request built from a code, device type and model, a QR-code flag and a
 * list of RangeModel ranges, and reports the outcome to the attached BaseView. The observable from
 * ApiService passes through RxSchedulersHelper.io_main and RxResultHelper.handleResult before the
 * RxObserver subscribes. Each callback first checks getView and does nothing when it is null.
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

public class DeviceRecallSelectionPresenter extends BasePresenter<BaseView> {
    /**
     * Every argument goes unchanged to ApiService.getDeviceRecallDo, and details is passed as is,
     * so an empty or null list is not checked here.
     */
    public void getRecall(String code,String deviceTypeId,String deviceModelId ,int hasQrCode,List<RangeModel> details) {
        ApiService.getDeviceRecallDo(code,deviceTypeId,deviceModelId,hasQrCode,details)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        // Progress is shown with an empty message as soon as the subscription
                        // starts.
                        getView().showProgress("");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object object) {
                        if (getView() == null) {
                            return;
                        }
                        // Success is reported with tag 1, and fastjson re-serialises the result to
                        // a JSON string, leaving the parsing to the view.
                        getView().onSuccess(1, JSON.toJSONString(object));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(msg);
                    }
                });
    }
}
