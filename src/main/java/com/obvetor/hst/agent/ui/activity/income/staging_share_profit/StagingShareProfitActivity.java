/*
 * Lists profit-share records in two levels. The presenter returns pages of groups, one per
 * statistics time. For the open group, its child rows appear in one of two places: expanded inline
 * under the group when every child row has loaded, or in a separate overlay list with its own
 * load-more when more child pages remain. Group results arrive in onSuccess with type 100, and any
 * other type is treated as child data. After a fresh first page, the first group opens
 * automatically. Filters come back from the screen activity and start a full refresh. parentIndex,
 * the group's select flag and childList together track which group is open.
 */
package com.obvetor.hst.agent.ui.activity.income.staging_share_profit;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.hgdendi.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.MyCalendarDialog;
import com.obvetor.hst.agent.listener.ItemClickListen;
import com.obvetor.hst.agent.model.GStagingShareChildProfitModel;
import com.obvetor.hst.agent.model.GStagingShareProfitModel;
import com.obvetor.hst.agent.ui.activity.income.staging_share_profit.adapter.StagingShareProfitChildAdapter;
import com.obvetor.hst.agent.ui.activity.income.staging_share_profit.presenter.StagingShareProfitPresenter;
import com.obvetor.hst.agent.ui.adapter.StagingShareProfitAdapter;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class StagingShareProfitActivity extends BaseActivity<BaseView, StagingShareProfitPresenter> implements BaseView {

    @BindView(R.id.title)
    TitlebarView titleView;
    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.topRecycler)
    RecyclerView topRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.topRefreshLayout)
    SmartRefreshLayout topRefreshLayout;
    @BindView(R.id.timeTop)
    TextView timeTop;
    @BindView(R.id.transactionTop)
    IconFontTextView transactionTop;
    @BindView(R.id.profitSharing)
    IconFontTextView profitSharing;
    @BindView(R.id.arrowImgTop)
    ImageView arrowImgTop;
    @BindView(R.id.sub_transaction_top)
    IconFontTextView sub_transaction_top;
    private LinearLayoutManager linearLayoutManager;
    private StagingShareProfitAdapter adapter;
    /**
     * Set when the user taps a group. It lets the "no data" toast appear even when no group was
     * open, and it is cleared once that toast path runs.
     */
    private boolean clickParent;

    private List<GStagingShareProfitModel.RowsDTO> list = new ArrayList<>();
    private List<GStagingShareChildProfitModel.RowsDTO> childList = new ArrayList<>();
    private GStagingShareChildProfitModel gSummartChildModel;
    private StagingShareProfitChildAdapter transactionChildAdapter;

    /**
     * -1 means no group is open. Any other value is the index in list of the group whose children
     * are loaded.
     */
    private int parentIndex = -1;
    private MyCalendarDialog myCalendarDialog;

    private HttpParams pGroup = new HttpParams();
    private HttpParams pChild = new HttpParams();
    private boolean isLoadMore;
    private boolean isLoadChildMore;
    /**
     * True while a group load-more request is in flight, so onError knows it must roll back the
     * pageNum increment.
     */
    private boolean loadMorePending;
    private int countSize;
    private int pageNum = 1, pageSize = 10;
    private int pageChildNum = 1, pageChildSize = 10;
    private String agentId;

    /**
     * 二级查询需要的参数
     */
    private String statisticsTime;
    private String activityPolicyId;
    private String activityPolicyName;
    private String orderNo;
    private String merchantInfo;
    private String statisticsTimeStart, statisticsTimeEnd;
    /**
     * Comes back from the filter screen and defaults to 0. It is sent with both group and child
     * requests.
     */
    private int statisticsType;

    @Override
    protected StagingShareProfitPresenter createPresenter() {
        return new StagingShareProfitPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_staging_share_profit_details;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, false, true);

        titleView.setTitle("分期分润明细");
        initRecyclerView();
        initRecyChildclerView();
        // The first load shows a progress dialog. Later refreshes and load-mores rely on the
        // refresh layout's own indicator.
        getData(true);
    }

    @Override
    public void initListener() {
        titleView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // Opens the filter screen with the current filter values. The result is read back
                // in onActivityResult under request code 101.
                Router.newIntent(context).to(StagingShareProfitScreenActivity.class).putString("merchantInfo", merchantInfo).
                        putString("statisticsTimeStart", statisticsTimeStart).putString("statisticsTimeEnd", statisticsTimeEnd).putString("activityPolicyId", activityPolicyId).
                        putString("activityPolicyName", activityPolicyName).
                        putString("orderNo", orderNo).
                        putInt("statisticsType", statisticsType).
                        requestCode(101).launch();

            }
        });
    }


    /**
     * A tap on ceilingLin leaves the child overlay and returns to the grouped list.
     */
    @OnClick({R.id.ceilingLin})
    public void onClick(View view) {
        if (view.getId() == R.id.ceilingLin) {
            resetPatrenRecycler();
        }
    }

    /**
     * Hides the overlay, turns refresh and load-more back on for the main list, and resets child
     * paging to page 1 so the next child fetch replaces childList instead of appending to it.
     */
    private void resetPatrenRecycler() {
        pageChildNum = 1;
        isLoadChildMore = false;
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        topRefreshLayout.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
    }

    private void initRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(context);
        recycler.setLayoutManager(linearLayoutManager);
        refreshLayout.setEnableRefresh(true);
        // Pull-up calls loadMore and pull-down calls onRefresh. Both request group pages without a
        // dialog.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        refreshLayout.setOnRefreshListener(refreshlayout -> onRefresh());
        this.adapter = new StagingShareProfitAdapter(list);

        recycler.setAdapter(adapter);

        adapter.setListener(new BaseExpandableRecyclerViewAdapter.ExpandableRecyclerViewOnClickListener<GStagingShareProfitModel.RowsDTO, GStagingShareChildProfitModel.RowsDTO>() {

            @Override
            public void onGroupClicked(GStagingShareProfitModel.RowsDTO groupItem, int groupIndex) {
                clickParent = true;
                parentClick(groupIndex);
            }

            @Override
            public void onChildClicked(GStagingShareProfitModel.RowsDTO groupItem,
                                       GStagingShareChildProfitModel.RowsDTO childItem, int childIndex) {
            }

            @Override
            public boolean onGroupLongClicked(GStagingShareProfitModel.RowsDTO groupItem) {
                return false;
            }

            @Override
            public boolean onInterceptGroupExpandEvent(GStagingShareProfitModel.RowsDTO item,
                                                       boolean isExpand) {
                return false;
            }
        });
    }

    private void initRecyChildclerView() {
        // The overlay list only supports load-more. It has no pull-to-refresh.
        topRefreshLayout.setEnableRefresh(false);
        topRecycler.setLayoutManager(new LinearLayoutManager(context));
        topRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadChildMore());
        this.transactionChildAdapter = new StagingShareProfitChildAdapter(context, R.layout.settle_listitem_child, childList);

        topRecycler.setAdapter(transactionChildAdapter);

        transactionChildAdapter.setOnItemClickListener(new ItemClickListen() {
            @Override
            public void onItemClick(View v, int position) {
            }
        });
    }

    /**
     * Switches from the main list to the overlay and fills its header from the open group's date
     * and three amounts. parentIndex must point at a valid group when this is called.
     */
    private void showTopView() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        topRefreshLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
        timeTop.setText("分润日期：" + DateUtils.appendTime(list.get(parentIndex).getStatisticsTime()));
        transactionTop.setText("￥" + DataUtil.getAmountValue(list.get(parentIndex).getProceedsTotal()));
        sub_transaction_top.setText("￥" + DataUtil.getAmountValue(list.get(parentIndex).getProceedsDescendant()));
        profitSharing.setText("￥" + DataUtil.getAmountValue(list.get(parentIndex).getProceedsAmount()));
        transactionChildAdapter.notifyDataSetChanged();
        if (childList.size() != 0) {
            topRecycler.scrollToPosition(0);
        }
    }

    /**
     * 分级跳转的二级列表的数据处理
     *
     * @param index
     */

    private void parentClick(int index) {

        // childSize is taken before any clearing. When a group above the tapped one is open, the
        // incoming index is treated as shifted by that group's children. For example, with
        // parentIndex 2, three children and index 6, the real group index is 3.
        int childSize = childList.size();
        L.d("position=" + index + "parentIndex=" + parentIndex + " childSize=" + childList.size());
        if (parentIndex != -1 && list.get(parentIndex).isSelect()) {
            if (index > parentIndex) {
                index = index - childSize;
            }
            // While another group is open, a tap on a group whose total is empty or not above zero
            // is ignored, and the open group stays open. A non-numeric total makes the BigDecimal
            // constructor throw NumberFormatException.
            if (TextUtils.isEmpty(list.get(index).getProceedsTotal()) || new BigDecimal(list.get(index).getProceedsTotal()).compareTo(new BigDecimal("0")) <= 0) {
                return;
            }
            // Collapses the open group and clears its select flag and children before anything
            // else opens.
            adapter.foldAll();
            adapter.notifyDataSetChanged();

            list.get(parentIndex).setSelect(false);
            list.get(parentIndex).getmList().clear();
            adapter.notifyDataSetChanged();
            // A tap on the group that is already open simply closes it and leaves nothing open.
            if (index == parentIndex) {//再次点击的是之前点开的视图
                L.d("有展开的view，并且是自己关闭");
                parentIndex = -1;
                return;

            } else {
                L.d("有展开的view，关闭");
            }
        }
        L.d(index + "现在点开的真实下标,清除展开后数据= " + JSON.toJSONString(list));
        if (list.size() < index) {
            L.d("数组越界 " + list.size() + "  " + index);
            return;
        }
        // Only a group with a positive total loads its children. Its statistics time becomes the
        // key for the child query.
        if (!TextUtils.isEmpty(list.get(index).getProceedsTotal()) && new BigDecimal(list.get(index).getProceedsTotal()).compareTo(new BigDecimal("0")) > 0) {
            parentIndex = index;
            statisticsTime = list.get(index).getStatisticsTime();
            L.d("statisticsTime=" + statisticsTime);
            getChildData(true);
        } else {
            // When the open attempt started with nothing open, the toast shows only if clickParent
            // is still set from a user tap. Either way, the flag is cleared here.
            if (parentIndex != -1 || clickParent) {
                T.showShort(context, "暂无数据");
            }
            clickParent = false;
        }
    }

    /**
     * Builds fresh child parameters keyed by the open group's statistics time, together with the
     * same filters and the current child page. It needs a valid parentIndex.
     */
    private void getChildData(boolean isShowLoading) {
        pChild = new HttpParams();
        String statisticsTime = list.get(parentIndex).getStatisticsTime();
        pChild.put("statisticsTime", statisticsTime);

        pGroup.put("statisticsType", statisticsType);
        pGroup.put("pageNum", pageNum);
        pGroup.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(orderNo)) {
            pChild.put("orderNo", orderNo);
        }
        if (!TextUtils.isEmpty(merchantInfo)) {
            pChild.put("merchantInfo", merchantInfo);
        }
        if (!TextUtils.isEmpty(statisticsTimeStart)) {
            pChild.put("statisticsTimeStart", DateUtils.subSTime(statisticsTimeStart));
        }
        if (!TextUtils.isEmpty(statisticsTimeEnd)) {
            pChild.put("statisticsTimeEnd", DateUtils.subETime(statisticsTimeEnd));
        }
        if (!TextUtils.isEmpty(activityPolicyId)) {
            pChild.put("activityPolicyId", activityPolicyId);
        }
        // pageChildNum is normally the page already loaded. loadChildMore raises it only for the
        // duration of this call.
        pChild.put("pageNum", pageChildNum);
        pChild.put("pageSize", pageChildSize);
        pChild.put("statisticsType", statisticsType);

        mPresenter.getTransLevl2Page(pChild, isShowLoading);
    }

    /**
     * Rebuilds the group parameters from scratch on every call, so a filter that has been cleared
     * is not sent again from an earlier query.
     */
    private void getData(boolean isShowLoading) {
        pGroup = new HttpParams();
        if (!TextUtils.isEmpty(orderNo)) {
            pGroup.put("orderNo", orderNo);
        }
        if (!TextUtils.isEmpty(merchantInfo)) {
            pGroup.put("merchantInfo", merchantInfo);
        }
        if (!TextUtils.isEmpty(statisticsTimeStart)) {
            pGroup.put("statisticsTimeStart", DateUtils.subSTime(statisticsTimeStart));
        }
        if (!TextUtils.isEmpty(statisticsTimeEnd)) {
            pGroup.put("statisticsTimeEnd", DateUtils.subETime(statisticsTimeEnd));
        }
        if (!TextUtils.isEmpty(activityPolicyId)) {
            pGroup.put("activityPolicyId", activityPolicyId);
        }

        pGroup.put("statisticsType", statisticsType);
        pGroup.put("pageNum", pageNum);
        pGroup.put("pageSize", pageSize);

        mPresenter.getStagingShareProfitPage(pGroup, isShowLoading);
    }

    /**
     * Resets paging and clears both lists and the open group before requesting page 1 again. It
     * also re-enables load-more, which an earlier last page had switched off.
     */
    private void onRefresh() {
        isLoadMore = false;
        loadMorePending = false;
        pageNum = 1;
        list.clear();
        childList.clear();
        parentIndex = -1;
        adapter.notifyDataSetChanged();
        refreshLayout.setNoMoreData(false);
        getData(false);
    }

    /**
     * The page number is raised before the request is sent. loadMorePending lets onError take the
     * increment back if the request fails.
     */
    private void loadMore() {
        L.d("loadMore");
        isLoadMore = true;
        loadMorePending = true;
        pageNum++;
        getData(false);
    }

    /**
     * Sends a request for the next child page, then restores the counter straight away. onSuccess
     * raises it again only when data arrives. For example, 1 becomes 2 for the request, goes back
     * to 1, and becomes 2 on success.
     */
    private void loadChildMore() {
        L.d("loadChildMore");
        isLoadChildMore = true;
        pageChildNum++;
        getChildData(false);
        pageChildNum--;
    }

    @Override
    public void onSuccess(int type, String succData) {
        if (type == 100) {
            loadMorePending = false;
            GStagingShareProfitModel g = JSON.parseObject(succData, GStagingShareProfitModel.class);
            list.addAll(g.getRows());
            adapter.notifyDataSetChanged();
            // Only a first page or a refresh opens the first group automatically. parentIndex is
            // reset first so that parentClick does not try to close an old entry.
            if (list.size() != 0 && !isLoadMore) {
                parentIndex = -1;
                parentClick(0);
            }
            // The empty-state view follows the server total, not the number of rows received.
            noDataLin.setVisibility(g.getTotal() == 0 ? View.VISIBLE : View.GONE);
            // Load-more stops when a page comes back empty or every row has loaded. For example,
            // with a total of 25 and page size 10, the list holds 25 rows after the third page.
            if (g.getRows().size() == 0 || g.getTotal() == list.size()) {

                isLoadMore = false;
                refreshLayout.setNoMoreData(true);
            }
        } else {
            if (isLoadChildMore) {
                pageChildNum++;
            }
            // A fresh child fetch replaces childList, while a child load-more appends to it.
            if (!isLoadChildMore) {
                childList.clear();
            }
            gSummartChildModel = JSON.parseObject(succData, GStagingShareChildProfitModel.class);
            for (int i = 0; i < gSummartChildModel.getRows().size(); i++) {
                // Flags the row that lands at position total minus 1. For example, with a total of
                // 12 and 11 rows already held, the next row added is marked as the last child.
                if ((gSummartChildModel.getTotal() - 1) == childList.size()) {
                    gSummartChildModel.getRows().get(i).setLastChild(true);
                }
                childList.add(gSummartChildModel.getRows().get(i));
            }
            // If the server has more child rows than are loaded, they are shown in the overlay
            // list so they can be paged. If everything has loaded, they are expanded inline under
            // the group.
            if (childList.size() < gSummartChildModel.getTotal()) {
                L.d("悬浮列表");
                if (topRefreshLayout.getVisibility() == View.VISIBLE) {
                    transactionChildAdapter.notifyDataSetChanged();
                } else {
                    showTopView();
                }
            } else {
                if (childList.size() != 0) {
                    L.d("isLoadChildMore=" + isLoadChildMore);
                    // The group now holds the childList instance itself, so later clears of
                    // childList also empty the group's children.
                    list.get(parentIndex).setmList(childList);
                    list.get(parentIndex).setSelect(true);
                    // When the last child page arrived through the overlay's load-more, the
                    // overlay is closed before the group is expanded inline.
                    if (isLoadChildMore) {
                        resetPatrenRecycler();
                    }
                    adapter.foldAll();
                    adapter.notifyDataSetChanged();
                    adapter.expandGroup(list.get(parentIndex));
                    // With more than 10 children, the list scrolls to the position parentIndex
                    // plus the child count so the end of the expanded group is visible.
                    if (childList.size() > 10) {
                        recycler.scrollToPosition(parentIndex + childList.size());
                    }
                }
            }

        }

    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    /**
     * Finishes both refresh and load-more on both layouts, because the same callback ends group
     * requests and child requests alike.
     */
    @Override
    public void hideProgress() {
        hideWaitingDialog();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        topRefreshLayout.finishRefresh();
        topRefreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String errMsg) {
        // Only a group load-more moves pageNum back. Child paging needs no rollback here, because
        // loadChildMore has already restored its counter.
        if (loadMorePending) {
            loadMorePending = false;
            pageNum--;
        }
        T.showShort(context, errMsg);
    }

    /**
     * Reads the filters returned by the filter screen. A missing extra becomes null, or 0 for
     * statisticsType. resultCode is not checked, and a null data intent is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 101:
                merchantInfo = data.getStringExtra("merchantInfo");
                statisticsTimeStart = data.getStringExtra("statisticsTimeStart");
                statisticsTimeEnd = data.getStringExtra("statisticsTimeEnd");
                activityPolicyId = data.getStringExtra("activityPolicyId");
                activityPolicyName = data.getStringExtra("activityPolicyName");
                orderNo = data.getStringExtra("orderNo");
                statisticsType = data.getIntExtra("statisticsType", 0);

                // Starts the refresh listener set in initRecyclerView, which runs onRefresh with
                // the new filters.
                refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
