/*
 * Shows a paged, filterable list of salesmen in a pull-to-refresh list, reusing the
 * direct-subordinate item layout. Filters arrive as EventTeamModel events of type 0 and restart
 * paging from page 1. getData turns the current filters into HttpParams for
 * TeamManagePresenter.getSalesmanPage. Results come back through the BaseView callbacks: onSuccess
 * handles only type 100, replaces or appends rows according to isLoadMore, and posts the total
 * back as a type-100 event, while onError undoes a failed page step.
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
import com.obvetor.hst.agent.model.GTeamSalesmanModel;
import com.obvetor.hst.agent.model.TeamManageModel;
import com.obvetor.hst.agent.ui.activity.team.SalesmanDetailsActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.TeamManagePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.GlideImageHelper;
import com.obvetor.hst.agent.utils.Router;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own BaseView, so presenter results arrive in onSuccess and onError below.
 */
public class TeamSalesmanFragment extends BaseFragment<BaseView, TeamManagePresenter> implements BaseView {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 1-based page index. Resets set it to 1, loadMore raises it, and onError lowers it again
     * after a failed append.
     */
    private int pageNum=1;
    private int pageSize=10;
    /**
     * Set only while an appended page is loading; it decides whether onSuccess clears the list
     * first.
     */
    private boolean isLoadMore;
    /**
     * The filter fields below are copied from the last type-0 EventTeamModel.
     */
    private String createTimeStart;
    private String createTimeEnd;
    private String salesmanInfoName;
    private String salesmanInfoId;
    private HttpParams params;
    private CommonAdapter commonAdapter;
    /**
     * The same list object the adapter renders; it is only cleared and added to, never replaced.
     */
    private List<TeamManageModel> list=new ArrayList<>();
    /**
     * -1 leaves certifyState out of the request.
     */
    private int certifyState=-1;
    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;

