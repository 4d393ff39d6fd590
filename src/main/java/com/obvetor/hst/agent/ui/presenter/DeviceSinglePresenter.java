/*
 * Loads device data for one screen through two independent requests, a summary and a paged list,
 * each filtered by device type, model, serial-number, QR-code, date, agent and merchant
 * parameters. Both methods follow one pattern: ApiService builds the observable,
 * RxSchedulersHelper.io_main and RxResultHelper.handleResult are composed on, and an RxObserver
 * drives the BaseView. The view tells the replies apart by the tag passed to onSuccess, 1 for
 * getSummary and 2 for getPage. A view that starts both can therefore route each JSON string to
 * the right place.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;

import io.reactivex.disposables.Disposable;

public class DeviceSinglePresenter extends BasePresenter<BaseView> {

    /**
     * All sixteen filters go to ApiService.getDeviceSummary in the same order. Range filters come
     * as start/end pairs for device serial, QR-code serial, creation time and binding time.
     */
    public void getSummary(String deviceTypeId, String deviceModelId, int pageNum, int pageSize,
                           String startDeviceSn, String endDeviceSn, String startQrcodeSn, String endQrcodeSn,
                           String stockSttus, String bindStatus, String startCreateTime, String endCreateTime,
                           String startBindTime, String endBindTime, String deviceAgentId, String deviceMerchantId) {
        ApiService.getDeviceSummary(deviceTypeId, deviceModelId, pageNum, pageSize, startDeviceSn, endDeviceSn,
                startQrcodeSn, endQrcodeSn, stockSttus, bindStatus, startCreateTime, endCreateTime, startBindTime, endBindTime,
                deviceAgentId, deviceMerchantId)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        // Each request shows and hides progress on its own, and these calls are
                        // not coordinated with the ones in getPage.
                        getView().showProgress("");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object object) {
                        if (getView() == null) {
                            return;
                        }
                        // Tag 1 marks the summary result, and changing it means changing whichever
                        // view switches on it.
                        getView().onSuccess(1, JSON.toJSONString(object));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(msg);
                    }
                });
    }

    /**
     * Unlike getSummary, this method takes a single state filter instead of stock and bind
     * statuses, use-time bounds instead of bind-time bounds, and an extra code. deviceAgentId also
     * comes before the creation times in the argument list.
     */
    public void getPage(String deviceTypeId, String deviceModelId,int pageNum,int pageSize,
                        String startDeviceSn,String endDeviceSn,String startQrcodeSn, String endQrcodeSn,
                        String state,String deviceAgentId,String startCreateTime,String endCreateTime,
                        String startUseTime,String endUseTime,String code,String deviceMerchantId){
        // The argument order here must match getDevicePage exactly, because many neighbouring
        // parameters are Strings and a swap would still compile.
        ApiService.getDevicePage(deviceTypeId,deviceModelId,pageNum,pageSize, startDeviceSn,endDeviceSn,
                startQrcodeSn,endQrcodeSn,state,deviceAgentId,startCreateTime,endCreateTime,
                startUseTime, endUseTime,code,deviceMerchantId)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>(){
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showProgress("");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object o) {
                        if (getView() == null) {
                            return;
                        }
                        // Tag 2 marks the page result, which keeps it apart from the summary's tag
                        // 1 when both requests share a view.
                        getView().onSuccess(2, JSON.toJSONString(o));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(msg);
                    }
                });
    }
}
