/*
 * Shows a paged list of merchant compliance records under a cashback summary, filtered by
 * conditions picked on a separate screening screen. initView wires the title bar and the list,
 * then calls getData. getData rebuilds the request parameters from the filter fields. On a fresh
 * load it also requests the summary, then it always requests one page. Replies reach onSuccess
 * tagged by type, and a page either replaces or extends the shared row list. The screening screen
 * is opened with request code 101, and its result overwrites every filter field and starts an
 * auto-refresh that reloads from page 1.
 */
package com.obvetor.hst.agent.ui.activity.income;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GMerchantSummaryModel;
import com.obvetor.hst.agent.model.GMerchantcomplianceModel;
import com.obvetor.hst.agent.ui.adapter.MerchantcomplianceAdapter;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.MerchantcompliancePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：商户达标
 */
public class MerchantcomplianceActivity extends BaseActivity<BaseView, MerchantcompliancePresenter> implements BaseView {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.hasBeenCredited)    //已入账
    TextView hasBeenCredited;
    @BindView(R.id.pending)   //待入账
    TextView pending;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;

    private MerchantcomplianceAdapter adapter;
    /**
     * Holds every row loaded so far across pages. onSuccess clears it on a fresh load and appends
     * to it on load-more, and item clicks look up the clicked record in it by position.
     */
    private List<GMerchantcomplianceModel.RowsDTO> list = new ArrayList<>();
    private HttpParams params = new HttpParams();

    private String merchantInfo;      //条件筛选商户信息;
    private String reachStandardTimeStart;      //条件筛选达标开始时间;
    private String reachStandardTimeEnd;     //条件筛选达标结束时间;
    private String activityPolicyId;      //条件筛选活动政策id
    private String activityPolicyName;      //条件筛选活动政策名称
    private String orderNo;     //条件筛选流水号
    /**
     * -1 means no entry-state filter: getData sends entryState only when it differs from -1, and
     * onActivityResult falls back to -1 when the extra is absent.
     */
    private int entryState = -1;       //条件筛选入账状态
    /**
     * Selected assessment stages, sent as one comma-joined string unless the list is empty or its
     * first element is 0.
     */
    private ArrayList<Integer> assessStages = new ArrayList<>();    //达标考核阶段

    /**
     * Pages are 1-based: onRefresh resets this to 1, and loadMore increments it before fetching.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Decides two things for the current fetch: whether getData also requests the summary, and
     * whether onSuccess replaces or appends rows.
     */
    private boolean isLoadMore;         //是否加载更多


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_merchantcompliance;
    }

    @Override
    protected MerchantcompliancePresenter createPresenter() {
        return new MerchantcompliancePresenter();
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, false, true);

        // The right button passes the current filters to the screening screen so it opens
        // prefilled, and its result comes back to onActivityResult under request code 101.
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                Router.newIntent(context)
                        .putString("merchantInfo", merchantInfo)
                        .putString("reachStandardTimeStart", reachStandardTimeStart)
                        .putString("reachStandardTimeEnd", reachStandardTimeEnd)
                        .putString("activityPolicyId", activityPolicyId)
                        .putString("activityPolicyName", activityPolicyName)
                        .putString("orderNo", orderNo)
                        .putInt("entryState", entryState)
                        .putSerializable("assessStages", assessStages)
                        .to(MerchantcomplianceScreeningActivity.class)
                        .requestCode(101)
                        .launch();
            }
        });
        initRecycler();
        // Only this first load asks for a loading dialog; refresh and load-more pass false because
        // the refresh layout shows its own indicator.
        getData(true);
    }

    private void getData(boolean isShowLoading) {
        // A fresh params object on each call means a filter cleared on the screening screen is not
        // carried over from the previous request.
        params = new HttpParams();

        if (!TextUtils.isEmpty(activityPolicyId)) {
            params.put("activityPolicyId", activityPolicyId);
        }

        if (!TextUtils.isEmpty(merchantInfo)) {
            params.put("merchantInfo", merchantInfo);
        }

        if (!TextUtils.isEmpty(orderNo)) {
            params.put("orderNo", orderNo);
        }

        if (!TextUtils.isEmpty(reachStandardTimeStart)) {
            // Only the outgoing value passes through DateUtils.subSTime or subETime. The stored
            // field keeps its original form, so the screening screen gets it back unchanged.
            params.put("reachStandardTimeStart", DateUtils.subSTime(reachStandardTimeStart));
        }

        if (!TextUtils.isEmpty(reachStandardTimeEnd)) {
            params.put("reachStandardTimeEnd", DateUtils.subETime(reachStandardTimeEnd));
        }

        if (entryState != -1) {
            params.put("entryState", entryState);
        }

        // Joins the stages with no trailing comma: [1, 2, 3] becomes "1,2,3", and [2] becomes "2".
        StringBuffer assessStagesStr = new StringBuffer();
        for (int i = 0; i < assessStages.size(); i++) {
            assessStagesStr.append(i == assessStages.size() - 1 ? assessStages.get(i) : assessStages.get(i) + ",");
        }
        // A list whose first element is 0 sends no stage filter, just like an empty list. For
        // example, [0] and [0, 2] both leave assessStages out.
        if (assessStages.size() != 0 && assessStages.get(0) != 0) {
            params.put("assessStages", assessStagesStr.toString());
        }

        // The summary is requested before pageNum and pageSize are added, so it carries only the
        // filters, and it is skipped during load-more.
        if (!isLoadMore) {
            mPresenter.getMerchantSummary(params, isShowLoading);
        }

        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);

        mPresenter.getMerchantPage(params, isShowLoading);
    }

    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MerchantcomplianceAdapter(context, R.layout.item_merchantcompliance, list);
        recycler.setAdapter(adapter);

        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());

        adapter.setOnItemClickListener((view, position) -> {
            Router.newIntent(context)
                    .putSerializable("data", list.get(position))
                    .to(MerchantcomplianceDetailsActivity.class)
                    .launch();
        });
    }

    /**
     * 下拉刷新
     */
    private void onRefresh() {
        refreshLayout.setNoMoreData(false);
        isLoadMore = false;
        pageNum = 1;
        getData(false);
    }

    /**
     * 上拉加载
     */
    private void loadMore() {
        isLoadMore = true;
        pageNum++;
        getData(false);
    }


    @Override
    public void onSuccess(int type, String succData) {
        // Type 100 marks the summary reply; any other type is parsed as a page of rows.
        if (type == 100) {
            final GMerchantSummaryModel model = JSON.parseObject(succData, GMerchantSummaryModel.class);
            // Each amount is formatted by DataUtil.getAmountValue and prefixed with ￥. The
            // credited view shows cashbackDescendant and the pending view shows totalAmount.
            amount.setText("￥" + DataUtil.getAmountValue(model.getCashbackTotal()));
            hasBeenCredited.setText("￥" + DataUtil.getAmountValue(model.getCashbackDescendant()));
            pending.setText("￥" + DataUtil.getAmountValue(model.getTotalAmount()));
        } else {
            final GMerchantcomplianceModel model = JSON.parseObject(succData, GMerchantcomplianceModel.class);

            if (!isLoadMore) {
                list.clear();
            }

            list.addAll(model.getRows());
            // Load-more stops once the loaded count equals the server total. For example, with a
            // total of 23 and a page size of 10, pages 1 to 3 hold 10, 20 and 23 rows, and the
            // flag is set after page 3.
            refreshLayout.setNoMoreData(model.getTotal() == list.size());
            adapter.notifyDataSetChanged();
            // The empty view depends on the server total, not on the local list size.
            noDataLin.setVisibility(model.getTotal() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent leaves the filters and the list as they were.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 101:
                //拿到筛选页返回的条件
                merchantInfo = data.getStringExtra("merchantInfo");
                reachStandardTimeStart = data.getStringExtra("reachStandardTimeStart");
                reachStandardTimeEnd = data.getStringExtra("reachStandardTimeEnd");
                activityPolicyId = data.getStringExtra("activityPolicyId");
                activityPolicyName = data.getStringExtra("activityPolicyName");
                orderNo = data.getStringExtra("orderNo");
                entryState = data.getIntExtra("entryState", -1);
                assessStages = (ArrayList<Integer>) data.getSerializableExtra("assessStages");
                // The list is cleared, then autoRefresh fires the refresh listener. onRefresh then
                // resets paging to page 1 and refetches with the new filters.
                list.clear();
                adapter.notifyDataSetChanged();
                refreshLayout.autoRefresh();
                break;
        }
    }


    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
        // Every request ends here, so this also stops whichever refresh or load-more animation is
        // running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String errMsg) {
        if (isLoadMore && pageNum > 1) {
            pageNum--;
        }
        T.showShort(context, errMsg);
    }
}
