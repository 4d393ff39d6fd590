/*
 * Loads one page of fee-rate change records for a merchant between startDate and endDate and hands
 * it to a BaseView. Its single method follows the shared presenter flow: an empty-message progress
 * on subscribe and hideProgress on completion. On success the response is serialized with fastjson
 * and sent with code 1, and error text goes to onError. Each step is skipped when getView() is
 * null.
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

public class RatemodifyRecordsPresenter extends BasePresenter<BaseView>{
    /**
     * All four arguments go to ApiService.getFeeRatePage unchanged. pageNum and the date strings
     * are not validated here, so the caller owns their format and range.
     */
    public void getRatePage(String merchantId,int pageNum,String startDate,String endDate){
        ApiService.getFeeRatePage(merchantId,pageNum,startDate,endDate)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if(getView() == null){
                            return;
                        }else {
                            getView().showProgress("");
                        }
                    }
                    @Override
                    public void _onComplete() {
                        if(getView() == null){
                            return;
                        }else {
                            getView().hideProgress();
                        }
                    }
                    @Override
                    public void _onNext(Object ratelist) {
                        if(getView() == null){
                            return;
                        }else {
                            // Code 1 is the only success code this presenter emits, so the view
                            // needs no further dispatch for it.
                            getView().onSuccess(1,JSON.toJSONString(ratelist));
                        }
                    }
                    @Override
                    public void _onError(String errorMessage) {
                        if(getView() == null){
                            return;
                        }else {
                            getView().onError(errorMessage);
                        }
                    }
                });

    }

}
