/*
 * Drives the screen for opening a private withdrawal account. Each public method sends one
 * ApiService request, shows a progress label while it runs, and hands the result or error to the
 * attached MinePrivateOpenWithdrawalView. The methods cover several steps: upload data for images,
 * OCR of a card or ID photo, card and branch lookups, region lists, and the final submission. The
 * presenter keeps no fields of its own. The image-related methods therefore capture the local
 * image path and upload type in their observers and echo them back, so the view can match each
 * reply to the image it came from.
 */
package com.obvetor.hst.agent.ui.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.AddressModel;
import com.obvetor.hst.agent.model.BankInfoModel;
import com.obvetor.hst.agent.model.OcrBankModel;
import com.obvetor.hst.agent.model.OssBean;
import com.obvetor.hst.agent.postmodel.PostOcrModel;
import com.obvetor.hst.agent.ui.base.BaseAgentActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.MinePrivateOpenWithdrawalView;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Every request uses the same chain: the ApiService observable gets the shared scheduler and
 * result-handling transformers, then an RxObserver subscribes. Each of that observer's callbacks
 * returns early when getView() is null, so replies that arrive after the view has gone are dropped
 * without touching it.
 */
public class MinePrivateOpenWithdrawalPresenter extends BasePresenter<MinePrivateOpenWithdrawalView>
{

    //提交图片上传至Oss，需至后台获取图片上传所需的数据
    public void getOssData(String imageFileUrl, BaseAgentActivity.OssUpImageType ossUpImageType)
    {
        // A null or empty path returns at once. No request is made, no progress is shown and no
        // callback reaches the view, so the caller gets no signal for this case.
        if (TextUtils.isEmpty(imageFileUrl)){
            return;
        }
        // The image path is not sent. The request only asks for upload data, and the path and
        // upload type ride along in the observer so getOssSuccess receives them with the OssBean.
        ApiService.getOssInformation()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<OssBean>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null){
                            return;
                        }
                        getView().showProgress("上传中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null){
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(OssBean ossBean) {
                        if (getView() == null){
                            return;
                        }
                        getView().getOssSuccess(ossBean,imageFileUrl, ossUpImageType);
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null){
                            return;
                        }
                        getView().getOssFail(errorMessage);
                    }
                });

    }

    //查询银行卡卡bin
    public void getBankCard(String cardNo)
    {
        // Spaces are stripped before the lookup, so "1234 5678" is sent as "12345678". cardNo must
        // be non-null, or replaceAll throws a NullPointerException before any request starts.
        ApiService.getBankCard(cardNo.replaceAll(" ",""))
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null){
                            return;
                        }
                        getView().showProgress("加载中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null){
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object s) {
                        if (getView() == null){
                            return;
                        }
                        // The untyped payload is serialised back to a JSON string with fastjson,
                        // which leaves parsing to the view.
                        getView().onBankCard(JSON.toJSONString(s));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null){
                            return;
                        }
                        // Lookup errors go to getOssFail, the same callback that getOssData and
                        // getSubBankInfo use for their errors.
                        getView().getOssFail(errorMessage);
                    }
                });
    }

    //识别身份证、银行卡图片
    public void getOcrData(String parsonPhoto,String imageFileUrl, BaseAgentActivity.OssUpImageType ossUpImageType)
    {
        PostOcrModel postOcrModel = new PostOcrModel();
        // The OCR request number is the current time in milliseconds as a decimal string, so two
        // calls within the same millisecond carry the same number.
        postOcrModel.setOcrNo(System.currentTimeMillis()+"");
        // parsonPhoto is the picture sent for recognition. imageFileUrl is never sent and only
        // travels through to the callbacks. ossUpImageType must be non-null, because its getters
        // are called here.
        postOcrModel.setPicUrl(parsonPhoto);
        postOcrModel.setFacade(ossUpImageType.getOcrFacade());
        postOcrModel.setOcrType(ossUpImageType.getOcrType());
        // UPLOAD_BANK selects the ApiService.ocrbank endpoint, and every other upload type goes to
        // ocrIdCard. Both receive the same JSON body.
        ApiService.getOcrData(JSON.toJSONString(postOcrModel),ossUpImageType == BaseAgentActivity.OssUpImageType.UPLOAD_BANK?ApiService.ocrbank:ApiService.ocrIdCard)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<OcrBankModel>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null){
                            return;
                        }
                        getView().showProgress("上传中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null){
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(OcrBankModel ocrBankModel) {
                        if (getView() == null){
                            return;
                        }
                        // The recognised model is serialised back to JSON. Both image references
                        // and the type are echoed, so the view can tie the result to its upload.
                        getView().getOcrSuccess(JSON.toJSONString(ocrBankModel),imageFileUrl,parsonPhoto, ossUpImageType);
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null){
                            return;
                        }
                        // Failures echo the same three values as success, so the view knows which
                        // upload's recognition failed and can retry or clear that image.
                        getView().getOcrFail(errorMessage,imageFileUrl,parsonPhoto, ossUpImageType);
                    }
                });

    }

    //获取地区信息
    public void getAddress()
    {
        // Takes no input. The provider string and the number are fixed arguments passed straight
        // to ApiService. Errors here go to the general onError rather than getOssFail.
        ApiService.getAddress("UMPAY",2)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<List<AddressModel>>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null){
                            return;
                        }
                        getView().showProgress("加载中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null){
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(List<AddressModel> addressModel) {
                        if (getView() == null){
                            return;
                        }
                        getView().getAddress(addressModel);
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null){
                            return;
                        }
                        getView().onError(errorMessage);
                    }
                });
    }

    //获取支行
    public void getSubBankInfo(String keyword)
    {
        // The keyword is passed unchanged. The list of matching branches goes to getSubBankInfo
        // and errors go to getOssFail.
        ApiService.getBankInfo(keyword)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<List<BankInfoModel>>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null){
                            return;
                        }
                        getView().showProgress("加载中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null){
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(List<BankInfoModel> s) {
                        if (getView() == null){
                            return;
                        }
                        getView().getSubBankInfo(s);
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null){
                            return;
                        }
                        getView().getOssFail(errorMessage);
                    }
                });
    }
    /**
     * Forwards all twelve arguments to getAddCardPrivate in the same order, without any checks, so
     * empty or null fields are passed on as given.
     */
    public void applyForOpening(String bankReservedMobile,String bankCardImg, String bankCardNo,int bankCardType,String bankName,int bankType,String cityCode,String cityDesc,
                                String provinceCode,String provinceDesc,String subBankCode,String subBankName)
    {
        ApiService.getAddCardPrivate(bankReservedMobile,bankCardImg, bankCardNo, bankCardType, bankName, bankType, cityCode, cityDesc, provinceCode,
                provinceDesc,subBankCode, subBankName)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null){
                            return;
                        }
                        getView().showProgress("提交中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null){
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object s) {
                        if (getView() == null){
                            return;
                        }
                        // Success hands the view the response serialised back to JSON, while
                        // failure goes to the general onError.
                        getView().applyForOpeningSuccess(JSON.toJSONString(s));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null){
                            return;
                        }
                        getView().onError(errorMessage);
                    }
                });
    }

}
