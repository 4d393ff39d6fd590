/*
 * Shows a paged, pull-to-refresh list of team members for the agent named in the launching intent.
 * The type extra selects the heading and which detail screen a tapped row opens. initView reads
 * the extras, builds the adapter over list and requests page 1. A refresh resets to page 1 and
 * replaces list, while load more requests the next page and appends to it. Each page reply (type
 * 104) also sets the member count, the empty view and whether more pages remain. After a failed
 * load more, the error path steps the page number back.
 */
package com.obvetor.hst.agent.ui.activity.team;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GAgentTeamModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.TeamManagePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.GlideImageHelper;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AgentTeamActivity extends BaseActivity<BaseView, TeamManagePresenter> implements BaseView {

    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.titleNum)
    TextView titleNum;
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;

    private CommonAdapter commonAdapter;
    private String agentId;
    private HttpParams params;
    /**
     * Set by loadMore and cleared by onRefresh, and false for the first load; while it is set,
     * onSuccess appends instead of replacing, and only then does onError roll back pageNum.
     */
    private boolean isLoadMore;
    //当前页码
    private int pageNum = 1;
    //每页显示条数
    private int pageSize = 10;
    private int type = 1;  //1服务商 2业务经理 默认是1
    private String agentName;
    @Override
    protected TeamManagePresenter createPresenter() {
        return new TeamManagePresenter();
    }

    @Override
    public void initView() {
        super.initView();
        // Extras are read first because the title, the request parameters and the row click
        // handlers use agentName, agentId and type.
        getIntentExra();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(AgentTeamActivity.this, true, true);
        titlebarView.setTitle(agentName);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        // The adapter is set up before the first request so the page reply has an adapter to
        // notify.
        initRecycler();
        // Only this first load shows the waiting dialog; refresh and load more pass false and rely
        // on the refresh layout's own indicator.
        getData(true);
    }

    private void getIntentExra(){
        Intent intent = getIntent();
        agentId = intent.getStringExtra("agentId");
        agentName = intent.getStringExtra("agentName");
        // type defaults to 1 when the extra is missing; any value other than 1 gets the second
        // heading.
        type = intent.getIntExtra("type",1);
        titleName.setText(type == 1?"服务商团队":"业务经理");
    }

    private void getData(boolean showDialog) {
        // Parameters are rebuilt on every call, so each request carries the current pageNum.
        params = new HttpParams();
        params.put("agentId", agentId);
        params.put("type", type);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        mPresenter.getAgentTeamList(params, showDialog);
    }

    //下拉刷新逻辑
    private void onRefresh() {
        // Clearing the no-more-data state lets load more work again after an earlier page reached
        // the total.
        refreshLayout.setNoMoreData(false);
        isLoadMore = false;
        pageNum = 1;
        getData(false);
    }

    //加载更多逻辑
    private void loadMore() {
        isLoadMore = true;
        // pageNum advances before the request, and onError steps it back if the request fails.
        pageNum++;
        getData(false);
    }

    private void initRecycler() {
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
        recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter keeps the list reference, which is never reassigned, so clear and addAll in
        // onSuccess reach it before notifyDataSetChanged.
        recycler.setAdapter(commonAdapter = new CommonAdapter<GAgentTeamModel.RowsDTO>(context, R.layout.item_agentteam, list) {
            @Override
            protected void convert(ViewHolder holder, GAgentTeamModel.RowsDTO item, final int position) {
                ImageView head = holder.getView(R.id.headImg);
                TextView tvTime = holder.getView(R.id.time);
                TextView name = holder.getView(R.id.name);
                GlideImageHelper.loadImage(context, item.getHeadIcon(), head, R.mipmap.salesmanhead);
                tvTime.setText(DateUtils.appendTimeForYmdhms(item.getCreateTime()));
                // A missing or empty name shows "无".
                name.setText(TextUtils.isEmpty(item.getName()) ? "无" : item.getName());
                holder.itemView.setOnClickListener(new BaseActivity.OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // This type is the activity field read from the extras, not onSuccess's
                        // parameter; 2 opens salesman details by id, and any other value opens
                        // subordinate details with this screen's agentName as the superior.
                        if (type == 2){
                            Router.newIntent(context)
                                    .putBoolean("notDirectly", true)
                                    .putString("salesmanId", item.getId())
                                    .to(SalesmanDetailsActivity.class)
                                    .launch();
                        }else {
                            Router.newIntent(context)
                                    .putBoolean("notDirectly", true)
                                    .putString("agentSuperiors", agentName)
                                    .putString("agentName", item.getName())
                                    .putString("agentNumber", item.getCode())
                                    .putString("agentId", item.getId())
                                    .to(DirectsubordinateDetailsActivity.class)
                                    .launch();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onSuccess(int type, String succData) {
        switch (type) {
            case 104:
                GAgentTeamModel gAgentTeamModel = JSON.parseObject(succData, GAgentTeamModel.class);
                // The first load and a refresh replace the list; a load more appends to it.
                if (!isLoadMore) {
                    list.clear();
                }
                list.addAll(gAgentTeamModel.getRows());
                commonAdapter.notifyDataSetChanged();
                // Loading stops once the list reaches the total: with total 23 and pageSize 10,
                // pages 1 to 3 give 23 rows and no further page is requested.
                refreshLayout.setNoMoreData(list.size() >= gAgentTeamModel.getTotal());
                // The empty view follows the server's total rather than the list size.
                noDataLin.setVisibility(gAgentTeamModel.getTotal() == 0?View.VISIBLE:View.GONE);
                titleNum.setText(""+gAgentTeamModel.getTotal());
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
        // Both refresh and load-more indicators are stopped whichever one was started, since this
        // method does not know which request ended.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String errMsg) {
        // The guard keeps pageNum at 1 or more; a failed refresh leaves it at 1.
        if (isLoadMore && pageNum > 1) {
            pageNum--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        T.showShort(context,errMsg);
    }

    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_agentteam;
    }



    /**
     * Initialized when the activity is constructed, so it exists for the adapter wherever it is
     * declared in the class.
     */
    private List<GAgentTeamModel.RowsDTO> list = new ArrayList<>();

}
