/*
 * Pages through the settlement records of one merchant for a BillingRecordView. The merchant id is
 * fixed at construction, and PAGE_NUM is the state shared between calls. getPage either resets
 * PAGE_NUM to 1 or advances it, then asks ApiService for that page of PAGE_SIZE rows, and rolls it
 * back if a load-more request fails. Each page arrives as a BillingRecordModel and is passed on
 * together with the isRefresh flag. requestComplete is called on both success and failure.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.BillingRecordModel;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.BillingRecordView;

import io.reactivex.disposables.Disposable;

public class BillingRecordPresenter extends BasePresenter<BillingRecordView> {
    /**
     * Number of the page most recently requested, starting at 1. It is changed before the request
     * is sent, not when a result arrives.
     */
    private int PAGE_NUM = 1;
    private int PAGE_SIZE = 10;
    private String merchantId;

    public BillingRecordPresenter(String merchantId) {
        this.merchantId = merchantId;
    }
    
    /**
     * isRefresh picks between resetting to the first page and loading the next one. isShowLoading
     * only controls the progress message shown on subscribe.
     */
    public void getPage(boolean isRefresh, boolean isShowLoading) {
        if (isRefresh) {
            PAGE_NUM = 1;
        } else {
            PAGE_NUM++;
        }
        ApiService.getSettleRecordPage(PAGE_NUM, PAGE_SIZE, merchantId)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.<BillingRecordModel>handleResult())
                .subscribe(new RxObserver<BillingRecordModel>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        if (isShowLoading) {
                            getView().showProgress("加载中...");
                        }
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null)
                            return;
                        getView().requestComplete();
                    }

                    @Override
                    public void _onNext(BillingRecordModel data) {
                        if (getView() == null)
                            return;
                        getView().onSuccessInfo(data, isRefresh);
                    }

                    @Override
                    public void _onError(String message) {
                        if (getView() == null)
                            return;
                        // Only a failed load-more undoes its increment. For example, after page 3
                        // has loaded, a load-more sets PAGE_NUM to 4; if that request fails,
                        // PAGE_NUM goes back to 3, so the next load-more asks for page 4 again. A
                        // failed refresh leaves PAGE_NUM at 1.
                        if (!isRefresh) {
                            PAGE_NUM--;
                        }
                        getView().requestComplete();
                        getView().onError(message);
                    }
                });
    }
}
