/*
 * Shows one device model's devices as a paged list, with five count figures above it, narrowed by
 * filters chosen on DeviceSingleScreeningActivity. initView reads the type, model and title from
 * the intent and wires the title bar, list and pull gestures. initData, onRefresh and loadMore
 * send the same filter fields to the presenter, which answers through onSuccess: type 1 carries
 * the counts and type 2 carries a page of rows. The filter fields are shared state: the filter
 * button sends them out with request 101, and onActivityResult reads them back and then refreshes.
 */
package com.obvetor.hst.agent.ui.activity.devices;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.DevicePageModel;
import com.obvetor.hst.agent.model.DeviceSummaryModel;
import com.obvetor.hst.agent.ui.adapter.DeviceSingleAdapter;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.DeviceSinglePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.util.ArrayList;
import java.util.List;

public class DeviceSingleActivity extends BaseActivity<BaseView, DeviceSinglePresenter> implements BaseView {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.noDataLin)
    ConstraintLayout noDataLin;
    @BindView(R.id.totalNum)
    IconFontTextView totalNum;
    @BindView(R.id.inStockNum)
    IconFontTextView inStockNum;
    @BindView(R.id.outStockNum)
    IconFontTextView outStockNum;
    @BindView(R.id.unbindNum)
    IconFontTextView unbindNum;
    @BindView(R.id.bindedNum)
    IconFontTextView bindedNum;


    /**
     * deviceModelId, deviceTypeId and titleName come from the "deviceModelId", "deviceTypeId" and
     * "name" extras. They stay null if the caller omits those extras.
     */
    String deviceModelId;//对应的设备模型id
    String deviceTypeId;//所属的设备类型id
    String titleName;//标题名

/**
 * Set before each page request. onSuccess reads it to decide whether the arriving rows replace the
 * list or are appended to it.
 */
