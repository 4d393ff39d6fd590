/*
 * Shows the launch screen and decides where the app goes next. If the activity is not the root of
 * its task it finishes without routing. On a first launch it shows a consent dialog whose two
 * links fetch an agreement address from the server and open it in an H5 page; later launches skip
 * the dialog. Agreeing stores consent, starts push and crash reporting, then opens login or, for a
 * logged-in user, a main screen picked by user type, and finishes. A "finishSpalsh" string posted
 * on EventBus also closes it.
 */
package com.obvetor.hst.agent.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.tencent.bugly.crashreport.CrashReport;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.dialog.PremissionDialog;
import com.obvetor.hst.agent.factory.TopSnackBarFactory;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.GAgreementModel;
import com.obvetor.hst.agent.ui.activity.login.LoginActivity;
import com.obvetor.hst.agent.ui.activity.mine.HomeH5Activity;
import com.obvetor.hst.agent.ui.activity.salesman.SalesManMainActivity;
import com.obvetor.hst.agent.utils.DeviceUtil;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.widget.CustomDialog;
import com.obvetor.hst.agent.widget.NoUnderlineClickableSpan;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends AppCompatActivity {
    /**
     * Minimum gap in milliseconds between accepted link taps, shared by both click spans.
     */
    private static final long CLICK_INTERVAL = 500;
    /**
     * Preference key whose missing value counts as a first launch, because isFirstEnterApp reads
     * it with a default of true.
     */
    private static final String SP_IS_FIRST_ENTER_APP = "SP_IS_FIRST_ENTER_APP";
    Dialog dialog;
    /**
     * Time of the last accepted tap on either link, so a tap on one link also blocks the other.
     * With taps at 1000 and 1300 ms, the second is ignored because 300 is not greater than 500.
     */
    private long lastClickTime = 0;
    Context mContext;
    public CustomDialog mDialogWaiting;
    private PremissionDialog premissionDialog;

    // Opens the user service agreement, ignoring rapid repeated clicks
    class UserAgreementClickSpan extends NoUnderlineClickableSpan {
        UserAgreementClickSpan() {
        }

        @Override
        public void onClick(View view) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - SplashActivity.this.lastClickTime > CLICK_INTERVAL) {
                SplashActivity.this.lastClickTime = currentTimeMillis;
                SplashActivity.this.getAgreementAddress(0);
            }
        }
    }

    // Opens the privacy policy, ignoring rapid repeated clicks
    class PrivacyPolicyClickSpan extends NoUnderlineClickableSpan {
        PrivacyPolicyClickSpan() {
        }

        @Override
        public void onClick(View view) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - SplashActivity.this.lastClickTime > CLICK_INTERVAL) {
                SplashActivity.this.lastClickTime = currentTimeMillis;
                SplashActivity.this.getAgreementAddress(1);
            }
        }
    }

    /**
     * Handles the agreement request for one type: 0 is titled as the user service agreement, any
     * other value as the privacy policy.
     */
    class AgreementObserver extends RxObserver<Object> {
        final int type;

        AgreementObserver(int type) {
            this.type = type;
        }

        @Override
        public void _onError(String msg) {
            SplashActivity.this.hideWaitingDialog();
        }

        @Override
        public void _onNext(Object object) {
            if (object == null) {
                return;
            }
            // Round-trips the untyped result through JSON text to map it onto GAgreementModel.
            GAgreementModel gAgreementModel = JSON.parseObject(JSON.toJSONString(object), GAgreementModel.class);
            if (gAgreementModel == null) {
                return;
            }
            // Nothing opens unless the response carries a non-empty quick link; the dialog is
            // still closed by _onComplete.
            if (TextUtils.isEmpty(gAgreementModel.getQuickLink())) {
                return;
            }
            Router.newIntent(SplashActivity.this).to(HomeH5Activity.class)
                    .putString("url", gAgreementModel.getQuickLink())
                    .putString("title", this.type == 0 ? "用户服务协议" : "隐私政策")
                    .launch();
        }

        @Override
        public void _onSubscribe(Disposable disposable) {
            // A waiting dialog is shown while the request runs and closed on completion or error.
            SplashActivity.this.showWaitingDialog("请求中...");
        }

        @Override
        public void _onComplete() {
            SplashActivity.this.hideWaitingDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String mag) {
        if (mag.equals("finishSpalsh")) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        this.mContext = getApplicationContext();
        // Registered before the possible early finish, so the unregister in onDestroy is paired
        // with it on both paths.
        EventBus.getDefault().register(this);
        // When this is not the task root, the activity closes before routing, so no second login
        // or main screen is started.
        if (!isTaskRoot()) {
            finish();
        } else {
            handleFirstEnterApp();
        }
    }

    /**
     * Replaces any waiting dialog already shown with a new, non-cancelable one. An empty or null
     * tip keeps the layout's own text.
     */
    public Dialog showWaitingDialog(String tip) {
        hideWaitingDialog();
        View view = View.inflate(this, R.layout.dialog_waiting, null);
        if (!TextUtils.isEmpty(tip)) {
            TextView textView = view.findViewById(R.id.tvTip);
            textView.setText(tip);
        }
        this.mDialogWaiting = new CustomDialog(this, view, R.style.MyDialog);
        this.mDialogWaiting.show();
        this.mDialogWaiting.setCancelable(false);
        return this.mDialogWaiting;
    }

    /**
     * Does nothing when no dialog is open, so both the error and the completion callbacks may call
     * it.
     */
    public void hideWaitingDialog() {
        if (this.mDialogWaiting != null) {
            this.mDialogWaiting.dismiss();
            this.mDialogWaiting = null;
        }
    }

    /**
     * On a first launch JCollectionAuth stays off until the user agrees; later launches go
     * straight to the routing step.
     */
    private void handleFirstEnterApp() {
        if (isFirstEnterApp()) {
            JCollectionAuth.setAuth(this, false);
            startDialog();
        } else {
            getPermission();
        }
    }

    /**
     * Runs only after consent: it initializes push, turns JCollectionAuth on and starts crash
     * reporting, then routes and finishes. A stored userType of 2 opens SalesManMainActivity; any
     * other value opens MainActivity.
     */
    private void checkIsShowScroll() {
        JPushInterface.setDebugMode(L.isDebug);
        JPushInterface.init(this);
        JCollectionAuth.setAuth(this, true);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", L.isDebug);
        if (!ShareUtil.getBoolean("isLogin")) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else if (ShareUtil.getBoolean("isLogin")) {
            Intent intent = new Intent(this, ShareUtil.getInt("userType") == 2 ? SalesManMainActivity.class : MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Builds the non-cancelable consent dialog: Cancel closes the screen without storing consent,
     * and Agree continues into the app. The custom layout is set on the window only when getWindow
     * returns non-null.
     */
    private void startDialog() {
        this.dialog = new AlertDialog.Builder(this).create();
        this.dialog.show();
        this.dialog.setCancelable(false);
        Window window = this.dialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_intimate);
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.dialogWindowAnim);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Assigning the field replaces every existing window flag with FLAG_DIM_BEHIND alone,
            // and dimAmount 0.5 dims the screen behind by half.
            attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            attributes.dimAmount = 0.5f;
            window.setAttributes(attributes);
            TextView tvContent = window.findViewById(R.id.tv_1);
            TextView tvCancel = window.findViewById(R.id.tv_cancel);
            TextView tvAgree = window.findViewById(R.id.tv_agree);
            tvCancel.setOnClickListener(v -> startFinish());
            tvAgree.setOnClickListener(v -> enterApp());
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("欢迎使用示例宝（示例科技展业版）APP，为了给您提供更优质的服务，示例宝APP将会使用您的部分信息。在使用软件之前，请认真阅读示例宝《用户服务协议》和《隐私政策》，您需要同意并接受全部条款后再开始我们的服务。");
            // Each span runs from the start of its bracketed title to the start of the following
            // text.
            spannableStringBuilder.setSpan(new UserAgreementClickSpan(), spannableStringBuilder.toString().indexOf("《用户服务协议》"), spannableStringBuilder.toString().lastIndexOf("和《隐私政策》"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), spannableStringBuilder.toString().indexOf("《用户服务协议》"), spannableStringBuilder.toString().lastIndexOf("和《隐私政策》"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The privacy span ends where the comma after 《隐私政策》 starts. If any searched substring
            // is missing from the text, indexOf returns -1 and setSpan throws, so the text and
            // these markers must change together.
            spannableStringBuilder.setSpan(new PrivacyPolicyClickSpan(), spannableStringBuilder.toString().indexOf("《隐私政策》"), spannableStringBuilder.toString().lastIndexOf("，您需要同意并接受全部"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), spannableStringBuilder.toString().indexOf("《隐私政策》"), spannableStringBuilder.toString().lastIndexOf("，您需要同意并接受全部"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is what delivers taps inside the text to the clickable spans.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setText(spannableStringBuilder);
        }
    }

    private void getAgreementAddress(int type) {
        // Applies RxSchedulersHelper.io_main() and RxResultHelper.handleResult() before
        // subscribing, and passes the type on so the observer can pick the page title.
        ApiService.getAgreementManger(type).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new AgreementObserver(type));
    }

    /**
     * Storing false means later launches skip the consent dialog.
     */
    private void enterApp() {
        this.dialog.dismiss();
        ShareUtil.putBoolean(SP_IS_FIRST_ENTER_APP, false);
        getPermission();
    }

    /**
     * Declining writes true again, so the consent dialog returns on the next launch.
     */
    private void startFinish() {
        this.dialog.dismiss();
        ShareUtil.putBoolean(SP_IS_FIRST_ENTER_APP, true);
        finish();
    }

    public static boolean isFirstEnterApp() {
        return ShareUtil.getBoolean(SP_IS_FIRST_ENTER_APP, true);
    }

    /**
     * Writes the same consent value that enterApp stores.
     */
    public static void saveFirstEnterApp() {
        ShareUtil.putBoolean(SP_IS_FIRST_ENTER_APP, false);
    }

    private void getPermission() {
        checkIsShowScroll();
    }

    /**
     * Reuses the existing permission dialog with new content, or creates one. Cancel closes this
     * screen and confirm opens the system app-management page; both first dismiss the top
     * snackbar.
     */
    public void showPremission(String content) {
        if (this.premissionDialog != null) {
            this.premissionDialog.dismiss();
        }
        if (this.premissionDialog != null) {
            this.premissionDialog.setContentStr(content);
        } else {
            this.premissionDialog = new PremissionDialog(this, content);
        }
        this.premissionDialog.setOnBtnOnClickListener(new PremissionDialog.OnBtnOnClickListener() {
            @Override
            public void onCancel(View view) {
                TopSnackBarFactory.dismissSnackBar();
                SplashActivity.this.finish();
            }

            @Override
            public void onComfirm(View view) {
                TopSnackBarFactory.dismissSnackBar();
                DeviceUtil.gotoSystemAppManage(SplashActivity.this);
            }
        });
        this.premissionDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any OkGo requests tagged "oemDetails" so they do not complete after the screen
        // is gone.
        OkGo.getInstance().cancelTag("oemDetails");
        EventBus.getDefault().unregister(this);
    }
}
