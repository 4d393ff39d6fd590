/*
 * Backs the merchant settlement information screen. It submits and updates settlement data, loads
 * saved settlement, book and bank records, looks up banks, branches and addresses, fetches upload
 * credentials, and runs text recognition on ID and bank-card images. Every method starts one
 * ApiService request and passes it through the shared scheduler transformer and result handler. It
 * then subscribes an RxObserver that shows a per-request progress text, hides it on completion and
 * hands the result to a dedicated SettlednInformationView callback. The presenter holds no fields
 * and keeps no Disposable, so calls are independent and none cancels another. Every failure except
 * inCome's is reported through getOssFail, whatever the request was.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.AddressModel;
import com.obvetor.hst.agent.model.BankInfoModel;
import com.obvetor.hst.agent.model.BankModel;
import com.obvetor.hst.agent.model.BookModel;
import com.obvetor.hst.agent.model.GBank;
import com.obvetor.hst.agent.model.InComeModel;
import com.obvetor.hst.agent.model.OcrBankModel;
import com.obvetor.hst.agent.model.OcrCardModel;
import com.obvetor.hst.agent.model.OcrModel;
import com.obvetor.hst.agent.model.OssBean;
import com.obvetor.hst.agent.model.SettleInfoModel;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.SettlednInformationView;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Typed to SettlednInformationView, so getView() exposes the screen-specific callbacks used below
 * as well as showProgress and hideProgress.
 */
public class SettlednInformationPresenter extends BasePresenter<SettlednInformationView> {

