/*
 * Lists frozen-fund records with filters, paging and a two-figure summary, and opens a detail
 * screen for each row. getData builds request parameters from the current filters. Unless this is
 * a load-more, it asks FreezePresenter for the summary totals; it then asks for one page of the
 * list. Results come back through onSuccess, where type 101 is the summary and any other type is a
 * list page. isLoadMore and pageNum together decide whether a page replaces or extends the shared
 * list. FreezeScreeningActivity receives the current filters and returns new ones to
 * onActivityResult, which applies them and refreshes.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.FreezeListModel;
import com.obvetor.hst.agent.model.FreezeSummartModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.FreezePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FreezeListActivity extends BaseActivity<BaseView, FreezePresenter> implements BaseView {

    @BindView(R.id.title)
    TitlebarView titlebarView;

    @BindView(R.id.hasBeenCredited)
    IconFontTextView hasBeenCredited;
    @BindView(R.id.pending)
    IconFontTextView pending;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The adapter uses this list. It is cleared when a first page arrives or when the filters
     * change, and appended to on load-more.
     */
    private List<FreezeListModel.RowsDTO> list = new ArrayList<>();

    private CommonAdapter adapter;

    private HttpParams params = new HttpParams();

    /**
     * -1 means no state filter; only other values are sent as frozenState.
     */
    private int frozenState = -1;
    private String startTime, endTime;
    private int pageNum = 1;
    private int pageSize = 10;
    private ArrayList<Integer> assessStages = new ArrayList<>();
    /**
     * True from a load-more until the next refresh. It stops the summary request from repeating
     * and makes onSuccess append rather than replace.
     */
    private boolean isLoadMore;

    @Override
    protected FreezePresenter createPresenter() {
        return new FreezePresenter();
    }

    @Override
    public void initView() {
        super.initView();

        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, false, true);

        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // Request code 101 ties the result back to its case in onActivityResult. The
                // current filters are sent so the screening screen starts from them.
                Router.newIntent(context)
                        .putInt("frozenState", frozenState)
                        .putString("startTime", startTime)
                        .putString("endTime", endTime)
                        .to(FreezeScreeningActivity.class)
                        .requestCode(101)
                        .launch();
            }
        });

        initRecycler();

        getData(true);
    }

    private void getData(boolean showPb) {
        // A fresh HttpParams is built on every call, so a filter cleared since the last request,
        // such as an empty startTime, is not sent again.
        params = new HttpParams();

        if (!TextUtils.isEmpty(startTime)) {
            params.put("startTime", DateUtils.subSTime(startTime));
        }

        if (!TextUtils.isEmpty(endTime)) {
            params.put("endTime", DateUtils.subETime(endTime));
        }

        if (frozenState != -1) {
            params.put("frozenState", frozenState);
        }

        // The summary depends only on the filters, so it is fetched on the first load and on
        // refresh but not for each extra page.
        if (!isLoadMore) {
            //获取总金额
            mPresenter.getFreezingTotal(params, showPb);
        }

        // pageNum and pageSize are put only after the summary call, just before the list request.
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);

        //获取列表
        mPresenter.getFreezingList(params, showPb);
    }

    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CommonAdapter<FreezeListModel.RowsDTO>(context, R.layout.item_freezelist, list) {
            @Override
            protected void convert(ViewHolder holder1, FreezeListModel.RowsDTO rowsDTO, int position1) {
                holder1.setText(R.id.name, DataUtil.getFundsType(rowsDTO.getFreezingSource()));//FreezingSource
                holder1.setText(R.id.time, DateUtils.appendTimeForYmdhms(rowsDTO.getCreateTime()));
                holder1.setText(R.id.status, rowsDTO.getFrozenState() == 0 ? "待出账" : rowsDTO.getFrozenState() == 1 ? "已出账" : "已取消");//FrozenState
                holder1.setText(R.id.amount, "￥" + DataUtil.getAmountValue(rowsDTO.getPreFrozenAmount()));

                // Each row opens FreezeDetailsActivity with its record under "data", the key that
                // screen reads in initView.
                holder1.itemView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        Router.newIntent(context)
                                .putSerializable("data", rowsDTO)
                                .to(FreezeDetailsActivity.class)
                                .launch();
                    }
                });
            }
        };
        recycler.setAdapter(adapter);

        refreshLayout.setOnLoadMoreListener(refresh -> loadMore());
        refreshLayout.setOnRefreshListener(refresh -> onRefresh());
    }

    private void onRefresh() {
        // Turns load-more back on after an earlier last page, and resets to page 1 so onSuccess
        // replaces the list.
        refreshLayout.setNoMoreData(false);
        isLoadMore = false;
        pageNum = 1;
        getData(false);
    }

    private void loadMore() {
        isLoadMore = true;
        // pageNum is raised before the request, so it names the page being asked for.
        pageNum++;
        getData(false);
    }

    @Override
    public void onSuccess(int type, String succData) {
        // 101 here is the summary result type; it is unrelated to request code 101 used for the
        // filter screen.
        if (type == 101) {//获取冻结总金额
            FreezeSummartModel freezeSummartModel = JSON.parseObject(succData, FreezeSummartModel.class);
            hasBeenCredited.setText("￥" + DataUtil.getAmountValue(freezeSummartModel.getAmountPaid()));
            pending.setText("￥" + DataUtil.getAmountValue(freezeSummartModel.getAmountToBePaid()));
        } else {
            FreezeListModel freezeListModel = JSON.parseObject(succData, FreezeListModel.class);

            // A first page replaces the rows; a later page is appended to them.
            if (!isLoadMore) {
                list.clear();
            }

            list.addAll(freezeListModel.getRows());

            // Load-more stops once the rows held equal the total. With total 25 and pageSize 10,
            // pages give 10, 20 and 25 rows, and only the third turns it off. A total of 0 also
            // stops it and shows noDataLin.
            refreshLayout.setNoMoreData(freezeListModel.getTotal() == list.size());

            adapter.notifyDataSetChanged();

            noDataLin.setVisibility(freezeListModel.getTotal() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
        // Both finishers run on every hide because either gesture may have started the request.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a result intent, the filters and the list stay as they were.
        if (null == data) {
            return;
        }

        switch (requestCode) {
            case 101:
                startTime = data.getStringExtra("startTime");
                endTime = data.getStringExtra("endTime");
                // A missing frozenState falls back to -1, which means no state filter.
                frozenState = data.getIntExtra("frozenState", -1);
                list.clear();
                adapter.notifyDataSetChanged();
                // autoRefresh runs the refresh listener, so onRefresh resets paging and getData
                // fetches both the summary and page 1 under the new filters.
                refreshLayout.autoRefresh();
                break;
            default:
                break;
        }

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_freezelist;
    }
}
