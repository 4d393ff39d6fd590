/*
 * Shows settlement profit records in a pull-to-refresh list. Every load goes through
 * SettlementProfitDetailsPresenter.getSettleProfitDataPage, and the callers differ only in its two
 * boolean flags. The presenter reports back through the SettleProfitDetailsView callbacks:
 * onSuccess with a type code for the main page, onSuccessChild for child rows, and onError plus
 * the progress hooks. hideProgress closes the waiting dialog and stops both refresh indicators.
 */
package com.obvetor.hst.agent.ui.activity.income;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GSettleChildProfitModel;
import com.obvetor.hst.agent.model.GSettleProfitModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.SettlementProfitDetailsPresenter;
import com.obvetor.hst.agent.ui.view.SettleProfitDetailsView;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SettlementProfitDetailsActivity extends BaseActivity<SettleProfitDetailsView, SettlementProfitDetailsPresenter> implements SettleProfitDetailsView {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;
    /**
     * Backing list handed to the row adapter built in initRecyclerView.
     */
    private List<GSettleProfitModel.RowsDTO> dataList = new ArrayList<>();

    private LinearLayoutManager linearLayoutManager;
    /**
     * Holds child rows of type GSettleChildProfitModel.RowsDTO.
     */
    private List<GSettleChildProfitModel.RowsDTO> childList = new ArrayList<>();
    @Override
    protected SettlementProfitDetailsPresenter createPresenter() {
        return new SettlementProfitDetailsPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_settlement_profit_details;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, false, true);
        initRecyclerView();
    }

    @Override
    public void initData() {
        super.initData();
        // First load uses (true, true), pull-to-refresh uses (true, false) and load-more uses
        // (false, false).
        mPresenter.getSettleProfitDataPage(true, true);
    }

    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(context);
        recycler.setLayoutManager(linearLayoutManager);

        refreshLayout.setEnableRefresh(true);
        // Both gestures forward to private methods, so the presenter calls sit in one place.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore());
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
        recycler.setLayoutManager(new LinearLayoutManager(context));

        // Rows use the item_settle_info layout and read directly from dataList.
        CommonAdapter<GSettleProfitModel.RowsDTO> settleInfoAdapter = new CommonAdapter<GSettleProfitModel.RowsDTO>(context, R.layout.item_settle_info, dataList) {
            @Override
            protected void convert(ViewHolder holder, GSettleProfitModel.RowsDTO mModel, int position) {
            }
        };
        recycler.setAdapter(settleInfoAdapter);
    }

    /**
     * 刷新
     */
    private void onRefresh() {
        mPresenter.getSettleProfitDataPage(true, false);
    }

    /**
     * 加载更多
     */
    private void onLoadMore() {

        mPresenter.getSettleProfitDataPage(false, false);
    }

    @Override
    public void onSuccess(int type, String succData) {

        // The main list response arrives with type 100 and is parsed by fastjson. Any other type
        // code is ignored.
        if (type == 100) {
            GSettleProfitModel gSettleProfitModel = JSON.parseObject(succData, GSettleProfitModel.class);
        }
    }

    @Override
    public void onSuccessChild(String successData, int postion) {
        // Child responses arrive together with a position value from the presenter.
        GSettleChildProfitModel gSettleChildProfitModel = JSON.parseObject(successData, GSettleChildProfitModel.class);
        List<GSettleChildProfitModel.RowsDTO> rows = gSettleChildProfitModel.getRows();
    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
        // Both finish calls run whichever gesture started the load, so neither indicator is left
        // spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String errMsg) {
        // Shows only the message. The indicators are stopped in hideProgress, not here.
        T.showShort(context, errMsg);
    }

    private void getChildData(int position) {


    }
}
