/*
 * Backs the private-go withdrawal screen. It loads the share-profit records, submits a withdrawal
 * and fetches bank-card info. Each method runs one ApiService request on
 * RxSchedulersHelper.io_main() through RxResultHelper.handleResult(). The result's fastjson string
 * then goes to a dedicated MinePrivateGoWithdrawalView method rather than to a coded onSuccess.
 * Every callback returns early when getView() is null, and errors go to the view's onError.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.MinePrivateGoWithdrawalView;

import io.reactivex.disposables.Disposable;

public class MinePrivateGoWithdrawalPresenter extends BasePresenter<MinePrivateGoWithdrawalView> {
    //----------- 私启 ----------
    //分润记录
    public void getShareProfitDataList() {
        // Requests only the first page, sized at 500 records. No later page is ever requested, so
        // this method fetches at most 500 records.
        HttpParams params = new HttpParams();
        params.put("pageNum", 1);
        params.put("pageSize", 500);

        ApiService.getPrivateAgentShareProfitData(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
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
                        // On completion this calls requestComplete rather than hideProgress, so
                        // ending the loading state is left to the view.
                        getView().requestComplete();
                    }

                    @Override
                    public void _onNext(Object model) {
                        if (getView() == null) {
                            return;
                        }
                        // The whole list result is passed as a single JSON string. Splitting it
                        // into months is left to the view.
                        getView().privateGoWithMonthListData(JSON.toJSONString(model));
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

    //私启申请提现
    public void goWithdrawal(String deposit) {
        // deposit is passed to ApiService as given. No amount or format check happens in this
        // presenter.
        ApiService.privateGoWithdrawal(deposit)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        // Shows a different progress message from the loading calls, because this
                        // request submits a withdrawal rather than fetching data.
                        getView().showProgress("请求中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object model) {
                        if (getView() == null) {
                            return;
                        }
                        // The withdrawal reply goes to its own view method, so the screen can
                        // react to the outcome separately from the list and bank-card data.
                        getView().privateGoWithdrawalResult(JSON.toJSONString(model));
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
         * 获取银行卡信息
         */
        public void getBankInfoCard() {
            // Loads the bank card, which is the destination shown for the withdrawal. It uses the
            // same scheduler and handleResult steps as the other two methods.
            ApiService.getCard()
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<Object>() {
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
                        public void _onNext(Object model) {
                            if (getView() == null) {
                                return;
                            }
                            // The card data reaches the view as a JSON string through bankInfo.
                            getView().bankInfo(JSON.toJSONString(model));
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
