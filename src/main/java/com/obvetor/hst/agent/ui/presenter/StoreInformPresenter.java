/*
 * Supplies a store-information view with data it loads through ApiService: an OssBean, address
 * lists by parent code and type, scope lists by channel code, a single GAddress by code, a
 * covering-letter template and a covering letter. Each method subscribes an RxObserver that shows
 * progress text on subscribe, hides it on complete and passes the typed result to its own
 * StoreInformView callback. Unlike the sibling presenters, results are not reserialized to JSON
 * strings. Errors from every request go to the single getOssFail callback, so the callback alone
 * does not say which request failed. Each callback returns early when getView() is null.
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
import com.obvetor.hst.agent.model.SpeckBookModel;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.StoreInformView;
import com.obvetor.hst.agent.utils.L;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class StoreInformPresenter extends BasePresenter<StoreInformView> {


    //获取阿里云图片地址
    public void getOss() {
        ApiService.getOssInformation().
                compose(RxSchedulersHelper.io_main())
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
                    public void _onNext(OssBean ossBean) {
                        if (getView() == null) {
                            return;
                        }
                        // The OssBean is passed as the typed object, with no JSON conversion.
                        getView().getOssSuccess(ossBean);

                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) {
                            return;
                        }
                        getView().getOssFail(errorMessage);
                    }
                });
    }
    //获取地址编码
    public      void getAddress(String pid,int type) {
        ApiService.getAddress(pid,type).
                compose(RxSchedulersHelper.io_main())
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
                    public void _onError(String errorMessage) {

                        if (getView() == null) {
                            return;
                        }
                        // This is the only error path in the class that calls L.d before reporting
                        // the message to the view.
                        L.d(" errorMessage="+errorMessage);
                        // Address failures are reported through getOssFail, the same callback the
                        // upload-detail request uses.
                        getView().getOssFail(errorMessage);
                    }
                });
    }

    //获取经营范围
    public void getScope(String channelCode) {
        ApiService.getScope(channelCode).
                compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<List<ScopeModel>>() {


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
                    public void _onNext(List<ScopeModel> scopeModels) {
                        if (getView() == null) {
                            return;
                        }
                        getView().getScope(scopeModels);

                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) {
                            return;
                        }
                        getView().getOssFail(errorMessage);
                    }
                });
    }
    //根据三级编码《进件信息》获取实体信息
    public void getInfoAddress(String code) {
        ApiService.getInfoAddress(code).
                compose(RxSchedulersHelper.io_main())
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
                    public void _onNext(GAddress addressModel) {
                        if (getView() == null) {
                            return;
                        }
                        getView().getInfoAddress(addressModel);

                    }

                    @Override
                    public void _onError(String errorMessage) {

                        if (getView() == null) {
                            return;
                        }
                        // Like every error path in this class, the message goes to getOssFail
                        // whatever request failed.
                        getView().getOssFail(errorMessage);
                    }
                });
    }
    //获取授权书模板
    public void getBookTemp(String channelCode) {
        ApiService.getCoveringLetterTemp(channelCode)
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
                    public void _onNext(Object data) {
                        if (getView() == null) {
                            return;
                        }
                        // The template is passed on as data.toString() rather than through
                        // JSON.toJSONString, so the view receives whatever string form the result
                        // object produces.
                        getView().getCoveringLetterTemp(data.toString());

                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) {
                            return;
                        }
                        getView().getOssFail(errorMessage);
                    }
                });
    }
    //获取授权书
    public void getBook(String json){
        ApiService.getCoveringLetter(json)
                .compose(RxResultHelper.handleResult())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxObserver<SpeckBookModel>() {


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
                    public void _onNext(SpeckBookModel data) {
                        if (getView() == null) {
                            return;
                        }
                        // The model object is handed over directly, so the view reads its fields
                        // without parsing text.
                        getView().getCoveringLetter(data);

                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) {
                            return;
                        }
                        // A failed letter request also reports through getOssFail, the class's
                        // shared error callback.
                        getView().getOssFail(errorMessage);
                    }
                });
    }
}
