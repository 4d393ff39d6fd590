/*
 * Handles two requests for a LoginView: submitting a login and fetching an agreement by type. Both
 * go through ApiService with io_main() and handleResult(). The login returns a GLoginModel, which
 * is turned back into JSON for onSuccess code 100. The agreement result is passed as a raw object
 * to onAgreementManger together with the requested type. Both error paths hide progress before
 * reporting, and every callback returns early when getView() is null.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.GLoginModel;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.LoginView;

import io.reactivex.disposables.Disposable;

public class LoginPresenter extends BasePresenter<LoginView> {
    /**
     * 登录
     * @param json 登录参数
     */
    public void login(String json) {
        // The JSON string is sent as the caller built it; this method neither builds nor checks
        // it.
        ApiService.login(json).compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<GLoginModel>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showProgress("正在登录...");
                    }

                    @Override
                    public void _onNext(GLoginModel gLoginModel) {
                        if (getView() == null) {
                            return;
                        }
                        // The typed model is serialised back to a string so it fits the generic
                        // onSuccess(code, String) signature. The view has to parse it again to
                        // read fields.
                        getView().onSuccess(100,JSON.toJSONString(gLoginModel));
                    }


                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) {
                            return;
                        }
                        // Closing the progress here dismisses the dialog opened in _onSubscribe
                        // when login fails, before the error message is handed to the view.
                        getView().hideProgress();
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
    /**
     * 获取协议
     */
    public void getAgreementManger(int type) {
        // type is captured by the observer and returned to onAgreementManger, so the view can tell
        // which agreement a response belongs to even when several are requested.
        ApiService.getAgreementManger(type)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showProgress("请求中...");
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) {
                            return;
                        }
                        // The data is passed as is, not serialised, so the view receives whatever
                        // object handleResult() produced.
                        getView().onAgreementManger(data,type);
                    }

                    // Errors end the progress and are passed to the view, which shows the message.
                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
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
