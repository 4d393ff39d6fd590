/*
 * Drives the salesman home screen: each public method starts one ApiService request and routes its
 * single result to a matching SalesManHomeView callback. Every request except getNotice is
 * composed with RxSchedulersHelper.io_main() and then RxResultHelper.handleResult() before an
 * anonymous RxObserver subscribes; getNotice composes only the scheduler helper. Untyped results
 * are turned back into a JSON string with fastjson so the view parses them itself, while
 * getSummary and getMerInfo hand over typed models. Each callback first checks getView() and drops
 * the event when it is null, and the isShow flags only decide whether a progress message appears
 * when the subscription starts.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.GMerInfoModel;
import com.obvetor.hst.agent.model.HomeSummaryModel;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.SalesManHomeView;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.ShareUtil;

import io.reactivex.disposables.Disposable;

/**
 * Adds no fields of its own; each call builds a fresh observer, so nothing links one request to
 * another apart from the shared view.
 */
public class SalesManHomePresenter extends BasePresenter<SalesManHomeView> {

    /**
     * Fetches the merchant loss total and passes it on as a JSON string via onMerchantLossTotal;
     * failures go to onError.
     */
    public void getMerchantLossTotal(){
        ApiService.getMerchantLossTotal()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    // Nothing happens at subscription here, so this request never shows a progress
                    // message.
                    @Override
                    public void _onSubscribe(Disposable d) {

                    }

                    @Override
                    public void _onNext(Object data) {
                        // getView() can be null once the view is gone; returning here drops the
                        // result instead of dereferencing null and throwing a
                        // NullPointerException.
                        if (getView() == null) {
                            return;
                        }
                        // JSON.toJSONString serialises whatever object arrived in data, so the
                        // view receives text rather than a typed model.
                        getView().onMerchantLossTotal(JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) {
                            return;
                        }
                        // Errors reach the same onError as every other request in this class, so
                        // the view cannot tell from this callback alone which call failed.
                        getView().onError(errorMessage);
                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }

    /**
     * Sends encryptData to the message-enroll endpoint as given, with no checks or changes here,
     * and reports success as JSON through onJupshSucc.
     */
    public void postMessageEnroll(String encryptData) {
        ApiService.postMessageEnroll(encryptData)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {

                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onJupshSucc(JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {

                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }

    /**
     * Loads banner data and returns it as a JSON string through bannerSuccess; like
     * getMerchantLossTotal it shows no progress message.
     */
    public void getBannerManger() {
        ApiService.getBannerManger()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {

                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) {
                            return;
                        }
                        getView().bannerSuccess(JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(errorMessage);
                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }

    /**
     * Requests the message page with no arguments and delivers it as JSON through messageSuccess.
     */
    public void getMessagePage() {
        ApiService.getMessagePage()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {

                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) {
                            return;
                        }
                        getView().messageSuccess(JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(errorMessage);
                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }

    /**
     * Loads the summary for the given cashType; the observer is typed as HomeSummaryModel, so
     * onSummarySuccess gets the model itself rather than a JSON string. For example
     * getSummary(type, false) fetches silently, while getSummary(type, true) shows the loading
     * message first.
     */
    public void getSummary(int cashType, boolean isShow) {
        ApiService.getSummarySalesMan(cashType)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<HomeSummaryModel>() {
                    // Runs when the request is subscribed, before any response arrives, so this is
                    // the point where the loading message appears when isShow is true.
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() != null && isShow)
                            getView().showProgress("加载中...");
                    }

                    @Override
                    public void _onNext(HomeSummaryModel data) {
                        // The typed model is passed on as is, with no JSON round trip.
                        if (getView() != null)
                            getView().onSummarySuccess(data);
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() != null)
                            getView().onError(errorMessage);
                    }

                    // hideProgress is called on completion even when isShow was false and nothing
                    // was shown.
                    @Override
                    public void _onComplete() {
                        if (getView() != null)
                            getView().hideProgress();
                    }
                });
    }

//代理商商户信息
    public  void getMerInfo(boolean isShow){
        // Fetches the merchant information as a GMerInfoModel and hands the typed model to
        // onMerinfoSuccess, with the same optional loading message as getSummary.
        ApiService.getMerInfo()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<GMerInfoModel>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() != null && isShow)
                            getView().showProgress("加载中...");
                    }

                    @Override
                    public void _onNext(GMerInfoModel data) {
                        if (getView() != null)
                            getView().onMerinfoSuccess( data);
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() != null)
                            getView().onError(errorMessage);
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() != null)
                            getView().hideProgress();
                    }
                });
    }
    /**
     * Looks up one salesman by salesmanId and delivers the details as a JSON string through
     * onIsCertifiedSuccess.
     */
    public void getSalesmanDetails(String salesmanId, boolean isShow) {
        ApiService.getSalesmanDetails(salesmanId)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Returning early when there is no view means isShow is only checked once
                        // a view exists; the effect matches the combined condition used in
                        // getSummary.
                        if (getView() == null) {
                            return;
                        }
                        if (isShow)
                            getView().showProgress("加载中...");
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onIsCertifiedSuccess(JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(errorMessage);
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

    /**
     * Passes the caller-built HttpParams to ApiService.getSalesmanTop unchanged and returns the
     * result as JSON via onTeamTopSuccess.
     */
    public void getSalesmanTop(HttpParams params, boolean isShow) {
        ApiService.getSalesmanTop(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() != null && isShow)
                            getView().showProgress("加载中...");
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() != null)
                            getView().onTeamTopSuccess(JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() != null)
                            getView().onError(errorMessage);
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() != null)
                            getView().hideProgress();
                    }
                });
    }


    /**
     * 校验版本
     */
    public void checkVerson(boolean isShow) {
        // The optional progress text here is the checking message rather than the loading one, and
        // the response goes as JSON to checkVersonSuccess.
        ApiService.checkVerson()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // With no view, neither the progress message nor any later callback
                        // reaches the screen, but the request itself still runs.
                        if (getView() == null) {
                            return;
                        }
                        if (isShow) {
                            getView().showProgress("检查中...");
                        }
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) {
                            return;
                        }
                        getView().checkVersonSuccess(JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(errorMessage);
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

    /**
     * Requests the notice at most once per time the noticeShow preference is set to true, because
     * the flag is read and cleared before the request starts.
     */
    public void getNotice(boolean isShow) {
        // When the stored flag is false, nothing is requested and no view callback runs, including
        // no progress message.
        if (!ShareUtil.getBoolean("noticeShow")) {
            return;
        }
        // Clearing the flag before subscribing means a second call made while this request is in
        // flight returns at the check above, and the flag stays false whether or not the request
        // later succeeds.
        ShareUtil.putBoolean("noticeShow", false);
        // This chain leaves out RxResultHelper.handleResult(), so the observer receives exactly
        // what the stream from ApiService.getNotice() emits.
        ApiService.getNotice().
                compose(RxSchedulersHelper.io_main())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        if (isShow) {
                            getView().showProgress("加载中...");
                        }
                    }

                    @Override
                    public void _onNext(Object gNoticeModel) {
                        if (getView() == null) {
                            return;
                        }

                        L.d("gNoticeModel=" + gNoticeModel);

                        // As with the other untyped calls, the received object is serialised to
                        // JSON before noticeSuccess sees it.
                        getView().noticeSuccess(JSON.toJSONString(gNoticeModel));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(errorMessage);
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
