/*
 * Builds the paged bill-list request and the single-bill detail request, sends each through
 * ApiService on the io/main schedulers, and passes the unwrapped results to the attached
 * ProfitBillingListView. The list call keeps pageNum between calls: a refresh resets it to 1, a
 * load-more moves it up one, and a failed load-more moves it back. Every callback first checks
 * getView(), so a result that arrives when there is no view is dropped. The view gets
 * requestComplete() when a stream completes; a failed list call gets it before onError().
 */
package com.obvetor.hst.agent.ui.activity.mine.profitBillingList.presenter;

import com.lzy.okgo.model.HttpParams;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.ui.activity.mine.profitBillingList.model.ProfitBillingListDetailModel;
import com.obvetor.hst.agent.ui.activity.mine.profitBillingList.model.ProfitBillingListModel;
import com.obvetor.hst.agent.ui.activity.mine.profitBillingList.state.DrawMoneyState;
import com.obvetor.hst.agent.ui.activity.mine.profitBillingList.view.ProfitBillingListView;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.DateUtils;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;

public class ProfitBillingListPresenter extends BasePresenter<ProfitBillingListView>{

    /**
     * The page last asked for. It is shared by refresh and load-more calls, so two overlapping
     * load-more calls would each move it up.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Display labels in filter order, with ALL first. These same labels are what
     * getBillingDetailListData expects as its state argument.
     */
    public List<String> stateList = Arrays.asList(DrawMoneyState.ALL.getName(), DrawMoneyState.PENDING_PAYMENT.getName(), DrawMoneyState.PENDING_SUCCESSFUL.getName(), DrawMoneyState.PENDING_FAIL.getName(), DrawMoneyState.TOBE_PROCESSED.getName());

    /**
     * 获取 分页查询
     */
    public void getBillingDetailListData(String date, String state,boolean isRefresh, boolean isShowLoading) {

        HttpParams params = new HttpParams();
        // The date arrives as a display label in the "yyyy年MM月" pattern and is reformatted to
        // "yyyy-MM" for the billDate key.
        params.put("billDate", DateUtils.dateToString(DateUtils.stringToDate(date,"yyyy年MM月"),"yyyy-MM"));
        // Paging rule: refresh always asks for page 1. Otherwise the next page is asked for, so
        // after a refresh and two load-mores pageNum is 3.
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // Maps the label back to its status code: a "打款成功" label becomes "1". ALL, or any label
        // that matches nothing, gives ALL's null type.
        params.put("paymentStatus", DrawMoneyState.ALL.getStateType(state));
        ApiService.getProfitBillingDataList(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<ProfitBillingListModel>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Each callback returns at once when getView() is null, so a late response
                        // touches no view.
                        if (getView() == null) return;
                        if (isShowLoading) {
                            getView().showProgress("");
                        }
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().requestComplete();
                    }

                    @Override
                    public void _onNext(ProfitBillingListModel profitBillingListModel) {
                        if (getView() == null) return;
                        getView().getProfitBillingListData(profitBillingListModel, isRefresh);
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) return;
                        // A failed load-more rolls pageNum back, so a retry asks for the same
                        // page. For example, moving from 2 to 3 fails and pageNum returns to 2. A
                        // failed refresh already left it at 1.
                        if (!isRefresh) {
                            pageNum--;
                        }
                        getView().requestComplete();
                        getView().onError(msg);
                    }
                });
    }

    /**
     * 获取 详情
     */
    public void getBillingDetailListDataDetail(int position , String id) {

        HttpParams params = new HttpParams();
        params.put("billId", id);
        // Loads the entries of one bill by its id. Unlike the list call, it always shows the
        // progress dialog.
        ApiService.getProfitBillingDataDetail(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<List<ProfitBillingListDetailModel>>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                            getView().showProgress("");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().requestComplete();
                    }

                    @Override
                    public void _onNext(List<ProfitBillingListDetailModel> profitBillingListModel) {
                        if (getView() == null) return;
                        // position is passed back unchanged, so the view can tie the detail list
                        // to the row that asked for it.
                        getView().getProfitBillingListDetailsData(profitBillingListModel,position);
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) return;
                        getView().onError(msg);
                    }
                });
    }
}
