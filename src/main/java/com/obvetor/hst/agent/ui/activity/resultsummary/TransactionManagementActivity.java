/*
 * Lists each merchant's transaction amount and count one page at a time, sorted by amount or by
 * count, with today's date shown in the time label. Every page request carries the current
 * sortType with pageNum and pageSize. The presenter's reply reaches onSuccess, which fills the
 * list shared with the adapter. Tapping a sort header flips the order, redraws both arrow icons,
 * clears the list and reloads page 1. Pull-to-refresh and load-more move pageNum the same way as
 * on the filtered results screen, and the title bar's right button opens
 * TransactionManagementScreeningActivity.
 */
package com.obvetor.hst.agent.ui.activity.resultsummary;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GTransactionManagementModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.TransactionManagementPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import skin.support.widget.SkinCompatImageView;

//交易管理
public class TransactionManagementActivity extends BaseActivity<BaseView, TransactionManagementPresenter> implements BaseView {

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.noDataLin)
    ConstraintLayout noDataLin;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.moneyImg)
    SkinCompatImageView moneyImg;
    @BindView(R.id.theNumberImg)
    SkinCompatImageView theNumberImg;

    @Override
    protected TransactionManagementPresenter createPresenter() {
        return new TransactionManagementPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, false, true);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // Opens the filter screen without extras; that screen leads to the filtered
                // results.
                Router.newIntent(context).to(TransactionManagementScreeningActivity.class).launch();
            }
        });
        // Only a date label; no time filter is put into the request params.
        time.setText(DateUtils.appendTime(DateUtils.getYearMonthDay()));
        initRecycler();
        getData(true);
    }

    //金额排序 2从高到底  1从低到高
    //笔数排序 4从高到底  3从低到高
    private int sortType = 2;

    /**
     * The arrow icons and their text labels all trigger the same toggle.
     */
    @OnClick({R.id.moneyImg, R.id.money, R.id.theNumberImg, R.id.theNumber})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.money:
            case R.id.moneyImg:
            case R.id.theNumber:
            case R.id.theNumberImg:
                //切换状态
                changeImgStatus(view.getId());
                break;
        }
    }

    /**
     * Tapping the active header alternates between descending and ascending, and switching to the
     * other header always starts descending. Example: from sortType 2, tapping amount gives 1 (up
     * arrow); tapping count then gives 4, and the amount arrow turns flat.
     */
    private void changeImgStatus(int id) {
        if (id == R.id.money || id == R.id.moneyImg) {
            if (sortType == 2) {
                //如果是从高到底就变成从低到高
                sortType = 1;
            } else {
                //如果是从低到高或者无规则就变成从高到底
                sortType = 2;
            }
        }
        if (id == R.id.theNumber || id == R.id.theNumberImg) {
            if (sortType == 4) {
                //如果是从高到底就变成从低到高
                sortType = 3;
            } else {
                //如果是从低到高或者无规则就变成从高到底
                sortType = 4;
            }
        }
        // Both icons are derived from sortType alone, which only ever holds 1 to 4. So exactly one
        // header shows an arrow and the other shows flat.
        moneyImg.setImageResource(this.sortType == 2 ? R.mipmap.team_bottom : (this.sortType == 1 ? R.mipmap.team_top : R.mipmap.team_flat));
        theNumberImg.setImageResource(this.sortType == 4 ? R.mipmap.team_bottom : (this.sortType == 3 ? R.mipmap.team_top : R.mipmap.team_flat));
        // reset must run before getData so the new order is requested from page 1 with an empty
        // list.
        reset();
        getData(true);
    }

    /**
     * Clears the list and page like onRefresh, but issues no request and leaves isLoadMore
     * unchanged; the caller sends the request itself.
     */
    private void reset() {
        list.clear();
        recycler.getAdapter().notifyDataSetChanged();
        pageNum = 1;
    }

    private HttpParams params;

    /**
     * Unlike the filtered screen, no filters and no totals request; sortType is always sent.
     */
    private void getData(boolean isLoading) {
        params = new HttpParams();
        params.put("sortType", sortType);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        mPresenter.getTradeManagePage(params, isLoading);
    }

    private boolean isLoadMore;
    private int pageNum = 1;
    private int pageSize = 10;

    private void initRecycler() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(new CommonAdapter<GTransactionManagementModel.RowsDTO>(context, R.layout.item_transactionmanagement, list) {
            @Override
            protected void convert(ViewHolder holder, GTransactionManagementModel.RowsDTO o, int position) {
                holder.setText(R.id.name, o.getShopName() + " (" + o.getMerchantId() + ")");
                holder.setText(R.id.tranAmount, DataUtil.getAmountValue(o.getTransAmount()));
                holder.setText(R.id.transactionNumber, o.getTransNum() + "");
                // Only the name and merchantId are passed, so the detail screen gets no salesman,
                // agent or time filters.
                holder.itemView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        Router.newIntent(context)
                                .putString("name", o.getShopName() + " (" + o.getMerchantId() + ")")
                                .putString("merchantId", o.getMerchantId())
                                .to(RunningTabActivity.class)
                                .launch();
                    }
                });
            }
        });
    }

    private void onRefresh() {
        isLoadMore = false;
        pageNum = 1;
        list.clear();
        recycler.getAdapter().notifyDataSetChanged();
        getData(false);
    }

    private void loadMore() {
        isLoadMore = true;
        pageNum++;
        getData(false);
    }

    private List<GTransactionManagementModel.RowsDTO> list = new ArrayList<>();

    @Override
    public void onSuccess(int type, String succData) {
        // Only page replies (type 100) are handled; any other type is ignored. A total of 0 shows
        // the empty view, and the no-more-data flag follows the same total <= list.size() rule as
        // on the filtered screen.
        if (type == 100) {
            GTransactionManagementModel model = JSON.parseObject(succData, GTransactionManagementModel.class);
            if (!isLoadMore) {
                list.clear();
            }
            list.addAll(model.getRows());
            refreshLayout.setNoMoreData(model.getTotal() <= list.size());
            noDataLin.setVisibility(model.getTotal() == 0 ? View.VISIBLE : View.GONE);
            recycler.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String errMsg) {
        // Only a failed load-more steps pageNum back, so the same page is asked for again on the
        // next pull.
        if (isLoadMore && pageNum > 1) {
            pageNum--;
        }
        T.showShort(context, errMsg);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_transactionmanagement;
    }
}
