/*
 * Fetches a filtered, paged list of settlement profit records and a second-level list for one
 * order, and passes the results to a SettleProfitDetailsView. Callers set the filter fields
 * through the setters, then call getSettleProfitDataPage, which copies all of them into HttpParams
 * along with pageNum and pageSize. pageNum is the only state the presenter changes by itself: it
 * moves forward before a load-more and moves back when that load-more fails. The paged list
 * arrives as onSuccess with code 100 and the child list as onSuccessChild with a row position.
 * Every RxObserver callback returns early when getView() is null.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.SettleProfitDetailsView;

import io.reactivex.disposables.Disposable;

public class SettlementProfitDetailsPresenter extends BasePresenter<SettleProfitDetailsView> {


    /**
     * Filter values sent with every page request. Each keeps its last set value, or null if never
     * set, and a refresh reuses it unchanged even though paging starts over at page 1.
     */
    private String serialNo;
    private String outDrawNo;

    private String orderNo;
    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getOutDrawNo() {
        return outDrawNo;
    }

    public void setOutDrawNo(String outDrawNo) {
        this.outDrawNo = outDrawNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getAgentSubordinateId() {
        return agentSubordinateId;
    }

    public void setAgentSubordinateId(String agentSubordinateId) {
        this.agentSubordinateId = agentSubordinateId;
    }

    public String getSettleAgentId() {
        return settleAgentId;
    }

    public void setSettleAgentId(String settleAgentId) {
        this.settleAgentId = settleAgentId;
    }

    public String getSettleTimeStart() {
        return settleTimeStart;
    }

    public void setSettleTimeStart(String settleTimeStart) {
        this.settleTimeStart = settleTimeStart;
    }

    public String getSettleTimeEnd() {
        return settleTimeEnd;
    }

    public void setSettleTimeEnd(String settleTimeEnd) {
        this.settleTimeEnd = settleTimeEnd;
    }

    public String getActivityPolicyId() {
        return activityPolicyId;
    }

    public void setActivityPolicyId(String activityPolicyId) {
        this.activityPolicyId = activityPolicyId;
    }

    /**
     * Further filter fields. Within this class, only their getters and getSettleProfitDataPage
     * read them.
     */
    private String merchantId;
    private String agentSubordinateId;
    private String settleAgentId;
    private String settleTimeStart;
    private String settleTimeEnd;
    private String activityPolicyId;

    /**
     * Page number to request next. It starts at 1, is adjusted by getSettleProfitDataPage before
     * each request, and is rolled back when a load-more fails.
     */
    private int pageNum = 1;
    /**
     * Fixed number of rows per page for the paged list; no method changes it.
     */
    private int pageSize = 10;

    //重置刷新
    public void getSettleProfitDataPage(final boolean isRefresh, final boolean isShowLoading) {
        // A refresh restarts at page 1, and a load-more asks for the page after the last one. For
        // example, with pageNum at 3, a load-more sends 4.
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        // Every filter is put unconditionally, whether or not its setter was ever called, together
        // with the current page and page size.
        HttpParams params  = new HttpParams();
        params.put("serialNo",serialNo);
        params.put("outDrawNo",outDrawNo);
        params.put("orderNo",orderNo);
        params.put("merchantId",merchantId);
        params.put("agentSubordinateId",agentSubordinateId);
        params.put("settleAgentId",settleAgentId);
        params.put("settleTimeStart",settleTimeStart);
        params.put("settleTimeEnd",settleTimeEnd);
        params.put("activityPolicyId",activityPolicyId);
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        ApiService.getSettlePage(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        // Progress text appears only when isShowLoading is true, but _onComplete
                        // calls hideProgress in every case.
                        if( isShowLoading) {
                            getView().showProgress("");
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
                        // Code 100 identifies the paged list in the view's shared onSuccess
                        // handler.
                        getView().onSuccess(100, JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) {
                            return;
                        }
                        // Undoes the increment from a failed load-more so the same page is asked
                        // for again. For example, a request for page 4 fails, pageNum drops back
                        // to 3, and the next load-more sends 4 again. A failed refresh leaves
                        // pageNum at 1.
                        if (!isRefresh) {
                            pageNum--;
                        }
                        getView().onError(errorMessage);
                    }
                });

    }


    /**
     * Loads up to 100 rows of page 1 for the given order. It uses the orderNo argument rather than
     * the orderNo field, and it neither reads nor changes pageNum.
     */
    public void getSettleLevel2Page(String orderNo,boolean isShow,int position) {

        HttpParams params  = new HttpParams();
        params.put("orderNo",orderNo);
        params.put("pageNum",1);
        params.put("pageSize",100);
        ApiService.getSettleLevel2Page(params)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) {
                            return;
                        }
                        // isShow plays the same role as isShowLoading in the paged request: it
                        // gates only the showProgress call.
                        if(isShow) {
                            getView().showProgress("");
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
                        // position is handed back unchanged so the view can attach the child rows
                        // to the row at that position.
                        getView().onSuccessChild(JSON.toJSONString(data),position);
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        if (getView() == null) {
                            return;
                        }
                       // A failed child load leaves all paging state alone, since this request
                       // never moved it.
                       getView().onError(errorMessage);
                    }
                });

    }
}