private boolean isLoadMore;
    /**
     * Starts at 1. loadMore increments it and onRefresh resets it to 1.
     */
    int pageNum = 1;//页码
    int pageSize = 15;//每页记录数
    /**
     * The filter fields below stay null until a screening result sets them. All except
     * subordinateName are passed to every presenter call. subordinateName only travels to and from
     * the screening screen.
     */
    String startDeviceSn=null;//始设备编码
    String endDeviceSn=null;//终设备编码
    String startQrSn=null;//始激活码
    String endQrSn=null;//终激活码
    String stockStatus=null;//出库状态
    String bindStatus=null;//激活码状态
    String startCreateTime=null;//始入库时间
    String endCreateTime=null;//终入库时间
    String startBindTime=null;//始激活时间
    String endBindTime=null;//终激活时间
    String subordinateAgentId=null;//下级代理商id
    String subordinateName=null;//下级代理商名称
    String merchantId=null;//商户id
    /**
     * The adapter is built with this same list, and onSuccess changes the list in place before
     * calling notifyDataSetChanged.
     */
    List<DevicePageModel.RowsDTO> list = new ArrayList<>();
    DeviceSingleAdapter mDataAdapter;

    @Override
    protected DeviceSinglePresenter createPresenter() {
        return new DeviceSinglePresenter();
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this,false,true);
        titleName = getIntent().getStringExtra("name");
        deviceTypeId = getIntent().getStringExtra("deviceTypeId");
        deviceModelId = getIntent().getStringExtra("deviceModelId");
        titlebarView.setTitleSize(17);
        titlebarView.setLeftDrawable(R.mipmap.back_btn);
        titlebarView.setBackgroundResource(R.color.colorPrimary);
        titlebarView.setTitleColor(R.style.white);
        titlebarView.setRightText("筛选");
        titlebarView.setRightTextColor(R.style.white);
        titlebarView.setRightTextSize(15);
        titlebarView.setTitle(titleName);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // Sends the current filter values out under the same keys that onActivityResult
                // reads back.
                Router.newIntent(context).to(DeviceSingleScreeningActivity.class)
                        .putString("startDeviceSn",startDeviceSn)
                        .putString("endDeviceSn",endDeviceSn)
                        .putString("startQrSn",startQrSn)
                        .putString("endQrSn",endQrSn)
                        .putString("stockStatus",stockStatus)
                        .putString("bindStatus",bindStatus)
                        .putString("startCreateTime",startCreateTime)
                        .putString("endCreateTime",endCreateTime)
                        .putString("startBindTime",startBindTime)
                        .putString("endBindTime",endBindTime)
                        .putString("subordinateAgentId",subordinateAgentId)
                        .putString("subordinateName",subordinateName)
                        .putString("merchantId",merchantId)
                        .requestCode(101).launch();

            }
        });


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(mLayoutManager);
        refreshLayout.setEnableRefresh(true);

        mDataAdapter = new DeviceSingleAdapter(this, R.layout.item_onedevice,list);
        recycler.setAdapter(mDataAdapter);

        //加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());

        //刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
    }
    @Override
    public void initData() {
        // First load: counts and page 1 together, with the filters still null.
        mPresenter.getSummary(deviceTypeId, deviceModelId, pageNum, pageSize,startDeviceSn,endDeviceSn,startQrSn,endQrSn,stockStatus,bindStatus,startCreateTime,endCreateTime,startBindTime,endBindTime,subordinateAgentId,merchantId);

        mPresenter.getPage(deviceTypeId, deviceModelId, pageNum, pageSize,startDeviceSn,endDeviceSn,startQrSn,endQrSn,stockStatus,bindStatus,startCreateTime,endCreateTime,startBindTime,endBindTime,subordinateAgentId,merchantId);
    }


    /**
     * Resets the paging state before the requests, so the page 1 response clears the list. The
     * counts are also fetched again because they depend on the filters.
     */
    private void onRefresh() {
        isLoadMore=false;
        pageNum=1;
        mPresenter.getSummary(deviceTypeId, deviceModelId, pageNum, pageSize,startDeviceSn,endDeviceSn,startQrSn,endQrSn,stockStatus,bindStatus,startCreateTime,endCreateTime,startBindTime,endBindTime,subordinateAgentId,merchantId);

        mPresenter.getPage(deviceTypeId, deviceModelId, pageNum, pageSize,startDeviceSn,endDeviceSn,startQrSn,endQrSn,stockStatus,bindStatus,startCreateTime,endCreateTime,startBindTime,endBindTime,subordinateAgentId,merchantId);
    }

    /**
     * Requests only the next page and leaves the counts alone. For example, after pages 1 and 2
     * (30 rows) are shown, this asks for page 3.
     */
    private void loadMore() {
        isLoadMore=true;
        pageNum++;
        mPresenter.getPage(deviceTypeId, deviceModelId, pageNum, pageSize,startDeviceSn,endDeviceSn,startQrSn,endQrSn,stockStatus,bindStatus,startCreateTime,endCreateTime,startBindTime,endBindTime,subordinateAgentId,merchantId);
    }

    /**
     * 成功接口
     */
    @Override
    public void onSuccess(int type,String succData) {
        // Response types other than 1 and 2 are ignored.
        switch (type){
            case 1:
                DeviceSummaryModel summaryModel = JSON.parseObject(succData, DeviceSummaryModel.class);
                totalNum.setText(String.valueOf(summaryModel.getTotalNum()));
                inStockNum.setText(String.valueOf(summaryModel.getInStockNum()));
                outStockNum.setText(String.valueOf(summaryModel.getOutStockNum()));
                unbindNum.setText(String.valueOf(summaryModel.getUnbindNum()));
                bindedNum.setText(String.valueOf(summaryModel.getBindedNum()));
                break;
            case 2:
                DevicePageModel pageModel = JSON.parseObject(succData,DevicePageModel.class);
                List<DevicePageModel.RowsDTO> rows = pageModel.getRows();
                // A refresh response replaces the list. A load-more response is appended after the
                // rows already shown.
                if(!isLoadMore)
                    list.clear();
                list.addAll(rows);
                // The empty view follows the server's total rather than the list size.
                noDataLin.setVisibility(pageModel.getTotal()==0?View.VISIBLE:View.GONE);
                mDataAdapter.notifyDataSetChanged();
                // Both finish calls are made on every page response, so whichever gesture is
                // running stops its indicator.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Disables further loading once the rows held reach the total. For example, with a
                // total of 32 and 15 per page, the list holds 15, then 30 (more data remains),
                // then 32 (no more data).
                refreshLayout.setNoMoreData(pageModel.getTotal()<=list.size());
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Copies every filter extra back from the result on result code 101, then reloads from
        // page 1 with the new filters.
        if (resultCode == 101){
            startDeviceSn=data.getStringExtra("startDeviceSn");
            endDeviceSn=data.getStringExtra("endDeviceSn");
            startQrSn=data.getStringExtra("startQrSn");
            endQrSn=data.getStringExtra("endQrSn");
            stockStatus=data.getStringExtra("stockStatus");
            bindStatus=data.getStringExtra("bindStatus");
            startCreateTime=data.getStringExtra("startCreateTime");
            endCreateTime=data.getStringExtra("endCreateTime");
            startBindTime=data.getStringExtra("startBindTime");
            endBindTime=data.getStringExtra("endBindTime");
            subordinateAgentId=data.getStringExtra("subordinateAgentId");
            subordinateName=data.getStringExtra("subordinateName");
            merchantId=data.getStringExtra("merchantId");
            onRefresh();
        }
    }

    /**
     * Progress display is delegated to BaseActivity's waiting dialog.
     */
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
        // Errors are shown as a short message through T.showShort. The refresh layout is
        // finished here, and a failed load-more gives back its page number.
        T.showShort(this, errMsg);
        if (isLoadMore && pageNum > 1)
            pageNum--;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_singledevice;
    }

}