    public void incomeUpdata(String info) {
        // info is forwarded as given; nothing here builds or checks it. The scheduler transformer
        // comes before handleResult here. getSettleInfo, sendEmial, getBook and getBookTemp
        // compose them the other way round, so in that group handleResult runs upstream of the
        // scheduler transformer instead of downstream.
        ApiService.incomeUpdata(info)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Each callback re-reads getView() rather than caching it, since the
                        // screen can go away while the request runs; a null view turns that
                        // callback into a no-op.
                        if (getView() == null) {
                            return;
                        }
                        // Shown from _onSubscribe, so the indicator is up before any result of the
                        // request can arrive.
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
                    public void _onNext(Object ossBean) {
                        if (getView() == null) {
                            return;
                        }
                        // The untyped result is reserialized to JSON text and tagged with code 2,
                        // the only code this presenter passes to inComeUpdataSucc.
                        getView().inComeUpdataSucc(2, JSON.toJSONString(ossBean));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) {
                            return;
                        }
                        // An update failure is reported through the general getOssFail channel,
                        // not through inComeFail as in inCome.
                        getView().getOssFail(msg);
                    }
                });
    }

    public void getSettleInfo(String id) {
        // The typed SettleInfoModel comes back and is handed to the view as an object, not as JSON
        // text.
        ApiService.getSettleInfo(id)
                .compose(RxResultHelper.handleResult())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxObserver<SettleInfoModel>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        // The progress text differs per request: a loading text here, and sending,
                        // submitting or uploading texts elsewhere.
                        getView().showProgress("加载中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        // Progress is hidden only here; the error path below reports the message
                        // without calling hideProgress.
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(SettleInfoModel infoModel) {
                        if (getView() == null) {
                            return;
                        }
                        getView().getSettleInfo(infoModel);
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) {
                            return;
                        }
                        // A failed settlement load also arrives on getOssFail, and the view gets
                        // only the message.
                        getView().getOssFail(msg);
                    }
                });
    }

    public void sendEmial(String info) {
        // The request's payload is not used. On success the view is only told through sendEmail()
        // that the send went through, with no data attached.
        ApiService.sendEmail(info)
                .compose(RxResultHelper.handleResult())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showProgress("发送中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object infoModel) {
                        if (getView() == null) {
                            return;
                        }
                        getView().sendEmail();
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

    public void getBook(String id) {
        // The BookModel is passed on unconverted, and failures share getOssFail with the other
        // requests.
        ApiService.getBook(id)
                .compose(RxResultHelper.handleResult())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxObserver<BookModel>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showProgress("加载中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(BookModel infoModel) {
                        if (getView() == null) {
                            return;
                        }
                        getView().getBook(infoModel);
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

    public void getBookTemp(String id) {
        // id is forwarded unchanged, and the result is untyped.
        ApiService.getBookTemp(id)
                .compose(RxResultHelper.handleResult())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showProgress("加载中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object infoModel) {
                        if (getView() == null) {
                            return;
                        }
                        // Unlike the other untyped results, this one reaches the view through
                        // toString() rather than fastjson, so the view gets the payload's own
                        // string form; a String payload passes through as its text.
                        getView().getBookTemp(infoModel.toString());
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

    public void inCome(String info) {
        // Submits settlement data; info is sent as given. This is the only method whose failure
        // goes to inComeFail, which lets the view react to a failed submission apart from lookup
        // or upload errors.
        ApiService.inCome(info)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<InComeModel>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showProgress("提交中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(InComeModel infoModel) {
                        if (getView() == null) {
                            return;
                        }
                        // Success hands the typed InComeModel to the view as an object.
                        getView().inCome(infoModel);
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) {
                            return;
                        }
                        getView().inComeFail(msg);
                    }
                });

    }

    public void getBank(GBank gBank) {

        // The query is a GBank object, unlike the string arguments of the other methods; the
        // returned BankModel list is forwarded to getBank.
        ApiService.getBank(gBank)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<List<BankModel>>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showProgress("加载中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(List<BankModel> infoModel) {
                        if (getView() == null) {
                            return;
                        }
                        // The list goes to the view as received; no sorting or filtering happens
                        // here.
                        getView().getBank(infoModel);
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

    /**
     * Fetches branch information for a bank.
     */
    public void getBankeInfo(String json) {

        // json is sent as given, the BankInfoModel list goes to the view's getBankeInfo callback,
        // and errors go to getOssFail.
        ApiService.getBankInfo(json)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<List<BankInfoModel>>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showProgress("加载中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(List<BankInfoModel> infoModel) {
                        if (getView() == null) {
                            return;
                        }
                        getView().getBankeInfo(infoModel);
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

    /**
     * 地址查询
     *
     * @param id
     * @param queryType
     */
    public void getAddress(String id, int queryType) {
        // id and queryType are forwarded without checks, so the valid values are set by the API;
        // the AddressModel list reaches the view unchanged.
        ApiService.getAddress(id, queryType)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<List<AddressModel>>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showProgress("加载中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(List<AddressModel> addressModel) {
                        if (getView() == null) {
                            return;
                        }
                        getView().getAddress(addressModel);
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

    /**
     * 阿里云上传资质
     */
    public void getOss() {
        // Takes no input and delivers an OssBean through getOssSuccess. Its failure uses
        // getOssFail, the same channel as every other request except inCome, so the view cannot
        // tell from that callback alone which request failed.
        ApiService.getOssInformation()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<OssBean>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        // Shows the uploading text also used by the three recognition requests.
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
                    public void _onNext(OssBean ossBean) {
                        if (getView() == null) {
                            return;
                        }
                        getView().getOssSuccess(ossBean);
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

    /**
     * 身份证识别
     */

    public void getOcrData(String base64) {
        // base64 is sent as given, without size or format checks. getOcrData, getOcrCardData and
        // getOcrBankData all answer through getOcrSuccess with JSON text and no request code, so
        // the view must know which recognition it started, or inspect the JSON, to tell them
        // apart.
        ApiService.getOcrData(base64)
                .compose(RxSchedulersHelper.io_main())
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
                    public void _onNext(OcrModel ossBean) {
                        if (getView() == null) {
                            return;
                        }
                        getView().getOcrSuccess(JSON.toJSONString(ossBean));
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

    public void getOcrCardData(String base64) {
        // Same flow as getOcrData with an OcrCardModel result; its error message is passed
        // through, unlike getOcrBankData.
        ApiService.getOcrCardData(base64)
                .compose(RxSchedulersHelper.io_main())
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
                    public void _onNext(OcrCardModel ossBean) {
                        if (getView() == null) {
                            return;
                        }
                        // The card result is reserialized to JSON text, the same form getOcrData
                        // uses.
                        getView().getOcrSuccess(JSON.toJSONString(ossBean));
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

    /**
     * 银行卡识别
     */

    public void getOcrBankData(String base64) {
        // Same flow for a bank-card image, returning an OcrBankModel.
        ApiService.getOcrBankData(base64)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<OcrBankModel>() {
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
                    public void _onNext(OcrBankModel ossBean) {
                        if (getView() == null) {
                            return;
                        }
                        // As with the other recognitions, the result travels as JSON text through
                        // getOcrSuccess.
                        getView().getOcrSuccess(JSON.toJSONString(ossBean));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) {
                            return;
                        }
                        // The server message is dropped and the fixed text "inputBankCard" is sent
                        // instead. This lets the view tell a failed bank-card recognition apart
                        // from the other messages arriving on getOssFail.
                        getView().getOssFail("inputBankCard");
                    }
                });
    }

    public void getBankCard(String bankNum) {
        // Spaces are stripped before the lookup, so a number entered or recognised in groups, such
        // as "6222 1234 5678", is sent as "622212345678". replaceAll takes a regex and this
        // pattern matches only the plain space character, so tabs and other whitespace remain. A
        // null bankNum throws before any request starts.
        ApiService.getBankCard(bankNum.replaceAll(" ", ""))
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showProgress("加载中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object ossBean) {
                        if (getView() == null) {
                            return;
                        }
                        // The untyped lookup result is reserialized to JSON text for onBankCard.
                        getView().onBankCard(JSON.toJSONString(ossBean));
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
