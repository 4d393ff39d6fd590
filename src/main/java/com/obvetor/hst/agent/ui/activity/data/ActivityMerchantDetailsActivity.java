/*
 * Shows a paged list of agents with their merchant count, active count and activity rate, filtered
 * by day, week or month and sorted by active count. Tab taps, the sort icon, pull-to-refresh and
 * load-more all change the shared fields statisticsType, sortType, pageNum and isLoadMore, then
 * call getData to send them to the presenter. Results return through onSuccess with type 105. That
 * handler replaces or extends list, the same list the adapter draws, and updates the no-more-data
 * footer and the empty placeholder.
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
import com.obvetor.hst.agent.model.GActivityMerchantDetailsModel;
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
 * 活跃商户
 */

public class ActivityMerchantDetailsActivity extends BaseActivity<BaseView, TransactionAnalysisPresenter> implements BaseView, TitlebarView.onViewClick {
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
    @BindView(R.id.numberOfActiveImg)
    SkinCompatImageView numberOfActiveImg;
    @BindView(R.id.noDataLin)
    ConstraintLayout noDataLin;

    /**
     * The adapter holds this list by reference, so it is only cleared or appended in place, each
     * time followed by notifyDataSetChanged.
     */
    private List<GActivityMerchantDetailsModel.RowsDTO> list = new ArrayList<>();
    private int statisticsType = 1;//1:日，2周，3月
    /**
     * Flips between 1 and 2 in changeSortImg; 2 shows the team_top icon and 1 shows team_bottom.
     */
    private int sortType = 1;

    private HttpParams params = new HttpParams();//请求参数
    /**
     * Page index starting at 1; every filter, sort or refresh change resets it, and only loadMore
     * increments it.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * True only while the latest request is a load-more, telling onSuccess to append instead of
     * replacing the rows.
     */
    private boolean isLoadMore;


