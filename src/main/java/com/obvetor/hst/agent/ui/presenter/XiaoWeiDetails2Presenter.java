/*
 * Sends four server requests and reports each outcome to the attached
 * MerchantinFormationUpdataView: an income update, a fetch of the OssBean from
 * ApiService.getOssInformation, and two OCR requests. Every method builds an ApiService
 * observable, composes it through RxSchedulersHelper.io_main and RxResultHelper.handleResult, then
 * subscribes an anonymous RxObserver whose callbacks drive the view. _onSubscribe shows a progress
 * message, _onNext hands over the result, _onComplete hides the progress and _onError passes the
 * message on. The only state involved is the view held by BasePresenter, read through getView() in
 * every callback, and no method depends on another having run first.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.OcrCardModel;
import com.obvetor.hst.agent.model.OcrModel;
import com.obvetor.hst.agent.model.OssBean;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.MerchantinFormationUpdataView;

import io.reactivex.disposables.Disposable;

/**
 * The class declares no fields, so a running request reports to whatever view getView() returns at
 * the moment each callback fires.
 */
public class XiaoWeiDetails2Presenter extends BasePresenter<MerchantinFormationUpdataView> {

    public XiaoWeiDetails2Presenter() {
    }


    /**
     * Submits s unchanged to ApiService.incomeUpdata; the Object result is turned back into a JSON
     * string with fastjson, so the view receives text rather than a typed model.
     */
    public void incomeUpdata(String s) {
        ApiService.incomeUpdata(s)
                .compose(RxSchedulersHelper.<Object>io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Every callback in this file starts with this guard, so when getView()
                        // returns null the event is dropped instead of throwing a
                        // NullPointerException.
                        if (getView() == null) {
                            return;
                        }
                        // '修改中...' is the progress text for this update only; the other three
                        // requests show '上传中...'.
                        getView().showProgress("修改中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object stagingModel) {
                        if (getView() == null) {
                            return;
                        }
                        // The constant 2 is passed to inComeUpdataSucc as given, together with the
                        // serialized result.
                        getView().inComeUpdataSucc(2, JSON.toJSONString(stagingModel));
                    }

                    @Override
                    public void _onError(String message) {
                        if (getView() == null) {
                            return;
                        }
                        // Failures here report through getOssFail, the same callback every method
                        // in this file uses, so the callback alone does not tell the view which
                        // request failed.
                        getView().getOssFail(message);
                    }
                });
    }

    /**
     * Delivers the OssBean to getOssSuccess as a typed object, unlike the other three methods,
     * which hand the view JSON strings.
     */
    public void getOss() {
        ApiService.getOssInformation()
                .compose(RxSchedulersHelper.<OssBean>io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<OssBean>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showProgress("上传中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(OssBean stagingModel) {
                        if (getView() == null) {
                            return;
                        }
                        getView().getOssSuccess(stagingModel);
                    }

                    @Override
                    public void _onError(String message) {
                        if (getView() == null) {
                            return;
                        }
                        getView().getOssFail(message);
                    }
                });
    }

    /**
     * 识别身份证号码
     */
    public void getOcrData(String json) {

        // The json argument is forwarded to ApiService.getOcrData unchanged; the caller builds the
        // request body.
        ApiService.getOcrData(json)
                .compose(RxSchedulersHelper.<OcrModel>io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<OcrModel>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showProgress("上传中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(OcrModel stagingModel) {
                        if (getView() == null) {
                            return;
                        }
                        // The OcrModel is serialized back to a JSON string before it reaches the
                        // view.
                        getView().getOcrSuccess(JSON.toJSONString(stagingModel));
                    }

                    @Override
                    public void _onError(String message) {
                        if (getView() == null) {
                            return;
                        }
                        getView().getOssFail(message);
                    }
                });
    }


    /**
     * 识别银行卡号码
     */
    public void getOcrCardData(String json) {

        // Follows the same steps as getOcrData, differing only in the ApiService call and the
        // OcrCardModel result type.
        ApiService.getOcrCardData(json)
                .compose(RxSchedulersHelper.<OcrCardModel>io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<OcrCardModel>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showProgress("上传中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(OcrCardModel stagingModel) {
                        if (getView() == null) {
                            return;
                        }
                        // Both OCR methods call getOcrSuccess, so the string alone does not say
                        // which of the two requests produced it.
                        getView().getOcrSuccess(JSON.toJSONString(stagingModel));
                    }

                    @Override
                    public void _onError(String message) {
                        if (getView() == null) {
                            return;
                        }
                        // Like every _onError in this class, this one hands the message to
                        // getOssFail.
                        getView().getOssFail(message);
                    }
                });
    }

}
