/*
 * Shows a paged list of device flow records and lets the user narrow it on a separate filter
 * screen. Pull-to-refresh and load-more both call the presenter's getPage with the current page
 * number and the filter fields. onSuccess either replaces or appends the rows, depending on
 * isLoadMore, and updates the empty view and the no-more-data state. The filter values go to the
 * screening activity as extras and come back through onActivityResult, which stores them and
 * restarts from page one.
 */
package com.obvetor.hst.agent.ui.activity.devices;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.DeviceFlowRecordModel;
import com.obvetor.hst.agent.ui.adapter.DeviceFlowRecordAdapter;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.DeviceFlowRecordPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.util.ArrayList;
import java.util.List;

public class DeviceFlowRecordActivity extends BaseActivity<BaseView, DeviceFlowRecordPresenter> implements BaseView {

    @BindView(R.id.title)
    TitlebarView titlebarView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.noDataLin)
    ConstraintLayout noDataLin;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    DeviceFlowRecordAdapter mDataAdapter;

    /**
     * Tells onSuccess and onError whether the pending request is a load-more (append rows, roll
     * the page back on failure) or a first load or refresh (replace rows).
     */
    private boolean isLoadMore;
    /**
     * One-based page index sent to getPage; refresh resets it to 1 and load-more increments it
     * before the request.
     */
    int pageNum = 1;
    int pageSize = 15;

    // 承接二级页面的过渡字段 ---开始---
    String deviceModelId = null; // 设备型号 | 非必填
    /**
     * The name fields are never sent to getPage; they are kept only so the filter screen can show
     * the chosen labels again.
     */
    String deviceModelName = null; // 设备型号名称
    String deviceTypeId = null; // 设备类型 | 非必填
    String deviceTypeName = null; // 设备类型名
    String transferType = null;// 流动类型(1:划拨入库 2:调拨 3:回拨) | 非必填
    String startCreateTime = null;// 开始时间
    String endCreateTime = null;// 结束时间
    String lowAgentId = null;// 下级代理id
    String lowAgentName = null;// 下级代理名称
    // 承接二级页面的过渡字段  ---结束---

    List<DeviceFlowRecordModel.RowsDTO> list = new ArrayList<>();

    @Override
    protected DeviceFlowRecordPresenter createPresenter() {
        return new DeviceFlowRecordPresenter();
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        titlebarView.setTitleSize(17);
        titlebarView.setLeftDrawable(R.mipmap.back);
        titlebarView.setBackgroundResource(R.color.white);
        titlebarView.setTitleColor(R.style.text3acolor);
        titlebarView.setRightText("筛选");
        titlebarView.setRightTextColor(R.style.text3acolor);
        titlebarView.setRightTextSize(15);
        titlebarView.setTitle("流动记录");
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
            // The filter screen is launched with request code 101, but onActivityResult matches on
            // result code 101, which the filter screen sets when it commits.
            @Override
            public void rightClick() {
                // 把当前筛选值带到筛选页回显
                Router.newIntent(context)
                        .to(DeviceFlowRecordScreeningActivity.class)
                        .putString("deviceModelId",deviceModelId)
                        .putString("deviceModelName",deviceModelName)
                        .putString("deviceTypeId",deviceTypeId)
                        .putString("deviceTypeName",deviceTypeName)
                        .putString("transferType",transferType)
                        .putString("startCreateTime",startCreateTime)
                        .putString("endCreateTime",endCreateTime)
                        .putString("lowAgentId",lowAgentId)
                        .putString("lowAgentName",lowAgentName)
                        .requestCode(101).launch();
            }
        });
        // title end

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler.setLayoutManager(manager);
        refreshLayout.setEnableRefresh(true);//启用刷新

        mDataAdapter = new DeviceFlowRecordAdapter(this, R.layout.item_deviceflowrecord,list);
        recycler.setAdapter(mDataAdapter);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefresh();
        });
    }

    /**
     * The first load uses pageNum 1 with isLoadMore still false, so onSuccess replaces the empty
     * list.
     */
    @Override
    public void initData() {
        // 初始化加载数据
        mPresenter.getPage(pageNum, pageSize, deviceModelId, deviceTypeId, transferType, startCreateTime, endCreateTime, lowAgentId);
    }

    private void onRefresh() {
        // Clearing isLoadMore makes onSuccess empty the list before adding page 1, so rows from
        // earlier pages or older filters are dropped.
        isLoadMore = false;
        pageNum = 1;
        mPresenter.getPage(pageNum, pageSize, deviceModelId, deviceTypeId, transferType, startCreateTime, endCreateTime, lowAgentId);
    }

    private void loadMore() {
        isLoadMore = true;
        // The page is advanced before the request, and onError steps it back if the request fails.
        pageNum++;
        mPresenter.getPage(pageNum, pageSize, deviceModelId, deviceTypeId, transferType, startCreateTime, endCreateTime, lowAgentId);
    }

    @Override
    public void onSuccess(int type, String succData) {

        // Only response type 1 is handled: rows are parsed from the JSON text, and a server total
        // of 0 shows the empty placeholder.
        if (type == 1) {// 获取列表数据成功
            DeviceFlowRecordModel model = JSON.parseObject(succData, DeviceFlowRecordModel.class);
            List<DeviceFlowRecordModel.RowsDTO> rows = model.getRows();
            if (!isLoadMore) {
                list.clear();
            }
            list.addAll(rows);
            // 没数据的提示图标
            noDataLin.setVisibility(model.getTotal() == 0 ? View.VISIBLE : View.GONE);
            mDataAdapter.notifyDataSetChanged();

            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // No more data once the loaded rows reach the server total: with a total of 32 and
            // pageSize 15, the pages give 15, 30 and then 32 rows, and only the third call sets it
            // to true.
            refreshLayout.setNoMoreData(model.getTotal() > list.size() ? false : true);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The filter screen returns 101 from commit; leaving it with back gives a different result
        // code, so the current filters and list stay unchanged.
        if (resultCode == 101) {
            deviceModelId=data.getStringExtra("deviceModelId");
            deviceModelName=data.getStringExtra("deviceModelName");
            deviceTypeId=data.getStringExtra("deviceTypeId");
            deviceTypeName=data.getStringExtra("deviceTypeName");
            transferType=data.getStringExtra("transferType");
            startCreateTime=data.getStringExtra("startCreateTime");
            endCreateTime=data.getStringExtra("endCreateTime");
            lowAgentId=data.getStringExtra("lowAgentId");
            lowAgentName=data.getStringExtra("lowAgentName");
            // Refetches from page 1 with the new filters.
            onRefresh();

        }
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
        T.showShort(this, errMsg);
        if (isLoadMore) {
            // Undoes the increment from loadMore so the next load-more asks for the same page
            // again; a failed refresh leaves pageNum at 1.
            pageNum--;
        }
        // Both finish calls stop whichever spinner is showing, so the layout can be pulled again.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_deviceflowrecord;
    }

}
