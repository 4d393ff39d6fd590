/*
 * Lets the user cancel their account. The button opens a confirmation dialog, and confirming it
 * sends the cancellation request. On code 0 the stored account data is cleared, the login screen
 * is launched, App.exit is called and this screen finishes. Any other code, or an error, shows the
 * message as a toast. A waiting dialog is shown from subscription until completion or error.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.dialog.MessageDialog;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.BaseBooModel;
import com.obvetor.hst.agent.ui.activity.login.LoginActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.widget.TitlebarView;

import io.reactivex.disposables.Disposable;

/**
 * 注销账号
 */
public class AccountCancelActivity extends BaseActivity {

    @BindView(R.id.title)
    TitlebarView title;
    /**
     * Only one confirmation dialog exists at a time, because a new one dismisses the previous one.
     */
    private MessageDialog messageDialog;

    @Override
    public void initView() {
        // Runs the base setup before the status bar and title bar are adjusted.
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        title.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
    }


    /**
     * The button never sends the request directly and only asks for confirmation first.
     */
    @OnClick(R.id.btn)
    public void onClick() {
        showMessageDialog("请确认是否注销账号？");
    }

    private void showMessageDialog(String text) {
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        // The dialog gets a title, the message and two flags, and its right button is relabelled
        // afterwards.
        messageDialog = new MessageDialog(context, "确认注销", text,
                false, false);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onComfirm(View v) {
                // Confirming is the only path to the request, and cancel does nothing here.
                accountCancellation();
            }

            @Override
            public void onCancel(View v) {


            }
        });
        messageDialog.setGravity(Gravity.CENTER);
        messageDialog.setRightButtonStr("确定");
        messageDialog.show();
    }


    /**
     * 注销账号
     */
    public void accountCancellation() {
        // The request runs on the io scheduler and its callbacks arrive on the main thread.
        ApiService.accountCancellation().compose(RxSchedulersHelper.io_main()).subscribe(new RxObserver<BaseBooModel>() {


            @Override
            public void _onSubscribe(Disposable d) {
                showWaitingDialog("正在注销...");
            }

            @Override
            public void _onComplete() {
                hideWaitingDialog();
            }

            @Override
            public void _onNext(BaseBooModel baseBooModel) {
                // Code 0 means the cancellation succeeded, and the account cache is cleared before
                // the login screen is launched.
                if (baseBooModel.getCode()==0){
                    T.showShort(context, "注销成功！");
                    ShareUtil.clearAccountCache();
                    // only log whether the stored password was cleared, never its value
                    L.d("===="+TextUtils.isEmpty(ShareUtil.getString("remberuserPass")));
                    // LoginActivity is launched before App.exit and finish are called on this
                    // screen.
                    Router.newIntent(context).to(LoginActivity.class).launch();
                    App.exit();
                    finish();
                } else {
                    T.showShort(context, baseBooModel.getMsg());
                }

            }

            @Override
            public void _onError(String errMesg) {
                // An error ends the stream without a completion call, so the waiting dialog has to
                // be hidden here as well.
                hideWaitingDialog();
                T.showShort(context, errMesg);
            }
        });
    }


    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_accountcancellation;
    }


}
