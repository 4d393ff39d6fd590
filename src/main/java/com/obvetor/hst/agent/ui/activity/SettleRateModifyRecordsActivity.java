/*
 * Shows a paged list of settlement-rate change records for the merchant passed in the "merchantId"
 * extra, optionally filtered by a start and end date chosen in a calendar dialog. initData asks
 * for page 1. Pull-to-refresh and the date picker reset to page 1, and pull-up moves to the next
 * page. Every request goes through the presenter's getRatePage with the shared pageNum, starTime
 * and endTime. Replies arrive in onSuccess as type 1, which either replaces or extends the shared
 * list depending on isLoadMore, so that flag must be set before each request. Each record row
 * hosts its own nested list of rate-change entries.
 */
package com.obvetor.hst.agent.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.MyCalendarDialog;
import com.obvetor.hst.agent.model.SettleUpdateRateModel;
import com.obvetor.hst.agent.ui.adapter.SettleIInnerRateItemAdapter;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.SettleRateModifyRecordsPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.ToastUtil;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SettleRateModifyRecordsActivity extends BaseActivity<BaseView, SettleRateModifyRecordsPresenter> implements BaseView {

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;
    /**
     * One-based page currently requested: loadMore increments it, onRefresh resets it to 1, and
     * onError undoes a failed increment.
     */
    private int pageNum = 1;
    /**
     * Read by onSuccess to choose between clearing the list and appending to it. It is still false
     * for the initData request, so the first page replaces the list.
     */
    private boolean isLoadMore;
    /**
     * The adapter is built on this same list instance and the list is changed in place, so it must
     * not be reassigned or the adapter would keep showing stale rows.
     */
    private List<SettleUpdateRateModel.RowsDTO> list = new ArrayList<>();
    private CommonAdapter<SettleUpdateRateModel.RowsDTO> commonAdapter;
    /**
     * Overwritten on every row bind, so it only ever refers to the adapter of the row bound most
     * recently.
     */
    private SettleIInnerRateItemAdapter rateItemAdapter;
    @BindView(R.id.star_time)
    TextView star_time;
    @BindView(R.id.end_time)
    TextView end_time;
    /**
     * An empty string means no bound on that side. Both values are passed to each request and back
     * into the calendar dialog so it reopens with the current range.
     */
    String starTime = "";
    String endTime = "";
    private MyCalendarDialog myCalendarDialog;
    String merchantId;

    @Override
    protected SettleRateModifyRecordsPresenter createPresenter() {
        return new SettleRateModifyRecordsPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_settle_rate_modify_records;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(SettleRateModifyRecordsActivity.this, true, true);
        // Passed unchanged to every getRatePage call, including when the extra is absent.
        merchantId = getIntent().getStringExtra("merchantId");
        titlebarView.setTitleSize(17);
        titlebarView.setLeftDrawable(R.mipmap.back);
        titlebarView.setBackgroundResource(R.color.transpant);
        titlebarView.setTitleColor(R.style.text3acolor);
        titlebarView.setTitle("修改记录");
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                // The title-bar back arrow returns result code 200, while the hardware back key
                // returns 100. Both put "key" = "1", so the caller can tell which one was used
                // only from the code.
                Intent intent = getIntent();
                intent.putExtra("key", "1");
                setResult(200, intent);
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        initRecyclerView();

    }

    private void initRecyclerView() {
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefresh();
        });
        recycler.setLayoutManager(new LinearLayoutManager(context));
        // Row binder for one change record. It fills the labels and builds the nested list of that
        // record's rate changes.
        commonAdapter = new CommonAdapter<SettleUpdateRateModel.RowsDTO>(context, R.layout.item_setle_rate_records, list) {

            @Override
            protected void convert(ViewHolder holder, SettleUpdateRateModel.RowsDTO rowsDTO, int position) {
                TextView effectiveTime = (TextView) holder.getView(R.id.effectiveTime);
                TextView effectiveState = (TextView) holder.getView(R.id.effectiveState);
                RecyclerView innerRecycler = (RecyclerView) holder.getView(R.id.recycler);
                TextView operator = (TextView) holder.getView(R.id.operator);
                TextView updateTime = (TextView) holder.getView(R.id.updateTime);
                // Both the effective time and the modification time below are formatted from
                // getCreateTime.
                effectiveTime.setText("生效时间：" + DateUtils.getYMDHMSReplace2Point(rowsDTO.getCreateTime()));
                // Status 0 takes effect at once, 2 the next day and 1 the same day; any other
                // status shows the failure label.
                if (rowsDTO.getUpdateStatus() == 0 || rowsDTO.getUpdateStatus() == 1 || rowsDTO.getUpdateStatus() == 2) {
                    if (rowsDTO.getUpdateStatus() == 0) {
                        effectiveState.setText("立即生效");
                        effectiveState.setTextAppearance(R.style.color_1bbe39);
                    } else {
                        effectiveState.setText(rowsDTO.getUpdateStatus() == 2 ? "次日生效" : "当日生效");
                        effectiveState.setTextAppearance(R.style.homecolor);
                    }
                } else {
                    effectiveState.setText("修改失败");
                    effectiveState.setTextAppearance(R.style.tixian_faile);
                }
                operator.setText("操作人：" + rowsDTO.getCreateBy());
                updateTime.setText("修改时间：" + DateUtils.getYMDHMSReplace2Point(rowsDTO.getCreateTime()));
                // A new layout manager and inner adapter are created on every bind, so a recycled
                // holder always shows the entries of the row it is now bound to.
                innerRecycler.setLayoutManager(new LinearLayoutManager(mContext));
                rateItemAdapter = new SettleIInnerRateItemAdapter(mContext, R.layout.item_inner_settle_rate, rowsDTO.getSettleFeeRateChangeInfos());
                innerRecycler.setAdapter(rateItemAdapter);
                rateItemAdapter.notifyDataSetChanged();
            }
        };

        recycler.setAdapter(commonAdapter);
    }


    /**
     * Clears the no-more-data flag first, so pull-up works again after an earlier load reached the
     * end. Both pull-to-refresh and the date picker use this method.
     */
    private void onRefresh() {
        refreshLayout.setNoMoreData(false);
        isLoadMore = false;
        pageNum = 1;
        mPresenter.getRatePage(merchantId, pageNum, starTime, endTime);
    }

    private void loadMore() {
        isLoadMore = true;
        // pageNum is advanced before the request and is rolled back in onError if the request fails.
        pageNum++;
        mPresenter.getRatePage(merchantId, pageNum, starTime, endTime);
    }


    @Override
    public void initData() {
        // Initial load with pageNum 1 and no date filter. isLoadMore is still false here, so the
        // result replaces the list.
        mPresenter.getRatePage(merchantId, pageNum, starTime, endTime);
    }

    @OnClick({R.id.lyTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lyTime:
                initCustomOptionPicker();
                break;
            default:
        }
    }

    @Override
    public void onSuccess(int type, String succData) {
        // Only type 1 is handled. Any other type leaves the list and the refresh indicators
        // unchanged.
        if (type == 1) {
            if (!isLoadMore) {
                list.clear();
            }
            SettleUpdateRateModel rateModel = JSON.parseObject(succData, SettleUpdateRateModel.class);
            // The empty placeholder follows the server's total, not the list size. A total of 0
            // shows it even if a parse left rows behind.
            noDataLin.setVisibility(rateModel.getTotal() == 0 ? View.VISIBLE : View.GONE);
            list.addAll(rateModel.getRows());
            commonAdapter.notifyDataSetChanged();
            // Further loading stops once the list holds the total. For example, with a total of
            // 25, 20 loaded rows allow more, and 25 rows set no-more-data.
            refreshLayout.setNoMoreData(rateModel.getTotal() > list.size() ? false : true);
            // Both indicators are finished because the code does not track whether a refresh or a
            // load-more triggered this reply.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 日期选择器
     */
    private void initCustomOptionPicker() {
        // Any dialog already open is dismissed so that only one calendar is ever showing.
        if (myCalendarDialog != null) {
            myCalendarDialog.dismiss();
        }
        myCalendarDialog = new MyCalendarDialog(context, starTime, endTime, false, R.style.MyDialog);
        myCalendarDialog.onOnclickListener((startTime, endTime) -> {
            // Both dates empty clears the filter. Otherwise both values are stored as given, so
            // one side may still be empty.
            if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                this.starTime = "";
                this.endTime = "";
                star_time.setText("");
                end_time.setText("");
            } else {
                this.starTime = startTime;
                this.endTime = endTime;
                star_time.setText(startTime);
                end_time.setText(this.endTime);
            }
            // Reloads from page 1 with the new range, replacing the rows of the old range.
            onRefresh();
            myCalendarDialog.dismiss();
        });
        myCalendarDialog.show();
    }


    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void onError(String errMsg) {
        ToastUtil.showCus(errMsg, ToastUtil.Type.POINT);
        // Only a failed load-more rolls the page back; for example, pageNum 3 returns to 2 so the
        // next pull-up retries page 3. A failed refresh keeps pageNum at 1.
        if (isLoadMore) {
            pageNum--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
    /**
     * 按键监听
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes with result 100 and skips super for that key. Every other key goes
        // to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Intent intent = getIntent();
                intent.putExtra("key", "1");
                setResult(100, intent);
                finish();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
