/*
 * Requests paged settlement data at two levels through ApiService: a top-level page and a
 * second-level page. Each request is passed through the shared IO-to-main scheduler transformer
 * and the result-unwrapping transformer. Each successful result is serialised back to JSON with
 * fastjson and handed to the view's onSuccess with a type code, 100 for the top level and 101 for
 * the second level, so a single view callback can tell the two apart. Every callback first checks
 * that a view is still attached and returns if none is. isShow only decides whether a progress
 * indicator appears on subscription, and hideProgress is called on completion.
 */
package com.obvetor.hst.agent.ui.activity.income.settle;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;

import io.reactivex.disposables.Disposable;

public class SettleTestPresenter extends BasePresenter<BaseView> {

    /**
     * Loads one top-level page using the query parameters in p. When isShow is true, a progress
     * dialog with an empty message is shown as soon as the request subscribes.
     */
    public void getTransPage(HttpParams p, boolean isShow) {
        ApiService.getSettlePage(p).compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult()).subscribe(new RxObserver<Object>() {
            @Override
            public void _onSubscribe(Disposable disposable) {
                // The view may be detached before the request starts or ends, so every callback
                // returns early instead of touching a null view.
                if (getView() == null) {
                    return;
                }
                if (isShow) {
                    getView().showProgress("");
                }
            }

            @Override
            public void _onNext(Object result) {
                if (getView() == null) {
                    return;
                }
                // Code 100 tells the view that this JSON is a top-level page.
                getView().onSuccess(100, JSON.toJSONString(result));

            }

            @Override
            public void _onError(String error) {
                if (getView() == null) {
                    return;
                }
                // Only the error text reaches the view, so the view has to undo any paging it
                // advanced before the request.
                getView().onError(error);
            }

            @Override
            public void _onComplete() {
                if (getView() == null) {
                    return;
                }
                // The progress indicator is cleared here, in the completion callback.
                getView().hideProgress();
            }
        });
    }

    /**
     * Same flow as getTransPage, but it calls the second-level endpoint and reports success under
     * a different code.
     */
    public void getTransLevl2Page(HttpParams p, boolean isShow) {
        ApiService.getSettleLevel2Page(p).compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult()).subscribe(new RxObserver<Object>() {
            @Override
            public void _onSubscribe(Disposable disposable) {
                if (getView() == null) {
                    return;
                }
                if (isShow) {
                    getView().showProgress("");
                }
            }

            @Override
            public void _onNext(Object result) {
                if (getView() == null) {
                    return;
                }
                // Code 101 marks a second-level page. The listing activity treats any code other
                // than 100 as child data.
                getView().onSuccess(101, JSON.toJSONString(result));

            }

            @Override
            public void _onError(String error) {
                if (getView() == null) {
                    return;
                }
                getView().onError(error);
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
