/*
 * Shows the agents that hold recallable devices of one device type and model, and lets the user
 * narrow them by exact agent name or code. initData asks the presenter for the summary, and a
 * flag-1 onSuccess parses the JSON array into modelList and builds a new adapter around that same
 * list. The search button then edits modelList in place and notifies the adapter, so it relies on
 * a summary having arrived first. An empty search box fetches the full summary again instead of
 * filtering.
 */
package com.obvetor.hst.agent.ui.activity.devices;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.app.ActivityCollector;
import com.obvetor.hst.agent.model.DeviceRecallModel;
import com.obvetor.hst.agent.ui.adapter.DeviceRecallChooseAgentAdapter;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.ChooseAgentPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备召回选择代理列表
 */
public class DeviceRecallChooseAgentActivity extends BaseActivity<BaseView, ChooseAgentPresenter> implements BaseView {
    @Override
    protected ChooseAgentPresenter createPresenter() {
        return new ChooseAgentPresenter();
    }

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.editContent)
    EditText editContent;
    @BindView(R.id.ly_search)
    LinearLayout ly_search;

    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;
    /**
     * Created anew in each flag-1 onSuccess, so it is null until the first summary arrives.
     */
    DeviceRecallChooseAgentAdapter mDataAdapter;


    String titleName, deviceTypeId, deviceModelId;
    int snType;
    /**
     * Replaced by the parsed server list in onSuccess; the search handler then clears and refills
     * this same instance, which is the one the adapter holds.
     */
    List<DeviceRecallModel> modelList = new ArrayList<>();

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        //true表示图标为深色
        StatusBarUtil.setLightStatusBar(this, true, true);

        ActivityCollector.addActivity(this);
        // name becomes the title and is also handed to the adapter; snType defaults to 0 when the
        // extra is missing.
        titleName = getIntent().getStringExtra("name");
        snType = getIntent().getIntExtra("snType", 0);
        deviceTypeId = getIntent().getStringExtra("deviceTypeId");
        deviceModelId = getIntent().getStringExtra("deviceModelId");
        titlebarView.setTitleSize(17);
        titlebarView.setLeftDrawable(R.mipmap.back);
        titlebarView.setBackgroundResource(R.color.transpant);
        titlebarView.setTitleColor(R.style.text3acolor);
        titlebarView.setTitle(titleName + "召回");
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        ly_search.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // An empty box reloads the whole summary from the server, which is how the full
                // list comes back after a search has narrowed or emptied it.
                if (TextUtils.isEmpty(editContent.getText().toString())) {
                    mPresenter.getSummary(deviceTypeId, deviceModelId);
                } else {
                    if (!TextUtils.isEmpty(editContent.getText().toString())) {
                        // With no summary loaded there is nothing to filter, so the adapter is
                        // left untouched.
                        if (modelList.size() == 0) {
                            return;
                        }
                        for (int i = 0; i < modelList.size(); i++) {
                            // The match is exact and case-sensitive against either the agent name
                            // or the agent code, and the first match wins; with agents A (code 01)
                            // and B (code 02), typing 02 leaves only B.
                            if (modelList.get(i).getAgentName().equals(editContent.getText().toString()) || modelList.get(i).getAgentCode().equals(editContent.getText().toString())) {
                                // The matching entry is copied field by field into a new model
                                // because the clear that follows would otherwise remove the only
                                // reference to it from the list.
                                DeviceRecallModel model = new DeviceRecallModel();
                                model.setAgentId(modelList.get(i).getAgentId());
                                model.setAgentCode(modelList.get(i).getAgentCode());
                                model.setAgentName(modelList.get(i).getAgentName());
                                model.setNum(modelList.get(i).getNum());
                                model.setSubordinateAgentInfo(modelList.get(i).getSubordinateAgentInfo());
                                modelList.clear();
                                modelList.add(model);
                                break;
                            } else if (i == modelList.size() - 1) {
                                modelList.clear();
                                noDataLin.setVisibility(modelList.size() == 0 ? View.VISIBLE : View.GONE);
                            }
                        }
                        // Both outcomes changed modelList in place, so the existing adapter only
                        // needs a refresh.
                        mDataAdapter.notifyDataSetChanged();

                    }
                }
            }
        });

    }

    @Override
    public void initData() {
        mPresenter.getSummary(deviceTypeId, deviceModelId);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_devicechooseagent;
    }

    @Override
    public void onSuccess(int flag, String succData) {
        // Flag 1 is the summary request sent from initData and from the empty-search path.
        if (flag == 1) {
            modelList = JSON.parseArray(succData, DeviceRecallModel.class);
            noDataLin.setVisibility((modelList.size() == 0) ? View.VISIBLE : View.GONE);
            // Along with the list, the adapter receives the title, the type and model ids and
            // snType.
            mDataAdapter = new DeviceRecallChooseAgentAdapter(DeviceRecallChooseAgentActivity.this, R.layout.item_recallchooseagent, modelList, titleName, deviceTypeId, deviceModelId, snType);
            recycler.setAdapter(mDataAdapter);
            mDataAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showProgress(String msg) {
        showWaitingDialog(msg);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void onError(String errMsg) {
        com.obvetor.hst.agent.utils.T.showShort(this, errMsg);

    }
}
