/*
 * Drives the merchant information details screen through MerchantinFormatioDetailsnView. It
 * submits edited merchant data, fetches OSS information as an OssBean, and sends data for general
 * or card OCR. Each method composes an ApiService observable with RxSchedulersHelper.io_main() and
 * RxResultHelper.handleResult(), then subscribes an RxObserver. That observer shows a progress
 * message on subscribe, hides it on completion, and forwards results only while getView() is
 * non-null. Successful results go to different view methods, but all four requests report errors
 * through getOssFail, so one view callback handles submission, OSS and OCR failures. The presenter
 * keeps no state between calls.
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
import com.obvetor.hst.agent.ui.activity.merchantsettled.MerchantinFormatioDetailsnView;
import com.obvetor.hst.agent.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public class MerchantinFormationDetailsPresenter extends BasePresenter<MerchantinFormatioDetailsnView> {
    public void incomeUpdata(String json) {
        // The JSON string goes to ApiService exactly as the caller built it; this method does not
        // inspect or change it.
        ApiService.incomeUpdata(json).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).
                subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        // 修改中... marks an update, which sets it apart from the 上传中... shown by the
                        // other three requests.
                        getView().showProgress("修改中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object model) {
                        if (getView() == null) return;
                        // The constant 2 is the only code this presenter passes to
                        // inComeUpdataSucc, and the response is serialized with fastjson before it
                        // is passed.
                        getView().inComeUpdataSucc(2, JSON.toJSONString(model));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) {
                            return;
                        }
                        // Update failures also go to getOssFail, so that callback receives the
                        // error text for every request this presenter makes.
                        getView().getOssFail(msg);
                    }
                });
    }

    public void getOss() {
        // Unlike the other three requests, this observer is typed OssBean and passes the object to
        // getOssSuccess without serializing it.
        ApiService.getOssInformation().compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).
                subscribe(new RxObserver<OssBean>() {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showProgress("上传中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(OssBean model) {
                        if (getView() == null) return;
                        getView().getOssSuccess(model);
                    }

                    @Override
                    public void _onError(String msg) {
                        // The null check comes before getOssFail, so an error that arrives with no
                        // attached view is silently discarded.
                        if (getView() == null) {
                            return;
                        }
                        getView().getOssFail(msg);
                    }
                });
    }

    public void getOcrData(String json) {
        ApiService.getOcrData(json).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).
                subscribe(new RxObserver<OcrModel>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showProgress("上传中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(OcrModel model) {
                        if (getView() == null) return;
                        // The OcrModel is converted to a JSON string before it reaches
                        // getOcrSuccess.
                        getView().getOcrSuccess(JSON.toJSONString(model));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) {
                            return;
                        }
                        getView().getOssFail(msg);
                    }
                });
    }

    public void getOcrCardData(String json) {
        ApiService.getOcrCardData(json).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).
                subscribe(new RxObserver<OcrCardModel>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showProgress("上传中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(OcrCardModel model) {
                        if (getView() == null) return;
                        // The card result goes through the same getOcrSuccess as getOcrData. A
                        // view that calls both must therefore track which request is outstanding
                        // to know whether the string holds an OcrCardModel or an OcrModel.
                        getView().getOcrSuccess(JSON.toJSONString(model));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) {
                            return;
                        }
                        getView().getOssFail(msg);
                    }
                });
    }
}
