/*
 * Shows a paged list of rate-modification records for the merchantId passed in the intent,
 * optionally filtered by a start and end time picked in a calendar dialog. A pull to refresh or a
 * new filter resets to page 1 and replaces the list, while a load-more asks for the next page and
 * appends to it. Replies with type 1 are parsed as UpdateRateModel, and their total drives both
 * the empty view and the no-more-data state. Leaving through the title bar back button or the back
 * key sets result 100 with the extra "key" = "1".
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
import com.obvetor.hst.agent.model.UpdateRateModel;
import com.obvetor.hst.agent.ui.adapter.RatemodifyRecordsAdapter;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.RatemodifyRecordsPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.ToastUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.util.ArrayList;
import java.util.List;

public class RatemodifyRecordsActivity extends BaseActivity<BaseView, RatemodifyRecordsPresenter> implements BaseView {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;
    @BindView(R.id.star_time)
    TextView star_time;
    @BindView(R.id.end_time)
    TextView end_time;
    RatemodifyRecordsAdapter adapter;
    String merchantId;
    private MyCalendarDialog myCalendarDialog;
    /**
     * The page to request; 1 means the first page. It changes only in onRefresh, loadMore and the
     * rollback in onError.
     */
    private int pageNum = 1;
    String starTime = "";
    String endTime = "";

    /**
     * The same list object is handed to the adapter, so clearing it or adding to it and then
     * calling notifyDataSetChanged updates the screen.
     */
    private List<UpdateRateModel.RowsDTO> list = new ArrayList<>();
    /**
     * This flag tells onSuccess whether to append or to replace, and tells onError whether to roll
     * back pageNum.
     */
    private boolean isLoadMore;
    @Override
    protected RatemodifyRecordsPresenter createPresenter() {
        return new RatemodifyRecordsPresenter();
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true,true);
        merchantId = getIntent().getStringExtra("merchantId");
        titlebarView.setTitleSize(17);
        titlebarView.setLeftDrawable(R.mipmap.back);
        titlebarView.setBackgroundResource(R.color.transpant);
        titlebarView.setTitleColor(R.style.text3acolor);
        titlebarView.setTitle("修改记录");
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                Intent intent = getIntent();
                intent.putExtra("key","1");
                setResult(100,intent);
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RatemodifyRecordsAdapter(this, R.layout.item_raterecords, list);
        recycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
    }
    private void onRefresh(){
        refreshLayout.setNoMoreData(false);//避免刷新没有更多状态不消失问题
        isLoadMore = false;
        // Page 1 together with isLoadMore set to false makes onSuccess clear the old rows before
        // adding the new ones.
        pageNum = 1;
        mPresenter.getRatePage(merchantId,pageNum,starTime,endTime);
    }

    /**
     * pageNum is advanced before the request and is rolled back on failure.
     */
    private void loadMore(){
        isLoadMore = true;
        pageNum = pageNum + 1;
        mPresenter.getRatePage(merchantId,pageNum,starTime,endTime);
    }
    @Override
    public void initData() {
        // The first load asks for page 1 with both time filters empty.
        mPresenter.getRatePage(merchantId,pageNum,starTime,endTime);
    }

    @OnClick({R.id.lyTime})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lyTime:
                initCustomOptionPicker();
                break;
        }
    }
    @Override
    public void onSuccess(int type, String succData) {
        if (type == 1) {
            // On a refresh, the old rows are dropped only when the reply arrives, so the list
            // stays on screen while the request runs.
            if (!isLoadMore) {
                list.clear();
            }
            UpdateRateModel model = JSON.parseObject(succData,UpdateRateModel.class);
            // The empty view depends on the server's total, not on the size of the list.
            noDataLin.setVisibility(model.getTotal()==0 ? View.VISIBLE : View.GONE);
            list.addAll(model.getRows());
            adapter.notifyDataSetChanged();
            // More pages are offered while the total is larger than the rows held. For example,
            // with a total of 25 and 20 rows loaded, load-more stays on; with a total of 20 and 20
            // rows loaded, it turns off.
            refreshLayout.setNoMoreData(model.getTotal() > list.size() ? false : true);
            // Both finish calls run whichever gesture started the request, so neither spinner
            // stays on.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
    private void initCustomOptionPicker() {//自定义时间筛选器
        // A dialog that is already open is closed first, and each time a new one is built with the
        // current start and end times.
        if (myCalendarDialog != null) {
            myCalendarDialog.dismiss();
        }
        myCalendarDialog = new MyCalendarDialog(context,starTime,endTime,false,R.style.MyDialog);
        myCalendarDialog.onOnclickListener((starTime, endTime) -> {
            // If both picked times are empty, the filter is cleared; otherwise both are stored as
            // given, even when only one is set.
            if (TextUtils.isEmpty(starTime)&&TextUtils.isEmpty(endTime)){
                this.starTime = "";
                this.endTime = "";
                star_time.setText("");
                end_time.setText("");
            }else{
            this.starTime = starTime;
            this.endTime = endTime;

            star_time.setText(this.starTime);
            end_time.setText(this.endTime);
            }
            // Any confirmed change reloads from page 1 with the new filter.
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
        ToastUtil.showCus( errMsg, ToastUtil.Type.POINT);
        // This undoes the increment made in loadMore, so the next load-more asks for the same page
        // again. For example, a failed request for page 3 sets pageNum back to 2.
        if (isLoadMore && pageNum > 1) {
            pageNum = pageNum - 1;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intent intent;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The same result as the title bar back button, so the caller sees identical data
                // whichever way the user leaves.
                intent = getIntent();
                intent.putExtra("key","1");
                setResult(100,intent);
                finish();
                // The back key is handled here, and the default handling is skipped.
                return false;
        }

        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_ratemodifyrecords;
    }
}
