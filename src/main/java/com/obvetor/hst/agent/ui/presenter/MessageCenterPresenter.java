/*
 * Serves the message center: it loads a page of messages, clears messages, marks one message as
 * read, and fetches the unread count through ApiService. Each result goes to the generic
 * BaseView.onSuccess as a fastjson string paired with a request code: 100 for a page, 101 for
 * clear, 102 for read, 103 for unread count. The view dispatches on that code. Every failure goes
 * to onError, and each callback drops its result when the view is null.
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

public class MessageCenterPresenter extends BasePresenter<BaseView> {

    /**
     * isShow lets a caller skip the progress message on subscribe. _onComplete calls hideProgress
     * regardless, so the view's hideProgress is also called when nothing was shown. bizGroup,
     * pageNo and pageSize are passed to the request unchecked.
     */
    public void getMessagePage(int bizGroup, int pageNo, int pageSize, boolean isShow) {
        ApiService.getMessagePage(bizGroup,pageNo,pageSize).compose(RxSchedulersHelper.io_main()).
                compose(RxResultHelper.handleResult()).subscribe(new RxObserver<Object>() {
            @Override
            public void _onSubscribe(Disposable d) {
                if (getView() == null) {
                    return;
                }
                if (isShow) {
                    getView().showProgress("加载中...");
                }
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
                getView().onSuccess(100, JSON.toJSONString(data));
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

    public void messageClear() {
        // Subscribes without RxResultHelper.handleResult, so _onNext receives whatever the
        // messageClear observable emits rather than the output of handleResult. That raw value is
        // what gets serialized under code 101.
        ApiService.messageClear().compose(RxSchedulersHelper.io_main()).subscribe(new RxObserver<Object>() {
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
                getView().onSuccess(101, JSON.toJSONString(data));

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

    public void messageRead(String msgId) {
        // Also skips handleResult. Its empty _onSubscribe and _onComplete mean that marking a
        // message read shows no progress message; only the code 102 result or an error reaches the
        // view.
        ApiService.messageRead(msgId).compose(RxSchedulersHelper.io_main()).subscribe(new RxObserver<Object>() {
            @Override
            public void _onSubscribe(Disposable d) {

            }

            @Override
            public void _onComplete() {

            }

            @Override
            public void _onNext(Object data) {
                if (getView() == null) {
                    return;
                }
                getView().onSuccess(102,  JSON.toJSONString(data));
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
     * Runs quietly like messageRead, with no progress message, but does pass through handleResult.
     * The count arrives as JSON under code 103.
     */
    public void getMessageUnReadNum() {
        ApiService.messageUnReadNum().compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).
                subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {

                    }

                    @Override
                    public void _onComplete() {

                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onSuccess(103,  JSON.toJSONString(data));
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
