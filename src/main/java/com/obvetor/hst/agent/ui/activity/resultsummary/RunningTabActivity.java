/*
 * Shows the paged transaction list for one merchant, with a header for the total amount and the
 * count. The filters come from Intent extras and are rebuilt into HttpParams on each fetch. A
 * first load or a refresh asks the presenter for both the totals and page 1, while a load-more
 * asks only for the next page. Results come back through onSuccess, told apart by type code, and
 * fill the shared list behind the adapter. Tapping a row opens RunningTabDetailsActivity with that
 * row.
 */
package com.obvetor.hst.agent.ui.activity.resultsummary;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GRunningTabTotalModel;
import com.obvetor.hst.agent.model.GRunntabModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.TransactionManagementPresenter;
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

public class RunningTabActivity extends BaseActivity<BaseView, TransactionManagementPresenter> implements BaseView {

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.money)
    IconFontTextView money;
    @BindView(R.id.theNumber)
    IconFontTextView theNumber;
    @BindView(R.id.noDataLin)
    ConstraintLayout noDataLin;
    /**
     * The page to ask for next. onRefresh resets it to 1 and loadMore adds one before each fetch.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * 商户id
     */
    private String merchantId;
    private String name;
    private String salesmanId = "";
    private String agentId = "";
    /**
     * -1 means no timeStatus extra was given. getData sends no statisticsType for -1 or for 5.
     */
    private int timeStatus = -1;
    private String sTime;
    private String eTime;
    private HttpParams params;
    /**
     * Backs the adapter directly. Any change to it must be followed by notifyDataSetChanged, as
     * onSuccess does.
     */
    private List<GRunntabModel.RowsDTO> list = new ArrayList<>();
    /**
     * Set by onRefresh or loadMore before each fetch. It decides whether totals are asked for
     * again and whether onSuccess replaces or adds rows. The first load from initView leaves it
     * false.
     */
    private boolean isLoadMore;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_runningtab;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        //设置状态栏的是否亮色屏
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
        // Extras are read before the first fetch, because getData builds its filters from these
        // fields.
        getIntentExra();
        initRecycler();
        getData(true);
    }

    @Override
    protected TransactionManagementPresenter createPresenter() {
        return new TransactionManagementPresenter();
    }

    public void getIntentExra() {
        merchantId = getIntent().getStringExtra("merchantId");
        name = getIntent().getStringExtra("name");

        salesmanId = getIntent().getStringExtra("salesmanId");
        agentId = getIntent().getStringExtra("agentId");
        timeStatus = getIntent().getIntExtra("timeStatus", -1);
        sTime = getIntent().getStringExtra("sTime");
        eTime = getIntent().getStringExtra("eTime");

        storeName.setText(name);
    }

    private void getData(boolean show) {
        // A fresh HttpParams is made on each call, so no old paging keys or filters are carried
        // over.
        params = new HttpParams();

        if (!TextUtils.isEmpty(salesmanId)) {
            params.put("salesmanId", salesmanId);
        }

        if (!TextUtils.isEmpty(agentId)) {
            params.put("agentSubordinateId", agentId);
        }
        if (!TextUtils.isEmpty(sTime)) {
            // Empty or missing time bounds are left out. Present ones go through
            // DateUtils.subSTime and subETime before sending.
            params.put("startTime", DateUtils.subSTime(sTime));
        }
        if (!TextUtils.isEmpty(eTime)) {
            params.put("endTime", DateUtils.subETime(eTime));
        }
        if (timeStatus != -1 && timeStatus != 5) {
            params.put("statisticsType", timeStatus);
        }
        params.put("merchantId", merchantId);

        // Totals are asked for only on a first load or a refresh. They go out with the filter
        // keys, before pageNum and pageSize are added below.
        if (!isLoadMore) {
            mPresenter.getTradeOrderPageStatistics(params, show);
        }

        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);

        mPresenter.getTradeOrderPage(params, show);
    }

    private void initRecycler() {
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(new CommonAdapter<GRunntabModel.RowsDTO>(context, R.layout.item_runningtab, list) {
            @Override
            protected void convert(ViewHolder holder, GRunntabModel.RowsDTO o, int position) {
                holder.setImageResource(R.id.childImg, DataUtil.getTransType(o.getTransType()));
                holder.setText(R.id.payStatus, o.getPayStatusStr());
                // Each amount is shown with a leading "+" in front of the DataUtil-formatted
                // value.
                holder.setText(R.id.amount, "+" + DataUtil.getAmountValue(o.getTransAmount()));
                holder.setText(R.id.time, DateUtils.appendTimeForYmdhms(o.getPayTime()));
                // The row object itself goes to the details screen as a Serializable extra, so the
                // details screen needs no request of its own.
                holder.itemView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        Router.newIntent(RunningTabActivity.this.context)
                                .putSerializable("data", o)
                                .to(RunningTabDetailsActivity.class)
                                .launch();
                    }
                });
            }
        });
    }

    private void onRefresh() {
        isLoadMore = false;
        pageNum = 1;
        // The list is emptied before the request, so the screen shows no rows until page 1
        // arrives.
        list.clear();
        recycler.getAdapter().notifyDataSetChanged();
        getData(false);
    }

    private void loadMore() {
        isLoadMore = true;
        pageNum++;
        getData(false);
    }

    @Override
    public void onSuccess(int type, String succData) {
        switch (type) {
            case 103:
                GRunningTabTotalModel total = JSON.parseObject(succData, GRunningTabTotalModel.class);

                money.setText(DataUtil.getAmountValue(total.getTransTotalAmount()));
                theNumber.setText(total.getTransTotalCount());
                break;
            case 102:
                GRunntabModel model = JSON.parseObject(succData, GRunntabModel.class);
                // A refresh or first load replaces the rows, and a load-more adds to them.
                if (!isLoadMore) {
                    list.clear();
                }
                list.addAll(model.getRows());
                // Loading more stops once the rows held reach the server total. For example, with
                // a total of 23, pages of 10, 10 and 3 give 23 rows and switch it off.
                refreshLayout.setNoMoreData(model.getTotal() <= list.size());
                // The empty state is driven by the server total, not by list size.
                noDataLin.setVisibility(model.getTotal() == 0 ? View.VISIBLE : View.GONE);
                recycler.getAdapter().notifyDataSetChanged();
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
        // Both refresh and load-more indicators are finished, whichever one started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String errMsg) {
        if (isLoadMore) {
            pageNum--;
        }
        T.showShort(context, errMsg);
    }
}
