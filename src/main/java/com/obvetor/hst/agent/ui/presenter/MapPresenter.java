/*
 * Requests city data from ApiService.getAllCity for the given proCode and returns it to a BaseView
 * as a fastjson string under onSuccess code 100. A progress dialog opens at subscription and
 * closes at completion. Each callback is skipped when getView() is null, so late responses are
 * dropped.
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

public class MapPresenter extends BasePresenter<BaseView> {
    public void getAllCity(String proCode) {
        // proCode is passed on without checks, and each call starts a separate request with its
        // own progress dialog.
        ApiService.getAllCity(proCode).compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showProgress("加载中...");

                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) {
                            return;
                        }
                        // 100 is the only code this presenter emits, so a view hosting it alone
                        // can accept that code without further branching.
                        getView().onSuccess(100, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(msg);
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                    }
                });
    }
}
