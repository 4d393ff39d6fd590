/*
 * Fetches two ranking lists, one for salesmen and one for agents, for a BaseView. Each method
 * sends its HttpParams to ApiService and composes RxSchedulersHelper.io_main() and
 * RxResultHelper.handleResult(). Progress is shown only when the boolean flag is set. The result
 * reaches onSuccess as a JSON string tagged 100 for salesmen or 101 for agents. Errors go to
 * onError, and every callback skips its work when getView() returns null.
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

/**
 * 团队TOP
 */
public class TeamTopPresenter extends BasePresenter<BaseView> {

    /**
     * 业务员排名
     */
    public void getSalesmanTop(HttpParams httpParams,boolean isShow ){
        // isShow only controls showProgress, while _onComplete hides progress on every successful
        // finish. The ranking is reported as code 100.
        ApiService.getSalesmanTop(httpParams).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<Object>() {
            @Override
            public void _onSubscribe(Disposable d) {

                if (getView() == null) {
                    return;
                }

                if(isShow){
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
                // Code 100 marks the salesman ranking for this presenter's view.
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

    /**
     * 代理排名
     */
    public void  getAgentTop(HttpParams httpParams,boolean isShowLoading){
        // Same flow as getSalesmanTop, but the request goes to ApiService.getAgentTop and the
        // result comes back as code 101.
        ApiService.getAgentTop(httpParams).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<Object>() {
            @Override
            public void _onSubscribe(Disposable d) {

                if (getView() == null) {
                    return;
                }

                if(isShowLoading){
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
                // Code 101 marks the agent ranking for this presenter's view.
                getView().onSuccess(101, JSON.toJSONString(data));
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
