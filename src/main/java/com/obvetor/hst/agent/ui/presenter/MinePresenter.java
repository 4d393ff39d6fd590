/*
 * Loads the data shown on the "mine" screen. Each public method starts one ApiService request,
 * runs it through RxSchedulersHelper.io_main(), and in most cases also through
 * RxResultHelper.handleResult(). Each method serializes its result to a JSON string with fastjson
 * and passes it to the attached BaseView through onSuccess, tagged with an integer code. The view
 * tells the replies apart by that code. Every callback first checks getView() and does nothing
 * when it is null, so a reply that arrives with no view attached is dropped.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.GOemDetailsModel;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.ShareUtil;

import io.reactivex.disposables.Disposable;

/**
 * Declares no fields of its own. The only shared state is the view reached through getView() from
 * BasePresenter, so several of these requests can run at the same time. Each one reports
 * separately under its own code.
 */
public class MinePresenter extends BasePresenter<BaseView> {

    /**
     * 我的 信息
     */
    public void getMerInfo(boolean isShow) {
        // isShow only decides whether a progress message appears when the request is subscribed.
        // hideProgress is still called on completion when isShow is false, so a silent refresh
        // also ends by hiding progress.
        ApiService.getMineInfo()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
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
                        // Code 100 marks the agent-info reply. The view's onSuccess receives 100
                        // together with the fastjson string of whatever handleResult emitted.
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
     * 钱包
     */
    public void getMyPurse(boolean isShow) {
        // Follows the same subscribe, show, complete and error pattern as getMerInfo, but for the
        // wallet request, and reports under code 101.
        ApiService.getMyPurse()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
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
                        // Code 101 is also used by getMoisteningSummary, so a view handling 101
                        // may receive either payload.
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
     * 检查版本是否最新
     */
    public void checkVerson() {
        // Takes no isShow flag. The progress text is always shown when the version check is
        // subscribed, and it uses different wording from the loading requests.
        ApiService.checkVerson()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showProgress("检查中...");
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
                        // Code 102 marks the version-check reply.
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
     * 获取代理商电话
     */
    public void getMobile(String agentId) {
        // This chain does not compose RxResultHelper.handleResult(), so _onNext receives exactly
        // what ApiService.getMobile emits. agentId comes from the caller here, while
        // getShareProfitInfo reads its agent id from ShareUtil.
        ApiService.getMobile(agentId)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        // Always shows progress, because this method has no isShow parameter.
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
                        if (getView() == null) {
                            return;
                        }
                        // Code 103 marks the agent-phone reply.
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
     * 获取OEM详情（客服电话）
     */
        public void getCustomerPhone(boolean isShow) {
            // Also skips handleResult. The observer is typed to GOemDetailsModel, and the model is
            // serialized back to JSON so the view still receives a string, as it does for the
            // other codes.
            ApiService.getOemDetails()
                    .compose(RxSchedulersHelper.io_main())
                    .subscribe(new RxObserver<GOemDetailsModel>() {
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
                        public void _onNext(GOemDetailsModel model) {
                            if (getView() == null) {
                                return;
                            }
                            // Code 104 marks the OEM-details reply.
                            getView().onSuccess(104,JSON.toJSONString(model));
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
     * 获取业务员详情
     */
    public void getSalesmanDetails(String salesmanId,boolean isShow) {
        // salesmanId is passed to ApiService unchanged. No check for null or empty values is made
        // here.
        ApiService.getSalesmanDetails(salesmanId)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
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
                        // Code 105 marks the salesman-details reply.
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
     * 我的 --- 私启 钱包
     */
    public void getMoisteningSummary(boolean isShow) {
        // Fetches a separate wallet summary, but otherwise follows the same flow as getMyPurse.
        ApiService.getMoisteningSummary()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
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
                        // A null value results in no onSuccess call, so the view gets no callback
                        // for that value. hideProgress still runs on completion.
                        if (data != null) {
                            // Reports under 101, the same code getMyPurse uses. A view that shows
                            // both must not rely on the code alone to tell the wallet sources
                            // apart.
                            getView().onSuccess(101, JSON.toJSONString(data));
                        }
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
     * 分润信息
     */
    public void getShareProfitInfo(boolean isShow) {
        // The agent id is read from ShareUtil under the key "agentId" on every call. Whatever is
        // stored at that moment is what gets sent.
        ApiService.getShareProfitInfo(ShareUtil.getString("agentId"))
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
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
                        if (data != null) {
                            // Code 1122 marks the share-profit reply. As in getMoisteningSummary,
                            // a null value is skipped.
                            getView().onSuccess(1122, JSON.toJSONString(data));
                        }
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
