/*
 * Loads two charts for one merchant, from ApiService.getNumChart and ApiService.getAmountChart,
 * both selected by queryType. Each method shows progress with an empty message on subscribe and
 * hides it on completion. On success it sends the response to the BaseView as a fastjson string,
 * and on failure it passes the error text to onError. The view tells the results apart only by the
 * onSuccess code: 2 for getChart and 1 for getAmountchart, so the two codes must stay distinct.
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

public class OperatingdataPresenter extends BasePresenter<BaseView> {

    /**
     * merchantId and queryType go to ApiService unchanged; this presenter places no range or null
     * check on them.
     */
    public void getChart(String merchantId,int queryType) {
        ApiService.getNumChart(merchantId,queryType)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if(getView() == null){
                            return;
                        }
                        // An empty message is passed here, unlike the fixed text used by the purse
                        // and salesman presenters.
                        getView().showProgress("");
                    }
                    @Override
                    public void _onComplete() {
                        if(getView() == null){
                            return;
                        }
                        getView().hideProgress();
                    }
                    @Override
                    public void _onNext(Object modelList) {
                        if(getView() == null){
                            return;
                        }
                        // Code 2 identifies the getNumChart result. The object is re-serialized,
                        // so the view receives text.
                        getView().onSuccess(2,JSON.toJSONString(modelList));
                    }
                    @Override
                    public void _onError(String errorMessage) {
                        if(getView() == null){
                            return;
                        }
                        getView().onError(errorMessage);
                    }
                });
    }


    /**
     * Follows the same flow as getChart but against ApiService.getAmountChart, and its results
     * carry code 1.
     */
    public void getAmountchart(String merchantId,int queryType) {
        ApiService.getAmountChart(merchantId,queryType)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if(getView() == null){
                            return;
                        }
                        getView().showProgress("");
                    }
                    @Override
                    public void _onComplete() {
                        if(getView() == null){
                            return;
                        }
                        getView().hideProgress();
                    }
                    @Override
                    public void _onNext(Object modelList) {
                        if(getView() == null){
                            return;
                        }
                        getView().onSuccess(1,JSON.toJSONString(modelList));
                    }
                    @Override
                    public void _onError(String errorMessage) {
                        if(getView() == null){
                            return;
                        }
                        getView().onError(errorMessage);
                    }
                });
    }
}
