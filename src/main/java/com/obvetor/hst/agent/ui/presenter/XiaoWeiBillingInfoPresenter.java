/*
 * Drives a billing-information screen: it submits and updates income data, looks up bank and
 * address lists, fetches OSS information, runs OCR requests for card and bank-card input, and
 * queries a bank card number, each through ApiService. Every method composes its observable with
 * RxSchedulersHelper.io_main() and RxResultHelper.handleResult(), shows a progress message on
 * subscribe, hides it on completion, and passes results to a matching XiaoWeiBillingInfoView
 * callback. Some results arrive as typed models, others as fastjson strings. Most failures,
 * including ones unrelated to OSS, are reported through getOssFail, so that callback acts as the
 * screen's general error sink.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.AddressModel;
import com.obvetor.hst.agent.model.BankInfoModel;
import com.obvetor.hst.agent.model.InComeModel;
import com.obvetor.hst.agent.model.OcrBankModel;
import com.obvetor.hst.agent.model.OcrCardModel;
import com.obvetor.hst.agent.model.OssBean;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.XiaoWeiBillingInfoView;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Declares no fields; each call is independent, and every callback checks getView() for null
 * first, so responses arriving after the view is detached are ignored.
 */
public class XiaoWeiBillingInfoPresenter extends BasePresenter<XiaoWeiBillingInfoView> {
    /**
     * Sends income changes as a raw string with a modifying message. On success the result returns
     * as JSON tagged 2 via inComeUpdataSucc; on failure the message goes to getOssFail, not
     * inComeFail, which only inCome uses.
     */
    public void incomeUpdata(String params) {
        ApiService.incomeUpdata(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        getView().showProgress("修改中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) return;
                        getView().inComeUpdataSucc(2, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().getOssFail(errorMessage);
                    }
                });
    }
    /**
     * Submits income data with a submitting message. This is the only method whose success arrives
     * as a typed InComeModel and whose failure goes to the dedicated inComeFail callback, so the
     * view can handle a rejected submission apart from lookup errors.
     */
    public void inCome(String params) {
        ApiService.inCome(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<InComeModel>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        getView().showProgress("提交中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(InComeModel inComeModel) {
                        if (getView() == null) return;
                        getView().inCome(inComeModel);
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().inComeFail(errorMessage);
                    }
                });
    }
    /**
     * Looks up bank information for bankCode and hands the list to the view as received; there is
     * no emptiness check here, so an empty list reaches getBankeInfo unchanged.
     */
    public void getBankeInfo(String bankCode) {
        ApiService.getBankInfo(bankCode)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<List<BankInfoModel>>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        getView().showProgress("加载中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(List<BankInfoModel> bankInfoModels) {
                        if (getView() == null) return;
                        getView().getBankeInfo(bankInfoModels);
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().getOssFail(errorMessage);
                    }
                });
    }
    /**
     * Passes channelCode and queryType straight to the address endpoint. Every query type's list
     * lands in the same getAddress callback, so when requests overlap the caller must track which
     * queryType each answer belongs to.
     */
    public void getAddress(String channelCode, int queryType) {
        ApiService.getAddress(channelCode,queryType)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<List<AddressModel>>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        getView().showProgress("加载中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(List<AddressModel> addressModel) {
                        if (getView() == null) return;
                        getView().getAddress(addressModel);
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().getOssFail(errorMessage);
                    }
                });
    }
    /**
     * Fetches OSS information as an OssBean under an uploading message and delivers it typed to
     * getOssSuccess; a failure goes to getOssFail with the server message.
     */
    public void getOss() {
        ApiService.getOssInformation()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<OssBean>() {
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
                    public void _onNext(OssBean ossBean) {
                        if (getView() == null) return;
                        getView().getOssSuccess(ossBean);
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().getOssFail(errorMessage);
                    }
                });
    }
    /**
     * Sends params to the card OCR endpoint; the OcrCardModel result is serialized back to JSON
     * before it reaches getOcrSuccess.
     */
    public void getOcrCardData(String params) {
        ApiService.getOcrCardData(params)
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
                    public void _onNext(OcrCardModel ossBean) {
                        if (getView() == null) return;
                        // getOcrBankData also feeds getOcrSuccess, so both OCR kinds reach the
                        // view as plain JSON strings and must be told apart by their fields or by
                        // which request was made.
                        getView().getOcrSuccess(JSON.toJSONString(ossBean));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().getOssFail(errorMessage);
                    }
                });
    }


    /**
     * Bank-card OCR, delivered through getOcrSuccess the same way as getOcrCardData.
     */
    public void getOcrBankData(String params) {
        ApiService.getOcrBankData(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())

                .subscribe(new RxObserver<OcrBankModel>() {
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
                    public void _onNext(OcrBankModel ossBean) {
                        if (getView() == null) return;
                        getView().getOcrSuccess(JSON.toJSONString(ossBean));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        // The server's message is discarded here: the view always gets the fixed
                        // marker "inputBankCard", which it can match to recognize a failed
                        // bank-card OCR as distinct from other errors on getOssFail.
                        getView().getOssFail("inputBankCard");
                    }
                });
    }
    /**
     * Strips every space from the card number before the request, so formatted input such as "1234
     * 5678" is sent as "12345678"; a null bankCardNo throws at replaceAll before any request is
     * made.
     */
    public void getBankCard(String bankCardNo) {
        ApiService.getBankCard(bankCardNo.replaceAll(" ", ""))
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())

                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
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
                        // The result is re-serialized to JSON and delivered through onBankCard;
                        // errors go to getOssFail like the other lookups.
                        getView().onBankCard(JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().getOssFail(errorMessage);
                    }
                });
    }

}
