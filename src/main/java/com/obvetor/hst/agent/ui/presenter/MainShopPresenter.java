/*
 * Searches shops and salesmen for a BaseView. It calls ApiService with the caller's filters and
 * delivers each result list through onSuccess: code 100 for shops and 101 for salesmen. An empty
 * list is reported as an empty string rather than serialised, and a non-empty list as a fastjson
 * array string. Both requests show progress at subscription and hide it on completion, and every
 * callback is skipped when getView() is null.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.GMainShopModel;
import com.obvetor.hst.agent.model.GSalesManModel;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MainShopPresenter extends BasePresenter<BaseView> {
    /**
     * 查询商铺信息
     */
    public void getMainShop(String blurKey, String channelCode, int merchantType, int shopType) {
        // blurKey, channelCode, merchantType and shopType are passed to ApiService in that order
        // without checks, and the result is typed as List<GMainShopModel>.
        ApiService.getMainShop(blurKey, channelCode, merchantType, shopType)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<List<GMainShopModel>>() {
                    @Override
                    public void _onNext(List<GMainShopModel> data) {
                        if (getView() == null) {
                            return;
                        }
                        // For example, zero shops gives onSuccess(100, "") and two shops gives
                        // onSuccess(100, "[{...},{...}]"). The view must treat the empty string as
                        // no results, since "[]" is never sent.
                        if(data.size()==0){
                            getView().onSuccess(100, "");

                        }else{
                            getView().onSuccess(100, JSON.toJSONString(data));

                        }
                    }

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
                    public void _onError(String msg) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(msg);
                    }

                });
    }
    /**
     * 查询业务员信息
     *
     */
    public void getSalesmanInfo(String blurKey) {
        // Only blurKey filters the salesman search, and results arrive as List<GSalesManModel>.
        ApiService.getSalesmanInfo(blurKey)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<List<GSalesManModel>>() {
                    @Override
                    public void _onNext(List<GSalesManModel> data) {
                        if (getView() == null) {
                            return;
                        }

                        // Same empty-list handling as getMainShop but under code 101. Zero
                        // salesmen gives onSuccess(101, ""), so a view hosting both searches
                        // separates them by code alone.
                        if(data.size()==0){
                            getView().onSuccess(101, "");

                        }else{
                            getView().onSuccess(101, JSON.toJSONString(data));

                        }
                    }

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
                    public void _onError(String msg) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(msg);
                    }

                });
    }
}
