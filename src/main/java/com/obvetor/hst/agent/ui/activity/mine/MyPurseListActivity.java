/*
 * Lists wallet transactions under a header showing the frozen and withdrawable amounts, with
 * pull-to-refresh, paging and filtering. MyPursePresenter delivers two kinds of reply to
 * onSuccess. Type 101 is a page of rows, which grouping turns into GroupEntity headers with
 * ChildEntity children for MypurseAdapter; any other type is the wallet summary. Filters chosen in
 * MyPurseScreeningActivity come back through onActivityResult and trigger a refresh, which resets
 * paging and clears the cached rows before getData builds the request. Tapping a child opens
 * MyPurseDetailsActivity with its id.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.ChildEntity;
import com.obvetor.hst.agent.model.GMyPurseModel;
import com.obvetor.hst.agent.model.GroupEntity;
import com.obvetor.hst.agent.model.MyPurseListModel;
import com.obvetor.hst.agent.ui.adapter.MypurseAdapter;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.MyPursePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPurseListActivity extends BaseActivity<BaseView, MyPursePresenter> implements BaseView {

    @BindView(R.id.title)
    TitlebarView titlebarView;
    /**
     * Every row loaded so far across pages. The month grouping is rebuilt from it on each page, so
     * it must be cleared whenever paging restarts.
     */
    private List<MyPurseListModel.RowsDTO> allList = new ArrayList<>();
    private MypurseAdapter adapter;
    /**
     * Groups shown by the adapter. grouping may replace this list object, so the adapter is handed
     * the current reference after every page.
     */
    private List<GroupEntity> groups = new ArrayList<>();
    /**
     * -1 means no change-type filter, which keeps the parameter out of the request.
     */
    private int changeType = -1;
    private String startTime;
    private String endTime;
    private List<String> fundsType = new ArrayList<>();
    private String serialNo;
    private int pageNum = 1;
    private int pageSize = 10;
    private HttpParams params;
    /**
     * Set by loadMore and cleared by refresh or a failed request; onSuccess keeps allList only
     * while it is true.
     */
    private boolean isLoadMore;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.stickyLayout)
    StickyHeaderLayout stickyLayout;
    @BindView(R.id.frozenAmount)
    IconFontTextView frozenAmount; //冻结金额
    @BindView(R.id.withdrawableBalance)
    IconFontTextView withdrawableBalance; //可提现余额
    /**
     * Number of children across all groups after the latest page, compared with the server total
     * to decide whether more pages exist.
     */
    private int currentData = 0;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_mypurse;
    }

    @Override
    protected MyPursePresenter createPresenter() {
        return new MyPursePresenter();
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, false, true);
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        initAdatper();
        stickyLayout.setSticky(true);

        // The summary and the first page are separate requests; onSuccess tells their replies
        // apart by type.
        mPresenter.getMyPurse(true);
        getData(true);

    }

    /**
     * 接受EventBus消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String message) {
        // Only this exact message reacts. autoRefresh runs the refresh listener set in
        // initAdatper, so the list restarts from page one.
        if (message.equals("reflashOver")) {
            mPresenter.getMyPurse(true);
            refreshLayout.autoRefresh();
        }
    }

    @OnClick({R.id.withdrawal, R.id.screen, R.id.freezeDetails})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.withdrawal:
                Router.newIntent(context)
                        .to(WithdrawalActivity.class).launch();
                break;
            case R.id.screen:
                // The current filters are passed so the screening page can show them; request code
                // 101 is what onActivityResult matches on.
                Router.newIntent(context)
                        .putInt("changeType", changeType)
                        .putString("startTime", startTime)
                        .putString("endTime", endTime)
                        .putSerializable("fundsType", (Serializable) fundsType)
                        .requestCode(101)
                        .to(MyPurseScreeningActivity.class).launch();
                break;
            case R.id.freezeDetails:
                Router.newIntent(context)
                        .to(FreezeListActivity.class).launch();
                break;
        }
    }

    /**
     * Builds a fresh parameter set for every request from the current filter fields and page
     * number, then forwards isShow to the presenter.
     */
    private void getData(boolean isShow) {
        params = new HttpParams();
        if (changeType != -1) {
            params.put("changeType", changeType);
        }
        //流水类型
        if (fundsType.size() != 0) {
            StringBuffer fundsTypesList = new StringBuffer();
            for (int i = 0; i < fundsType.size(); i++) {
                // Joins the selected types with commas and no trailing separator, so ["a","b"]
                // becomes "a,b".
                fundsTypesList.append(fundsType.get(i) + (i == (fundsType.size() - 1) ? "" : ","));
            }
            params.put("fundsTypes", fundsTypesList.toString());
        }
        // Start and end times are always put into the request, passed through DateUtils even when
        // no time filter is set.
        params.put("startTime", DateUtils.subSTime(startTime));
        params.put("endTime", DateUtils.subETime(endTime));
        params.put("serialNo", serialNo);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        mPresenter.getListOfWalletDetails(params, isShow);
    }

    /**
     * 初始化刷新
     */
    private void initAdatper() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });

        layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        adapter = new MypurseAdapter(this, groups);
        adapter.setOnHeaderClickListener((adapter, holder, groupPosition) -> {
        });
        adapter.setOnChildClickListener((adapter, holder, groupPosition, childPosition) -> {
            // The position is resolved against groups, which matches what the adapter shows
            // because setGroups receives that same list after each page.
            Router.newIntent(context)
                    .to(MyPurseDetailsActivity.class)
                    .putString("id", groups.get(groupPosition).getChildren().get(childPosition).getId())
                    .launch();
        });
        recycler.setAdapter(adapter);
    }

    /**
     * Resets paging and empties both lists before asking again, so the first page's reply builds
     * the groups from nothing.
     */
    private void refresh() {
        isLoadMore = false;
        currentData = 0;
        pageNum = 1;
        groups.clear();
        allList.clear();
        adapter.setGroups(groups);
        mPresenter.getMyPurse(false);
        getData(false);

    }

    private void loadMore() {
        isLoadMore = true;
        pageNum++;
        getData(false);
    }

    /**
     * 分组 排序
     */
    private void grouping(MyPurseListModel mode) {
        // With no matching rows the groups are left untouched. refresh has already emptied them,
        // so onSuccess shows the empty view over an empty list.
        if (mode.getTotal() == 0) {
            return;
        }
        //当有过滤条件的时候，判断下用户是只筛选了部分字段还是同时也筛选了日期，如果开始结尾都有这个时候就不做缓存处理了
        String isCustomTime = TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime) ? "" : DateUtils.appendTimeUnit(startTime) + " - " + DateUtils.appendTimeUnit(endTime);

        // When both start and end times are set, all rows go into one group labelled with the
        // chosen range, using the totals of the first page's first row. Later pages only append
        // children to that group.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            //同时筛选时分组
            List<ChildEntity> childEntities = new ArrayList<>();
            for (MyPurseListModel.RowsDTO data : mode.getRows()) {
                ChildEntity childEntity = addEntity(data);
                childEntities.add(childEntity);
            }
            if (groups.size() == 0) {
                groups.add(new GroupEntity(mode.getRows().get(0).getTotalEntry(), mode.getRows().get(0).getTotalBill(), isCustomTime));
                groups.get(0).setChildren(new ArrayList<>());
                groups.get(0).setIsCustomTime(isCustomTime);
            }
            if (groups.size() != 0) {
                groups.get(0).getChildren().addAll(childEntities);
                groups.get(0).setIsCustomTime(isCustomTime);
            }
        } else {
            groups.clear();
            allList.addAll(mode.getRows());
            for (int i = 0; i < allList.size(); i++) {
                //在根据月份添加分组
                String substring = allList.get(i).getCreateTime().split("-")[0] + allList.get(i).getCreateTime().split("-")[1];
                // The head joins the year and month parts of the creation time, so a time
                // beginning "yyyy-MM-" gives "yyyyMM". One group is made per row, and duplicates
                // are removed next.
                GroupEntity groupEntity = new GroupEntity(allList.get(i).getTotalEntry(), allList.get(i).getTotalBill(), substring + "");
                groups.add(groupEntity);
            }

            // Keeps one group per month head, the first one met, so each month's totals come from
            // its first row in allList; this replaces the groups list object.
            groups = removeDuplicateUser(groups);
            //在根据月份将每组的子项添加
            for (int i = 0; i < groups.size(); i++) {
                // Each month group is filled by scanning every loaded row, so children are rebuilt
                // from allList on every page.
                List<ChildEntity> childEntities = new ArrayList<>();
                for (MyPurseListModel.RowsDTO data : allList) {
                    String subString = data.getCreateTime().split("-")[0] + data.getCreateTime().split("-")[1];
                    if (groups.get(i).getHead().equals(subString)) {
                        ChildEntity member = addEntity(data);
                        childEntities.add(member);
                    }
                }
                groups.get(i).setChildren(childEntities);
            }
            // Heads are six-digit yyyyMM numbers, so subtracting the parsed values puts the newest
            // month first.
            Collections.sort(groups, (o1, o2) ->
                    Integer.parseInt(o2.getHead()) - Integer.parseInt(o1.getHead()));

        }

    }

    /**
     * 由一条流水数据创建子项
     */
    private ChildEntity addEntity(MyPurseListModel.RowsDTO data) {
        ChildEntity childEntity = new ChildEntity();
        childEntity.setId(data.getId());
        childEntity.setBalance(data.getBalance());
        childEntity.setChangeAmount(data.getChangeAmount());
        childEntity.setCreateTime(data.getCreateTime());
        childEntity.setChangeType(data.getChangeType());
        childEntity.setFundsType(data.getFundsType());
        childEntity.setSerialNo(data.getSerialNo());
        return childEntity;
    }

    /**
     * Appends a page's children to the last group, or starts a new group headed by oldTime. With a
     * custom-time label it only creates the first group when none exists.
     */
    private void isLoadMoreData(MyPurseListModel.RowsDTO data, List<ChildEntity> children, int oldTime, boolean isAddLL,String isCustomTime) {
        if (!TextUtils.isEmpty(isCustomTime)) {
            if (groups.size() == 0) {
                groups.add(new GroupEntity(data.getTotalEntry(), data.getTotalBill(), "" + oldTime, children, isCustomTime));
            } else {
                groups.get(groups.size() - 1).getChildren().addAll(children);
            }
            return;
        }
        if (!isAddLL) {
            groups.add(new GroupEntity(data.getTotalEntry(), data.getTotalBill(), "" + oldTime, children, isCustomTime));
        } else {
            groups.get(groups.size() - 1).getChildren().addAll(children);
        }
    }

    /**
     * 去重，然后排序
     */
    public static ArrayList<GroupEntity> removeDuplicateUser(List<GroupEntity> users) {
        // The TreeSet compares heads as integers, so groups with equal heads count as duplicates
        // and only the first added is kept. The result comes out in ascending head order.
        Set<GroupEntity> set = new TreeSet<>(new Comparator<GroupEntity>() {
            @Override
            public int compare(GroupEntity o1, GroupEntity o2) {
                return new Integer(o1.getHead()).compareTo(new Integer(o2.getHead()));
            }
        });
        set.addAll(users);
        return new ArrayList<GroupEntity>(set);
    }

    @Override
    public void onSuccess(int type, String succData) {
        // Reply type 101 is the transaction page; any other type is parsed as the wallet summary.
        if (type == 101) {
            if (!isLoadMore) {
                allList.clear();
            }
            // Recounted from scratch after grouping. With page size 10 and a total of 25, the
            // third page brings the count to 25 and turns off further loading.
            currentData = 0;
            MyPurseListModel page = JSON.parseObject(succData, MyPurseListModel.class);
            grouping(page);
            for (int i = 0; i < groups.size(); i++) {
                currentData += groups.get(i).getChildren().size();
            }
            refreshLayout.setNoMoreData(currentData >= page.getTotal());
            noDataLin.setVisibility(page.getTotal() == 0 ? View.VISIBLE : View.GONE);
            // Needed because grouping may have replaced the list the adapter was built with.
            adapter.setGroups(groups);
        } else {
            GMyPurseModel model = JSON.parseObject(succData, GMyPurseModel.class);
            frozenAmount.setText(DataUtil.getAmountValue(model.getFreezeAmount()));
            withdrawableBalance.setText(DataUtil.getAmountValue(model.getAbleExtractCash()));
        }
    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
        // Both indicators are stopped whenever the presenter hides progress, so a finished request
        // ends whichever gesture started it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String errMsg) {
        if (isLoadMore) {
            isLoadMore = false;
            pageNum--;
        }
        T.showShort(context, errMsg);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning without data leaves the filters unchanged and skips the refresh.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 101:
                changeType = data.getIntExtra("changeType", -1);
                startTime = data.getStringExtra("startTime");
                endTime = data.getStringExtra("endTime");
                // The filters are replaced by whatever the screening page returned; missing extras
                // reset changeType to -1 and the times to null.
                fundsType = (List<String>) data.getSerializableExtra("fundsType");
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    groups.clear();
                    adapter.setGroups(groups);
                }
                // autoRefresh runs refresh, which resets paging and reloads with the new filters.
                refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
