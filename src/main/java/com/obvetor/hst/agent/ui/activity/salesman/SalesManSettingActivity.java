/*
 * Settings screen for the salesman role. initView shows the fingerprint-login row only when the
 * device reports fingerprint hardware, and sets the switch from the saved key
 * "fingerprintRecognition_salesman". onClick routes the bound buttons: password change and account
 * cancellation open other screens, and the switch toggles the saved key. The log out button asks
 * for confirmation in a MessageDialog before logout calls the server, then clears the cached
 * account and returns to LoginActivity. The preference key is the only state shared between
 * initView and the switch handler, so both must use the same string.
 */
package com.obvetor.hst.agent.ui.activity.salesman;

import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.dialog.MessageDialog;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.ui.activity.login.LoginActivity;
import com.obvetor.hst.agent.ui.activity.mine.AccountCancelActivity;
import com.obvetor.hst.agent.ui.activity.mine.UpdataPassActivity;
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
 * 设置页面
 *
 * 业务员端专属，支持修改密码、注销账号、退出登录、指纹识别登录设置
 */
public class SalesManSettingActivity extends BaseActivity {


    @BindView(R.id.title)
    TitlebarView titlebarView;
    /**
     * Holds the confirmation dialog that is currently shown, so that opening a new one can dismiss
     * the previous one first.
     */
    private MessageDialog messageDialog;
    @BindView(R.id.switchBtn)
    SwitchButton switchButton;
    @BindView(R.id.lin)
    LinearLayout lin;

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);

        StatusBarUtil.setLightStatusBar(this, true, true);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        // Passing false suppresses toasts. supportFingerprint returns true whenever hardware is
        // detected, so the row appears even with no lock screen or enrolled fingerprint; the
        // switch click checks those cases.
        lin.setVisibility(supportFingerprint(false) ? View.VISIBLE : View.GONE);
        // The switch shows the stored choice and defaults to off when nothing has been saved yet.
        switchButton.setChecked(ShareUtil.getBoolean("fingerprintRecognition_salesman", false));
    }

    /**
     * 判断设备是否支持指纹（有指纹硬件即视为支持）
     */
    public boolean supportFingerprint(boolean ishint) {
        // Returns false only below API 23, when no hardware is reported, or when a query throws. A
        // missing lock screen or no enrolled fingerprint still gives true, with a toast only when
        // ishint is true.
        try {
            // FingerprintManager and class-based getSystemService need API 23
            // (Build.VERSION_CODES.M), so older devices are reported as unsupported.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return false;
            }
            KeyguardManager keyguardManager = getSystemService(KeyguardManager.class);
            FingerprintManager fingerprintManager = getSystemService(FingerprintManager.class);

             if (!fingerprintManager.isHardwareDetected()) {
                return false;
            }

            if (!keyguardManager.isKeyguardSecure()) {
                if (ishint) {
                    T.showShort(this, "您还未设置锁屏，请先设置锁屏并添加一个指纹！");
                }
                // Hardware is present, so support is still reported even without a secure lock
                // screen.
                return true;
            }
            if (!fingerprintManager.hasEnrolledFingerprints() && ishint) {
                T.showShort(this, "您至少需要在系统设置中添加一个指纹！");
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断指纹是否可用（已设置锁屏且已录入指纹）
     */
    public boolean supportFingerprintToast(boolean ishint) {
        // Stricter than supportFingerprint: true only on API 23 or later with hardware, a secure
        // lock screen and at least one enrolled fingerprint. Every other case, including an
        // exception, gives false, and when ishint is true the two missing-setup cases show a
        // toast.
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return false;
            }
            KeyguardManager keyguardManager = getSystemService(KeyguardManager.class);
            FingerprintManager fingerprintManager = getSystemService(FingerprintManager.class);

            if (!fingerprintManager.isHardwareDetected()) {
                return false;
            }

            if (!keyguardManager.isKeyguardSecure()) {
                if (ishint) {
                    T.showShort(this, "您还未设置锁屏，请先设置锁屏并添加一个指纹！");
                }
                return false;
            }
            if (fingerprintManager.hasEnrolledFingerprints()){
                return true;
            }
                // Example: the lock screen is set but no fingerprint is enrolled, so control
                // reaches this toast and the method returns false.
                if (ishint) {
                    T.showShort(this, "您至少需要在系统设置中添加一个指纹！");
                }

            return false;
        } catch (Exception e) {
            return false;
        }
    }

    @OnClick({R.id.changePassword, R.id.logOut, R.id.accountCancellation, R.id.switchBtn})
    public void onClick(View view) {
        // logOut only opens the confirmation dialog; the server call waits for the confirm button.
        if (view.getId() == R.id.logOut) {
            showMessageDialog("是否退出登录？");
        } else if (view.getId() == R.id.accountCancellation) {

            Router.newIntent(context).to(AccountCancelActivity.class).launch();

        } else if (view.getId() == R.id.switchBtn) {
            // b is the saved state, not the state the switch currently displays, so the toggle is
            // driven by the preference.
            boolean b = ShareUtil.getBoolean("fingerprintRecognition_salesman", false);
            // 开启前需确认指纹可用，关闭不做检查
            if (!b&&!supportFingerprintToast(true)) {
                switchButton.setChecked(b);
                return;
            }
            // The value is saved first and then the switch is set to the same value, so the widget
            // mirrors what is stored.
            ShareUtil.putBoolean("fingerprintRecognition_salesman", !b);
            switchButton.setChecked(!b);

        } else {
            // Any other bound id, which here can only be changePassword, opens UpdataPassActivity.
            Router.newIntent(context).to(UpdataPassActivity.class).launch();
        }
    }

    private void showMessageDialog(String msg) {
        // Dismissing an earlier dialog keeps at most one confirmation open.
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        messageDialog = new MessageDialog(context, "提示", msg, false, false);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onComfirm(View view) {
                // Only confirm triggers logout; cancel leaves the user signed in on this screen.
                logout();
            }

            @Override
            public void onCancel(View view) {

            }
        });
        messageDialog.setGravity(Gravity.CENTER);
        messageDialog.setRightButtonStr("确定");
        messageDialog.show();
    }

    public void logout() {

        // The waiting dialog appears on subscribe. _onComplete hides it, clears the cached
        // account, opens LoginActivity and finishes this screen. _onError hides it and shows the
        // message, so local cleanup happens only after the call completes.
        ApiService.logout()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onNext(Object o) {

                    }

                    @Override
                    public void _onError(String errorMessage) {
                        hideWaitingDialog();
                        T.showShort(context, errorMessage);
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {
                        showWaitingDialog("正在退出登录...");
                    }

                    @Override
                    public void _onComplete() {
                        hideWaitingDialog();
                        ShareUtil.clearAccountCache();
                        L.d("====" + ShareUtil.getString("remberuserPass"));
                        Router.newIntent(context).to(LoginActivity.class).launch();
                        // Finishing after launching login removes this settings screen from the
                        // back stack.
                        finish();
                    }
                });

    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter, so null is handed to the base class.
        return null;
    }


}
