/*
 * Shows the private withdrawal records as a paged list. initData asks the presenter for the first
 * page, pull-to-refresh asks again with isRefresh true, and load-more asks with false. The
 * presenter answers through getWithdrawRecordList, which replaces or extends dataList (the
 * adapter's backing list) and sets the no-more-data and empty states. It then calls
 * requestComplete, which ends whichever gesture is running. Tapping a row opens
 * MinePrivateWithdrawalRecordDetailsActivity for that record's serialNo.
 */
package com.obvetor.hst.agent.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.activity.mine.privateWithdrawal.GoWithdrawalRecordModel;
import com.obvetor.hst.agent.ui.base.BaseAgentActivity;
import com.obvetor.hst.agent.ui.presenter.MinePrivateWithdrawalRecordPresenter;
import com.obvetor.hst.agent.ui.view.MinePrivateWithdrawalRecordView;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.Router;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class MinePrivateWithdrawalRecordActivity extends BaseAgentActivity<MinePrivateWithdrawalRecordView, MinePrivateWithdrawalRecordPresenter> implements MinePrivateWithdrawalRecordView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private CommonAdapter<GoWithdrawalRecordModel.RowsBean> commonAdapter;
    /**
     * The adapter is built on this same list object, so it must be changed in place with clear and
     * addAll, never reassigned.
     */
    private ArrayList<GoWithdrawalRecordModel.RowsBean> dataList = new ArrayList<>();
    @BindView(R.id.noDataLin)
    LinearLayout noDataView;

    @Override
    protected MinePrivateWithdrawalRecordPresenter createPresenter() {
        return new MinePrivateWithdrawalRecordPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_private_with_draw_record;
    }

    @Override
    public void initView() {
        super.initView();
        initRecycler();
    }

    @Override
    public void initData() {
        super.initData();
        // The first argument true starts from a fresh list. The second argument is true only on
        // this first load, not on pull-to-refresh.
        mPresenter.getMinePrivateWithdrawRecordList(true, true);
    }

    private void initRecycler() {
        // Passing false for isRefresh makes getWithdrawRecordList append the next page instead of
        // replacing the list.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> mPresenter.getMinePrivateWithdrawRecordList(false, false));
        refreshLayout.setOnRefreshListener(refreshlayout -> mPresenter.getMinePrivateWithdrawRecordList(true, false));
        recycler.setLayoutManager(new LinearLayoutManager(context));
        commonAdapter = new CommonAdapter<GoWithdrawalRecordModel.RowsBean>(context, R.layout.item_mine_private_with_draw_record, dataList) {
            @Override
            protected void convert(ViewHolder holder, GoWithdrawalRecordModel.RowsBean rowsBean, int position) {
                // -1 means no status image; the holder's previous image is then cleared, so
                // recycled rows show no stale icon.
                if (rowsBean.getSettleStateImageResId() != -1) {
                    holder.setImageResource(R.id.iv_with_draw_status, rowsBean.getSettleStateImageResId());
                } else {
                    holder.setImageDrawable(R.id.iv_with_draw_status, null);
                }
                holder.setText(R.id.tv_bank_info, rowsBean.getBankInfo());
                holder.setText(R.id.tv_create_time, DateUtils.getYMDHMSReplace2Point(rowsBean.getCreateTime()));
                holder.setText(R.id.tv_amount, rowsBean.getWithdrawAmount());
                holder.setText(R.id.tv_with_draw_status, rowsBean.getSettleStateStr());
                // The state colour is passed as a colour resource id, not as a colour value.
                holder.setTextColorRes(R.id.tv_with_draw_status,rowsBean.getSettleStateColor());
                holder.setOnClickListener(R.id.ll_item_mine_private_with_draw_record, view -> {
                    // The "serialNo" key must match the getStringExtra call in the details
                    // activity's initData.
                    Router.newIntent(context).to(MinePrivateWithdrawalRecordDetailsActivity.class).putString("serialNo", rowsBean.getSerialNo()).launch();
                });
            }
        };
        recycler.setAdapter(commonAdapter);
    }

    @Override
    public void getWithdrawRecordList(GoWithdrawalRecordModel goWithdrawalRecordModel, boolean isRefresh) {
        // A refresh empties the list first, so reloaded pages are not added twice.
        if (isRefresh) {
            dataList.clear();
        }
        dataList.addAll(goWithdrawalRecordModel.getRows());
        // This compares the rows held locally with the server's total. For example, with total 25
        // and pages of 10, the third load brings the size to 25, so load-more is switched off.
        if (dataList.size() >= goWithdrawalRecordModel.getTotal()) {
            refreshLayout.setNoMoreData(true);
        } else {
            refreshLayout.setNoMoreData(false);
        }
        // A total of 0 shows the empty view and hides the refresh layout, and with it the list.
        noDataView.setVisibility(goWithdrawalRecordModel.getTotal() == 0 ? View.VISIBLE : View.GONE);
        refreshLayout.setVisibility(goWithdrawalRecordModel.getTotal() <= 0 ? View.GONE : View.VISIBLE);
        commonAdapter.notifyDataSetChanged();


    }

    @Override
    public void requestComplete() {
        // requestComplete does not know whether a refresh or a load-more started the request, so
        // it ends both, then hides the progress dialog.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        super.hideProgress();
    }
}
