/*
 * Shows merchant transaction results for a filter that arrives in the intent extras: merchant,
 * salesman, agent, a time-range type, and optional start and end dates. initView reads the extras,
 * writes a readable range into the time label, sets up the list, and starts the first load.
 * getData builds request params from whichever filters are non-empty. It asks the presenter for
 * totals only when not loading more, and then for one page. Replies come back through onSuccess,
 * hideProgress and onError. isLoadMore, pageNum and list are shared by the refresh, load-more and
 * callback paths, so a reply is handled with the isLoadMore value set by the most recent getData
 * caller.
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
import com.obvetor.hst.agent.model.GTransactionManageStaticsictModel;
import com.obvetor.hst.agent.model.GTransactionManagementModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.TransactionManagementPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

// 交易管理搜索结果
public class TransactionManageScreeningResultsActivity extends BaseActivity<BaseView, TransactionManagementPresenter> implements BaseView {

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.noDataLin)
    ConstraintLayout noDataLin;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.money)
    IconFontTextView money;
    @BindView(R.id.theNumber)
    IconFontTextView theNumber;

    private String searchName;//商户名字
    private String salesmanId = "";//业务员
    private String agentId = "";//代理商
    /**
     * -1 is the default when the extra is absent; initView treats 1 to 5 as today, yesterday, this
     * week, this month and a custom range.
     */
    private int timeStatus = -1;//时间查询类型
    private String sTime;
    private String eTime;

    @Override
    protected TransactionManagementPresenter createPresenter() {
        return new TransactionManagementPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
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
        // The extras must be read before the label branches and the first getData, because both
        // depend on them. A missing string extra leaves the field null, which the
        // TextUtils.isEmpty checks treat as no filter.
        searchName = getIntent().getStringExtra("searchName");
        salesmanId = getIntent().getStringExtra("salesmanId");
        agentId = getIntent().getStringExtra("agentId");
        timeStatus = getIntent().getIntExtra("timeStatus", -1);
        sTime = getIntent().getStringExtra("sTime");
        eTime = getIntent().getStringExtra("eTime");
        L.d("timeStatus=" + timeStatus + "  " + sTime + "  " + eTime);
        // Only the label is chosen here. Each range ends at the current time except yesterday,
        // which covers its whole day. For status 5 the label stays unset unless both sTime and
        // eTime are non-empty.
        if (timeStatus == -1 || timeStatus == 1) {//-1 表示没有选时间，按今天处理
            //查询今天
            time.setText(DateUtils.appendTime(DateUtils.getYearMonthDay()) + " 00:00:00 ~ " + DateUtils.appendTimeForYmdhms(DateUtils.getYaerandMonthandDay()));
        } else if (timeStatus == 2) {
            //查询昨天
            time.setText(DateUtils.getLongTimeYMD('5', DateUtils.getYaerandMonthandDay()) + " 00:00:00 ~ " + DateUtils.getLongTimeYMD('5', DateUtils.getYaerandMonthandDay()) + " 23:59:59");
        } else if (timeStatus == 3) {
            //查询本周
            time.setText(DateUtils.getThisWeekMonday("yyyy.MM.dd") + " 00:00:00 ~ " + DateUtils.appendTimeForYmdhms(DateUtils.getYaerandMonthandDay()));
        } else if (timeStatus == 4) {
            //查询本月
            time.setText(DateUtils.getFirstDayOfThisMonth("yyyy.MM.dd") + " 00:00:00 ~ " + DateUtils.appendTimeForYmdhms(DateUtils.getYaerandMonthandDay()));
        } else if (timeStatus == 5) {
            //查询自定义
            if (!TextUtils.isEmpty(sTime) && !TextUtils.isEmpty(eTime)) {
                // eTime is compared as a plain string with today's date from
                // DateUtils.getYearMonthDay(), so a match needs both to use the same format; on a
                // match the range ends now instead of at 23:59:59.
                if (eTime.equals(DateUtils.getYearMonthDay())) {
                    //如果选择的自定义时间是今天的话
                    time.setText(DateUtils.appendTimeForYmdhms(sTime + " 00:00:00") + " ~ " + DateUtils.appendTimeForYmdhms(DateUtils.getYaerandMonthandDay()));
                } else {
                    //其他情况
                    time.setText(DateUtils.appendTimeForYmdhms(sTime + " 00:00:00") + " ~ " + DateUtils.appendTimeForYmdhms(eTime + " 23:59:59"));
                }
            }
        }
        // The adapter must be attached before getData(true), because onSuccess calls
        // recycler.getAdapter().notifyDataSetChanged().
        initRecycler();
        getData(true);
    }

    /**
     * Rebuilt on every getData call, so filters or page numbers from an earlier request never
     * carry over.
     */
    private HttpParams params;

    private void getData(boolean isLoading) {
        params = new HttpParams();
        // The searchName extra is sent under the merchantId key.
        if (!TextUtils.isEmpty(searchName)) {//商户名字不为空的情况
            params.put("merchantId", searchName);//商户名字
        }
        if (!TextUtils.isEmpty(salesmanId)) {//业务员不为空的情况
            params.put("salesmanId", salesmanId);//业务员
        }
        if (!TextUtils.isEmpty(agentId)) {//代理商不为空的情况
            params.put("agentSubordinateId", agentId);//代理商
        }
        // sTime and eTime go through DateUtils.subSTime and subETime, and they are sent whenever
        // present, even with a preset timeStatus.
        if (!TextUtils.isEmpty(sTime)) {//开始时间不为空的情况
            params.put("startTime", DateUtils.subSTime(sTime));//开始时间
        }
        if (!TextUtils.isEmpty(eTime)) {//结束时间不为空的情况
            params.put("endTime", DateUtils.subETime(eTime));//结束时间
        }
        // Presets 1 to 4 are sent as statisticsType. With -1 or the custom type 5 the key is left
        // out, so a custom range is described only by startTime and endTime.
        if (timeStatus != -1 && timeStatus != 5) {//时间类型不为-1 也不为自定义的情况
            params.put("statisticsType", timeStatus);//查询类型 1今天 2昨天 3本周 4本月 不传或者传空为全部
        }
        // Totals are requested only for the first page, and before pageNum and pageSize are put
        // into params, so a load-more keeps the totals already shown.
        if (!isLoadMore) {//只有第一页的时候才去刷新金额  第二页或者往后的就不刷新了
            mPresenter.getTradeManageStatistics(params, isLoading);
        }
        //分页数据
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        mPresenter.getTradeManagePage(params, isLoading);
    }

    /**
     * True while the latest request came from loadMore; onSuccess then appends instead of
     * replacing, and onError rolls back pageNum only in that case.
     */
    private boolean isLoadMore;
    /**
     * 1-based page index, reset to 1 by onRefresh.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    private void initRecycler() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });
        recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter holds the same list instance that onSuccess fills, so every change to list
        // has to be followed by notifyDataSetChanged.
        recycler.setAdapter(new CommonAdapter<GTransactionManagementModel.RowsDTO>(context, R.layout.item_transactionmanagement, list) {
            @Override
            protected void convert(ViewHolder holder, GTransactionManagementModel.RowsDTO o, int position) {
                holder.setText(R.id.name, o.getShopName() + " (" + o.getMerchantId() + ")");
                holder.setText(R.id.tranAmount, DataUtil.getAmountValue(o.getTransAmount()));
                holder.setText(R.id.transactionNumber, o.getTransNum() + "");
                // Opens RunningTabActivity for the tapped merchant and forwards this screen's
                // salesman, agent and time filters, so the detail screen gets the same range.
                holder.itemView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        //流水tabLayout
                        Router.newIntent(context)
                                .putString("name", o.getShopName() + " (" + o.getMerchantId() + ")")
                                .putString("merchantId", o.getMerchantId())
                                .putString("salesmanId", salesmanId)
                                .putString("agentId", agentId)
                                .putInt("timeStatus", timeStatus)
                                .putString("sTime", sTime)
                                .putString("eTime", eTime)
                                .to(RunningTabActivity.class)
                                .launch();
                    }
                });
            }
        });
    }

    /**
     * Clears the rows at once so stale data is not shown while page 1 reloads. It calls
     * getData(false), unlike the initial getData(true) in initView.
     */
    private void onRefresh() {
        isLoadMore = false;
        pageNum = 1;
        list.clear();
        recycler.getAdapter().notifyDataSetChanged();
        getData(false);
    }

    /**
     * pageNum is raised before the request and is lowered again in onError if the request fails.
     */
    private void loadMore() {
        isLoadMore = true;
        pageNum++;
        getData(false);
    }

    /**
     * Backing data for the adapter; it only ever grows between refreshes.
     */
    private List<GTransactionManagementModel.RowsDTO> list = new ArrayList<>();

    @Override
    public void onSuccess(int type, String succData) {
        // Type 100 is parsed as a page (rows plus total), and type 101 as the totals. Example:
        // with total 23 and pageSize 10, the list grows to 10, 20 and then 23; only at 23 does 23
        // <= 23 turn load-more off.
        if (type == 100) {
            GTransactionManagementModel model = JSON.parseObject(succData, GTransactionManagementModel.class);
            if (!isLoadMore) {
                list.clear();
            }
            list.addAll(model.getRows());
            refreshLayout.setNoMoreData(model.getTotal() <= list.size());
            // The empty view follows the server total rather than the list size.
            noDataLin.setVisibility(model.getTotal() == 0 ? View.VISIBLE : View.GONE);
            recycler.getAdapter().notifyDataSetChanged();
        } else if (type == 101) {
            GTransactionManageStaticsictModel model = JSON.parseObject(succData, GTransactionManageStaticsictModel.class);
            money.setText(DataUtil.getAmountValue(model.getTransAmount()));
            theNumber.setText(model.getTransNum() + "");
        }
    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    /**
     * Ends both the refresh and the load-more animations whichever one is running, and also closes
     * the waiting dialog of the initial load.
     */
    @Override
    public void hideProgress() {
        hideWaitingDialog();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String errMsg) {
        // Example: loadMore raised pageNum from 2 to 3 and the request failed, so pageNum returns
        // to 2 and the next pull asks for page 3 again. A failed refresh keeps page 1.
        if (isLoadMore && pageNum > 1) {
            pageNum--;
        }
        T.showShort(context, errMsg);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_transactionmanagement_screningresult;
    }
}
