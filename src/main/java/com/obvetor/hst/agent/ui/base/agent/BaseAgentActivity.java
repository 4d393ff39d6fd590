/*
 * Base activity for agent screens: it sets a translucent light status bar, makes the title bar's
 * left button finish the activity, and routes BaseView progress calls to the inherited
 * showWaitingDialog and hideWaitingDialog.
 */
package com.obvetor.hst.agent.ui.base.agent;

import butterknife.BindView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

public abstract class BaseAgentActivity<V, T extends BasePresenter<V>> extends BaseActivity<V,T> implements BaseView {

    /**
     * Bound by ButterKnife, so every subclass layout needs a view with id title or binding fails.
     */
    @BindView(R.id.title)
    public TitlebarView titlebarView;


    /**
     * Subclasses that override initView or initListener must call super to keep this status bar
     * and title bar setup.
     */
    @Override   //初始化View
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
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

            }
        });
    }

    @Override
    public void showProgress(String tipString) {
        super.showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        super.hideWaitingDialog();
    }

    @Override
    public void onSuccess(int type, String succData) {

    }

    /**
     * Unlike the merchant base, empty messages are passed on without a check.
     */
    @Override
    public void onError(String errMsg) {
        com.obvetor.hst.agent.utils.T.showShort(BaseAgentActivity.this, errMsg);
    }

}
