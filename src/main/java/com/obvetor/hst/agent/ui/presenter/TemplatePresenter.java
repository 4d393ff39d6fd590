/*
 * Requests template details, four kinds of policy validation and a policy deploy, and reports each
 * result to the attached BaseView. Every method follows the same path: build the ApiService
 * observable, apply RxSchedulersHelper.io_main(), then subscribe an RxObserver. That observer
 * shows a progress message on subscribe, hides it on completion, serializes each emitted item to a
 * JSON string with fastjson, passes it to onSuccess with a fixed code, and forwards error text to
 * onError. The codes 100 to 105 let one view tell which call succeeded. The requests are
 * independent subscriptions, so several can be in flight at once and finish in any order.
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
 * The class keeps no state of its own. The view comes from BasePresenter through getView(), which
 * each callback reads again and checks for null, because the callbacks run only after the request
 * answers. When the view is null, the callback does nothing and the result is dropped.
 */
public class TemplatePresenter extends BasePresenter<BaseView> {

    /**
     * The parameters arrive as (activityPolicyId, agentId) but are handed to
     * ApiService.getTemplateDetails as (agentId, activityPolicyId). Callers follow this method's
     * order.
     */
    public void getTemplateDetails(String activityPolicyId,String agentId) {
        ApiService.getTemplateDetails(agentId,activityPolicyId)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.<Object>handleResult()).subscribe(new RxObserver<Object>() {
            @Override
            public void _onSubscribe(Disposable d) {
                if(getView() == null){
                    return;
                }
                // The loading text appears before the response arrives. The matching hideProgress
                // is in _onComplete only.
                getView().showProgress("加载中...");
            }

            @Override
            public void _onComplete() {
                if(getView() == null){
                    return;
                }
                getView().hideProgress();
            }

            @Override
            public void _onNext(Object data) {
                if(getView() == null){
                    return;
                }
                // Code 100 identifies the template-detail result. JSON.toJSONString turns the
                // emitted object back into a JSON string, so the view parses it itself.
                getView().onSuccess(100, JSON.toJSONString(data));
            }

            @Override
            public void _onError(String msg) {
                if(getView() == null){
                    return;
                }
                // onError gets only the message and no request code, so a view that issues several
                // of these calls cannot tell from it which one failed. This class does not call
                // hideProgress on this path.
                getView().onError(msg);
            }
        });
    }


    /**
     * The caller-built HttpParams go straight to ApiService, with no checks or added fields here.
     */
    public void getPolicyValidate(HttpParams params) {
        ApiService.getPolicyValidate(params)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxObserver<Object>() {
            @Override
            public void _onSubscribe(Disposable d) {
                if(getView() == null){
                    return;
                }
                getView().showProgress("加载中...");
            }

            @Override
            public void _onComplete() {
                if(getView() == null){
                    return;
                }
                getView().hideProgress();
            }

            @Override
            public void _onNext(Object data) {
                if(getView() == null){
                    return;
                }
                // Code 101 marks the general policy validation result.
                getView().onSuccess(101, JSON.toJSONString(data));
            }

            @Override
            public void _onError(String msg) {
                if(getView() == null){
                    return;
                }
                getView().onError(msg);
            }
        });
    }


    public void getPolicyLadderValidate(HttpParams params) {
        ApiService.getPolicyLadderValidate(params)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxObserver<Object>() {
            @Override
            public void _onSubscribe(Disposable d) {
                if(getView() == null){
                    return;
                }
                getView().showProgress("加载中...");
            }

            @Override
            public void _onComplete() {
                if(getView() == null){
                    return;
                }
                getView().hideProgress();
            }

            @Override
            public void _onNext(Object data) {
                if(getView() == null){
                    return;
                }
                // Code 102 marks the ladder validation result.
                getView().onSuccess(102, JSON.toJSONString(data));
            }

            @Override
            public void _onError(String msg) {
                if(getView() == null){
                    return;
                }
                getView().onError(msg);
            }
        });
    }



    public void getPolicyAmountValidate(HttpParams params) {
        ApiService.getPolicyAmountValidate(params)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxObserver<Object>() {
            @Override
            public void _onSubscribe(Disposable d) {
                if(getView() == null){
                    return;
                }
                getView().showProgress("加载中...");
            }

            @Override
            public void _onComplete() {
                if(getView() == null){
                    return;
                }
                getView().hideProgress();
            }

            @Override
            public void _onNext(Object data) {
                if(getView() == null){
                    return;
                }
                // Code 103 marks the amount validation result.
                getView().onSuccess(103, JSON.toJSONString(data));
            }

            @Override
            public void _onError(String msg) {
                if(getView() == null){
                    return;
                }
                getView().onError(msg);
            }
        });
    }




    public void getPolicyTerminalValidate(HttpParams params) {
        ApiService.getPolicyTerminalValidate(params)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxObserver<Object>() {
            @Override
            public void _onSubscribe(Disposable d) {
                if(getView() == null){
                    return;
                }
                getView().showProgress("加载中...");
            }

            @Override
            public void _onComplete() {
                if(getView() == null){
                    return;
                }
                getView().hideProgress();
            }

            @Override
            public void _onNext(Object data) {
                if(getView() == null){
                    return;
                }
                // Code 104 marks the terminal validation result.
                getView().onSuccess(104, JSON.toJSONString(data));
            }

            @Override
            public void _onError(String msg) {
                if(getView() == null){
                    return;
                }
                getView().onError(msg);
            }
        });
    }



    /**
     * The request takes a single string instead of HttpParams, so the caller does all encoding of
     * the payload.
     */
    public void policyDeploy(String param) {
        ApiService.policyDeploy(param)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if(getView() == null){
                            return;
                        }
                        // This shows a saving message, "保存中..." (saving), in place of the loading
                        // message used by the other requests.
                        getView().showProgress("保存中...");
                    }

                    @Override
                    public void _onComplete() {
                        if(getView() == null){
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object data) {
                        if(getView() == null){
                            return;
                        }
                        // Code 105 marks the deploy result, following the four validations at 101
                        // to 104.
                        getView().onSuccess(105, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String msg) {
                        if(getView() == null){
                            return;
                        }
                        getView().onError(msg);
                    }
                });
    }

}
