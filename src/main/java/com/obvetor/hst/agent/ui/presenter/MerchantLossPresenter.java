/*
 * Fetches the lost-merchant list through ApiService and delivers it to the attached BaseView as a
 * fastjson string under success code 101. The request passes through RxSchedulersHelper.io_main()
 * and RxResultHelper.handleResult() before an RxObserver forwards progress, data and error text.
 * Each callback does nothing once getView() is null.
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

public class MerchantLossPresenter extends BasePresenter<BaseView> {
    /**
     * 流失商户列表
     */
    public void getMerchantLossList(String params, boolean isShowLoading) {
        ApiService.getMerchantLossList(params).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        // isShowLoading controls only the progress dialog at subscribe time;
                        // _onComplete still calls hideProgress whether or not the dialog was
                        // shown.
                        if (isShowLoading) {
                            getView().showProgress("加载中...");
                        }
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object model) {
                        if (getView() == null) return;
                        getView().onSuccess(101, JSON.toJSONString(model));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) return;
                        getView().onError(msg);
                    }
                });
    }
}
