/*
 * Shows a paged, pull-to-refresh list of devices and opens the flow-record and search screens.
 * Refresh and load-more both call the presenter's getAllPage with pageNum and pageSize, and
 * onSuccess parses tag 1 replies as a DeviceListModel page. isLoadMore decides whether that page
 * replaces list or is appended to it, and onError rolls pageNum back after a failed load-more. The
 * adapter holds the same list instance, so the activity changes it in place and then notifies. The
 * EventBus string "reflashDevice" reloads the first page, and the registration made in initView is
 * released in onDestroy.
 */
package com.obvetor.hst.agent.ui.activity.devices;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.DeviceListModel;
import com.obvetor.hst.agent.ui.adapter.DeviceManagementAdapter;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.DeviceManagementPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceManagementActivity extends BaseActivity<BaseView, DeviceManagementPresenter> implements BaseView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    DeviceManagementAdapter mDataAdapter;
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.noDataLin)
    ConstraintLayout noDataLin;

    /**
     * One-based page index: 1 is the first page, and loadMore advances it before each request.
     */
    int pageNum = 1;
    int pageSize = 15;
    private boolean isLoadMore;
    /**
     * The adapter shares this list by reference, so change its contents rather than assigning a
     * new list, or the adapter keeps showing the old one.
     */
    List<DeviceListModel.RowsDTO> list = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_device;
    }

    @Override
    protected DeviceManagementPresenter createPresenter() {
        return new DeviceManagementPresenter();
    }

    /**
     * Receives, on the main thread, every String posted on the default bus; only "reflashDevice"
     * triggers a reload, and other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String s) {
        if (s.equals("reflashDevice")) {
            onRefresh();
        }
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, false, true);
        EventBus.getDefault().register(this);
        titlebarView.setLeftDrawable(R.mipmap.back_btn);
        titlebarView.setBackgroundResource(R.color.colorPrimary);
        titlebarView.setTitleColor(R.style.white);
        titlebarView.setRightText("流动记录");
        titlebarView.setRightTextColor(R.style.white);
        titlebarView.setRightTextSize(15);
        titlebarView.setTitle("设备管理");
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                Router.newIntent(context).to(DeviceFlowRecordActivity.class).launch();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        refreshLayout.setEnableRefresh(true);
        mDataAdapter = new DeviceManagementAdapter(this, R.layout.item_devicemanagementlist, list);
        recycler.setAdapter(mDataAdapter);
        refreshLayout.setOnLoadMoreListener(refreshlayout2 -> loadMore());
        refreshLayout.setOnRefreshListener(refreshlayout -> onRefresh());
    }

    @Override
    public void initData() {
        // The first load uses the initial pageNum of 1 with isLoadMore still false, so the reply
        // replaces the empty list.
        mPresenter.getAllPage(pageNum, pageSize);
    }

    private void onRefresh() {
        isLoadMore = false;
        pageNum = 1;
        mPresenter.getAllPage(pageNum, pageSize);
    }

    private void loadMore() {
        isLoadMore = true;
        // pageNum is advanced before the response arrives and is rolled back in onError, so a
        // failed load-more retries that page on the next attempt.
        pageNum++;
        mPresenter.getAllPage(pageNum, pageSize);
    }

    @OnClick({R.id.rl_search})
    public void OnClick(View view) {
        if (view.getId() == R.id.rl_search) {
            Router.newIntent(this).to(DeviceSearchActivity.class).launch();
        }
    }

    @Override
    public void onSuccess(int tag, String data) {
        // Only tag 1 is handled; any other tag leaves the list and the refresh indicators
        // untouched.
        if (tag == 1) {
            DeviceListModel fromJson = JSON.parseObject(data, DeviceListModel.class);
            List<DeviceListModel.RowsDTO> rows = fromJson.getRows();
            if (!isLoadMore) {
                list.clear();
            }
            list.addAll(rows);
            // The empty-state view depends on the server's total, not on list.size(), so it shows
            // only when the query matches nothing at all.
            noDataLin.setVisibility(fromJson.getTotal() == 0 ? View.VISIBLE : View.GONE);
            mDataAdapter.notifyDataSetChanged();

            // Both indicators are stopped because this method does not track which gesture started
            // the request.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();

            // For example, with total 40 and pageSize 15, the list holds 15 after page 1 and 30
            // after page 2, so more data remains. Page 3 brings it to 40, 40 > 40 is false, and
            // load-more is turned off.
            refreshLayout.setNoMoreData(fromJson.getTotal() > list.size() ? false : true);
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
    public void onError(String errorMessage) {
        T.showShort(this, errorMessage);
        // Undoing the increment made in loadMore makes the next load-more ask again for the page
        // that failed; a failed refresh stays at page 1.
        if (isLoadMore && pageNum > 1) {
            pageNum--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops calling back into this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
