/*
 * Lists, deletes and opens saved drafts, and reports each outcome to a BaseView under tags 101,
 * 102 and 103. Each method makes one ApiService call, runs it through the two compose steps and
 * subscribes an RxObserver whose callbacks return early when the view is null. The list and detail
 * calls show progress on subscribe and hide it on completion. Deletion hides progress only in its
 * error callback.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.GDraftDetailsModel;
import com.obvetor.hst.agent.model.GDraftModel;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.L;

import io.reactivex.disposables.Disposable;

public class DraftPresenter extends BasePresenter<BaseView> {
    // 草稿箱列表
    public void getDraftList(int pageNum,boolean isShow) {
        // The page size is fixed at 10. pageNum is passed as given, so the caller decides whether
        // numbering starts at 0 or 1.
        ApiService.getDraftList(pageNum, 10)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<GDraftModel>() {
                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        // isShow lets the caller skip the progress indicator; hideProgress still
                        // runs on completion either way.
                        if (isShow) {
                            getView().showProgress("加载中...");
                        }
                    }

                    @Override
                    public void _onNext(GDraftModel data) {
                        if (getView() == null) return;
                        // The GDraftModel page is serialized back to JSON text before it is handed
                        // over, so the view parses it itself.
                        getView().onSuccess(101, JSON.toJSONString(data));

                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }
                });
    }

    //删除草稿
    public void deleteDraft(String merchantInfoId) {
        // The observer is typed String, so the success value is passed to the view as is, not
        // through JSON.toJSONString.
        ApiService.deleteDraft(merchantInfoId)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<String>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        getView().showProgress("正在删除...");
                    }

                    // Completion does nothing here; the progress started in _onSubscribe is hidden
                    // only by the error callback below.
                    @Override
                    public void _onComplete() {

                    }

                    @Override
                    public void _onNext(String data) {
                        if (getView() == null) return;

                        // Tag 102 reports the deletion, and data is the string the service
                        // returned.
                        getView().onSuccess(102, data);
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        getView().onError(errorMessage);
                        // hideProgress comes after onError, so the message is delivered before the
                        // indicator is cleared.
                        getView().hideProgress();
                    }
                });
    }

    //草稿详情
    public void draftDetails(String merchantDraftInfoId) {
        // Takes a merchantDraftInfoId, which is named differently from the merchantInfoId that
        // deleteDraft takes.
        ApiService.draftDetails(merchantDraftInfoId)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<GDraftDetailsModel>() {
                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) return;
                        // The error is logged through L.d before it is passed on. Because the null
                        // check comes first, the log line is written only while a view is
                        // attached.
                        L.d("error " + errorMessage);
                        getView().onError(errorMessage);
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        getView().showProgress("加载中...");
                    }

                    @Override
                    public void _onNext(GDraftDetailsModel data) {
                        if (getView() == null) return;
                        // String concatenation calls the model's toString for the log, then a JSON
                        // copy of the same model is sent under tag 103.
                        L.d("_onNext " + data);
                        getView().onSuccess(103, JSON.toJSONString(data));

                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }
                });
    }

}
