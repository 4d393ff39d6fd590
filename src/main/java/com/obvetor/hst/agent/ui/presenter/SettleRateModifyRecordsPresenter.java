/*
 * Loads one page of a merchant's settlement fee-rate change records within a time range and passes
 * the result to a BaseView as JSON text. The request flows through the shared scheduler
 * transformer and result handler. An RxObserver then drives the view's progress indicator and its
 * success or error callback, and each callback is guarded against a detached view.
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

public class SettleRateModifyRecordsPresenter extends BasePresenter<BaseView> {

    //分页获取结算费率修改记录
    public void getRatePage(String merchantId, int pageNum, String starTime, String endTime) {
        // pageNum, starTime and endTime are forwarded unchanged, so the paging base and the date
        // format are whatever the API expects. The Disposable is not kept, so starting a new page
        // does not cancel a pending one.
        ApiService.getSettleFeeRatePage(merchantId, pageNum, starTime, endTime)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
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
                    public void _onNext(Object dataBean) {
                        if (getView() == null) {
                            return;
                        }
                        // Code 1 is the only code this presenter sends; the page arrives as JSON
                        // text that the view must parse.
                        getView().onSuccess(1, JSON.toJSONString(dataBean));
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
