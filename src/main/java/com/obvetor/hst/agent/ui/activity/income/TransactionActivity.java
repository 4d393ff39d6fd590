/*
 * Shows transaction summaries grouped by statistics date in an expandable list, and loads each
 * group's individual transactions on demand. getData builds the filter and paging parameters for a
 * group page, and onSuccess appends each returned row to list as a SampleGroupBean; parentClick
 * picks a group and getChildData requests its transactions. While a group's children are only
 * partly loaded they appear in a separate floating list with its own load-more, and once all of
 * them are loaded they move into the main list and the group is expanded. Filters come back from
 * TransactionScreeningActivity under request code 101 and trigger a full refresh. parentIndex,
 * childList and the two page counters are shared by all of these paths.
 */
package com.obvetor.hst.agent.ui.activity.income;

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
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.hgdendi.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.MyCalendarDialog;
import com.obvetor.hst.agent.listener.ItemClickListen;
import com.obvetor.hst.agent.model.GTransactionDetailsChildModel;
import com.obvetor.hst.agent.model.GTransactionModel;
import com.obvetor.hst.agent.model.SampleChildBean;
import com.obvetor.hst.agent.model.SampleGroupBean;
import com.obvetor.hst.agent.ui.adapter.TransactionChildAdapter;
import com.obvetor.hst.agent.ui.adapter.TransactionDetailsAdapter;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.TransactionPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own BaseView, so the presenter reports results back through onSuccess, onError and
 * the progress callbacks.
 */
public class TransactionActivity extends BaseActivity<BaseView, TransactionPresenter> implements BaseView {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private LinearLayoutManager linearLayoutManager;
    private TransactionDetailsAdapter adapter;

    private TransactionChildAdapter transactionChildAdapter;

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

    /**
     * Group rows shown in the main expandable list, one per statistics date, appended page by page
     * and cleared only in onRefresh.
     */
    private List<SampleGroupBean> list = new ArrayList<>();
    /**
     * Children of the group at parentIndex; emptied when a first child page arrives and grown by
     * each child load-more page.
     */
    private List<SampleChildBean> childList = new ArrayList<>();
    private int querySize = 10;
    /**
     * Position in list of the group whose children were last requested or are expanded; -1 means
     * none.
     */
    private int parentIndex = -1;

    private String statisticsTime;
    private String agentId;


    /**
     * Latest child page response; its total decides between the floating list and expanding the
     * group in place.
     */
    private GTransactionDetailsChildModel gSummartChildModel;

    /**
     * Both parameter sets are rebuilt from scratch on every request, so a filter that has been
     * cleared is not sent again.
     */
    private HttpParams pGroup = new HttpParams();
    private HttpParams pChild = new HttpParams();
    private MyCalendarDialog myCalendarDialog;

    private int countSize;
    /**
     * True when a group was opened by a user tap rather than automatically, so that an empty group
     * shows the no-data toast.
     */
    private boolean clickParent;


    private String activityPolicyName = null;


    /**
     * Statistics mode sent with every request; in showTopView, 0 selects the profit-share date
     * label and any other value the payment date label.
     */
    private int statisticsType = 0;
    /**
     * Transaction type filter from the screening screen; sent comma-joined unless it is empty or
     * its first entry is 0.
     */
    private ArrayList<Integer> transTypes = new ArrayList<>();
    private String orderNo;
    private String merchantInfo;
    private String statisticsTimeEnd;
    private String statisticsTimeStart;
    private String activityPolicyId;
    /**
     * Last group page that loaded successfully; loadMore requests the next page, but this only
     * advances when that response arrives.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Whether the pending group response is a further page, which decides between advancing
     * pageNum and auto-opening the first group.
     */
    private boolean isLoadMore;
    /**
     * Child paging counterpart of pageNum, reset to 1 by resetPatrenRecycler.
     */
    private int pageChildNum = 1;
    private int pageChildSize = 10;

