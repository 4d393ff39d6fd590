/*
 * Loads the template details for one activity policy and agent and reports them to a BaseView. It
 * uses the same flow as TemplatePresenter.getTemplateDetails: the scheduler and result
 * transformers, a loading message around the request, fastjson serialization of the result, and
 * success code 100.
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

public class TemplateSettlePresenter extends BasePresenter<BaseView> {

    /**
     * As in TemplatePresenter, the two IDs reach ApiService in the reverse order of this method's
     * parameters.
     */
    public void getTemplateDetails(String activityPolicyId,String agentId) {
        ApiService.getTemplateDetails(agentId,activityPolicyId)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.<Object>handleResult()).subscribe(new RxObserver<Object>() {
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
            public void _onNext(Object data) {
                if(getView() == null){
                    return;
                }
                // Code 100 is the only success code in this class, so a view bound to it receives
                // one kind of result.
                getView().onSuccess(100, JSON.toJSONString(data));
            }

            @Override
            public void _onError(String msg) {
                if(getView() == null){
                    return;
                }
                // Only the error text is forwarded. Progress is hidden only from _onComplete.
                getView().onError(msg);
            }
        });
    }
}
