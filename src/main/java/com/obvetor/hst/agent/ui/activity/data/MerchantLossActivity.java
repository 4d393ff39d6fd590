/*
 * Shows a paged list of merchants flagged either as pre-lost or as lost, with filters that come
 * back from a screening screen. The intent flag isPrepare picks the request type (2 or 3), the
 * header texts and which of two adapters is built, and both adapters read the same
 * merchantLossModelList. getData turns the current filter fields and pageNum into one JSON
 * request. onSuccess either replaces or appends rows depending on isLoadMore, and onError rolls
 * back a failed page. A screening result arriving under request code 999 replaces the filters and
 * reloads from page 1.
 */
package com.obvetor.hst.agent.ui.activity.data;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GMerchantLossModel;
import com.obvetor.hst.agent.postmodel.PMerchantLoss;
import com.obvetor.hst.agent.ui.activity.DirectlyDetailsActivity;
import com.obvetor.hst.agent.ui.adapter.MerchantLossAdapter;
import com.obvetor.hst.agent.ui.adapter.PrePareMerchantLossAdapter;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.MerchantLossPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.util.ArrayList;
import java.util.List;

public class MerchantLossActivity extends BaseActivity<BaseView, MerchantLossPresenter> implements BaseView {

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.storeNum)
    TextView storeNum;
    @BindView(R.id.hintTitle)
    TextView hintTitle;
    @BindView(R.id.leftTitle)
    TextView leftTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.noDataLin)
    ConstraintLayout noDataLin;

    /**
     * Only one of the two adapters is created, depending on isPrepare, and the other stays null,
     * so any use must branch on isPrepare the way onSuccess does.
     */
    private PrePareMerchantLossAdapter adapter;
    private MerchantLossAdapter merchantLossAdapter;
    /**
     * isLoadMore tells onSuccess whether to append rows (true) or replace them (false), and tells
     * onError whether to roll back pageNum.
     */
    private boolean isLoadMore, isPrepare;
    /**
     * type is the request type, 2 for pre-lost and 3 for lost, reset from isPrepare in initView;
     * with pageSize 10, page n covers rows 10*(n-1)+1 to 10*n.
     */
    private int type = 2,pageNum=1,pageSize=10;
    /**
     * Empty strings mean no filter. These fields go to the screening screen and come back from it;
     * the name fields are only passed along so that screen can show the current choice.
     */
    private String openStartTime="",openEndTime="";
    private String agentUnderId="",agentUnderName="",agentId="",agentName="";
    private String salesmanId="",salesmanName="";
    /**
     * One request object is reused, and getData overwrites every field it sends before each call.
     */
    private PMerchantLoss params = new PMerchantLoss();
    /**
     * The adapters hold this same list, so it is changed in place and then announced with
     * notifyDataSetChanged rather than replaced.
     */
    private List<GMerchantLossModel.RowsDTO> merchantLossModelList = new ArrayList<>();

    @Override
    protected MerchantLossPresenter createPresenter() {
        return new MerchantLossPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        // A missing extra defaults to the pre-lost mode.
        isPrepare = getIntent().getBooleanExtra("isPrepare", true);
        type = isPrepare?2:3;
        titlebarView.setTitle(isPrepare ? "预流失商户" : "流失商户");
        hintTitle.setText(isPrepare?"说明：商户日累计营业额连续下降≥3天":"说明：商户连续≥3天无营业额");
        leftTitle.setText(isPrepare ? "预流失商户：" : "流失商户：");
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // Sends the current filters so the screening form opens prefilled; it returns them
                // under the same keys, handled in onActivityResult for code 999.
                Router.newIntent(context)
                        .to(MerchantLossScreeningActivity.class)
                        .putBoolean("isPrepare", isPrepare)
                        .putString("sTime", openStartTime)
                        .putString("eTime", openEndTime)
                        .putString("childAgentId", agentUnderId)
                        .putString("childAgentInfo", agentUnderName)
                        .putString("subsetAgentInfo", agentName)
                        .putString("subsetAgentId", agentId)
                        .putString("salesmanId", salesmanId)
                        .putString("salesmanName", salesmanName)
                        .requestCode(999)
                        .launch();
            }
        });

        initRecycler();
        // Only the first load shows the waiting dialog; refresh and load-more pass false because
        // the refresh layout shows its own indicator.
        getData(true);
    }

    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        if (isPrepare) {
            adapter = new PrePareMerchantLossAdapter(context,R.layout.item_prepare_merchantloss,merchantLossModelList);
            recycler.setAdapter(adapter);
            // A click on the view with id chart opens the trend charts for that merchant; a click
            // on any other view of the row opens its details.
            adapter.setOnItemClickListen((view, position) -> {
                if(view.getId() == R.id.chart){
                    Router.newIntent(context).to(MerchantLossChartActivity.class).putString("name",merchantLossModelList.get(position).getMerchantName()).putString("merchantId",merchantLossModelList.get(position).getMerchantId()).launch();
                }else {
                    toMerInfoDetails(merchantLossModelList.get(position).getMerchantId(), merchantLossModelList.get(position).getAgentCode());
                }
            });
        } else {
            merchantLossAdapter = new MerchantLossAdapter(context,R.layout.item_merchantloss,merchantLossModelList);
            recycler.setAdapter(merchantLossAdapter);
            merchantLossAdapter.setOnItemClickListen((view, position) -> {
                toMerInfoDetails(merchantLossModelList.get(position).getMerchantId(), merchantLossModelList.get(position).getAgentCode());
            });
        }
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
    }
    /**
     * 跳转详情
     * */
    private void toMerInfoDetails(String merchantId, String agentCode) {
        ShareUtil.getInt("agentLevel");
        String agencyCode = ShareUtil.getString("agentCode");
        // type is "1" when the row's agentCode equals the agentCode stored in ShareUtil and "2"
        // otherwise; for example, a stored code equal to the row's code gives "1".
        Router.newIntent(context)
                .to(DirectlyDetailsActivity.class)
                .putString("type", agentCode.equals(agencyCode) ? "1" : "2")
                .putString("merchantId", merchantId)
                .launch();
    }

    private void onRefresh() {
        isLoadMore = false;
        // Clears the no-more-data state so load-more works again after the end of the list was
        // reached earlier.
        refreshLayout.setNoMoreData(false);
        pageNum = 1;
        getData(false);
    }

    /**
     * pageNum is advanced before the request and is rolled back in onError, so a failed
     * load-more asks for that page again on the next attempt.
     */
    private void loadMore() {
        isLoadMore = true;
        pageNum++;
        getData(false);
    }

    private void getData(boolean isShowLoading) {
        params.setType(type);
        // Start and end times go through DateUtils before being sent; pageNum is whatever refresh,
        // load-more or a filter change last set.
        params.setOpenStartTime(DateUtils.subSTime(openStartTime));
        params.setOpenEndTime(DateUtils.subETime(openEndTime));
        params.setAgentUnderId(agentUnderId);
        params.setAgentId(agentId);
        params.setSalesmanId(salesmanId);
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        mPresenter.getMerchantLossList(JSON.toJSONString(params), isShowLoading);
    }

    @Override
    public void onSuccess(int type, String succData) {
        // total drives the count label, the end-of-list state and the empty view, independent of
        // how many rows this page holds.
        GMerchantLossModel model = JSON.parseObject(succData, GMerchantLossModel.class);
        storeNum.setText(model.getTotal()+"");
        // A refresh or a new filter drops the old rows, while load-more keeps them and appends the
        // new page.
        if (!isLoadMore) {
            merchantLossModelList.clear();
        }

        merchantLossModelList.addAll(model.getRows());
        
        if (isPrepare) {
            adapter.notifyDataSetChanged();
        } else {
            merchantLossAdapter.notifyDataSetChanged();
        }

        // Example: with total 23 and pages of 10, after pages 1 and 2 the list holds 20 < 23, so
        // more can load; page 3 adds 3 rows, giving 23 ≥ 23, so no more data.
        if (merchantLossModelList.size() >= model.getTotal()) {
            refreshLayout.setNoMoreData(true);
        } else {
            refreshLayout.setNoMoreData(false);
        }
        // The empty view depends on total, not on the list size.
        noDataLin.setVisibility(model.getTotal() == 0?View.VISIBLE:View.GONE);
    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
        // Both are finished because this callback does not know whether a pull-to-refresh or a
        // load-more started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String errMsg) {
        T.showShort(context, errMsg);
        // Undoes the increment from loadMore; the pageNum > 1 guard keeps the page at 1 or above.
        if (isLoadMore && pageNum > 1) {
            pageNum--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.d("onActivityResult " + requestCode + "  resultCode=" + resultCode);
        // data is null when the screening screen closes without a result, and the filters then
        // stay as they were.
        if (data != null) {
            if (requestCode == 999) {
                openStartTime = data.getStringExtra("sTime");
                openEndTime = data.getStringExtra("eTime");
                agentUnderId = data.getStringExtra("childAgentId");
                agentUnderName = data.getStringExtra("childAgentInfo");
                agentId = data.getStringExtra("subsetAgentId");
                agentName = data.getStringExtra("subsetAgentInfo");
                salesmanId = data.getStringExtra("salesmanId");
                salesmanName = data.getStringExtra("salesmanName");
                // Resetting isLoadMore makes onSuccess replace the list instead of appending the
                // new filter's first page to the old rows.
                isLoadMore = false;
                pageNum = 1;
                getData(true);
            }
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_merchantloss;
    }
}
