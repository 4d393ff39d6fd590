/*
 * Base activity for merchant screens: the same status bar and title bar setup as the agent base,
 * progress routed to the inherited waiting dialog, empty error messages ignored, and a helper that
 * shows one message dialog at a time.
 */
package com.obvetor.hst.agent.ui.base.merchant;

import android.text.TextUtils;

import butterknife.BindView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.MessageDialog;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

public abstract class BaseMerchantActivity<V, T extends BasePresenter<V>> extends BaseActivity<V, T> implements BaseView {

    @BindView(R.id.title)
    public TitlebarView titlebarView;
    /**
     * Only the latest dialog is kept; showMessageDialog dismisses the previous one before
     * replacing it.
     */
    private MessageDialog messageDialog;

    @Override   //初始化View
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
    }

    /**
     * The left title button finishes the activity; the right one does nothing.
     */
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

    @Override
    public void onError(String errMsg) {
        // Null or empty messages produce no output at all.
        if(TextUtils.isEmpty(errMsg)){
            return;
        }
        com.obvetor.hst.agent.utils.T.showShort(context, errMsg);
    }

    @Override
    public void showMessageDialog(String title, String message, MessageDialog.OnBtnOnClickListener onBtnOnClickListener) {

        if (messageDialog != null) {
            messageDialog.dismiss();
        }

        // A new dialog is built on every call, carrying the caller's listener, with the right
        // button text set to 确定.
        messageDialog = new MessageDialog(context, title, message,
                false, false);
        messageDialog.setOnBtnOnClickListener(onBtnOnClickListener);
        messageDialog.setRightButtonStr("确定");
        messageDialog.show();
    }

}
