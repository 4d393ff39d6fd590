/*
 * Shows a paged list of private wallet entries, filtered by a quick period, an optional time range
 * or bill month, and a change type. Incoming and outgoing rows use different blocks of the item
 * layout. Every load goes through the presenter's getMinePrivateWalletDetailsList with the current
 * filter fields. The presenter answers through getWalletDetailsList, which fills the shared
 * dataList, and through requestComplete, which stops the spinners. The four period CheckBoxes act
 * as one choice that sets statisticsType and reloads, and the title bar's right button opens a
 * filter screen whose result replaces the range, month and type fields and triggers a refresh.
 */
package com.obvetor.hst.agent.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.activity.mine.privateWithdrawal.MinePrivateWalletListModel;
import com.obvetor.hst.agent.ui.base.BaseAgentActivity;
import com.obvetor.hst.agent.ui.presenter.MinePrivateWalletDetailsPresenter;
import com.obvetor.hst.agent.ui.view.MinePrivateWalletDetailsView;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class MinePrivateWalletDetailsActivity extends BaseAgentActivity<MinePrivateWalletDetailsView, MinePrivateWalletDetailsPresenter> implements MinePrivateWalletDetailsView {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.noDataLin)
    LinearLayout noDataView;

    @BindView(R.id.today)
    CheckBox today;
    @BindView(R.id.yesterday)
    CheckBox yesterday;
    @BindView(R.id.thisWeek)
    CheckBox thisWeek;
    @BindView(R.id.thisMonth)
    CheckBox thisMonth;
    /**
     * The range, month and change-type filters start unset and are replaced only from the filter
     * screen's result. Every request sends them together with statisticsType.
     */
    private String startTime;
    private String billMonth;
    private String endTime;
    /**
     * -1 is the value treated as no change-type filter: it is the default when the result lacks
     * the extra, and it is part of the all-cleared test in onActivityResult.
     */
    private Integer changeType = -1;
    /**
     * Quick period in use: in onClick, 1 to 4 match today, yesterday, this week and this month,
     * and defaultChangeBgTime sets -1 for none. It starts at 1, so the first load uses today.
     */
    private Integer statisticsType = 1;
    private CommonAdapter<MinePrivateWalletListModel.RowsBean> commonAdapter;

    /**
     * This is the same list object handed to the adapter. getWalletDetailsList clears it or
     * appends to it and then notifies the adapter, so it must not be replaced with a new list.
     */
    private ArrayList<MinePrivateWalletListModel.RowsBean> dataList = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_private_wallet_details;
    }

    @Override
    protected MinePrivateWalletDetailsPresenter createPresenter() {
        return new MinePrivateWalletDetailsPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        initRecycler();
    }

    @Override
    public void initData() {
        super.initData();
        // First load. It is the only call that passes true as the second flag; pull-to-refresh and
        // the period and filter reloads pass true, false.
        mPresenter.getMinePrivateWalletDetailsList(true, true, statisticsType, startTime, endTime, changeType, billMonth);
    }

    @Override
    public void initListener() {
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // Sends the current filters to the filter screen, but not statisticsType. Request
                // code 999 is the code onActivityResult checks for.
                Router.newIntent(MinePrivateWalletDetailsActivity.this.context)
                        .to(MinePrivateScreenWalletDetailsActivity.class)
                        .putString("startTime", startTime)
                        .putString("endTime", endTime)
                        .putString("billMonth", billMonth)
                        .putInt("changeType", changeType)
                        .requestCode(999)
                        .launch();
            }
        });
    }

    private void initRecycler() {
        refreshLayout.setVisibility(View.VISIBLE);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load more differs from pull-to-refresh only in the first flag: false here, true in
            // the refresh listener below.
            mPresenter.getMinePrivateWalletDetailsList(false, false, statisticsType, startTime, endTime, changeType, billMonth);
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getMinePrivateWalletDetailsList(true, false, statisticsType, startTime, endTime, changeType, billMonth);
        });
        recycler.setLayoutManager(new LinearLayoutManager(context));
        commonAdapter = new CommonAdapter<MinePrivateWalletListModel.RowsBean>(context, R.layout.item_mine_private_wallet_details, dataList) {
            @Override
            protected void convert(ViewHolder holder, MinePrivateWalletListModel.RowsBean rowsBean, int position) {
                // This local changeType is the row's own type and shadows the filter field of the
                // same name. Type 1 shows only the input block and type 2 only the out block.
                // Every text falls back to "-" when its source string is empty.
                int changeType = rowsBean.getChangeType();
                if (changeType == 1) {// 入账
                    holder.setVisible(R.id.ll_item_mine_private_wallet_details_input,true);
                    holder.setVisible(R.id.ll_item_mine_private_wallet_details_out,false);
                    if(!TextUtils.isEmpty(rowsBean.getCbalanceAmount())){
                        // The incoming amount gets a leading "+" and a unit suffix; for example
                        // "12.50" shows as "+12.50" followed by the suffix.
                        holder.setText(R.id.tv_input_amount,"+"+rowsBean.getCbalanceAmount()+"元");
                    }else {
                        holder.setText(R.id.tv_input_amount,"-");
                    }
                    if(!TextUtils.isEmpty(rowsBean.getTime())){
                        holder.setText(R.id.tv_input_create_time, DateUtils.getYMDHMSReplace2Point(rowsBean.getTime()));
                    }else {
                        holder.setText(R.id.tv_input_create_time,"-");
                    }
                    if(!TextUtils.isEmpty(rowsBean.getBillMonth())){
                        holder.setText(R.id.tv_input_month,DateUtils.formatDateString(rowsBean.getBillMonth()));
                    }else {
                        holder.setText(R.id.tv_input_month,"-");
                    }
                    if(!TextUtils.isEmpty(rowsBean.getPreTaxAmount())){
                        holder.setText(R.id.tv_input_real_amount,rowsBean.getPreTaxAmount()+"元");
                    }else {
                        holder.setText(R.id.tv_input_real_amount,"-");
                    }
                    if(!TextUtils.isEmpty(rowsBean.getTaxAmount())){
                        holder.setText(R.id.tv_input_ks_amount,rowsBean.getTaxAmount()+"元");
                    }else {
                        holder.setText(R.id.tv_input_ks_amount,"-");
                    }

                }else if(changeType == 2){// 出账
                    holder.setVisible(R.id.ll_item_mine_private_wallet_details_input,false);
                    holder.setVisible(R.id.ll_item_mine_private_wallet_details_out,true);

                    if(!TextUtils.isEmpty(rowsBean.getTime())){
                        holder.setText(R.id.tv_out_create_time, DateUtils.getYMDHMSReplace2Point(rowsBean.getTime()));
                    }else {
                        holder.setText(R.id.tv_out_create_time,"-");
                    }
                    if(!TextUtils.isEmpty(rowsBean.getEbalanceAmount())){
                        // Shows the balance after the entry behind a fixed prefix. With no value
                        // the prefix is kept and "-" follows it.
                        holder.setText(R.id.tv_out_balance_amount,"余额"+rowsBean.getEbalanceAmount()+"元");
                    }else {
                        holder.setText(R.id.tv_out_balance_amount,"余额-");
                    }
                    if(!TextUtils.isEmpty(rowsBean.getCbalanceAmount())){
                        // The outgoing amount gets a leading "-". When it is empty the cell shows
                        // just "-", the same text as an empty incoming amount.
                        holder.setText(R.id.tv_out_amount,"-"+rowsBean.getCbalanceAmount()+"元");
                    }else {
                        holder.setText(R.id.tv_out_amount,"-");
                    }
                }
            }
        };
        recycler.setAdapter(commonAdapter);
    }



    @Override
    public void getWalletDetailsList(String data, boolean isRefresh) {
        // Parses the page with fastjson. Its rows go into dataList, and its total decides whether
        // more pages exist.
        MinePrivateWalletListModel model = JSON.parseObject(data, MinePrivateWalletListModel.class);
        // A refresh starts from an empty list, so rows loaded under an earlier filter do not stay
        // above the new page.
        if (isRefresh) {
            dataList.clear();
        }
        if (model.getRows() != null && model.getRows().size() > 0) {
            dataList.addAll(model.getRows());
        }
        // Load more is turned off once the rows held reach the total. For example, if pages held
        // 10 rows and the total were 25, the third page would bring dataList to 25, and 25 >= 25
        // stops further loads.
        if (dataList.size() >= model.getTotal()) {
            refreshLayout.setNoMoreData(true);
        } else {
            refreshLayout.setNoMoreData(false);
        }
        // The empty view shows only when the total is exactly 0, while the list container hides
        // for any total of 0 or below.
        noDataView.setVisibility(model.getTotal() == 0 ? View.VISIBLE : View.GONE);
        refreshLayout.setVisibility(model.getTotal() <= 0 ? View.GONE : View.VISIBLE);
        commonAdapter.notifyDataSetChanged();

    }

    @Override
    public void requestComplete() {
        // Both spinners are finished because this method is not told which kind of request ended.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        super.hideProgress();
    }

    @OnClick({R.id.today, R.id.yesterday, R.id.thisWeek, R.id.thisMonth})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.today:
                statisticsType = 1;
                changeBg(view.getId());
                break;
            case R.id.yesterday:
                statisticsType = 2;
                changeBg(view.getId());
                break;
            case R.id.thisWeek:
                statisticsType = 3;
                changeBg(view.getId());
                break;
            case R.id.thisMonth:
                statisticsType = 4;
                changeBg(view.getId());
                break;
        }
    }

    /**
     * Unchecks all four boxes and then checks the tapped one, so they act as one choice; without
     * this, a tap on the checked box would uncheck it. Then it reloads as a refresh and still
     * sends the range, month and type from the last filter result. For example, after a range was
     * chosen, tapping yesterday sends statisticsType 2 together with that range.
     */
    private void changeBg(int viewId) {
        today.setChecked(false);
        yesterday.setChecked(false);
        thisWeek.setChecked(false);
        thisMonth.setChecked(false);
        CheckBox box = findViewById(viewId);
        box.setChecked(true);
        mPresenter.getMinePrivateWalletDetailsList(true, false, statisticsType, startTime, endTime, changeType, billMonth);
    }

    /**
     * Used when an explicit time range or a bill month is chosen. No quick period applies, so
     * statisticsType is set to -1 and all boxes are cleared.
     */
    private void defaultChangeBgTime() {
        today.setChecked(false);
        yesterday.setChecked(false);
        thisWeek.setChecked(false);
        thisMonth.setChecked(false);
        statisticsType = -1;
    }

    /**
     * Restores the starting state: today is checked and statisticsType is 1, the same values the
     * fields start with.
     */
    private void defaultChangeBgMonth() {
        today.setChecked(true);
        yesterday.setChecked(false);
        thisWeek.setChecked(false);
        thisMonth.setChecked(false);
        statisticsType = 1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the filter screen's result counts: request code 999 from rightClick and result code
        // 999. Any other result, or a null intent, leaves the filters unchanged and does not
        // reload.
        if (requestCode == 999 && resultCode == 999) {
            if (data != null) {
                startTime = data.getStringExtra("startTime");
                endTime = data.getStringExtra("endTime");
                billMonth = data.getStringExtra("billMonth");
                changeType = data.getIntExtra("changeType", -1);
                // A range and a month each clear the quick period, and the call can repeat, so
                // having both set does no harm. If only changeType is set (say 1, with an empty
                // range and month), neither this nor the fallback below runs, and the earlier
                // period stays checked and in statisticsType.
                if (!TextUtils.isEmpty(startTime) || !TextUtils.isEmpty(endTime)) {
                    defaultChangeBgTime();
                }
                if (!TextUtils.isEmpty(billMonth)) {
                    defaultChangeBgTime();
                }
                // When all filters are cleared, it falls back to the "today" period. The "today"
                // box is checked again so the boxes match the period in use.
                if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime) && TextUtils.isEmpty(billMonth) && changeType == -1) {
                    defaultChangeBgMonth();
                }
                // Reloads as a refresh with the new filters, whichever branch above ran.
                mPresenter.getMinePrivateWalletDetailsList(true, false, statisticsType, startTime, endTime, changeType, billMonth);
            }
        }
    }
}
