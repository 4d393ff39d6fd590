/*
 * Loads the attributive agent list, optionally filtered by a search string, and hands the result
 * to a BaseView. getSalesmanPage builds the query and runs ApiService.getAttributiveAgentPage
 * through the shared scheduler and result helpers. It reports through an RxObserver whose
 * callbacks each return early when getView() is null. Successful data is turned back into a JSON
 * string with fastjson and delivered to onSuccess under result code 2.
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
import com.obvetor.hst.agent.ui.view.BaseView;

import io.reactivex.disposables.Disposable;

public class AttributiveAgentPresenter extends BasePresenter<BaseView> {

    //代理商列表
    public void getSalesmanPage(boolean isShow, String searchContent) {
        HttpParams httpParams = new HttpParams();
        // A null or empty search string leaves the params empty, so the request carries no
        // codeOrName entry; any other text is sent exactly as typed.
        if (!TextUtils.isEmpty(searchContent)) {
            //有搜索内容
            httpParams.put("codeOrName", searchContent);
        }
        ApiService.getAttributiveAgentPage(httpParams)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.<Object>handleResult())
                .subscribe(new RxObserver<Object>() {
                    // isShow only decides whether the progress indicator appears here; _onComplete
                    // calls hideProgress whether or not it was shown.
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
                        // Code 2 is what tells this result apart from the view's other onSuccess
                        // calls, and the view receives text that it must parse itself, not
                        // objects.
                        getView().onSuccess(2, JSON.toJSONString(data));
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
