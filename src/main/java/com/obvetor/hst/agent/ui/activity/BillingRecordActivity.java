/*
 * Shows a paged list of records for one merchant, whose id comes in as the merchantId extra and is
 * given to the presenter. Pull-to-refresh and load-more both call the presenter's getPage, and
 * each page arrives through onSuccessInfo. requestComplete stops both of the layout's spinners.
 * dataList is shared with the adapter and refilled in place.
 */
package com.obvetor.hst.agent.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.BillingRecordModel;
import com.obvetor.hst.agent.ui.adapter.BillingRecordAdapter;
import com.obvetor.hst.agent.ui.base.BaseAgentActivity;
import com.obvetor.hst.agent.ui.presenter.BillingRecordPresenter;
import com.obvetor.hst.agent.ui.view.BillingRecordView;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 结算记录
 */
public class BillingRecordActivity extends BaseAgentActivity<BillingRecordView, BillingRecordPresenter> implements BillingRecordView {

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;


    private List<BillingRecordModel.RowsDTO> dataList = new ArrayList<>();
    @BindView(R.id.noDataLin)
    View noDataView;
    private BillingRecordAdapter commonAdapter;

    @Override
    protected BillingRecordPresenter createPresenter() {
        // The presenter is built from the intent, so the merchant id must be in the intent that
        // starts this screen; a null extra is passed on unchanged.
        String merchantId = getIntent().getStringExtra("merchantId");
        return new BillingRecordPresenter(merchantId);
    }

    @Override
    public void initView() {
        super.initView();
        titlebarView.setTitleSize(17);
        titlebarView.setLeftDrawable(R.mipmap.back);
        titlebarView.setBackgroundResource(R.color.transpant);
        titlebarView.setTitleColor(R.style.text3acolor);
        titlebarView.setTitle("修改记录");
        initRecycler();
    }

    @Override
    public void initData() {
        mPresenter.getPage(true, true);
    }

    private void initRecycler() {
        // The first argument picks refresh (true) or append (false), and it comes back as
        // isRefresh in onSuccessInfo.
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> mPresenter.getPage(false, false));
        refreshLayout.setOnRefreshListener(refreshLayout1 -> mPresenter.getPage(true, false));
        // autoRefresh starts a refresh through the listener set just above.
        refreshLayout.autoRefresh();
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(commonAdapter = new BillingRecordAdapter(this, R.layout.item_billingrecord, dataList));
    }

    @Override
    public void onSuccessInfo(BillingRecordModel model, boolean isRefresh) {
        if (isRefresh) {
            dataList.clear();
        }
        dataList.addAll(model.getRows());
        // Once the rows held reach the server total, load-more is switched off. For example, with
        // a total of 25 and pages of 10, 10 and 5 rows, it turns off after the third page, when
        // the list holds 25.
        if (dataList.size() >= model.getTotal()) {
            refreshLayout.setNoMoreData(true);

        } else {
            refreshLayout.setNoMoreData(false);
        }
        // A total of zero hides the list layout and shows the empty view; any positive total does
        // the reverse.
        noDataView.setVisibility(model.getTotal() == 0 ? View.VISIBLE : View.GONE);
        refreshLayout.setVisibility(model.getTotal() <= 0 ? View.GONE : View.VISIBLE);
        commonAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestComplete() {
        // Both calls are made because the same completion path serves refresh and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        super.hideProgress();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_billrecord;
    }
}
