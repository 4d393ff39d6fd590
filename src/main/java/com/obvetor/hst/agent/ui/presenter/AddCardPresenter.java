/*
 * Runs the network requests behind the add-card screen. Each public method calls one ApiService
 * request, composes RxSchedulersHelper.io_main() and then RxResultHelper.handleResult() onto it,
 * and subscribes an anonymous RxObserver that forwards the outcome to the attached AddCardView.
 * The class keeps no state of its own; the only shared piece is the view from BasePresenter, which
 * every callback re-reads through getView(). Subscribing shows a progress label, completion hides
 * it, a value goes to a view method specific to that request, and a failure goes to onError. Some
 * results reach the view as typed models and others as fastjson strings.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.AddressModel;
import com.obvetor.hst.agent.model.BankInfoModel;
import com.obvetor.hst.agent.model.OcrBankModel;
import com.obvetor.hst.agent.model.OssBean;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.AddCardView;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Typed on AddCardView so the callbacks can reach the screen-specific result methods such as
 * getOssSuccess, getOcrSuccess and getAddress, as well as the progress and error methods.
 */
public class AddCardPresenter extends BasePresenter<AddCardView> {


    /**
     * 获取公共的图片上传参数
     */
    public void getOss() {
        // The chain is built and subscribed in one statement, so the request starts as soon as
        // getOss is called; the OssBean reaches the view as an object, without JSON conversion.
        ApiService.getOssInformation().compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<OssBean>() {

            @Override
            public void _onSubscribe(Disposable d) {
                // The view may be detached before a callback fires, so each callback re-checks and
                // drops the event when it is null; a screen closed mid-request then gets no
                // progress, result or error call.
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
                // The message is the string RxObserver passes to _onError, forwarded unchanged,
                // unlike the OCR request below.
                getView().onError(errorMessage);
            }
        });

    }

    /**
     * 获取银行卡的orc数据
     */
    public void getOcrBankData(String json) {
        // json is passed unchanged to ApiService.getOcrBankData; the caller builds its contents.
        ApiService.getOcrBankData(json).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<OcrBankModel>() {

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
                // The OcrBankModel is re-serialised with fastjson, so getOcrSuccess receives a
                // JSON string rather than the model object that getOss hands over.
                getView().getOcrSuccess(JSON.toJSONString(ossBean));
            }

            @Override
            public void _onError(String errorMessage) {
                if (getView() == null) return;
                // errorMessage is discarded; every OCR failure reaches the view as the fixed
                // string "inputBankCard", so whatever onError does with its argument it sees this
                // marker, not the server text.
                getView().onError("inputBankCard");
            }
        });

    }

    public void getBankCard(String banCardNum) {
        // All spaces are removed first, so a formatted number such as "6222 0200 1234" is sent as
        // "622202001234"; a null banCardNum throws NullPointerException here, before any request
        // or progress label.
        ApiService.getBankCard(banCardNum.replaceAll(" ", "")).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<Object>() {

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
                // The response is typed only as Object, so the view gets its fastjson string form
                // and must parse the fields itself.
                getView().onBankCard(JSON.toJSONString(data));
            }

            @Override
            public void _onError(String errorMessage) {
                if (getView() == null) return;
                getView().onError(errorMessage);
            }
        });

    }

    /**
     *
     * @param cardBind 绑定银行卡手机号(private必填)
     * @param cardimg 卡片图片
     * @param cardNum 卡号
     * @param cardType 0信用卡 1储蓄卡
     * @param cardName 银行名称
     * @param authType 1对私 2对公
     */
    public void getAddCard(String cardBind, String cardimg, String cardNum, int cardType, String cardName,int authType) {
        // Arguments are passed in the same order as the parameters; since four of them are
        // Strings, swapping two at a call site would still compile.
        ApiService.getAddCard(cardBind, cardimg,cardNum,cardType,cardName,authType).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<Object>() {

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
            public void _onNext(Object ossBean) {
                if (getView() == null) return;
                // getAddCard, getAddCardPublic and getAddALiPayCard all report success through
                // getAddCardSuccess, so the callback alone does not show which of the three
                // requests succeeded.
                getView().getAddCardSuccess(JSON.toJSONString(ossBean));
            }

            @Override
            public void _onError(String errorMessage) {
                if (getView() == null) return;
                getView().onError(errorMessage);
            }
        });

    }

    /**
     *
     * @param cardBind 绑定银行卡手机号(private必填)
     * @param cardimg 卡片图片
     * @param cardNum 卡号
     * @param cardType 0信用卡 1储蓄卡
     * @param cardName 银行名称
     * @param authType 1对私 2对公
     * @param accountCityCode 开户城市code
     * @param accountCityName 开户城市名称
     * @param accountProvinceCode 开户省份code
     * @param accountProvinceName 开户省份名称
     * @param bankCode 支行code
     * @param bankName 支行名称
     */
    public void getAddCardPublic(String cardBind, String cardimg, String cardNum, int cardType, String cardName,int authType,
                                 String accountCityCode,String accountCityName,String accountProvinceCode,String accountProvinceName,String bankCode,String bankName) {
        // Same flow as getAddCard; the first six arguments keep getAddCard's order and the six
        // location and branch fields follow.
        ApiService.getAddCardPublic(cardBind, cardimg,cardNum,cardType,cardName,authType,accountCityCode,accountCityName,accountProvinceCode,accountProvinceName,bankCode,bankName).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<Object>() {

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
            public void _onNext(Object ossBean) {
                if (getView() == null) return;
                getView().getAddCardSuccess(JSON.toJSONString(ossBean));
            }

            @Override
            public void _onError(String errorMessage) {
                if (getView() == null) return;
                getView().onError(errorMessage);
            }
        });

    }

    /**
     * Sends only number, name and authType: no card image, card type or bind phone, unlike the two
     * bank-card requests.
     */
    public void getAddALiPayCard(String cardNum, String cardName,int authType) {
        ApiService.getAddALiPayCard(cardNum, cardName,authType).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<Object>() {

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
            public void _onNext(Object ossBean) {
                if (getView() == null) return;
                getView().getAddCardSuccess(JSON.toJSONString(ossBean));
            }

            @Override
            public void _onError(String errorMessage) {
                if (getView() == null) return;
                getView().onError(errorMessage);
            }
        });

    }


    /**
     * httpParams is built by the caller and forwarded as is; the result goes to getAliPay as a
     * JSON string.
     */
    public void getAlipayCertify(HttpParams httpParams) {
        ApiService.getAlipayCertify(httpParams).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<Object>() {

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
            public void _onNext(Object ossBean) {
                if (getView() == null) return;
                getView().getAliPay(JSON.toJSONString(ossBean));
            }

            @Override
            public void _onError(String errorMessage) {
                if (getView() == null) return;
                getView().onError(errorMessage);
            }
        });


    }

    public void getAddress(String channelCode, int queryType) {
        // channelCode and queryType go straight to ApiService.getAddress; the list is delivered as
        // typed AddressModel objects, not converted to JSON.
        ApiService.getAddress(channelCode,queryType).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<List<AddressModel>>() {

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
                getView().onError(errorMessage);
            }
        });

    }

    public void getBankeInfo(String json) {
        // The method's spelling getBankeInfo matches the view callback at the end, while the
        // ApiService call is getBankInfo; the BankInfoModel list is passed through without
        // conversion.
        ApiService.getBankInfo(json).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<List<BankInfoModel>>() {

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
                getView().onError(errorMessage);
            }
        });
    }
}
