/*
 * Fetches wallet data for a BaseView: a summary, a list of wallet entries queried by HttpParams,
 * and one entry by id. Each method subscribes an RxObserver that shows a progress message on
 * subscribe and hides it on completion. On success it serializes the response with fastjson and
 * calls onSuccess with a numeric code (100, 101 or 102), and it forwards error text to onError.
 * That code is how one view's single onSuccess method tells the three responses apart.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;

import io.reactivex.disposables.Disposable;

public class MyPursePresenter extends BasePresenter<BaseView> {

    /**
     * isShowLoading only decides whether the progress message appears on subscribe. _onComplete
     * calls hideProgress either way, so a silent refresh still ends with a hideProgress call.
     */
    public void getMyPurse(boolean isShowLoading) {
        ApiService.getMyPurse()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // isShowLoading is captured by the anonymous observer, so it must stay
                        // effectively final; assigning to it inside the method would not compile.
                        if(getView() == null){
                            return;
                        }
                        if(isShowLoading) {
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
                    public void _onNext(Object modelList) {
                        if(getView() == null){
                            return;
                        }
                        // The view receives a JSON string, not the response object. Code 100 marks
                        // it as the getMyPurse result.
                        getView().onSuccess(100,JSON.toJSONString(modelList));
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
     * The HttpParams are forwarded unchanged to ApiService.getListOfWalletDetails, so the caller
     * builds the whole query. Results are tagged with code 101.
     */
    public void getListOfWalletDetails(HttpParams params,boolean isShowLoading) {
        ApiService.getListOfWalletDetails(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if(getView() == null){
                            return;
                        }
                        if(isShowLoading) {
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
                    public void _onNext(Object modelList) {
                        if(getView() == null){
                            return;
                        }
                        getView().onSuccess(101,JSON.toJSONString(modelList));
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
     * This method has no isShowLoading flag, so the progress message is always shown for the
     * single entry looked up by id.
     */
    public void getWalletDetails(String id) {
        ApiService.getWalletDetails(id)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if(getView() == null){
                            return;
                        }
                        getView().showProgress("加载中...");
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
                        // Code 102 keeps this result apart from the summary (100) and the list
                        // (101), which arrive through the same onSuccess method.
                        getView().onSuccess(102,JSON.toJSONString(modelList));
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
