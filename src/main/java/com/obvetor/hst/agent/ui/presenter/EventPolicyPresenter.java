/*
 * Searches by the text the user entered and passes the result to a BaseView as fastjson text under
 * tag 1. The call runs through the same two compose steps as the other presenters. It shows
 * progress with an empty caption on subscribe, hides it on completion and forwards error messages.
 * Every callback does nothing once the view is null.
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

public class EventPolicyPresenter extends BasePresenter<BaseView>{

    /**
     * editContext is passed unchanged to ApiService.getPolicyName. Tag 1 is the only tag this
     * presenter emits.
     */
    public void getPolicy(String editContext) {
        ApiService.getPolicyName(editContext)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        getView().showProgress("");
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) return;
                        getView().onSuccess(1, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }
                });
    }
}
