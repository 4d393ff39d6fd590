package com.obvetor.hst.agent.ui.activity;

import android.view.View;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.base.BaseAgentActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;

/**
 * 结算周期变更结果: shown after UpdateSettleCycleActivity has submitted a new settlement cycle for review.
 * Its one button (ll_success) returns to the merchant details.
 */
public class UpdateSettleCycleResultActivity extends BaseAgentActivity<BaseView, BasePresenter<BaseView>> {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_update_settle_cycle_result;
    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<BaseView>() {
        };
    }

    @Override
    public void initView() {
        super.initView();
        titlebarView.setTitle("修改结算周期");
    }

    public void onClick(View view) {
        finish();
    }
}
