/*
 * Drives a verification screen: it fetches OSS information and OCR card data, submits agent or
 * salesman certification JSON, and loads existing verification info. Each method calls ApiService,
 * composes the scheduler and result transformers, and subscribes an RxObserver. That observer
 * shows progress on subscription and hides it on completion. Success goes to a different
 * VerifiedView callback for each request, while every failure is reported through getOssFail, so
 * that method is the view's single error handler here.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.OcrCardModel;
import com.obvetor.hst.agent.model.OssBean;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.VerifiedView;

import io.reactivex.disposables.Disposable;

public class VerifiedPresenter extends BasePresenter<VerifiedView> {

    //获取oss信息
    public void getOss() {
        // The observer is typed OssBean and passes the bean to getOssSuccess unchanged. The other
        // methods here that receive a model serialize it to JSON first.
        ApiService.getOssInformation()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<OssBean>() {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        // Progress is shown unconditionally; these methods take no isLoading or
                        // isShow flag.
                        getView().showProgress("上传中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(OssBean data) {
                        if (getView() == null) return;
                        getView().getOssSuccess(data);
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) return;
                        getView().getOssFail(msg);
                    }
                });

    }

    // 获取ocr数据
    public void getOcrCardData(String json) {
        // The caller's JSON string is the request body. The OcrCardModel result is re-serialized
        // with fastjson before it reaches getOcrSuccess, so the view receives JSON text rather
        // than the model.
        ApiService.getOcrCardData(json)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<OcrCardModel>() {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        getView().showProgress("上传中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(OcrCardModel data) {
                        if (getView() == null) return;
                        getView().getOcrSuccess(JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) return;
                        // OCR failures are routed through getOssFail, the same callback used for
                        // OSS errors.
                        getView().getOssFail(msg);
                    }
                });

    }

    /**
     * 代理商进件
     */
    public void getCertify(String json) {
        // The caller supplies the full certification JSON for an agent. The String result goes to
        // getSubmitSuccess without conversion.
        ApiService.getAgentCertify(json)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<String>() {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        getView().showProgress("上传中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(String data) {
                        if (getView() == null) return;
                        getView().getSubmitSuccess(data);
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) return;
                        getView().getOssFail(msg);
                    }
                });

    }

    /**
     * 业务员进件
     */
    public void getSalesmanCertify(String json) {
        // Same flow as getCertify but for a salesman, and it shares getSubmitSuccess. The callback
        // alone cannot show which submission succeeded, so the view must track which one it
        // started.
        ApiService.getSalesmanCertify(json)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<String>() {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        getView().showProgress("上传中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(String data) {
                        if (getView() == null) return;
                        getView().getSubmitSuccess(data);
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) return;
                        getView().getOssFail(msg);
                    }
                });

    }

    //获取进件信息
    public void getVerifiedInfo() {
        // Takes no parameters. The result is serialized to JSON and delivered to the view's
        // getVerifiedInfo, a view method with the same name as this one.
        ApiService.getVerifiedInfo()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        getView().showProgress("请求中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) return;
                        getView().getVerifiedInfo(JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) return;
                        getView().getOssFail(msg);
                    }
                });

    }

}
