/*
 * Fetches transaction pages for a BaseView screen: the plain transaction data, or the second-level
 * subordinate data named in the method comments. Both methods use the same pipeline of an
 * ApiService call, the scheduler and result transformers, and an RxObserver. Each reports success
 * through onSuccess, with code 100 or 101, so the view can tell the two lists apart.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;

import io.reactivex.disposables.Disposable;

public class TransactionPresenter extends BasePresenter<BaseView> {
    /**
     * 获取交易数据
     */
    public void getTransPage(HttpParams params, boolean isShow) {
        // The ApiService method is spelled gettransPage, in lower case, as it is declared there.
        // isShow only governs whether a progress indicator appears on subscription.
        ApiService.gettransPage(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        // The if has no braces, so only showProgress depends on isShow.
                        // hideProgress still runs on completion regardless.
                        if (isShow)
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
                        // Code 100 here means the transaction page. The numbering only has to be
                        // unique within this presenter's onSuccess calls.
                        getView().onSuccess(100, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) return;
                        getView().onError(msg);
                    }
                });
    }

    /**
     * 获取二级下级交易数据
     */
    public void getTransLevl2Page(HttpParams params, boolean isShow) {
        ApiService.gettransLevl2Page(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        if (isShow)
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
                        // Code 101 marks the second-level data, separating it from the code 100
                        // response above.
                        getView().onSuccess(101, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) return;
                        getView().onError(msg);
                    }
                });
    }
}
