/*
 * Loads the details of a single withdrawal record, looked up by its serial number. The result goes
 * to MinePrivateWithdrawalRecordDetailsView as a typed GoWithdrawalRecordDetailsModel.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.lzy.okgo.model.HttpParams;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.ui.activity.mine.privateWithdrawal.GoWithdrawalRecordDetailsModel;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.MinePrivateWithdrawalRecordDetailsView;

import io.reactivex.disposables.Disposable;

public class MinePrivateWithdrawalRecordDetailsPresenter extends BasePresenter<MinePrivateWithdrawalRecordDetailsView> {
    //获取提现明细
    public void getListData(String serialNo)
    {
        // The serial number is the only parameter and is put into the request without any checks.
        HttpParams params = new HttpParams();
        params.put("serialNo", serialNo);
        ApiService.getPrivateWithdrawalRecordDetails(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<GoWithdrawalRecordDetailsModel>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null){
                            return;
                        }
                        // An unlabelled progress dialog is shown for every request. Completion is
                        // signalled through requestComplete rather than hideProgress.
                        getView().showProgress("");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null){
                            return;
                        }
                        getView().requestComplete();
                    }

                    @Override
                    public void _onNext(GoWithdrawalRecordDetailsModel s) {
                        if (getView() == null){
                            return;
                        }
                        // The model arrives already typed, so unlike the wallet presenters there
                        // is no JSON step. Errors are reported through onError alone.
                        getView().getWithdrawalRecordDetails(s);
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
