/*
 * Settings screen that decides whether fingerprint login can be offered, keeps its on/off state in
 * ShareUtil under "fingerprintRecognition", and sends taps on the rows to password change, account
 * cancellation, push settings or logout. initView copies the stored flag into touthEnable and the
 * switch. onClick flips touthEnable first, then either asks to confirm turning it off through
 * showMessage or checks the device with supportFingerprintHint before save writes it. All dialogs
 * share the single messageDialog field, so opening one dismisses whichever was showing.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.app.App;
import com.obvetor.hst.agent.dialog.MessageDialog;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.ui.activity.login.LoginActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

import io.reactivex.disposables.Disposable;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.switchBtn)
    SwitchButton switchButton;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.rl_push_setting)
    View rl_push_setting;


    /**
     * Only one dialog instance is kept; every show method dismisses the previous one before
     * replacing it, so at most one of the logout, turn-off and hint dialogs is on screen.
     */
    private MessageDialog messageDialog;
    /**
     * In-memory copy of the stored fingerprint-login flag; onClick flips it before the user's
     * choice is known, so between a tap and a dialog answer it can differ from what ShareUtil
     * holds.
     */
    private boolean touthEnable = false;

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
        //判断能否调用指纹
        if (supportFingerprint(context)) {
            // supportFingerprint returns true whenever fingerprint hardware exists, even with no
            // secure lock screen or no enrolled finger, so the row stays visible and the stricter
            // check runs only when the switch is turned on.
            lin.setVisibility(View.VISIBLE);
        } else {
            lin.setVisibility(View.GONE);
        }
        // The default false means fingerprint login stays off until it has been enabled and saved
        // here at least once.
        touthEnable = ShareUtil.getBoolean("fingerprintRecognition", false);
        switchButton.setChecked(touthEnable);

        //推送设置只对指定账号显示
        if(ShareUtil.getString("remberUserName").equals("13800000000")){
            // The row is made visible only when the remembered user name equals the fixed literal
            // above; for any other name this method leaves its visibility unchanged.
            rl_push_setting.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Any id not matched by the earlier branches falls into the final else, so changePassword
     * reaches UpdataPassActivity that way; an id added to the annotation without its own branch
     * would open that screen too.
     */
    @OnClick({R.id.changePassword, R.id.accountCancellation, R.id.switchBtn, R.id.logOut, R.id.rl_push_setting})
    public void onClick(View view) {
        if (view.getId() == R.id.logOut) {
            showMessageDialog("是否退出登录？");
        } else if (view.getId() == R.id.accountCancellation) {
            Router.newIntent(context)
                    .to(AccountCancelActivity.class)
                    .launch();
        } else if (view.getId() == R.id.switchBtn) {
            // Example: stored true, tap flips to false and opens the turn-off confirmation without
            // saving; stored false, tap flips to true and the device is checked before anything is
            // saved.
            touthEnable = !touthEnable;
            if (!touthEnable) {
                showMessage("请确认是否关闭指纹登录方式？");
            } else {
                if (!supportFingerprintHint(context)) {
                    // The device check failed, possibly after showing a hint dialog, so the flag
                    // and the switch go back to off and nothing is written.
                    touthEnable = !touthEnable;
                    switchButton.setChecked(touthEnable);
                } else {
                    save();
                }
            }
        } else if (view.getId() == R.id.rl_push_setting) {
            Router.newIntent(this)
                    .to(PushSettingActivity.class)
                    .launch();
            } else {
            Router.newIntent(context)
                    .to(UpdataPassActivity.class)
                    .launch();
        }
    }


    /**
     * Reads the touthEnable field rather than a parameter, so callers must set the field to the
     * wanted value before calling.
     */
    private void save() {
        L.d("touthEnable=" + touthEnable);
        ShareUtil.putBoolean("fingerprintRecognition", touthEnable);
    }

    /**
     * 判断设备是否支持指纹功能，需要android6.0以上
     */
    public boolean supportFingerprint(Context context) {
        // Lenient check, used only for row visibility: false below API 23, without fingerprint
        // hardware, or when any call throws; true otherwise, including the lock-screen and
        // enrollment cases, which only log.
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                L.d("您的系统版本过低，不支持指纹功能");
                return false;
            } else {
                KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
                FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
                if (!fingerprintManager.isHardwareDetected()) {
                    L.d("您的手机不支持指纹功能");
                    return false;
                } else if (!keyguardManager.isKeyguardSecure()) {
                    L.d("您还未设置锁屏，请先设置锁屏并添加一个指纹");
                    return true;
                } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                    L.d("您至少需要在系统设置中添加一个指纹");
                    return true;

                } else {
                    return true;
                }
            }
        } catch (Exception ex) {
        }
        return false;
    }


    /**
     * Strict check run before enabling: the same API and hardware tests as supportFingerprint, but
     * a missing secure lock screen or no enrolled fingerprint returns false and opens
     * showMessageHintDialog. A true result means every condition for fingerprint login holds.
     */
    public boolean supportFingerprintHint(Context context) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                L.d("您的系统版本过低，不支持指纹功能");
                return false;
            } else {
                KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
                FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
                if (!fingerprintManager.isHardwareDetected()) {
                    L.d("您的手机不支持指纹功能");
                    return false;
                } else if (!keyguardManager.isKeyguardSecure()) {
                    showMessageHintDialog("您还未设置锁屏，请先设置锁屏并添加一个指纹");
                    L.d("您还未设置锁屏，请先设置锁屏并添加一个指纹");
                    return false;
                } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                    showMessageHintDialog("您至少需要在系统设置中添加一个指纹");
                    L.d("您至少需要在系统设置中添加一个指纹");
                    return false;

                } else {
                    return true;
                }
            }
        } catch (Exception ex) {
        }
        // Reached only when a check threw, for example a manager lookup that returned null; the
        // exception is dropped and the feature is treated as unavailable.
        return false;
    }

    /**
     * Logout confirmation: only the confirm button acts, through logout(), which ends the session on
     * the server and then clears the account cache, opens LoginActivity, calls App.exit and finishes
     * this screen; cancel just closes the dialog.
     */
    private void showMessageDialog(String msg) {
        if (messageDialog != null)
            messageDialog.dismiss();
        messageDialog = new MessageDialog(context, "提示", msg, false, false);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onComfirm(View view) {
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


    public void logout(){
        ApiService.logout()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    public void _onNext(Object o) {

                    }

                    @Override
                    public void _onError(String msg) {
                        hideWaitingDialog();
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {
                        showWaitingDialog("正在退出登录...");
                    }

                    @Override
                    public void _onComplete() {
                        hideWaitingDialog();
                        ShareUtil.clearAccountCache();
                        L.d("===="+TextUtils.isEmpty(ShareUtil.getString("remberuserPass")));

                        Router.newIntent(context)
                                .to(LoginActivity.class)
                                .launch();
                        App.exit();
                        finish();
                    }
                });


    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_setting;
    }

    /**
     * Turn-off confirmation, opened after onClick has already set touthEnable to false. Cancel
     * restores true, re-checks the switch and saves true; confirm keeps false and saves it, so the
     * stored flag changes to off only on confirm.
     */
    private void showMessage(final String name) {
        if (messageDialog != null)
            messageDialog.dismiss();
        messageDialog = new MessageDialog(context, "提示", name, Gravity.CENTER, false, false);

        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onCancel(View v) {

                // touthEnable is false at this point, so flipping restores true and the switch
                // returns to on.
                touthEnable = !touthEnable;
                switchButton.setChecked(touthEnable);
                save();
            }

            @Override
            public void onComfirm(View v) {
                touthEnable = false;
                save();
            }
        });
        messageDialog.setGravity(Gravity.CENTER);
        messageDialog.setLeftButtonStr("取消");
        messageDialog.setRightButtonStr("确认");
        messageDialog.show();


    }

    /**
     * Hint from supportFingerprintHint: confirm opens the general system Settings screen via
     * Settings.ACTION_SETTINGS so a lock screen or fingerprint can be set up. The switch has
     * already been put back to off, and returning does not re-enable it.
     */
    private void showMessageHintDialog(String msg) {
        if (messageDialog != null)
            messageDialog.dismiss();
        messageDialog = new MessageDialog(context, "提示", msg, false, false);
        messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onComfirm(View view) {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
            }

            @Override
            public void onCancel(View view) {

            }
        });
        messageDialog.setRightButtonStr("去设置");
        messageDialog.show();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
