/*
 * Sends the activity-related requests for a BaseView and reports each result back to it. Every
 * method builds the same chain: an ApiService observable, RxSchedulersHelper.io_main(),
 * RxResultHelper.handleResult(), then an RxObserver that shows progress on subscribe, hides it on
 * complete, and passes data or errors to the view. Results are serialised to a JSON string with
 * fastjson and tagged with a type code from 100 to 104, so one view's onSuccess can tell the five
 * requests apart. Each callback first checks getView(), because the view may be detached or
 * collected before the response arrives.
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
 * Bound to BaseView, so any activity implementing BaseView can host it.
 */
public class ActivePresenter extends BasePresenter<BaseView> {

    public ActivePresenter() {
    }

    //活动列表
    public void getActivityList(boolean isShowLoading) {
        // The subscription is not stored, so it runs to its end; the getView() checks are what
        // keep it from touching a detached view.
        ApiService.activityList()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Returns early when the view is gone, so nothing is shown on a destroyed
                        // activity.
                        if (getView() == null) return;
                        // False skips only showProgress; hideProgress still runs on completion, so
                        // the view must cope with hiding when nothing is shown.
                        if (isShowLoading) {
                            getView().showProgress("加载中...");
                        }
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) return;
                        // Type 100 marks the activity list; whatever handleResult emits is
                        // re-serialised to a JSON string.
                        getView().onSuccess(100, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        // Only the message goes to the view, with no type code, so the view cannot
                        // tell from this call which request failed.
                        getView().onError(errorMessage);
                    }
                });
    }

    //活动详情(根据活动id查询政策)
    public void getActivityDetail(String activityPolicyId) {
        ApiService.activityDetail(activityPolicyId)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        // Detail always shows progress, as there is no loading flag here.
                        getView().showProgress("加载中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) return;
                        // Type 101 marks the policy detail for activityPolicyId.
                        getView().onSuccess(101, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                    }
                });
    }


    //获取活动待注册商户列表
    public void getActivityPendingRegistration(HttpParams mParams, boolean isShowLoading) {
        ApiService.getActivityPendingRegistration(mParams)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        // Same loading-flag rule as getActivityList.
                        if (isShowLoading) {
                            getView().showProgress("加载中...");
                        }
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) return;
                        // Type 102 marks the pending-registration merchant list.
                        getView().onSuccess(102, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                    }
                });
    }


    //获取活动历史列表
    public void getActivityHistroy(HttpParams mMapParams, boolean isShowLoading) {
        ApiService.getActivityHistroy(mMapParams)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        if (isShowLoading) {
                            getView().showProgress("加载中...");
                        }
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) return;
                        // Type 103 marks the history list.
                        getView().onSuccess(103, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                    }
                });
    }

    //提交活动申请
    public void activityApply(String activityPolicyId,String merchantNo) {
        // Both ids go to ApiService as given; nothing here checks them for null or empty values.
        ApiService.activityApply(activityPolicyId,merchantNo)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        // Submission always shows its own progress text, and a success is reported
                        // with type 104.
                        getView().showProgress("提交申请中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) return;
                        getView().onSuccess(104, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        // A failed submission reaches the view only as an error message.
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                    }
                });
    }

}
