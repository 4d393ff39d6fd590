/*
 * Issues the three requests used when adding a salesman and reports each result to a plain
 * BaseView through onSuccess with a numeric code: 100 for getGraphicsSms, 101 for
 * getAddSalesmanSms and 102 for getAddSalesman. Because the view has one success callback, that
 * code is the only way it can tell the three results apart. Every value is converted to a JSON
 * string with fastjson before it reaches the view, and every callback is skipped when no view is
 * attached. getAddSalesmanSms is the only one of the three not composed with
 * RxResultHelper.handleResult().
 */
package com.obvetor.hst.agent.ui.presenter;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.GGrophicsSmsCode;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;

import io.reactivex.disposables.Disposable;

public class AddNewSalesmanPresenter extends BasePresenter<BaseView> {

    public void getGraphicsSms() {
        // The GGrophicsSmsCode model is turned into a JSON string below, so the view never
        // receives the typed object.
        ApiService.getGraphicsSms().compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<GGrophicsSmsCode>() {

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
            public void _onNext(GGrophicsSmsCode data) {
                if (getView() == null) return;
                // Code 100 marks this result for the view's shared onSuccess, apart from the 101
                // and 102 results below.
                getView().onSuccess(100, JSON.toJSONString(data));
            }

            @Override
            public void _onError(String errorMessage) {
                if (getView() == null) return;
                getView().onError(errorMessage);
            }
        });

    }

    /**
     * 获取添加业务员的短信验证码（不经过统一结果处理）
     *
     * @param json 请求参数
     */
    public void getAddSalesmanSms(String json) {
        // With handleResult skipped, _onNext receives whatever ApiService.getAddSalesmanSms emits,
        // so the code-101 string is built from that value directly while the other two requests go
        // through the result helper first.
        ApiService.getAddSalesmanSms(json).compose(RxSchedulersHelper.io_main()).subscribe(new RxObserver<Object>() {

            @Override
            public void _onSubscribe(Disposable d) {
                if (getView() == null) return;
                getView().showProgress("正在获取...");
            }

            @Override
            public void _onComplete() {
                if (getView() == null) return;
                getView().hideProgress();
            }

            @Override
            public void _onNext(Object data) {
                if (getView() == null) return;
                // The view receives 101 here even though the emitted value has not passed the
                // result handling that 100 and 102 go through.
                getView().onSuccess(101, JSON.toJSONString(data));
            }

            @Override
            public void _onError(String errorMessage) {
                if (getView() == null) return;
                getView().onError(errorMessage);
            }
        });

    }

    public void getAddSalesman(String object) {
        // object is forwarded unchanged to ApiService.getAddSalesman; the caller builds its
        // contents.
        ApiService.getAddSalesman(object).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<Object>() {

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
                // Code 102 marks the final add, after the 100 and 101 requests above.
                getView().onSuccess(102, JSON.toJSONString(data));
            }

            @Override
            public void _onError(String errorMessage) {
                if (getView() == null) return;
                getView().onError(errorMessage);
            }
        });

    }


}
