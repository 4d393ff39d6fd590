/*
 * Fetches data for the merchant information form from ApiService and reports each result to the
 * attached MerchantinFormationView. Each public method builds one request, applies the shared
 * scheduler and result-handling transformers, and subscribes an RxObserver. That observer shows a
 * progress message on subscribe, usually hides it on completion, delivers data on next, and routes
 * error text to getOssFail. The view is fetched from BasePresenter in every callback and skipped
 * when null, so a response that arrives after the view is gone is dropped. Most results are
 * serialized to JSON strings with fastjson, and several are tagged with a key so the view can tell
 * them apart.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.GIndustryTypeModel;
import com.obvetor.hst.agent.model.GIndustrysModel;
import com.obvetor.hst.agent.model.OcrCardModel;
import com.obvetor.hst.agent.model.OcrModel;
import com.obvetor.hst.agent.model.OssBean;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.MerchantinFormationView;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Holds no state of its own, so each method call is an independent subscription. Calling a method
 * twice starts two requests and two showProgress calls, and results reach the view in whatever
 * order the server answers.
 */
public class MerchantinFormationPresenter extends BasePresenter<MerchantinFormationView> {

    /**
     * Requests the OSS information and passes the OssBean unchanged to getBatchOssSuccess. Unlike
     * getOss, _onComplete is empty and _onNext does not hide the progress message, so after a
     * success it stays shown until the view hides it. Only the error path calls hideProgress
     * before getOssFail.
     */
    public void getBatchOss() {
        ApiService.getOssInformation().compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).
                subscribe(new RxObserver<OssBean>() {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        // getView() can return null once the view has detached; returning early
                        // keeps a late response from throwing a NullPointerException. Every
                        // callback in these presenters repeats this check.
                        if(getView()==null){
                            return;
                        }
                        getView().showProgress("上传中...");
                    }

                    @Override
                    public void _onNext(OssBean ossBean) {
                        if(getView()==null){
                            return;
                        }
                        getView().getBatchOssSuccess(ossBean);
                    }

                    @Override
                    public void _onError(String msg) {
                        if(getView()==null){
                            return;
                        }
                        getView().hideProgress();
                        getView().getOssFail(msg);
                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }
    /**
     * Makes the same request as getBatchOss, but hands the bean to getOssSuccess and hides the
     * progress message on completion. _onError reports through getOssFail without calling
     * hideProgress itself.
     */
    public void getOss() {
        ApiService.getOssInformation().compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).
                subscribe(new RxObserver<OssBean>() {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if(getView()==null){
                            return;
                        }
                        getView().showProgress("上传中...");
                    }

                    @Override
                    public void _onComplete() {
                        if(getView()==null){
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(OssBean ossBean) {
                        if(getView()==null){
                            return;
                        }
                        getView().getOssSuccess(ossBean);
                    }

                    @Override
                    public void _onError(String msg) {
                        if(getView()==null){
                            return;
                        }
                        getView().getOssFail(msg);
                    }
                });
    }

    /**
     * Passes ocrImg to the OCR endpoint and shows the same progress text as the OSS requests. The
     * OcrModel result reaches the view as a JSON string rather than as the model, so the view has
     * to parse it back.
     */
    public void getOcrData(String ocrImg){
        ApiService.getOcrData(ocrImg).compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult()).subscribe(new RxObserver<OcrModel>() {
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
                        // Because it is serialized here, getOcrData, getOcrCardData and
                        // getOcrPassport all end in the same getOcrSuccess(String) callback. The
                        // view can tell which kind of result arrived only from the request it
                        // started.
                        String s = JSON.toJSONString(ossBean);
                        getView().getOcrSuccess(s);
                    }

                    @Override
                    public void _onError ( String msg){
                        if (getView() == null) {
                            return;
                        }
                        getView().getOssFail(msg);
                    }

                });
    }

    /**
     * Runs card OCR on frontImg. The OcrCardModel result follows the same JSON path to
     * getOcrSuccess as getOcrData, and errors share getOssFail.
     */
    public void getOcrCardData(String frontImg){
        ApiService.getOcrCardData(frontImg).compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult()).subscribe(new RxObserver<OcrCardModel>() {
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
                        String s = JSON.toJSONString(ossBean);
                        getView().getOcrSuccess(s);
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
     * Runs OCR on licenseImg through getOcrPassportdData and reuses OcrCardModel as the result
     * type. The JSON the view receives is therefore shaped by OcrCardModel's fields.
     */
    public void getOcrPassport(String licenseImg){
        ApiService.getOcrPassportdData(licenseImg).compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult()).subscribe(new RxObserver<OcrCardModel>() {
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
                        String s = JSON.toJSONString(ossBean);
                        getView().getOcrSuccess(s);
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
     * Loads the industry type list for the given type and delivers it under the key typeOfLicense.
     * The list is sent as a JSON array string, so an empty list arrives as [].
     */
    public void getIndustryType(int type){
        ApiService.getIndustryType(type).compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult()).subscribe(new RxObserver<List<GIndustryTypeModel>>() {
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
                    public void _onNext(List<GIndustryTypeModel> ossBean) {
                        if (getView() == null) {
                            return;
                        }
                        String s = JSON.toJSONString(ossBean);
                        getView().getIndustryTypeSuccess("typeOfLicense",s);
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
     * Loads the industries under code1 and delivers the serialized list through
     * getIndustryTypeSuccess under the key activate.
     */
    public void getIndustrys(String code1){
        ApiService.getIndustrys(code1).compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult()).subscribe(new RxObserver<List<GIndustrysModel>>() {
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
                    public void _onNext(List<GIndustrysModel> ossBean) {
                        if (getView() == null) {
                            return;
                        }
                        String s = JSON.toJSONString(ossBean);
                        getView().getIndustryTypeSuccess("activate",s);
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
     * Calls a different endpoint from getIndustrys, but uses the same activate key and the same
     * getIndustryTypeSuccess callback. A view that calls both cannot tell from the callback which
     * list arrived.
     */
    public void getIndustrysScree(String code1){
        ApiService.getIndustrysScree(code1).compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult()).subscribe(new RxObserver<List<GIndustrysModel>>() {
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
                    public void _onNext(List<GIndustrysModel> ossBean) {
                        if (getView() == null) {
                            return;
                        }
                        String s = JSON.toJSONString(ossBean);
                        getView().getIndustryTypeSuccess("activate",s);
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
     * Sends the HttpParams as given and delivers the emitted Object, serialized to JSON, through
     * the generic success callback under the key scopByMcc. Since the type is Object, the JSON
     * mirrors whatever structure comes out of handleResult.
     */
    public void getScopeByMcc(HttpParams params){
        ApiService.getScopeByMcc(params).compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult()).subscribe(new RxObserver<Object>() {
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
                String s = JSON.toJSONString(ossBean);
                getView().success("scopByMcc",s);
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
     * Fetches data for businessCode and delivers it through success under the key licenseDome.
     */
    public void getLicensedome(String businessCode){
        ApiService.getLicensedome(businessCode).compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult()).subscribe(new RxObserver<Object>() {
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
                // Uses toString() instead of JSON serialization, so the text depends on the
                // emitted object's runtime type. A String passes through unchanged, while a map or
                // list yields its Java toString form, which is not JSON.
                getView().success("licenseDome",ossBean.toString());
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
