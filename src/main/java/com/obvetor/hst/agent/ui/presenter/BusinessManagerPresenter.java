/*
 * Looks up the salesmen under one agent, by code or name, for a BusinessManagerScreeningView. The
 * agent id given to the constructor is sent with every getSalesman request, alongside the search
 * text. The result is turned into a JSON string and passed to the view together with
 * isSearchResult. The presenter does not read isSearchResult itself; it only forwards it. isShow
 * controls whether progress is shown when the request starts, and every callback skips all work
 * when getView() returns null.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.BusinessManagerScreeningView;

import io.reactivex.disposables.Disposable;

public class BusinessManagerPresenter extends BasePresenter<BusinessManagerScreeningView> {

    private String agentId;

    public BusinessManagerPresenter(String agentId) {
        this.agentId = agentId;
    }

    /**
     * codeOrName and the stored agentId go to ApiService.getSalesmanInfoList unchanged, in that
     * order, and each call starts its own request.
     */
    public void getSalesman(String codeOrName, boolean isShow, boolean isSearchResult) {
        ApiService.getSalesmanInfoList(codeOrName,agentId)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.<Object>handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        if (isShow){
                            getView().showProgress("");
                        }
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null)
                            return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null)
                            return;
                        // This view's onSuccess takes the JSON text and the caller's
                        // isSearchResult flag, with no result code.
                        getView().onSuccess(JSON.toJSONString(data), isSearchResult);
                    }

                    @Override
                    public void _onError(String message) {
                        if (getView() == null)
                            return;
                        getView().onError(message);
                    }
                });
    }
}
