/*
 * Supplies a BaseView with three results, each marked by its code: 100 from detectAccount, 101
 * with the data from ApiService.getDraftNum, and 102 with the data from ApiService.getChannel.
 * Unlike the other presenters here, the two requests skip RxResultHelper.handleResult. Their
 * observers therefore receive the whole ResponseData and take getData() out themselves. Neither
 * request shows progress when it starts, though both call hideProgress on completion.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.ResponseData;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;

import io.reactivex.disposables.Disposable;

public class ChooseMerPresenter extends BasePresenter<BaseView> {

    /**
     * Makes no request: it reports code 100 with the text "success" to the view at once, on the
     * calling thread.
     */
    public void detectAccount(String account) {
        getView().onSuccess(100,"success");
    }

    public void getDraftNum(){
        // Only the scheduler helper is applied, so the observer is typed on ResponseData rather
        // than on an unwrapped payload.
        ApiService.getDraftNum()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxObserver<ResponseData>() {
                    @Override
                    public void _onSubscribe(Disposable d) {

                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null)
                            return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(ResponseData data) {
                        if (getView() == null)
                            return;
                        // Prefixing "" turns getData() into its string form, so a null data field
                        // arrives as the text "null" rather than throwing.
                        getView().onSuccess(101,""+data.getData());
                    }

                    @Override
                    public void _onError(String message) {
                        if (getView() == null)
                            return;
                        getView().onError(message);
                    }
                });
    }

    public void getChannel(){
        ApiService.getChannel()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxObserver<ResponseData>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null)
                            return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(ResponseData data) {
                        if (getView() == null)
                            return;
                        // getData() is converted the same way as in getDraftNum and sent under
                        // code 102.
                        getView().onSuccess(102,""+data.getData());
                    }

                    @Override
                    public void _onError(String message) {
                        if (getView() == null)
                            return;
                        getView().onError(message);
                    }
                });
    }
}
