/*
 * Loads the private wallet's transaction details one page at a time for
 * MinePrivateWalletDetailsView. Each call sets the page counter, adds whichever filters are
 * present, requests a page of 10, and returns it as a JSON string. The isLoading flag is passed
 * back too, so the view can tell a refresh from an appended page. pageNum is the only state kept
 * between calls, and a failed load-more rolls it back.
 */
package com.obvetor.hst.agent.ui.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.MinePrivateWalletDetailsView;
import com.obvetor.hst.agent.utils.DateUtils;

import io.reactivex.disposables.Disposable;

public class MinePrivateWalletDetailsPresenter  extends BasePresenter<MinePrivateWalletDetailsView> {
    /**
     * Number of the page to request. It starts at 1 and a refresh resets it to 1.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    //获取钱包明细列表
    public void getMinePrivateWalletDetailsList(boolean isLoading, boolean isShowDialog, Integer statisticsType,
                                                String startTime, String endTime, Integer changeType, String billMonth)
    {
        HttpParams params = new HttpParams();
        // A refresh (isLoading true) restarts at page 1. Otherwise the counter advances before the
        // request, so after page 3 a load-more asks for page 4.
        if(isLoading) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // Null or -1 means no filter, and the parameter is left out of the request entirely.
        if (statisticsType != null && statisticsType != -1){
            params.put("statisticsType", statisticsType);
        }
        if (changeType != null && changeType != -1){
            params.put("changeType", changeType);
        }
        // Empty or null strings are skipped, and non-empty dates go through DateUtils before being
        // sent.
        if (!TextUtils.isEmpty(startTime)){
            params.put("startTime", DateUtils.subSTime(startTime));
        }
        if (!TextUtils.isEmpty(endTime)){
            params.put("endTime", DateUtils.subETime(endTime));
        }
        if (!TextUtils.isEmpty(billMonth)){
            params.put("billMonth", DateUtils.formatDateString2(billMonth));
        }
        ApiService.getPrivateAgentShareProfitWalletDetailsData(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null){
                            return;
                        }
                        // The dialog is optional, but requestComplete is called both on completion
                        // and on error, so the list always gets its end signal.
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
                    public void _onNext(Object s) {
                        if (getView() == null){
                            return;
                        }
                        getView().getWalletDetailsList(JSON.toJSONString(s),isLoading);
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null){
                            return;
                        }
                        // Only a failed load-more is undone. If the request for page 4 fails, the
                        // counter drops back to 3 and the next load-more asks for page 4 again. A
                        // failed refresh leaves the counter at 1.
                        if (!isLoading) pageNum--;
                        getView().requestComplete();
                        getView().onError(errorMessage);
                    }
                });
    }
}
