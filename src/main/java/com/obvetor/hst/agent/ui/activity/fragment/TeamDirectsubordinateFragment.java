/*
 * Shows a paged, filterable list of an agent's direct subordinate agents in a pull-to-refresh
 * list. Filters arrive as EventTeamModel events of type 1, and a "reflashTemp" string event
 * reloads with the current filters; either one resets to page 1 and calls getData. getData builds
 * HttpParams from the current filter fields and asks TeamManagePresenter for that page. The
 * presenter answers through the BaseView callbacks: onSuccess replaces or appends rows according
 * to isLoadMore, onError rolls back a failed page step, and hideProgress ends the refresh and
 * load-more animations. After each successful page, the server total is posted back on the event
 * bus as a type-101 event.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.EventTeamModel;
import com.obvetor.hst.agent.model.GTeamDirectsubordinateModel;
import com.obvetor.hst.agent.model.TeamManageModel;
import com.obvetor.hst.agent.ui.activity.team.AgentTeamActivity;
import com.obvetor.hst.agent.ui.activity.team.DirectsubordinateDetailsActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.TeamManagePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.GlideImageHelper;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.Router;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own BaseView, so the presenter made in createPresenter reports results
 * straight to onSuccess, onError and the progress callbacks below.
 */
public class TeamDirectsubordinateFragment extends BaseFragment<BaseView, TeamManagePresenter> implements BaseView {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 1-based page index sent as pageNum. Refresh and filter changes reset it to 1, loadMore
     * advances it, and onError steps it back when an appended page fails.
     */
    private int pageNum=1;
    private int pageSize=10;
    /**
     * True only while an appended page is in flight. onSuccess keeps the existing rows when it is
     * set, and every reset and every failed load-more clears it again.
     */
    private boolean isLoadMore;
    /**
     * The filter fields below are copied from the last type-1 EventTeamModel; any that are null or
     * empty are left out of the request.
     */
    private String createTimeStart;
    private String createTimeEnd;
    private String agentName;
    private String agentId;
    private HttpParams params;
    private CommonAdapter commonAdapter;
    /**
     * Backing list shared with the adapter. It is changed in place and never reassigned, because
     * the adapter holds this same reference.
     */
    private List<TeamManageModel> list=new ArrayList<>();
    /**
     * -1 means no certification filter; any other value is sent as certifyState.
     */
    private int certifyState=-1;
    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;
    private String agentMobile;

    @Override
    protected TeamManagePresenter createPresenter() {
        return new TeamManagePresenter();
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // EventBus delivers both EventMessage handlers on the main thread from here until the
        // matching unregister in onDestroy.
        EventBus.getDefault().register(this);
        initRecycler();
        // The first load passes true; pull-to-refresh and load-more pass false.
        getData(true);


    }

    /**
     * A "reflashTemp" string event reloads with the current filters from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String msg) {
        if (msg.equals("reflashTemp")) {
            isLoadMore=false;
            pageNum=1;
            getData(true);
        }
    }

    /**
     * Only type 1 carries filters for this list. Other types are ignored, including the type 101
     * this fragment posts itself from onSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(EventTeamModel model) {
        if (model!=null){
            if (model.getType()==1){
                 agentId = model.getAgentId();
                 agentName = model.getAgentName();
                 createTimeStart = model.getCreateTimeStart();
                 createTimeEnd = model.getCreateTimeEnd();
                 certifyState = model.getCertifyState();
                 agentMobile = model.getAgentMobile();
                // A filter change restarts paging so the new results replace the old rows instead
                // of being appended to them.
                isLoadMore=false;
                pageNum=1;
                getData(true);
            }
        }

    }

    /**
     * Builds the params from scratch on every call, so a filter that was cleared simply drops out
     * of the request. The boolean is passed to the presenter unchanged.
     */
    private void getData(boolean b) {
        L.d("TeamDirectsubordinateFragment----------");
        params=new HttpParams();
        if (certifyState!=-1){
            params.put("certifyState",certifyState);
        }
        if (!TextUtils.isEmpty(createTimeStart)){
            params.put("createTimeStart", DateUtils.subSTime(createTimeStart));
        }
        if (!TextUtils.isEmpty(createTimeEnd)){
            params.put("createTimeEnd",DateUtils.subETime(createTimeEnd));
        }
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        if (!TextUtils.isEmpty(agentId)){
            params.put("agentId",agentId);
        }
        if (!TextUtils.isEmpty(agentMobile)){
            params.put("agentMobile",agentMobile);
        }

        mPresenter.getDescendantPage(params,b);
    }

    private void onRefresh() {
       // Clears the no-more-data state that an earlier onSuccess may have set, so load-more works
       // again after a refresh.
       refreshLayout.setNoMoreData(false);
        isLoadMore=false;
        pageNum=1;
        getData(false);
    }
    private void loadMore() {
        isLoadMore=true;
        // The page number advances before the request is sent. If the request fails, onError
        // undoes the step. Example: after page 2, loadMore asks for page 3; a failure sets pageNum
        // back to 2, so the next attempt asks for 3 again.
        pageNum++;
        getData(false);
    }

