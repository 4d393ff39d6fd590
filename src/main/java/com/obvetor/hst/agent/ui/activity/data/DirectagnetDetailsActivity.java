/*
 * Shows a paged list of direct agents' trade statistics, filtered by a period tab and ordered by
 * one of two sortable columns. Taps on the period tabs and sort icons change statisticsType or
 * sortType, go back to page 1 and call getData, which sends the current state to
 * TransactionAnalysisPresenter.getTradeAnalysisPage. Results come back through onSuccess, which
 * replaces or appends to the shared list depending on isLoadMore and then refreshes the adapter.
 * Pull-to-refresh and load-more on the SmartRefreshLayout send the same request with pageNum reset
 * or advanced, and hideProgress ends both animations.
 */
package com.obvetor.hst.agent.ui.activity.data;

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
import com.obvetor.hst.agent.model.GDirectangentDetailsModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.TransactionAnalysisPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import skin.support.widget.SkinCompatImageView;

/**
 * 直属代理商明细
 */
public class DirectagnetDetailsActivity extends BaseActivity<BaseView, TransactionAnalysisPresenter> implements BaseView, TitlebarView.onViewClick {


    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.yesterday)
    TextView yesterday;
    @BindView(R.id.lastWeek)
    TextView lastWeek;
    @BindView(R.id.lastMonth)
    TextView lastMonth;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tranAmountImg)
    SkinCompatImageView tranAmountImg;
    @BindView(R.id.transactionsAreImg)
    SkinCompatImageView transactionsAreImg;
    @BindView(R.id.noDataLin)
    ConstraintLayout noDataLin;
    /**
     * Backing rows for the adapter. The same object is passed to it in initRecycler, so it is only
     * cleared and appended to, never reassigned.
     */
    private List<GDirectangentDetailsModel.RowsDTO> list = new ArrayList<>();
    private int statisticsType = 1;
    /**
     * Sort code: 1 and 2 belong to the amount icon and 3 and 4 to the transaction-count icon.
     * Codes 2 and 4 show team_bottom and codes 1 and 3 show team_top.
     */
    private int sortType = 2;
    private HttpParams params = new HttpParams();
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Set by loadMore and cleared on every path that returns to page 1. onSuccess appends rows
     * when it is true and replaces them otherwise.
     */
    private boolean isLoadMore;

    @Override
    protected TransactionAnalysisPresenter createPresenter() {
        return new TransactionAnalysisPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_directagent_details;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(DirectagnetDetailsActivity.this);
        StatusBarUtil.setLightStatusBar(this, false, true);
        titlebarView.setOnViewClick(this);
        // The adapter must be in place before the first request, because onSuccess calls
        // recycler.getAdapter().
        initRecycler();
        getData(true);
    }

    @OnClick({R.id.yesterday, R.id.lastWeek, R.id.lastMonth, R.id.tranAmountImg, R.id.transactionsAreImg})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.yesterday:
            case R.id.lastWeek:
            case R.id.lastMonth:
                //统计类型（1=昨日 2 近7天 3 近30天）
                checkedStatisticsType(view.getId());
                break;
            case R.id.tranAmountImg:
            case R.id.transactionsAreImg:
                changeSortImg(view.getId());
                break;

        }
    }

    //切换统计类型
    private void checkedStatisticsType(int id) {
        // Tapping the period that is already selected does nothing, so no repeated request is
        // sent.
        if (statisticsType == 1 && id == R.id.yesterday) return;
        if (statisticsType == 2 && id == R.id.lastWeek) return;
        if (statisticsType == 3 && id == R.id.lastMonth) return;
        if (id == R.id.yesterday) statisticsType = 1;
        else if (id == R.id.lastWeek) statisticsType = 2;
        else if (id == R.id.lastMonth) statisticsType = 3;
        yesterday.setBackgroundResource(id == R.id.yesterday ? R.drawable.daycheck_shape : R.drawable.day_shape);
        lastWeek.setBackgroundResource(id == R.id.lastWeek ? R.color.homecolor : R.color.color_f8);
        lastMonth.setBackgroundResource(id == R.id.lastMonth ? R.drawable.allcheck_shape : R.drawable.all_shape);
        yesterday.setTextColor(getColor(id == R.id.yesterday ? R.color.white : R.color.text6color));
        lastWeek.setTextColor(getColor(id == R.id.lastWeek ? R.color.white : R.color.text6color));
        lastMonth.setTextColor(getColor(id == R.id.lastMonth ? R.color.white : R.color.text6color));
        // Going back to page 1 with isLoadMore false makes onSuccess replace the list with the new
        // period's first page.
        pageNum = 1;
        isLoadMore = false;
        getData(true);
    }

    //切换排序类型
    private void changeSortImg(int id) {
        switch (id) {
            case R.id.tranAmountImg:
                // Tapping the active column flips its direction, and tapping the other column
                // starts it at 2 or 4. Example: with sortType 4, a tap on tranAmountImg matches
                // neither 2 nor 1, so sortType becomes 2. The amount icon then shows team_bottom
                // and the transaction icon shows team_flat.
                if (sortType == 2) sortType = 1;
                else if (sortType == 1) sortType = 2;
                else sortType = 2;
                break;
            case R.id.transactionsAreImg:
                if (sortType == 4) sortType = 3;
                else if (sortType == 3) sortType = 4;
                else sortType = 4;
                break;
        }

        // The column that is not active always shows the flat icon, because none of its sort codes
        // is current.
        tranAmountImg.setImageResource(sortType == 2 ? R.mipmap.team_bottom : sortType == 1 ? R.mipmap.team_top : R.mipmap.team_flat);
        transactionsAreImg.setImageResource(sortType == 4 ? R.mipmap.team_bottom : sortType == 3 ? R.mipmap.team_top : R.mipmap.team_flat);
        pageNum = 1;
        isLoadMore = false;

        getData(false);

    }

    private void getData(boolean isShow) {
        // A fresh HttpParams is built on every call from the current sortType, statisticsType and
        // pageNum.
        params = new HttpParams();
        params.put("sortType", sortType);
        params.put("statisticType", statisticsType);
        params.put("pageNum", pageNum);  //页码
        params.put("pageSize", pageSize);
        // isShow is true for the first load and for period switches, and false for sorting,
        // refresh and load-more.
        mPresenter.getTradeAnalysisPage(params, isShow);
    }

    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(new CommonAdapter<GDirectangentDetailsModel.RowsDTO>(context, R.layout.item_directagentdetails, list) {
            @Override
            protected void convert(ViewHolder holder, GDirectangentDetailsModel.RowsDTO o, int position) {
                holder.setText(R.id.name, o.getAgentInfo());
                holder.setText(R.id.retainedMerchantsNum, o.getLiveMerNum() + "");
                holder.setText(R.id.averageStoreTurnover, DataUtil.getAmountValue(o.getAvgStoreTransAmount()));
                holder.setText(R.id.storeNumber, DataUtil.getAmountValue(o.getAvgStoreNum()));
                holder.setText(R.id.transactionsAre, DataUtil.getAmountValue(o.getAvgTransNum()));
                holder.setOnClickListener(R.id.chart, new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        // Opens TransactionAnalysisTheLowerActivity for the tapped row, passing
                        // its agentInfo and agentId as extras.
                        Router.newIntent(context).putString("agentInfo", o.getAgentInfo()).putString("agentId",o.getAgentId())
                                .to(TransactionAnalysisTheLowerActivity.class).launch();
                    }
                });
            }
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
    }

    private void onRefresh() {
        pageNum = 1;
        // Turns loading more back on, which onSuccess may have switched off when the last page was
        // reached.
        refreshLayout.setNoMoreData(false);
        isLoadMore = false;
        getData(false);
    }

    private void loadMore() {
        isLoadMore = true;
        // pageNum is advanced before the request so that the next page is asked for. From page 1,
        // the second load-more asks for page 3.
        ++pageNum;
        getData(false);

    }

    @Override
    public void onSuccess(int code, String succData) {
        // Only responses with code 102 are handled, and any other code is ignored.
        if (code == 102) {
            GDirectangentDetailsModel model = JSON.parseObject(succData, GDirectangentDetailsModel.class);
            if (!isLoadMore) list.clear();
            list.addAll(model.getRows());
            recycler.getAdapter().notifyDataSetChanged();
            // Load-more is turned off once all rows are held. Example: with total 23 and pageSize
            // 10, pages 1, 2 and 3 give 23 rows, and 23 >= 23 stops further loading.
            refreshLayout.setNoMoreData(list.size() >= model.getTotal());
            // The empty view depends on the server total, not on the list size.
            noDataLin.setVisibility(model.getTotal() == 0 ? View.VISIBLE : View.GONE);

        }
    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
        // Ends both the refresh and the load-more animations, whichever one started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String errMsg) {
        // A failed load-more gives back the page it asked for, so the next load-more asks for it
        // again.
        if (isLoadMore) {
            --pageNum;
            isLoadMore = false;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        T.showShort(context, errMsg);
    }

    @Override
    public void leftClick() {
        finish();
    }

    @Override
    public void rightClick() {

    }
}