    @Override
    protected TeamManagePresenter createPresenter() {
        return new TeamManagePresenter();
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        EventBus.getDefault().register(this);
        initRecycler();
        // The first load passes true, while refresh and load-more pass false.
        getData(true);


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(EventTeamModel model) {
        if (model!=null){
            // Type 0 carries the salesman filters. Other types are ignored, including the type 100
            // this fragment posts from onSuccess.
            if (model.getType()==0){
                 salesmanInfoId = model.getSalesmanInfoId();
                 salesmanInfoName = model.getSalesmanInfoName();
                 createTimeStart = model.getCreateTimeStart();
                 createTimeEnd = model.getCreateTimeEnd();
                 certifyState = model.getCertifyState();
                isLoadMore=false;
                pageNum=1;
                getData(true);
            }
        }

    }

    /**
     * Builds fresh params on each call, so cleared filters are dropped. pageNum and pageSize are
     * sent every time.
     */
    private void getData(boolean b) {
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
        if (!TextUtils.isEmpty(salesmanInfoId)){
            params.put("salesmanInfoId",salesmanInfoId);
        }

        mPresenter.getSalesmanPage(params,b);
    }

    private void onRefresh() {
       // Clears the no-more-data state from the previous result so load-more becomes available
       // again.
       refreshLayout.setNoMoreData(false);
        isLoadMore=false;
        pageNum=1;
        getData(false);
    }
    private void loadMore() {
        isLoadMore=true;
        // Advances before the request. Example: on page 1, loadMore asks for 2; if that fails,
        // onError puts pageNum back to 1.
        pageNum++;
        getData(false);
    }

    private void initRecycler() {
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
        recycler.setLayoutManager(new LinearLayoutManager(context));
        // Uses the direct-subordinate item layout, so convert hides the parts that do not apply to
        // salesmen.
        recycler.setAdapter(commonAdapter = new CommonAdapter<TeamManageModel>(context, R.layout.item_team_directsubordinate, list) {


            @Override
            protected void convert(ViewHolder holder, TeamManageModel o, int position) {
                RelativeLayout rootRel = holder.getView(R.id.rootRel);
                LinearLayout bottomLin = holder.getView(R.id.bottomLin);
                TextView time = holder.getView(R.id.time);
                ImageView headImg = holder.getView(R.id.headImg);
                TextView name = holder.getView(R.id.name);
                TextView policy = holder.getView(R.id.policy);
                TextView number = holder.getView(R.id.number);
                TextView agencyTeamNum = holder.getView(R.id.agencyTeamNum);
                TextView businessManagerNum = holder.getView(R.id.businessManagerNum);
                // bottomLin and the policy label are hidden on every bind, so a recycled row never
                // shows them.
                bottomLin.setVisibility(View.GONE);
                time.setText(DateUtils.appendTimeForYmdhms(o.getTime()));

                GlideImageHelper.loadImage(context,o.getHeadUrl(),headImg, R.mipmap.salesmanhead);
                name.setText(o.getName());
                policy.setVisibility(View.GONE);
                // The number field shows the salesman's mobile here rather than a code.
                number.setText(o.getMobile());
                agencyTeamNum.setText(""+o.getAgencyTeamNum());
                businessManagerNum.setText(""+o.getBusinessManagerNum());

                rootRel.setOnClickListener(new BaseActivity.OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Tapping a row opens the salesman detail screen for this row's id.
                        Router.newIntent(context)
                                .putString("salesmanId", o.getId())
                                .to(SalesmanDetailsActivity.class)
                                .launch();
                    }
                });
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_teamsalesman;
    }


    @Override
    public void onSuccess(int type, String succData) {
        // Only type-100 responses are handled; any other type leaves the list and the refresh
        // state unchanged.
        if (type==100){

            GTeamSalesmanModel gTeamSalesmanModel = JSON.parseObject(succData, GTeamSalesmanModel.class);
            // A refresh or filter reset replaces the rows, while a load-more appends to them.
            if (!isLoadMore) {
                list.clear();
            }
            for (GTeamSalesmanModel.RowsDTO rowsDTO : gTeamSalesmanModel.getRows()) {
                TeamManageModel teamAgentsModel = new TeamManageModel();
                // Only the creation time, id, head icon, name and mobile are mapped from each
                // salesman row.
                teamAgentsModel.setTime(rowsDTO.getCreateTime());
                teamAgentsModel.setId(rowsDTO.getId());
                teamAgentsModel.setHeadUrl(rowsDTO.getHeadIcon());
                teamAgentsModel.setName(rowsDTO.getSalesmanName());
                teamAgentsModel.setMobile(rowsDTO.getSalesmanMobile());
                list.add(teamAgentsModel);
            }
            commonAdapter.notifyDataSetChanged();
            // Stops load-more once the collected rows reach the total. With pageSize 10 and total
            // 15, page 1 gives 10 rows (10 < 15), and page 2 gives 15 rows, so 15 >= 15 ends
            // paging.
            refreshLayout.setNoMoreData(list.size() >= gTeamSalesmanModel.getTotal());
            // The empty view depends on the server total, so it shows only when nothing matches.
            noDataLin.setVisibility(gTeamSalesmanModel.getTotal()==0?View.VISIBLE:View.GONE);
            EventTeamModel eventTeamModel = new EventTeamModel();
            // Reports the total as a type-100 event, which this fragment's own handler ignores.
            eventTeamModel.setType(100);
            eventTeamModel.setTotal(gTeamSalesmanModel.getTotal());
            EventBus.getDefault().post(eventTeamModel);
        }

    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
        // Ends both animations, whichever gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String errMsg) {
        com.obvetor.hst.agent.utils.T.showShort(context, errMsg);
        hideProgress();
        // Only a failed load-more is rolled back, so the next load-more asks for the same page
        // again.
        if (isLoadMore) {
            pageNum--;
            isLoadMore=false;
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops delivering to this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
