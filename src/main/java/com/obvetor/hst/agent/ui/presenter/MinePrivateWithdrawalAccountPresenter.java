/*
 * Fetches the share-profit wallet summary for the agent id stored under "agentId" in ShareUtil.
 * The summary is passed to MinePrivateWithdrawalAccountView as a JSON string.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.MinePrivateWithdrawalAccountView;
import com.obvetor.hst.agent.utils.ShareUtil;

import io.reactivex.disposables.Disposable;

public class MinePrivateWithdrawalAccountPresenter extends BasePresenter<MinePrivateWithdrawalAccountView> {
    // 获取钱包数据
    public void getShareProfitInfo(boolean isVisible)
    {
        // The agent id is read when the method is called, not when the presenter is created, so
        // the request uses whatever value is stored at that moment.
        ApiService.getShareProfitInfo(ShareUtil.getString("agentId"))
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null){
                            return;
                        }
                        // isVisible only decides whether the loading dialog appears. hideProgress
                        // is still called on completion either way, for example when the data is
                        // refreshed quietly.
                        if (isVisible){
                            getView().showProgress("加载中...");
                        }
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null){
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object s) {
                        if (getView() == null){
                            return;
                        }
                        // A null payload produces no callback, so the view keeps showing its
                        // previous data.
                        if (s != null){
                            getView().getShareProfitInfo(JSON.toJSONString(s));
                        }
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null){
                            return;
                        }
                        getView().onError(errorMessage);
                    }
                });
    }
}
