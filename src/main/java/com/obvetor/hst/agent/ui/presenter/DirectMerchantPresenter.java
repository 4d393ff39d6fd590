/*
 * Drives a merchant screen with five requests to ApiService: a statistics query and a paged list
 * that share one filter set, two lookups by code (getWxauthCode and getAliPayAuth), and an
 * income-detail lookup. Each method composes RxSchedulersHelper.io_main and
 * RxResultHelper.handleResult onto the observable and subscribes an RxObserver. That observer
 * shows progress, hides it on completion, forwards errors as messages and sends results to the
 * BaseView as fastjson strings. The onSuccess tags are 1 for statistics, 2 for the page, 3 for
 * getWxauth, 5 for getAlipayAuth and 4 for income detail. Callbacks are skipped when getView
 * returns null, and no state is kept between calls.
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

import java.util.List;

public class DirectMerchantPresenter extends BasePresenter<BaseView> {
    /**
     * Text filters are single strings, while merchantType, parnterId, auditState,
     * hasWechatObtained and aliPay are integer lists. All fifteen values go to
     * ApiService.getBelongstatic in the declared order, with no checks here.
     */
    public void getStatic(int pageNum, int pageSize, String code, String name, String submitStartDate,
                          String submitEndDate, String auditStartDate, String auditEndDate, String activityId,
                          String realName, List<Integer> merchantType, List<Integer> parnterId,
                          List<Integer> auditState, List<Integer> hasWechatObtained, List<Integer> aliPay) {
        ApiService.getBelongstatic(pageNum, pageSize, code, name, submitStartDate, submitEndDate, auditStartDate,
                auditEndDate, activityId, realName, merchantType, parnterId, auditState, hasWechatObtained, aliPay)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        // Progress starts with an empty message here and in getPage, getWxauth and
                        // getAlipayAuth.
                        getView().showProgress("");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object object) {
                        if (getView() == null) {
                            return;
                        }
                        // Tag 1 identifies the statistics result for a view that also calls
                        // getPage and the code lookups.
                        getView().onSuccess(1, JSON.toJSONString(object));

                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) {
                            return;
                        }
                        // onError carries no tag, so a view with several requests in flight gets
                        // the same call whichever one failed.
                        getView().onError(msg);
                    }
                });
    }

    /**
     * Takes exactly the same parameters in the same order as getStatic, so a screen can send one
     * filter state to both and get totals and rows separately.
     */
    public void getPage(int pageNum, int pageSize, String code, String name, String submitStartDate, String submitEndDate,
                        String auditStartDate, String auditEndDate, String activityId, String realName, List<Integer> merchantType,
                        List<Integer> parnterId, List<Integer> auditState, List<Integer> hasWechatObtained, List<Integer> aliPay) {
        // The arguments mirror the getBelongstatic call, and only the endpoint differs.
        ApiService.getBelongpage(pageNum, pageSize, code, name, submitStartDate, submitEndDate, auditStartDate,
                auditEndDate, activityId, realName, merchantType, parnterId, auditState, hasWechatObtained, aliPay)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>(){
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showProgress("");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object object) {
                        // Same null guard as the other callbacks, written as a positive check; tag
                        // 2 marks the paged rows.
                        if (getView() != null) {
                            getView().onSuccess(2, JSON.toJSONString(object));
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
     * Sends code to ApiService.getWxauthCode and reports the result with tag 3.
     */
    public void getWxauth(String code) {
        ApiService.getWxauthCode(code)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>(){
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showProgress("");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object object) {
                        if (getView() == null) {
                            return;
                        }
                        // Tag 3 identifies the getWxauth result in the view's onSuccess handling.
                        getView().onSuccess(3, JSON.toJSONString(object));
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
     * Counterpart of getWxauth for ApiService.getAliPayAuth. Its result carries tag 5, because tag
     * 4 is already taken by getIncomeDetail, so the two replies cannot be confused.
     */
    public void getAlipayAuth(String code) {
        ApiService.getAliPayAuth(code)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>(){
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showProgress("");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object object) {
                        if (getView() == null) {
                            return;
                        }
                        // Tag 5 identifies the getAlipayAuth result.
                        getView().onSuccess(5, JSON.toJSONString(object));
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
     * Fetches data from ApiService.getincomeDetail for the given code and channelCode; both
     * strings are passed without checks.
     */
    public void getIncomeDetail(String code, String channelCode) {
        ApiService.getincomeDetail(code, channelCode)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>(){
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        // Unlike the other methods in this class, this one shows a non-empty
                        // progress message, while the others pass an empty string.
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
                    public void _onNext(Object object) {
                        if (getView() == null) {
                            return;
                        }
                        // Tag 4 marks the income-detail result.
                        getView().onSuccess(4, JSON.toJSONString(object));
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
