/*
 * Pages through the private withdrawal records for MinePrivateWithdrawalRecordView. Each call sets
 * pageNum for either a refresh or a load-more, then requests that page with a fixed size of 10.
 * The typed result is handed back with isLoading, so the view knows whether to replace the list or
 * append to it. pageNum persists across calls and is rolled back when a load-more fails.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.lzy.okgo.model.HttpParams;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.ui.activity.mine.privateWithdrawal.GoWithdrawalRecordModel;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.MinePrivateWithdrawalRecordView;

import io.reactivex.disposables.Disposable;

public class MinePrivateWithdrawalRecordPresenter extends BasePresenter<MinePrivateWithdrawalRecordView> {
    private int pageSize = 10;
    /**
     * Page counter shared across calls. It starts at 1.
     */
    private int pageNum = 1;
    //获取相应的列表
    public void getMinePrivateWithdrawRecordList(boolean isLoading, boolean isShowDialog)
    {
        HttpParams params = new HttpParams();
        // A refresh resets to page 1. A load-more increments first, so after page 2 the next
        // request is for page 3.
        if(isLoading) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        ApiService.getPrivateAgentShareProfitWithdrawalRecord(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<GoWithdrawalRecordModel>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null){
                            return;
                        }
                        // The dialog is shown only when asked for. requestComplete closes out both
                        // success and failure.
                        if (isShowDialog){
                            getView().showProgress("");
                        }
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null){
                            return;
                        }
                        getView().requestComplete();
                    }

                    @Override
                    public void _onNext(GoWithdrawalRecordModel s) {
                        if (getView() == null){
                            return;
                        }
                        getView().getWithdrawRecordList(s,isLoading);
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null){
                            return;
                        }
                        // Undoes the increment after a failed load-more. If page 3 fails, the
                        // counter goes back to 2, so the next load-more fetches page 3 again. A
                        // failed refresh stays at 1.
                        if (!isLoading)pageNum--;
                        getView().requestComplete();
                        getView().onError(errorMessage);
                    }
                });
    }
}
