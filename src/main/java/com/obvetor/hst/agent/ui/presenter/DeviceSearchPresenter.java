/*
 * Runs a paged keyword search for devices and relays the outcome to the attached BaseView.
 * ApiService.getDeviceSearchPage supplies the observable, which is composed with the shared
 * scheduler and result-handling transformers. The subscribing RxObserver shows progress on
 * subscribe and hides it on complete. It forwards the result as a JSON string with tag 1 and
 * passes error messages to onError, and each callback does nothing when getView returns null.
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

public class DeviceSearchPresenter extends BasePresenter<BaseView> {
    /**
     * keyword, pageNum and pageSize go straight to the API call, with no bounds check and no
     * empty-keyword check here.
     */
    public void getSearch(String keyword, int pageNum, int pageSize) {
        ApiService.getDeviceSearchPage(keyword, pageNum, pageSize)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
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
                        // The view receives a JSON string, not a typed object, so it has to parse
                        // the page itself.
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
