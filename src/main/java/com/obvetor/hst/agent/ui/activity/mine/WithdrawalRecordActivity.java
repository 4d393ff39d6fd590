/*
 * Lists the user's withdrawal records page by page, with a summed amount above the list and an
 * optional filter by date range and status. getData builds HttpParams from the filter fields. It
 * then asks WithdrawalRecordPresenter for the total, on a first page only, and for one page of
 * rows. Both replies return through onSuccess, which tells them apart by type. Pull-to-refresh
 * resets to page 1, load-more increments pageNum, and onError undoes that increment. The title
 * bar's right button opens the filter screen, and its result in onActivityResult replaces the
 * filter and refreshes.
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
import com.obvetor.hst.agent.model.GWithdrawalRecordModel;
import com.obvetor.hst.agent.model.GWithdrawalRecordTotalModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.WithdrawalRecordPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalRecordActivity extends BaseActivity<BaseView, WithdrawalRecordPresenter> implements BaseView {


    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;
    @BindView(R.id.summaryOfWithdrawalAmount)
    IconFontTextView summaryOfWithdrawalAmount;

    /**
     * The adapter is built over the same list object, so changes to list show up after
     * notifyDataSetChanged.
     */
    private CommonAdapter adapter;
    private List<GWithdrawalRecordModel.RowsDTO> list = new ArrayList<>();
    private HttpParams params = new HttpParams();
    private boolean isLoadMore;
    /**
     * 0 means no status filter; any other value is sent as the status parameter.
     */
    private int frozenState = 0;
    private String startExtractCash;
    /**
     * Dates come back from the filter screen; empty or null means no bound on that side.
     */
    private String endExtractCash;
    /**
     * Page index starting at 1; each request asks for pageSize rows.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ArrayList<Integer> assessStages = new ArrayList<>();
    private String modePay = "";

    @Override
    protected WithdrawalRecordPresenter createPresenter() {
        return new WithdrawalRecordPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_withdrawalrecord;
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
                // Passes the current filter so the screening screen opens with it; the reply comes
                // back to onActivityResult under request code 101.
                Router.newIntent(context).putInt("frozenState", frozenState).putString("startTime", startExtractCash).putString("endTime", endExtractCash).to(WithdrawalRecordScreeningActivity.class)
                        .requestCode(101).launch();
            }
        });
        modePay = ShareUtil.getString("modePay");
        initRecycler();
        // Only this first load passes true to show the waiting dialog; refresh and load-more pass
        // false and rely on the refresh layout's indicator.
        getData(true);
    }

    private void getData(boolean isShow) {
        // Each call starts from fresh params, so no filter or paging key from an earlier call is
        // carried over.
        params = new HttpParams();
        if (!TextUtils.isEmpty(startExtractCash)) {
            // Both dates go through DateUtils.subSTime and subETime before they are sent.
            params.put("startExtractCash", DateUtils.subSTime(startExtractCash));
        }
        if (!TextUtils.isEmpty(endExtractCash)) {
            params.put("endExtractCash", DateUtils.subETime(endExtractCash));
        }
        if (frozenState != 0) {
            params.put("status", frozenState);
        }

        // the total is only refreshed for a first page, not when loading more
        if (!isLoadMore) {
            mPresenter.getWithdrawalRecordTotal(params, isShow);
        }
        // The total request is issued before pageNum and pageSize are put.
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        mPresenter.getWithdrawalRecord(params, isShow);
    }

    private void initRecycler() {
        RecyclerView.LayoutManager manager;
        manager = new LinearLayoutManager(context);
        recycler.setLayoutManager(manager);

        adapter = new CommonAdapter<GWithdrawalRecordModel.RowsDTO>(context, R.layout.item_withdrawal, list) {
            @Override
            protected void convert(ViewHolder holder, GWithdrawalRecordModel.RowsDTO model, int position) {

                String bankNumber = model.getBankNum();
                String number = "";
                // ALIPAY and short account numbers leave number empty; otherwise the row shows the
                // last four digits.
                if (bankNumber.equals("ALIPAY")) {
                    number = "";
                } else {
                    // For example, 123456789 gives 6789, while a value of exactly four characters
                    // gives an empty number.
                    if (bankNumber.length() > 4) {
                        number = bankNumber.substring(bankNumber.length() - 4);
                    } else {
                        number = "";
                    }
                }


                // Status 1 means success and -1 means failure; any other value shows the
                // in-progress icon and label.
                holder.setImageResource(R.id.statusImg, model.getStatus() == 1 ? R.mipmap.check_choose_g
                        : model.getStatus() == -1 ? R.mipmap.withdrawal_fail : R.mipmap.withdrawal_ing);
                holder.setText(R.id.name, "提现到" + model.getBankName() + "(" + number + ")");
                holder.setText(R.id.time, DateUtils.appendTimeForYmdhms(model.getCreateTime()));
                holder.setText(R.id.amount, "￥" + DataUtil.getAmountValue(model.getExtractCashApplyAmount()));
                holder.setText(R.id.status, model.getStatus() == 1 ? "成功"
                        : model.getStatus() == -1 ? "失败" : "处理中");
                // A tap opens the detail screen for this row's extractCashNo.
                holder.itemView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        Router.newIntent(context).putString("extractCashNo", model.getExtractCashNo()).to(WithdrawalRecordDetailsActivity.class).launch();
                    }
                });
            }
        };
        recycler.setAdapter(adapter);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
    }

    private void onRefresh() {
        // Turns load-more back on, since onSuccess switches it off once all rows are loaded.
        refreshLayout.setNoMoreData(false);
        isLoadMore = false;
        pageNum = 1;
        getData(false);
    }

    private void loadMore() {
        isLoadMore = true;
        // pageNum is rolled back in onError if the request fails, so the next load-more retries it.
        pageNum++;
        getData(false);
    }

    @Override
    public void onSuccess(int type, String succData) {
        if (type == 102) {
            // Type 102 carries the total summary; any other type is parsed as a page of records.
            GWithdrawalRecordTotalModel totalModel = JSON.parseObject(succData, GWithdrawalRecordTotalModel.class);
            summaryOfWithdrawalAmount.setText("￥" + DataUtil.getAmountValue(totalModel.getExtractCashApplyAmountSummary()));
            return;
        }
        L.d("succData=" + succData);
        GWithdrawalRecordModel model = JSON.parseObject(succData, GWithdrawalRecordModel.class);
        // A first page replaces the rows, and a load-more page appends to them.
        if (!isLoadMore) {
            list.clear();
        }
        // With null rows the list stays as it is; the adapter and the empty view are updated.
        if (model.getRows() == null) {
            adapter.notifyDataSetChanged();
            noDataLin.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            return;
        }
        list.addAll(model.getRows());
        // Load-more stops once the list holds total rows: with total 23 and pageSize 10, the pages
        // add 10, 10 and 3, and only then does 23 equal the size.
        refreshLayout.setNoMoreData(model.getTotal() == list.size());
        adapter.notifyDataSetChanged();
        // The empty view follows the server total, not the local list.
        noDataLin.setVisibility(model.getTotal() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
        // Ends both the refresh and the load-more animations, so whichever one is running stops.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

    }

    @Override
    public void onError(String errMsg) {
        // Undoes loadMore's increment. For example, a failed request for page 3 sets pageNum back
        // to 2, so the next load-more asks for page 3 again.
        if (isLoadMore && pageNum > 1) {
            pageNum--;
        }
        com.obvetor.hst.agent.utils.T.showShort(context, errMsg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the filter screen returns no data, the old filter and rows stay.
        if (data == null) return;
        switch (requestCode) {
            case 101:
                startExtractCash = data.getStringExtra("startTime");
                endExtractCash = data.getStringExtra("endTime");
                frozenState = data.getIntExtra("frozenState", 0);
                // Clears the rows at once so old results are not shown under the new filter;
                // autoRefresh then triggers onRefresh through the listener set in initRecycler.
                list.clear();
                adapter.notifyDataSetChanged();
                refreshLayout.autoRefresh();
                break;
        }
    }
}
