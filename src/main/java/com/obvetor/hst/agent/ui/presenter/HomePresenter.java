/*
 * Drives a HomeView. Each public method makes one ApiService request and sends its result to its
 * own HomeView callback rather than a shared onSuccess. Most chains apply io_main() and then
 * handleResult(). getNotice leaves out handleResult and is also gated by a stored noticeShow flag
 * that it clears. Object payloads are passed on as fastjson strings, while the summary, agent-info
 * and certification calls hand typed models over directly. Each view call is skipped when
 * getView() is null. The methods differ in whether they show progress and whether errors reach the
 * view.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.GMerInfoModel;
import com.obvetor.hst.agent.model.HomeSummaryModel;
import com.obvetor.hst.agent.model.IsCertifiedModel;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.HomeView;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.ShareUtil;

import io.reactivex.disposables.Disposable;

/**
 * 首页
 */
public class HomePresenter extends BasePresenter<HomeView> {
    /**
     * The string goes to ApiService unchanged. _onSubscribe, _onError and _onComplete are empty,
     * so no progress is shown and a failure produces no view callback; only a successful result
     * reaches the view, through onJupshSucc.
     */
    public void postMessageEnroll(String httpParams) {
        ApiService.postMessageEnroll(httpParams).compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {

                    @Override
                    public void _onSubscribe(Disposable d) {

                    }

                    @Override
                    public void _onNext(Object data) {
                        // This null check is the only view guard in this observer, since the other
                        // three callbacks never touch the view.
                        if (getView() == null) {
                            return;
                        }
                        getView().onJupshSucc(JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String msg) {

                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }
    /**
     * banner轮播图
     */
    public void getBannerManger() {
        // Loads banner data with no progress indicator, because _onSubscribe and _onComplete do
        // nothing. The view sees only bannerSuccess with the serialised data, or onError.
        ApiService.getBannerManger().compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {

                    @Override
                    public void _onSubscribe(Disposable d) {

                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) {
                            return;
                        }
                        getView().bannerSuccess(JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String msg) {
                        // This positive null check behaves the same as the early-return form used
                        // elsewhere: the call is skipped when the view is null.
                        if (getView() != null){
                            getView().onError(msg);
                        }
                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }
    /**
     * 公告消息
     */
    public void getMessagePage() {
        // Same shape as getBannerManger: no progress, the serialised result goes to
        // messageSuccess, and errors go to onError.
        ApiService.getMessagePage().compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {

                    @Override
                    public void _onSubscribe(Disposable d) {

                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) {
                            return;
                        }
                        getView().messageSuccess(JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() != null){
                            getView().onError(msg);
                        }
                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }


    /**
     * 首页统计数据
     * @param statisticsDateType 统计时间类型
     */
    public void getSummary(int statisticsDateType) {
        // statisticsDateType is passed to ApiService as is. The HomeSummaryModel result is handed
        // to onSummarySuccess as an object without JSON conversion, and progress surrounds the
        // request.
        ApiService.getSummary(statisticsDateType).compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult()).subscribe(new RxObserver<HomeSummaryModel>() {
            @Override
            public void _onNext(HomeSummaryModel data) {
                if (getView() != null) {
                    getView().onSummarySuccess(data);
                }
            }

            @Override
            public void _onSubscribe(Disposable d) {
                if (getView() != null) {
                    getView().showProgress("加载中...");
                }
            }

            @Override
            public void _onComplete() {
                if (getView() != null) {
                    getView().hideProgress();
                }
            }

            @Override
            public void _onError(String msg) {
                if (getView() != null) {
                    getView().onError(msg);
                }
            }

        });
    }

    /**
     * 获取代理商信息
     */
    public void getMerInfo() {
        // Same shape as getSummary. A GMerInfoModel goes straight to onMerinfoSuccess, with
        // progress shown at subscribe and hidden at completion.
        ApiService.getMerInfo().compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<GMerInfoModel>() {
            @Override
            public void _onNext(GMerInfoModel data) {
                if (getView() != null) {
                    getView().onMerinfoSuccess(data);
                }
            }

            @Override
            public void _onSubscribe(Disposable d) {
                if (getView() != null) {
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
            public void _onError(String msg) {
                if (getView() != null) {
                    getView().onError(msg);
                }
            }

        });
    }

    /**
     * 获取公告列表
     */
    public void getNotice() {
        // When the stored flag is false the method returns at once: no request, no progress and no
        // view callback.
        if (!ShareUtil.getBoolean("noticeShow")){//是否需要显示公告
            return;
        }
        // The flag is cleared before the request starts, whatever the outcome. Repeated getNotice
        // calls therefore make at most one request until something sets the flag back to true.
        ShareUtil.putBoolean("noticeShow",false);
        // No handleResult() is composed here, so _onNext receives exactly what
        // ApiService.getNotice() emits. That value is then serialised for noticeSuccess.
        ApiService.getNotice().compose(RxSchedulersHelper.io_main())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showProgress("加载中...");
                    }

                    @Override
                    public void _onNext(Object gNoticeList) {
                        if (getView() == null) {
                            return;
                        }
                        L.d("gNoticeModel=" + gNoticeList);
                        // The serialised value is the full emission, since this chain has no
                        // handleResult step before it.
                        getView().noticeSuccess(JSON.toJSONString(gNoticeList));
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() != null) {
                            getView().hideProgress();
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
     * 是否完成实名认证
     * @param agentId
     */
    public void getIsCertified(String agentId) {
        // agentId is passed on unchanged. The IsCertifiedModel result is delivered as an object to
        // onIsCertifiedSuccess, with progress around the request.
        ApiService.getCertifiedIs(agentId).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<IsCertifiedModel>() {
            @Override
            public void _onNext(IsCertifiedModel data) {
                if (getView() != null) {
                    getView().onIsCertifiedSuccess(data);
                }
            }

            @Override
            public void _onSubscribe(Disposable d) {
                if (getView() != null) {
                    getView().showProgress("加载中...");
                }
            }

            @Override
            public void _onComplete() {
                if (getView() != null) {
                    getView().hideProgress();
                }
            }

            @Override
            public void _onError(String msg) {
                if (getView() != null) {
                    getView().onError(msg);
                }
            }

        });
    }
    /**
     * 团队成员排行
     */
    public void getSalesmanTop(HttpParams httpParams) {
        // The caller's HttpParams go to ApiService unchanged. The ranking arrives as a JSON string
        // on onTeamTopSuccess, separate from getAgentTop's callback, so the two rankings never
        // share a handler.
        ApiService.getSalesmanTop(httpParams)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) {
                            return;
                        }
                        // Each ranking has its own view method, so no request code is needed to
                        // route it.
                        getView().onTeamTopSuccess(JSON.toJSONString(data));
                    }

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
                    public void _onError(String msg) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(msg);
                    }
                });
    }
    /**
     * 旗下服务商排行数据
     */
    public void getAgentTop(HttpParams httpParams) {
        // Mirrors getSalesmanTop with its own ApiService call. The result ends in
        // onAgentTopSuccess, and progress and error handling are the same.
        ApiService.getAgentTop(httpParams)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onAgentTopSuccess(JSON.toJSONString(data));
                    }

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
                    public void _onError(String msg) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(msg);
                    }
                });
    }
    /**
     * 版本检查
     */
    public void checkVerson() {
        // Takes no parameters and shows its own progress text instead of the usual loading text.
        // The serialised response goes to checkVersonSuccess.
        ApiService.checkVerson().compose(RxSchedulersHelper.io_main())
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
                    public void _onNext(Object data) {
                        if (getView() == null) {
                            return;
                        }
                        getView().checkVersonSuccess(JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String msg) {
                        // Errors are passed to onError, and progress is hidden only in
                        // _onComplete.
                        if (getView() != null){
                            getView().onError(msg);
                        }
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
