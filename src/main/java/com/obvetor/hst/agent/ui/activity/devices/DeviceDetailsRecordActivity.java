/*
 * Lists the movement history of one device. The "deviceId" extra is read, the list and its adapter
 * are set up, and the details are requested again through DeviceDetailsPresenter. On success the
 * parsed histories are appended to the list the adapter already holds. The adapter is then
 * refreshed, and an empty-state view is shown when there is nothing to list.
 */
package com.obvetor.hst.agent.ui.activity.devices;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.DeviceDetailsModel;
import com.obvetor.hst.agent.ui.adapter.DeviceDetailsRecordAdapter;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.DeviceDetailsPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.util.ArrayList;
import java.util.List;

public class DeviceDetailsRecordActivity extends BaseActivity<BaseView, DeviceDetailsPresenter> implements BaseView {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.noDataLin)
    ConstraintLayout noDataLin;
    DeviceDetailsRecordAdapter mDataAdapter;
    /**
     * The adapter receives this very list in initRecycler, so later addAll calls show up without a
     * new adapter.
     */
    List<DeviceDetailsModel.HistoriesDTO> historiesDTOList = new ArrayList<>();
    private String deviceId;


    @Override
    protected DeviceDetailsPresenter createPresenter() {
        return new DeviceDetailsPresenter();
    }


    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        deviceId = getIntent().getStringExtra("deviceId");

        titlebarView.setTitleSize(17);
        titlebarView.setLeftDrawable(R.mipmap.back);
        titlebarView.setBackgroundResource(R.color.white);
        titlebarView.setTitleColor(R.style.text3acolor);
        titlebarView.setTitle("流动记录");
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
            }
        });
        // The adapter must exist before the request, because onSuccess refreshes it through
        // recycler.getAdapter().
        initRecycler();
        mPresenter.getDetail(deviceId);
    }

    public void initRecycler() {
        //  设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        /*  设置Adapter */
        mDataAdapter = new DeviceDetailsRecordAdapter(this,
                R.layout.item_devicedetailsrecord, historiesDTOList);
        recycler.setAdapter(mDataAdapter);
    }

    @Override
    public void onSuccess(int type, String succData) {
        if (type == 1) {
            DeviceDetailsModel detailsModel = JSON.parseObject(succData, DeviceDetailsModel.class);
            // Histories are appended, not replaced. A second successful load would list every
            // entry twice.
            historiesDTOList.addAll(detailsModel.getHistories());
            recycler.getAdapter().notifyDataSetChanged();
            // The empty-state view is visible exactly when no history entries were added, for
            // example when the response holds an empty histories list.
            noDataLin.setVisibility(historiesDTOList.size() != 0 ? View.GONE : View.VISIBLE);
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
        com.obvetor.hst.agent.utils.T.showShort(this, errMsg);
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_devicedetailsrecord;
    }
}
