/*
 * Fetches transaction statistics for a merchant type and time range, either as detailed data or as
 * totals, and delivers each to a BaseView as a JSON string. Both methods build an ApiService
 * observable and apply the scheduler and result transformers. They then subscribe an observer that
 * may show a loading message, hides progress on completion, reports success with code 100 for the
 * detailed call or 101 for the totals, and passes error text to onError. The two calls share no
 * state, so they can run together and complete in either order.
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

public class TranStatistcsPresenter extends BasePresenter<BaseView> {

    /**
     * startTime and endTime are passed through unparsed, so their format is whatever ApiService
     * accepts. isShowLoading lets the caller run the request without the loading message.
     */
    public void getTransactionStatistics(int merchantType, String startTime, String endTime, boolean isShowLoading){
        ApiService.getTransactionStatistics(merchantType, startTime,endTime)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.<Object>handleResult()).subscribe(new RxObserver<Object>() {
            @Override
            public void _onSubscribe(Disposable d) {
                if(getView() == null){
                    return;
                }
                // When isShowLoading is false, nothing is shown, yet _onComplete still calls
                // hideProgress. So hideProgress runs even when no progress was displayed.
                if(isShowLoading){
                    getView().showProgress("加载中...");
                }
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
                // Code 100 marks the detailed statistics, so the view can tell them apart from the
                // totals that arrive with 101.
                getView().onSuccess(100, JSON.toJSONString(data));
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
     * The inputs and flow match getTransactionStatistics. Only the endpoint and the success code
     * differ.
     */
    public void getTransactionStatisticsTotal(int merchantType, String startTime, String endTime, boolean isShowLoading){
        ApiService.getTransactionStatisticsTotal(merchantType, startTime,endTime)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.<Object>handleResult()).subscribe(new RxObserver<Object>() {
            @Override
            public void _onSubscribe(Disposable d) {
                if(getView() == null){
                    return;
                }
                if(isShowLoading){
                    getView().showProgress("加载中...");
                }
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
                // Code 101 marks the totals result.
                getView().onSuccess(101, JSON.toJSONString(data));
            }

            @Override
            public void _onError(String msg) {
                if(getView() == null){
                    return;
                }
                // The error carries no code, so when both requests are running, the view cannot
                // tell from onError which one failed.
                getView().onError(msg);
            }
        });
    }
}
