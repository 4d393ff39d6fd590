/*
 * Runs the two network calls of the merchant selection screen, fetching the selectable merchants
 * and switching the login to a chosen account, and forwards each result to the attached
 * SelectMerchantView. Both calls share one shape: the ApiService observable is composed through
 * RxSchedulersHelper.io_main and RxResultHelper.handleResult, then subscribed with an RxObserver.
 * That observer shows progress on subscribe, hides it on completion, and passes the data or an
 * error message to the view.
 */
package com.obvetor.hst.agent.ui.activity.login.select_merchant;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.GLoginModel;
import com.obvetor.hst.agent.model.SelectMerchantModel;
import com.obvetor.hst.agent.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SelectMerchantPresenter extends BasePresenter<SelectMerchantView> {

    /**
     * 获取商户列表
     *
     * @param merAccount
     */
    public void queryMerchant(String merAccount) {
        ApiService.getMerChantList(merAccount)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<List<SelectMerchantModel>>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Every callback checks getView first, so a response that arrives after
                        // the view has detached is dropped instead of touching it.
                        if (getView() == null) return;
                        getView().showProgress("");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(List<SelectMerchantModel> data) {
                        if (getView() == null) return;
                        getView().getMerchantListSuccess(data);
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                    }
                });
    }

    /**
     * 切换商户
     *
     * @param accountId
     */
    public void selectMerchant(String accountId) {
        // Same pipeline as queryMerchant, with a login message shown in the progress indicator.
        ApiService.changeLoginMerchant(accountId)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<GLoginModel>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        getView().showProgress("正在登录...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(GLoginModel data) {
                        if (getView() == null) return;
                        // The view interface takes a String, so the login model is serialized to
                        // JSON here and parsed back in the activity's onLogin.
                        getView().onLogin(JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                    }
                });
    }

}
