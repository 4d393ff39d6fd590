/*
 * Loads the policy list from ApiService.getMyPolicyList one page at a time. It reports the result,
 * serialized to JSON with fastjson, to BaseView.onSuccess under request code 100, and sends error
 * text to onError.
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

public class MineEventPolicyPresenter extends BasePresenter<BaseView> {

    /**
     * pageNum and pageSize go straight to the request with no checks. isShow only decides whether
     * a progress message appears on subscribe; completion calls hideProgress either way. A view
     * that detaches before the reply loses the result, since each callback returns early on a null
     * view.
     */
    public void getMyPolicyList(int pageNum, int pageSize, boolean isShow) {
        ApiService.getMyPolicyList(pageNum,pageSize).compose(RxSchedulersHelper.io_main()).
                compose(RxResultHelper.handleResult()).subscribe(new RxObserver<Object>() {
            @Override
            public void _onSubscribe(Disposable d) {
                if (getView() == null) {
                    return;
                }
                if (isShow) {
                    getView().showProgress("加载中...");
                }
            }

            @Override
            public void _onComplete() {
                if (getView() == null) {
                    return;
                }
                getView().hideProgress();
            }

            @Override
            public void _onNext(Object data) {
                if (getView() == null) {
                    return;
                }
                getView().onSuccess(100, JSON.toJSONString(data));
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
