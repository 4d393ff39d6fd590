/*
 * Shows a paged ranking in one of two modes, salespeople or agents, chosen first by the "isAgent"
 * intent extra and later by the tabs. Each mode pairs a name-column RecyclerView with a
 * data-column RecyclerView over one shared list. That list holds a single group entity at index 0,
 * which carries the per-column sort markers and every loaded row as its children. Scroll listeners
 * keep the two columns aligned. Date tabs, sort header taps, the search box, pull-to-refresh and
 * load-more each reset or advance pageNum and then call getData, which asks the presenter for the
 * ranking. onSuccess rebuilds or extends the group from the JSON response, and onError steps back
 * a failed page.
 */
package com.obvetor.hst.agent.ui.activity.team;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GAgentTeamTopModel;
import com.obvetor.hst.agent.model.GTeamTopModel;
import com.obvetor.hst.agent.model.GroupAgentTeamTopEntity;
import com.obvetor.hst.agent.model.GroupTeamTopEntity;
import com.obvetor.hst.agent.ui.adapter.AgentTeamTopAdapter;
import com.obvetor.hst.agent.ui.adapter.AgentTeamTopNameAdapter;
import com.obvetor.hst.agent.ui.adapter.TeamTopAdapter;
import com.obvetor.hst.agent.ui.adapter.TeamTopNameAdapter;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.TeamTopPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BaseView itself, and the overridden callbacks at the end of the class are where
 * responses are turned into rows and where paging state is corrected.
 */