    private void initRecycler() {
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
        recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter renders list directly, so onSuccess only has to change list and call
        // notifyDataSetChanged.
        recycler.setAdapter(commonAdapter = new CommonAdapter<TeamManageModel>(context, R.layout.item_team_directsubordinate, list) {


            @Override
            protected void convert(ViewHolder holder, TeamManageModel o, int position) {
                RelativeLayout rootRel = holder.getView(R.id.rootRel);
                LinearLayout agencyTeamLin = holder.getView(R.id.agencyTeamLin);
                LinearLayout businessManagerLin = holder.getView(R.id.businessManagerLin);
                LinearLayout bottomLin = holder.getView(R.id.bottomLin);
                TextView time = holder.getView(R.id.time);
                ImageView headImg = holder.getView(R.id.headImg);
                TextView name = holder.getView(R.id.name);
                TextView policy = holder.getView(R.id.policy);
                TextView number = holder.getView(R.id.number);
                TextView agencyTeamNum = holder.getView(R.id.agencyTeamNum);
                TextView businessManagerNum = holder.getView(R.id.businessManagerNum);

                // Rows are recycled, and the salesman list uses the same item layout but hides
                // bottomLin, so visibility is set again on every bind.
                bottomLin.setVisibility(View.VISIBLE);
                time.setText(DateUtils.appendTimeForYmdhms(o.getTime()));

                GlideImageHelper.loadImage(context,o.getHeadUrl(),headImg, R.mipmap.salesmanhead);
                name.setText(o.getName());
                L.d("o.isPolicyState()="+o.isPolicyState());
                // The policy label shows only when isPolicyState is false. Both branches are set
                // because a recycled row may still carry the other state.
                policy.setVisibility(o.isPolicyState()?View.GONE:View.VISIBLE);
                number.setText("编号："+o.getNumber());
                //代理团队人数
                agencyTeamNum.setText(""+o.getAgencyTeamNum());
                //商务经理人数
                businessManagerNum.setText(""+o.getBusinessManagerNum());
                // Tapping the row opens the detail screen for this agent's id. The two count areas
                // below open AgentTeamActivity with type 1 for the agency team and type 2 for the
                // business managers.
                rootRel.setOnClickListener(new BaseActivity.OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        Router.newIntent(context)
                                .putString("agentName", o.getName())
                                .putString("agentNumber", o.getNumber())
                                .putString("agentId", o.getId())
                                .to(DirectsubordinateDetailsActivity.class)
                                .launch();
                    }
                });
                agencyTeamLin.setOnClickListener(new BaseActivity.OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        Router.newIntent(context)
                                .putInt("type",1)
                                .putString("agentName", o.getName())
                                .putString("agentId", o.getId())
                                .to(AgentTeamActivity.class)
                                .launch();
                    }
                });
                businessManagerLin.setOnClickListener(new BaseActivity.OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        Router.newIntent(context)
                                .putInt("type",2)
                                .putString("agentName", o.getName())
                                .putString("agentId", o.getId())
                                .to(AgentTeamActivity.class)
                                .launch();
                    }
                });
            }
        });
    }



    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_teamdirectsubordinate;
    }


    @Override
    public void onSuccess(int type, String succData) {
        // The type argument is not checked, so every success response is parsed as a
        // GTeamDirectsubordinateModel.
        GTeamDirectsubordinateModel gTeamDirectsubordinateModel = JSON.parseObject(succData, GTeamDirectsubordinateModel.class);
        // A refresh or filter reset replaces the rows, while a load-more appends to them.
        if (!isLoadMore) {
            list.clear();
        }
        for (GTeamDirectsubordinateModel.RowsDTO rowsDTO : gTeamDirectsubordinateModel.getRows()) {
            TeamManageModel teamAgentsModel = new TeamManageModel();
            // Each server row is mapped into a TeamManageModel: agentCode becomes the shown
            // number, salesmanNum the business-manager count and agentNum the agency-team count.
            teamAgentsModel.setPolicyState(rowsDTO.getPolicyState());
            teamAgentsModel.setTime(rowsDTO.getCreateTime());
            teamAgentsModel.setId(rowsDTO.getAgentId());
            teamAgentsModel.setHeadUrl(rowsDTO.getHeadIcon());
            teamAgentsModel.setName(rowsDTO.getAgentName());
            teamAgentsModel.setNumber(rowsDTO.getAgentCode());
            teamAgentsModel.setBusinessManagerNum(rowsDTO.getSalesmanNum());
            teamAgentsModel.setAgencyTeamNum(rowsDTO.getAgentNum());
            list.add(teamAgentsModel);
        }
        commonAdapter.notifyDataSetChanged();
        // Load-more stops once the collected rows reach the server total. With pageSize 10 and
        // total 23, pages 1, 2 and 3 leave 10, 20 and 23 rows, and only after page 3 is 23 >= 23
        // true.
        refreshLayout.setNoMoreData(list.size() >= gTeamDirectsubordinateModel.getTotal());
        // The empty view follows the server total, not the list size, so it shows only when the
        // filters match nothing.
        noDataLin.setVisibility(gTeamDirectsubordinateModel.getTotal()==0?View.VISIBLE:View.GONE);
        // Reports the total as a type-101 event. This fragment's own EventTeamModel handler
        // ignores it, since that handler acts only on type 1.
        EventTeamModel eventTeamModel = new EventTeamModel();
        eventTeamModel.setType(101);
        eventTeamModel.setTotal(gTeamDirectsubordinateModel.getTotal());
        EventBus.getDefault().post(eventTeamModel);
    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
        // Both animations are ended because hideProgress takes no argument saying which gesture
        // started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String errMsg) {
        com.obvetor.hst.agent.utils.T.showShort(context, errMsg);
        hideProgress();
        // Only a failed load-more rolls back. A failed first page leaves pageNum at 1, and the
        // rows already shown stay in place.
        if (isLoadMore) {
            pageNum--;
            isLoadMore=false;
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Pairs with the register call in initView. EventBus rejects a second register of the same
        // subscriber, so initView must not run again before this call.
        EventBus.getDefault().unregister(this);
    }
}
