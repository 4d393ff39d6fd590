/*
 * Loads a paged monthly profit-statistics list and a per-bill detail list from ApiService and
 * pushes the results into a LowerLevelProfitStatsView. Both requests go through the same Rx chain:
 * io_main for threading, handleResult to unwrap the response, then an RxObserver. Each observer
 * callback returns early when getView() is null, so a detached view is not touched. The list call
 * keeps the pageNum counter between calls, so a refresh must come first for paging to start at
 * page 1. The detail call keeps no state and hands the caller's row position back to the view.
 */
package com.obvetor.hst.agent.ui.activity.mine.lowerLevelProfitStats.presenter;

import com.lzy.okgo.model.HttpParams;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.ui.activity.mine.lowerLevelProfitStats.model.LowerLevelProfitStatsDetailModel;
import com.obvetor.hst.agent.ui.activity.mine.lowerLevelProfitStats.model.LowerLevelProfitStatsModel;
import com.obvetor.hst.agent.ui.activity.mine.lowerLevelProfitStats.view.LowerLevelProfitStatsView;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.DateUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class LowerLevelProfitStatsPresenter extends BasePresenter<LowerLevelProfitStatsView> {

    /**
     * Page index of the last list request. It is reset to 1 on refresh, advanced before each
     * load-more and rolled back when that load-more fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    //得到下级分润统计数据
    public void getLowerLevelProfitStatsData(String month, boolean isRefresh, boolean isShowLoading) {
        HttpParams httpParams = new HttpParams();
        // The month arrives as a display label in the yyyy年MM月 pattern and is parsed, then
        // reformatted to yyyy-MM for the billDate parameter.
        httpParams.put("billDate", DateUtils.dateToString(DateUtils.stringToDate(month, "yyyy年MM月"), "yyyy-MM"));
        // Refresh restarts at page 1; otherwise the counter advances before sending, e.g. after
        // pages 1 and 2 have loaded, the next load-more asks for page 3.
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        httpParams.put("pageNum", pageNum);
        httpParams.put("pageSize", pageSize);
        ApiService.getLowerLevelProfitStatsData(httpParams)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<LowerLevelProfitStatsModel>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        // The progress indicator appears only when the caller passes isShowLoading
                        // as true.
                        if (isShowLoading) {
                            getView().showProgress("");
                        }
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().requestComplete();
                    }

                    @Override
                    public void _onNext(LowerLevelProfitStatsModel data) {
                        if (getView() == null) {
                            return;
                        }
                        // isRefresh goes to the view with the page data, so the view gets the same
                        // flag that decided pageNum.
                        getView().getLowerLevelProfitStats(data, isRefresh);
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) {
                            return;
                        }
                        // Undo the advance so the same page is asked for again: a failed load-more
                        // of page 3 sets the counter back to 2, and the next load-more requests
                        // page 3 again. A failed refresh leaves the counter at 1.
                        if (!isRefresh) {
                            pageNum--;
                        }
                        // requestComplete is sent before the error message, so the view also ends
                        // its loading state when the request fails.
                        getView().requestComplete();
                        getView().onError(errorMessage);
                    }
                });
    }

    //得到下级分润统计详情数据
    public void getLowerLevelProfitStatsDataDetail(int position, String billId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("billId", billId);
        ApiService.getLowerLevelProfitStatsDataDetail(httpParams)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<List<LowerLevelProfitStatsDetailModel>>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        // Unlike the list request, the detail request always shows progress.
                        getView().showProgress("");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) {
                            return;
                        }
                        getView().requestComplete();
                    }

                    @Override
                    public void _onNext(List<LowerLevelProfitStatsDetailModel> data) {
                        if (getView() == null) {
                            return;
                        }
                        // position is the caller's value, handed back unchanged to link the
                        // details to a row.
                        getView().getLowerLevelProfitStatsDetail(data, position);
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(errorMessage);
                    }
                });
    }
}
