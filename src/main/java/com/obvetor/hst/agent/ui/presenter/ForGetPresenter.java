/*
 * Sends reset-password, registration, referral-code and SMS-code requests, and loads an agreement
 * and an image captcha, reporting each to a BaseView. Every method subscribes an RxObserver that
 * returns early when the view is null. Most methods report JSON text under the fixed tags 999,
 * 100, 101, 102 and 103. The two SMS methods receive ResponseData and pass the server's own code
 * and message instead. Where progress is shown and cleared differs from method to method.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.GGrophicsSmsCode;
import com.obvetor.hst.agent.model.ResponseData;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.L;

import io.reactivex.disposables.Disposable;

public class ForGetPresenter extends BasePresenter<BaseView> {

    //忘记密码操作协议
    public void getAgreementManger() {
        // Argument 0 selects the agreement that applies here. Errors are logged and passed to the
        // view, which shows the message.
        ApiService.getAgreementManger(0)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    // No progress is shown for the agreement load, and _onComplete below is empty,
                    // so this request never touches the view's indicator.
                    @Override
                    public void _onSubscribe(Disposable d) {
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) return;
                        // Tag 999 keeps the agreement apart from the results the other methods
                        // here report under 100 to 103.
                        getView().onSuccess(999, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        // Logging comes before the null check, so the error is recorded even when
                        // no view is attached.
                        L.d("_onError=" + errorMessage);
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                    }

                    @Override
                    public void _onComplete() {
                    }
                });
    }

    /**
     * The request body arrives already serialized as json and is sent unchanged. This call skips
     * handleResult, so tag 100 carries JSON of the object the call emits without that step.
     */
    public void resetPass(String json) {
        ApiService.resetPass(json)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        getView().showProgress("重置中...");
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) return;
                        getView().onSuccess(100, JSON.toJSONString(data));

                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }
                });
    }

    //图形验证码
    public void getGraphicsSms() {
        // Unlike resetPass and register, this call goes through handleResult, so the observer is
        // typed to GGrophicsSmsCode. The model reaches the view as JSON text under tag 101.
        ApiService.getGraphicsSms()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<GGrophicsSmsCode>() {
                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        getView().showProgress("加载中...");
                    }

                    @Override
                    public void _onNext(GGrophicsSmsCode data) {
                        if (getView() == null) return;
                        getView().onSuccess(101, JSON.toJSONString(data));

                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }
                });
    }

    //注册
    public void register(String json) {
        // Like resetPass, this sends a prebuilt JSON body and omits handleResult. Success is
        // reported under tag 102, and progress is cleared on completion.
        ApiService.register(json)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        getView().showProgress("正在注册...");
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) return;
                        getView().onSuccess(102, JSON.toJSONString(data));

                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }
                });
    }

    /**
     * 推荐码校验
     */
    public void referralCode(String blurKey) {
        // blurKey is sent as given, and the result comes back under tag 103 without going through
        // handleResult.
        ApiService.referralCode(blurKey)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                        // On failure the indicator is cleared here; _onComplete below does
                        // nothing.
                        getView().hideProgress();
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        // The caption is the same text that getSmsCode shows.
                        getView().showProgress("正在获取验证码...");
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) return;
                        getView().onSuccess(103, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }

    /**
     * 注册短信
     * @param json
     */
    public void getRegisterSms(String json) {
        // No progress is shown on subscribe, yet _onComplete below still calls hideProgress.
        ApiService.getRegisterSms(json)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxObserver<ResponseData>() {
                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {
                    }

                    @Override
                    public void _onNext(ResponseData data) {
                        if (getView() == null) return;
                        // The tag is the server's response code instead of a fixed constant, and
                        // the message string is sent instead of JSON, so the view has to branch on
                        // that code.
                        getView().onSuccess(data.getCode(), data.getMsg());
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }
                });
    }

    /**
     * mobile, captcha and captchaKey go straight to ApiService.getSmsCode. As in getRegisterSms,
     * the observer receives ResponseData without handleResult.
     */
    public void getSmsCode(String mobile, String captcha, String captchaKey) {
        ApiService.getSmsCode(mobile, captcha, captchaKey)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxObserver<ResponseData>() {
                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        getView().showProgress("正在获取验证码...");
                    }

                    @Override
                    public void _onNext(ResponseData data) {
                        if (getView() == null) return;
                        // Reports the same way as getRegisterSms: the server's code doubles as the
                        // onSuccess tag and its message is the payload.
                        getView().onSuccess(data.getCode(), data.getMsg());
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        // The progress shown on subscribe is cleared only on completion; the error
                        // callback just forwards the message.
                        getView().hideProgress();
                    }
                });
    }
}