    @Override
    protected TransactionPresenter createPresenter() {
        return new TransactionPresenter();
    }


    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, false, true);

        initRecyclerView();
        initRecyChildclerView();
        // Runs after both lists have adapters, so the first response can fill them.
        getData(true);
        titleView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // Passes the current filters to the screening screen so it opens pre-filled; its
                // result arrives in onActivityResult under code 101.
                Router.newIntent(context).to(TransactionScreeningActivity.class)
                        .putString("merchantInfo", merchantInfo)
                        .putString("statisticsTimeStart", statisticsTimeStart)
                        .putString("statisticsTimeEnd", statisticsTimeEnd)
                        .putString("activityPolicyId", activityPolicyId)
                        .putString("activityPolicyName", activityPolicyName)
                        .putString("orderNo", orderNo)
                        .putInt("statisticsType", statisticsType)
                        .putSerializable("transTypes", transTypes)
                        .requestCode(101)
                        .launch();


            }
        });
    }

    /**
     * Tapping the ceiling bar drops the floating child list and returns to the main list without
     * loading more children.
     */
    @OnClick(R.id.ceilingLin)
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ceilingLin) {
            resetPatrenRecycler();

        }
    }

    /**
     * Restores the main list after the floating child list: child paging starts again at page 1,
     * and the main list's refresh and load-more are switched back on.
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
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());

        // The adapter gets statisticsType here and again after each group response, because the
        // filter screen can change it.
        adapter = new TransactionDetailsAdapter(list, statisticsType);
        recycler.setAdapter(adapter);

        adapter.setListener(new BaseExpandableRecyclerViewAdapter.ExpandableRecyclerViewOnClickListener<SampleGroupBean, SampleChildBean>() {

            @Override
            public void onGroupClicked(SampleGroupBean groupItem, int groupPosition) {
                // Marks this as a user tap so parentClick may show the no-data toast for an empty
                // group.
                clickParent = true;
                parentClick(groupPosition);
            }

            @Override
            public boolean onGroupLongClicked(SampleGroupBean groupItem) {
                return false;
            }

            @Override
            public void onChildClicked(SampleGroupBean groupItem, SampleChildBean childItem, int childPosition) {
                L.d("size=" + gSummartChildModel.getRows().size() + "  position=" + childPosition + "  parentIndex=" + parentIndex);
                // childPosition is treated as a row position in the whole list, so subtracting the
                // group row and the rows before it gives the index in childList; with parentIndex
                // 2, childPosition 5 maps to childList index 2.
                if (childList != null && childList.size() > childPosition - parentIndex - 1) {
                    Router.newIntent(context)
                            .putSerializable("data", childList.get(childPosition - parentIndex - 1).getRowsDTO())
                            .to(TransactionDetailsActivity.class).launch();
                }
            }

            @Override
            public boolean onInterceptGroupExpandEvent(SampleGroupBean groupItem, boolean isExpand) {
                return false;
            }
        });

    }

    private void initRecyChildclerView() {
        // The floating list has no pull-to-refresh, only load-more, which fetches the next child
        // page for the same group.
        topRefreshLayout.setEnableRefresh(false);
        topRecycler.setLayoutManager(new LinearLayoutManager(context));
        topRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadChildMore());
        transactionChildAdapter = new TransactionChildAdapter(context, R.layout.listitem_child, childList);
        topRecycler.setAdapter(transactionChildAdapter);
        transactionChildAdapter.setOnItemClickListener(new ItemClickListen() {
            @Override
            public void onItemClick(View view, int pos) {
                Router.newIntent(context)
                        .putSerializable("data", childList.get(pos).getRowsDTO())
                        .to(TransactionDetailsActivity.class).launch();
            }
        });
    }

    /**
     * Swaps the main list for the floating child list, whose header repeats the selected group's
     * date and its three amounts. parentIndex must point at a group in list.
     */
    private void showTopView() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        topRefreshLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
        timeTop.setText((statisticsType == 0 ? "分润日期：" : "支付日期：") + DateUtils.appendTime(list.get(parentIndex).getTime()));
        transactionTop.setText("￥" + DataUtil.getAmountValue(list.get(parentIndex).getProceedsTotal()));
        sub_transaction_top.setText("￥" + DataUtil.getAmountValue(list.get(parentIndex).getProceedsDescendant()));
        profitSharing.setText("￥" + DataUtil.getAmountValue(list.get(parentIndex).getProceedsAmount()));
        transactionChildAdapter.notifyDataSetChanged();


        // Scrolls back to the top so a newly shown group starts at its first transaction.
        if (childList.size() != 0)
            topRecycler.scrollToPosition(0);
    }

    /**
     * Handles a group tap or the automatic opening of group 0: collapses any expanded group, only
     * closes it if it was the one tapped, and otherwise records the tapped group and requests its
     * first child page.
     */
    private void parentClick(int groupPosition) {
        // Taken before anything is cleared; while a group is expanded its children are childList,
        // so this is the number of child rows inserted after that group.
        int size = childList.size();
        L.d("position=" + groupPosition + "parentIndex=" + parentIndex + " childSize=" + childList.size());
        if (parentIndex != -1 && list.get(parentIndex).isSelect()) {

            // 展开组之后的位置需减去展开的子项数量
            groupPosition = groupPosition > parentIndex ? groupPosition - size : groupPosition;
            L.d("if真实点击 " + list.get(groupPosition).getTime());
            // A tap on an empty group leaves the current expansion untouched.
            if (list.get(groupPosition).getProceedsTotal() == 0)
                return;
            // Folds the view and then clears the group's children, so the adapter stops showing
            // their rows.
            adapter.foldAll();

            adapter.notifyDataSetChanged();
            list.get(parentIndex).setSelect(false);
            list.get(parentIndex).getmList().clear();
            adapter.notifyDataSetChanged();
            // Tapping the expanded group again only closes it.
            if (groupPosition == parentIndex) {
                L.d("有展开的view，并且是自己关闭");
                parentIndex = -1;
                return;
            }
            L.d("有展开的view，关闭");

        }
        L.d(groupPosition + "现在点开的真实下标,清除展开后数据= " + JSON.toJSONString(list));
        L.d("else真实点击 " + list.get(groupPosition).getTime());

        if (list.size() < groupPosition) {
            L.d("数组越界 " + list.size() + "  " + groupPosition);
            return;
        }

        // An empty group is never queried; the toast appears only when a group had been expanded
        // or the user tapped, so an automatic open of an empty first group shows nothing.
        if (list.get(groupPosition).getProceedsTotal() == 0) {

            if (parentIndex != -1 || clickParent)
                com.obvetor.hst.agent.utils.T.showShort(context, "暂无数据");
            clickParent = false;
            return;
        }

        // parentIndex and statisticsTime must be set before the request, because the response
        // handler and showTopView read them.
        parentIndex = groupPosition;
        statisticsTime = list.get(groupPosition).getTime();
        L.d("statisticsTime=" + statisticsTime);
        getChildData(true);

    }

    private boolean isLoadChildMore;

    /**
     * Builds the child-page request from the group date in statisticsTime plus the active filters;
     * isShow is passed on to the presenter, and the refresh and load-more paths pass false.
     */
    private void getChildData(boolean isShow) {
        pChild = new HttpParams();
        if (!TextUtils.isEmpty(statisticsTime)) {
            pChild.put("statisticsTime", DateUtils.subSTime(statisticsTime), new boolean[0]);
        }
        if (!TextUtils.isEmpty(activityPolicyId)) {
            pChild.put("activityPolicyId", activityPolicyId, new boolean[0]);
        }
        if (!TextUtils.isEmpty(agentId)) {
            pChild.put("agentId", agentId, new boolean[0]);
        }

        if (!TextUtils.isEmpty(merchantInfo)) {
            pChild.put("merchantInfo", merchantInfo, new boolean[0]);
        }
        if (!TextUtils.isEmpty(orderNo)) {
            pChild.put("orderNo", orderNo, new boolean[0]);
        }


        // pageChildNum is read here, which lets loadChildMore raise it for this single call and
        // then restore it.
        pChild.put("pageNum", pageChildNum, new boolean[0]);
        pChild.put("pageSize", pageChildSize, new boolean[0]);


        pChild.put("statisticsType", statisticsType, new boolean[0]);

        // Joins the types with commas, so [1, 3] becomes "1,3".
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < transTypes.size(); i++) {
            if (i == transTypes.size() - 1) {
                buffer.append(transTypes.get(i));
            } else
                buffer.append(transTypes.get(i) + ",");
        }
        // No type filter is sent when the list is empty or its first entry is 0.
        if (transTypes.size() != 0 && transTypes.get(0) != 0)
            pChild.put("transTypes", buffer.toString(), new boolean[0]);

        mPresenter.getTransLevl2Page(pChild, isShow);
    }

    /**
     * Builds the group-page request from the filters; the start and end of the date range go
     * through DateUtils.subSTime and subETime before sending.
     */
    private void getData(boolean isShow) {
        pGroup = new HttpParams();
        if (!TextUtils.isEmpty(activityPolicyId)) {
            pGroup.put("activityPolicyId", activityPolicyId, new boolean[0]);
        }

        if (!TextUtils.isEmpty(merchantInfo)) {
            pGroup.put("merchantInfo", merchantInfo, new boolean[0]);
        }
        if (!TextUtils.isEmpty(orderNo)) {
            pGroup.put("orderNo", orderNo, new boolean[0]);
        }

        pGroup.put("pageNum", pageNum, new boolean[0]);
        pGroup.put("pageSize", pageSize, new boolean[0]);
        if (!TextUtils.isEmpty(statisticsTimeStart)) {
            pGroup.put("statisticsTimeStart", DateUtils.subSTime(statisticsTimeStart), new boolean[0]);
        }
        if (!TextUtils.isEmpty(statisticsTimeEnd)) {
            pGroup.put("statisticsTimeEnd", DateUtils.subETime(statisticsTimeEnd), new boolean[0]);
        }

        pGroup.put("statisticsType", statisticsType, new boolean[0]);

        // Same comma join and first-entry-0 rule as in getChildData.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < transTypes.size(); i++) {
            if (i == transTypes.size() - 1) {
                buffer.append(transTypes.get(i));
            } else
                buffer.append(transTypes.get(i) + ",");
        }
        if (transTypes.size() != 0 && transTypes.get(0) != 0)
            pGroup.put("transTypes", buffer.toString(), new boolean[0]);
        L.d("拼接=" + buffer.toString());

        mPresenter.getTransPage(pGroup, isShow);
    }

    /**
     * Starts again from page 1: clears groups and children, forgets the selected group, and
     * re-enables the load-more that reaching the last page turned off.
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
     * Asks for page pageNum + 1 but restores pageNum right after; onSuccess advances it only when
     * the page arrives, so a failed request does not skip a page. With pageNum 1, the request
     * sends 2, pageNum drops back to 1 and becomes 2 on success.
     */
    private void loadMore() {
        L.d("loadMore");
        isLoadMore = true;
        pageNum++;

        getData(false);
        pageNum--;
    }


    /**
     * Uses the same request-then-restore pattern as loadMore for the child pages of the selected
     * group.
     */
    private void loadChildMore() {
        L.d("loadChildMore");
        isLoadChildMore = true;
        pageChildNum++;
        getChildData(false);
        pageChildNum--;
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_transactiondetails;
    }

    /**
     * Responses with id 100 are group pages; any other id is handled as a child page.
     */
    @Override
    public void onSuccess(int requestId, String succData) {
        if (requestId == 100) {
            GTransactionModel model = JSON.parseObject(succData, GTransactionModel.class);
            // Confirms the page requested by loadMore.
            if (isLoadMore)
                pageNum++;
            for (GTransactionModel.RowsDTO rowsDTO : model.getRows()) {
                SampleGroupBean child = new SampleGroupBean();
                child.setmList(new ArrayList<SampleChildBean>());
                child.setTime(rowsDTO.getStatisticsTime());
                child.setProceedsAmount(rowsDTO.getProceedsAmount());
                child.setProceedsDescendant(rowsDTO.getProceedsDescendant());
                child.setProceedsTotal(rowsDTO.getProceedsTotal());
                list.add(child);
            }

            adapter.setStatisticsType(statisticsType);
            adapter.notifyDataSetChanged();
            // On a first page, the first group opens automatically, counted as a non-user click.
            if (list.size() != 0 && !isLoadMore) {
                parentIndex = -1;
                clickParent = false;
                parentClick(0);


            }
            noDataLin.setVisibility(model.getTotal() == 0 ? View.VISIBLE : View.GONE);
            L.d("-----------list=" + list.size() + " total=" + model.getTotal());
            // Stops load-more when a page comes back empty or when list already holds as many
            // groups as total reports.
            if (model.getRows().size() == 0 || model.getTotal() == list.size()) {
                isLoadMore = false;
                refreshLayout.setNoMoreData(true);

            }

        } else {
            L.d("isLoadChildMore=" + isLoadChildMore);
            // Confirms the page requested by loadChildMore; a first page instead replaces
            // childList.
            if (isLoadChildMore)
                pageChildNum++;
            if (!isLoadChildMore)
                childList.clear();
            gSummartChildModel = JSON.parseObject(succData, GTransactionDetailsChildModel.class);
            for (int i = 0; i < gSummartChildModel.getRows().size(); i++) {
                GTransactionDetailsChildModel.RowsDTO rowsDTO = gSummartChildModel.getRows().get(i);
                SampleChildBean child = new SampleChildBean();
                child.setRowsDTO(rowsDTO);
                child.setTime(rowsDTO.getPayTime());
                child.setStoreName(rowsDTO.getShopName());
                child.setPayType(rowsDTO.getTransType());
                child.setAmount(rowsDTO.getTransAmount());
                child.setAmountToBeCredited(rowsDTO.getProceedsAmount());
                child.setAccountStatus(rowsDTO.getEntryState());
                child.setProceedsTotal(rowsDTO.getProceedsTotal());
                child.setProceedsAmount(rowsDTO.getProceedsAmount());

                // Flags the child that will sit at index total - 1; with total 3, the third child,
                // added when the size is 2, is marked last.
                if (gSummartChildModel.getTotal() - 1 == childList.size())
                    child.setLastChild(true);

                childList.add(child);
            }

            //子项未全部加载时显示悬浮列表，否则展开到主列表
            if (childList.size() < gSummartChildModel.getTotal()) {
                L.d("悬浮列表");

                // Already floating, so only the newly added rows need showing.
                if (topRefreshLayout.getVisibility() == View.VISIBLE) {
                    transactionChildAdapter.notifyDataSetChanged();
                    return;
                }


                showTopView();
            } else {
                if (childList.size() != 0) {
                    L.d("isLoadChildMore=" + isLoadChildMore);

                    L.d("隐藏悬浮，显示真实列表parentIndex=" + parentIndex + "  " + childList.size() + " " + list.get(parentIndex).getTime());
                    // Every child is loaded here, so they are attached to the group and the group
                    // is expanded in the main list; a load-more that completed the set also closes
                    // the floating list.
                    list.get(parentIndex).setmList(childList);
                    list.get(parentIndex).setSelect(true);

                    if (isLoadChildMore) {
                        resetPatrenRecycler();
                    }
                    // All groups are folded before this one expands, so only one group is open at
                    // a time.
                    adapter.foldAll();
                    adapter.notifyDataSetChanged();
                    // The scroll that follows targets the group's last child row: with group 3 and
                    // 12 children, the group row is 3, its children take rows 4 to 15, and the
                    // scroll goes to 15.
                    adapter.expandGroup(list.get(parentIndex));

                    //子列表超过10条时滚动到该组末尾
                    if (childList.size() > 10)
                        recycler.scrollToPosition(parentIndex + childList.size());
                }
            }
            L.d("list=" + JSON.toJSONString(list, SerializerFeature.DisableCircularReferenceDetect));
        }
    }


    @Override
    public void showProgress(String msg) {
        showWaitingDialog(msg);
    }


    /**
     * Hides the waiting dialog and ends refresh and load-more on both lists, whichever request was
     * running.
     */
    @Override
    public void hideProgress() {
        hideWaitingDialog();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        topRefreshLayout.finishRefresh();
        topRefreshLayout.finishLoadMore();

    }

    /**
     * Only shows the message; the page counters are already correct because loadMore and
     * loadChildMore restored them.
     */
    @Override
    public void onError(String err) {
        com.obvetor.hst.agent.utils.T.showShort(context, err);

    }

    /**
     * Only code 101 is handled; without a data intent the current filters stay.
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
                // Replaces the filter list with the one returned, read as a Serializable extra.
                transTypes = (ArrayList<Integer>) data.getSerializableExtra("transTypes");

                // Closes any floating list and empties the children first; autoRefresh then runs
                // onRefresh, which reloads from page 1 with the new filters.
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
}
