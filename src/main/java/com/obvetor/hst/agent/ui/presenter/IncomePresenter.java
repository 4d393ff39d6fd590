/*
 * Requests earnings data for a BaseView with the caller's HttpParams and returns it as a fastjson
 * string through onSuccess with code 101. The isShowDialog flag only decides whether a progress
 * dialog opens at subscription. Each callback drops the event when getView() is null.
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

/**
 * 收益明细
 */
public class IncomePresenter extends BasePresenter<BaseView> {
    /**
     * 查询收益信息
     * @param isShowDialog 当前是否需要显示dialog
     */
    public void getEarningsHome(HttpParams httpParams,final boolean isShowDialog) {
        ApiService.getEarningsHome(httpParams)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        // When the flag is false nothing opens, but _onComplete still calls
                        // hideProgress, so the view must tolerate a hide with nothing shown.
                        if (isShowDialog){
                            getView().showProgress("加载中...");
                        }
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) {
                            return;
                        }
                        // 101 is the only code this presenter emits. It is also the code
                        // FreezePresenter uses for its total, so a view fed by both would receive
                        // both under 101.
                        getView().onSuccess(101, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(msg);
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                    }
                });
    }
}
