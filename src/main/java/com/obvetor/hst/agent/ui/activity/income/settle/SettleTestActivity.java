/*
 * Shows a paged list of settlement profit groups and lets the user open one group to load its
 * paged child rows. Group pages go through getData to the presenter's getTransPage and come back
 * in onSuccess with type 100, while child pages go through getChildData to getTransLevl2Page and
 * arrive under any other type. While a group's children are only partly loaded, they appear in a
 * separate top list whose header is built from that group. Once all of them are loaded, they are
 * attached to the group and expanded inline in the main list. Both requests share the filters
 * returned from the screening screen, and parentIndex records which group is open.
 */
package com.obvetor.hst.agent.ui.activity.income.settle;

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
import com.obvetor.hst.agent.model.GSettleChildProfitModel;
import com.obvetor.hst.agent.model.GSettleProfitModel;
import com.obvetor.hst.agent.ui.activity.income.SettleScreeningActivity;
import com.obvetor.hst.agent.ui.adapter.SettleProfitDetailsAdapter;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SettleTestActivity extends BaseActivity<BaseView, SettleTestPresenter> implements BaseView {

    private SettleProfitDetailsAdapter adapter;

    /**
     * Group rows loaded so far across pages; the main adapter holds this list and parentIndex
     * indexes into it.
     */
    private List<GSettleProfitModel.RowsDTO> list = new ArrayList<>();
    /**
     * Child rows for the group at parentIndex, filled one page at a time and shown by the top
     * list's adapter.
     */
    private List<GSettleChildProfitModel.RowsDTO> childList = new ArrayList<>();
    private int countSize;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.topRefreshLayout)
    SmartRefreshLayout topRefreshLayout;
    @BindView(R.id.topRecycler)
    RecyclerView topRecycler;
    @BindView(R.id.title)
    TitlebarView titleView;
    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;


    @BindView(R.id.arrowImgTop)
    ImageView arrowImgTop;

    @BindView(R.id.timeTop)
    TextView timeTop;
    @BindView(R.id.transactionTop)
    IconFontTextView transactionTop;
    @BindView(R.id.sub_transaction_top)
    IconFontTextView sub_transaction_top;
    @BindView(R.id.profitSharing)
    IconFontTextView profitSharing;

    private SettleTestChildAdapter transactionChildAdapter;
    private int querySize = 10;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Index in list of the group whose children are loaded or expanded, or -1 when none is.
     */
    private int parentIndex = -1;
    private GSettleChildProfitModel gSummartChildModel;
    private MyCalendarDialog myCalendarDialog;
    /**
     * Set by a user tap on a group so the no-data toast can show even when no group was open;
     * cleared after a group without a positive total is reached.
     */
    private boolean clickParent;
    /**
     * True while a group next-page request is pending; onSuccess uses it to advance pageNum and to
     * skip auto-opening the first group.
     */
    private boolean isLoadMore;

    /**
     * Filter values chosen on the screening screen; any that are empty are left out of both
     * requests.
     */
    private String serialNo;
    private String outDrawNo;
    private String orderNo;

    private String merchantId;

    private String agentId;

    private String agentSubordinateId;

    private String settleAgentId;


    private String statisticsTimeStart;
    private String statisticsTimeEnd;

    private String activityPolicyId;
    private String statisticsTime;

    private HttpParams pGroup = new HttpParams();
    private HttpParams pChild = new HttpParams();
    private String activityPolicyName = null;
    private int pageNum = 1;
    private int pageSize = 10;
    private int pageChildNum = 1;
    private int pageChildSize = 10;
    /**
     * Marks a child response as answering a load-more, so its rows are appended to childList
     * instead of replacing it.
     */
    private boolean isLoadChildMore;

    @Override
    protected SettleTestPresenter createPresenter() {
        return new SettleTestPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        //透明状态栏
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, false, true);
        titleView.setTitle("结算分润明细");
        initRecyclerView();
        initRecyChildclerView();

        // Loads the first group page with the progress dialog shown; on success the first group is
        // opened automatically.
        getData(true);
        titleView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();

            }

            @Override
            public void rightClick() {

                // Passes the current filters so the screening screen starts from them; its result
                // comes back to onActivityResult under request code 101.
                Router.newIntent(context).to(SettleScreeningActivity.class)
                        .putString("serialNoContent", serialNo)
                        .putString("outDrawNoContent", outDrawNo)
                        .putString("orderNoContent", orderNo)
                        .putString("merchantIdContent", merchantId)
                        .putString("agentSubordinateIdContent", agentSubordinateId)
                        .putString("settleAgentIdContent", settleAgentId)
                        .putString("statisticsTimeStart", statisticsTimeStart)
                        .putString("statisticsTimeEnd", statisticsTimeEnd)
                        .putString("activityPolicyId", activityPolicyId)
                        .putString("activityPolicyName", activityPolicyName)

                        .requestCode(101).launch();
            }
        });
    }

    @OnClick({R.id.ceilingLin,})
    public void onClick(View view) {

        if (view.getId() == R.id.ceilingLin) {
            // Tapping the ceiling bar leaves the top child list and returns to the main list
            // without fetching again.
            resetPatrenRecycler();
        }

    }

    /**
     * Swaps the top child list back for the main list and re-enables its refresh and load-more;
     * the next child fetch starts again from page one.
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
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> loadMore());
        refreshLayout.setOnRefreshListener(refreshLayout1 -> onRefresh());

        adapter = new SettleProfitDetailsAdapter(list);
        recycler.setAdapter(adapter);

        // Only group taps do anything; child taps and long clicks are ignored, and group expansion
        // is never intercepted.
        adapter.setListener(new BaseExpandableRecyclerViewAdapter.ExpandableRecyclerViewOnClickListener<GSettleProfitModel.RowsDTO, GSettleChildProfitModel.RowsDTO>() {
            @Override
            public void onGroupClicked(GSettleProfitModel.RowsDTO groupItem, int position) {
                clickParent = true;
                parentClick(position);

            }

            @Override
            public void onChildClicked(GSettleProfitModel.RowsDTO groupItem, GSettleChildProfitModel.RowsDTO childItem, int position) {

            }

            @Override
            public boolean onGroupLongClicked(GSettleProfitModel.RowsDTO groupItem) {
                return false;
            }

            @Override
            public boolean onInterceptGroupExpandEvent(GSettleProfitModel.RowsDTO groupItem, boolean isExpand) {
                return false;
            }
        });
    }

    private void initRecyChildclerView() {

        // Pull-to-refresh is off for the top list, so it only grows through loadChildMore.
        topRefreshLayout.setEnableRefresh(false);
        topRecycler.setLayoutManager(new LinearLayoutManager(context));
        topRefreshLayout.setOnLoadMoreListener(refreshLayout1 -> loadChildMore());
        transactionChildAdapter = new SettleTestChildAdapter(context, R.layout.settle_listitem_child, childList);
        topRecycler.setAdapter(transactionChildAdapter);
        transactionChildAdapter.setOnItemClickListener(new ItemClickListen() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }


    /**
     * Shows the top list in place of the main list and fills its header with the date and three
     * amounts of the group at parentIndex, which must point at a loaded group here.
     */
    private void showTopView() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        topRefreshLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);

        timeTop.setText("分润日期：" + DateUtils.appendTime(list.get(parentIndex).getCreateTime()));
        transactionTop.setText("￥" + DataUtil.getAmountValue(list.get(parentIndex).getAfterTaxProceedsTotal()));
        sub_transaction_top.setText("￥" + DataUtil.getAmountValue(list.get(parentIndex).getAfterTaxProceedsDescendant()));
        profitSharing.setText("￥" + DataUtil.getAmountValue(list.get(parentIndex).getAfterTaxProceedsAmount()));
        transactionChildAdapter.notifyDataSetChanged();
        if (childList.size() != 0) {
            topRecycler.scrollToPosition(0);
        }


    }

    /**
     * Handles a group tap: it closes any open group, stops if the tapped group was that one, and
     * otherwise fetches the first child page of the tapped group when its after-tax total is
     * positive.
     */
    private void parentClick(int position) {

        int size = childList.size();
        L.d("position=" + position + "parentIndex=" + parentIndex + " childSize=" + childList.size());
        if (parentIndex != -1 && list.get(parentIndex).isSelect()) {
            // While a group is expanded, positions below it also count that group's child rows, so
            // they are shifted back; e.g. parentIndex 2 with 5 children and a tap at 9 gives group
            // index 4.
            if (position > parentIndex) {
                position = position - size;
            }

            // A tapped group whose total is empty or not positive is ignored outright, leaving any
            // open group as it is.
            if (TextUtils.isEmpty(list.get(position).getAfterTaxProceedsTotal()) || new BigDecimal(list.get(position).getAfterTaxProceedsTotal()).compareTo(new BigDecimal("0")) <= 0)
                return;
            adapter.foldAll();
            adapter.notifyDataSetChanged();
            list.get(parentIndex).setSelect(false);
            list.get(parentIndex).getmList().clear();
            adapter.notifyDataSetChanged();

            // Tapping the group that is already open only closes it.
            if (position == parentIndex) {
                L.d("有展开的view，并且是自己关闭");
                parentIndex = -1;
                return;
            }
            L.d("有展开的view，关闭");


        }
        L.d(position + "现在点开的真实下标,清除展开后数据= " + JSON.toJSONString(list));

        if (list.size() < position) {

            L.d("数组越界 " + list.size() + "  " + position);
            return;
        }

        // Only a group with a positive after-tax total fetches children; e.g. "0.00" compares
        // equal to zero and falls to the no-data branch.
        if (!TextUtils.isEmpty(list.get(position).getAfterTaxProceedsTotal()) && new BigDecimal(list.get(position).getAfterTaxProceedsTotal()).compareTo(new BigDecimal("0")) > 0) {
            parentIndex = position;
            statisticsTime = list.get(position).getCreateTime();
            L.d("statisticsTime=" + statisticsTime);
            getChildData(true);
        } else {
            // The toast is skipped when no group was open and no tap set clickParent, as in the
            // automatic open after a first page.
            if (parentIndex != -1 || clickParent)
                com.obvetor.hst.agent.utils.T.showShort(context, "暂无数据");

            clickParent = false;
        }


    }

    private void getChildData(boolean isShow) {
        pChild = new HttpParams();
        // Children are requested by the group's createTime as statisticsTime, plus the same
        // filters as the group request.
        String createTime = list.get(parentIndex).getCreateTime();

        pChild.put("statisticsTime", createTime);
        if (!TextUtils.isEmpty(serialNo))
            pChild.put("serialNo", serialNo);
        if (!TextUtils.isEmpty(outDrawNo))
            pChild.put("outDrawNo", outDrawNo);
        if (!TextUtils.isEmpty(orderNo))
            pChild.put("orderNo", orderNo);
        if (!TextUtils.isEmpty(merchantId))
            pChild.put("merchantInfo", merchantId);
        if (!TextUtils.isEmpty(agentSubordinateId))
            pChild.put("agentSubordinateInfo", agentSubordinateId);
        if (!TextUtils.isEmpty(settleAgentId))
            pChild.put("settleAgentInfo", settleAgentId);
        if (!TextUtils.isEmpty(statisticsTimeStart))
            pChild.put("statisticsTimeStart", DateUtils.subSTime(statisticsTimeStart));
        if (!TextUtils.isEmpty(statisticsTimeEnd))
            pChild.put("statisticsTimeEnd", DateUtils.subETime(statisticsTimeEnd));

        if (!TextUtils.isEmpty(activityPolicyId))
            pChild.put("activityPolicyId", activityPolicyId);
        // pageChildNum is the page for this request; loadChildMore raises it only while this
        // method runs.
        pChild.put("pageNum", pageChildNum);
        pChild.put("pageSize", pageChildSize);

        mPresenter.getTransLevl2Page(pChild, isShow);
    }

    /**
     * Builds the group request from the non-empty filters and the current pageNum; a fresh
     * HttpParams each call keeps filters cleared since the last call out of it.
     */
    private void getData(boolean isShow) {
        pGroup = new HttpParams();
        if (!TextUtils.isEmpty(serialNo))
            pGroup.put("serialNo", serialNo);
        if (!TextUtils.isEmpty(outDrawNo))
            pGroup.put("outDrawNo", outDrawNo);
        if (!TextUtils.isEmpty(orderNo))
            pGroup.put("orderNo", orderNo);
        if (!TextUtils.isEmpty(merchantId))
            pGroup.put("merchantInfo", merchantId);
        if (!TextUtils.isEmpty(agentSubordinateId))
            pGroup.put("agentSubordinateInfo", agentSubordinateId);
        if (!TextUtils.isEmpty(settleAgentId))
            pGroup.put("settleAgentInfo", settleAgentId);
        if (!TextUtils.isEmpty(statisticsTimeStart))
            pGroup.put("statisticsTimeStart", DateUtils.subSTime(statisticsTimeStart));
        if (!TextUtils.isEmpty(statisticsTimeEnd))
            pGroup.put("statisticsTimeEnd", DateUtils.subETime(statisticsTimeEnd));

        if (!TextUtils.isEmpty(activityPolicyId))
            pGroup.put("activityPolicyId", activityPolicyId);
        pGroup.put("pageNum", pageNum);
        pGroup.put("pageSize", pageSize);

        mPresenter.getTransPage(pGroup, isShow);
    }

    /**
     * Starts over from page one: it drops all groups and children, closes any open group and
     * allows load-more again before fetching.
     */
    private void onRefresh() {

        isLoadMore = false;
        pageNum = 1;
        list.clear();
        childList.clear();
        parentIndex = -1;
        adapter.notifyDataSetChanged();
        refreshLayout.setNoMoreData(false);

        getData(false);

    }

    /**
     * Requests page pageNum + 1 but restores pageNum at once; onSuccess raises it only when the
     * page arrives, so a failed request leaves it unchanged. E.g. pageNum 1 asks for page 2, stays
     * 1, and becomes 2 on success.
     */
    private void loadMore() {
        L.d("loadMore");
        isLoadMore = true;
        pageNum++;
        getData(false);
        pageNum--;

    }

    /**
     * Same deferred paging as loadMore, applied to pageChildNum for the top child list.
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

        // Type 100 is a group page; any other type is handled as a child page.
        if (type == 100) {
            GSettleProfitModel model = JSON.parseObject(succData, GSettleProfitModel.class);

            if (isLoadMore)
                pageNum++;
            list.addAll(model.getRows());
            adapter.notifyDataSetChanged();
            // After a first page rather than a load-more, the first group is opened automatically.
            if (list.size() != 0 && !isLoadMore) {
                parentIndex = -1;
                parentClick(0);
            }

            noDataLin.setVisibility(model.getTotal().intValue() == 0 ? View.VISIBLE : View.GONE);
            // Load-more stops when a page comes back empty or the loaded count reaches the server
            // total, e.g. total 23 after pages of 10, 10 and 3.
            if (model.getRows().size() == 0 || model.getTotal().intValue() == list.size()) {
                isLoadMore = false;
                refreshLayout.setNoMoreData(true);
            }

        } else {
            if (isLoadChildMore)
                pageChildNum++;
            // A first child page replaces the old children, and later pages append to them.
            if (!isLoadChildMore)
                childList.clear();
            gSummartChildModel = JSON.parseObject(succData, GSettleChildProfitModel.class);
            for (int i = 0; i < gSummartChildModel.getRows().size(); i++) {
                // Flags the row that will become the total-th child, checked before it is added;
                // with total 3 and 2 rows loaded, the next row is marked last.
                if ((gSummartChildModel.getTotal() - 1) == childList.size()) {
                    gSummartChildModel.getRows().get(i).setLastChild(true);
                }
                childList.add(gSummartChildModel.getRows().get(i));
            }
            // More children remain on the server, so they stay in the top list, where
            // loadChildMore can fetch further pages.
            if (childList.size() < gSummartChildModel.getTotal()) {
                L.d("悬浮列表");

                if (topRefreshLayout.getVisibility() == View.VISIBLE) {
                    transactionChildAdapter.notifyDataSetChanged();
                } else {
                    showTopView();
                }


            } else if (childList.size() != 0) {
                L.d("isLoadChildMore=" + isLoadChildMore);
                // All children are loaded, so they are attached to the group and shown expanded
                // inline; after a load-more the view first switches back from the top list.
                list.get(parentIndex).setmList(childList);
                list.get(parentIndex).setSelect(true);
                if (isLoadChildMore) {
                    resetPatrenRecycler();
                }
                adapter.foldAll();
                adapter.notifyDataSetChanged();
                adapter.expandGroup(list.get(parentIndex));
                // Long child lists scroll to the group's last child, whose adapter position is
                // parentIndex plus the child count.
                if (childList.size() > 10)
                    recycler.scrollToPosition(parentIndex + childList.size());
            }
        }
    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        // Ends the dialog and every refresh or load-more animation on both lists, whichever of
        // them started the request.
        hideWaitingDialog();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        topRefreshLayout.finishRefresh();
        topRefreshLayout.finishLoadMore();

    }


    @Override
    public void onError(String errMsg) {
        com.obvetor.hst.agent.utils.T.showShort(context, errMsg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;
        switch (requestCode) {
            case 101:
                statisticsTimeStart = data.getStringExtra("statisticsTimeStart");
                statisticsTimeEnd = data.getStringExtra("statisticsTimeEnd");
                activityPolicyId = data.getStringExtra("activityPolicyId");
                activityPolicyName = data.getStringExtra("activityPolicyName");

                serialNo = data.getStringExtra("serialNoContent");
                outDrawNo = data.getStringExtra("outDrawNoContent");
                orderNo = data.getStringExtra("orderNoContent");
                merchantId = data.getStringExtra("merchantIdContent");
                agentSubordinateId = data.getStringExtra("agentSubordinateIdContent");
                settleAgentId = data.getStringExtra("settleAgentIdContent");
                // Returns to the main list and clears the children; autoRefresh then runs
                // onRefresh, which fetches page one with the new filters.
                resetPatrenRecycler();
                childList.clear();
                adapter.notifyDataSetChanged();
                refreshLayout.autoRefresh();
                break;

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_transactiondetails;
    }
}