public class TeamTop2Activity extends BaseActivity<BaseView, TeamTopPresenter> implements BaseView {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.sticky_layout1)
    StickyHeaderLayout stickyHeaderLayout1;
    @BindView(R.id.sticky_layout2)
    StickyHeaderLayout stickyHeaderLayout2;
    /**
     * Name-column adapter for salesperson mode. It and teamTopAdapter are built over the same
     * list, so after each list change both must be notified to keep the columns in step.
     */
    private TeamTopNameAdapter TeamTopNameAdapter;
    private TeamTopAdapter teamTopAdapter;
    @BindView(R.id.recycler1)
    RecyclerView recycler1;
    @BindView(R.id.recycler2)
    RecyclerView recycler2;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toDay)
    TextView toDay;
    @BindView(R.id.yesterday)
    TextView yesterday;
    @BindView(R.id.toMonth)
    TextView toMonth;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;
    @BindView(R.id.salesman)
    TextView salesman;        //业务员
    @BindView(R.id.team)
    TextView team;        //团队
    /**
     * Container for the agent-mode columns. changeTypeBg shows exactly one of lin and lin2.
     */
    @BindView(R.id.lin2)
    LinearLayout lin2;
    @BindView(R.id.recyclerAgent)
    RecyclerView recyclerAgent;
    @BindView(R.id.recyclerAgent2)
    RecyclerView recyclerAgent2;
    @BindView(R.id.sticky_layoutAgent)
    StickyHeaderLayout sticky_layoutAgent;
    @BindView(R.id.sticky_layoutAgent2)
    StickyHeaderLayout sticky_layoutAgent2;
    /**
     * Tab underlines. Their visibility doubles as the record of which tab is selected, and
     * changeTeamTop checks it to ignore repeat taps.
     */
    @BindView(R.id.salesmanLine)
    View salesmanLine;
    @BindView(R.id.teamLine)
    View teamLine;
    @BindView(R.id.lin)
    LinearLayout lin;       //业务员
    /**
     * Agent-mode counterparts of the salesperson adapters, both built over agentList.
     */
    private AgentTeamTopNameAdapter agentTeamTopNameAdapter;
    private AgentTeamTopAdapter agentTeamTopAdapter;

    private int type = 1; //1=今日 2=本月 3=昨日
    /**
     * Chooses the mode: which request is sent and with which keys, which sort field and list are
     * used, and which detail screen opens. It is set from the intent and then by the tabs.
     */
    private boolean isAgent;
    /**
     * 1-based page requested next. Every fresh query resets it to 1, loadMore increments it, and
     * onError decrements it when a load-more fails.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Sort code sent in salesperson mode. Each column owns a pair of codes: 1/2 newStoreType, 3/4
     * bindDeviceType, 5/6 tranAmountType, 7/8 tranNumType, 9/10 merNumType, 11/12 deviceType. A
     * value of 0 leaves the parameter out of the request.
     */
    private int sortType = 2;//默认排序方式
    /**
     * Same coding for agent mode, plus 13/14 for agentType and 15/16 for salesmanType. It is kept
     * separate from sortType, and a tab switch resets both to 2.
     */
    private int agentSortType = 2;//默认排序方式
    /**
     * Tells onSuccess whether to append to the existing group or clear and rebuild it, and tells
     * onError whether to roll pageNum back.
     */
    private boolean isLoadMore; //是否加载更多
    /**
     * Rebuilt from scratch on every getData call, so no key from an earlier query, such as a
     * cleared name filter, carries over.
     */
    private HttpParams params;
    /**
     * Name filter for either mode. It is sent only when non-empty, under salesmanName or
     * agentNameOrCode.
     */
    private String salesmanName;
    /**
     * Becomes true once a non-empty search has been sent. It lets the text watcher tell a user
     * clearing a searched name apart from other empty-text events.
     */
    private boolean isSearClick;

    /**
     * Holds at most one GroupTeamTopEntity. Index 0 carries the column sort markers and, as
     * children, every loaded row, and all row reads go through get(0).
     */
    private List<GroupTeamTopEntity> list = new ArrayList<>();
    /**
     * Same single-group layout for agent mode.
     */
    private List<GroupAgentTeamTopEntity> agentList = new ArrayList<>();

    @Override
    protected TeamTopPresenter createPresenter() {
        return new TeamTopPresenter();
    }

    /**
     * Reads the mode before building the recycler pairs and styling the tabs, because changeTypeBg
     * and the first getData(true) depend on isAgent. Both recycler pairs are set up whatever the
     * mode; visibility alone decides which one shows.
     */
    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(TeamTop2Activity.this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });

        isAgent = getIntent().getBooleanExtra("isAgent", false);
        initRecycler();
        initAgentRecycler();
        stickyHeaderLayout1.setSticky(true);
        stickyHeaderLayout2.setSticky(true);
        changeTypeBg();
        getData(true);

        // Clearing the box after a search drops the name filter and reloads page 1. Clearing text
        // that was never searched does nothing, and isSearClick is reset first so the reload
        // happens once.
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //判断是否为空
                if (s.length() == 0) {
                    if (isSearClick) {
                        isSearClick = false;
                        salesmanName = "";
                        onRefresh();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Date tabs and mode tabs go to their own handlers. Search copies the box into salesmanName
     * before checking it, so an empty search sends nothing now but leaves the filter empty for the
     * next request.
     */
    @OnClick({R.id.toDay, R.id.yesterday, R.id.toMonth, R.id.search, R.id.teamRel, R.id.salesmanRel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toDay:
            case R.id.yesterday:
            case R.id.toMonth:
                checkedLeaderType(view.getId());
                break;
            case R.id.salesmanRel:
            case R.id.teamRel:
                changeTeamTop(view.getId());
                break;
            case R.id.search:
                salesmanName = editName.getText().toString();
                if (TextUtils.isEmpty(salesmanName)) {
                    T.showShort(context, isAgent ? "请输入服务商名称进行查询" : "请输入业务员名称进行查询！");
                    return;
                }
                isSearClick = true;
                getTeamTop();
                break;
        }
    }

    /**
     * Called by teamTopAdapter with the tapped header sort image. Each known id is passed on to
     * changeSortImg, and any other view is ignored.
     */
    public void onItemClick(View view) {
        switch (view.getId()) {
            case R.id.storeNumImg:
                changeSortImg(R.id.storeNumImg);
                break;
            case R.id.addNewStoreImg:
                changeSortImg(R.id.addNewStoreImg);
                break;
            case R.id.tranAmountImg:    //交易金额
                changeSortImg(R.id.tranAmountImg);
                break;
            case R.id.tranNumImg:   //交易数量
                changeSortImg(R.id.tranNumImg);
                break;
            case R.id.bindDeviceImg:    //激活设备
                changeSortImg(R.id.bindDeviceImg);
                break;
            case R.id.haveToEquipmentImg:   //拥有设备数
                changeSortImg(R.id.haveToEquipmentImg);
                break;


        }
    }

    /**
     * Agent counterpart of onItemClick. It has two extra sortable columns, newly added salesmen
     * and newly added agents, that exist only in agent mode.
     */
    public void onAgentItemClick(View view) {
        switch (view.getId()) {
            case R.id.storeNumImg:  //商户数
                changeAgentSortImg(R.id.storeNumImg);
                break;
            case R.id.addNewStoreImg:   //新增商户
                changeAgentSortImg(R.id.addNewStoreImg);
                break;
            case R.id.tranAmountImg://交易金额
                changeAgentSortImg(R.id.tranAmountImg);
                break;
            case R.id.tranNumImg:   //交易数量
                changeAgentSortImg(R.id.tranNumImg);
                break;
            case R.id.bindDeviceImg: //激活设备
                changeAgentSortImg(R.id.bindDeviceImg);
                break;
            case R.id.haveToEquipmentImg:   //拥有设备
                changeAgentSortImg(R.id.haveToEquipmentImg);
                break;
            case R.id.newlyAddedSalesmanImg:  //新增业务员
                changeAgentSortImg(R.id.newlyAddedSalesmanImg);
                break;
            case R.id.theNewAgentImg: //新增服务商/代理商
                changeAgentSortImg(R.id.theNewAgentImg);
                break;

        }
    }

    /**
     * Builds the request from the shared state. dateType, pageNum and pageSize are always sent;
     * the sort code only when non-zero; the name filter only when non-empty, under a mode-specific
     * key. isAgent picks both the key names and the presenter call. For example, salesperson mode
     * on the month tab, second page, default sort sends dateType=2, pageNum=2, pageSize=20,
     * sortType=2.
     */
    private void getData(boolean isShow) {
        params = new HttpParams();
        params.put("dateType", type);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        if (isAgent) {
            if (agentSortType != 0) {
                params.put("sortType", agentSortType);
            }
            if (!TextUtils.isEmpty(salesmanName)) {
                params.put("agentNameOrCode", salesmanName);
            }
            mPresenter.getAgentTop(params, isShow);
        } else {
            if (sortType != 0) {
                params.put("sortType", sortType);
            }
            if (!TextUtils.isEmpty(salesmanName)) {
                params.put("salesmanName", salesmanName);
            }
            mPresenter.getSalesmanTop(params, isShow);
        }
    }


    /**
     * 切换排序
     */
    private void changeSortImg(int id) {
        // Does nothing before the first successful load, since the sort markers live on the group
        // at index 0. Each column cycles within its pair: from 0 (not the active column) to the
        // even code, then alternating. Tapping store count, for instance, gives 10, then 9, then
        // 10. The new marker becomes sortType, and the next onSuccess sets every other column's
        // marker back to 0.
        if (list.size() == 0) return;
        switch (id) {
            case R.id.storeNumImg:  // 商户数排序
                switch (list.get(0).getMerNumType()) {
                    case 0:
                        list.get(0).setMerNumType(10);
                        break;
                    case 10:
                        list.get(0).setMerNumType(9);
                        break;
                    case 9:
                        list.get(0).setMerNumType(10);
                        break;
                }
                sortType = list.get(0).getMerNumType();
                break;
            case R.id.addNewStoreImg:   //新增商户
                switch (list.get(0).getNewStoreType()) {
                    case 0:
                        list.get(0).setNewStoreType(2);
                        break;
                    case 2:
                        list.get(0).setNewStoreType(1);
                        break;
                    case 1:
                        list.get(0).setNewStoreType(2);
                        break;
                }
                sortType = list.get(0).getNewStoreType();
                break;
            case R.id.tranAmountImg:    //交易金额
                switch (list.get(0).getTranAmountType()) {
                    case 0:
                        list.get(0).setTranAmountType(6);
                        break;
                    case 6:
                        list.get(0).setTranAmountType(5);
                        break;
                    case 5:
                        list.get(0).setTranAmountType(6);
                        break;
                }
                sortType = list.get(0).getTranAmountType();
                break;
            case R.id.tranNumImg:   //交易数量
                switch (list.get(0).getTranNumType()) {
                    case 0:
                        list.get(0).setTranNumType(8);
                        break;
                    case 8:
                        list.get(0).setTranNumType(7);
                        break;
                    case 7:
                        list.get(0).setTranNumType(8);
                        break;
                }
                sortType = list.get(0).getTranNumType();
                break;
            case R.id.bindDeviceImg:    //激活设备
                switch (list.get(0).getBindDeviceType()) {
                    case 0:
                        list.get(0).setBindDeviceType(4);
                        break;
                    case 4:
                        list.get(0).setBindDeviceType(3);
                        break;
                    case 3:
                        list.get(0).setBindDeviceType(4);
                        break;
                }
                sortType = list.get(0).getBindDeviceType();
                break;
            case R.id.haveToEquipmentImg:   //拥有设备
                switch (list.get(0).getDeviceType()) {
                    case 0:
                        list.get(0).setDeviceType(12);
                        break;
                    case 12:
                        list.get(0).setDeviceType(11);
                        break;

                    case 11:
                        list.get(0).setDeviceType(12);
                        break;
                }
                sortType = list.get(0).getDeviceType();
                break;

        }
        // A new sort order invalidates the pages already loaded, so paging restarts and the
        // response replaces the list instead of appending to it.
        pageNum = 1;
        isLoadMore = false;
        getData(true);
    }

    /**
     * 切换排序
     */
    private void changeAgentSortImg(int id) {
        // Same cycle over agentList for agent mode, adding 13/14 for agentType and 15/16 for
        // salesmanType. Tapping newly added salesmen from 0, for example, yields 16, then 15, then
        // 16.
        if (agentList.size() == 0) return;
        switch (id) {
            case R.id.storeNumImg:  // 商户数排序
                switch (agentList.get(0).getMerNumType()) {
                    case 0:
                        agentList.get(0).setMerNumType(10);
                        break;
                    case 10:
                        agentList.get(0).setMerNumType(9);
                        break;
                    case 9:
                        agentList.get(0).setMerNumType(10);
                        break;
                }
                agentSortType = agentList.get(0).getMerNumType();
                break;
            case R.id.addNewStoreImg:   //新增商户
                switch (agentList.get(0).getNewStoreType()) {
                    case 0:
                        agentList.get(0).setNewStoreType(2);
                        break;
                    case 2:
                        agentList.get(0).setNewStoreType(1);
                        break;
                    case 1:
                        agentList.get(0).setNewStoreType(2);
                        break;
                }
                agentSortType = agentList.get(0).getNewStoreType();
                break;
            case R.id.tranAmountImg:    //交易金额
                switch (agentList.get(0).getTranAmountType()) {
                    case 0:
                        agentList.get(0).setTranAmountType(6);
                        break;
                    case 6:
                        agentList.get(0).setTranAmountType(5);
                        break;
                    case 5:
                        agentList.get(0).setTranAmountType(6);
                        break;
                }
                agentSortType = agentList.get(0).getTranAmountType();
                break;
            case R.id.tranNumImg:   //交易数量
                switch (agentList.get(0).getTranNumType()) {
                    case 0:
                        agentList.get(0).setTranNumType(8);
                        break;
                    case 8:
                        agentList.get(0).setTranNumType(7);
                        break;
                    case 7:
                        agentList.get(0).setTranNumType(8);
                        break;
                }
                agentSortType = agentList.get(0).getTranNumType();
                break;
            case R.id.bindDeviceImg:    //激活设备
                switch (agentList.get(0).getBindDeviceType()) {
                    case 0:
                        agentList.get(0).setBindDeviceType(4);
                        break;
                    case 4:
                        agentList.get(0).setBindDeviceType(3);
                        break;
                    case 3:
                        agentList.get(0).setBindDeviceType(4);
                        break;
                }
                agentSortType = agentList.get(0).getBindDeviceType();
                break;
            case R.id.haveToEquipmentImg:   //拥有设备
                switch (agentList.get(0).getDeviceType()) {
                    case 0:
                        agentList.get(0).setDeviceType(12);
                        break;
                    case 12:
                        agentList.get(0).setDeviceType(11);
                        break;

                    case 11:
                        agentList.get(0).setDeviceType(12);
                        break;
                }
                agentSortType = agentList.get(0).getDeviceType();
                break;
            case R.id.newlyAddedSalesmanImg:  //新增业务员排序
                switch (agentList.get(0).getSalesmanType()) {
                    case 0:
                        agentList.get(0).setSalesmanType(16);
                        break;
                    case 16:
                        agentList.get(0).setSalesmanType(15);
                        break;

                    case 15:
                        agentList.get(0).setSalesmanType(16);
                        break;
                }
                agentSortType = agentList.get(0).getSalesmanType();
                break;
            case R.id.theNewAgentImg:   //新增服务商
                switch (agentList.get(0).getAgentType()) {
                    case 0:
                        agentList.get(0).setAgentType(14);
                        break;
                    case 14:
                        agentList.get(0).setAgentType(13);
                        break;

                    case 13:
                        agentList.get(0).setAgentType(14);
                        break;
                }
                agentSortType = agentList.get(0).getAgentType();
                break;


        }
        // Same paging reset as in salesperson mode, so the reordered first page replaces the agent
        // rows.
        pageNum = 1;
        isLoadMore = false;
        getData(true);
    }

    /**
     * 下拉刷新
     */
    private void onRefresh() {
        // Turns the load-more footer back on, since onSuccess may have disabled it with
        // setNoMoreData(true). It then refetches page 1 keeping date, sort and filter, passing
        // false for isShow unlike the tab, search and sort paths.
        refreshLayout.setNoMoreData(false);
        isLoadMore = false;
        pageNum = 1;
        getData(false);
    }

    /**
     * 上拉加载
     */
    private void loadMore() {
        // Requests the next page. onSuccess appends it because isLoadMore is set, and onError
        // steps pageNum back so the same page is asked for again. For example, with pages 1-2
        // loaded and page 3 failing, pageNum goes to 3, falls back to 2, and the next pull asks
        // for 3 again.
        isLoadMore = true;
        pageNum += 1;
        getData(false);
    }

    /**
     * 跳转到详情(id)
     */
    private void toDetails(String id, String salesmanName, String timeType) {
        // Both modes use the same extra keys; in agent mode the id and name are the agent fields
        // that onSuccess copied into the child. The target screen is picked from isAgent at tap
        // time.
        Router.newIntent(context)
                .putString("salesmanId", id)
                .putString("createTime", timeType)
                .putString("salesmanName", salesmanName)
                .to(isAgent ? AgentTeamTopDetailsActivity.class : TeamTopDetailsActivity.class)
                .launch();
    }

    /**
     * The refresh and load-more listeners are installed only here and serve both modes, because
     * onRefresh and loadMore reach the mode through getData. Child rows are looked up in group 0
     * by position alone, as there is never more than one group. The emptiness checks ignore taps
     * that arrive before any data.
     */
    private void initRecycler() {
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());

        recycler1.setLayoutManager(new LinearLayoutManager(context));
        recycler2.setLayoutManager(new LinearLayoutManager(context));

        TeamTopNameAdapter = new TeamTopNameAdapter(context, list);
        teamTopAdapter = new TeamTopAdapter(context, list);

        teamTopAdapter.setOnChildClickListener((adapter, holder, groupPosition, childPosition) -> {
            if (list.size() == 0) return;
            if (list.get(0).getChildren().size() == 0) return;
            GroupTeamTopEntity.ChildTeamTopEntity model = list.get(0).getChildren().get(childPosition);
            toDetails(model.getId(), model.getSalesmanName(), model.getCreateTime());
        });
        TeamTopNameAdapter.setOnItemClickListen((v, position) -> {
            if (list.size() == 0) return;
            if (list.get(0).getChildren().size() == 0) return;
            GroupTeamTopEntity.ChildTeamTopEntity model = list.get(0).getChildren().get(position);
            toDetails(model.getId(), model.getSalesmanName(), model.getCreateTime());
        });
        // Item clicks from the data adapter are header sort taps, forwarded by view id.
        teamTopAdapter.setOnItemClickListen((v, position) -> {
            onItemClick(v);
        });

        recycler1.setAdapter(TeamTopNameAdapter);
        recycler2.setAdapter(teamTopAdapter);

        recyclerListen();
    }

    /**
     * Mirrors initRecycler over agentList with the agent adapters; the refresh listeners are not
     * added a second time.
     */
    private void initAgentRecycler() {
        recyclerAgent.setLayoutManager(new LinearLayoutManager(context));
        recyclerAgent2.setLayoutManager(new LinearLayoutManager(context));

        agentTeamTopNameAdapter = new AgentTeamTopNameAdapter(context, agentList);
        agentTeamTopAdapter = new AgentTeamTopAdapter(context, agentList);

        agentTeamTopAdapter.setOnChildClickListener((adapter, holder, groupPosition, childPosition) -> {
            if (agentList.size() == 0) return;
            if (agentList.get(0).getChildren().size() == 0) return;
            GroupAgentTeamTopEntity.ChildTeamTopEntity model = agentList.get(0).getChildren().get(childPosition);
            toDetails(model.getId(), model.getSalesmanName(), model.getCreateTime());
        });
        agentTeamTopNameAdapter.setOnItemClickListen((v, position) -> {
            if (agentList.size() == 0) return;
            if (agentList.get(0).getChildren().size() == 0) return;
            GroupAgentTeamTopEntity.ChildTeamTopEntity model = agentList.get(0).getChildren().get(position);
            toDetails(model.getId(), model.getSalesmanName(), model.getCreateTime());
        });
        agentTeamTopAdapter.setOnItemClickListen((v, position) -> {
            onAgentItemClick(v);
        });
        recyclerAgent.setAdapter(agentTeamTopNameAdapter);
        recyclerAgent2.setAdapter(agentTeamTopAdapter);
        recyclerListen2();
    }


    /**
     * Keeps the name column and the data column scrolled together. Each listener replays its
     * list's scroll on the other list. It first removes the other list's listener so the mirrored
     * scroll does not bounce back in an endless loop, then re-adds it. The array lets each
     * anonymous listener refer to the other, which is created after it.
     */
    private void recyclerListen() {
        final RecyclerView.OnScrollListener[] scrollListeners = new RecyclerView.OnScrollListener[2];
        scrollListeners[0] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                recycler1.removeOnScrollListener(scrollListeners[1]);
                recycler1.scrollBy(dx, dy);
                recycler1.addOnScrollListener(scrollListeners[1]);
            }
        };

        scrollListeners[1] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                recycler2.removeOnScrollListener(scrollListeners[0]);
                recycler2.scrollBy(dx, dy);
                recycler2.addOnScrollListener(scrollListeners[0]);

            }
        };

        recycler2.addOnScrollListener(scrollListeners[0]);
        recycler1.addOnScrollListener(scrollListeners[1]);
    }

    /**
     * Same pairing for the agent columns, with recyclerAgent2 driving recyclerAgent and
     * recyclerAgent driving recyclerAgent2.
     */
    private void recyclerListen2() {
        final RecyclerView.OnScrollListener[] scrollListeners = new RecyclerView.OnScrollListener[2];
        scrollListeners[0] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                recyclerAgent.removeOnScrollListener(scrollListeners[1]);
                recyclerAgent.scrollBy(dx, dy);
                recyclerAgent.addOnScrollListener(scrollListeners[1]);
            }
        };

        scrollListeners[1] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                recyclerAgent2.removeOnScrollListener(scrollListeners[0]);
                recyclerAgent2.scrollBy(dx, dy);
                recyclerAgent2.addOnScrollListener(scrollListeners[0]);

            }
        };

        recyclerAgent2.addOnScrollListener(scrollListeners[0]);
        recyclerAgent.addOnScrollListener(scrollListeners[1]);
    }

    /**
     * 切换业务员排行榜、团队排行榜
     */
    private void changeTeamTop(int id) {
        // Ignores a tap on the tab whose underline is already visible. Otherwise it clears the
        // search, resetting isSearClick first so the text watcher fired by setText does not start
        // an extra refresh. It then flips the mode, restyles, returns to the today tab and default
        // sort 2 in both modes, and loads page 1.
        if (id == R.id.salesmanRel && salesmanLine.getVisibility() == View.VISIBLE) return;
        if (id == R.id.teamRel && teamLine.getVisibility() == View.VISIBLE) return;
        isSearClick = false;
        salesmanName = "";
        editName.setText("");
        // teamRel selects agent mode; the only other id routed here is salesmanRel.
        isAgent = id != R.id.salesmanRel;
        changeTypeBg();
        //切换默认排序方式
        type = 1;
        changeTeamDate(R.id.toDay);
        agentSortType = 2;
        sortType = 2;
        getTeamTop();
    }

    /**
     * 切换类型样式(业务员/团队)
     */
    private void changeTypeBg() {
        // Applies isAgent to the view: hint text, which column container is shown, tab colours and
        // underlines. Underlines switch to INVISIBLE rather than GONE so the tab row keeps its
        // layout. changeTeamTop reads them as the selected-tab state, so they must stay in step
        // with isAgent.
        editName.setHint(!isAgent ? "请输入业务员名称进行查询" : "请输入服务商名称或编号进行查询");
        lin.setVisibility(isAgent ? View.GONE : View.VISIBLE);
        lin2.setVisibility(isAgent ? View.VISIBLE : View.GONE);
        salesman.setTextColor(getResources().getColor(isAgent ? R.color.text3acolor : R.color.homecolor));
        salesmanLine.setVisibility(isAgent ? View.INVISIBLE : View.VISIBLE);
        team.setTextColor(getResources().getColor(isAgent ? R.color.homecolor : R.color.text3acolor));
        teamLine.setVisibility(isAgent ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 切换今日 昨日，本月
     */
    private void checkedLeaderType(int id) {
        // Repeat taps on the selected period are ignored. Otherwise type is derived from the id
        // (toDay 1, toMonth 2, anything else 3), the buttons are restyled, and page 1 is loaded
        // with the current sort and name filter kept.
        if (type == 1 && id == R.id.toDay) return;
        if (type == 2 && id == R.id.toMonth) return;
        if (type == 3 && id == R.id.yesterday) return;
        type = id == R.id.toDay ? 1 : (id == R.id.toMonth ? 2 : 3);
        changeTeamDate(id);
        getTeamTop();
    }

    /**
     * Starts a fresh query from page 1 with the current state, so onSuccess clears the list
     * instead of appending.
     */
    private void getTeamTop() {
        isLoadMore = false;
        pageNum = 1;
        getData(true);
    }

    /**
     * 切换日期样式
     */
    private void changeTeamDate(int id) {
        // Only styles the three period buttons; callers set type themselves. The outer buttons use
        // left- or right-rounded shapes and the middle one plain colours. The selected button gets
        // the white text style and a bold face, the others the normal one.
        toDay.setBackgroundResource(id == R.id.toDay ? R.drawable.shape_left_radius3_fff0de : R.drawable.shape_left_radius3_f8f8f8);
        yesterday.setBackgroundResource(id == R.id.yesterday ? R.color.homecolor : R.color.bgsecondarycolor);
        toMonth.setBackgroundResource(id == R.id.toMonth ? R.drawable.shape_right_radius3_fff0de : R.drawable.shape_right_radius3_f8f8f8);
        toDay.setTextAppearance(id == R.id.toDay ? R.style.white : R.style.text3acolor);
        toMonth.setTextAppearance(id == R.id.toMonth ? R.style.white : R.style.text3acolor);
        yesterday.setTextAppearance(id == R.id.yesterday ? R.style.white : R.style.text3acolor);

        toDay.getPaint().setTypeface(Typeface.defaultFromStyle(id == R.id.toDay ? Typeface.BOLD : Typeface.NORMAL));
        toMonth.getPaint().setTypeface(Typeface.defaultFromStyle(id == R.id.toMonth ? Typeface.BOLD : Typeface.NORMAL));
        yesterday.getPaint().setTypeface(Typeface.defaultFromStyle(id == R.id.yesterday ? Typeface.BOLD : Typeface.NORMAL));
    }

    /**
     * A request code of 101 is parsed as the agent ranking, and any other code falls through to
     * the salesperson branch. In either branch a fresh query clears the list, while a load-more
     * keeps group 0 and appends to it.
     */
    @Override
    public void onSuccess(int requestCode, String response) {
        if (requestCode == 101) {
            GAgentTeamTopModel model = JSON.parseObject(response, GAgentTeamTopModel.class);
            if (!isLoadMore) agentList.clear();
            List<GroupAgentTeamTopEntity.ChildTeamTopEntity> children = new ArrayList<>();
            int newStoreType = 0, tranAmountType = 0, tranNumType = 0, bindDeviceType = 0, merNumType = 0, deviceType = 0, agentType = 0, salesmanType = 0;
            // Turns the single sort code into per-column markers: only the column whose pair
            // contains agentSortType receives it, and the rest stay 0. With the default 2,
            // newStoreType is 2 and all others 0.
            if (agentSortType == 1 || agentSortType == 2) newStoreType = agentSortType;
            if (agentSortType == 3 || agentSortType == 4) bindDeviceType = agentSortType;
            if (agentSortType == 5 || agentSortType == 6) tranAmountType = agentSortType;
            if (agentSortType == 7 || agentSortType == 8) tranNumType = agentSortType;
            if (agentSortType == 9 || agentSortType == 10) merNumType = agentSortType;
            if (agentSortType == 11 || agentSortType == 12) deviceType = agentSortType;
            if (agentSortType == 13 || agentSortType == 14) agentType = agentSortType;
            if (agentSortType == 15 || agentSortType == 16) salesmanType = agentSortType;
            // Each row is copied into a child entity, with agentId and agentName going into the id
            // and salesmanName slots so the shared click and detail code can read them.
            for (GAgentTeamTopModel.RowsDTO bean : model.getRows()) {
                GroupAgentTeamTopEntity.ChildTeamTopEntity value = new GroupAgentTeamTopEntity.ChildTeamTopEntity();
                value.setCreateTime(bean.getCreateTime());
                value.setId(bean.getAgentId());
                value.setBindDeviceNum(bean.getBindDeviceNum());
                value.setMerNum(bean.getMerNum());
                value.setMerTotal(bean.getMerTotal());
                value.setSalesmanName(bean.getAgentName());
                value.setTransAmount(bean.getTransAmount());
                value.setTransNum(bean.getTransNum());
                value.setDeviceTotal(bean.getDeviceTotal());
                value.setRankNo(bean.getRankNo());
                value.setAgentNum(bean.getAgentNum());
                value.setSalesmanNum(bean.getSalesmanNum());
                children.add(value);
            }
            // With a load-more and an existing group, the markers are refreshed and the rows
            // appended. Otherwise, including a load-more that finds the list empty, a new group is
            // added. The constructor argument order here differs from the salesperson call, so
            // each call must follow its own entity's parameter list.
            if (isLoadMore && agentList.size() != 0) {
                agentList.get(0).setNewStoreType(newStoreType);
                agentList.get(0).setBindDeviceType(bindDeviceType);
                agentList.get(0).setTranAmountType(tranAmountType);
                agentList.get(0).setTranNumType(tranNumType);
                agentList.get(0).setMerNumType(merNumType);
                agentList.get(0).setDeviceType(deviceType);
                agentList.get(0).setAgentType(agentType);
                agentList.get(0).setSalesmanType(salesmanType);
                agentList.get(0).getChildren().addAll(children);
            } else {
                agentList.add(new GroupAgentTeamTopEntity(newStoreType, tranAmountType, tranNumType,
                        bindDeviceType, agentType, salesmanType, merNumType, deviceType, children));
            }
            agentTeamTopAdapter.notifyDataSetChanged();
            agentTeamTopNameAdapter.notifyDataSetChanged();
            // Load-more is switched off once the loaded rows match the server total. With total 45
            // and pageSize 20, counts of 20 and 40 keep it on and 45 turns it off.
            if (agentList.size() != 0)
                refreshLayout.setNoMoreData(model.getTotal() == agentList.get(0).getChildren().size());
            // The empty-state view follows the server total, not the list size.
            noDataLin.setVisibility(model.getTotal() == 0 ? View.VISIBLE : View.GONE);
            // Only fresh queries jump back to the top; appended pages keep the scroll position.
            if (!isLoadMore) {
                recyclerAgent.scrollToPosition(0);
                recyclerAgent2.scrollToPosition(0);
            }
            return;
        }
        // Salesperson branch: the same steps driven by sortType, with six sort columns instead of
        // eight, and id and salesmanName taken directly from the rows.
        GTeamTopModel model = JSON.parseObject(response, GTeamTopModel.class);
        if (!isLoadMore) list.clear();
        List<GroupTeamTopEntity.ChildTeamTopEntity> children = new ArrayList<>();
        int newStoreType = 0, tranAmountType = 0, tranNumType = 0, bindDeviceType = 0, merNumType = 0, deviceType = 0;
        if (sortType == 1 || sortType == 2) newStoreType = sortType;
        if (sortType == 3 || sortType == 4) bindDeviceType = sortType;
        if (sortType == 5 || sortType == 6) tranAmountType = sortType;
        if (sortType == 7 || sortType == 8) tranNumType = sortType;
        if (sortType == 9 || sortType == 10) merNumType = sortType;
        if (sortType == 11 || sortType == 12) deviceType = sortType;
        for (GTeamTopModel.RowsDTO bean : model.getRows()) {
            GroupTeamTopEntity.ChildTeamTopEntity value = new GroupTeamTopEntity.ChildTeamTopEntity();
            value.setCreateTime(bean.getCreateTime());
            value.setId(bean.getId());
            value.setBindDeviceNum(bean.getBindDeviceNum());
            value.setMerNum(bean.getMerNum());
            value.setMerTotal(bean.getMerTotal());
            value.setSalesmanName(bean.getSalesmanName());
            value.setTransAmount(bean.getTransAmount());
            value.setTransNum(bean.getTransNum());
            value.setDeviceTotal(bean.getDeviceTotal());
            value.setRankNo(bean.getRankNo());
            children.add(value);
        }
        if (isLoadMore && list.size() != 0) {
            list.get(0).setNewStoreType(newStoreType);
            list.get(0).setBindDeviceType(bindDeviceType);
            list.get(0).setTranAmountType(tranAmountType);
            list.get(0).setTranNumType(tranNumType);
            list.get(0).setMerNumType(merNumType);
            list.get(0).setDeviceType(deviceType);
            list.get(0).getChildren().addAll(children);
        } else {
            // Positional order here is newStoreType, bindDeviceType, tranAmountType, tranNumType,
            // merNumType, deviceType.
            list.add(new GroupTeamTopEntity(newStoreType, bindDeviceType, tranAmountType, tranNumType, merNumType, deviceType, children));
        }
        TeamTopNameAdapter.notifyDataSetChanged();
        teamTopAdapter.notifyDataSetChanged();
        if (list.size() != 0)
            refreshLayout.setNoMoreData(model.getTotal() == list.get(0).getChildren().size());
        noDataLin.setVisibility(model.getTotal() == 0 ? View.VISIBLE : View.GONE);
        if (!isLoadMore) {
            recycler1.scrollToPosition(0);
            recycler2.scrollToPosition(0);
        }
    }

    @Override
    public void showProgress(String msg) {
        showWaitingDialog(msg);
    }

    /**
     * Ends both the refresh and the load-more indicators, since a request can come from either
     * path.
     */
    @Override
    public void hideProgress() {
        hideWaitingDialog();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Undoes the page increment from loadMore so the failed page is requested again; fresh queries
     * already sit on page 1 and are left alone. The indicators are stopped and the error text is
     * shown as a toast, while the list keeps whatever was loaded before.
     */
    @Override
    public void onError(String error) {
        if (isLoadMore && pageNum > 1) pageNum -= 1;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        T.showShort(context, error);
    }

    /**
     * The layout must contain every view bound above, including both column pairs and both tab
     * underlines.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_teamtop2;
    }


}
