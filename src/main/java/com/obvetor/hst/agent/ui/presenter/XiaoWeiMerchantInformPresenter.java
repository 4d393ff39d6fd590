/*
 * Loads data for the attached XiaoWeiMerchantInformView: the OssBean from
 * ApiService.getOssInformation, a ScopeModel list for a merchant type, an AddressModel list for a
 * code, and a GAddress from a JSON request. Each method composes its ApiService observable through
 * RxSchedulersHelper.io_main and RxResultHelper.handleResult and subscribes an anonymous
 * RxObserver. _onSubscribe shows a progress message, _onNext passes the result to the matching
 * view method, _onComplete hides the progress and _onError forwards the message to getOssFail. No
 * state is kept beyond the view held by BasePresenter, and none of the four methods relies on
 * another, so they can be called in any order.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.AddressModel;
import com.obvetor.hst.agent.model.GAddress;
import com.obvetor.hst.agent.model.OssBean;
import com.obvetor.hst.agent.model.ScopeModel;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.XiaoWeiMerchantInformView;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Declares no fields, so separate requests share nothing but the view returned by getView().
 */
public class XiaoWeiMerchantInformPresenter extends BasePresenter<XiaoWeiMerchantInformView> {

    public XiaoWeiMerchantInformPresenter() {
    }


    /**
     * Same request and callbacks as getOss in XiaoWeiDetails2Presenter, but the OssBean goes to
     * XiaoWeiMerchantInformView.getOssSuccess.
     */
    public void getOss() {
        ApiService.getOssInformation()
                .compose(RxSchedulersHelper.<OssBean>io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<OssBean>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Every callback in this class checks for a null view first, so events
                        // that arrive while getView() returns null are ignored rather than
                        // throwing.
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
     * mchType is passed straight to ApiService.getScope, and each emitted ScopeModel list is
     * handed to the view's getScope as is, with no filtering here.
     */
    public void getScope(String mchType) {
        ApiService.getScope(mchType)
                .compose(RxSchedulersHelper.<List<ScopeModel>>io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<List<ScopeModel>>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        // The three lookup methods show '加载中...' while getOss shows '上传中...'.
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
                    public void _onNext(List<ScopeModel> lists) {
                        if (getView() == null) {
                            return;
                        }
                        getView().getScope(lists);
                    }

                    @Override
                    public void _onError(String message) {
                        if (getView() == null) {
                            return;
                        }
                        // Scope failures use the same getOssFail callback as the OSS request, so
                        // the view cannot tell them apart by callback.
                        getView().getOssFail(message);
                    }
                });
    }


    /**
     * code and codeCount are forwarded unchanged to ApiService.getAddress; this method does no
     * checking of either value.
     */
    public void getAddress(String code, int codeCount) {
        ApiService.getAddress(code, codeCount)
                .compose(RxSchedulersHelper.<List<AddressModel>>io_main())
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
                    public void _onNext(List<AddressModel> lists) {
                        if (getView() == null) {
                            return;
                        }
                        // The AddressModel list reaches the view without copying or filtering in
                        // this method.
                        getView().getAddress(lists);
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
     * 通过经纬度获取到地址
     *
     * @param json
     */
    public void getInfoAddress(String json) {
        // The json argument is the request body as built by the caller; its content is not
        // inspected here.
        ApiService.getInfoAddress(json)
                .compose(RxSchedulersHelper.<GAddress>io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<GAddress>() {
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
                    public void _onNext(GAddress lists) {
                        if (getView() == null) {
                            return;
                        }
                        // The GAddress is passed as a typed object, not turned into a JSON string
                        // the way the OCR results are in XiaoWeiDetails2Presenter.
                        getView().getInfoAddress(lists);
                    }

                    @Override
                    public void _onError(String message) {
                        if (getView() == null) {
                            return;
                        }
                        // Like every _onError in this class, the message goes to getOssFail.
                        getView().getOssFail(message);
                    }
                });
    }
}
