/*
 * Issues the team-management requests for a BaseView: salesman and descendant-agent lists,
 * details, permission updates, policies and contact numbers. Every method builds an ApiService
 * observable, composes RxSchedulersHelper.io_main(), and in most cases
 * RxResultHelper.handleResult(), then subscribes a fresh RxObserver. The view receives each result
 * through onSuccess as a JSON string tagged with a code from 100 to 109 that names the request.
 * The methods share no fields; their only common state is the view returned by getView(). That
 * view is checked for null in every callback before it is touched.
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
 * Because every result comes back through the same onSuccess method, the numeric code is the only
 * thing the view can switch on. Codes 100 to 109 are each used once here, and 999 is used only by
 * updataRateAuthor.
 */
public class TeamManagePresenter extends BasePresenter<BaseView> {


    /**
     * 获取团队业务员分销列表
     */
    public void getSalesmanPage(HttpParams httpParams, boolean isShowLoading){
        // isShowLoading controls only showProgress; _onComplete calls hideProgress either way, so
        // a silent reload still hides progress when it finishes. The result is reported as code
        // 100.
        ApiService.getSalesmanPage(httpParams).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<Object>() {
            @Override
            public void _onSubscribe(Disposable d) {
                if (getView() == null) {
                    return;
                }
                // Passing false lets a caller refresh the list without a visible progress
                // indicator.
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
                if(getView() == null){
                    return;
                }
                // fastjson turns the emitted object back into a JSON string; the view has to parse
                // it again to use the fields.
                getView().onSuccess(100, JSON.toJSONString(data));
            }

            @Override
            public void _onError(String msg) {
                if (getView() == null) {
                    return;
                }
                // The message carries no request code, so the view cannot tell from this call
                // which of the methods here failed.
                getView().onError(msg);
            }
        });
    }

    /**
     * 获取团队代理管理列表
     */
    public void getDescendantPage(HttpParams httpParams, boolean isShowLoading){
        // Sends the HttpParams to ApiService.getDescendantPage and reports the list as code 101,
        // with the same optional progress as getSalesmanPage.
        ApiService.getDescendantPage(httpParams).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<Object>() {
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
                if(getView() == null){
                    return;
                }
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

    /**
     * 获取团队代理详情
     */
    public void getDescendantTotal(HttpParams httpParams, boolean isShowLoading){
        // Issues the same ApiService.getDescendantPage request as getDescendantPage. Only the
        // result code differs: 103 here instead of 101, so the view can route the two responses to
        // different handlers.
        ApiService.getDescendantPage(httpParams).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<Object>() {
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
                if(getView() == null){
                    return;
                }
                getView().onSuccess(103, JSON.toJSONString(data));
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
     * 获取分销业务员详情
     */
    public void getSalesmanDetails(String salesmanId) {
        // Progress is always shown here, since there is no flag. The single salesmanId is passed
        // straight to ApiService and the result comes back as code 102.
        ApiService.getSalesmanDetails(salesmanId).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<Object>() {
            @Override
            public void _onSubscribe(Disposable d) {
                if (getView() == null) {
                    return;
                }
                getView().showProgress("加载中...");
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
                if(getView() == null){
                    return;
                }
                getView().onSuccess(102, JSON.toJSONString(data));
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
     * 更新业务员权限
     */
    public void updataRateAuthor(String salesmanId, int rateAuthorFlag) {
        // rateAuthorFlag is passed through unchanged as an int, and a successful update is
        // reported as code 109.
        ApiService.updataRateAuthor(salesmanId,rateAuthorFlag).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<Object>() {
            @Override
            public void _onSubscribe(Disposable d) {
                if (getView() == null) {
                    return;
                }
                getView().showProgress("加载中...");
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
                if(getView() == null){
                    return;
                }
                getView().onSuccess(109, JSON.toJSONString(data));
            }

            @Override
            public void _onError(String msg) {
                if (getView() == null) {
                    return;
                }
                getView().onError(msg);
                // After the message, a second onSuccess with code 999 and an empty payload gives
                // the view a coded failure signal for this one request. It uses the same routing
                // as the success codes.
                getView().onSuccess(999, "");

            }
        });
    }


    /**
     * 获取我的代理列表
     */
    public void getAgentTeamList(HttpParams httpParams, boolean isShowLoading) {
        // Calls ApiService.getAgentTeamList with the given HttpParams and optional progress, and
        // reports the result as code 104.
        ApiService.getAgentTeamList(httpParams).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<Object>() {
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
                if(getView() == null){
                    return;
                }
                getView().onSuccess(104, JSON.toJSONString(data));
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
     * Loads the details for agentId with progress always shown, and reports the result as code
     * 105.
     */
    public void getCertifiedDetails(String agentId) {
        ApiService.getCertifiedDetails(agentId).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<Object>() {
            @Override
            public void _onSubscribe(Disposable d) {
                if (getView() == null) {
                    return;
                }
                getView().showProgress("加载中...");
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
                if(getView() == null){
                    return;
                }
                getView().onSuccess(105, JSON.toJSONString(data));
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
     * 获取代理端分销政策
     */
    public void getEventPolicyList(String agentId){
        // Requests the policy list for agentId and delivers it as code 106.
        ApiService.getEventPolicyList(agentId).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<Object>() {
            @Override
            public void _onSubscribe(Disposable d) {
                if (getView() == null) {
                    return;
                }
                getView().showProgress("加载中...");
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
                if(getView() == null){
                    return;
                }
                getView().onSuccess(106, JSON.toJSONString(data));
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
     * 联系上级代理
     */
    public void getMobile(String agentId) {
        // handleResult() is not composed here, unlike most requests in this class. _onNext
        // therefore receives whatever ApiService.getMobile emits, serialised as code 107.
        ApiService.getMobile(agentId).compose(RxSchedulersHelper.io_main()).subscribe(new RxObserver<Object>() {
            @Override
            public void _onSubscribe(Disposable d) {
                if (getView() == null) {
                    return;
                }
                getView().showProgress("加载中...");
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
                if(getView() == null){
                    return;
                }
                getView().onSuccess(107, JSON.toJSONString(data));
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
     * 获取业务员手机号
     */
    public void getSalesmanMobile(String salesmanId) {
        // Like getMobile, this skips handleResult(), so the unwrapped response arrives as code 108.
        ApiService.getSalesmanMobile(salesmanId).compose(RxSchedulersHelper.io_main()).subscribe(new RxObserver<Object>() {
            @Override
            public void _onSubscribe(Disposable d) {
                if (getView() == null) {
                    return;
                }
                getView().showProgress("加载中...");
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
                if(getView() == null){
                    return;
                }
                // Code 108 is the salesman's counterpart to getMobile's 107, and the view handles
                // both through onSuccess.
                getView().onSuccess(108, JSON.toJSONString(data));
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
