/*
 * Loads two lists, submits a join request and loads an industry list through ApiService, reporting
 * results to a BaseView. Every success goes through one onSuccess handler keyed by request code:
 * 100 for getSpecialList, 101 for getSpecialListRecord, 102 for a successful specialJoin and 103
 * for getIndustrys. The two list methods take caller-built HttpParams and a flag that decides
 * whether progress text is shown. Every error, whether it comes from the request or from a nonzero
 * join code, reaches the view through onError. Every RxObserver callback returns early when
 * getView() is null.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.BaseBooModel;
import com.obvetor.hst.agent.model.GIndustrysModel;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SpeciaLindustryPresenter extends BasePresenter<BaseView> {

    //开通列表
    public void getSpecialList(HttpParams params, final boolean isShowLoading) {
        ApiService.getSpecialList(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {


                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        // With no braces, the flag guards only the showProgress call; _onComplete
                        // still hides progress whatever the flag was.
                        if (isShowLoading)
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
                        // The result is reserialized with fastjson and tagged 100 so the view can
                        // route it in its shared onSuccess.
                        getView().onSuccess(100, JSON.toJSONString(data));

                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(errorMessage);
                    }
                });
    }


    //开通记录
    public void getSpecialListRecord(HttpParams params, final boolean isShowLoading) {
        ApiService.getSpecialListRecord(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {


                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        if (isShowLoading)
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
                        // Code 101 separates the records result from the plain list's 100 in the
                        // same onSuccess handler.
                        getView().onSuccess(101, JSON.toJSONString(data));

                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(errorMessage);
                    }
                });
    }


    //开通行业
    public void specialJoin(String json) {
        ApiService.specialJoin(json)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxObserver<BaseBooModel>() {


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
                    public void _onNext(BaseBooModel data) {
                        if (getView() == null) {
                            return;
                        }
                        int code = data.getCode();
                        // Any nonzero code is turned into a view error carrying the model's
                        // message, and the method returns before success is reported. For example,
                        // a code of 1 with a message goes to onError, while only code 0 reaches
                        // onSuccess(102, "").
                        if (code != 0) {
                            getView().onError(data.getMsg());
                            return;
                        }
                        getView().onSuccess(102, "");
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(errorMessage);
                    }
                });
    }

    //行业
    public void getIndustrys(String channelCode) {
        ApiService.getIndustrys(channelCode).
                compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<List<GIndustrysModel>>() {


                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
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
                    public void _onNext(List<GIndustrysModel> ossBean) {
                        if (getView() == null) {
                            return;
                        }
                        // The typed list is serialized back to JSON so it travels through the same
                        // string-based onSuccess as the other requests, under code 103.
                        getView().onSuccess(103, JSON.toJSONString(ossBean));

                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(errorMessage);
                    }
                });
    }

}
