/*
 * Loads the two subordinate-merchant result sets for a BaseView and hands each one back as a JSON
 * string. getStatic and getPage take the same fourteen filter arguments and pass them on to
 * ApiService. Each response goes through RxSchedulersHelper.io_main() and
 * RxResultHelper.handleResult() before an RxObserver subscribes to it. The observer shows progress
 * on subscribe and hides it on completion. It delivers data through onSuccess with a request code,
 * 1 or 2, and forwards failure messages to onError.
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

import java.util.List;

/**
 * 下级商户
 */
public class SubordinateMerchantPresenter extends BasePresenter<BaseView> {


    /**
     * Holds no state of its own; every callback reads the current view through
     * BasePresenter.getView() at the moment it runs.
     */
    public SubordinateMerchantPresenter() {
    }


    /**
     * Passes all fourteen filters to ApiService.getLowerstatic in the order received, so a new
     * filter has to be added to this signature, the ApiService call and getPage alike.
     */
    public void getStatic(int pageNum, int pageSize,String merchantInfo,String merchantName,String startSubmitTime,String endSubmitTime,String startAuditTime,String endAuditTime,String activityPolicyId,String childAgentId,List<Integer> merchantTypeList,List<Integer> shopTypeList,List<Integer> merchantAuditStatusList,List<Integer> wxAuthStateList){
        ApiService.getLowerstatic(pageNum,pageSize,merchantInfo,merchantName,startSubmitTime, endSubmitTime,startAuditTime,endAuditTime,activityPolicyId,childAgentId, merchantTypeList, shopTypeList,
                 merchantAuditStatusList,wxAuthStateList).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<Object>() {
            @Override
            public void _onSubscribe(Disposable d) {
                // Each callback repeats this null check because it runs asynchronously and the
                // view may already be gone; without it the showProgress call would throw.
                if (getView() == null) {
                    return;
                }
                getView().showProgress("");
            }

            @Override
            public void _onComplete() {
                if (getView() == null) {
                    return;
                }
                getView().hideProgress();
            }

            @Override
            public void _onNext(Object data) {
                if (getView() == null) {
                    return;
                }
                // Code 1 is how the view's single onSuccess method tells this result apart from
                // getPage's, which uses code 2 for the same kind of payload.
                getView().onSuccess(1, JSON.toJSONString(data));
            }

            @Override
            public void _onError(String msg) {
                if (getView() == null) {
                    return;
                }
                // The failure reaches the view as a message string only, with no request code
                // attached.
                getView().onError(msg);
            }
        });
    }

    /**
     * Same filters and observer as getStatic, but the request goes to ApiService.getLowerpage and
     * the result is reported as code 2.
     */
    public void getPage(int pageNum,int pageSize,String merchantInfo,String merchantName,String startSubmitTime,String endSubmitTime,String startAuditTime,String endAuditTime,String activityPolicyId,String childAgentId,List<Integer> merchantTypeList,List<Integer> shopTypeList,List<Integer> merchantAuditStatusList,List<Integer> wxAuthStateList){
        ApiService.getLowerpage(pageNum,pageSize,merchantInfo,merchantName,startSubmitTime, endSubmitTime,startAuditTime,endAuditTime,activityPolicyId,childAgentId, merchantTypeList, shopTypeList,
                merchantAuditStatusList,wxAuthStateList).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<Object>() {
            @Override
            public void _onSubscribe(Disposable d) {
                if (getView() == null) {
                    return;
                }
                getView().showProgress("");
            }

            @Override
            public void _onComplete() {
                if (getView() == null) {
                    return;
                }
                getView().hideProgress();
            }

            @Override
            public void _onNext(Object data) {
                if(getView() == null){
                    return;
                }
                 getView().onSuccess(2, JSON.toJSONString(data));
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