    @Override
    protected TransactionAnalysisPresenter createPresenter() {
        return new TransactionAnalysisPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_activitymerchant_details;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, false, true);
        titlebarView.setOnViewClick(this);
        initRecycler();
        // The first load and tab switches pass isShow true; sort toggles, refreshes and load-more
        // pass false.
        getData(true);

    }

    @OnClick({R.id.yesterday, R.id.lastWeek, R.id.lastMonth, R.id.numberOfActiveImg})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yesterday:
            case R.id.lastWeek:
            case R.id.lastMonth:
                checkedStatisticsType(v.getId());
                break;
            case R.id.numberOfActiveImg:
                changeSortImg(v.getId());
                break;
        }
    }

    /**
     * Tapping the tab that is already selected returns early, so no duplicate request is sent.
     * Otherwise the new type is stored and the three tabs are repainted so only the tapped one
     * looks checked. Paging then restarts at page 1 and the rows are replaced.
     */
    private void checkedStatisticsType(int id) {
        if (statisticsType == 1 && id == R.id.yesterday) {
            return;
        }
        if (statisticsType == 2 && id == R.id.lastWeek) {
            return;
        }
        if (statisticsType == 3 && id == R.id.lastMonth) {
            return;
        }
        //1:日，2周，3月
        if (id == R.id.yesterday) {
            statisticsType = 1;
        } else if (id == R.id.lastWeek) {
            statisticsType = 2;
        } else if (id == R.id.lastMonth) {
            statisticsType = 3;
        }
        yesterday.setBackgroundResource(id == R.id.yesterday ? R.drawable.daycheck_shape : R.drawable.day_shape);
        lastWeek.setBackgroundResource(id == R.id.lastWeek ? R.color.homecolor : R.color.color_f8);
        lastMonth.setBackgroundResource(id == R.id.lastMonth ? R.drawable.allcheck_shape : R.drawable.all_shape);

        yesterday.setTextColor(getColor(id == R.id.yesterday ? R.color.white : R.color.text6color));
        lastWeek.setTextColor(getColor(id == R.id.lastWeek ? R.color.white : R.color.text6color));
        lastMonth.setTextColor(getColor(id == R.id.lastMonth ? R.color.white : R.color.text6color));
        pageNum = 1;
        isLoadMore = false;
        getData(true);
    }

    /**
     * Flips sortType, for example from 1 to 2 with the icon switching to team_top, then reloads
     * page 1 in replace mode.
     */
    private void changeSortImg(int id) {
        if (id == R.id.numberOfActiveImg) {
            if (sortType == 2) {
                sortType = 1;
            } else {
                sortType = 2;
            }
        }
        numberOfActiveImg.setImageResource(sortType == 2 ? R.mipmap.team_top : R.mipmap.team_bottom);
        pageNum = 1;
        isLoadMore = false;
        getData(false);
    }

    /**
     * Builds a fresh HttpParams each call, so no key from an earlier request lingers.
     */
    private void getData(boolean isShow) {
        params = new HttpParams();
        params.put("sortType", sortType);
        params.put("statisticsType", statisticsType);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        mPresenter.getMerchantActivityPage(params, isShow);
    }

    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        // Each row joins name and code as "name (code)" and adds a percent sign to the formatted
        // rate. Tapping the chart area opens ActiveMerchantsLowerActivity for that row's agent.
        recycler.setAdapter(new CommonAdapter<GActivityMerchantDetailsModel.RowsDTO>(context, R.layout.item_activemerchant, list) {
            @Override
            protected void convert(ViewHolder holder, GActivityMerchantDetailsModel.RowsDTO o, int position) {
                holder.setText(R.id.name, o.getAgentName() + " (" + o.getAgentCode() + ")");
                holder.setText(R.id.retainedMerchantsNum, o.getMerchantNumber() + "");

                holder.setText(R.id.retainActiveMerchants, o.getActiveNumber());

                holder.setText(R.id.merchantActivityRate, DataUtil.getAmountValue(o.getActiveRate()) + "%");

                holder.setOnClickListener(R.id.chart, new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        //点击：下属商户活跃指数
                        Router.newIntent(context)
                                .putString("agentInfo", o.getAgentName() + " (" + o.getAgentCode() + ")")
                                .putString("agentId", o.getAgentId())
                                .to(ActiveMerchantsLowerActivity.class).launch();
                    }
                });
            }
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
    }

    /**
     * The no-more-data flag is cleared here because, after a final page, it would otherwise keep
     * load-more disabled.
     */
    private void onRefresh() {
        pageNum = 1;
        refreshLayout.setNoMoreData(false);
        isLoadMore = false;
        getData(false);
    }

    /**
     * pageNum is advanced before the request, so the page asked for is one past the last one
     * loaded; onError steps it back when a load-more request fails.
     */
    private void loadMore() {
        isLoadMore = true;
        pageNum++;
        getData(false);
    }

    @Override
    public void onSuccess(int type, String succData) {

        if (type == 105) {
            //活跃商户
            GActivityMerchantDetailsModel model = JSON.parseObject(succData, GActivityMerchantDetailsModel.class);
            // On a replace load the old rows are cleared before the new page is added; on
            // load-more they are kept.
            if (!isLoadMore) {
                list.clear();
            }
            list.addAll(model.getRows());
            recycler.getAdapter().notifyDataSetChanged();
            // Stops load-more once the rows held reach the server total. With total 25 and
            // pageSize 10, pages 1 to 3 give 10, 20 and 25 rows, so the third response sets
            // no-more-data.
            refreshLayout.setNoMoreData(list.size() >= model.getTotal());

            // The placeholder follows the reported total, not the size of the local list.
            noDataLin.setVisibility(model.getTotal() == 0 ? View.VISIBLE : View.GONE);
        }

    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    /**
     * Stops both the refresh and the load-more animations, whichever one started the request.
     */
    @Override
    public void hideProgress() {
        hideWaitingDialog();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String errMsg) {
        if (isLoadMore && pageNum > 1) {
            pageNum--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        T.showShort(context, errMsg);
    }

    // 返回事件
    @Override
    public void leftClick() {
        finish();
    }

    /**
     * The right title bar action does nothing on this screen.
     */
    @Override
    public void rightClick() {

    }

}
